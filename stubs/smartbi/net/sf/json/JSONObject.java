// Stand-in for the host server's type; org.json does the work.
package smartbi.net.sf.json;

public class JSONObject extends org.json.JSONObject {
	public JSONObject(String json) {
		super(json);
	}
}
