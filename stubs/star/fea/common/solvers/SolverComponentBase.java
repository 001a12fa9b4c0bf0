// Stand-in for the host program's API class.
package star.fea.common.solvers;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class SolverComponentBase extends ClientServerObject {
    public SolverComponentBase(ClientServerObjectKey key) {
        super(key);
    }
}
