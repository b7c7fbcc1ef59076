// Stand-in for the toolkit's Color: the colours the callers name, held as AWT colours.
package netscape.application;

public class Color {

    public static final Color lightGray = new Color(java.awt.Color.lightGray);
    public static final Color black = new Color(java.awt.Color.black);
    public static final Color white = new Color(java.awt.Color.white);

    java.awt.Color awtColor;

    Color(java.awt.Color awtColor) {
        this.awtColor = awtColor;
    }
}
