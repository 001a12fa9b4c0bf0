// Stand-in for the host program's API class.
package star.fea.common.solvers;

import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class SolverMethods extends ClientServerObject {
    private final Vector<SolverMethodBase> methods = new Vector<>();
    private SolverMethodBase activeMethod;

    public SolverMethods(ClientServerObjectKey key) {
        super(key);
    }

    public void add(SolverMethodBase method) {
        methods.add(method);
    }

    public SolverMethodBase getActiveMethod() {
        return activeMethod;
    }

    public void setActiveMethod(SolverMethodBase method) {
        activeMethod = method;
    }

    public SolverMethodBase getMethod(Class<? extends SolverMethodBase> clazz) {
        return methods.stream().filter(clazz::isInstance).findFirst().orElse(null);
    }

    public Vector<SolverMethodBase> getMethods() {
        return methods;
    }
}
