// Stand-in for the toolkit's Application: keeps the main root view, runs init() once it has
// one, and run() waits until the main window is closed.
package netscape.application;

import java.awt.Window;
import javax.swing.SwingUtilities;

public class Application {

    RootView mainRootView;

    public void init() {
    }

    public void setMainRootView(RootView rootView) {
        mainRootView = rootView;
        init();
    }

    public RootView mainRootView() { return mainRootView; }

    public void run() {
        Window window = SwingUtilities.getWindowAncestor(mainRootView.component);
        while (window != null && window.isDisplayable()) {
            try { Thread.sleep(200); } catch (InterruptedException e) { return; }
        }
    }
}
