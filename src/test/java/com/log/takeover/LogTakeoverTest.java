/*
 * JUnit tests, each on its own unnamed in-memory H2 database, so the two share no tables. One
 * checks that the upgrade task creates the log table, keeps an existing table and its rows on a
 * second run, and returns false on a closed connection. The other sets up LogService and the
 * receiver as the host would and checks which logs end up in the table.
 */
package com.log.takeover;

import static org.junit.Assert.*;

import com.log.takeover.log.LogSyncDemo;
import com.log.takeover.service.LogService;
import com.log.takeover.service.upgrade.UpgradeTask_New;

import java.sql.*;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import smartbi.net.sf.json.JSONObject;
import smartbi.repository.DAOModule;
import smartbi.repository.UpgradeHelper;
import smartbi.util.DBType;

public class LogTakeoverTest {
	@Test
	public void upgradeCreatesTheTableOnce() throws Exception {
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:");
		assertTrue(new UpgradeTask_New().doUpgrade(conn, DBType.H2));
		assertTrue(UpgradeHelper.isTableExists(conn, "t_ext_log_change_history"));
		Statement stat = conn.createStatement();
		stat.executeUpdate("INSERT INTO t_ext_log_change_history VALUES ('1', 'kept')");
		// A second run must still return true without dropping or recreating the table, and the
		// row read back below proves the data survived.
		assertTrue(new UpgradeTask_New().doUpgrade(conn, DBType.H2));
		ResultSet rows = stat.executeQuery("SELECT c_data FROM t_ext_log_change_history");
		assertTrue(rows.next());
		assertEquals("kept", rows.getString(1));
		conn.close();
		// After close, the task is expected to report false rather than throw.
		assertFalse(new UpgradeTask_New().doUpgrade(conn, DBType.H2));
	}

	@Test
	public void receiverStoresLogs() throws Exception {
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:");
		LogService.getInstance().setDaoModule(new DAOModule(conn));
		LogService.getInstance().activate();
		new UpgradeTask_New().doUpgrade(conn, DBType.H2);
		LogSyncDemo receiver = new LogSyncDemo();
		JSONObject first = new JSONObject("{\"type\":\"登录\",\"user\":\"admin\"}");
		// Replacing the 1100 NUL characters with 'x' gives an sql field 1100 characters long, and
		// the whole JSON text still fits in c_data's 4000.
		JSONObject second = new JSONObject("{\"type\":\"查询\",\"sql\":\"" + new String(new char[1100]).replace('\0', 'x') + "\"}");
		receiver.addOperationLog(first);
		receiver.addOperationLog(second);
		// A server-start entry, which the count below expects not to be stored.
		receiver.addOperationLog(new JSONObject("{\"type\":\"服务器启动\"}"));
		Map<String, String> stored = new HashMap<>();
		ResultSet rows = conn.createStatement().executeQuery("SELECT c_id, c_data FROM t_ext_log_change_history");
		while (rows.next()) {
			stored.put(rows.getString(1), rows.getString(2));
		}
		// Because the map is keyed by c_id, a size of 2 means exactly two distinct rows, holding
		// the first two logs' JSON text unchanged, and the third log was not stored.
		assertEquals(2, stored.size());
		assertTrue(stored.containsValue(first.toString()));
		assertTrue(stored.containsValue(second.toString()));
	}
}
