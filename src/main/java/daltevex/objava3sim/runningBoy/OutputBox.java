/*
 * White, relief-framed panel of four composite text blocks that show speed, time, coordinate and
 * path, each as a localised prefix, a formatted number and a localised unit. The prefix, postfix
 * and formula arrays are indexed in the order speed, time, coordinate, path, and setValues takes
 * its arguments in that same order.
 */
package daltevex.objava3sim.runningBoy;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

import daltevex.controls.CUtil;
import daltevex.objava3.CompositeTextBlock;
import daltevex.objava3.SimWindow;
import daltevex.objava3.more.ReliefDecoration;

class OutputBox extends SimWindow {

    private String[] m_prefixes = new String[]{
        Data.res.getString("Velocity Prefix"),
        Data.res.getString("Time Prefix"),
        Data.res.getString("Coord Prefix"),
        Data.res.getString("Path Prefix")};
    /**
     * Coordinate and path share the same length unit string.
     */
    private String[] m_postfixes = new String[]{
        Data.res.getString("Velocity Postfix"),
        Data.res.getString("Time Postfix"),
        Data.res.getString("Displ Postfix"),
        Data.res.getString("Displ Postfix")};
    private CompositeTextBlock[] m_formulas = new CompositeTextBlock[4];

    public OutputBox(Host _parent, Point _refpoint, Dimension _size) {

        super(_parent, _refpoint, _size);
        new ReliefDecoration(this);

        this.setBkgColor(Color.white);

        // Two columns: speed and coordinate at x 8, time and path at x 95.
        int[] x0 = {8, 95, 8, 95},
                y0 = {3, 6, 24, 24};

        for (int i = 0; i < 4; i++) {
            m_formulas[i] = new CompositeTextBlock(
                    this, new Point(x0[i], y0[i]), m_prefixes[i], "", m_postfixes[i]);
        }
    }

    /**
     * Only updates the text; callers call paintAll and flushBuffer themselves afterwards.
     */
    public void setValues(double _speed, double _time, double _coord, double _path) {

        m_formulas[0].setString(CUtil.fString(_speed, 1));
        m_formulas[1].setString(CUtil.fString(_time, 1));
        m_formulas[2].setString(CUtil.fString(_coord, 1));
        m_formulas[3].setString(CUtil.fString(_path, 1));
    }
}
