/*
 * Drives the search program through its own controls and page calls, and checks the query text,
 * the views and the printed URLs that result. Every test except startsStandalone opens the program
 * in a page through open, which also keeps the SearchPattern in sp so tests can reach its views
 * directly. close disposes the page after each test. Buttons are pressed and popups chosen through
 * their Swing components, so the program gets the same events a user would cause. Printed output
 * is captured by swapping System.out for the length of one click or one Return.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import netscape.application.Popup;
import netscape.application.TextField;
import netscape.application.View;
import org.junit.After;
import org.junit.Test;

/**
 * The search program's jobs, driven as its user does: in a page through AppletPage, or
 * started as its main does. Needs a display (xvfb-run).
 */
public class SearchInterfaceTest {

    AppletPage page;
    SearchPattern sp;

    SearchInterface open(String... params) throws Exception {
        // The two fixed arguments come first, then the caller's, so open("NS-collection=text_txt")
        // passes three arguments in all.
        String[] args = new String[params.length + 2];
        args[0] = "ApplicationClass=SearchInterface";
        args[1] = "codebase=http://127.0.0.1:8080/";
        System.arraycopy(params, 0, args, 2, params.length);
        page = new AppletPage(args);
        page.open();
        // The other helpers depend on sp being set here.
        SearchInterface si = (SearchInterface)page.applet.application();
        sp = si.pattern;
        return si;
    }

    @After
    public void close() {
        // page is null when open was never called, as in startsStandalone.
        if (page != null) page.close();
    }

    /**
     * doClick(0) presses the Swing button with no hold time, so the target's command has run
     * before this returns.
     */
    static void click(View v) { ((AbstractButton)v.awtComponent()).doClick(0); }

    /**
     * Setting the combo box index fires its listeners just as a user's choice would. A command
     * that is not offered leaves the selection as it was.
     */
    static void choose(Popup p, String command) {
        for (int i = 0; i < p.count(); i++)
            if (p.itemAt(i).command().equals(command))
                ((JComboBox)p.awtComponent()).setSelectedIndex(i);
    }

    static boolean offers(Popup p, String command) {
        for (int i = 0; i < p.count(); i++)
            if (p.itemAt(i).command().equals(command)) return true;
        return false;
    }

    // picks the mode, types into its entry and presses Add line
    void addLine(String mode, TextField entry, String text) {
        // The entry passed must belong to that mode's widget, as the callers do with words.entry
        // and WORDS.
        choose(sp.baseExp.exp, mode);
        entry.setStringValue(text);
        click(sp.baseExp.boolop.next);
    }

    // started by its main: a 390x265 window with the built-in phrases
    @Test
    public void startsStandalone() throws Exception {
        // A throwable from main's thread is handed back through this one-slot array, because run
        // cannot throw checked exceptions.
        final Throwable[] failed = new Throwable[1];
        Thread main = new Thread() {
            public void run() {
                try { SearchInterface.main(new String[0]); } catch (Throwable e) { failed[0] = e; }
            }
        };
        main.setDaemon(true);   // main exits the process once its window is disposed
        main.start();
        JFrame frame = null;
        // Polls up to 100 times at 100 ms, about 10 s in all, for a visible JFrame, and stops
        // early if main has thrown.
        for (int i = 0; i < 100 && frame == null && failed[0] == null; i++) {
            Thread.sleep(100);
            Frame[] frames = Frame.getFrames();
            for (int j = 0; j < frames.length; j++)
                if (frames[j].isVisible() && frames[j] instanceof JFrame) frame = (JFrame)frames[j];
        }
        // Checked before the frame, so a startup error is reported instead of a null frame.
        assertNull(failed[0]);
        // If no frame appeared, frame is null and this line fails with a NullPointerException.
        assertEquals(new Dimension(390, 265), frame.getContentPane().getSize());
        // Expects a button titled Szukaj anywhere inside the content pane.
        assertTrue(shows(frame.getContentPane(), "Szukaj"));
        // The frame is hidden, not disposed, so main does not end the process.
        frame.setVisible(false);
    }

