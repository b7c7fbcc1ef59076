import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

/**
 * The web server the standalone search talks to: a plain HTTP/1.0 GET.
 */
public class HttpServer {

    String host;
    int port;

    public HttpServer(String host, int port) {
        this.host = host;
        // Zero or a negative port, such as SearchQuery's default -1, means 80.
        this.port = port > 0 ? port : 80;
    }

    // the text of the page at file, e.g. "/search?..."; the headers are skipped
    public String get(String file) throws IOException {
        Socket s = new Socket(host, port);
        try {
            // A server that stops sending makes a read throw SocketTimeoutException after 30 s.
            s.setSoTimeout(30000);
            OutputStream out = s.getOutputStream();
            // HTTP/1.0 makes the server close the connection after the body, and that close ends
            // the read loop below.
            out.write(("GET " + file + " HTTP/1.0\r\nHost: " + host + "\r\n\r\n").getBytes("UTF-8"));
            out.flush();
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
            String line;
            // The headers end at the first empty line; readLine has already stripped each CRLF.
            while ((line = in.readLine()) != null && line.length() > 0)
                ;
            StringBuffer page = new StringBuffer();
            while ((line = in.readLine()) != null) page.append(line).append('\n');
            return page.toString();
        } finally {
            // The socket is closed on every path, exceptions included.
            s.close();
        }
    }
}
