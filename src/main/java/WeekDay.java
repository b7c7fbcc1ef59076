/*
 * Lays out a weekday picker: a "Trigger on every" label followed by seven titled check buttons in
 * columns 60 pixels apart with two rows 20 apart, Sunday alone in the last column. drawRadioView
 * creates new widgets on each call, adds them to the view it is given and marks that view dirty;
 * the constructor only hands its arguments to RadioViewItem.
 */
import netscape.application.Button;
import netscape.application.Target;
import netscape.application.View;

public class WeekDay extends RadioViewItem {

  Label weekday;
  Button Mon;
  Button Tue;
  Button Wed;
  Button Thu;
  Button Fri;
  Button Sat;
  Button Sun;

  public WeekDay(View parent, Target t, int x, int y, int w, int h) {
    super(parent, t, x, y, w, h);
  }

  public void drawRadioView(View v) {
    int x = 10;
    int y = 10;
    weekday = new Label(x,y, 0, 0, "Trigger on every");
    x += 120;
    Mon = Button.createCheckButton(x,y,10,10);
    y += 20;
    Tue = Button.createCheckButton(x,y,10,10);
    y += 20;

    // Subtracting 40 undoes the two 20-pixel steps so each column starts again at y=10; columns
    // sit at x=130, 190, 250 and 310.
    y = y - 40;
    x += 60;
    Wed = Button.createCheckButton(x,y,10,10);
    y += 20;
    Thu = Button.createCheckButton(x,y,10,10);
    y += 20;

    y = y - 40;
    x += 60;
    Fri = Button.createCheckButton(x,y,10,10);
    y += 20;
    Sat = Button.createCheckButton(x,y,10,10);
    y += 20;

    y = y - 40;
    x += 60;
    Sun = Button.createCheckButton(x,y,10,10);
    
    // Buttons are created 10x10, so each is resized to fit its title only after the title is set.
    Mon.setTitle("Mon");
    Mon.sizeToMinSize();
    Tue.setTitle("Tue");
    Tue.sizeToMinSize();
    Wed.setTitle("Wed");
    Wed.sizeToMinSize();
    Thu.setTitle("Thu");
    Thu.sizeToMinSize();
    Fri.setTitle("Fri");
    Fri.sizeToMinSize();
    Sat.setTitle("Sat");
    Sat.sizeToMinSize();
    Sun.setTitle("Sun");
    Sun.sizeToMinSize();

    v.addSubview(weekday);
    v.addSubview(Mon);
    v.addSubview(Tue);
    v.addSubview(Wed);
    v.addSubview(Thu);
    v.addSubview(Fri);
    v.addSubview(Sat);
    v.addSubview(Sun);
    v.setDirty(true);
  }
  public void performCommand(String s, Object o) {}

}
