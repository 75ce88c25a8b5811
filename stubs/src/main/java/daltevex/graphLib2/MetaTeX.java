// Stand-in for the framework's markup typesetter: draws the markup of the text blocks on one line.
package daltevex.graphLib2;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class MetaTeX {

    private String m_text;
    private int m_pos;
    private Graphics m_g;
    private boolean m_paint;
    private int m_x;
    private int m_y;
    private Color m_color;
    private int m_style;

    /**
     * Draws the markup with its top-left corner at (x, y) in the graphics' colour and font, or
     * only measures it when paint is false; returns its width.
     */
    public static int draw(Graphics _g, String _markup, int _x, int _y, boolean _paint) {
        MetaTeX m = new MetaTeX();
        m.m_text = _markup;
        m.m_g = _g.create();
        m.m_paint = _paint;
        m.m_x = _x;
        m.m_y = _y;
        m.m_color = _g.getColor();
        m.m_style = _g.getFont().getStyle();
        m.sequence();
        m.m_g.dispose();
        return m.m_x - _x;
    }

    // Draws up to the closing brace of the current group, or to the end.
    private void sequence() {
        while (m_pos < m_text.length()) {
            char c = m_text.charAt(m_pos++);
            if (c == '}') {
                return;
            } else if (c == '{') {
                Color color = m_color;
                int style = m_style;
                sequence();
                m_color = color;
                m_style = style;
            } else if (c == '\\') {
                command();
            } else if (c != ' ' && c != '_' && c != '^') {
                text(String.valueOf(c));
            }
        }
    }

    private void command() {
        int start = m_pos;
        while (m_pos < m_text.length() && Character.isLetter(m_text.charAt(m_pos))) {
            m_pos++;
        }
        String name = m_text.substring(start, m_pos);
        if (name.isEmpty()) {
            // "\:" and "\,"
            m_pos++;
            text(" ");
        } else if (name.equals("color")) {
            m_color = color(argument());
        } else if (name.equals("italic")) {
            m_style = Font.ITALIC;
        } else if (name.equals("plain")) {
            m_style = Font.PLAIN;
        } else if (name.equals("upsilon")) {
            text("\u03c5");
        } else if (name.equals("over")) {
            // The first argument is not drawn; the second follows as a group.
            argument();
        }
    }

    // The text of the next {...} group, which is skipped.
    private String argument() {
        while (m_text.charAt(m_pos) == ' ') {
            m_pos++;
        }
        int start = ++m_pos;
        for (int depth = 1; depth > 0; m_pos++) {
            char c = m_text.charAt(m_pos);
            depth += c == '{' ? 1 : c == '}' ? -1 : 0;
        }
        return m_text.substring(start, m_pos - 1);
    }

    private static Color color(String _name) {
        try {
            return (Color) Color.class.getField(_name).get(null);
        } catch (ReflectiveOperationException e) {
            return new Color(Integer.parseInt(_name, 16));
        }
    }

    private void text(String _s) {
        m_g.setFont(m_g.getFont().deriveFont(m_style));
        if (m_paint) {
            m_g.setColor(m_color);
            m_g.drawString(_s, m_x, m_y + m_g.getFontMetrics().getAscent());
        }
        m_x += m_g.getFontMetrics().stringWidth(_s);
    }
}
