// Stand-in for the host server's type.
package smartbi.repository;

import java.sql.Connection;

import smartbi.util.DBType;

public abstract class UpgradeTask {
	public abstract boolean doUpgrade(Connection conn, DBType dbType);

	public abstract String getNewVersion();
}
