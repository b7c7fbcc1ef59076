// Stand-in for the toolkit's Border: what a view draws around itself, as a Swing border.
package netscape.application;

public abstract class Border {
    abstract javax.swing.border.Border swingBorder();
}
