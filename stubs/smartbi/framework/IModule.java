// Stand-in for the host server's type.
package smartbi.framework;

public interface IModule {
	void activate();
}
