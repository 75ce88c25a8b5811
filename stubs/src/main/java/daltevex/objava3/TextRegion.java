// Stand-in for the framework's TextRegion: a drawn text whose string can be replaced.
package daltevex.objava3;

import java.awt.Point;

public abstract class TextRegion extends SimObject {

    protected String m_string;

    public TextRegion(SimObject _parent, Point _at, String _string) {
        super(_parent, _at);
        m_string = _string;
    }

    public void setString(String _string) {
        m_string = _string;
    }
}
