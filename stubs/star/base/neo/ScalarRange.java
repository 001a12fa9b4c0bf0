// Stand-in for the host program's API class.
package star.base.neo;

public class ScalarRange {
    private final double min, max;
    private final boolean minIncluded, maxIncluded;

    public ScalarRange(double min, double max, boolean minIncluded, boolean maxIncluded) {
        this.min = min;
        this.max = max;
        this.minIncluded = minIncluded;
        this.maxIncluded = maxIncluded;
    }

    public boolean contains(double value) {
        return (minIncluded ? value >= min : value > min) && (maxIncluded ? value <= max : value < max);
    }
}
