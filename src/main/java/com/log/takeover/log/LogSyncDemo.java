/*
 * Receives operation-log entries as JSON and stores each one as a LogChangeHistory row with a
 * random UUID id. Entries whose type is 服务器启动 (server start) are not stored.
 */
package com.log.takeover.log;

import com.log.takeover.dao.LogChangeHistoryDAOFactory;
import com.log.takeover.dao.LogChangeHistoryDao;
import com.log.takeover.pojo.LogChangeHistory;

import java.io.IOException;
import java.util.UUID;

import javax.servlet.ServletContext;

import smartbi.net.sf.json.JSONObject;
import smartbi.repository.IOperationLogReceiver;

public class LogSyncDemo implements IOperationLogReceiver {

	@Override
	public void addOperationLog(JSONObject logInfo) {
		// The constant is on the left, so a null type counts as different and the entry is saved.
		if(!"服务器启动".equals(logInfo.getString("type"))){
			LogChangeHistoryDao logChangeHistoryDao = LogChangeHistoryDAOFactory.getLOGCHANGEHISTORY();
			LogChangeHistory logChangeHistory = new LogChangeHistory();
			// Each entry gets a new UUID, so identical entries are stored as separate rows.
			logChangeHistory.setId(UUID.randomUUID().toString());
			// The whole JSON text is stored; the upgrade task sizes this column at 4000
			// characters.
			logChangeHistory.setData(logInfo.toString());
			logChangeHistoryDao.save(logChangeHistory);
		}
	}

	@Override
	public void config(ServletContext context) throws IOException {
	}

}
