package daltevex.objava3sim.runningBoy;

import java.awt.Button;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;

/**
 * Starts the applet as the viewer does, then stops its timer: the tests step the model with their
 * own "evtTimer" events. Points are in the host's pixels (400×350).
 */
abstract class SimulationTestBase {

    static final int SPEED_FIELD_X = 240, SPEED_Y = 311, ACCELERATION_Y = 336;
    static final int DOWN_X = 264, UP_X = 278, RUN_STOP_X = 363;
    /** Row of the blue speed arrow, row of the red acceleration arrow, x where both start. */
    static final int SPEED_ARROW_Y = 21, ACCELERATION_ARROW_Y = 28, ARROW_X = 194;
    static final int SPEED_ARROW_RGB = 0x9999FF, ACCELERATION_ARROW_RGB = 0xFF9999;

    HostApplet m_applet;
    Host m_host;

    @Before
    public void startApplet() {
        m_applet = new HostApplet();
        m_applet.init();
        m_applet.start();
        m_host = (Host) m_applet.getHost();
        m_host.m_simTimer.stop();
    }

    @After
    public void leaveApplet() {
        m_applet.stop();
        m_applet.destroy();
    }

    void tick(int _count) {
        for (int i = 0; i < _count; i++) {
            m_host.publishEvent("evtTimer", null);
        }
    }

    static BufferedImage shot(HostApplet _applet) {
        BufferedImage image = new BufferedImage(400, 350, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        _applet.getComponent(0).paint(g);
        g.dispose();
        return image;
    }

    BufferedImage shot() {
        return shot(m_applet);
    }

    static int[] pixels(BufferedImage _image, int _x, int _y, int _width, int _height) {
        return _image.getRGB(_x, _y, _width, _height, null, 0, _width);
    }

    /** How many pixels of that colour lie in the rectangle. */
    static int count(BufferedImage _image, int _rgb, int _x, int _y, int _width, int _height) {
        int n = 0;
        for (int p : pixels(_image, _x, _y, _width, _height)) {
            n += (p & 0xFFFFFF) == _rgb ? 1 : 0;
        }
        return n;
    }

    /** The x of the leftmost and rightmost pixel of that colour in a row. */
    static int[] extent(BufferedImage _image, int _rgb, int _y) {
        int[] ret = {Integer.MAX_VALUE, Integer.MIN_VALUE};
        for (int x = 0; x < _image.getWidth(); x++) {
            if ((_image.getRGB(x, _y) & 0xFFFFFF) == _rgb) {
                ret[0] = Math.min(ret[0], x);
                ret[1] = Math.max(ret[1], x);
            }
        }
        return ret;
    }

    Component at(int _x, int _y) {
        return m_applet.getComponent(0).getComponentAt(_x, _y);
    }

    void click(int _x, int _y, int _times) {
        Button b = (Button) at(_x, _y);
        for (int i = 0; i < _times; i++) {
            b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
        }
    }

    String label(int _x, int _y) {
        return ((Button) at(_x, _y)).getLabel();
    }

    /** Presses the mouse at the first point and drags it through the others. */
    void drag(int... _xy) {
        Panel panel = (Panel) m_applet.getComponent(0);
        int id = MouseEvent.MOUSE_PRESSED;
        for (int i = 0; i < _xy.length; i += 2) {
            panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(),
                    InputEvent.BUTTON1_DOWN_MASK, _xy[i], _xy[i + 1], 1, false, MouseEvent.BUTTON1));
            id = MouseEvent.MOUSE_DRAGGED;
        }
        panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
                0, _xy[_xy.length - 2], _xy[_xy.length - 1], 1, false, MouseEvent.BUTTON1));
    }
}
