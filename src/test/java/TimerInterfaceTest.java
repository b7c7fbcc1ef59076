/*
 * Drives TimerInterface through AppletPage, which makes the application from the ApplicationClass
 * parameter and hands it the expiry parameter. Each test clicks buttons of the application's
 * AgentTimer on the Swing event thread, or sets its scales from code, and then reads the outcome
 * back as strings through page.call, which invokes a public method of the application by name. A
 * fresh page is opened before each test and closed after it, so no timer state carries from one
 * test to the next.
 */
import static org.junit.Assert.*;

import java.util.Date;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import netscape.application.Button;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The timer's jobs, each through TimerInterface started in a FoundationApplet by a page.
 * Needs a display (xvfb-run).
 */
public class TimerInterfaceTest {

    /**
     * Milliseconds since the epoch, kept as a string because it goes in as the NS-expiry-date-utc
     * parameter and getEndTime must give it back unchanged.
     */
    static final String EXPIRY = "1798761600000";

    AppletPage page;
    /**
     * The same object that page.call invokes, so the views clicked through it and the getters read
     * through the page share one state.
     */
    TimerInterface ti;

    @Before
    public void open() throws Exception {
        page = new AppletPage(new String[] {
            "ApplicationClass=TimerInterface", "NS-expiry-date-utc=" + EXPIRY });
        page.open();
        ti = (TimerInterface)page.applet.application();
    }

    @After
    public void close() {
        page.close();
    }

    // a user's click on the button, on the event thread
    static void click(final Button b) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            // invokeAndWait returns only after doClick has run the button's action listeners, so
            // the next assertion already sees the command's effect.
            public void run() { ((AbstractButton)b.awtComponent()).doClick(0); }
        });
    }

    @Test
    public void startSetsExpiryFromParameter() throws Exception {
        assertEquals(EXPIRY, page.call("getEndTime"));
        // Date's getters use the JVM's default time zone, count months from 0 (hence +1) and years
        // from 1900 (hence +1900), so the expected strings are built in that same zone.
        Date d = new Date(Long.parseLong(EXPIRY));
        assertEquals(String.valueOf(d.getDate()), page.call("getExpiryDay"));
        assertEquals(String.valueOf(d.getMonth() + 1), page.call("getExpiryMonth"));
        assertEquals(String.valueOf(d.getYear() + 1900), page.call("getExpiryYear"));
        assertEquals(String.valueOf(d.getHours()), page.call("getExpiryHour"));
        assertEquals(String.valueOf(d.getMinutes()), page.call("getExpiryMin"));
        assertEquals(String.valueOf(d.getSeconds()), page.call("getExpirySec"));
    }

    @Test(expected = NumberFormatException.class)
    public void nonNumericExpiryFailsInit() throws Exception {
        AppletPage bad = new AppletPage(new String[] {
            "ApplicationClass=TimerInterface", "NS-expiry-date-utc=soon" });
        try {
            // init runs inside open, and parsing "soon" as a number throws there; the frame is
            // made before init, so close in the finally block still has a frame to dispose.
            bad.open();
        } finally {
            bad.close();
        }
    }

    @Test
    public void startIsLaterAsSetOrNow() throws Exception {
        click(ti.timer.activateLaterButton);
        DateScale date = ((TimePoint)ti.timer.viewLater).date;
        TimeScale time = ((TimePoint)ti.timer.viewLater).time;
        // These setters change the scales from code rather than by clicks.
        date.setDay(24); date.setMonth(12); date.setYear(2030);
        time.setHours(18); time.setMinutes(30); time.setSeconds(15);
        // The start getters are read only after getCurrentStartDate has been called.
        page.call("getCurrentStartDate");
        // The deprecated constructor takes year 130 (2030 − 1900) and month 11 (December, counted
        // from 0), matching the values set above.
        assertEquals(String.valueOf(new Date(130, 11, 24, 18, 30, 15).getTime()),
                     page.call("getStartTime"));
        assertEquals("24", page.call("getStartDay"));
        assertEquals("12", page.call("getStartMonth"));
        assertEquals("2030", page.call("getStartYear"));
        assertEquals("18", page.call("getStartHour"));
        assertEquals("30", page.call("getStartMin"));
        assertEquals("15", page.call("getStartSec"));

        click(ti.timer.asapButton);
        // Drops the milliseconds, for example 12345 gives 12000, so that a start carried only in
        // whole seconds still passes the lower bound.
        long before = System.currentTimeMillis() / 1000 * 1000;
        page.call("getCurrentStartDate");
        long start = Long.parseLong(page.call("getStartTime"));
        assertTrue(start >= before && start <= System.currentTimeMillis());
    }

    @Test
    public void triggerModes() throws Exception {
        AgentTimer t = ti.timer;

        click(t.onceButton);
        assertEquals("0", page.call("getTimerType"));
        assertEquals("0", page.call("getPeriod"));
        assertEquals("NNNNNNN", page.call("getDayVector"));
        assertShown(t.viewOnceOnly);

        click(t.soOftenButton);
        SoOften so = (SoOften)t.viewSoOften;
        // selectItem sends no command, so only the plus click below reaches the timer.
        so.unit.selectItem(so.unit.itemAt(2));
        click(so.digiscale.plus);
        assertEquals("3", page.call("getTimerType"));
        assertEquals("2", page.call("getPeriod"));
        assertEquals("NNNNNNN", page.call("getDayVector"));
        assertShown(t.viewSoOften);

        click(t.weekdayButton);
        click(((WeekDay)t.viewWeekday).Mon);
        click(((WeekDay)t.viewWeekday).Fri);
        assertEquals("7", page.call("getTimerType"));
        assertEquals("0", page.call("getPeriod"));
        // One letter per day starting from Monday: Mon is position 1 and Fri position 5, which
        // gives Y at those two places.
        assertEquals("YNNNYNN", page.call("getDayVector"));
        assertShown(t.viewWeekday);
    }

    // the chosen button alone is on, and its detail view alone is shown
    void assertShown(RadioViewItem item) {
        AgentTimer t = ti.timer;
        assertEquals(item == t.viewOnceOnly, t.onceButton.state());
        assertEquals(item == t.viewSoOften, t.soOftenButton.state());
        assertEquals(item == t.viewWeekday, t.weekdayButton.state());
        assertEquals(item == t.viewOnceOnly, t.viewOnceOnly.isInViewHierarchy());
        assertEquals(item == t.viewSoOften, t.viewSoOften.isInViewHierarchy());
        assertEquals(item == t.viewWeekday, t.viewWeekday.isInViewHierarchy());
        // The shown detail view must hang under viewTriggerWhen.
        assertSame(t.viewTriggerWhen, item.superview());
    }

    @Test
    public void digiScaleStopsAtBounds() throws Exception {
        DigiScale month = ti.timer.WhenDeactivate.date.month;
        // From 11, two clicks on plus stop at 12 rather than reaching 13, and from 2 two clicks on
        // minus stop at 1; the text field must show the same number as getValue.
        month.reset(11);
        click(month.plus);
        click(month.plus);
        assertEquals(12, month.getValue());
        assertEquals("12", month.field.stringValue());
        month.reset(2);
        click(month.minus);
        click(month.minus);
        assertEquals(1, month.getValue());
        assertEquals("1", month.field.stringValue());
    }
}
