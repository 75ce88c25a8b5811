// Stand-in for the framework's ReliefDecoration: a raised 3-D border round a window.
package daltevex.objava3.more;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import daltevex.objava3.SimObject;
import daltevex.objava3.SimWindow;

public class ReliefDecoration extends SimObject {

    private Dimension m_size;

    public ReliefDecoration(SimWindow _window) {
        super(_window, new Point(0, 0));
        m_size = _window.getSize();
    }

    protected void draw(Graphics _g) {
        _g.setColor(Color.lightGray);
        _g.draw3DRect(0, 0, m_size.width - 1, m_size.height - 1, true);
        _g.draw3DRect(1, 1, m_size.width - 3, m_size.height - 3, true);
    }
}
