/*
 * Enumerates the names of food-table fields, with each constant carrying a code string that its
 * constructor stores and getCode returns. Every code shown is spelled exactly like its constant,
 * so getCode and name() currently return the same text.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

public enum FieldType {
	/**
	 * Declaration order fixes ordinal() and values() positions, with unknown at ordinal 0, so
	 * inserting or reordering constants shifts every later position.
	 */
	unknown("unknown"), 
	name("name"),
	scientificName("scientificName"),
	feelingScore("feelingScore"),
	healthScore("healthScore"),
	energyInKCals("energyInKCals"),
	energyInKJoules("energyInKJoules"),
	waterInGrams("waterInGrams"),
	proteinInGrams("proteinInGrams"),
	carboHydrateInGrams("carboHydrateInGrams"),
	sugarInGrams("sugarInGrams"),
	fatInGrams("fatInGrams"),
	saturatedFatInGrams("saturatedFatInGrams"),
	eovInGrams("eovInGrams"),
	movInGrams("movInGrams"),
	cholestorolMilliInGrams("cholestorolMilliInGrams"),
	fiberInGrams("fiberInGrams"),
	vitAInMilliGrams("vitAInMilliGrams"),
	vitB1InMilliGrams("vitB1InMilliGrams"),
	vitB2InMilliGrams("vitB2InMilliGrams"),
	vitB6InMilliGrams("vitB6InMilliGrams"),
	vitB11InMicroGrams("vitB11InMicroGrams"),
	vitB12InMicroGrams("vitB12InMicroGrams"),
	vitCInMilliGrams("vitCInMilliGrams"),
	vitDInMicroGrams("vitDInMicroGrams"),
	natriumInMilliGrams("natriumInMilliGrams"),
	kaliumInMilliGrams("kaliumInMilliGrams"),
	calciumInMilliGrams("calciumInMilliGrams"),
	fosforInMilliGrams("fosforInMilliGrams"),
	ironInMilliGrams("ironInMilliGrams"),
	magnesiumInMilliGrams("magnesiumInMilliGrams"),
	cupperInMilliGrams("cupperInMilliGrams"),
	zincInMilliGrams("zincInMilliGrams");

	/**
	 * The null initializer never survives, because the constructor assigns a code for every
	 * constant.
	 */
	private String code = null;
	
	private FieldType(String code) {
		this.code = code;
	}
	
	/**
	 * Returns the constructor argument, for example "vitB12InMicroGrams" for vitB12InMicroGrams. A
	 * new constant given a different string would make getCode and name() disagree.
	 */
	public String getCode() {
		return code;
	}
}
