/*
 * Groups hour, minute and second digit scales, each 40 pixels square and placed left to right at x
 * 0, 40 and 80, with ranges 0 to 23, 0 to 59 and 0 to 59.
 */
import netscape.application.View;

public class TimeScale extends View {
    
    DigiScale hours;
    DigiScale minutes;
    DigiScale seconds;
    
    public TimeScale(int x, int y, int w, int h) {
        super(x,y,w,h);        
        
        int a = 0;
        int b = 0;
        int largest = 40;
        
        hours = new DigiScale(a,b,largest,largest);
        a += largest;
        
        minutes = new DigiScale(a,b,largest,largest);
	a += largest;
        
        seconds = new DigiScale(a,b,largest,largest);
        hours.setMinMax(0,23);
        minutes.setMinMax(0,59);
        seconds.setMinMax(0,59);
        
	hours.reset();
        minutes.reset();
        seconds.reset();
        addSubview(hours);
        addSubview(minutes);
    }
    
    /**
     * The getters read each scale's current field; the setters pass the value to that scale's
     * reset.
     */
    public int getHours() { return hours.current; }
    public int getMinutes() { return minutes.current; }
    public int getSeconds() { return seconds.current; }
    
    public void setHours(int i) { hours.reset(i); }
    public void setMinutes(int i) { minutes.reset(i); }
    public void setSeconds(int i) { seconds.reset(i); }
    
}
