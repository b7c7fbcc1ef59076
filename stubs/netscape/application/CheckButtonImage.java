// Stand-in for the toolkit's CheckButtonImage: the checked or unchecked box of a check button.
package netscape.application;

public class CheckButtonImage extends Image {

    boolean checked;

    public CheckButtonImage(boolean checked) {
        this.checked = checked;
    }
}
