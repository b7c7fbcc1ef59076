// Stand-in for the toolkit's TextField on a Swing JTextField: Return sends the command to the
// target; justification 0 is left, 1 centre, 2 right.
package netscape.application;

import java.awt.Dimension;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class TextField extends View {

    JTextField field;
    Target target;
    String command = "";

    public TextField(int x, int y, int width, int height) {
        super(new JTextField(), x, y, width, height);
        field = (JTextField)component;
        field.setOpaque(true);
        field.addActionListener(e -> {
            if (target != null) target.performCommand(command, this);
        });
    }

    public void setStringValue(String value) { field.setText(value); }
    public String stringValue() { return field.getText(); }

    public void setEditable(boolean editable) { field.setEditable(editable); }

    public void setSelectable(boolean selectable) { field.setFocusable(selectable); }

    public void setBorder(Border border) {
        field.setBorder(border == null ? null : border.swingBorder());
    }

    public void setTextColor(Color color) { field.setForeground(color.awtColor); }

    public void setJustification(int justification) {
        field.setHorizontalAlignment(justification == 1 ? SwingConstants.CENTER
            : justification == 2 ? SwingConstants.RIGHT : SwingConstants.LEFT);
    }

    // fits the text, with a few pixels to spare
    public void sizeToMinSize() {
        Dimension d = field.getPreferredSize();
        sizeTo(d.width + 4, Math.max(d.height, height()));
    }

    public void setTarget(Target target) { this.target = target; }

    public void setCommand(String command) { this.command = command; }
    public String command() { return command; }
}
