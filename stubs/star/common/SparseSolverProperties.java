// Stand-in for the host program's API class; the host itself is not here.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class SparseSolverProperties extends ClientServerObject {
    public SparseSolverProperties(ClientServerObjectKey key) {
        super(key);
    }
}
