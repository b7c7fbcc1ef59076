/*
 * Stand-in for the search server, which is not part of this project: "java SearchServer PORT"
 * answers GET /search with a text page naming the NS-collection and the NS-query it received,
 * and any other path with 404.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.StringTokenizer;

public class SearchServer {

    public static void main(String[] args) throws Exception {
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]));
        while (true) {
            Socket s = server.accept();
            try {
                answer(s);
            } catch (Exception e) {
                System.out.println("request failed: " + e);
            }
            s.close();
        }
    }

    static void answer(Socket s) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
        String request = in.readLine();
        String line;
        while ((line = in.readLine()) != null && line.length() > 0)
            ;
        // the request line is "GET target HTTP/1.x"
        StringTokenizer words = new StringTokenizer(request == null ? "" : request, " ");
        if (words.hasMoreTokens()) words.nextToken();
        String target = words.hasMoreTokens() ? words.nextToken() : "";

        String status = "404 Not Found";
        String body = "no such page: " + target + "\n";
        if (target.equals("/search") || target.startsWith("/search?")) {
            String collection = "";
            String query = "";
            int q = target.indexOf('?');
            StringTokenizer pairs = new StringTokenizer(q < 0 ? "" : target.substring(q + 1), "&");
            while (pairs.hasMoreTokens()) {
                String pair = pairs.nextToken();
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                String value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (pair.startsWith("NS-collection=")) collection = value;
                if (pair.startsWith("NS-query=")) query = value;
            }
            status = "200 OK";
            body = "Search results\nNS-collection: " + collection + "\nNS-query: " + query + "\n";
        }
        System.out.println(request + " -> " + status);
        byte[] bytes = body.getBytes("UTF-8");
        OutputStream out = s.getOutputStream();
        out.write(("HTTP/1.0 " + status + "\r\nContent-Type: text/plain; charset=UTF-8\r\n"
                   + "Content-Length: " + bytes.length + "\r\n\r\n").getBytes("UTF-8"));
        out.write(bytes);
        out.flush();
    }
}
