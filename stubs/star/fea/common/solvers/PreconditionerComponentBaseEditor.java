// Stand-in for the host program's API class.
package star.fea.common.solvers;

import java.beans.PropertyEditorSupport;

public class PreconditionerComponentBaseEditor extends PropertyEditorSupport {
}
