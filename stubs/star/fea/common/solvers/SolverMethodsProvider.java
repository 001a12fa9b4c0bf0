// Stand-in for the host program's API class.
package star.fea.common.solvers;

import java.util.Vector;

public interface SolverMethodsProvider {
    SolverMethods getSolverMethods();

    SolverMethodBase getActiveMethod();

    <T extends SolverMethodBase> T getMethod(Class<T> clazz);

    Vector<SolverMethodBase> getMethods();
}
