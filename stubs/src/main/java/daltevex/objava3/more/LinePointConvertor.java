// Stand-in for the framework's LinePointConvertor: keeps a point on a segment.
package daltevex.objava3.more;

import java.awt.Point;

public class LinePointConvertor {

    private Point m_a;
    private Point m_b;

    public LinePointConvertor(Point _a, Point _b) {
        m_a = new Point(_a);
        m_b = new Point(_b);
    }

    /**
     * The point of the segment nearest to the given one.
     */
    public Point convert(Point _p) {
        double dx = m_b.x - m_a.x;
        double dy = m_b.y - m_a.y;
        double t = ((_p.x - m_a.x) * dx + (_p.y - m_a.y) * dy) / (dx * dx + dy * dy);
        t = Math.max(0, Math.min(1, t));
        return new Point((int) Math.round(m_a.x + t * dx), (int) Math.round(m_a.y + t * dy));
    }
}
