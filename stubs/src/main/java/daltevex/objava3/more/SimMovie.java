// Stand-in for the framework's SimMovie: a set of frames from the class path, one shown at a time.
package daltevex.objava3.more;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;

import javax.imageio.ImageIO;

import daltevex.objava3.SimObject;

public class SimMovie extends SimObject {

    private Image[] m_frames;
    private Rectangle m_rect;
    private int m_frame;

    /**
     * Loads the frames prefix + i + "." + ext, i = 0..count-1, and shows frame first.
     */
    public SimMovie(SimObject _parent, Point _at, Rectangle _rect, String _prefix, String _ext, int _count, int _first) {
        super(_parent, _at);
        m_rect = _rect;
        m_frames = new Image[_count];
        try {
            for (int i = 0; i < _count; i++) {
                m_frames[i] = ImageIO.read(SimMovie.class.getClassLoader().getResource(_prefix + i + "." + _ext));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        m_frame = _first;
    }

    public void setFrame(int _frame) {
        m_frame = _frame;
    }

    protected void draw(Graphics _g) {
        _g.drawImage(m_frames[m_frame], m_rect.x, m_rect.y, null);
    }
}
