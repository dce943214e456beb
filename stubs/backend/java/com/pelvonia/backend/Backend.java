package com.pelvonia.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's HTTP backend (the company server behind MyConstant.NET_WORK_BASE): answers every
 * request, whatever the method, with the file {@code <data>/<path>.json} (404 when absent) and records what
 * was sent (method, path, query, form fields, multipart parts, JSON body) for a run or test to read.
 */
public class Backend {

    /** A multipart part: its name, its file name (null for a plain field) and, for a field, its value. */
    public record Part(String name, String fileName, String value) {}

    /** One request as received: form holds urlencoded fields and multipart fields; json the other bodies. */
    public record Request(String method, String path, Map<String, String> query, Map<String, String> form,
                          List<Part> parts, String json) {}

    private static final Pattern DISPOSITION = Pattern.compile("name=\"([^\"]*)\"(?:; *filename=\"([^\"]*)\")?");

    private final HttpServer server;
    private final File data;
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    /** Starts listening on 127.0.0.1:port (0 = any free port), answering from the data folder. */
    public Backend(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address to set as the app's server, e.g. http://127.0.0.1:8866 */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public File data() {
        return data;
    }

    public List<Request> requests() {
        return List.copyOf(requests);
    }

    /** The last request to this path (e.g. "/wnapp/app/login"), or null. */
    public Request last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path().equals(path)) return requests.get(i);
        }
        return null;
    }

    public void clear() {
        requests.clear();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> form = new LinkedHashMap<>();
        List<Part> parts = new ArrayList<>();
        String json = null;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(decode(utf8(body)));
        } else if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : body.split(Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                Matcher m = DISPOSITION.matcher(end < 0 ? "" : part.substring(0, end));
                if (!m.find()) continue;
                String value = m.group(2) != null ? null : utf8(part.substring(end + 4, part.length() - 2));
                parts.add(new Part(utf8(m.group(1)), m.group(2) == null ? null : utf8(m.group(2)), value));
                if (value != null) form.put(utf8(m.group(1)), value);
            }
        } else if (!body.isEmpty()) {
            json = utf8(body);
        }
        requests.add(new Request(ex.getRequestMethod(), path, decode(ex.getRequestURI().getRawQuery()), form, parts, json));

        File file = new File(data, path.substring(1) + ".json");
        if (!file.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] answer = Files.readAllBytes(file.toPath());
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, answer.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer);
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static Map<String, String> decode(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Runs the stand-in alone: args port (default 8866) and data folder (default stubs/backend/data). */
    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8866,
                new File(args.length > 1 ? args[1] : "stubs/backend/data"));
        System.out.println("Backend stand-in at " + backend.url() + " serving " + backend.data().getAbsolutePath());
    }
}
