// Stand-in for the host program's API class.
package star.common;

public class ScalarPhysicalQuantityInput {
    private final double value;

    public ScalarPhysicalQuantityInput(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}
