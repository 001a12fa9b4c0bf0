/*
 * Checks a solver built by the example's create: settings read back, the under-relaxation factor
 * is stored and range-checked, and the iterative method is active through every accessor. It also
 * checks that each change notifies once, that children journal as expected and that the node
 * exposes exactly the annotated properties. JUnit 4 makes a new instance for each test method, so
 * each test gets a fresh solver and none sees another's changes.
 */
package star.fesolidenergy;

import static org.junit.Assert.*;

import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;

import star.common.BoundedScalarInputEditor;
import star.common.ScalarPhysicalQuantityInput;
import star.common.Verbosity;
import star.fea.common.models.FiniteElementNorm;
import star.fesolidenergy.example.FeSolidEnergyExample;
import star.fesolidenergy.ui.FeSolidEnergySolverNode;
import star.locale.annotation.StarBeanProperty;

public class FeSolidEnergySolverTest {
    private final FeSolidEnergySolver solver = FeSolidEnergyExample.create().solver();

    @Test
    public void settingsReadBackAsSet() {
        solver.setVerbosity(Verbosity.HIGH);
        solver.setLeaveTemporaryStorage(true);
        solver.setNormType(FiniteElementNorm.INFINITY);
        solver.setAllowHeuristicConflictResolution(true);
        // A value set through setUseEnergyNorm is read back through getUsePotentialNorm, so both
        // must address one flag.
        solver.setUseEnergyNorm(true);
        assertEquals(Verbosity.HIGH, solver.getVerbosityEnum());
        assertTrue(solver.getLeaveTemporaryStorage());
        assertEquals(FiniteElementNorm.INFINITY, solver.getNormType());
        assertTrue(solver.getAllowHeuristicConflictResolution());
        assertTrue(solver.getUsePotentialNorm());
        solver.setUsePotentialNorm(false);
        assertFalse(solver.getUsePotentialNorm());
    }

    @Test
    public void underRelaxationFactorIsStoredAndBounded() {
        // Both the stored quantity and the input view must show 0.5.
        solver.setUnderRelaxationFactorInput(new ScalarPhysicalQuantityInput(0.5));
        assertEquals(0.5, solver.getUnderRelaxationFactor().getValue(), 0);
        assertEquals(0.5, solver.getUnderRelaxationFactorInput().getValue(), 0);
        BoundedScalarInputEditor editor = new BoundedScalarInputEditor();
        // The editor is seeded with the solver's input so it can check text against that input's
        // range: 0 must be refused and 1 accepted. The editor's new value is never written back,
        // so the solver still holds 0.5.
        editor.setValue(solver.getUnderRelaxationFactorInput());
        assertThrows(IllegalArgumentException.class, () -> editor.setAsText("0"));
        editor.setAsText("1");
        assertEquals(1.0, ((ScalarPhysicalQuantityInput) editor.getValue()).getValue(), 0);
    }

    @Test
    public void activeMethodIsTheIterativeSolverInTheContainer() {
        FeSolidEnergyHypreIjIterativeSolver iterative = solver.getMethod(FeSolidEnergyHypreIjIterativeSolver.class);
        assertNotNull(iterative);
        assertSame(iterative, solver.getActiveMethod());
        assertSame(iterative, solver.getSolverMethods().getActiveMethod());
        // Every lookup must yield the same object, and the methods list must hold only that
        // object.
        assertEquals(List.of(iterative), solver.getMethods());
        assertSame(iterative.getSparseSolverProperties(), solver.getSparseSolverProperties());
    }

    @Test
    public void childrenAndChangeNotification() {
        assertEquals(List.of(solver.getActiveMethod()), solver.getChildren());
        int[] notified = {0};
        solver.getChangedObservable().addObserver((o, arg) -> notified[0]++);
        solver.setUnderRelaxationFactorInput(new ScalarPhysicalQuantityInput(0.5));
        // The three changes give 3, because setting the same active method again still notifies.
        // The observer added here sees none of create's own sets.
        solver.setActiveMethod(solver.getActiveMethod());
        solver.setNormType(FiniteElementNorm.L2);
        assertEquals(3, notified[0]);
    }

    @Test
    public void journalChild() {
        // Objects the solver holds directly journal as getter calls on "solver", while the active
        // method journals as its key name from create.
        assertEquals("solver.getUnderRelaxationFactor()", solver.journalChild(solver.getUnderRelaxationFactor()));
        assertEquals("solver.getSolverMethods()", solver.journalChild(solver.getSolverMethods()));
        assertEquals("solver.getSparseSolverProperties()", solver.journalChild(solver.getSparseSolverProperties()));
        assertEquals("iterative", solver.journalChild(solver.getActiveMethod()));
    }

    @Test
    public void iterativeSolver() {
        FeSolidEnergyHypreIjIterativeSolver iterative = solver.getMethod(FeSolidEnergyHypreIjIterativeSolver.class);
        iterative.setVerbosity(Verbosity.LOW);
        assertEquals(Verbosity.LOW, iterative.getVerbosity());
        // The method reports no children, even though create gave it sparse properties and two
        // components.
        assertTrue(iterative.getChildren().isEmpty());
        assertEquals("activeSolver", iterative.getActiveSolver().asJournalSymbol());
        assertEquals("preconditioner", iterative.getActivePreconditioner().asJournalSymbol());
    }

    @Test
    public void nodeHoldsAnnotatedProperties() throws Exception {
        Map<String, StarBeanProperty> annotated = Arrays.stream(new FeSolidEnergySolverNode(solver).getProperties())
            .filter(p -> p.getReadMethod() != null && p.getReadMethod().isAnnotationPresent(StarBeanProperty.class))
            .collect(Collectors.toMap(PropertyDescriptor::getName, p -> p.getReadMethod().getAnnotation(StarBeanProperty.class)));
        // This is a set equality, so adding, removing or renaming an annotated getter fails here.
        assertEquals(Set.of("verbosityEnum", "leaveTemporaryStorage", "normType", "usePotentialNorm",
            "underRelaxationFactorInput", "activeMethod", "allowHeuristicConflictResolution"), annotated.keySet());
        // This is the editor the example's apply instantiates for an underRelaxationFactorInput
        // argument.
        assertEquals(BoundedScalarInputEditor.class, annotated.get("underRelaxationFactorInput").editor());
    }
}
