// Stand-in for the toolkit's AWTCompatibility: awtApplet() is the running FoundationApplet, or
// null when the program started on its own.
package netscape.application;

import java.applet.Applet;

public class AWTCompatibility {

    static Applet applet;

    public static Applet awtApplet() { return applet; }
}
