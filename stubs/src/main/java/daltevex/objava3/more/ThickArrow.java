// Stand-in for the framework's ThickArrow: a filled arrow from its ref point along a vector.
package daltevex.objava3.more;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;

import daltevex.objava3.SimObject;

public class ThickArrow extends ArrowDecorationBase {

    private Point m_vector;
    private Color m_fill;
    private Color m_border;
    private int m_width;
    private int m_headWidth;
    private int m_headLength;

    /**
     * The head is headLength pixels long (at most the whole arrow) and stands headWidth pixels out
     * on each side of the shaft, which is width pixels wide.
     */
    public ThickArrow(SimObject _parent, Point _at, Point _vector, Color _fill, Color _border,
            int _width, int _headWidth, int _headLength) {
        super(_parent, _at);
        m_vector = new Point(_vector);
        m_fill = _fill;
        m_border = _border;
        m_width = _width;
        m_headWidth = _headWidth;
        m_headLength = _headLength;
    }

    public void setVector(int _dx, int _dy) {
        m_vector = new Point(_dx, _dy);
    }

    public Point getVector() {
        return new Point(m_vector);
    }

    protected void draw(Graphics _g) {
        Point v = m_vector;
        double length = Math.hypot(v.x, v.y);
        if (length == 0) {
            return;
        }
        double ux = v.x / length;
        double uy = v.y / length;
        double head = Math.min(m_headLength, length);
        double half = m_width / 2.0;
        // Along the arrow and out from it: the outline from the start's one side round the tip.
        double[][] outline = {{0, half}, {length - head, half}, {length - head, half + m_headWidth},
            {length, 0}, {length - head, -half - m_headWidth}, {length - head, -half}, {0, -half}};
        Polygon p = new Polygon();
        for (double[] q : outline) {
            p.addPoint((int) Math.round(q[0] * ux - q[1] * uy), (int) Math.round(q[0] * uy + q[1] * ux));
        }
        _g.setColor(m_fill);
        _g.fillPolygon(p);
        _g.setColor(m_border);
        _g.drawPolygon(p);
    }
}
