package com.dorvara.voedingsWaardeTabelApp.domain;

/**
 * <h1>Enum for entity sync status</h1>
 * Part of the VoedingsWaardeTabelApp application.
 * <p>
 *
 */
public enum SyncStatus {
    unSynced,
    inSync,
    posting,
    deleting,
    updating,
    querying
}
