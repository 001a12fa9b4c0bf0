// Stand-in for the host program's API class.
package star.fea.common.models.ui;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

import star.fea.common.models.SolverWithFlexibleTimeIntegrationMethod;

public class SolverWithFlexibleTimeIntegrationMethodNode {
    private final PropertyDescriptor[] properties;

    public SolverWithFlexibleTimeIntegrationMethodNode(SolverWithFlexibleTimeIntegrationMethod solver)
        throws IntrospectionException {
        properties = Introspector.getBeanInfo(solver.getClass()).getPropertyDescriptors();
    }

    public PropertyDescriptor[] getProperties() {
        return properties;
    }
}
