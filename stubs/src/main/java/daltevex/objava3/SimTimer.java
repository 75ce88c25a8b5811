// Stand-in for the framework's SimTimer: publishes "evtTimer" on the AWT event thread.
package daltevex.objava3;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class SimTimer {

    private Timer m_timer;

    public SimTimer(final EventPublisher _publisher, int _delay) {
        m_timer = new Timer(_delay, new ActionListener() {
            public void actionPerformed(ActionEvent _e) {
                _publisher.publishEvent("evtTimer", null);
            }
        });
    }

    public void setDelay(int _ms) {
        m_timer.setDelay(_ms);
    }

    public void start() {
        m_timer.start();
    }

    public void stop() {
        m_timer.stop();
    }
}
