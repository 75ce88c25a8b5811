// Stand-in for the framework's MetaTeXLinearScaleDrawer: draws an axis, its ticks, numbers and label.
package daltevex.graphLib2;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class MetaTeXLinearScaleDrawer {

    private Color m_color;
    private String m_label;
    private boolean m_oneSide;
    private Font m_font;
    private int m_alignment;
    private boolean m_showZero = true;
    private int m_numberSide = -1;

    public MetaTeXLinearScaleDrawer(Color _color, String _labelMarkup) {
        m_color = _color;
        m_label = _labelMarkup;
    }

    /**
     * Ticks on the numbers' side only.
     */
    public void setOneSideStyle(boolean _flag) {
        m_oneSide = _flag;
    }

    /**
     * The font of the numbers.
     */
    public void setFont(Font _font) {
        m_font = _font;
    }

    /**
     * Below 0 the label ends at the axis' far end, otherwise it starts there and stands beyond it.
     */
    public void setAlignment(int _alignment) {
        m_alignment = _alignment;
    }

    public void showZero(boolean _flag) {
        m_showZero = _flag;
    }

    /**
     * Puts the numbers below a horizontal axis (above by default) or right of a vertical one (left
     * by default); the label stands on the other side.
     */
    public void invertLabel() {
        m_numberSide = -m_numberSide;
    }

    void draw(Graphics _g, LinearGraphContext _context, LinearScale _scale) {
        boolean horizontal = _scale.isHorizontal();
        // The numbers' side, as a unit step across the axis on screen.
        int nx = horizontal ? 0 : m_numberSide;
        int ny = horizontal ? m_numberSide : 0;
        Graphics g = _g.create();
        g.setColor(m_color);
        if (m_font != null) {
            g.setFont(m_font);
        }
        FontMetrics fm = g.getFontMetrics();
        double[] ticks = _scale.ticks();
        Point from = _scale.pointAt(_context, ticks[0]);
        Point to = _scale.pointAt(_context, horizontal ? _scale.m_to.x : _scale.m_to.y);
        g.drawLine(from.x, from.y, to.x, to.y);
        for (int k = 0; k < ticks.length; k++) {
            Point p = _scale.pointAt(_context, ticks[k]);
            boolean main = k % _scale.m_subTicks == 0;
            int length = main ? 4 : 2;
            int back = m_oneSide ? 0 : length;
            g.drawLine(p.x - back * nx, p.y - back * ny, p.x + length * nx, p.y + length * ny);
            if (main && (k / _scale.m_subTicks) % _scale.m_labelEvery == 0 && (m_showZero || ticks[k] != 0)) {
                String s = BigDecimal.valueOf(ticks[k]).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
                int w = fm.stringWidth(s);
                int x = horizontal ? p.x - w / 2 : nx < 0 ? p.x - 6 - w : p.x + 6;
                int y = horizontal ? (ny < 0 ? p.y - 6 - fm.getDescent() : p.y + 6 + fm.getAscent()) : p.y + fm.getAscent() / 2;
                g.drawString(s, x, y);
            }
        }
        g.dispose();
        g = _g.create();
        g.setColor(m_color);
        int w = MetaTeX.draw(g, m_label, 0, 0, false);
        int h = g.getFontMetrics().getHeight();
        int x;
        int y;
        if (horizontal) {
            x = m_alignment < 0 ? to.x - w : to.x + 4;
            y = ny > 0 ? to.y - 3 - h : to.y + 3;
        } else {
            x = nx < 0 ? to.x + 4 : to.x - 4 - w;
            y = m_alignment < 0 ? to.y : to.y - 2 - h;
        }
        MetaTeX.draw(g, m_label, x, y, true);
        g.dispose();
    }
}
