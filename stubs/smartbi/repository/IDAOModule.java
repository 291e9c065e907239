// Stand-in for the host server's type.
package smartbi.repository;

import java.sql.Connection;

public interface IDAOModule {
	void addPOJOClass(Class<?> type);

	boolean hasPOJOClass(Class<?> type);

	Connection getConnection();
}
