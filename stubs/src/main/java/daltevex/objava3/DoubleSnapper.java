// Stand-in for the framework's DoubleSnapper: snaps a value to the ticks min + k·step.
package daltevex.objava3;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleSnapper {

    private BigDecimal m_min;
    private BigDecimal m_max;
    private BigDecimal m_step;

    public DoubleSnapper(double _min, double _max, double _step) {
        m_min = BigDecimal.valueOf(_min);
        m_max = BigDecimal.valueOf(_max);
        m_step = BigDecimal.valueOf(_step);
    }

    /**
     * The smallest tick strictly greater than the value, kept within min..max.
     */
    public BigDecimal snapToRightTick(double _v) {
        BigDecimal k = BigDecimal.valueOf(_v).subtract(m_min).divide(m_step, 0, RoundingMode.FLOOR);
        BigDecimal tick = m_min.add(m_step.multiply(k.add(BigDecimal.ONE)));
        return tick.max(m_min).min(m_max);
    }
}
