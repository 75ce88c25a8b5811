/*
 * Maps between a pixel position and a snapped numeric value for an EventConvertor that relays one
 * event name to another. convert turns a Point's x offset from the reference into a value and
 * snaps it with a DoubleSnapper, and convertBack turns a value back into a Point on the same
 * scale.
 */
package daltevex.objava3sim.runningBoy;

import java.awt.Point;

import daltevex.objava3.DoubleSnapper;
import daltevex.objava3.more.EventConvertor;

class HotSpotEventConvertor extends EventConvertor {

    private double m_x;
    private double m_y;
    private double m_quotient;
    private DoubleSnapper m_snapper;
    private double m_step;

    public HotSpotEventConvertor(RunningBoy _parent, String _fromEventName,
            String _toEventName, double _refX, double _refY, double _quotient,
            double _min, double _max, double _step) {
        super(_parent, _fromEventName, _toEventName);
        m_x = _refX;
        m_y = _refY;
        m_quotient = _quotient;
        m_step = _step;
        m_snapper = new DoubleSnapper(_min, _max, _step);
    }

    public Object convert(Object point) {
        // Example: with refX 10 and quotient 20, x = 70 gives 3.0 before snapping; the value one
        // step lower is what goes to snapToRightTick.
        double ret = (((Point) point).x - m_x) / m_quotient;
        ret = m_snapper.snapToRightTick(ret - m_step).doubleValue();
        return new Double(ret);
    }

    /**
     * Inverts only the linear part; y is always 0.
     */
    public Object convertBack(Object value) {
        return new Point((int) Math.round(m_x + 
                m_quotient * ((Double) value).doubleValue()), 0);
    }
}
