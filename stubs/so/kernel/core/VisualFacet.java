// Stand-in for the client/server document framework.
package so.kernel.core;

public abstract class VisualFacet {
}
