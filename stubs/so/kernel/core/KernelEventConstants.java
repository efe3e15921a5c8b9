// Stand-in for the client/server document framework.
package so.kernel.core;

public interface KernelEventConstants {

    int OPERATION_DONE = 1;
}
