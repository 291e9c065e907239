// Stand-in for the host server's type.
package smartbi.util;

public enum ValueType {
	STRING("VARCHAR");

	public final String sqlType;

	ValueType(String sqlType) {
		this.sqlType = sqlType;
	}
}
