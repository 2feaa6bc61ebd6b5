/*
 * Lists the groups a food characteristic can fall under; each constant keeps a string code equal
 * to its own constant name, returned by getCode.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

public enum FoodCharacteristicType {
    unknown("unknown"),
    general("general"),
    composition("composition"),
    vitamins("vitamins"),
    minerals("minerals");

    private String code = null;

    FoodCharacteristicType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
