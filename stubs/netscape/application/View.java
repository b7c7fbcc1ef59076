// Stand-in for the 1990s toolkit's View, written from its callers: the view holds a Swing
// component, and its subviews are child components at their x, y, width and height.
package netscape.application;

import java.awt.Component;
import java.awt.Font;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class View {

    JComponent component;
    View superview;
    Vector subviews = new Vector();

    public View(int x, int y, int width, int height) {
        this(new JPanel(null), x, y, width, height);
    }

    View(JComponent component, int x, int y, int width, int height) {
        this.component = component;
        // not opaque until it is given a background colour
        component.setOpaque(false);
        component.setBounds(x, y, width, height);
        plainFont(component);
    }

    // the toolkit drew its text in a plain 11 point font, where Swing's default is bold 12
    static void plainFont(JComponent c) {
        if (c.getFont() != null) c.setFont(c.getFont().deriveFont(Font.PLAIN, 11f));
    }

    // hands the view over to another Swing component, keeping its place and superview
    void setComponent(JComponent c) {
        c.setBounds(component.getBounds());
        c.setOpaque(component.isOpaque());
        plainFont(c);
        if (superview != null) {
            JComponent parent = superview.component;
            int index = parent.getComponentZOrder(component);
            parent.remove(component);
            parent.add(c, index);
        }
        component = c;
    }

    public int x() { return component.getX(); }
    public int y() { return component.getY(); }
    public int width() { return component.getWidth(); }
    public int height() { return component.getHeight(); }

    public void sizeTo(int width, int height) {
        component.setSize(width, height);
    }

    // a later subview is drawn over the earlier ones
    public void addSubview(View view) {
        if (view == null || view.superview == this) return;
        if (view.superview != null) view.removeFromSuperview();
        view.superview = this;
        subviews.addElement(view);
        component.add(view.component, 0);
        component.repaint();
    }

    public void removeFromSuperview() {
        if (superview == null) return;
        View parent = superview;
        parent.component.remove(component);
        parent.subviews.removeElement(this);
        parent.component.repaint();
        superview = null;
    }

    public View superview() { return superview; }

    public boolean isInViewHierarchy() { return superview != null; }

    public RootView rootView() {
        View v = this;
        while (v != null && !(v instanceof RootView)) v = v.superview;
        return (RootView)v;
    }

    public void setFocusedView() {
        RootView root = rootView();
        if (root != null) root.setFocusedView(this);
    }

    public void setBackgroundColor(Color color) {
        component.setBackground(color.awtColor);
        component.setOpaque(true);
        component.repaint();
    }

    public void setDirty(boolean dirty) {
        if (dirty) {
            component.revalidate();
            component.repaint();
        }
    }

    // the Swing component that shows this view
    public Component awtComponent() { return component; }
}
