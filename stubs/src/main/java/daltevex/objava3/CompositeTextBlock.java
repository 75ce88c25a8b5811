// Stand-in for the framework's CompositeTextBlock: prefix markup, a plain value, postfix markup.
package daltevex.objava3;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

import daltevex.graphLib2.MetaTeX;

public class CompositeTextBlock extends TextRegion {

    private String m_prefix;
    private String m_postfix;

    public CompositeTextBlock(SimWindow _parent, Point _at, String _prefix, String _value, String _postfix) {
        super(_parent, _at, _value);
        m_prefix = _prefix;
        m_postfix = _postfix;
    }

    protected void draw(Graphics _g) {
        _g.setColor(Color.black);
        int x = MetaTeX.draw(_g, m_prefix, 0, 0, true);
        _g.drawString(m_string, x, _g.getFontMetrics().getAscent());
        x += _g.getFontMetrics().stringWidth(m_string);
        MetaTeX.draw(_g, m_postfix, x, 0, true);
    }
}
