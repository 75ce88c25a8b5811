// Stand-in for the framework's LinearGridDrawer: draws grid lines in light grey.
package daltevex.graphLib2;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public class LinearGridDrawer {

    void drawLine(Graphics _g, Point _a, Point _b) {
        _g.setColor(Color.lightGray);
        _g.drawLine(_a.x, _a.y, _b.x, _b.y);
    }
}
