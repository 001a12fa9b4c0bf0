// Stand-in for the host program's API class.
package star.fea.common.solvers;

import star.common.SparseSolverProperties;

public interface SparseSolverPropertiesProvider {
    SparseSolverProperties getSparseSolverProperties();
}
