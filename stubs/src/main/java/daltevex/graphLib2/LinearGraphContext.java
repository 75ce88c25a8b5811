// Stand-in for the framework's LinearGraphContext: maps graph units to pixels, y pointing up.
package daltevex.graphLib2;

import java.awt.Point;

public class LinearGraphContext {

    public Point zeroPt;
    private Point m_offset;
    private double m_scaleX = 1;
    private double m_scaleY = 1;

    public LinearGraphContext(int _x0, int _y0) {
        zeroPt = new Point(_x0, _y0);
        m_offset = zeroPt;
    }

    /**
     * Pixels per unit on each axis.
     */
    public void scale(double _sx, double _sy) {
        m_scaleX = _sx;
        m_scaleY = _sy;
    }

    public void setOffset(Point _offset) {
        m_offset = _offset;
    }

    public int lp2gpX(double _x, double _y) {
        return m_offset.x + (int) Math.round(_x * m_scaleX);
    }

    public int lp2gpY(double _x, double _y) {
        return m_offset.y - (int) Math.round(_y * m_scaleY);
    }
}
