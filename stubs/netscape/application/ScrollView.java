// Stand-in for the toolkit's ScrollView: the scrolled part of a ScrollGroup, a Swing viewport.
package netscape.application;

import javax.swing.JScrollPane;

public class ScrollView extends View {

    JScrollPane pane;

    ScrollView(JScrollPane pane) {
        super(pane.getViewport(), 0, 0, 0, 0);
        this.pane = pane;
    }

    public void setContentView(View view) {
        pane.setViewportView(view.component);
    }
}
