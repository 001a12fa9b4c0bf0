// Stand-in for the host program's API class.
package star.fea.common.models;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public abstract class SolverWithFlexibleTimeIntegrationMethod extends ClientServerObject {
    public SolverWithFlexibleTimeIntegrationMethod(ClientServerObjectKey key) {
        super(key);
    }

    public abstract boolean isEmpty();

    public abstract Boolean getAllowHeuristicConflictResolution();

    public abstract void setAllowHeuristicConflictResolution(Boolean v);
}
