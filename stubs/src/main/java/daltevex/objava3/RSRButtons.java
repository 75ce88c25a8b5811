// Stand-in for the framework's RSRButtons: the Run/Stop and Reset buttons.
package daltevex.objava3;

import java.awt.Button;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class RSRButtons {

    private Button m_runStop = new Button("Run");

    public RSRButtons(final HostPanel _host, Point _runStopAt, Point _resetAt) {
        final Button reset = new Button("Reset");
        m_runStop.setBounds(_runStopAt.x, _runStopAt.y, SimConfig.stdBtnSize.width, SimConfig.stdBtnSize.height);
        reset.setBounds(_resetAt.x, _resetAt.y, SimConfig.stdBtnSize.width, SimConfig.stdBtnSize.height);
        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent _e) {
                if (_e.getSource() == reset) {
                    _host.publishEvent("evtReset", null);
                } else {
                    _host.publishEvent(m_runStop.getLabel().equals("Stop") ? "evtStop" : "evtRun", null);
                }
            }
        };
        m_runStop.addActionListener(listener);
        reset.addActionListener(listener);
        _host.getPanel().add(m_runStop);
        _host.getPanel().add(reset);
        follow(_host, "evtRun", "Stop");
        follow(_host, "evtStop", "Run");
        follow(_host, "evtReset", "Run");
        follow(_host, "evtEnd", "Run");
    }

    private void follow(HostPanel _host, String _name, final String _label) {
        _host.subscribe(_name, new EventSubscriber() {
            public void receiveEvent(Object _event) {
                m_runStop.setLabel(_label);
            }
        });
    }
}
