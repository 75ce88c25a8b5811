// Stand-in for the framework's RSRSwitch: the run (1), stop (2), reset (3) and end (4) modes.
package daltevex.objava3;

public class RSRSwitch {

    private RSRTransitions m_host;
    private int m_mode = 3;

    public RSRSwitch(RSRTransitions _host, EventPublisher _publisher) {
        m_host = _host;
        follow(_publisher, "evtRun", 1);
        follow(_publisher, "evtStop", 2);
        follow(_publisher, "evtReset", 3);
        follow(_publisher, "evtEnd", 4);
    }

    public int getMode() {
        return m_mode;
    }

    private void follow(EventPublisher _publisher, String _name, final int _mode) {
        _publisher.subscribe(_name, new EventSubscriber() {
            public void receiveEvent(Object _event) {
                change(_mode);
            }
        });
    }

    /**
     * Sets the mode and calls the host's transition, then onModeChange; a change with no
     * transition is ignored.
     */
    private void change(int _newMode) {
        int oldMode = m_mode;
        m_mode = _newMode;
        switch (oldMode * 10 + _newMode) {
            case 31: m_host.resetToRun(); break;
            case 21: m_host.stopToRun(); break;
            case 41: m_host.endToRun(); break;
            case 12: m_host.runToStop(); break;
            case 13: m_host.runToReset(); break;
            case 23: m_host.stopToReset(); break;
            case 43: m_host.endToReset(); break;
            case 14: m_host.runToEnd(); break;
            default:
                m_mode = oldMode;
                return;
        }
        m_host.onModeChange(_newMode);
    }
}
