// Stand-in for the framework's LinearScale: a horizontal or vertical axis with ticks.
package daltevex.graphLib2;

import java.awt.Graphics;
import java.awt.Point;

public class LinearScale implements GraphObject {

    private MetaTeXLinearScaleDrawer m_drawer;
    DoublePoint m_from;
    DoublePoint m_to;
    double m_step;
    int m_labelEvery;
    int m_subTicks;

    public LinearScale(MetaTeXLinearScaleDrawer _drawer, DoublePoint _from, DoublePoint _to) {
        m_drawer = _drawer;
        m_from = _from;
        m_to = _to;
    }

    /**
     * Ticks every step from the start, a number on every labelEvery-th tick, and each step split
     * in subTicks by small ticks.
     */
    public void setManualMode(double _step, int _labelEvery, int _subTicks) {
        m_step = _step;
        m_labelEvery = _labelEvery;
        m_subTicks = _subTicks;
    }

    boolean isHorizontal() {
        return m_from.y == m_to.y;
    }

    /**
     * The values of the ticks, small ones included, from the start to the end of the axis.
     */
    double[] ticks() {
        double start = isHorizontal() ? m_from.x : m_from.y;
        double end = isHorizontal() ? m_to.x : m_to.y;
        double step = m_step / m_subTicks;
        double[] ticks = new double[(int) Math.floor((end - start) / step + 1e-9) + 1];
        for (int k = 0; k < ticks.length; k++) {
            ticks[k] = start + k * step;
        }
        return ticks;
    }

    /**
     * The pixel of the axis at that value.
     */
    Point pointAt(LinearGraphContext _context, double _value) {
        double x = isHorizontal() ? _value : m_from.x;
        double y = isHorizontal() ? m_from.y : _value;
        return new Point(_context.lp2gpX(x, y), _context.lp2gpY(x, y));
    }

    public void draw(Graphics _g, LinearGraphContext _context) {
        m_drawer.draw(_g, _context, this);
    }
}
