// Stand-in for the toolkit's Popup on a Swing JComboBox. A user's choice sends the chosen item's
// command (the popup's own where the item has none) to the target with the popup as source;
// changes made from code send nothing.
package netscape.application;

import javax.swing.JComboBox;

public class Popup extends View {

    JComboBox combo;
    Target target;
    String command;
    boolean quiet;

    public Popup(int x, int y, int width, int height) {
        super(new JComboBox(), x, y, width, height);
        combo = (JComboBox)component;
        combo.setOpaque(true);
        combo.addActionListener(e -> {
            ListItem item = selectedItem();
            if (quiet || item == null || target == null) return;
            target.performCommand(item.command() != null ? item.command() : command, this);
        });
    }

    public ListItem addItem(String title, String command) {
        ListItem item = new ListItem();
        item.setTitle(title);
        item.setCommand(command);
        quiet = true;
        combo.addItem(item);
        quiet = false;
        return item;
    }

    public void removeAllItems() {
        quiet = true;
        combo.removeAllItems();
        quiet = false;
    }

    public int count() { return combo.getItemCount(); }

    public ListItem itemAt(int index) { return (ListItem)combo.getItemAt(index); }

    public int selectedIndex() { return combo.getSelectedIndex(); }

    public ListItem selectedItem() { return (ListItem)combo.getSelectedItem(); }

    public void selectItem(ListItem item) {
        quiet = true;
        combo.setSelectedItem(item);
        quiet = false;
    }

    public void setTarget(Target target) { this.target = target; }

    public void setCommand(String command) { this.command = command; }
}
