/*
 * Stand-in for the web page and the browser that host the two programs, the host's part and no
 * more. Its arguments are the applet's parameters as name=value pairs (codebase=URL gives the
 * code base); it opens a frame holding a FoundationApplet and calls init() and start(). Each
 * line read from standard input, "methodName [argument]", calls that public method of the
 * application, as the page's JavaScript does, and prints what it returns. showDocument prints
 * the url, then the page fetched from it.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import netscape.application.FoundationApplet;

public class AppletPage implements AppletStub, AppletContext {

    Hashtable params = new Hashtable();
    URL codeBase;
    Frame frame;
    public FoundationApplet applet = new FoundationApplet();

    public AppletPage(String[] args) throws MalformedURLException {
        for (int i = 0; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            if (eq < 0) continue;
            String name = args[i].substring(0, eq);
            String value = args[i].substring(eq + 1);
            if (name.equals("codebase")) codeBase = new URL(value);
            else params.put(name, value);
        }
        applet.setStub(this);
    }

    // opens the page as a browser does
    public void open() {
        frame = new Frame(String.valueOf(params.get("ApplicationClass")));
        frame.add(applet);
        applet.init();
        frame.pack();
        frame.setVisible(true);
        applet.start();
    }

    public void close() {
        applet.stop();
        applet.destroy();
        frame.dispose();
    }

    // "methodName [argument]": calls that public method of the application
    public String call(String line) throws Exception {
        line = line.trim();
        int blank = line.indexOf(' ');
        String name = blank < 0 ? line : line.substring(0, blank);
        Object[] args = blank < 0 ? new Object[0] : new Object[] { line.substring(blank + 1).trim() };
        Object app = applet.application();
        Method[] methods = app.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            Class[] types = methods[i].getParameterTypes();
            if (methods[i].getName().equals(name) && types.length == args.length
                && (types.length == 0 || types[0] == String.class)) {
                Object result = methods[i].invoke(app, args);
                return methods[i].getReturnType() == void.class ? "done" : String.valueOf(result);
            }
        }
        return "no such method: " + line;
    }

    public static void main(String[] args) throws Exception {
        final AppletPage page = new AppletPage(args);
        page.open();
        page.frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                page.close();
                System.exit(0);
            }
        });
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.trim().length() == 0) continue;
            try {
                System.out.println(page.call(line));
            } catch (Exception e) {
                System.out.println("failed: " + (e.getCause() != null ? e.getCause() : e));
            }
        }
    }

    // AppletStub

    public boolean isActive() { return true; }
    /**
     * The document base is the code base here; a browser gives the page's own URL.
     */
    public URL getDocumentBase() { return codeBase; }
    public URL getCodeBase() { return codeBase; }
    /**
     * Names must match case here; Applet.getParameter treats parameter names as case-insensitive.
     */
    public String getParameter(String name) { return (String)params.get(name); }
    public AppletContext getAppletContext() { return this; }
    public void appletResize(int width, int height) { }

    // AppletContext

    public void showDocument(URL url) {
        System.out.println(url);
        try {
            InputStream in = url.openStream();
            System.out.write(in.readAllBytes());
            in.close();
            System.out.println();
        } catch (Exception e) {
            System.out.println("could not fetch " + url + ": " + e);
        }
        System.out.flush();
    }

    public void showDocument(URL url, String target) { showDocument(url); }

    /**
     * Clips and images are null in this stub, where a browser would load them.
     */
    public AudioClip getAudioClip(URL url) { return null; }
    public Image getImage(URL url) { return null; }
    public Applet getApplet(String name) { return null; }
    public Enumeration getApplets() { return new Vector().elements(); }
    public void showStatus(String status) { }
    public void setStream(String key, InputStream stream) { }
    public InputStream getStream(String key) { return null; }
    public Iterator getStreamKeys() { return new Vector().iterator(); }
}
