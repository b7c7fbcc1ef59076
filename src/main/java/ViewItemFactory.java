import java.util.Vector;

/**
 * An ordered list of the items an RView shows, one a button; a null item is "no detail view".
 */
public class ViewItemFactory {

    Vector items = new Vector();

    public void addItem(RadioViewItem item) {
        items.addElement(item);
    }

    public RadioViewItem itemAt(int i) {
        // A null item comes back as null, and RView skips it.
        return (RadioViewItem)items.elementAt(i);
    }
}
