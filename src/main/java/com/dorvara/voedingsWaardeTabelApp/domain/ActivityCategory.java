package com.dorvara.voedingsWaardeTabelApp.domain;

public enum ActivityCategory {
	unknown("unknown"),
	algemeen("algemeen"),
	sport("sport"),
	huishouden("huishouden"),
	werk("werk"),
	spel("spel"),
	school("school");

	private String code = null;

	ActivityCategory(String code) {

		this.code = code;
	}
	
	public String getCode() {
		return this.code;
	}
	
}
