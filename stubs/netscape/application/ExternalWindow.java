// Stand-in for the toolkit's ExternalWindow on a Swing JFrame whose content is the root view.
// Closing it disposes of the frame, which ends Application.run() for the main window.
package netscape.application;

import java.awt.Insets;
import javax.swing.JFrame;

public class ExternalWindow {

    JFrame frame = new JFrame();
    RootView rootView = new RootView(0, 0, 0, 0);

    public ExternalWindow() {
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setContentPane(rootView.component);
    }

    public RootView rootView() { return rootView; }

    public Size windowSizeForContentSize(int width, int height) {
        frame.addNotify();
        Insets i = frame.getInsets();
        return new Size(width + i.left + i.right, height + i.top + i.bottom);
    }

    public void sizeTo(int width, int height) { frame.setSize(width, height); }

    public void setTitle(String title) { frame.setTitle(title); }

    public void show() { frame.setVisible(true); }

    public void hide() { frame.setVisible(false); }

    public boolean isVisible() { return frame.isVisible(); }
}
