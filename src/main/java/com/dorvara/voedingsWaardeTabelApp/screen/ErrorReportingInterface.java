package com.dorvara.voedingsWaardeTabelApp.screen;

public interface ErrorReportingInterface {
	void reportErrorAsToast(String fieldId, String errorMsg, Exception e);
	void reportErrorAsDialog(String dialogTtl, String fieldId, String errorMsg, Exception e);
}
