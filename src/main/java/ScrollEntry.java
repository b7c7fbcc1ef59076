/*
 * Holds a scrollable text area that is built up token by token: each addToken appends text,
 * records its Range and scrolls it into view, so that UNDO can later replace the most recent
 * range. performCommand also clears the text. It can detach the view from its parent and reattach
 * it later, keeping that parent in superView between the two calls.
 */
import netscape.application.BezelBorder;
import netscape.application.Color;
import netscape.application.Range;
import netscape.application.ScrollGroup;
import netscape.application.Target;
import netscape.application.TextView;
import netscape.application.View;

public class ScrollEntry extends View implements Target, InputWidget {
    
    static final String UNDO = "undo";
    static final String HIDE = "hide";
    static final String SHOW = "show";
    static final String CLEAR = "clear";
    static final String TOGGLECLICK = "TOGGLECLICK";
    
    View superView;
    TextView infoView;
    ScrollGroup infoGroup;
    /**
     * Capacity of the range table; once 512 tokens are held, addToken drops any further tokens
     * without error.
     */
    int maxrange = 512;
    int tokenCount;
    
    public ScrollEntry(int x, int y, int w, int h) {
        super(x,y,w,h);
        // The scroll group and text view are 20 pixels narrower than this view, leaving a strip on
        // the right.
        infoGroup = new ScrollGroup(0,0,w-20,h);
        infoGroup.setHasVertScrollBar(true);
        infoGroup.setBorder(new BezelBorder(1, 
                            Color.lightGray));
        infoGroup.scrollView().setBackgroundColor(Color.white);
        infoView = new TextView(0,0,w-20,h);
        infoView.setBackgroundColor(Color.white);
        infoGroup.scrollView().setContentView(infoView);
        addSubview(infoGroup);
    }

    /**
     * range[i] is the text span of token i for every i below tokenCount; slots at or above
     * tokenCount are null.
     */
    Range range[] = new Range[maxrange];
    
    public int itemCount() { return tokenCount; }
    
    public void addToken(String token) {
        // Empty tokens are ignored, as are any tokens past maxrange.
        if (token.length() > 0 && tokenCount < maxrange) {
            range[tokenCount] = infoView.appendString(token);
            infoView.scrollRangeToVisible(range[tokenCount]);
            tokenCount++;
            setDirty(true);
        }
    }
    public String  stringValue() { return infoView.string(); }
    public void    setStringValue(String value) { 
        infoView.setString(value); 
        while (tokenCount > 0) range[--tokenCount] = null;
    }
    public void    hide() {
    }
    public void    show() {
    }
    
    public void setSuperView(View superView) {
        this.superView = superView;
    }


    public void performCommand(String command, Object source) {
        if (command.equals(CLEAR)||command.equals("InputWidget.CLEAR")) {
            setStringValue("");
            setDirty(true);
        }
        if (command.equals(UNDO) && tokenCount > 0) {
            // With two or more tokens the last one is replaced by a newline; when only one is left
            // it is removed outright.
            if (tokenCount > 1) {
                infoView.replaceRangeWithString(range[--tokenCount],"\n");
            }
            else {
                infoView.replaceRangeWithString(range[--tokenCount],"");
            }
            range[tokenCount] = null;
            setDirty(true);
        }
        if (command.equals(TOGGLECLICK)) {
            // Each TOGGLECLICK flips between detached and attached; the current parent is
            // remembered before detaching so that the next one can put the view back.
            if (isInViewHierarchy()) {
                superView = superview();
                removeFromSuperview();
                superView.setDirty(true);
            }
            else if (superView != null) {
                superView.addSubview(this);
                superView.setDirty(true);
            }
        }
        // HIDE stores the parent so that a later SHOW can reattach to it; a second HIDE keeps it.
        if (command.equals(HIDE)) {
            if (superview() != null) superView = superview();
            removeFromSuperview();
        }
        if (command.equals(SHOW)) {
            if (superView != null) superView.addSubview(this);
        }
        
    }
    
}
