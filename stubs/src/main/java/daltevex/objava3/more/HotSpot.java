// Stand-in for the framework's HotSpot: a small handle that the mouse drags.
package daltevex.objava3.more;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import daltevex.objava3.SimObject;

public class HotSpot extends SimObject {

    private String m_eventName;
    private LinePointConvertor m_convertor;
    private boolean m_dragging;

    /**
     * While it is shown, a drag that starts within 3 pixels of it publishes the event name with
     * the pointer in its parent's coordinates, passed through the point convertor.
     */
    public HotSpot(SimObject _parent, Point _at, String _eventName) {
        super(_parent, _at);
        m_eventName = _eventName;
        MouseAdapter mouse = new MouseAdapter() {
            public void mousePressed(MouseEvent _e) {
                m_dragging = isShown() && getAbsolutePoint().distance(_e.getPoint()) <= 3;
            }

            public void mouseReleased(MouseEvent _e) {
                m_dragging = false;
            }

            public void mouseDragged(MouseEvent _e) {
                if (m_dragging && isShown()) {
                    Point origin = m_parent.getAbsolutePoint();
                    Point p = new Point(_e.getX() - origin.x, _e.getY() - origin.y);
                    getHost().publishEvent(m_eventName, m_convertor == null ? p : m_convertor.convert(p));
                }
            }
        };
        Panel panel = getHost().getPanel();
        panel.addMouseListener(mouse);
        panel.addMouseMotionListener(mouse);
    }

    public void setPointConvertor(LinePointConvertor _convertor) {
        m_convertor = _convertor;
    }

    protected void draw(Graphics _g) {
        _g.setColor(Color.white);
        _g.drawRect(-2, -2, 4, 4);
    }
}
