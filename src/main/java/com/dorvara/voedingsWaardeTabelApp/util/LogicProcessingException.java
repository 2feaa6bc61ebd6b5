package com.dorvara.voedingsWaardeTabelApp.util;

/** Error while processing the application logic */
public class LogicProcessingException extends Exception {

	private static final long serialVersionUID = 1L;
}
