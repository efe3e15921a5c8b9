// Stand-in for the client/server document framework.
package so.kernel.core.client.rules;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class KR_Close implements Rule {

    public void execute(KernelEvent event) {
        event.getSource().close();
    }
}
