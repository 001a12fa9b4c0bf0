// Stand-in for the host program's API class.
package star.common;

import java.beans.PropertyEditorSupport;

public class BoundedScalarInputEditor extends PropertyEditorSupport {
    @Override
    public void setAsText(String text) {
        double value = Double.parseDouble(text);
        if (!((BoundedScalarInput) getValue()).getRange().contains(value)) {
            throw new IllegalArgumentException(text + " is outside the allowed range");
        }
        setValue(new ScalarPhysicalQuantityInput(value));
    }
}
