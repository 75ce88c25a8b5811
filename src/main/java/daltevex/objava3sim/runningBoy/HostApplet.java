/*
 * Applet wrapper that creates a 400 by 350 Host and turns the rsr_Run, rsr_Stop and rsr_Reset
 * calls, and the applet stop, into named events with a null payload on the host's publisher.
 */
package daltevex.objava3sim.runningBoy;

import java.awt.Dimension;

import daltevex.objava3.HostPanel;
import daltevex.objava3.SimApplet;

public class HostApplet extends SimApplet {

    @Override
    public void init() {
        super.init();
    }

    public void fireEvent(String name) {
        this.getHost().
                getEventPublisher().
                publishEvent(name, null);
    }

    @Override
    public HostPanel createHost() {
        return new Host(this, new Dimension(400, 350));
    }

    @Override
    public void stop() {
        // Stopping the applet resets the simulation first.
        fireEvent("evtReset");
        super.stop();
    }

    public void rsr_Run() {
        fireEvent("evtRun");
    }

    public void rsr_Stop() {
        fireEvent("evtStop");
    }

    public void rsr_Reset() {
        fireEvent("evtReset");
    }
}
