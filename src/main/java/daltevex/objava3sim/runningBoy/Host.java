/*
 * Simulates uniformly accelerated straight-line motion on one panel that holds an apparatus view,
 * two graph canvases, an output box and two spin boxes for initial speed and acceleration, all
 * wired through the panel's event subscriptions. Spin-box events update m_initSpeed and
 * m_acceleration. Each timer event received while the switch is in mode 1 advances m_time,
 * recomputes speed, coordinate and path, and pushes them to the output box, the canvases and the
 * apparatus. The RSRTransitions methods start, stop and reset the apparatus animation and clear
 * the shared motion state. The timer exists only between onCreate and destroy.
 */
package daltevex.objava3sim.runningBoy;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

import daltevex.objava3.EventSubscriber;
import daltevex.objava3.HostContainer;
import daltevex.objava3.HostPanel;
import daltevex.objava3.RSRButtons;
import daltevex.objava3.RSRSwitch;
import daltevex.objava3.RSRTransitions;
import daltevex.objava3.SimConfig;
import daltevex.objava3.SimMetaTeXBlock;
import daltevex.objava3.SimTimer;
import daltevex.objava3.SimWindow;
import daltevex.objava3.SpinBox;
import daltevex.objava3.more.ReliefDecoration;

// Равноускоренное прямолинейное движение

public class Host extends HostPanel implements RSRTransitions {

    /**
     * Null until onCreate and again after destroy; destroy checks for null before stopping it.
     */
    SimTimer m_simTimer;

    /**
     * Field initializers run after the HostPanel constructor returns, so "this" is already a
     * usable parent here.
     */
    SimMetaTeXBlock m_speedLabel = new SimMetaTeXBlock(this, new Point(222, 300), Data.res.getString("Velocity Equals"), 2);
    /**
     * Each label and unit pair sits beside one spin box and is shown or hidden together with it by
     * the evtShowFirstSpinBox or evtShowSecondSpinBox subscribers.
     */
    SimMetaTeXBlock m_speedUnit = new SimMetaTeXBlock(this, new Point(288, 302), Data.res.getString("Meters per Second"));
    SimMetaTeXBlock m_accelerationLabel = new SimMetaTeXBlock(this, new Point(222, 328), Data.res.getString("Acceleration Equals"), 2);
    SimMetaTeXBlock m_accelerationUnit = new SimMetaTeXBlock(this, new Point(288, 325), Data.res.getString("Meters per Second to the second"));

    private OutputBox m_outputBox;
    private SpinBox m_firstSpinBox;
    private SpinBox m_secondSpinBox;
    private RSRSwitch m_switch;

    private Apparatus m_apparatus;
    private GraphCanvas m_pathCanvas;
    private GraphCanvas m_speedCanvas;

    double m_time = 0.0; // current time

    /**
     * Kept in step with the second spin box by onAcceleration and read on every tick.
     */
    double m_acceleration = Data.initAcceleration;

    double m_initSpeed = Data.initSpeed;    // initial speed IN METERS PER SECOND
    /**
     * Initialised from m_initSpeed, which works only because m_initSpeed is declared above it;
     * field initialisers run in textual order.
     */
    double m_currentSpeed = m_initSpeed;
    double m_coord = 0.0;        // position IN METERS
    /**
     * Unlike m_coord, this stays non-negative and keeps growing after the body turns round; see
     * onTime.
     */
    double m_path = 0.0;        // path passed IN METERS

