// Stand-in for the host server's type.
package smartbi.util;

public enum DBType {
	H2
}
