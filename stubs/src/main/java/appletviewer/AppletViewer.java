// Stand-in for the applet's host (a browser or applet viewer): shows one applet in a window.
package appletviewer;

import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletViewer {

    /**
     * Arguments: the applet's class, its width and its height.
     */
    public static void main(String[] _args) throws ReflectiveOperationException {
        final Applet applet = (Applet) Class.forName(_args[0]).getDeclaredConstructor().newInstance();
        final Frame frame = new Frame(_args[0]);
        applet.setPreferredSize(new Dimension(Integer.parseInt(_args[1]), Integer.parseInt(_args[2])));
        frame.add(applet);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent _e) {
                applet.stop();
                applet.destroy();
                frame.dispose();
            }
        });
        applet.init();
        frame.pack();
        frame.setVisible(true);
        applet.start();
    }
}
