/*
 * A transparent check-style button of type 1, with unchecked and checked images for its two states
 * and its image at position 0.
 */
import netscape.application.Button;
import netscape.application.CheckButtonImage;

public class ToggleButton extends Button {
    static final String TOGGLECLICK = "toggleclick";
    public ToggleButton(int x, int y, int w, int h) {
        super(x,y,w,h);
        setType(1);
        setImage(new CheckButtonImage(false));
        setAltImage(new CheckButtonImage(true));
        setImagePosition(0);
        setTransparent(true);
    }
}
