import netscape.application.Target;
import netscape.application.TextField;
import netscape.application.View;

/**
 * An editable text entry. Return sends its command to its target, which starts as the parent
 * when the parent is a Target. The label only names the entry for the caller.
 */
public class EntryField extends TextField {

    public EntryField(View parent, Label label, int x, int y, int w, int h) {
        super(x, y, w, h);
        setEditable(true);
        // A parent that is not a Target leaves the entry without a target until setTarget is
        // called.
        if (parent instanceof Target) setTarget((Target)parent);
    }
}
