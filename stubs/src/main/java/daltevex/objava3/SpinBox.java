// Stand-in for the framework's SpinBox: a value field with buttons that step it down and up.
package daltevex.objava3;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import daltevex.controls.CUtil;

public class SpinBox extends SimObject {

    private static final int BUTTON_WIDTH = 14;

    private TextField m_field = new TextField();
    private Button m_down = new Button("-");
    private Button m_up = new Button("+");
    private double m_value;

    public SpinBox(SimWindow _parent, Point _at, Dimension _size, double _value,
            final double _min, final double _max, final double _step, final String _eventName,
            final int _digits) {
        super(_parent, _at);
        Point p = getAbsolutePoint();
        int fieldWidth = _size.width - 2 * BUTTON_WIDTH;
        m_field.setBounds(p.x, p.y, fieldWidth, _size.height);
        m_down.setBounds(p.x + fieldWidth, p.y, BUTTON_WIDTH, _size.height);
        m_up.setBounds(p.x + fieldWidth + BUTTON_WIDTH, p.y, BUTTON_WIDTH, _size.height);
        m_field.setEditable(false);
        m_down.setFont(new Font("Dialog", Font.PLAIN, 10));
        m_up.setFont(m_down.getFont());
        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent _e) {
                BigDecimal step = BigDecimal.valueOf(_e.getSource() == m_up ? _step : -_step);
                double value = Math.max(_min, Math.min(_max, BigDecimal.valueOf(m_value).add(step).doubleValue()));
                if (value != m_value) {
                    getHost().publishEvent(_eventName, new Double(value));
                }
            }
        };
        m_down.addActionListener(listener);
        m_up.addActionListener(listener);
        // Shows whatever value is published under its name, its own steps included.
        getHost().subscribe(_eventName, new EventSubscriber() {
            public void receiveEvent(Object _event) {
                m_value = ((Double) _event).doubleValue();
                m_field.setText(CUtil.fString(m_value, _digits));
            }
        });
        m_value = _value;
        m_field.setText(CUtil.fString(_value, _digits));
        getHost().getPanel().add(m_field);
        getHost().getPanel().add(m_down);
        getHost().getPanel().add(m_up);
    }

    public void setEnabled(boolean _flag) {
        m_field.setEnabled(_flag);
        m_down.setEnabled(_flag);
        m_up.setEnabled(_flag);
    }

    public void setVisible(boolean _flag) {
        super.setVisible(_flag);
        m_field.setVisible(_flag);
        m_down.setVisible(_flag);
        m_up.setVisible(_flag);
    }
}
