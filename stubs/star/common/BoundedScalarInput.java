// Stand-in for the host program's API class.
package star.common;

import star.base.neo.ScalarRange;

public class BoundedScalarInput extends ScalarPhysicalQuantityInput {
    private final ScalarRange range;

    public BoundedScalarInput(ScalarRange range, ScalarPhysicalQuantity quantity) {
        super(quantity.getValue());
        this.range = range;
    }

    public ScalarRange getRange() {
        return range;
    }
}
