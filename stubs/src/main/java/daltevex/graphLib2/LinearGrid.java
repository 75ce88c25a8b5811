// Stand-in for the framework's LinearGrid: a line across the plot at each of a scale's ticks.
package daltevex.graphLib2;

import java.awt.Graphics;
import java.awt.Point;

public class LinearGrid implements GraphObject {

    private LinearGridDrawer m_drawer;
    private LinearScale m_scale;
    private double m_from;
    private double m_to;

    /**
     * Each line runs from "from" to "to" along the other axis.
     */
    public LinearGrid(LinearGridDrawer _drawer, LinearScale _scale, double _from, double _to) {
        m_drawer = _drawer;
        m_scale = _scale;
        m_from = _from;
        m_to = _to;
    }

    public void draw(Graphics _g, LinearGraphContext _context) {
        double[] ticks = m_scale.ticks();
        boolean horizontal = m_scale.isHorizontal();
        for (int k = 0; k < ticks.length; k += m_scale.m_subTicks) {
            double x1 = horizontal ? ticks[k] : m_from;
            double y1 = horizontal ? m_from : ticks[k];
            double x2 = horizontal ? ticks[k] : m_to;
            double y2 = horizontal ? m_to : ticks[k];
            m_drawer.drawLine(_g, new Point(_context.lp2gpX(x1, y1), _context.lp2gpY(x1, y1)),
                    new Point(_context.lp2gpX(x2, y2), _context.lp2gpY(x2, y2)));
        }
    }
}
