// Stand-in for the host server's type: table checks and CREATE TABLE statements over JDBC.
package smartbi.repository;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;

import smartbi.util.DBType;
import smartbi.util.ValueType;

public class UpgradeHelper {
	public static boolean isTableExists(Connection conn, String table) throws SQLException {
		DatabaseMetaData meta = conn.getMetaData();
		try (ResultSet tables = meta.getTables(null, null, meta.storesUpperCaseIdentifiers() ? table.toUpperCase() : table, null)) {
			return tables.next();
		}
	}

	public static String getCreateSQL(DBType dbType, String table, String[] columns, ValueType[] types,
			boolean[] notNull, String[] primaryKeys, int[] lengths) {
		StringBuilder sql = new StringBuilder("CREATE TABLE ").append(table).append(" (");
		for (int i = 0; i < columns.length; i++) {
			sql.append(columns[i]).append(' ').append(types[i].sqlType).append('(').append(lengths[i]).append(')');
			sql.append(notNull[i] ? " NOT NULL, " : ", ");
		}
		return sql.append("PRIMARY KEY (").append(String.join(", ", primaryKeys)).append("))").toString();
	}
}
