// Stand-in for the framework's SimObject: the base of everything drawn on a host.
package daltevex.objava3;

import java.awt.Graphics;
import java.awt.Point;
import java.util.ArrayList;

public class SimObject {

    protected SimObject m_parent;
    protected Point m_refPoint;
    protected boolean m_visible = true;
    private ArrayList<SimObject> m_children = new ArrayList<SimObject>();

    public SimObject(SimObject _parent, Point _refPoint) {
        m_parent = _parent;
        m_refPoint = new Point(_refPoint);
        if (_parent != null) {
            _parent.m_children.add(this);
        }
    }

    public void setRefPoint(int _x, int _y) {
        m_refPoint = new Point(_x, _y);
    }

    public void setVisible(boolean _flag) {
        m_visible = _flag;
    }

    /**
     * True while this object and all its parents are visible.
     */
    public boolean isShown() {
        for (SimObject o = this; o != null; o = o.m_parent) {
            if (!o.m_visible) {
                return false;
            }
        }
        return true;
    }

    /**
     * This object's ref point in the host's coordinates.
     */
    public Point getAbsolutePoint() {
        Point p = new Point(m_refPoint);
        for (SimObject o = m_parent; o != null; o = o.m_parent) {
            p.translate(o.m_refPoint.x, o.m_refPoint.y);
        }
        return p;
    }

    public SimWindow getSimWindow() {
        SimObject o = m_parent;
        while (o != null && !(o instanceof SimWindow)) {
            o = o.m_parent;
        }
        return (SimWindow) o;
    }

    public HostPanel getHost() {
        return m_parent.getHost();
    }

    public void onCreate() {
        for (SimObject child : m_children) {
            child.onCreate();
        }
    }

    /**
     * Draws the object itself, with its ref point at (0, 0).
     */
    protected void draw(Graphics _g) {
    }

    /**
     * Draws the object, then its children in the order they were created; a hidden object draws
     * nothing.
     */
    public void paint(Graphics _g) {
        if (!m_visible) {
            return;
        }
        Graphics g = _g.create();
        draw(g);
        g.dispose();
        for (SimObject child : m_children) {
            Point p = child.m_refPoint;
            g = _g.create();
            g.translate(p.x, p.y);
            child.paint(g);
            g.dispose();
        }
    }
}
