/*
 * Lists the gender values unknown, female and male, each holding a string code equal to its
 * constant name.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

public enum Gender {
    unknown("unknown"),
    female("female"),
    male("male");

    private String code = null;

    Gender(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
