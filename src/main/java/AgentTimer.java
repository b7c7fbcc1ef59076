/*
 * Builds and reads back a three-panel scheduling form: when an agent starts (now or at a chosen
 * time), how often it fires (once, at an interval, or on chosen weekdays) and when it expires.
 * drawRadioView lays out the panels top to bottom. Each group of radio buttons is handed to an
 * RView together with its detail views, through ButtonFactory and ViewItemFactory. The getters
 * then turn the widgets' state into start and end times in milliseconds, a timer type code, a
 * period and a seven-letter weekday mask. The panels must be drawn before any getter is used, and
 * getCurrentStartDate must run before any start getter.
 */
import java.util.Date;

import netscape.application.Button;
import netscape.application.ContainerView;
import netscape.application.Target;
import netscape.application.View;

/** calendar and timer
 */

public class AgentTimer extends RadioViewItem {

    // panel size
    int containerWidth	= 400;

    // the date and time
    TimePoint currentStartDate;
    /**
     * Expiry time picker, created in drawDeactivateOnAt; the expiry getters read it and setEndTime
     * writes it.
     */
    TimePoint WhenDeactivate;
    /**
     * Scratch time shared between methods: drawActivateOnAt sets it to the current time,
     * drawDeactivateOnAt reuses it as the default expiry and then clears it to null, and
     * getCurrentStartDate sets it again.
     */
    Date date;

    // activate on
    Button asapButton;
    Button activateLaterButton;
    RadioViewItem viewAsap;
    /**
     * Second start picker, refreshed to the current time by getCurrentStartDate and used as the
     * start when Now is chosen; it is not registered with the view factory.
     */
    RadioViewItem viewAsapShadow;
    RadioViewItem viewLater;
    RView whenActivateRView;

    // trigger when
    Button onceButton;
    Button soOftenButton;
    Button weekdayButton;
    ButtonFactory buttonFactory;
    ViewItemFactory viewFactory;
    RadioViewItem viewOnceOnly;
    RadioViewItem viewSoOften;
    RadioViewItem viewWeekday;
    RView triggerwhenRView;
	ContainerView viewTriggerWhen;
	
    // 'now' click box
	Watch watch;

    // constructor
    public AgentTimer(View v, Target target, int x, int y, int w, int h)
    {
        super(v, target, x, y, w, h);
    }

    // drawing
    public void drawRadioView(View canvas)
    {
        int x=10;
        int y=10;
                
        // activate on?
        drawActivateOnAt(canvas, x, y);
        // Offsets follow each panel's height: the activate panel is 75 high, so the trigger panel
        // starts at 95; that one is 130 high, so the expiry panel starts at 235.
        y=y+85;

        // how often to trigger: only once, every so often, every chosen weekday        
        drawTriggerWhen(canvas, x, y);
        y=y+140;

        // expire on?
        drawDeactivateOnAt(canvas, x, y);
    }

    // trigger
    void drawTriggerWhen(View canvas, int x, int y)
    {
        containerWidth = 400;
        viewTriggerWhen = new ContainerView(x, y, containerWidth, 130);
        viewTriggerWhen.setTitle("How often to trigger");

        // Coordinates are now relative to the container; the three buttons land at y 15, 35 and
        // 55, leaving y at 75 for the detail views below them.
        x = 10;
        y = 15;
        onceButton = Button.createRadioButton(x, y, 10, 10);
        onceButton.setTitle("Only once");
        onceButton.sizeToMinSize();
        onceButton.setState(false);
        onceButton.setType(2);
        onceButton.setTarget(null);
        viewTriggerWhen.addSubview(onceButton);
        y += 20;

        soOftenButton = Button.createRadioButton(x, y, 10, 10);
        soOftenButton.setTitle("Every so often");
        soOftenButton.sizeToMinSize();
        soOftenButton.setState(false);
        soOftenButton.setType(2);
        soOftenButton.setTarget(null);
        viewTriggerWhen.addSubview(soOftenButton);
        y += 20;

        weekdayButton = Button.createRadioButton(x, y, 10, 10);
        weekdayButton.setTitle("Every chosen weekday");
        weekdayButton.sizeToMinSize();
        weekdayButton.setState(false);
        weekdayButton.setType(2);
        weekdayButton.setTarget(null);
        viewTriggerWhen.addSubview(weekdayButton);
        canvas.addSubview(viewTriggerWhen);
        y += 20;

        // Both factories list the choices in the same order, once, interval, weekday, and RView
        // receives both with a count of 3.
        buttonFactory = new ButtonFactory();
        buttonFactory.addItem(onceButton);
        buttonFactory.addItem(soOftenButton);
        buttonFactory.addItem(weekdayButton);

        // All three detail views share one rectangle inside the container, 380 wide and 60 high.
        viewOnceOnly = new OnceOnly(viewTriggerWhen, this, x, y, containerWidth - 20, 60);
        viewSoOften = new SoOften(viewTriggerWhen, this, x, y, containerWidth - 20, 60);
        viewWeekday = new WeekDay(viewTriggerWhen, this, x, y, containerWidth - 20, 60);

        viewFactory = new ViewItemFactory();
        viewFactory.addItem(viewOnceOnly);
        viewFactory.addItem(viewSoOften);
        viewFactory.addItem(viewWeekday);

        triggerwhenRView = new RView(3, buttonFactory, viewFactory);
        // Starts the trigger choice on "1", passed together with viewSoOften, the second of the
        // three items added.
        triggerwhenRView.performCommand("1", viewSoOften);
    }

