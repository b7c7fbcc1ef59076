import netscape.application.Button;
import netscape.application.Target;
import netscape.application.TextField;
import netscape.application.View;

/**
 * A whole number kept between min and max: a read-only field shows it, and the small + and -
 * buttons beside the field step it by one. Field and buttons make one row, 20 px high.
 */
public class DigiScale extends View implements Target {

    int current;
    int min;
    int max;

    TextField field;
    Button plus;
    Button minus;

    // leaves 10 px for the buttons
    public DigiScale(int x, int y, int w, int h) {
        // For example, w 40 gives a 30 px field with 10 px buttons beside it.
        this(x, y, w, h, w - 10);
    }

    public DigiScale(int x, int y, int w, int h, int fieldWidth) {
        super(x, y, w, h);

        field = new TextField(0, 0, fieldWidth, 20);
        // The value changes only through the buttons or reset, never by typing.
        field.setEditable(false);
        field.setSelectable(false);
        field.setJustification(2);
        field.setTarget(null);
        addSubview(field);

        // + above -, in the rest of the row
        plus = Button.createPushButton(fieldWidth, 0, w - fieldWidth, 10);
        plus.setTitle("+");
        plus.setCommand("+");
        plus.setTarget(this);
        addSubview(plus);

        minus = Button.createPushButton(fieldWidth, 10, w - fieldWidth, 10);
        minus.setTitle("-");
        minus.setCommand("-");
        minus.setTarget(this);
        addSubview(minus);

        // Shows 0 until reset, because current, min and max all start at 0.
        showValue();
    }

    /**
     * current is not moved into the new range; DateScale calls reset afterwards.
     */
    public void setMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public void reset() {
        reset(min);
    }

    public void reset(int i) {
        current = i;
        showValue();
    }

    public int getValue() {
        return current;
    }

    void showValue() {
        field.setStringValue(String.valueOf(current));
    }

    // + and - step by one, never past the bounds
    public void performCommand(String command, Object source) {
        // A value set outside the bounds only steps back toward them; for example, above max only
        // - moves it.
        if (command.equals("+") && current < max)
            current++;
        else if (command.equals("-") && current > min)
            current--;
        showValue();
    }
}
