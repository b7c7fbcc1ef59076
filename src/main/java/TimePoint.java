/*
 * Shows an "On" date picker and an "At" time picker in one row of the parent view, and can load
 * both from a java.util.Date. Commands sent to it are ignored.
 */
import java.util.Date;

import netscape.application.Target;
import netscape.application.View;

public class TimePoint extends RadioViewItem {
    
    Label on;
    Label at;

    DateScale date;
    TimeScale time;
    
    public TimePoint(View superView, Target target, int x, int y, int w, int h) {
        super(superView, target, x, y, w, h);
    }
    
    public void drawRadioView(View superView) {
        
        int a = 0;    
        Label onlabel = new Label(a,a+5,0,0,"On");
	// Each picker starts 10 pixels right of its label; the At label sits directly at the date
	// picker's right edge.
	int datex = 10 + onlabel.x() + onlabel.width();
        date = new DateScale(datex,a,140,40);
	int atx = date.x()+date.width();	
        superView.addSubview(onlabel);
        superView.addSubview(date);

        Label timelabel = new Label(atx,a+5,0,0,"At");
	superView.addSubview(timelabel);
        time = new TimeScale(10+timelabel.x()+timelabel.width(),a,80,40);
        superView.addSubview(time);

        superView.setDirty(true);
        
    }

    public void setValue(Date value) { 
        date.setDay(value.getDate());
        // Date.getMonth counts from 0 and getYear counts years since 1900, so both are shifted to
        // calendar values; January arrives as 0 and is stored as 1.
        date.setMonth(value.getMonth()+1);
        date.setYear(value.getYear()+1900);

        time.setSeconds(value.getSeconds());
        time.setMinutes(value.getMinutes());
        time.setHours(value.getHours());
    }
    
    public static void printDate(Date d) {
        // Prints month:day:year, then hours:minutes:seconds, with no zero padding.
        System.out.println(String.valueOf(d.getMonth()+1)+":"+d.getDate()+":"+
          (d.getYear()+1900) + "   " + d.getHours() +":"+d.getMinutes()+":"+
          d.getSeconds());
    }
    
    
    
    public void performCommand(String command, Object object) {
    }
}
