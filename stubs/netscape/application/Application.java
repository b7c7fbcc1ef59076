// Stand-in for the toolkit's Application: keeps the main root view, and run() waits until the
// main window is closed. Whoever starts it calls init().
package netscape.application;

import java.awt.Window;
import javax.swing.SwingUtilities;

public class Application {

    RootView mainRootView;

    public void init() {
    }

    public void setMainRootView(RootView rootView) {
        mainRootView = rootView;
    }

    public RootView mainRootView() { return mainRootView; }

    public void run() {
        Window window = SwingUtilities.getWindowAncestor(mainRootView.component);
        while (window != null && window.isDisplayable()) {
            try { Thread.sleep(200); } catch (InterruptedException e) { return; }
        }
    }
}
