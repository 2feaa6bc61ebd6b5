/*
 * Lists the purchasable feature kinds, each carrying a string code that matches its constant name
 * and is read back through getCode.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

public enum PurchaseableFeatureType {
    unknown("unknown"),
    noAdvertisements("noAdvertisements"),
    bmiTestAvailable("bmiTestAvailable"),
    activityTestAvailable("activityTestAvailable"),
    alcoholTestAvailable("alcoholTestAvailable"),
    foodCompositionInfoAvailable("foodCompositionInfoAvailable"),
    foodVitaminesInfoAvailable("foodVitaminesInfoAvailable"),
    foodMineralsInfoAvailable("foodMineralsInfoAvailable");

    /**
     * Every constant passes a code, so the constructor always replaces this null.
     */
    private String code = null;

    private PurchaseableFeatureType(String code) {
        this.code = code;
    }

    /**
     * For every current constant this returns the same text as name().
     */
    public String getCode() {
        return code;
    }
}
