// Stand-in for the host program's API class.
package star.fea.common.solvers;

import star.base.neo.ClientServerObjectKey;
import star.common.SparseSolverProperties;
import star.common.Verbosity;

public abstract class IterativeSolverBase extends SolverMethodBase implements SparseSolverPropertiesProvider {
    public IterativeSolverBase(ClientServerObjectKey key) {
        super(key);
    }

    @Override
    public SparseSolverProperties getSparseSolverProperties() {
        return (SparseSolverProperties) getClientServerObject("SparseSolverProperties");
    }

    public abstract Verbosity getVerbosity();

    public abstract SolverComponentBase getActiveSolver();

    public abstract SolverComponentBase getActivePreconditioner();
}
