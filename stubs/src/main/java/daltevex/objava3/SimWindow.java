// Stand-in for the framework's SimWindow: a sized, filled area that clips what lies inside it.
package daltevex.objava3;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

public class SimWindow extends SimObject {

    private Dimension m_size;
    private Color m_bkgColor = Color.lightGray;

    public SimWindow(SimWindow _parent, Point _refPoint, Dimension _size) {
        super(_parent, _refPoint);
        m_size = new Dimension(_size);
    }

    public Dimension getSize() {
        return new Dimension(m_size);
    }

    public void setBkgColor(Color _color) {
        m_bkgColor = _color;
    }

    protected void draw(Graphics _g) {
        _g.setColor(m_bkgColor);
        _g.fillRect(0, 0, m_size.width, m_size.height);
    }

    public void paint(Graphics _g) {
        _g.clipRect(0, 0, m_size.width, m_size.height);
        super.paint(_g);
    }

    /**
     * Redraws this window, with what lies inside it, into the host's buffer.
     */
    public void paintAll() {
        getHost().paintWindow(this);
    }

    /**
     * Puts this window's area of the buffer on screen.
     */
    public void flushBuffer() {
        Point p = getAbsolutePoint();
        getHost().getPanel().repaint(p.x, p.y, m_size.width, m_size.height);
    }
}
