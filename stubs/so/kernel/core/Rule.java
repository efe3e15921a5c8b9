// Stand-in for the client/server document framework.
package so.kernel.core;

public interface Rule {

    void execute(KernelEvent event);
}
