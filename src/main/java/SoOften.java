/*
 * Lays out a repeat-interval control: a label, a numeric scale limited to 0 through 9999 and
 * starting at 1, and a popup of time units, all added side by side to the given parent view rather
 * than to this item. Commands sent to it are ignored.
 */
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.View;

public class SoOften extends RadioViewItem {
    
    Label sooften;
    DigiScale digiscale;
    Popup unit;
    
    public SoOften(View superView, Target target, int x, int y, int w, int h) {
        super(superView, target, x, y, w, h);
    }
    
    public void drawRadioView(View superView) {
        
        int x1 = 10;
        int y1 = 10;
        
        /////////
        sooften = new Label(x1,y1,0,0,"Trigger every");
        // Each control starts 10 pixels right of the previous one; the scale is given 60 pixels,
        // its 50-pixel width plus a gap.
        x1 += sooften.width() + 10;
        digiscale = new DigiScale(x1,y1,50,40,40);
        x1 += 60;
        digiscale.setMinMax(0,9999);
        digiscale.reset(1);
        
        unit = new Popup(x1,y1,115,20);
        unit.addItem("minutes","minute");
        unit.addItem("hours","hour");
        unit.addItem("days","day");
        unit.addItem("weeks","week");
        unit.addItem("months","month");
        unit.addItem("years","year");
        unit.setTarget(this);
        
        superView.addSubview(unit);
        superView.addSubview(digiscale);
        superView.addSubview(sooften);
         
        superView.setDirty(true);
        
    }
    
    public void performCommand(String command, Object object) {
    }
}
