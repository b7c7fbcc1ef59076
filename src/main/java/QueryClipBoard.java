import netscape.application.Button;
import netscape.application.Color;
import netscape.application.Target;
import netscape.application.View;

/**
 * The query box: the lines of the query so far, with Undo line and Clear beside them.
 */
public class QueryClipBoard extends View implements Target {

    ScrollEntry area;
    Button undo;
    Button clear;

    public QueryClipBoard(int x, int y, int w, int h) {
        super(x, y, w, h);
        // the scroll group is 20 px narrower than the entry: it spans 10 .. w-110
        area = new ScrollEntry(10, 5, w - 100, h - 10);
        addSubview(area);

        undo = Button.createPushButton(w - 100, 5, 90, 20);
        undo.setTitle(LangPhrase.lp.Undo_line);
        // Both buttons target the ScrollEntry directly, so Undo line and Clear do not pass through
        // this view.
        undo.setTarget(area);
        undo.setCommand(ScrollEntry.UNDO);
        undo.setLoweredColor(Color.white);
        addSubview(undo);

        clear = Button.createPushButton(w - 100, 30, 90, 20);
        clear.setTitle(LangPhrase.lp.Clear);
        clear.setTarget(area);
        clear.setCommand(ScrollEntry.CLEAR);
        clear.setLoweredColor(Color.white);
        addSubview(clear);
    }

    public void performCommand(String command, Object source) {
        // Only CLEAR is passed on to the area, with this view as its source.
        if (command.equals("InputWidget.CLEAR")) area.performCommand(command, this);
    }
}
