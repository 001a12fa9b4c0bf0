/*
 * Exposes an iterative linear solver built on the hypre library as a bean whose settings live in
 * the client-server object under string keys. Verbosity is read and written through one shared key
 * so the getter and setter stay paired. The active solver and preconditioner are child objects
 * looked up by key, and their properties are hidden in the UI by one shared flag. getChildren
 * hands back a new empty Vector on each call, so this node shows no children of its own.
 */
package star.fesolidenergy;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObjectKey;
import star.common.Verbosity;
import star.fea.common.solvers.IterativeSolverBase;
import star.fea.common.solvers.PreconditionerComponentBaseEditor;
import star.fea.common.solvers.SolverComponentBase;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(
    display = "Iterative",
    hint = "Iterative solver building on hypre solver library. " +
           "The iterative solver is used to solve the final system.",
    visualId = "defaultFolder"
)
public class FeSolidEnergyHypreIjIterativeSolver extends IterativeSolverBase {

    private static final String ACTIVE_SOLVER = "ActiveSolver";
    private static final String ACTIVE_PRECONDITIONER = "ActivePreconditioner";
    /**
     * One switch for the hidden attribute of both the solver and the preconditioner properties, so
     * flipping it exposes both together.
     */
    private static final boolean hideProps = true;

    private static final String VERBOSITY_TAG = "Verbosity";

    public FeSolidEnergyHypreIjIterativeSolver(ClientServerObjectKey key) {
        super(key);
    }

    @StarBeanProperty(
        display = "Verbosity",
        hint = "Verbosity Level"
    )
    @Override
    public Verbosity getVerbosity() {
        return (Verbosity) getEnum(VERBOSITY_TAG, Verbosity.class);
    }

    @Override
    public Collection<Object> getChildren() {
        return new Vector<>();
    }

    public void setVerbosity(Verbosity v) {
        set(VERBOSITY_TAG, v);
    }

    @StarBeanProperty(
        display = "Solver",
        hint = "Select a solver.",
        hidden = hideProps
    )
    @Override
    public SolverComponentBase getActiveSolver() {
        return (SolverComponentBase) getClientServerObject(ACTIVE_SOLVER);
    }

    @StarBeanProperty(
        display = "Preconditioner",
        hint = "Select a preconditioner.",
        editor = PreconditionerComponentBaseEditor.class,
        hidden = hideProps
    )
    @Override
    public SolverComponentBase getActivePreconditioner() {
        return (SolverComponentBase) getClientServerObject(ACTIVE_PRECONDITIONER);
    }
}
