// Stand-in for the framework's SimMetaTeXBlock: a drawn line of markup.
package daltevex.objava3;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

import daltevex.graphLib2.MetaTeX;

public class SimMetaTeXBlock extends SimObject {

    private String m_markup;
    private int m_align;

    public SimMetaTeXBlock(SimObject _parent, Point _at, String _markup) {
        this(_parent, _at, _markup, 0);
    }

    /**
     * Align 2 puts the right end of the markup at the ref point, any other its left end.
     */
    public SimMetaTeXBlock(SimObject _parent, Point _at, String _markup, int _align) {
        super(_parent, _at);
        m_markup = _markup;
        m_align = _align;
    }

    protected void draw(Graphics _g) {
        _g.setColor(Color.black);
        int x = m_align == 2 ? -MetaTeX.draw(_g, m_markup, 0, 0, false) : 0;
        MetaTeX.draw(_g, m_markup, x, 0, true);
    }
}
