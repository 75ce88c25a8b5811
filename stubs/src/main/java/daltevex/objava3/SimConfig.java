// Stand-in for the framework's SimConfig.
package daltevex.objava3;

import java.awt.Dimension;

public class SimConfig {

    public static Dimension stdBtnSize = new Dimension(60, 22);
}