    /**
     * Builds every child window, then registers subscribers; onSpeed, onAcceleration and onTime
     * are field initialisers, so they already hold their objects when they are subscribed at the
     * end.
     */
    public Host(HostContainer hc, Dimension size) {
        super(hc, size);

        m_apparatus = new Apparatus(this, new Point(3, 3),
                new Dimension(394, 140));
        new ReliefDecoration(m_apparatus);

        // Gives the apparatus the starting speed before any spin-box event arrives.
        m_apparatus.setInitSpeed(m_initSpeed);

        // Index 0 (green) is the path curve and index 1 (magenta) is the coordinate curve,
        // matching the curve numbers passed to addPoint in onTime and the colours in the
        // path/coord scale label.
        Color[] pathColors = new Color[]{new Color(0, 128, 0), Color.magenta};

        m_pathCanvas = new GraphCanvas(this, new Point(3, 145),
                new Dimension(194, 153), 28, 84, 7.0, 1.5, Data.maxTime, -Data.maxCoord, Data.maxCoord, 5.0, 1, 20.0,
                1, Data.res.getString("Path / Coord Scale Label"), 2, pathColors);

        // One colour, used by curve 0 for speed.
        Color[] speedColors = new Color[]{Color.blue};

        m_speedCanvas = new GraphCanvas(this, new Point(199, 145),
                new Dimension(198, 153), 28, 84, 7.0, 6.0, Data.maxTime, -10.0, 10.0, 5.0, 1, 5.0,
                1, Data.res.getString("Speed Scale Label"), 1, speedColors);

        m_outputBox = new OutputBox(this, new Point(3, 300),
                new Dimension(174, 47));
        // Shows the initial state (v0, t = 0, x = 0, l = 0) before the first tick.
        m_outputBox.setValues(m_currentSpeed, m_time, m_coord, m_path);
        // Its event name Data.evtSpeed is the one onSpeed subscribes to below; likewise the second
        // spin box uses Data.evtAcceleration, which onAcceleration subscribes to.
        m_firstSpinBox = new SpinBox(this, new Point(225, 300),
                new Dimension(60, SimConfig.stdBtnSize.height), Data.initSpeed, Data.minSpeed, Data.maxSpeed, Data.stepSpeed, Data.evtSpeed,
                1);
        // Two separate subscribers on Data.evtEnableControls toggle the two spin boxes; the
        // payload must be a Boolean or the cast throws ClassCastException. onModeChange publishes
        // this event.
        this.subscribe(Data.evtEnableControls,
                new EventSubscriber() {
                    @Override
                    public void receiveEvent(Object event) {
                        m_firstSpinBox.setEnabled(((Boolean) event).booleanValue());
                        paintAll();
                        flushBuffer();
                    }
                }
        );
        m_secondSpinBox = new SpinBox(this, new Point(225, 325),
                new Dimension(60, SimConfig.stdBtnSize.height), Data.initAcceleration, Data.minAcceleration,
                Data.maxAcceleration, Data.stepAcceleration, Data.evtAcceleration, 1);
        this.subscribe(Data.evtEnableControls,
                new EventSubscriber() {
                    @Override
                    public void receiveEvent(Object event) {
                        m_secondSpinBox.setEnabled(((Boolean) event).booleanValue());
                        paintAll();
                        flushBuffer();
                    }
                }
        );
        // The switch is built on this panel's publisher; onTime reads its mode to decide whether
        // to advance time.
        m_switch = new RSRSwitch(this, this.getEventPublisher());
        new RSRButtons(this, new Point(333, 300), new Point(333, 325));

        // Each visibility subscriber casts the Boolean payload, toggles one widget and repaints
        // the whole window that owns it. Three subscribers share evtShowFirstSpinBox so the speed
        // label, spin box and unit appear and vanish together, and evtShowSecondSpinBox does the
        // same for acceleration.
        this.subscribe(Data.evtShowFirstSpinBox,
                new EventSubscriber() {
                    @Override
                    public void receiveEvent(Object event) {
                        m_speedLabel.setVisible(((Boolean) event).booleanValue());
                        SimWindow wnd = m_speedLabel.getSimWindow();
                        wnd.paintAll();
                        wnd.flushBuffer();
                    }
                }
        );
        this.subscribe(Data.evtShowFirstSpinBox,
                new EventSubscriber() {
                    @Override
                    public void receiveEvent(Object event) {
                        m_firstSpinBox.setVisible(((Boolean) event).booleanValue());
                        SimWindow wnd = m_firstSpinBox.getSimWindow();
                        wnd.paintAll();
                        wnd.flushBuffer();
                    }
                }
        );
        this.subscribe(Data.evtShowFirstSpinBox,
                new EventSubscriber() {
                    @Override
                    public void receiveEvent(Object event) {
                        m_speedUnit.setVisible(((Boolean) event).booleanValue());
                        SimWindow wnd = m_speedUnit.getSimWindow();
                        wnd.paintAll();
                        wnd.flushBuffer();
                    }
                }
        );
        this.subscribe(Data.evtShowSecondSpinBox,
                new EventSubscriber() {
                    @Override
                    public void receiveEvent(Object event) {
                        m_accelerationLabel.setVisible(((Boolean) event).booleanValue());
                        SimWindow wnd = m_accelerationLabel.getSimWindow();
                        wnd.paintAll();
                        wnd.flushBuffer();
                    }
                }
        );
        this.subscribe(Data.evtShowSecondSpinBox,
                new EventSubscriber() {
                    @Override
                    public void receiveEvent(Object event) {
                        m_secondSpinBox.setVisible(((Boolean) event).booleanValue());
                        SimWindow wnd = m_secondSpinBox.getSimWindow();
                        wnd.paintAll();
                        wnd.flushBuffer();
                    }
                }
        );
        this.subscribe(Data.evtShowSecondSpinBox,
                new EventSubscriber() {
                    @Override
                    public void receiveEvent(Object event) {
                        m_accelerationUnit.setVisible(((Boolean) event).booleanValue());
                        SimWindow wnd = m_accelerationUnit.getSimWindow();
                        wnd.paintAll();
                        wnd.flushBuffer();
                    }
                }
        );
        this.subscribe(Data.evtShowOutputBox,
                new EventSubscriber() {
                    @Override
                    public void receiveEvent(Object event) {
                        m_outputBox.setVisible(((Boolean) event).booleanValue());
                        SimWindow wnd = m_outputBox.getSimWindow();
                        wnd.paintAll();
                        wnd.flushBuffer();
                    }
                }
        );
        this.subscribe(Data.evtShowApparatus,
                new EventSubscriber() {
                    @Override
                    public void receiveEvent(Object event) {
                        m_apparatus.setVisible(((Boolean) event).booleanValue());
                        SimWindow wnd = m_apparatus.getSimWindow();
                        wnd.paintAll();
                        wnd.flushBuffer();
                    }
                }
        );
        this.subscribe(Data.evtShowPathCanvas,
                new EventSubscriber() {
                    @Override
                    public void receiveEvent(Object event) {
                        m_pathCanvas.setVisible(((Boolean) event).booleanValue());
                        SimWindow wnd = m_pathCanvas.getSimWindow();
                        wnd.paintAll();
                        wnd.flushBuffer();
                    }
                }
        );
        this.subscribe(Data.evtShowSpeedCanvas,
                new EventSubscriber() {
                    @Override
                    public void receiveEvent(Object event) {
                        m_speedCanvas.setVisible(((Boolean) event).booleanValue());
                        SimWindow wnd = m_speedCanvas.getSimWindow();
                        wnd.paintAll();
                        wnd.flushBuffer();
                    }
                }
        );
        this.subscribe(Data.evtSpeed, onSpeed);
        this.subscribe(Data.evtAcceleration, onAcceleration);

        // onTime is keyed by the literal name evtTimer, not by a Data constant.
        this.subscribe("evtTimer", onTime);
    }

