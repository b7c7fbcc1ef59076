import netscape.application.Target;
import netscape.application.View;

/**
 * A view that an RView shows in superView while its button is on. The item does not add itself
 * anywhere; each subclass draws its own controls into it.
 */
public abstract class RadioViewItem extends View implements Target {

    View superView;
    Target target;

    public RadioViewItem(View superView, Target target, int x, int y, int w, int h) {
        super(x, y, w, h);
        this.superView = superView;
        this.target = target;
        // This runs before the subclass's field initialisers. It receives this, not the superView
        // field.
        drawRadioView(this);
    }

    abstract void drawRadioView(View superView);

    public View getView() {
        return this;
    }
}
