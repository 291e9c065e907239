/*
 * Creates one LogChangeHistoryDao when the class loads and hands that same instance to every
 * caller.
 */
package com.log.takeover.dao;

public class LogChangeHistoryDAOFactory
{
	private static LogChangeHistoryDao LOGCHANGEHISTORY = new LogChangeHistoryDao();

	public static LogChangeHistoryDao getLOGCHANGEHISTORY() {
		return LOGCHANGEHISTORY;
	}
	
}
