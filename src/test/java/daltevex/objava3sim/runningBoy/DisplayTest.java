/*
 * Checks what the applet paints, by comparing screenshots of the whole host or of parts of it: the
 * output box must follow the initial speed and each tick, the two graphs must show their curves
 * while points past the lower axis limits stay undrawn, and each part must vanish and reappear on
 * its show event. Model changes come from publishEvent and the rsr_ calls, so each screenshot
 * reflects one known state.
 */
package daltevex.objava3sim.runningBoy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

public class DisplayTest extends SimulationTestBase {

    /**
     * Masked to 24 bits because count compares pixels without their alpha.
     */
    private static final int GREEN = 0x008000, MAGENTA = Color.magenta.getRGB() & 0xFFFFFF, BLUE = 0x0000FF;

    /**
     * The output box: 174×47 px at (3, 300).
     */
    private int[] outputBox() {
        return pixels(shot(), 3, 300, 174, 47);
    }

    @Test
    public void outputBoxFollowsEveryTickAndInitialSpeed() {
        int[] start = outputBox();
        // Speed 3.0 changes the box, and going back to 2.0 restores the very same pixels, so the
        // box shows the current value and keeps no trace of earlier ones.
        m_host.publishEvent(Data.evtSpeed, 3.0);
        int[] faster = outputBox();
        assertFalse(Arrays.equals(start, faster));
        m_host.publishEvent(Data.evtSpeed, 2.0);
        assertArrayEquals(start, outputBox());
        m_applet.rsr_Run();
        // Once running, every single tick must alter the box.
        tick(1);
        int[] first = outputBox();
        assertFalse(Arrays.equals(start, first));
        tick(1);
        assertFalse(Arrays.equals(first, outputBox()));
        // Reset brings back the pixels of the starting state exactly.
        m_applet.rsr_Reset();
        assertArrayEquals(start, outputBox());
    }

    @Test
    public void graphsPlotTheCurvesAndDropPointsBeyondTheAxes() {
        m_applet.rsr_Run();
        tick(50);
        BufferedImage image = shot();
        // The left plot (140×120 at (31, 170)) holds magenta, the right one (140×120 at (227,
        // 170)) holds blue.
        assertTrue(count(image, MAGENTA, 31, 170, 140, 120) > 0);
        assertTrue(count(image, BLUE, 227, 170, 140, 120) > 0);
        // Mirrored, so that l (green) no longer lies under x (magenta): v falls below −10 m/s and x below −40 m before the run ends at t = 5.3 s.
        m_applet.rsr_Reset();
        m_host.publishEvent(Data.evtSpeed, -5.0);
        m_host.publishEvent(Data.evtAcceleration, -1.0);
        m_applet.rsr_Run();
        tick(80);
        image = shot();
        assertTrue(count(image, GREEN, 31, 170, 140, 120) > 0);
        assertTrue(count(image, BLUE, 227, 170, 140, 120) > 0);
        // Five-pixel strips below both plots must hold none of the curve colours, so values past
        // the axes' lower limits are not drawn there.
        assertEquals(0, count(image, BLUE, 199, 290, 198, 5));
        assertEquals(0, count(image, MAGENTA, 3, 290, 194, 5));
    }

    @Test
    public void eachPartHidesAndShowsAgain() {
        String[] parts = {Data.evtShowFirstSpinBox, Data.evtShowSecondSpinBox, Data.evtShowOutputBox,
            Data.evtShowApparatus, Data.evtShowPathCanvas, Data.evtShowSpeedCanvas};
        // Reference image of the whole 400×350 host with every part shown.
        int[] shown = pixels(shot(), 0, 0, 400, 350);
        for (String part : parts) {
            m_host.publishEvent(part, Boolean.FALSE);
            assertFalse(part, Arrays.equals(shown, pixels(shot(), 0, 0, 400, 350)));
            // Identity comparison suffices because part is taken from the same constants it is
            // compared with.
            if (part == Data.evtShowFirstSpinBox || part == Data.evtShowSecondSpinBox) {
                assertFalse(at(SPEED_FIELD_X, part == Data.evtShowFirstSpinBox ? SPEED_Y : ACCELERATION_Y).isVisible());
            }
            m_host.publishEvent(part, Boolean.TRUE);
            // Showing the part again must restore every pixel of the reference image.
            assertArrayEquals(part, shown, pixels(shot(), 0, 0, 400, 350));
        }
        assertTrue(at(SPEED_FIELD_X, SPEED_Y).isVisible());
        assertTrue(at(SPEED_FIELD_X, ACCELERATION_Y).isVisible());
    }
}
