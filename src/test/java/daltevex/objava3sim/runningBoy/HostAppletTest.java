/*
 * Drives HostApplet through init, start, stop and destroy as the viewer does, keeping its own
 * timer running instead of stepping the model by hand. Tick counts come from a subscriber to
 * "evtTimer" added through the host, and the tests poll with sleeps until the timer has produced
 * enough, so they depend on real time.
 */
package daltevex.objava3sim.runningBoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import daltevex.objava3.EventSubscriber;

/**
 * The applet's life as the viewer drives it: start, with its own timer, and leaving the page.
 */
public class HostAppletTest {

    /**
     * Ticks are counted on the timer's event thread and read on the test thread, hence the
     * AtomicInteger.
     */
    private static AtomicInteger countTicks(Host _host) {
        final AtomicInteger ticks = new AtomicInteger();
        _host.subscribe("evtTimer", new EventSubscriber() {
            public void receiveEvent(Object _event) {
                ticks.incrementAndGet();
            }
        });
        return ticks;
    }

    @Test
    public void startShowsTheApparatusAndRunsTheTimer() throws InterruptedException {
        HostApplet applet = new HostApplet();
        applet.init();
        applet.start();
        // Subscribing after start counts only the ticks from here on.
        AtomicInteger ticks = countTicks((Host) applet.getHost());
        // Polls every 100 ms for at most 5 s.
        for (int i = 0; i < 50 && ticks.get() < 3; i++) {
            Thread.sleep(100);
        }
        assertTrue(ticks.get() >= 3);
        // The pixel at (20, 60) must be black once started.
        assertEquals(Color.black.getRGB(), SimulationTestBase.shot(applet).getRGB(20, 60));
        applet.stop();
        applet.destroy();
    }

    @Test
    public void leavingThePageResetsAndDestroyStopsTheTimer() throws Exception {
        HostApplet applet = new HostApplet();
        applet.init();
        applet.start();
        Host host = (Host) applet.getHost();
        applet.rsr_Run();
        // Waits up to 5 s for the simulated time to pass 0.25 s.
        for (int i = 0; i < 50 && host.m_time < 0.25; i++) {
            Thread.sleep(100);
        }
        assertTrue(host.m_time > 0.25);
        // The viewer calls stop() on the AWT event thread, where the timer's events arrive too.
        EventQueue.invokeAndWait(applet::stop);
        assertEquals(0.0, host.m_time, 1e-9);
        assertEquals(0.0, host.m_coord, 1e-9);
        applet.destroy();
        // A subscriber added after destroy must get no tick in 500 ms, which shows the timer no
        // longer fires.
        AtomicInteger ticks = countTicks(host);
        Thread.sleep(500);
        assertEquals(0, ticks.get());
    }
}
