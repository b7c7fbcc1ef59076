/*
 * Splits one "|"-separated line into a collection name, a display title and a list of field names.
 * A missing title falls back to the name, and a missing third part leaves no fields.
 */
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * One collection of the search server, read from a line "name|title|field field ...".
 */
public class Collection {

    String CollectionName;
    String title;
    Vector fields = new Vector();

    public Collection(String line) {
        StringTokenizer st = new StringTokenizer(line, "|");
        CollectionName = st.hasMoreTokens() ? st.nextToken().trim() : "";
        title = st.hasMoreTokens() ? st.nextToken().trim() : CollectionName;
        if (st.hasMoreTokens()) {
            // The field part is split on whitespace, so "title  author" gives the two fields title
            // and author.
            StringTokenizer names = new StringTokenizer(st.nextToken());
            while (names.hasMoreTokens()) fields.addElement(names.nextToken());
        }
    }
}
