/*
 * Turns query text into a search URL and opens it. Inside an applet the browser is asked to show
 * the URL; otherwise the URL and the fetched page are printed. Host, port and collection have to
 * be set before process runs. lastQuery holds the last text sent, and CLEAR forgets it.
 */
import java.applet.Applet;
import java.net.URL;
import java.net.URLEncoder;

import netscape.application.AWTCompatibility;
import netscape.application.Target;

/**
 * Sends a query to the search server: http://host[:port]/search?NS-collection=..&NS-query=..
 * In a page the browser shows the result; standalone the page is fetched and printed.
 */
public class SearchQuery implements Target {

    String host = "";
    int port = -1;
    Collection collection;
    String lastQuery;

    public void setHost(String host) { this.host = host; }
    public void setPort(int port) { this.port = port; }
    public void setCollection(Collection collection) { this.collection = collection; }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    public void process(String queryText) {
        String q = "";
        // Line breaks are dropped rather than turned into spaces, so the lines "a" and "<and>b"
        // become "a<and>b".
        for (int i = 0; i < queryText.length(); i++) {
            char c = queryText.charAt(i);
            if (c != '\r' && c != '\n') q += c;
        }
        lastQuery = q;
        // With no collection set, NS-collection is sent empty.
        String file = "/search?NS-collection=" + encode(collection == null ? "" : collection.CollectionName)
            + "&NS-query=" + encode(q);
        // The port is left out of the URL when it is not positive; the standalone HttpServer then
        // uses 80.
        String url = "http://" + host + (port > 0 ? ":" + port : "") + file;

        Applet applet = AWTCompatibility.awtApplet();
        try {
            if (applet != null) {
                applet.getAppletContext().showDocument(new URL(url));
            } else {
                System.out.println(url);
                System.out.println(new HttpServer(host, port).get(file));
            }
        } catch (Exception e) {
            // Any failure here, such as a bad URL, a socket error or a timeout, is only printed.
            System.out.println("search failed: " + url + ": " + e);
        }
    }

    public void performCommand(String command, Object source) {
        if (command.equals("InputWidget.CLEAR")) lastQuery = null;
    }
}
