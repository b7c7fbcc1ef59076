/*
 * Runs the agent timer editor as an application, either in an applet or standalone through main.
 * init builds an AgentTimer in a 430 by 300 container, loads its current start date and sets its
 * end time from an applet parameter. The public accessors forward to the timer and turn each
 * number into a decimal string with Integer.toString or Long.toString.
 */
import netscape.application.AWTCompatibility;
import netscape.application.Application;
import netscape.application.ContainerView;
import netscape.application.ExternalWindow;
import netscape.application.Size;
import netscape.application.Target;

public class TimerInterface extends Application implements Target, Runnable {
    
    ContainerView view;
    public AgentTimer timer;
    
    private boolean allset = false;

    public void init() {
        super.init();
        
        int x = 0;
        int y = 0;
        int w = 430;
        int h = 300;
		
        view = new ContainerView(x,y,w,h);

        timer = new AgentTimer(view,null,x,y,w,h);
        timer.getCurrentStartDate();

	// init needs an applet that supplies NS-expiry-date-utc; the value goes through setEndTime,
	// where Long.parseLong throws NumberFormatException for a null or non-numeric string.
	setEndTime(AWTCompatibility.awtApplet().getParameter("NS-expiry-date-utc"));

    	view.addSubview(timer.getView());

	mainRootView().addSubview(view);

	allset = true;

    }

  public String getTimerType() { return timer.getTimerType(); }

  public void getCurrentStartDate() { timer.getCurrentStartDate(); }

  public String getStartDay() { return Integer.toString(timer.getStartDay()); }

  public String getStartMonth() { return Integer.toString(timer.getStartMonth()); }

  public String getStartYear() { return Integer.toString(timer.getStartYear()); }

  public String getExpiryDay() { return Integer.toString(timer.getExpiryDay()); }

  public String getExpiryMonth() { return Integer.toString(timer.getExpiryMonth()); }

  public String getExpiryYear() { return Integer.toString(timer.getExpiryYear()); }

  public String getStartSec() { return Integer.toString(timer.getStartSeconds()); }

  public String getStartMin() { return Integer.toString(timer.getStartMinutes()); }

  public String getStartHour() { return Integer.toString(timer.getStartHours()); }

  public String getExpirySec() { return Integer.toString(timer.getExpirySeconds()); }

  public String getExpiryMin() {  return Integer.toString(timer.getExpiryMinutes()); }

  public String getExpiryHour() { return Integer.toString(timer.getExpiryHours()); }

  public String getPeriod() { return Integer.toString(timer.getPeriod()); }

  public String getDayVector() { return timer.getDayVector(); }

  /**
   * Start and end times are long values, so they use Long.toString, unlike the int fields above.
   */
  public String getStartTime() { return Long.toString(timer.getStartTime()); }

  public String getEndTime() { return Long.toString(timer.getEndTime()); }

  public void setEndTime(String end) { 
     timer.setEndTime( Long.parseLong(end) );
  }

    public void performCommand(String command, Object object) {
    }
    
    public static void main(String[] args) {
        TimerInterface lti = new TimerInterface();
        ExternalWindow window = new ExternalWindow();
        // The root view is set before init because init attaches the container to mainRootView;
        // the window is then sized to fit the container.
        lti.setMainRootView(window.rootView());
        lti.init();
        Size size = window.windowSizeForContentSize(lti.view.width(), 
	  lti.view.height());
        window.sizeTo(size.width, size.height);
        window.show();
        lti.run();
        System.exit(0);
    }
    
}
