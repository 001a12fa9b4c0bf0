/*
 * Configures the finite element solid energy solver. Scalar settings are stored under string keys
 * through the base get and set calls, while the under-relaxation factor and the solver methods are
 * child objects fetched by key. The active method is held by the SolverMethods child, and the
 * method accessors, getSparseSolverProperties and getChildren all reach it through that child.
 * Setters that call firePropertyChange also notify the changed observable. journalChild turns
 * known children into accessor-call text for the journal.
 */
package star.fesolidenergy;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.ScalarRange;
import star.common.BoundedScalarInput;
import star.common.BoundedScalarInputEditor;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.SparseSolverProperties;
import star.common.Verbosity;
import star.fea.common.models.FiniteElementNorm;
import star.fea.common.models.SolverWithFlexibleTimeIntegrationMethod;
import star.fea.common.solvers.SolverMethodBase;
import star.fea.common.solvers.SolverMethodsProvider;
import star.fea.common.solvers.SparseSolverPropertiesProvider;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(
    display = "Finite Element Solid Energy",
    hint = "Finite element solid energy solver"
)
public class FeSolidEnergySolver extends SolverWithFlexibleTimeIntegrationMethod
    implements SolverMethodsProvider
{
    private static final String PROP_LEAVE_TEMPORARY_STORAGE = "LeaveTemporaryStorage";
    private static final String PROP_NORM_TYPE = "NormType";
    /**
     * The constant's name says energy norm but its key is UsePotentialNorm, and both
     * setUsePotentialNorm and setUseEnergyNorm write to this key.
     */
    private static final String PROP_ENERGY_NORM = "UsePotentialNorm";
    private static final String PROP_URF = "FeSolidEnergyUnderRelaxationFactor";
    private static final String VERBOSITY_TAG = "Verbosity";
    private static final String PROP_SOLVER_METHODS = "SolverMethods";
    /**
     * Used only as the property name in change events; the active method itself is stored inside
     * the SolverMethods child, not under this key.
     */
    private static final String PROP_ACTIVE_METHOD = "ActiveMethod";
    private static final String PROP_HEURISTIC_CONFLICT_RESOLUTION = "AllowHeuristicConflictResolution";


    public FeSolidEnergySolver(ClientServerObjectKey key) {
        super(key);
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty whatever settings are stored.
        return false;
    }

    @StarBeanProperty(
        display = "Verbosity",
        hint = "Verbosity Level",
        link = "Verbosity"
    )
    public Verbosity getVerbosityEnum() {
        return (Verbosity) getEnum(VERBOSITY_TAG, Verbosity.class);
    }

    public void setVerbosity(Verbosity v) {
        set(VERBOSITY_TAG, v);
    }

    @StarBeanProperty(
        display = "Temporary Storage Retained",
        hint = "Temporary storage retained after an iteration",
        expert = true
    )
    public boolean getLeaveTemporaryStorage() {
        return getBoolean(PROP_LEAVE_TEMPORARY_STORAGE);
    }

    public void setLeaveTemporaryStorage(boolean newValue) {
        set(PROP_LEAVE_TEMPORARY_STORAGE, newValue);
    }


    public SparseSolverProperties getSparseSolverProperties() {
        // The cast needs the active method to implement SparseSolverPropertiesProvider; any other
        // method type makes this throw ClassCastException, and journalChild calls this too.
        return ((SparseSolverPropertiesProvider)getActiveMethod()).getSparseSolverProperties();
    }

    @StarBeanProperty(
        display = "Norm type",
        hint = "Type of norm to use in the residual calculation",
        expert = true
    )
    public FiniteElementNorm getNormType() {
        return (FiniteElementNorm)getEnum(PROP_NORM_TYPE, FiniteElementNorm.class);
    }

    public void setNormType(FiniteElementNorm n) {
        set(PROP_NORM_TYPE, n);
    }

    @StarBeanProperty(
        display = "Thermal potential",
        hint = "Use thermal potential norm to monitor convergence",
        expert = true
    )
    public boolean getUsePotentialNorm() {
        return getBoolean(PROP_ENERGY_NORM);
    }

    public void setUsePotentialNorm(boolean newValue) {
        set(PROP_ENERGY_NORM, newValue);
    }
    
    /**
     * Alias that forwards to setUsePotentialNorm, so both names write the same stored flag.
     */
    public void setUseEnergyNorm(boolean newValue) {
        setUsePotentialNorm(newValue);
    }


    public ScalarPhysicalQuantity getUnderRelaxationFactor() {
        return (ScalarPhysicalQuantity)getClientServerObject(PROP_URF);
    }


    /**
     * Bounds of 0.0 to 1.0 shared by every input wrapper that getUnderRelaxationFactorInput
     * builds; the two flags are passed to ScalarRange as given.
     */
    private ScalarRange _validRange = new ScalarRange(0.0, 1.0, false, true);
    @StarBeanProperty(
        editor= BoundedScalarInputEditor.class,
        expert=false,
        hidden=false,
        display = "Under-Relaxation Factor",
        hint = "Implicit under-relaxation: Improves stability of the linear system."
    )
    public ScalarPhysicalQuantityInput getUnderRelaxationFactorInput() {
        // Builds a fresh bounded wrapper around the stored quantity on each call, so edits reach
        // the solver only through setUnderRelaxationFactorInput.
        return new BoundedScalarInput(_validRange, getUnderRelaxationFactor());
    }

    public void setUnderRelaxationFactorInput(ScalarPhysicalQuantityInput v) {
        // Updates the stored quantity in place and then fires the URF key, so listeners and the
        // changed observable both hear of the new value.
        getUnderRelaxationFactor().setInput(v);
        firePropertyChange(PROP_URF);
    }


    @Override
    public FeSolidEnergySolverMethods getSolverMethods() {
        return (FeSolidEnergySolverMethods)getClientServerObject(PROP_SOLVER_METHODS);
    }

    @StarBeanProperty(
        display = "Solver Method",
        hint = "Select a solver method.",
        hidden = false
    )
    @Override
    public SolverMethodBase getActiveMethod() {
        return getSolverMethods().getActiveMethod();
    }

    public void setActiveMethod(SolverMethodBase v) {
        // The choice is stored in the SolverMethods child, and the event is fired afterwards so
        // observers read the new method.
        getSolverMethods().setActiveMethod(v);
        firePropertyChange(PROP_ACTIVE_METHOD);
    }

    @Override
    public <T extends SolverMethodBase> T getMethod(Class<T> clazz) {
        // Unchecked cast: the caller's class argument fixes T, and the container's lookup decides
        // what object is actually returned.
        return (T) getSolverMethods().getMethod(clazz);
    }

    @Override
    public Vector<SolverMethodBase> getMethods() {
        return getSolverMethods().getMethods();
    }


    @StarBeanProperty(
        display = "Heuristic Resolution of Conflicting Constraints",
        hint = "Allow heuristic resolution of conflicting constraints. " 
             + "Allowing heuristic resolution achieves parity with pre-15.06 releases. " 
             + "However, the heuristic resolutions might falsify the results in certain scenarios. " 
             + "The results have to be checked with great care.",
        expert = true
    )
    @Override
    public Boolean getAllowHeuristicConflictResolution() {
        return getBoolean(PROP_HEURISTIC_CONFLICT_RESOLUTION);
    }

    @Override
    public void setAllowHeuristicConflictResolution(Boolean v) {
        set(PROP_HEURISTIC_CONFLICT_RESOLUTION, v.booleanValue());
    }


    @Override
    public Collection<Object> getChildren() {
        Vector<Object> objects = new Vector<>();
        objects.addAll(super.getChildren());
        // Children are the base children followed by the active method; switching the method
        // changes what appears here.
        objects.add(getActiveMethod());

        return objects;
    }

    @Override
    protected void firePropertyChange(String property) {
        super.firePropertyChange(property);
        // Runs after the base notification so that property listeners and observers of the changed
        // observable are both told of the change.
        getChangedObservable().notifyObservers();
    }

    @Override
    public String journalChild(ClientServerObject child) {
        String j = asJournalSymbol() + ".";
        // Children are matched by identity against the objects the accessors return now.
        if( child == getUnderRelaxationFactor() )
        {
            j = j + "getUnderRelaxationFactor()";
        }
        else if( child == getSolverMethods() )
        {
            j = j + "getSolverMethods()";
        }
        else if( child == getSparseSolverProperties() )
        {
            j = j + "getSparseSolverProperties()";
        }
        else
        {
            // The base result replaces the whole string, dropping the prefix built above.
            j = super.journalChild(child);
        }
        return j;
    }
}
