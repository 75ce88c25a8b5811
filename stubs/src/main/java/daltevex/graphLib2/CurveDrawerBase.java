// Stand-in for the framework's CurveDrawerBase: draws the points it was last handed, joined.
package daltevex.graphLib2;

import java.awt.Color;
import java.awt.Graphics;

public class CurveDrawerBase {

    private Color m_color;
    private DoublePoint[] m_points = new DoublePoint[0];

    public CurveDrawerBase(Color _color, boolean _joined) {
        m_color = _color;
    }

    void setPoints(DoublePoint[] _points) {
        m_points = _points;
    }

    void draw(Graphics _g, LinearGraphContext _context) {
        DoublePoint[] points = m_points;
        int[] xs = new int[points.length];
        int[] ys = new int[points.length];
        for (int i = 0; i < points.length; i++) {
            xs[i] = _context.lp2gpX(points[i].x, points[i].y);
            ys[i] = _context.lp2gpY(points[i].x, points[i].y);
        }
        _g.setColor(m_color);
        _g.drawPolyline(xs, ys, points.length);
    }
}
