package com.dorvara.voedingsWaardeTabelApp.domain;

/**
 * <h1>Enum for Sort order</h1>
 * Part of the VoedingsWaardeTabelApp application.
 * <p>
 *
 */
public enum SortOrder {
    unknown("unknown"),
    ascending("ascending"),
    descending("descending");

    private String friendlyName = null;

    private SortOrder(String friendlyName) {
        this.friendlyName = friendlyName;
    }
}
