// Stand-in for the toolkit's FoundationApplet, what a page loads: init() makes the Application
// named by the ApplicationClass parameter, gives it a root view that fills the applet and runs
// the application's init().
package netscape.application;

import java.applet.Applet;
import java.awt.BorderLayout;

public class FoundationApplet extends Applet {

    Application application;

    public void init() {
        AWTCompatibility.applet = this;
        try {
            application = (Application)Class.forName(getParameter("ApplicationClass"))
                .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot make the application: " + e, e);
        }
        RootView root = new RootView(0, 0, getWidth(), getHeight());
        setLayout(new BorderLayout());
        add(root.component, BorderLayout.CENTER);
        application.setMainRootView(root);
        application.init();
    }

    public void destroy() {
        if (AWTCompatibility.applet == this) AWTCompatibility.applet = null;
    }

    // the application the page calls
    public Application application() { return application; }
}
