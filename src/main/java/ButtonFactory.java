import java.util.Vector;

import netscape.application.Button;

/**
 * An ordered list of the buttons an RView switches.
 */
public class ButtonFactory {

    Vector buttons = new Vector();

    public void addItem(Button b) {
        buttons.addElement(b);
    }

    public Button itemAt(int i) {
        // Indexes follow the order of addItem, and RView sends button i the command "i".
        return (Button)buttons.elementAt(i);
    }
}
