/*
 * Builds one attribute expression from a field popup, an operator popup and a text entry, and
 * keeps the result in value for the parent to read. The OK command joins the field, the operator
 * and the text with spaces; CLEAR empties both the entry and value. A command sent from a
 * CollectionView refills the field popup with the fields of the named collection, and that decides
 * what hasAttributes reports.
 */
import netscape.application.ListItem;
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.View;

/**
 * The attribute expression: a field of the active collection, "that", an operator and a value,
 * e.g. "title <contains> java". Two rows, inside the 185 px that show of it
 * (ending 10 px short, as the other entries do).
 */
public class DocFields extends View implements Target, InputWidget {

    BaseSearchExp parent;
    Popup fields;
    Label that;
    Popup op;
    EntryField entry;
    String value = "";

    public DocFields(BaseSearchExp parent, int x, int y, int w, int h) {
        super(x, y, w, h);
        this.parent = parent;

        // Starts empty; only a command from a CollectionView fills it.
        fields = new Popup(0, 0, 110, 20);
        addSubview(fields);

        that = new Label(115, 2, 70, 20, LangPhrase.lp.That);
        addSubview(that);

        op = new Popup(0, 25, 90, 20);
        // The shown text comes from LangPhrase, but the query always gets the fixed commands such
        // as "<contains>", whatever the language.
        op.addItem(LangPhrase.lp.Contains, "<contains>");
        op.addItem(LangPhrase.lp.Starts, "<starts>");
        op.addItem(LangPhrase.lp.Ends, "<ends>");
        op.addItem(LangPhrase.lp.Matches, "<matches>");
        op.addItem(LangPhrase.lp.Has_a_substring, "<substring>");
        addSubview(op);

        // Spans 95 to 175 px, ending 10 px short of the 185 px that show.
        entry = new EntryField(this, null, 95, 25, 80, 20);
        addSubview(entry);
    }

    public boolean hasAttributes() { return fields.count() > 0; }

    public void setTarget(Target target) { entry.setTarget(target); }

    public String stringValue() { return value; }
    public void setStringValue(String s) { value = s; }

    public void show() {
        if (!isInViewHierarchy()) {
            parent.addSubview(this);
            parent.setDirty(true);
        }
    }

    public void hide() {
        if (isInViewHierarchy()) {
            removeFromSuperview();
            parent.setDirty(true);
        }
    }

    public void performCommand(String command, Object source) {
        if (command.equals("InputWidget.OK")) {
            String text = entry.stringValue().trim();
            ListItem field = fields.selectedItem();
            // For example, field title, operator <starts> and text "a" give "title <starts> a".
            // Blank text, or no field selected, gives an empty value.
            if (text.length() == 0 || field == null) value = "";
            else value = field.command() + " " + op.selectedItem().command() + " " + text;
        } else if (command.equals("InputWidget.CLEAR")) {
            entry.setStringValue("");
            value = "";
        } else if (source instanceof CollectionView) {
            // the command is the name of the collection just chosen
            ((CollectionView)source).updateDocFields(fields, command);
            // The popup may now hold a different set of fields, so the view is redrawn.
            setDirty(true);
        }
    }
}
