/*
 * Shows the current date and time in a read-only, borderless text field that fills the view,
 * refreshed once a second by a background thread that the constructor starts. The thread keeps
 * looping only while it is still the one held in watchThread, so stop ends it by clearing that
 * field.
 */
import java.util.Date;

import netscape.application.Color;
import netscape.application.TextField;
import netscape.application.View;

public class Watch extends View implements Runnable {

    Thread watchThread;
    TextField time;

    public Watch(int x, int y, int w, int h) {
        
        super (x, y, w, h);

        time = new TextField(0, 0, w, h);
        time.setBorder(null);
        time.setBackgroundColor(Color.lightGray);
        time.setTextColor(Color.black);
        time.setStringValue("");
        time.setEditable(false);
        time.setSelectable(false);
        time.setTarget(null);
        addSubview(time);

        start();
    }

    public void start() {
        if (watchThread == null) {
            watchThread = new Thread(this, "Watch");
            watchThread.start();
        }
    }

    public void stop() {
        watchThread = null;
    }

    public void run() {
        while (Thread.currentThread() == watchThread) {
	    drawDate();
	    try { Thread.sleep(1000); } catch (InterruptedException e){}
        }
    }

    public void drawDate() {
        Date now = new Date();
        // Date counts months from zero and years from 1900, hence the +1 and +1900; values are not
        // zero-padded, so 9:05:03 shows as 9:5:3.
        time.setStringValue("On    " + (now.getMonth() + 1) + ":" +
			    now.getDate() + ":" + (now.getYear() + 1900) +
			    "  At  " + now.getHours() + ":" +
			    now.getMinutes() + ":" + now.getSeconds());
        System.out.flush();
    }
}
