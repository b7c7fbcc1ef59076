// Stand-in for the toolkit's TextView on a Swing JTextArea; the text is counted in characters.
package netscape.application;

import javax.swing.JTextArea;

public class TextView extends View {

    JTextArea area;

    public TextView(int x, int y, int width, int height) {
        super(new JTextArea(), x, y, width, height);
        area = (JTextArea)component;
        area.setOpaque(true);
    }

    public String string() { return area.getText(); }

    public void setString(String text) { area.setText(text); }

    // returns the range the text now fills
    public Range appendString(String text) {
        int start = area.getText().length();
        area.append(text);
        return new Range(start, text.length());
    }

    public void replaceRangeWithString(Range range, String text) {
        area.replaceRange(text, range.index, range.index + range.length);
    }

    public void scrollRangeToVisible(Range range) {
        area.setCaretPosition(Math.min(range.index + range.length, area.getText().length()));
    }
}