    /**
     * Searches depth-first through every nested container. Only AbstractButton texts are compared,
     * so any other component with that text does not count.
     */
    static boolean shows(Container c, String title) {
        Component[] parts = c.getComponents();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] instanceof AbstractButton && title.equals(((AbstractButton)parts[i]).getText()))
                return true;
            if (parts[i] instanceof Container && shows((Container)parts[i], title)) return true;
        }
        return false;
    }

    @Test
    public void startsInPageWithItsParameters() throws Exception {
        // The page parameters give the collection, a query to show and a title for the Search
        // button.
        open("NS-collection=text_txt", "NS-display-query=a<and>b", "search-applet-search=Go");
        assertEquals("text_txt", page.call("getCollectionName"));
        assertEquals("a<and>b", page.call("getSearchQuery"));
        assertEquals("Go", sp.baseExp.boolop.search.title());
    }

    // a collection chosen in simple mode counts once advanced is ticked
    @Test
    public void attributeOnlyForCollectionsWithFields() throws Exception {
        open();
        // With no NS-collection parameter, the attribute kind is offered from the start.
        assertTrue(offers(sp.baseExp.exp, BaseSearchExp.DOCFIELDS));
        page.call("setCollectionName text_txt");
        assertEquals("text_txt", page.call("getCollectionName"));
        assertFalse(offers(sp.baseExp.exp, BaseSearchExp.DOCFIELDS));
        // The first click leaves the starting mode, and the menu is changed there. The attribute
        // kind is expected again only after the second click switches back.
        click(sp.collectionView.advancedButton);
        choose(sp.collectionView.menu, "web_htm");
        click(sp.collectionView.advancedButton);
        assertTrue(offers(sp.baseExp.exp, BaseSearchExp.DOCFIELDS));
    }

    @Test
    public void advancedAndSimple() throws Exception {
        open();
        click(sp.collectionView.advancedButton);
        // One click from the start gives simple mode: the expression popup and the query box leave
        // the view tree, and baseExp.search joins it.
        assertFalse(sp.baseExp.exp.isInViewHierarchy());
        assertFalse(sp.query.isInViewHierarchy());
        assertTrue(sp.baseExp.search.isInViewHierarchy());
        click(sp.collectionView.advancedButton);
        assertTrue(sp.baseExp.boolop.isInViewHierarchy());
        assertTrue(sp.query.isInViewHierarchy());
        // simple mode's any pattern stays chosen
        assertEquals(BaseSearchExp.ANYEXP, sp.baseExp.exp.selectedItem().command());
        // The active widget is anyexp, not simple mode's anyexpSimple.
        assertSame(sp.baseExp.anyexp, sp.baseExp.activeInputWidget);
    }

    @Test
    public void buildsAQuery() throws Exception {
        open();
        BaseSearchExp b = sp.baseExp;
        addLine(BaseSearchExp.WORDS, b.words.entry, "first");
        // Or sets how the next added line joins the ones before it.
        click(b.boolop.or);
        addLine(BaseSearchExp.WORDS, b.words.entry, " second ");
        // The entry's spaces are trimmed, and the two lines are joined by <or> with no spaces
        // around it.
        assertEquals("first<or>second", page.call("getSearchQuery"));
        // A blank entry gives an empty value, so no third line is added.
        addLine(BaseSearchExp.WORDS, b.words.entry, "   ");
        assertEquals(2, sp.query.area.itemCount());

        click(sp.query.clear);
        // After Clear, And sets the join for every line that follows.
        click(b.boolop.and);
        addLine(BaseSearchExp.WORDS, b.words.entry, "a b");
        addLine(BaseSearchExp.NEAR, b.near.entry, "a  b");
        addLine(BaseSearchExp.PHRASE, b.phrase.entry, "a b");
        addLine(BaseSearchExp.LITERAL, b.literal.entry, "a b");
        choose(b.docfields.op, "<starts>");
        addLine(BaseSearchExp.DOCFIELDS, b.docfields.entry, "a");
        // Words are joined by ", " and near words by " <near> ". Phrase keeps the text as typed,
        // literal adds quotes, and the attribute line is field, operator and text.
        assertEquals("a, b<and>a <near> b<and>a b<and>\"a b\"<and>title <starts> a",
                     page.call("getSearchQuery"));
    }

    @Test
    public void undoLineAndClear() throws Exception {
        // Three lines: a, <and>b and <or>c. Undo line takes off the last one.
        open("NS-display-query=a<and>b<or>c");
        click(sp.query.undo);
        assertEquals("a<and>b", page.call("getSearchQuery"));
        click(sp.query.clear);
        assertEquals("", page.call("getSearchQuery"));
    }

    // the Search button in advanced mode, Return in simple mode
    @Test
    public void searchAsksThePageToShowTheResult() throws Exception {
        open("NS-display-query=a<and>b");
        sp.baseExp.words.entry.setStringValue("c");
        // The box holds a<and>b, and Search adds the words entry's c as one more line joined by
        // <and>.
        String out = printed(sp.baseExp.boolop.search, null);
        // Outside a browser the URL is printed first. < and > are percent-encoded as %3C and %3E,
        // and the collection is web_htm.
        assertTrue(out, out.startsWith("http://127.0.0.1:8080/search?NS-collection=web_htm"
                                       + "&NS-query=a%3Cand%3Eb%3Cand%3Ec\n"));
        click(sp.collectionView.advancedButton);
        sp.baseExp.anyexpSimple.entry.setStringValue("x y");
        // A null button means Return in the simple entry. Its "x y" is sent alone, without the
        // box's lines, and the space is encoded as +.
        out = printed(null, sp.baseExp.anyexpSimple.entry);
        assertTrue(out, out.startsWith("http://127.0.0.1:8080/search?NS-collection=web_htm"
                                       + "&NS-query=x+y\n"));
    }

    // what the page prints while the button is clicked or Return is pressed in the entry
    String printed(View button, TextField entry) {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush makes every println reach buf before System.out is restored.
        System.setOut(new PrintStream(buf, true));
        try {
            if (button != null) click(button);
            else ((JTextField)entry.awtComponent()).postActionEvent();
        } finally {
            // Restored in finally, so a failing click does not leave later output captured.
            System.setOut(old);
        }
        // println ends lines with the platform separator; dropping \r lets the expected strings
        // use \n only.
        return buf.toString().replace("\r", "");
    }

    @Test
    public void helpOpensItsWindow() throws Exception {
        open();
        click(sp.baseExp.boolop.help);
        // The help window is separate from the page, so it is hidden here before close.
        assertTrue(sp.searchhelp.window.isVisible());
        sp.searchhelp.window.hide();
    }

    @Test
    public void setQueryGivesOneLinePerOperator() throws Exception {
        open("NS-display-query=x<and>y");
        page.call("setSearchQuery a<and>b<or>c");
        // Every line after the first begins with its operator, and every line ends with a newline.
        assertEquals("a\n<and>b\n<or>c\n", sp.query.area.stringValue());
        // the lines it replaced are gone for Undo line and Add line too
        for (int i = 0; i < 3; i++) click(sp.query.undo);
        addLine(BaseSearchExp.WORDS, sp.baseExp.words.entry, "d");
        // In an empty box, the new line has no operator in front of it.
        assertEquals("d", page.call("getSearchQuery"));
    }

    @Test
    public void aboutText() throws Exception {
        open();
        // getAbout is expected to return the text of About's label.
        assertEquals(new About().cpr.stringValue(), page.call("getAbout"));
    }
}
