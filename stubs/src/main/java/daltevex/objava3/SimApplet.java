// Stand-in for the framework's SimApplet: an applet that shows one host.
package daltevex.objava3;

import java.applet.Applet;

public abstract class SimApplet extends Applet implements HostContainer {

    private HostPanel m_host;

    public void init() {
        m_host = createHost();
        setLayout(null);
        add(m_host.getPanel());
        m_host.onCreate();
    }

    public abstract HostPanel createHost();

    public HostPanel getHost() {
        return m_host;
    }

    public void destroy() {
        m_host.destroy();
    }
}
