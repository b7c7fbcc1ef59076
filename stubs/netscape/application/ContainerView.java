// Stand-in for the toolkit's ContainerView: a lightGray panel, with a titled border once it has
// a title.
package netscape.application;

import javax.swing.BorderFactory;

public class ContainerView extends View {

    public ContainerView(int x, int y, int width, int height) {
        super(x, y, width, height);
        setBackgroundColor(Color.lightGray);
    }

    public void setTitle(String title) {
        component.setBorder(BorderFactory.createTitledBorder(title));
        component.repaint();
    }
}
