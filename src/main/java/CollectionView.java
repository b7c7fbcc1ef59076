/*
 * Builds the top row of the search form from the collections read out of the collections.txt
 * resource when the view is constructed, and passes its events on to a SearchPattern. The menu
 * shows each collection's title and carries its name as the item command. activeCollection, select
 * and updateDocFields all look collections up by that name. The Advanced check forwards ADVANCED
 * with this view as source, and a menu choice forwards COLLECTION with the menu as source. Both
 * are dropped until setSearchPattern has been called.
 */
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import netscape.application.Button;
import netscape.application.ListItem;
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.View;

/**
 * The top row: "Search in:", a menu of the collections and the Advanced check. The collections
 * come from the resource collections.txt, one a line: name|title|field field ...
 */
public class CollectionView extends View implements Target {

    Label label;
    Popup menu;
    Button advancedButton;
    Vector collections = new Vector();
    SearchPattern sp;

    public CollectionView(int x, int y, int w, int h) {
        super(x, y, w, h);
        // This runs before the menu is built, because the menu is filled from collections.
        readCollections();

        // its right edge lines up with the "For:" label below
        label = new Label(0, 2, 70, 20, LangPhrase.lp.Search_in);
        label.setJustification(2);
        addSubview(label);

        // no collection, no menu
        if (collections.size() > 0) {
            menu = new Popup(75, 0, 150, 20);
            for (int i = 0; i < collections.size(); i++) {
                Collection c = (Collection)collections.elementAt(i);
                // The title is what the user sees. The name becomes the item command, which is
                // what select and activeCollection match on.
                menu.addItem(c.title, c.CollectionName);
            }
            menu.setTarget(this);
            addSubview(menu);
        }

        advancedButton = Button.createCheckButton(235, 0, 100, 20);
        advancedButton.setTitle(LangPhrase.lp.Advanced);
        // performCommand tests for this command before it checks whether the event came from the
        // menu.
        advancedButton.setCommand(SearchPattern.ADVANCED);
        advancedButton.setTarget(this);
        // Shrinks the 100 px width to fit the title in whatever language lp holds.
        advancedButton.sizeToMinSize();
        addSubview(advancedButton);
    }

    void readCollections() {
        try {
            InputStream in = CollectionView.class.getResourceAsStream("/collections.txt");
            // A missing resource is not an error. The list stays empty, so no menu is made and
            // activeCollection returns null.
            if (in == null) return;
            BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = r.readLine()) != null) {
                line = line.trim();
                // The line is trimmed before the test, so blank lines and indented lines starting
                // with # are also skipped.
                if (line.length() > 0 && !line.startsWith("#"))
                    collections.addElement(new Collection(line));
            }
            r.close();
        } catch (java.io.IOException e) {
            // An I/O error is only printed, and any lines read before it are kept.
            System.out.println("cannot read collections.txt: " + e);
        }
    }

    public void setSearchPattern(SearchPattern sp) { this.sp = sp; }

    /**
     * Returns the first collection with that name, or null. With duplicate names, the later ones
     * are never found here.
     */
    Collection collection(String name) {
        for (int i = 0; i < collections.size(); i++) {
            Collection c = (Collection)collections.elementAt(i);
            if (c.CollectionName.equals(name)) return c;
        }
        return null;
    }

    public Collection activeCollection() {
        if (menu == null || menu.selectedItem() == null) return null;
        return collection(menu.selectedItem().command());
    }

    // chooses it only; the caller passes COLLECTION on
    public void selectWebPub() {
        // Nothing changes if web_htm is not in the menu, because the boolean result is ignored.
        select("web_htm");
    }

    boolean select(String name) {
        if (menu == null) return false;
        for (int i = 0; i < menu.count(); i++) {
            ListItem item = menu.itemAt(i);
            if (item.command().equals(name)) {
                menu.selectItem(item);
                return true;
            }
        }
        return false;
    }

    public void setActiveCollection(String name) {
        // SearchPattern is told only when the name was found and sp is set. The menu is passed as
        // the source, as it would be for a user's choice.
        if (select(name) && sp != null)
            sp.performCommand(SearchPattern.COLLECTION, menu);
    }

    // fills popup with the fields of the collection
    public void updateDocFields(Popup popup, String name) {
        // The popup is cleared first, so an unknown name or a collection with no fields leaves it
        // empty, which makes DocFields.hasAttributes false.
        popup.removeAllItems();
        Collection c = collection(name);
        if (c == null) return;
        for (int i = 0; i < c.fields.size(); i++) {
            String field = (String)c.fields.elementAt(i);
            popup.addItem(field, field);
        }
    }

    public void performCommand(String command, Object source) {
        // Until setSearchPattern is called, every event is dropped.
        if (sp == null) return;
        if (command.equals(SearchPattern.ADVANCED)) {
            sp.performCommand(SearchPattern.ADVANCED, this);
        } else if (source == menu) {
            sp.performCommand(SearchPattern.COLLECTION, menu);
        }
    }
}
