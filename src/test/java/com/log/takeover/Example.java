/*
 * Runs the log takeover against a file-backed H2 database under target. It points LogService at a
 * DAOModule on that connection, activates it and runs the table upgrade. It then passes each line
 * of standard input to the receiver as one JSON object and prints every stored id with its
 * payload.
 */
package com.log.takeover;

import com.log.takeover.log.LogSyncDemo;
import com.log.takeover.service.LogService;
import com.log.takeover.service.upgrade.UpgradeTask_New;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.apache.log4j.BasicConfigurator;

import smartbi.net.sf.json.JSONObject;
import smartbi.repository.DAOModule;
import smartbi.util.DBType;

// The start: does the host server's part.
public class Example {
	public static void main(String[] args) throws Exception {
		try (Connection conn = DriverManager.getConnection("jdbc:h2:./target/repository")) {
			BasicConfigurator.configure();
			LogService.getInstance().setDaoModule(new DAOModule(conn));
			LogService.getInstance().activate();
			// Runs before any log is read, so the table exists by the time the receiver stores
			// entries and the SELECT below reads it.
			new UpgradeTask_New().doUpgrade(conn, DBType.H2);
			LogSyncDemo receiver = new LogSyncDemo();
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
			// Each input line must be a single complete JSON object, since a malformed line makes
			// the constructor throw and ends the run; reading stops at end of input.
			for (String line; (line = in.readLine()) != null;) {
				receiver.addOperationLog(new JSONObject(line));
			}
			// Each row prints as its id, a space, then the payload; the try block closes the
			// connection afterwards.
			ResultSet rows = conn.createStatement().executeQuery("SELECT c_id, c_data FROM t_ext_log_change_history");
			while (rows.next()) {
				System.out.println(rows.getString(1) + " " + rows.getString(2));
			}
		}
	}
}
