// Stand-in for the framework's HostPanel: the root window, its off-screen buffer and its AWT panel.
package daltevex.objava3;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Point;
import java.awt.image.BufferedImage;

public class HostPanel extends SimWindow {

    private EventPublisher m_publisher = new EventPublisher();
    private BufferedImage m_buffer;
    private Panel m_panel;

    public HostPanel(HostContainer _hc, Dimension _size) {
        super(null, new Point(0, 0), _size);
        m_buffer = new BufferedImage(_size.width, _size.height, BufferedImage.TYPE_INT_RGB);
        // Shows the buffer; the AWT controls are placed on it at their absolute positions.
        m_panel = new Panel(null) {
            public void update(Graphics _g) {
                paint(_g);
            }

            public void paint(Graphics _g) {
                synchronized (HostPanel.this) {
                    _g.drawImage(m_buffer, 0, 0, null);
                }
            }
        };
        m_panel.setSize(_size);
    }

    public Panel getPanel() {
        return m_panel;
    }

    public EventPublisher getEventPublisher() {
        return m_publisher;
    }

    public void subscribe(String _name, EventSubscriber _subscriber) {
        m_publisher.subscribe(_name, _subscriber);
    }

    public void publishEvent(String _name, Object _payload) {
        m_publisher.publishEvent(_name, _payload);
    }

    public HostPanel getHost() {
        return this;
    }

    synchronized void paintWindow(SimWindow _window) {
        Graphics g = m_buffer.createGraphics();
        Point p = _window.getAbsolutePoint();
        g.translate(p.x, p.y);
        _window.paint(g);
        g.dispose();
    }

    public void onCreate() {
        super.onCreate();
        paintAll();
        flushBuffer();
    }

    /**
     * Takes the panel, with its controls, off the applet.
     */
    public void destroy() {
        Container parent = m_panel.getParent();
        if (parent != null) {
            parent.remove(m_panel);
        }
    }
}
