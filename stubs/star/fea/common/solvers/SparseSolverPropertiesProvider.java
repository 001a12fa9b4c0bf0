// Stand-in for the host program's API class; the host itself is not here.
package star.fea.common.solvers;

import star.common.SparseSolverProperties;

public interface SparseSolverPropertiesProvider {
    SparseSolverProperties getSparseSolverProperties();
}
