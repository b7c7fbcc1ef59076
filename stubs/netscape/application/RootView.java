// Stand-in for the toolkit's RootView: the top view of a window or an applet.
package netscape.application;

import java.awt.Component;
import java.awt.ContainerOrderFocusTraversalPolicy;
import java.awt.Dimension;
import javax.swing.JPanel;

public class RootView extends View {

    public RootView(int x, int y, int width, int height) {
        super(new JPanel(null) {
            // a root view with no size of its own wants room for all its subviews
            public Dimension getPreferredSize() {
                Dimension d = new Dimension();
                for (Component c : getComponents()) {
                    d.width = Math.max(d.width, c.getX() + c.getWidth());
                    d.height = Math.max(d.height, c.getY() + c.getHeight());
                }
                return d;
            }
        }, x, y, width, height);
        setBackgroundColor(Color.lightGray);
        // focus moves in the order views were added: Swing's sorting by place fails while the
        // views are changed from outside its event thread
        component.setFocusCycleRoot(true);
        component.setFocusTraversalPolicy(new ContainerOrderFocusTraversalPolicy());
    }

    public void setFocusedView(View view) {
        if (view != null) view.component.requestFocusInWindow();
    }
}
