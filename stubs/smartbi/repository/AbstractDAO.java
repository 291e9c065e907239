// Stand-in for the host server's type: saves a POJO as one row of its @Table over JDBC.
package smartbi.repository;

import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Table;

public abstract class AbstractDAO<T, K> {
	private final IDAOModule daoModule;

	public AbstractDAO(IDAOModule daoModule) {
		this.daoModule = daoModule;
	}

	public void save(T pojo) {
		Class<?> type = pojo.getClass();
		if (!daoModule.hasPOJOClass(type)) {
			throw new IllegalStateException("Unknown entity: " + type.getName());
		}
		List<String> columns = new ArrayList<>();
		List<Object> values = new ArrayList<>();
		try {
			for (Method getter : type.getMethods()) {
				Column column = getter.getAnnotation(Column.class);
				if (column != null) {
					columns.add(column.name());
					values.add(getter.invoke(pojo));
				}
			}
			String sql = "INSERT INTO " + type.getAnnotation(Table.class).name() + " (" + String.join(", ", columns)
					+ ") VALUES (" + String.join(", ", Collections.nCopies(columns.size(), "?")) + ")";
			try (PreparedStatement stat = daoModule.getConnection().prepareStatement(sql)) {
				for (int i = 0; i < values.size(); i++) {
					stat.setObject(i + 1, values.get(i));
				}
				stat.executeUpdate();
			}
		} catch (ReflectiveOperationException | SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
