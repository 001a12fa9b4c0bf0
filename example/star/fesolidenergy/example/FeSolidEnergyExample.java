/*
 * create builds one solver graph, and main wraps the solver in its UI node, passes each argument
 * through apply and prints the outcome through show. apply finds a writable bean property by name,
 * turns the text into a value with a property editor and calls the setter. A failing argument is
 * reported and skipped, so later arguments still run. The tests build their solver through create
 * too, so changes to this wiring change what they see.
 */
package star.fesolidenergy.example;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.SparseSolverProperties;
import star.fea.common.solvers.SolverComponentBase;
import star.fesolidenergy.FeSolidEnergyHypreIjIterativeSolver;
import star.fesolidenergy.FeSolidEnergyModel;
import star.fesolidenergy.FeSolidEnergySolver;
import star.fesolidenergy.FeSolidEnergySolverMethods;
import star.fesolidenergy.ui.FeSolidEnergySolverNode;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

/**
 * Does the host's part: creates and joins the plug-in's classes, applies each argument name=value as
 * the host's property sheet would, and prints what came of it.
 */
public class FeSolidEnergyExample {

    public record Simulation(FeSolidEnergyModel model, FeSolidEnergySolver solver) {}

    /**
     * Each key's name is what the object later reports as its journal symbol, and the tests expect
     * the names given here.
     */
    public static Simulation create() {
        FeSolidEnergySolver solver = new FeSolidEnergySolver(new ClientServerObjectKey("solver"));
        FeSolidEnergySolverMethods methods = new FeSolidEnergySolverMethods(new ClientServerObjectKey("methods"));
        solver.set("SolverMethods", methods);
        FeSolidEnergyHypreIjIterativeSolver iterative =
            new FeSolidEnergyHypreIjIterativeSolver(new ClientServerObjectKey("iterative"));
        iterative.set("SparseSolverProperties", new SparseSolverProperties(new ClientServerObjectKey("sparse")));
        iterative.set("ActiveSolver", new SolverComponentBase(new ClientServerObjectKey("activeSolver")));
        iterative.set("ActivePreconditioner", new SolverComponentBase(new ClientServerObjectKey("preconditioner")));
        // The method is added before setActiveMethod below, so the active method is one that the
        // container also lists.
        methods.add(iterative);
        solver.set("FeSolidEnergyUnderRelaxationFactor", new ScalarPhysicalQuantity(new ClientServerObjectKey("urf"), 1.0));
        // main relies on this when it casts getActiveMethod to the iterative solver.
        solver.setActiveMethod(iterative);
        return new Simulation(new FeSolidEnergyModel(new ClientServerObjectKey("model")), solver);
    }

    /**
     * The observer is added after create, so construction is not counted. Every argument is
     * applied before anything is printed, so the listing shows the final state.
     */
    public static void main(String[] args) throws Exception {
        Simulation simulation = create();
        FeSolidEnergySolver solver = simulation.solver();
        FeSolidEnergySolverNode node = new FeSolidEnergySolverNode(solver);
        int[] notified = {0};
        solver.getChangedObservable().addObserver((o, arg) -> notified[0]++);
        for (String arg : args) {
            try {
                apply(solver, node.getProperties(), arg);
            } catch (Exception e) {
                // Method.invoke wraps an exception thrown by a setter in
                // InvocationTargetException, so its cause is printed instead. Editor rejections
                // and unknown names arrive unwrapped.
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                System.out.println("refused " + arg + ": " + cause);
            }
        }
        System.out.println("model: " + simulation.model().getClass().getAnnotation(StarBean.class).display());
        System.out.println("solver: " + solver.getClass().getAnnotation(StarBean.class).display());
        for (PropertyDescriptor p : node.getProperties()) {
            StarBeanProperty a = annotation(p);
            // Only getters that carry StarBeanProperty and are not hidden are listed, with their
            // values passed through show.
            if (a != null && !a.hidden()) {
                System.out.println("  " + a.display() + " = " + show(p.getReadMethod().invoke(solver)));
            }
        }
        FeSolidEnergyHypreIjIterativeSolver method = (FeSolidEnergyHypreIjIterativeSolver) solver.getActiveMethod();
        System.out.println("notified: " + notified[0]);
        System.out.println("children: " + show(solver.getChildren()));
        System.out.println("methods: " + show(solver.getMethods()));
        System.out.println("method verbosity: " + method.getVerbosity() + ", solver: " + show(method.getActiveSolver())
            + ", preconditioner: " + show(method.getActivePreconditioner()));
        for (ClientServerObject child : List.of(solver.getUnderRelaxationFactor(), solver.getSolverMethods(),
                solver.getSparseSolverProperties(), method)) {
            System.out.println("journal: " + solver.journalChild(child));
        }
    }

    /**
     * Example: "normType=INFINITY" gives eq 8, the name "normType" and the text "INFINITY".
     * Without an "=", eq is -1, the name is empty, nothing matches and the argument ends in "no
     * such property".
     */
    private static void apply(FeSolidEnergySolver solver, PropertyDescriptor[] properties, String arg) throws Exception {
        int eq = arg.indexOf('=');
        String name = arg.substring(0, Math.max(eq, 0));
        Object bean = solver;
        // The node's descriptors cover only the solver, so a name with the "method." prefix is
        // looked up among the active method's own descriptors.
        if (name.startsWith("method.")) {
            bean = solver.getActiveMethod();
            name = name.substring("method.".length());
            properties = Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
        }
        for (PropertyDescriptor p : properties) {
            if (p.getName().equals(name) && p.getWriteMethod() != null) {
                StarBeanProperty a = annotation(p);
                PropertyEditor editor;
                // An editor named in the annotation is seeded with the current value first,
                // because a bounded editor checks the new text against that value's range, as the
                // test shows.
                if (a != null && a.editor() != Object.class) {
                    editor = (PropertyEditor) a.editor().getConstructor().newInstance();
                    editor.setValue(p.getReadMethod().invoke(bean));
                } else {
                    // The JDK registry covers primitives, their wrappers, String and enums, and
                    // gives null for a type with no editor. setAsText then throws, and main
                    // reports the argument as refused.
                    editor = PropertyEditorManager.findEditor(p.getPropertyType());
                }
                editor.setAsText(arg.substring(eq + 1));
                p.getWriteMethod().invoke(bean, editor.getValue());
                return;
            }
        }
        throw new IllegalArgumentException("no such property");
    }

    /**
     * The annotation sits on the getter, so a property with no getter or no annotation gives null.
     */
    private static StarBeanProperty annotation(PropertyDescriptor p) {
        return p.getReadMethod() == null ? null : p.getReadMethod().getAnnotation(StarBeanProperty.class);
    }

    /**
     * Scalar inputs become their numbers, host objects their journal symbols and collections lists
     * of these. Anything else passes through unchanged.
     */
    private static Object show(Object value) {
        if (value instanceof ScalarPhysicalQuantityInput input) {
            return input.getValue();
        }
        if (value instanceof ClientServerObject object) {
            return object.asJournalSymbol();
        }
        if (value instanceof Collection<?> values) {
            return values.stream().map(FeSolidEnergyExample::show).toList();
        }
        return value;
    }
}
