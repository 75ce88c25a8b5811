/*
 * Checks the speed and acceleration controls through the applet's panel: spin-box buttons are
 * clicked and arrow tips dragged, then the host's model field, the text beside the buttons and the
 * arrow's pixel extent in a fresh screenshot must all agree. Each test starts from the defaults
 * set up by SimulationTestBase, which the clicks imply are 2.0 m/s and 1.0 m/s² with steps of 0.1.
 */
package daltevex.objava3sim.runningBoy;

import static org.junit.Assert.assertEquals;

import java.awt.TextField;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ControlsTest extends SimulationTestBase {

    /**
     * Casts whatever component lies at that point, so the test fails with a ClassCastException if
     * the layout moves the text field.
     */
    private String field(int _y) {
        return ((TextField) at(SPEED_FIELD_X, _y)).getText();
    }

    /**
     * The speed arrow is 8 px per m/s from ARROW_X, and its tip is the leftmost pixel when
     * negative: 2.3 gives 194 + round(18.4) = 212, and -1.3 gives 194 − 10 = 184.
     */
    private void assertSpeed(double _v) {
        assertEquals(_v, m_host.m_initSpeed, 1e-9);
        assertEquals(String.valueOf(_v), field(SPEED_Y));
        int[] arrow = extent(shot(), SPEED_ARROW_RGB, SPEED_ARROW_Y);
        assertEquals(ARROW_X + Math.round(8 * _v), _v < 0 ? arrow[0] : arrow[1], 1);
    }

    @Test
    public void speedSpinBoxStepsTheArrowAndTheStillFrame() throws IOException {
        // Three steps of 0.1 from 2.0, then 36 down: 2.3 − 3.6 = −1.3.
        click(UP_X, SPEED_Y, 3);
        assertSpeed(2.3);
        click(DOWN_X, SPEED_Y, 36);
        assertSpeed(-1.3);
        // A leftward arrow still starts at ARROW_X.
        assertEquals(ARROW_X, extent(shot(), SPEED_ARROW_RGB, SPEED_ARROW_Y)[1], 1);
        int left5 = ImageIO.read(getClass().getResource("/img/left5.gif")).getRGB(0, 0);
        assertEquals(left5, shot().getRGB(ARROW_X, 80));
    }

    @Test
    public void accelerationSpinBoxStepsTheArrow() {
        // One step down from 1.0; the acceleration arrow is 50 px per m/s², so 0.9 reaches 45 px.
        click(DOWN_X, ACCELERATION_Y, 1);
        assertEquals(0.9, m_host.m_acceleration, 1e-9);
        assertEquals("0.9", field(ACCELERATION_Y));
        assertEquals(ARROW_X + 45, extent(shot(), ACCELERATION_ARROW_RGB, ACCELERATION_ARROW_Y)[1], 1);
    }

    @Test
    public void draggingTheTipsSetsTheValuesInResetOnly() {
        // The tip starts at 16 px; 17 px is still on the tick 2.1, 24 px reaches 3.0.
        drag(ARROW_X + 16, SPEED_ARROW_Y, ARROW_X + 17, SPEED_ARROW_Y + 4);
        // The drag ended 4 px below the arrow's row, so only x decides the value.
        assertSpeed(2.1);
        drag(ARROW_X + 17, SPEED_ARROW_Y, ARROW_X + 24, SPEED_ARROW_Y);
        assertSpeed(3.0);
        // The acceleration tip at 1.0 sits at 50 px; 25 px gives 0.5.
        drag(ARROW_X + 50, ACCELERATION_ARROW_Y, ARROW_X + 25, ACCELERATION_ARROW_Y);
        assertEquals(0.5, m_host.m_acceleration, 1e-9);
        assertEquals("0.5", field(ACCELERATION_Y));
        m_applet.rsr_Run();
        // While running, the drag to 32 px (4.0) is ignored.
        drag(ARROW_X + 24, SPEED_ARROW_Y, ARROW_X + 32, SPEED_ARROW_Y);
        assertEquals(3.0, m_host.m_initSpeed, 1e-9);
    }

    @Test
    public void valuesStayWithinTheirLimits() {
        // 200 px would mean 22.5 m/s; the value stops at 5.0, and the up button cannot pass it
        // either.
        drag(ARROW_X + 16, SPEED_ARROW_Y, ARROW_X + 200, SPEED_ARROW_Y);
        assertSpeed(5.0);
        click(UP_X, SPEED_Y, 1);
        assertSpeed(5.0);
        drag(ARROW_X + 40, SPEED_ARROW_Y, ARROW_X - 200, SPEED_ARROW_Y);
        assertSpeed(-5.0);
        // 25 steps down from 1.0 would give −1.5; the limit is −1.0.
        click(DOWN_X, ACCELERATION_Y, 25);
        assertEquals(-1.0, m_host.m_acceleration, 1e-9);
        assertEquals("-1.0", field(ACCELERATION_Y));
    }
}