    /**
     * Sets both the initial and the current speed, so the next tick starts from the new v0; the
     * output box shows the new speed with time, coordinate and path at zero.
     */
    EventSubscriber onSpeed = new EventSubscriber() {
        @Override
        public void receiveEvent(Object evt) {
            m_currentSpeed = m_initSpeed = ((Double) evt).doubleValue();
            m_outputBox.setValues(m_initSpeed, 0.0, 0.0, 0.0);
            m_outputBox.paintAll();
            m_outputBox.flushBuffer();
            m_apparatus.setInitSpeed(m_initSpeed);
            m_apparatus.paintAll();
            m_apparatus.flushBuffer();
        }
    };

    /**
     * Stores the new acceleration, which the next tick uses, and passes it to the apparatus.
     */
    EventSubscriber onAcceleration = new EventSubscriber() {
        @Override
        public void receiveEvent(Object evt) {
            m_acceleration = ((Double) evt).doubleValue();
            m_apparatus.setAcceleration(m_acceleration);
            m_apparatus.paintAll();
            m_apparatus.flushBuffer();
        }
    };

    /**
     * Advances the motion by one Data.timerStep per timer event, but only while the switch reports
     * mode 1; in any other mode all state stays untouched.
     */
    EventSubscriber onTime = new EventSubscriber() {
        @Override
        public void receiveEvent(Object evt) {

            if (m_switch.getMode() == 1) {
                m_time += Data.timerStep;
                // v = v0 + a*t and x = v0*t + a*t*t/2 are recomputed from t on each tick rather
                // than summed step by step, so rounding does not build up across ticks.
                m_currentSpeed = m_initSpeed + m_time * m_acceleration;
                m_coord = m_time * m_initSpeed + m_acceleration * m_time * m_time / 2;
                // When a and v0 have the same sign, or either is zero, the body never turns round,
                // so the path equals |x|.
                if (m_acceleration * m_initSpeed >= 0) {
                    m_path = Math.abs(m_coord);
                } else {
                    // Otherwise the body slows to a halt at t0 = |v0|/|a| and then moves back;
                    // here v0 and a are both nonzero, so the division is defined. Before t0 the
                    // path is |v0|*t - |a|*t*t/2, and after t0 it is the stopping distance
                    // v0*v0/(2|a|) plus the distance travelled back. Example with v0 = 4 and a =
                    // -2: t0 = 2, and at t = 3, x = 12 - 9 = 3 and path = 16/4 + 2*1/2 = 5.
                    double v0 = Math.abs(m_initSpeed);
                    double a = Math.abs(m_acceleration);
                    double t0 = v0 / a;
                    if (m_time <= t0) {
                        m_path = v0 * m_time - a * m_time * m_time / 2;
                    } else {
                        m_path = v0 * v0 / (2 * a) + a * (m_time - t0) * (m_time - t0) / 2;
                    }
                }
                m_outputBox.setValues(m_currentSpeed, m_time, m_coord, m_path);
                m_outputBox.paintAll();
                m_outputBox.flushBuffer();
                // Curve 0 of the path canvas takes the path and curve 1 takes the coordinate.
                m_pathCanvas.addPoint(m_time, m_path, 0);
                m_pathCanvas.addPoint(m_time, m_coord, 1);
                m_pathCanvas.paintAll();
                m_pathCanvas.flushBuffer();
                m_speedCanvas.addPoint(m_time, m_currentSpeed, 0);
                m_speedCanvas.paintAll();
                m_speedCanvas.flushBuffer();
                // Unlike the other widgets, the apparatus is not repainted in this handler.
                m_apparatus.setCoord(m_coord);
                m_apparatus.setSpeed(m_currentSpeed);
                m_apparatus.setAcceleration(m_acceleration);
                // Once |x| passes Data.maxCoord, evtEnd is published on the host's publisher; the
                // check runs after the update, so the last point drawn already lies beyond the
                // limit.
                if (Math.abs(m_coord) > Data.maxCoord) {
                    getHost().getEventPublisher().publishEvent("evtEnd", null);
                }
            }
        }
    };

