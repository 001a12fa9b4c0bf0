/*
 * Registers the finite element solid energy model as a bean, adding nothing to Model beyond
 * passing its key upward.
 */
package star.fesolidenergy;

import star.base.neo.ClientServerObjectKey;
import star.common.Model;
import star.locale.annotation.StarBean;

@StarBean(display = "Finite Element Solid Energy", hint = "Finite element solid energy model")
public class FeSolidEnergyModel extends Model {

    public FeSolidEnergyModel(ClientServerObjectKey key) {
        super(key);
    }

}
