/*
 * Food categories, each holding a string code equal to its constant name, exposed by getCode.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

public enum CategoryType {
	unknown("unknown"),
	fruit("fruit"),
	vegatables("vegatables"),
	meat("meat"),
	fish("fish");

	private String code = null;

	CategoryType(String code) {

		this.code = code;
	}
	
	public String getCode() {
		return this.code;
	}
	
}
