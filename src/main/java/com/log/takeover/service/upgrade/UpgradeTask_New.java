/*
 * An upgrade step that creates table t_ext_log_change_history if it does not exist yet. doUpgrade
 * checks for the table through UpgradeHelper, builds a CREATE statement for the given database
 * type, and runs it. The method returns true when the table exists or was created. If any
 * SQLException is thrown, it logs the error with the target version from getNewVersion and returns
 * false. The finally block closes any statement that is still open.
 */
package com.log.takeover.service.upgrade;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

import smartbi.repository.UpgradeHelper;
import smartbi.repository.UpgradeTask;
import smartbi.util.DBType;
import smartbi.util.ValueType;

public class UpgradeTask_New extends UpgradeTask {

    private static final Logger log = Logger.getLogger(UpgradeTask_New.class);

    @Override
    public boolean doUpgrade(Connection conn, DBType dbType) {
        Statement stat = null;
        try {
            // 创建扩展日志表
            if (UpgradeHelper.isTableExists(conn, "t_ext_log_change_history")) {
                // An existing table counts as success, so running the task again returns true and
                // changes nothing.
                log.info("t_ext_log_change_history表已存在");
            } else {
                stat = conn.createStatement();
                // Columns c_id (length 50, primary key) and c_data (length 4000), both strings;
                // the boolean array has one entry per column.
                String sql = UpgradeHelper.getCreateSQL(dbType, "t_ext_log_change_history", new String[]{"c_id","c_data"},
                        new ValueType[]{ValueType.STRING, ValueType.STRING}, new boolean[2],
                        new String[]{"c_id"}, new int[]{50, 4000});
                log.debug("创建t_ext_log_change_historySQL：" + sql);
                stat.executeUpdate(sql);
                // The statement is closed and set to null here, so the finally block skips it and
                // does not close it twice.
                stat.close();
                stat = null;
            }
        } catch (SQLException e) {
            log.error("Upgrade module '" + this.getClass().getPackage().getName() + "' to " + getNewVersion() + " fail.", e);
            // Returning false reports this upgrade as failed.
            return false;
        } finally {
            if (stat != null) {
                try {
                    // Errors while closing are ignored, so they cannot replace the method's result
                    // or the SQLException being handled.
                    stat.close();
                } catch (SQLException ignored) {
                }
            }
        }
        return true;
    }

    @Override
    public String getNewVersion() {
        // This is the version the module is upgraded to; it also appears in the failure log
        // message.
        return "0.0.1";
    }
}
