// Stand-in for the host program's API class; the host itself is not here.
package star.fea.common.solvers;

import java.beans.PropertyEditorSupport;

public class PreconditionerComponentBaseEditor extends PropertyEditorSupport {
}
