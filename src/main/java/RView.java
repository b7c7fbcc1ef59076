import netscape.application.Button;
import netscape.application.Target;

/**
 * A group of n radio buttons, each with its item: the chosen button is on and only its item is
 * shown in the item's superView.
 */
public class RView implements Target {

    int count;
    ButtonFactory buttons;
    ViewItemFactory items;

    /**
     * n must not exceed the number of buttons or items, or itemAt throws
     * ArrayIndexOutOfBoundsException.
     */
    public RView(int n, ButtonFactory bf, ViewItemFactory vf) {
        count = n;
        buttons = bf;
        items = vf;
        // button i sends the command "i"
        for (int i = 0; i < count; i++) {
            Button b = buttons.itemAt(i);
            b.setTarget(this);
            b.setCommand(String.valueOf(i));
        }
    }

    public void performCommand(String command, Object source) {
        // Commands are button indexes; any other command makes parseInt throw
        // NumberFormatException.
        int index = Integer.parseInt(command);

        for (int i = 0; i < count; i++) {
            // Every button is set on each call, so exactly one stays on.
            buttons.itemAt(i).setState(i == index);

            RadioViewItem item = items.itemAt(i);
            // A null item has no detail view, but its button still switches.
            if (item == null)
                continue;
            if (i == index) {
                item.superView.addSubview(item.getView());
                item.superView.setDirty(true);
            }
            else
                item.removeFromSuperview();
        }
    }
}
