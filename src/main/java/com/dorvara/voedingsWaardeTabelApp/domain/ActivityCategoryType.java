/*
 * Fixed set of activity categories; each constant carries a string code identical to its own name,
 * read through getCode.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

public enum ActivityCategoryType {
	unknown("unknown"),
	algemeen("algemeen"),
	sport("sport"),
	huishouden("huishouden"),
	werk("werk"),
	spel("spel"),
	school("school");

	private String code = null;

	ActivityCategoryType(String code) {

		this.code = code;
	}
	
	public String getCode() {
		return this.code;
	}
	
}
