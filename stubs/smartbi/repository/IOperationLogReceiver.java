// Stand-in for the host server's type.
package smartbi.repository;

import java.io.IOException;

import javax.servlet.ServletContext;

import smartbi.net.sf.json.JSONObject;

public interface IOperationLogReceiver {
	void addOperationLog(JSONObject logInfo);

	void config(ServletContext context) throws IOException;
}
