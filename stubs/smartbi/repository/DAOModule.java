// Stand-in for the host server's type: the added POJO classes and a connection.
package smartbi.repository;

import java.sql.Connection;
import java.util.HashSet;
import java.util.Set;

public class DAOModule implements IDAOModule {
	private final Set<Class<?>> types = new HashSet<>();
	private final Connection connection;

	public DAOModule(Connection connection) {
		this.connection = connection;
	}

	public void addPOJOClass(Class<?> type) {
		types.add(type);
	}

	public boolean hasPOJOClass(Class<?> type) {
		return types.contains(type);
	}

	public Connection getConnection() {
		return connection;
	}
}