    // current time
    public void getCurrentStartDate()
    {
    	// The second picker is refreshed to now on every call, so choosing Now yields the moment
    	// of this call rather than the moment the form was drawn.
    	date = new Date();

        ((TimePoint)viewAsapShadow).setValue(date);
    	// Only the Now button decides; any other state, including neither button on, falls to the
    	// Later picker.
    	if (asapButton.state())
            currentStartDate = (TimePoint)viewAsapShadow;
        else
            currentStartDate = (TimePoint)viewLater;
    }
    
    /**
     * The start getters read currentStartDate, which stays null until getCurrentStartDate runs.
     */
    public int getStartSeconds()
    {
        return(currentStartDate.time.getSeconds());
    }

    public int getStartMinutes()
    {
        return(currentStartDate.time.getMinutes());
    }

    public int getStartHours()
    {
        return(currentStartDate.time.getHours());
    }

    public int getStartDay()
    {
        return(currentStartDate.date.getDay());
    }

    public int getStartMonth()
    {
        return(currentStartDate.date.getMonth());
    }

    public int getStartYear()
    {
        return(currentStartDate.date.getYear());
    }

    public int getExpiryDay()
    {
        return(WhenDeactivate.date.getDay());
    }

    public int getExpiryMonth()
    {
        return(WhenDeactivate.date.getMonth());
    }

    public int getExpiryYear()
    {
        return(WhenDeactivate.date.getYear());
    }

    public int getExpirySeconds()
    {
        return(WhenDeactivate.time.getSeconds());
    }

    public int getExpiryMinutes()
    {
        return(WhenDeactivate.time.getMinutes());
    }

    public int getExpiryHours()
    {
        return(WhenDeactivate.time.getHours());
    }

    public long getStartTime()
    {
        // java.util.Date's deprecated field constructor takes years since 1900 and a zero-based
        // month, hence the subtractions: year 2000, month 3 becomes Date(100, 2, ...). The result
        // is milliseconds since the epoch, read in the local time zone.
        Date startDate = new Date(getStartYear()-1900, getStartMonth()-1, getStartDay(),
                                  getStartHours(), getStartMinutes(), getStartSeconds());
        return startDate.getTime();
    }

	public long getEndTime()
    {
        // Same conversion as getStartTime, applied to the expiry picker.
        Date endDate = new Date(getExpiryYear()-1900, getExpiryMonth()-1, getExpiryDay(), 
                                  getExpiryHours(), getExpiryMinutes(), getExpirySeconds());
        return endDate.getTime();
    }


    // set end time
    public void setEndTime(long endTime)
    {
        // Inverse of getEndTime: the milliseconds become a Date that is pushed into the expiry
        // picker, which must already exist from drawDeactivateOnAt.
        Date endDate = new Date(endTime);
        WhenDeactivate.setValue(endDate);
    }


    // get day vector
    public String getDayVector()
    {
        // Days are appended Monday first to Sunday last, Y for a checked box, so Monday and Friday
        // checked gives YNNNYNN; any other trigger choice returns seven N letters.
        String dayVector = "";

        // build day vector
        if(weekdayButton.state()){
            // monday
            if(((WeekDay)viewWeekday).Mon.state()){
                dayVector=dayVector +"Y";
            } 
            else	{
                dayVector=dayVector +"N";
            } 

            // tuesday
            if(((WeekDay)viewWeekday).Tue.state()){
                dayVector=dayVector +"Y";
            } 
            else	{
                dayVector=dayVector +"N";
            } 

            // wednesday
            if(((WeekDay)viewWeekday).Wed.state()){
                dayVector=dayVector +"Y";
            } 
            else	{
                dayVector=dayVector +"N";
            } 

            // thursday
            if(((WeekDay)viewWeekday).Thu.state()){
                dayVector= dayVector +"Y";
            } 
            else	{
                dayVector=dayVector +"N";
            } 

            // friday
            if(((WeekDay)viewWeekday).Fri.state()){
                dayVector=dayVector +"Y";
            } 
            else	{
                dayVector=dayVector +"N";
            } 

            // saturday
            if(((WeekDay)viewWeekday).Sat.state()){
                dayVector=dayVector +"Y";
            } 
            else	{
                dayVector=dayVector +"N";
            } 

            // sunday
            if(((WeekDay)viewWeekday).Sun.state()){
                dayVector=dayVector +"Y";
            } 
            else	{
                dayVector=dayVector +"N";
            } 
            return dayVector;
        }
        else{
            return("NNNNNNN");
        }
    }

