/*
 * Generic repository DAO for LogChangeHistory records with String keys.
 */
package com.log.takeover.dao;

import com.log.takeover.pojo.LogChangeHistory;
import com.log.takeover.service.LogService;

import smartbi.repository.AbstractDAO;

public class LogChangeHistoryDao extends AbstractDAO<LogChangeHistory, String>
{
	/**
	 * Package-private, so other packages get it through the factory; it takes whatever DAO module
	 * LogService holds at that moment.
	 */
	LogChangeHistoryDao() {
		super(LogService.getInstance().getDaoModule());
	}

}
