// Stand-in for the framework's CUtil.
package daltevex.controls;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CUtil {

    /**
     * The value rounded half up to that many decimals; a BigDecimal has no "-0.0".
     */
    public static String fString(double _v, int _digits) {
        return BigDecimal.valueOf(_v).setScale(_digits, RoundingMode.HALF_UP).toPlainString();
    }
}
