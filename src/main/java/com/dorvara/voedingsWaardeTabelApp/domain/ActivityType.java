/*
 * Fixed set of activity kinds, from household and daily tasks to sports, each paired with a string
 * code that, for every constant listed, equals the constant's own name; getCode returns that code.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

public enum ActivityType {
	unknown("unknown"),
	stofzuigen("stofzuigen"),
	autorijden("autorijden"),
	etenDrinken("etenDrinken"),
	fietsen("fietsen"),
	lezen("lezen"),
	lopen("lopen"),
	slapen("slapen"),
	staan("staan"),
	traplopen("traplopen"),
	wassenAankleden("wassenAankleden"),
	zittenTvKijken("zittenTvKijken"),
	ballet("ballet"),
	aerobics("aerobics"),
	badminton("badminton"),
	basketbal("basketbal"),
	circuitTraining("circuitTraining"),
	dansen("dansen"),
	fietsenSnel("fietsenSnel"),
	fitness("fitness"),
	handbal("handbal"),
	hardlopen("hardlopen"),
	hockey("hockey"),
	joggen("joggen"),
	vechtSport("vechtSport"),
	paardRijden("paardRijden"),
	raceFietsen("raceFietsen"),
	schaatsen("schaatsen"),
	skateboarden("skateboarden"),
	skelteren("skelteren"),
	skien("skien"),
	squash("squash"),
	surfen("surfen"),
	tafeltennis("tafeltennis"),
	turnen("turnen"),
	voetbal("voetbal"),
	volleybal("volleybal"),
	wandelen("wandelen"),
	zwemmen("zwemmen");

	private String code = null;

	ActivityType(String code) {

		this.code = code;
	}
	
	/**
	 * Returns the code set in the constructor; since it matches name(), renaming a constant
	 * without its code makes the two differ.
	 */
	public String getCode() {
		return this.code;
	}
	
}
