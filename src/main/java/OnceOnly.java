/*
 * A radio item whose only content is a fixed explanatory label; it ignores every command.
 */
import netscape.application.Target;
import netscape.application.View;

public class OnceOnly extends RadioViewItem {

    Label onceonly;

    public OnceOnly(View superView, Target target, int x, int y, int w, int h) {
        super(superView, target, x, y, w, h);
    }

    public void drawRadioView(View superView) {
        // Called from RadioViewItem's constructor with the item itself as superView, so the label
        // goes into this item. A width of 0 sizes the label to its text.
        onceonly = new Label(10,10,0,0,"The agent triggers once, at its activation time.");
        superView.addSubview(onceonly);
        superView.setDirty(true);
    }

    public void performCommand(String command, Object object) {
    }
}
