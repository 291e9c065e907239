/*
 * A process-wide singleton that keeps the platform's DAO module and operation-log module, both set
 * through setters. Activation registers LogChangeHistory with the DAO module. LogChangeHistoryDao
 * reads that module when it is constructed, so the DAO module must be set before the DAO is first
 * created.
 */
package com.log.takeover.service;

import com.log.takeover.pojo.LogChangeHistory;

import smartbi.framework.IModule;
import smartbi.repository.IDAOModule;
import smartbi.repository.IOperationLogModule;

public class LogService implements IModule{
    private static LogService _instance;
	public IOperationLogModule getLogModule() {
		return logModule;
	}

	public void setLogModule(IOperationLogModule logModule) {
		this.logModule = logModule;
	}

	private IOperationLogModule logModule;

	public IDAOModule getDaoModule() {
		return daoModule;
	}

	public void setDaoModule(IDAOModule daoModule) {
		this.daoModule = daoModule;
	}

	private IDAOModule daoModule;
    private LogService() {
    }
    /**
     * Creates the instance lazily; the second null check inside the lock stops two threads that
     * both passed the first check from each creating one.
     */
    public static LogService getInstance() {
        if (_instance == null) {
            synchronized (LogService.class) {
                if (_instance == null) {
                    _instance = new LogService();
                }
            }
        }
        return _instance;
    }

    /**
     * daoModule must be set before this runs, or dereferencing it throws a NullPointerException.
     */
    public void activate() {
    	daoModule.addPOJOClass(LogChangeHistory.class);
    }
}
