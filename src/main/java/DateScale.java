import netscape.application.View;

/**
 * Day, month and year scales side by side; the month is counted from 1 and the year is full.
 */
public class DateScale extends View {

    DigiScale day;
    DigiScale month;
    DigiScale year;

    public DateScale(int x, int y, int w, int h) {
        super(x,y,w,h);

        int a = 0;
        int b = 0;
        int largest = 40;

        // day and month are 40 px squares, the year 20 px wider for its four digits
        day = new DigiScale(a,b,largest,largest);
        a += largest;

        month = new DigiScale(a,b,largest,largest);
        a += largest;

        year = new DigiScale(a,b,largest+20,largest);

        // setMinMax must come before reset(), which starts at min: day 1, month 1, year 1970.
        day.setMinMax(1,31);
        month.setMinMax(1,12);
        year.setMinMax(1970,2099);

        day.reset();
        month.reset();
        year.reset();
        addSubview(day);
        addSubview(month);
        addSubview(year);
    }

    public int getDay() { return day.current; }
    public int getMonth() { return month.current; }
    public int getYear() { return year.current; }

    /**
     * reset(i) takes i as it is without clamping, so callers keep i within the bounds.
     */
    public void setDay(int i) { day.reset(i); }
    public void setMonth(int i) { month.reset(i); }
    public void setYear(int i) { year.reset(i); }
}
