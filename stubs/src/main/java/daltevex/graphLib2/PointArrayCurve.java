// Stand-in for the framework's PointArrayCurve: a list of points that its drawer shows.
package daltevex.graphLib2;

import java.awt.Graphics;
import java.util.ArrayList;

public class PointArrayCurve implements GraphObject {

    private CurveDrawerBase m_drawer;
    private ArrayList<DoublePoint> m_points = new ArrayList<DoublePoint>();

    public PointArrayCurve(CurveDrawerBase _drawer) {
        m_drawer = _drawer;
    }

    /**
     * An index of -1 appends.
     */
    public void insertPointAt(DoublePoint _p, int _index) {
        m_points.add(_index == -1 ? m_points.size() : _index, _p);
    }

    public void removeAllPoints() {
        m_points.clear();
    }

    /**
     * Hands the current points to the drawer.
     */
    public void updateDrawer() {
        m_drawer.setPoints(m_points.toArray(new DoublePoint[0]));
    }

    public void draw(Graphics _g, LinearGraphContext _context) {
        m_drawer.draw(_g, _context);
    }
}
