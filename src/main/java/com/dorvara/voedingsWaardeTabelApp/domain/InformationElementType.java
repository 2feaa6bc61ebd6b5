/*
 * Enumerates the kinds of information element (unknown, purchaseableFeatures, reference and help),
 * each with a string code matching its constant name.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

public enum InformationElementType {
    unknown("unknown"),
    purchaseableFeatures("purchaseableFeatures"),
    reference("reference"),
    help("help");

    private String code = null;

    InformationElementType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