    public void runToStop() {
        m_apparatus.stopMovie();
    }

    /**
     * Returns all motion state to t = 0 with the current v0 and a, clears both canvases,
     * reactivates the apparatus and stops its animation; stopToReset and endToReset reuse this
     * method.
     */
    public void runToReset() {
        m_time = 0.0;
        m_currentSpeed = m_initSpeed;
        m_coord = 0.0;
        m_path = 0.0;
        m_outputBox.setValues(m_currentSpeed, m_time, m_coord, m_path);
        m_outputBox.paintAll();
        m_outputBox.flushBuffer();
        m_pathCanvas.flushCurves();
        m_pathCanvas.paintAll();
        m_pathCanvas.flushBuffer();
        m_speedCanvas.flushCurves();
        m_speedCanvas.paintAll();
        m_speedCanvas.flushBuffer();
        // setActive(true) undoes the setActive(false) done in resetToRun.
        m_apparatus.setActive(true);
        m_apparatus.setCoord(0.0);
        m_apparatus.setInitSpeed(m_initSpeed);
        m_apparatus.setAcceleration(m_acceleration);
        m_apparatus.stopMovie();
        m_apparatus.paintAll();
        m_apparatus.flushBuffer();
    }

    public void runToEnd() {
        m_apparatus.stopMovie();
    }

    public void stopToRun() {
        m_apparatus.startMovie();
    }

    public void stopToReset() {
        runToReset();
    }

    /**
     * Deactivates the apparatus before starting its animation; only a reset reactivates it.
     */
    public void resetToRun() {
        m_apparatus.setActive(false);
        m_apparatus.startMovie();
    }

    public void endToRun() {
    }

    public void endToReset() {
        runToReset();
    }

    /**
     * Publishes true on evtEnableControls only for mode 3, so the spin boxes are enabled in that
     * mode and disabled in every other one.
     */
    public void onModeChange(int newMode) {
        this.publishEvent(Data.evtEnableControls, new Boolean(newMode == 3));
    }

    /**
     * Calls super.onCreate first, then creates and starts the timer on this panel's publisher.
     */
    public void onCreate() {
        super.onCreate();
        m_simTimer = new SimTimer(this.getEventPublisher(), 100);
        m_simTimer.setDelay(160);
        m_simTimer.start();
    }

    /**
     * Stops and drops the timer before the parent teardown; the null check covers a destroy
     * without a prior onCreate and a repeated destroy.
     */
    public void destroy() {
        if (m_simTimer != null) {
            m_simTimer.stop();
            m_simTimer = null;
        }
        super.destroy();
    }
}
