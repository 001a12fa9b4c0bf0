/*
 * Wraps a solid energy solver for display by handing it to the flexible time integration solver
 * node base, and declares the IntrospectionException that this constructor may throw.
 */
package star.fesolidenergy.ui;

import java.beans.IntrospectionException;

import star.fea.common.models.ui.SolverWithFlexibleTimeIntegrationMethodNode;
import star.fesolidenergy.FeSolidEnergySolver;

/**
 * UI node for Finite Element Solid Energy
 */
public class FeSolidEnergySolverNode extends SolverWithFlexibleTimeIntegrationMethodNode {

    public FeSolidEnergySolverNode(FeSolidEnergySolver solver) throws IntrospectionException {
        super(solver);
    }
}
