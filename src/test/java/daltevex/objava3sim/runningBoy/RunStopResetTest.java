/*
 * Checks the run, stop and reset cycle: the model's time, speed, coordinate and path after a
 * number of hand-fed ticks, the Run/Stop button's label, whether the controls are enabled, and the
 * figure's frame thread. Each tick advances time by 0.1 s, so with the defaults v₀ = 2 m/s and a =
 * 1 m/s² the expected values follow from x = v₀t + at²/2. Threads are found by scanning every
 * thread's stack for Apparatus.run.
 */
package daltevex.objava3sim.runningBoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class RunStopResetTest extends SimulationTestBase {

    /**
     * All four values are compared to within 1e-9.
     */
    private void assertModel(double _t, double _v, double _x, double _l) {
        assertEquals(_t, m_host.m_time, 1e-9);
        assertEquals(_v, m_host.m_currentSpeed, 1e-9);
        assertEquals(_x, m_host.m_coord, 1e-9);
        assertEquals(_l, m_host.m_path, 1e-9);
    }

    /** White pixels in the arrows' rows of the apparatus: only the handles are white there. */
    private int handlePixels() {
        return count(shot(), Color.white.getRGB() & 0xFFFFFF, 10, 17, 380, 15);
    }

    /** The live threads that step the figure's frames. */
    private static int frameThreads() {
        // Counts stack frames in Apparatus.run over a snapshot of all threads.
        int n = 0;
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement e : stack) {
                n += e.getClassName().equals(Apparatus.class.getName()) && e.getMethodName().equals("run") ? 1 : 0;
            }
        }
        return n;
    }

    /**
     * Enabled means the speed field and the acceleration up button accept input and the arrows'
     * white handles are drawn.
     */
    private void assertControlsEnabled(boolean _enabled) {
        assertEquals(_enabled, at(SPEED_FIELD_X, SPEED_Y).isEnabled());
        assertEquals(_enabled, at(UP_X, ACCELERATION_Y).isEnabled());
        assertEquals(_enabled, handlePixels() > 0);
    }

    @Test
    public void runAdvancesTheModelAndTheFrames() throws InterruptedException {
        int figure = shot().getRGB(ARROW_X, 80);
        m_applet.rsr_Run();
        // Ten ticks give t = 1.0: v = 2 + 1 = 3.0, x = 2 + 0.5 = 2.5, and the path equals x since
        // the body never turns back.
        tick(10);
        assertModel(1.0, 3.0, 2.5, 2.5);
        assertEquals("Stop", label(RUN_STOP_X, SPEED_Y));
        assertControlsEnabled(false);
        // The apparatus' own thread moves on to the next frame.
        for (int i = 0; i < 30 && shot().getRGB(ARROW_X, 80) == figure; i++) {
            Thread.sleep(100);
        }
        assertNotEquals(figure, shot().getRGB(ARROW_X, 80));
    }

    @Test
    public void aBodyThatTurnsBackCountsItsWholePath() {
        // With a = −1 the body stops at t = 2 (x = 2) and comes back to x = 6 − 4.5 = 1.5 at t =
        // 3, so the path is 2 + 0.5 = 2.5.
        m_host.publishEvent(Data.evtAcceleration, -1.0);
        // Clicking the Run/Stop button starts the run just as rsr_Run does.
        click(RUN_STOP_X, SPEED_Y, 1);
        tick(30);
        assertModel(3.0, -1.0, 1.5, 2.5);
    }

    @Test
    public void runEndsBeyondFortyMetresAndHidesTheFigure() {
        // x = 5t + t²/2 is 39.52 at t = 5.2 and 40.545 at 5.3, so the run ends at the first tick
        // past 40 m, well before the 80 ticks.
        m_host.publishEvent(Data.evtSpeed, 5.0);
        m_applet.rsr_Run();
        tick(80);
        assertEquals(5.3, m_host.m_time, 1e-9);
        assertEquals(40.545, m_host.m_coord, 1e-9);
        assertEquals("Run", label(RUN_STOP_X, SPEED_Y));
        // After the end the label is back to Run, but the controls stay disabled until a reset.
        assertControlsEnabled(false);
        // The figure's row at y = 80 is fully black, so the figure is no longer drawn.
        int[] row = pixels(shot(), 10, 80, 380, 1);
        for (int p : row) {
            assertEquals(Color.black.getRGB(), p);
        }
    }

    @Test
    public void stopPausesAndRunGoesOn() {
        // Stop before any run changes nothing, and ticks do not move a stopped model.
        m_applet.rsr_Stop();
        tick(3);
        assertModel(0.0, 2.0, 0.0, 0.0);
        assertControlsEnabled(true);
        m_applet.rsr_Run();
        tick(5);
        // A click while running stops the run, after five ticks (t = 0.5).
        click(RUN_STOP_X, SPEED_Y, 1);
        assertEquals("Run", label(RUN_STOP_X, SPEED_Y));
        tick(5);
        assertEquals(0.5, m_host.m_time, 1e-9);
        m_applet.rsr_Run();
        tick(1);
        // Run resumes from 0.5 rather than restarting.
        assertEquals(0.6, m_host.m_time, 1e-9);
    }

    @Test
    public void resetFromRunStopAndEnd() {
        // Pass 0 resets while running, pass 1 after Stop, pass 2 after the run has ended at 80
        // ticks.
        for (int from = 0; from < 3; from++) {
            m_applet.rsr_Run();
            tick(from == 2 ? 80 : 20);
            if (from == 1) {
                m_applet.rsr_Stop();
            }
            // The right plot holds blue before the reset and none after it.
            assertTrue(count(shot(), Color.blue.getRGB() & 0xFFFFFF, 230, 180, 140, 100) > 0);
            m_applet.rsr_Reset();
            assertModel(0.0, 2.0, 0.0, 0.0);
            assertControlsEnabled(true);
            assertEquals(0, count(shot(), Color.blue.getRGB() & 0xFFFFFF, 230, 180, 140, 100));
            assertEquals("Run", label(RUN_STOP_X, SPEED_Y));
        }
    }

    @Test
    public void stopAndResetEndTheFrameThreadWithoutKillingIt() throws InterruptedException {
        List<Throwable> escaped = new CopyOnWriteArrayList<>();
        // Collects exceptions that escape any thread, the frame thread included.
        Thread.setDefaultUncaughtExceptionHandler((_thread, _e) -> escaped.add(_e));
        int figure = shot().getRGB(ARROW_X, 80);
        m_applet.rsr_Run();
        m_applet.rsr_Stop();
        m_applet.rsr_Run();
        Thread.sleep(1000);
        // Run, Stop and Run again must leave exactly one frame thread.
        assertEquals(1, frameThreads());
        m_applet.rsr_Reset();
        Thread.sleep(300);
        // Reset ends that thread within 300 ms, restores the figure's first pixel and lets no
        // exception escape.
        assertEquals(0, frameThreads());
        assertEquals(figure, shot().getRGB(ARROW_X, 80));
        assertTrue(escaped.isEmpty());
    }
}
