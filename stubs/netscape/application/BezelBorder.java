// Stand-in for the toolkit's BezelBorder: a lowered bevel around a view.
package netscape.application;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;

public class BezelBorder extends Border {

    int type;
    Color color;

    public BezelBorder(int type, Color color) {
        this.type = type;
        this.color = color;
    }

    javax.swing.border.Border swingBorder() {
        return BorderFactory.createBevelBorder(BevelBorder.LOWERED);
    }
}
