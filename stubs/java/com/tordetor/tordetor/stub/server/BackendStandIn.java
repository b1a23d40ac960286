/*
 * Plain stand-in of the app's backend (the paths of network/ApiService): not the real service.
 * Started on 127.0.0.1 with a port and a data folder, it answers every path, GET or form POST,
 * with the envelope HttpResult reads: {"code":0,"message":"ok","result":...}, the result being
 * the JSON of the data folder's file for that path (/api/user/edit -> <data>/api/user/edit.json),
 * or null when there is none. A file holding an object with only the keys code, message and
 * result is sent as the whole envelope (to give an error). A request whose field page is above 1
 * is answered from that page's own file (page 2: <data>/<path>.page2.json) when there is one, else
 * as page 1 with every list in it empty ([] for a list, an object's lists emptied, an error kept),
 * as a server answers a page past the end. Every request is recorded (method,
 * path, fields) and the record is returned as a JSON list at /_requests. Nothing is checked or
 * computed. Run: java ... BackendStandIn <port> <data folder>
 */
package com.tordetor.tordetor.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendStandIn {
    public static final String RECORD_PATH = "/_requests";

    /** One request as received. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> fields;

        Request(String method, String path, Map<String, String> fields) {
            this.method = method;
            this.path = path;
            this.fields = fields;
        }
    }

    private final HttpServer server;
    private final File dataDir;
    private final List<Request> requests = new ArrayList<>();
    private final Gson gson = new Gson();

    public BackendStandIn(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public BackendStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The requests received so far, oldest first. */
    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body;
        if (RECORD_PATH.equals(path)) {
            body = gson.toJson(requests());
        } else {
            Map<String, String> fields = parseForm(exchange.getRequestURI().getRawQuery());
            fields.putAll(parseForm(readAll(exchange.getRequestBody())));
            synchronized (this) {
                requests.add(new Request(exchange.getRequestMethod(), path, fields));
            }
            body = gson.toJson(envelope(path, fields.get("page")));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject envelope(String path, String field) throws IOException {
        int page = field != null && field.matches("\\d{1,9}") ? Integer.parseInt(field) : 1;
        File file = new File(dataDir, path + (page > 1 ? ".page" + page : "") + ".json");
        if (page > 1 && !file.isFile()) {
            return emptied(envelope(path, null)).getAsJsonObject();
        }
        JsonElement data = JsonNull.INSTANCE;
        if (file.isFile()) {
            data = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
        if (data.isJsonObject() && data.getAsJsonObject().has("code")
                && new HashSet<>(Arrays.asList("code", "message", "result")).containsAll(data.getAsJsonObject().keySet())) {
            return data.getAsJsonObject();
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.addProperty("message", "ok");
        envelope.add("result", data);
        return envelope;
    }

    /** The same JSON with every list in it empty. */
    private static JsonElement emptied(JsonElement data) {
        if (data.isJsonArray()) {
            return new JsonArray();
        }
        if (!data.isJsonObject()) {
            return data;
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> member : data.getAsJsonObject().entrySet()) {
            copy.add(member.getKey(), emptied(member.getValue()));
        }
        return copy;
    }

    private static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return fields;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn server = new BackendStandIn(Integer.parseInt(args[0]), new File(args[1])).start();
        System.out.println("backend stand-in on http://127.0.0.1:" + server.port());
    }
}
