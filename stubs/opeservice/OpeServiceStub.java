/*
 * Stand-in for the OpeService dispatch web service, which can't be had here. It answers the app's
 * calls on 127.0.0.1:80 from a plain-text data file, and keeps in memory (and prints) what the
 * status and location calls record. Run: java stubs/opeservice/OpeServiceStub.java stubs/opeservice.txt
 */
package opeservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class OpeServiceStub {

    /** The data file's records, then what the app recorded: each a kind and its fields. */
    public final List<String[]> records = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        start(Path.of(args[0]));
        System.out.println("OpeService stand-in on http://127.0.0.1:80/ with " + args[0]);
    }

    public static OpeServiceStub start(Path data) throws IOException {
        return new OpeServiceStub(data);
    }

    private OpeServiceStub(Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                records.add(line.split(";", -1));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String key;
        String value;
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "login":
                key = "LoginResult";
                value = "";
                for (String[] account : select("account", 1, q.get("usr"))) {
                    if (account[2].equals(q.get("pwd"))) {
                        value = account[3];
                    }
                }
                break;
            case "depList":
                key = "getDepListFromPersonResult";
                value = list(select("department", 1, q.get("person_id")), 2, 3);
                break;
            case "vehList":
                key = "getVehListFromDepartmentResult";
                value = list(select("vehicle", 1, q.get("dep_id")), 2, 3);
                break;
            case "opeList":
                key = "getOpeListResult";
                value = list(select("operation", 1, q.get("veh_id")), 2, 3, 9, 10, 11);
                break;
            case "opeDetail":
                key = "getOpeDetailResult";
                value = list(select("operation", 2, q.get("ope_id")), 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14);
                break;
            case "opeUpdated":
                key = "getOpeUpdatedResult";
                value = steps(q.get("ope_id"));
                break;
            case "status":
                key = "setStatusResult";
                value = record(!select("operation", 2, q.get("ope_id")).isEmpty()
                        && q.getOrDefault("flag", "").matches("[1-7]"),
                        "step", q.get("ope_id"), q.get("flag"), q.get("time"), q.get("loc"), q.get("per_id"));
                break;
            case "location":
                key = "setCurrLocationResult";
                value = record(!select("vehicle", 2, q.get("veh_id")).isEmpty(),
                        "location", q.get("veh_id"), q.get("loc"), q.get("per_id"));
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] body = ("{\"" + key + "\":\"" + escape(value) + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The records of a kind whose field holds the value. */
    private List<String[]> select(String kind, int field, String value) {
        List<String[]> found = new ArrayList<>();
        for (String[] r : records) {
            if (r[0].equals(kind) && r.length > field && r[field].equals(value)) {
                found.add(r);
            }
        }
        return found;
    }

    /** The given fields of each record, ';'-separated, records '|'-separated. */
    private static String list(List<String[]> found, int... fields) {
        List<String> items = new ArrayList<>();
        for (String[] r : found) {
            List<String> values = new ArrayList<>();
            for (int f : fields) {
                values.add(f < r.length ? r[f] : "");
            }
            items.add(String.join(";", values));
        }
        return String.join("|", items);
    }

    /** The operation id, the time of steps 1 to 7, then their locations; "" for an unknown operation. */
    private String steps(String operationId) {
        if (select("operation", 2, operationId).isEmpty()) {
            return "";
        }
        String[] fields = new String[15];
        Arrays.fill(fields, "");
        fields[0] = operationId;
        for (String[] step : select("step", 1, operationId)) {
            int n = Integer.parseInt(step[2]);
            fields[n] = step[3];
            fields[7 + n] = step[4];
        }
        return String.join(";", fields);
    }

    private String record(boolean known, String... fields) {
        if (!known) {
            return "";
        }
        records.add(fields);
        System.out.println("recorded " + String.join(";", fields));
        return "1";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private static String escape(String value) {
        StringBuilder out = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
