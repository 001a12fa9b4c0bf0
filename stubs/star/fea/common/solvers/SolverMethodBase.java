// Stand-in for the host program's API class.
package star.fea.common.solvers;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class SolverMethodBase extends ClientServerObject {
    public SolverMethodBase(ClientServerObjectKey key) {
        super(key);
    }
}
