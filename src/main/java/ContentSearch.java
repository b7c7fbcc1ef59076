import java.util.StringTokenizer;

import netscape.application.Target;
import netscape.application.View;

/**
 * One text expression of the query builder: an entry whose words are joined by a search command
 * (words, near), or kept as typed (phrase, literal, any pattern), with or without quotes.
 */
public class ContentSearch extends View implements Target, InputWidget {

    BaseSearchExp parent;
    EntryField entry;
    String searchCommand = "";
    boolean tokenize = true;
    boolean quotes = false;
    String value = "";

    public ContentSearch(BaseSearchExp parent, int x, int y, int w, int h) {
        super(x, y, w, h);
        this.parent = parent;
        // 65 px in: under the mode popup, and clear of the "For:" label in simple mode
        entry = new EntryField(this, null, 65, 0, w - 65, 20);
        addSubview(entry);
    }

    public void setSearchCommand(String command) { searchCommand = command; }
    public void setTokenize(boolean flag) { tokenize = flag; }
    public void setQuotes(boolean flag) { quotes = flag; }

    // Return in the entry sends the entry's command to this target
    public void setTarget(Target target) { entry.setTarget(target); }

    /**
     * This is the expression as the last OK built it, not the text now in the entry.
     */
    public String stringValue() { return value; }
    public void setStringValue(String s) { value = s; }

    public void show() {
        // The view is added only once, and the parent is marked dirty so it redraws.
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
            if (tokenize) {
                // With "<near>", "a  b" gives "a <near> b". With no command the words are joined
                // by ", ", giving "a, b".
                String glue = searchCommand.length() > 0 ? " " + searchCommand + " " : ", ";
                StringTokenizer st = new StringTokenizer(text);
                // Text that is all whitespace ends up as "".
                text = "";
                while (st.hasMoreTokens()) {
                    text += st.nextToken();
                    if (st.hasMoreTokens()) text += glue;
                }
            }
            // Quotes go only around non-empty text, so a blank entry still gives "".
            if (quotes && text.length() > 0) text = "\"" + text + "\"";
            value = text;
        } else if (command.equals("InputWidget.CLEAR")) {
            entry.setStringValue("");
            value = "";
        }
    }
}
