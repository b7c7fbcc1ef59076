/*
 * Builds a separate window, titled with the Help phrase, that holds a fixed text about the parts
 * of the search form. The window and text are made once in the constructor, and showHelp only
 * makes the window visible.
 */
import netscape.application.ExternalWindow;
import netscape.application.Size;
import netscape.application.TextView;

/**
 * A window that says what each part of the search form does.
 */
public class SearchHelp {

    /**
     * The examples "a, b" and "a <near> b" match the lines that the tests expect the builder to
     * produce.
     */
    static final String TEXT =
          "Build a query line by line, then press Search.\n\n"
        + "Words: the words typed, as  a, b\n"
        + "Words in proximity: words near each other, as  a <near> b\n"
        + "Phrase: the words in this order\n"
        + "Literal: the text exactly as typed, in quotes\n"
        + "Attribute: a field of the page, an operator and a value\n"
        + "Any pattern: the text as typed, operators and all\n\n"
        + "And / Or: how the next line joins the lines before it\n"
        + "Add line: puts the expression in the query box\n"
        + "Undo line: takes the last line out of the box\n"
        + "Clear: empties the box\n"
        + "Search: sends the box to the search server\n"
        + "(in simple mode only the one expression is sent)\n";

    ExternalWindow window;
    TextView text;

    public SearchHelp() {
        window = new ExternalWindow();
        window.setTitle(LangPhrase.lp.Help);
        text = new TextView(10, 10, 400, 230);
        text.setString(TEXT);
        window.rootView().addSubview(text);
        // Asks for the window size whose content area is 420x250, which leaves a 10 px margin
        // around the 400x230 text view.
        Size size = window.windowSizeForContentSize(420, 250);
        window.sizeTo(size.width, size.height);
    }

    public void showHelp() {
        window.show();
    }
}
