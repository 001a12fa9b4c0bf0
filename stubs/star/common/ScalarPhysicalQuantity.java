// Stand-in for the host program's API class.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class ScalarPhysicalQuantity extends ClientServerObject {
    private double value;

    public ScalarPhysicalQuantity(ClientServerObjectKey key, double value) {
        super(key);
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void setInput(ScalarPhysicalQuantityInput input) {
        value = input.getValue();
    }
}
