// Stand-in for the video site: pages with each video's details and streams, redirects, and the media with Content-Length, on 127.0.0.1.
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Page format (read by the app's page parser): an HTML page whose elements with the ids
 * "thumbnail" and "profile" (img src), "owner", "description", "duration" (ISO 8601, e.g.
 * PT1M7.4S) hold the details, and whose script elements "video" and "audio" hold JSON with
 * "Representation": one entry or a list of {"quality", "url"} ({"url"} for audio).
 * Paths: /share/ID redirects to /video/ID (the page); /watch/ID redirects to a watch page that
 * holds no video; /media/ID/NAME serves a file (HEAD and GET, with Content-Length).
 */
public final class VideoSite {
    private final HttpServer server;
    private final Map<String, String> pages = new ConcurrentHashMap<>();
    private final Map<String, File> media = new ConcurrentHashMap<>();

    private VideoSite(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static VideoSite start() throws IOException {
        return new VideoSite(0);
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Adds a page; videos maps a quality label to its file (none for a page with no video). Returns the share link. */
    public String add(String id, String owner, String description, String duration, File audio, Map<String, File> videos) {
        StringBuilder reps = new StringBuilder();
        for (Map.Entry<String, File> e : videos.entrySet()) {
            reps.append(reps.length() == 0 ? "" : ",").append("{\"quality\":\"").append(e.getKey())
                .append("\",\"url\":\"").append(serve(id, e.getValue())).append("\"}");
        }
        StringBuilder page = new StringBuilder("<html><head><title>").append(description).append("</title></head><body>")
            .append("<img id=\"thumbnail\" src=\"").append(base()).append("/media/").append(id).append("/thumb.jpg\">")
            .append("<img id=\"profile\" src=\"").append(base()).append("/media/").append(id).append("/profile.jpg\">")
            .append("<span id=\"owner\">").append(owner).append("</span>")
            .append("<p id=\"description\">").append(description).append("</p>")
            .append("<span id=\"duration\">").append(duration).append("</span>");
        if (!videos.isEmpty()) {
            page.append("<script id=\"video\" type=\"application/json\">{\"Representation\":")
                .append(videos.size() == 1 ? reps : "[" + reps + "]").append("}</script>");
        }
        if (audio != null) {
            page.append("<script id=\"audio\" type=\"application/json\">{\"Representation\":{\"url\":\"")
                .append(serve(id, audio)).append("\"}}</script>");
        }
        pages.put(id, page.append("</body></html>").toString());
        return base() + "/share/" + id;
    }

    /** The watch-page link of a video: it redirects to a page without the video. */
    public String watchLink(String id) {
        return base() + "/watch/" + id;
    }

    public void stop() {
        server.stop(0);
    }

    private String serve(String id, File file) {
        media.put(id + "/" + file.getName(), file);
        return base() + "/media/" + id + "/" + file.getName();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String[] parts = path.split("/", 3);
        String kind = parts.length > 1 ? parts[1] : "";
        String rest = parts.length > 2 ? parts[2] : "";
        if (kind.equals("share") || kind.equals("watch")) {
            String to = kind.equals("share") ? "/video/" + rest : "/facebook.com/watch/?v=" + rest;
            ex.getResponseHeaders().set("Location", base() + to);
            ex.sendResponseHeaders(302, -1);
        } else if (kind.equals("video") && pages.containsKey(rest)) {
            send(ex, "text/html; charset=utf-8", pages.get(rest).getBytes(StandardCharsets.UTF_8));
        } else if (kind.equals("facebook.com")) {
            send(ex, "text/html; charset=utf-8", "<html><body>Log in to watch</body></html>".getBytes(StandardCharsets.UTF_8));
        } else if (kind.equals("media") && media.containsKey(rest)) {
            send(ex, "application/octet-stream", Files.readAllBytes(media.get(rest).toPath()));
        } else {
            ex.sendResponseHeaders(404, -1);
        }
        ex.close();
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(200, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
