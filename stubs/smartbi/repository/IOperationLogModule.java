// Stand-in for the host server's type.
package smartbi.repository;

public interface IOperationLogModule {
}
