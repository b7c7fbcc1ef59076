// Stand-in for the toolkit's ScrollGroup on a Swing JScrollPane; its ScrollView is the viewport.
package netscape.application;

import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class ScrollGroup extends View {

    JScrollPane pane;
    ScrollView scrollView;

    public ScrollGroup(int x, int y, int width, int height) {
        super(new JScrollPane(), x, y, width, height);
        pane = (JScrollPane)component;
        scrollView = new ScrollView(pane);
    }

    public ScrollView scrollView() { return scrollView; }

    public void setHasVertScrollBar(boolean flag) {
        pane.setVerticalScrollBarPolicy(flag ? ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS
                                             : ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    }

    public void setBorder(Border border) {
        pane.setBorder(border == null ? null : border.swingBorder());
    }
}
