/*
 * Lets screens show a field error to the user either as a brief toast or as a titled dialog.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

public interface ErrorReportingInterface {
	void reportErrorAsToast(String fieldName, String errorMsg, Exception e);
	void reportErrorAsDialog(String dialogTitle, String fieldName, String errorMsg, Exception e);
}
