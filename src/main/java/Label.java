import netscape.application.Color;
import netscape.application.TextField;

/**
 * A read-only, borderless text on lightGray; a width of 0 sizes it to its text.
 */
public class Label extends TextField {

    public Label(int x, int y, int w, int h, String text) {
        super(x, y, w, h);
        setBorder(null);
        setBackgroundColor(Color.lightGray);
        setTextColor(Color.black);
        setStringValue(text);
        setEditable(false);
        setSelectable(false);
        // With no target, the label never sends a command.
        setTarget(null);
        // Sizing comes after setStringValue, so the width fits this text.
        if (w == 0) sizeToMinSize();
    }
}
