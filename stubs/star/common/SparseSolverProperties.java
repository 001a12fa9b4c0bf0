// Stand-in for the host program's API class.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class SparseSolverProperties extends ClientServerObject {
    public SparseSolverProperties(ClientServerObjectKey key) {
        super(key);
    }
}
