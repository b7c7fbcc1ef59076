// Stand-in for the toolkit's Button on Swing: type 0 is a push button (JButton), 1 a toggle
// (JCheckBox), 2 a radio button (JRadioButton). A user's click sets the state, then sends the
// command to the target with the button as source; setState from code sends nothing.
package netscape.application;

import java.awt.Dimension;
import java.awt.Insets;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class Button extends View {

    int type;
    String title = "";
    String command = "";
    Target target;
    Image image;
    Image altImage;
    int imagePosition;

    public Button(int x, int y, int width, int height) {
        super(x, y, width, height);
        setType(0);
    }

    public static Button createPushButton(int x, int y, int width, int height) {
        return new Button(x, y, width, height);
    }

    public static Button createCheckButton(int x, int y, int width, int height) {
        Button b = new Button(x, y, width, height);
        b.setType(1);
        return b;
    }

    public static Button createRadioButton(int x, int y, int width, int height) {
        Button b = new Button(x, y, width, height);
        b.setType(2);
        return b;
    }

    AbstractButton button() { return (AbstractButton)component; }

    public void setType(int type) {
        if (this.type == type && component instanceof AbstractButton) return;
        boolean state = component instanceof AbstractButton && state();
        this.type = type;
        AbstractButton b = type == 1 ? new JCheckBox(title)
                         : type == 2 ? new JRadioButton(title) : new JButton(title);
        b.setMargin(new Insets(0, 0, 0, 0));
        b.addActionListener(e -> click());
        setComponent(b);
        // push buttons are drawn whole, check and radio buttons on the panel behind them
        b.setOpaque(type == 0);
        b.setSelected(state && type != 0);
        // check and radio buttons are as high as their box or text; a push button too small
        // for Swing's border and font gets a thin line and a small font
        if (type != 0) {
            b.setBorder(BorderFactory.createEmptyBorder());
        } else if (height() < 16) {
            b.setBorder(BorderFactory.createLineBorder(java.awt.Color.gray));
            b.setFont(b.getFont().deriveFont(9f));
        }
    }

    // what a user's click does once Swing has toggled the box
    void click() {
        if (type == 2) {
            button().setSelected(true);
            if (superview != null) {
                for (int i = 0; i < superview.subviews.size(); i++) {
                    Object v = superview.subviews.elementAt(i);
                    if (v != this && v instanceof Button && ((Button)v).type == 2)
                        ((Button)v).setState(false);
                }
            }
        }
        if (target != null) target.performCommand(command, this);
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        button().setText(this.title);
    }

    public String title() { return title; }

    public void sizeToMinSize() {
        Dimension d = component.getPreferredSize();
        sizeTo(d.width, d.height);
    }

    public void setState(boolean state) {
        if (type != 0) button().setSelected(state);
    }

    public boolean state() {
        return type != 0 && button().isSelected();
    }

    public void setTarget(Target target) { this.target = target; }

    public void setCommand(String command) { this.command = command; }
    public String command() { return command; }

    public void setLoweredColor(Color color) {
    }

    public void setImage(Image image) { this.image = image; }
    public void setAltImage(Image image) { this.altImage = image; }
    public void setImagePosition(int position) { this.imagePosition = position; }

    public void setTransparent(boolean transparent) {
        button().setOpaque(!transparent);
    }
}
