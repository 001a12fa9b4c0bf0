/*
 * Container of solver methods for the solid energy solver, which reaches it by key; all behaviour
 * is inherited from SolverMethods.
 */
package star.fesolidenergy;

import star.base.neo.ClientServerObjectKey;
import star.fea.common.solvers.SolverMethods;
import star.locale.annotation.StarBean;

@StarBean(
    display = "Solid Energy Solver Methods",
    hint = "Solver methods to solve solid energy problems"
)
public class FeSolidEnergySolverMethods extends SolverMethods {

    public FeSolidEnergySolverMethods(ClientServerObjectKey key) {
        super(key);
    }

}
