package com.dorvara.voedingsWaardeTabelApp.provisioning;

public class FoodImporter {

    protected static final String LOG_TAG = FoodImporter.class.getName();

}