    public int getPeriod()
    {
        // The interval value counts only while Every so often is selected; otherwise 0 is
        // returned.
        if (soOftenButton.state())
        {
            return(((SoOften)viewSoOften).digiscale.getValue());
        }
        else
        {
            return(0);
        }
    }

    // get trigger type
    public String getTimerType()
    {

        // once only
        if (onceButton.state())
        {
            return(String.valueOf(0));
        }
        // every so often?
        if (soOftenButton.state())
        {
            // Interval types are the unit popup index plus one, so index 0 gives 1 and index 2
            // gives 3; once is 0 and weekdays is 7. The checks run in order, so the first selected
            // button wins, and none selected also gives 0.
            return(String.valueOf(1+((SoOften)viewSoOften).unit.selectedIndex()));
        }
        // chosen weekdays
        if (weekdayButton.state())
        {
            return(String.valueOf(7));
        }

        // "chosen weekdays" depends on dayVector

        //default
        return String.valueOf(0);

    }


    // activate on
    void drawActivateOnAt(View canvas, int x, int y)
    {
        containerWidth = 400;
        ContainerView viewActivateOn     = new ContainerView(x, y, containerWidth, 75);
        viewActivateOn.setTitle("When to activate this agent");

        x=10;
        y=20;
        asapButton = Button.createRadioButton(x, y, 10, 10);
        asapButton.setTitle("Now");
        asapButton.sizeToMinSize();
        asapButton.setState(false);
        asapButton.setType(2);
        asapButton.setTarget(null);
        viewActivateOn.addSubview(asapButton);
    
        // The clock sits 100 pixels right of the Now button, on the same row.
        watch = new Watch(asapButton.x()+100, asapButton.y(), 200, 20);
        viewActivateOn.addSubview(watch);
    
        y += 25;
        activateLaterButton = Button.createRadioButton(x, y, 10, 10);
        activateLaterButton.setTitle("Later");
        activateLaterButton.sizeToMinSize();
        activateLaterButton.setState(false);
        activateLaterButton.setType(2);
        activateLaterButton.setTarget(null);
        viewActivateOn.addSubview(activateLaterButton);

        ButtonFactory buttonFactory = new ButtonFactory();
        buttonFactory.addItem(asapButton);
        buttonFactory.addItem(activateLaterButton);

        // The Later picker fills the row right of its button: with the button at x 10 it starts at
        // 110 and is 400 − 110 − 10 = 280 wide.
        viewLater = new TimePoint(viewActivateOn, this, activateLaterButton.x() + 100, y, containerWidth - (activateLaterButton.x()+100) - 10, 20);
        // Both start pickers default to the current time; date is kept for drawDeactivateOnAt,
        // which runs after this method.
        date	   = new Date();
        ((TimePoint)viewLater).setValue(date);
        // The Now choice has no detail view, so a null entry holds its place in the view factory,
        // first, matching asapButton's position.
        viewAsap = null;
        viewAsapShadow = new TimePoint(viewActivateOn, this, activateLaterButton.x() + 100, y-5, containerWidth - (activateLaterButton.x()+100) - 10, 20);
        ((TimePoint)viewAsapShadow).setValue(date);
        viewFactory = new ViewItemFactory();
        viewFactory.addItem(viewAsap);
        viewFactory.addItem(viewLater);

        whenActivateRView = new RView(2, buttonFactory, viewFactory);
        // Passes "0" with the null Now view, the first of the two items added.
        whenActivateRView.performCommand("0", viewAsap);

        canvas.addSubview(viewActivateOn);
    }

    // deactivate on
    void drawDeactivateOnAt(View canvas, int x, int y)
    {
        containerWidth = 400;
        ContainerView viewDeactivateOn     = new ContainerView(x, y, containerWidth, 55);
        viewDeactivateOn.setTitle("When to expire");
        canvas.addSubview(viewDeactivateOn);

        x=10;
        y=22;
        // The picker spans the panel less 10 pixels each side: 400 − 10 − 10 = 380 wide.
        WhenDeactivate = new TimePoint(viewDeactivateOn, this, x, y, containerWidth-x-10, 20);
        // Expiry defaults to the same moment as the start pickers, taken from date as left by
        // drawActivateOnAt; date is cleared afterwards.
        WhenDeactivate.setValue(date);
        viewDeactivateOn.addSubview(WhenDeactivate);
        date = null;
    }

    // button events are ignored
    public void performCommand(String command, Object source)
    {
    }
} // end class
