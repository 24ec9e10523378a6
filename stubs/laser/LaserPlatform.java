/* Stand-in for the laser service platform: answers the st.salefeecon calls, records kept in memory. */
package laser;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import lombok.SneakyThrows;

public class LaserPlatform {
    private static final ObjectMapper JSON = new ObjectMapper();

    private final Map<Integer, Map<String, Object>> records = new TreeMap<>();
    private int lastId;

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
    }

    @SneakyThrows
    public static HttpServer start(int port) {
        LaserPlatform platform = new LaserPlatform();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] reply = JSON.writeValueAsBytes(platform.call(path.substring(path.lastIndexOf('.') + 1),
                    JSON.readValue(exchange.getRequestBody(), Map.class)));
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        return server;
    }

    private Object call(String method, Map<String, Object> body) {
        switch (method) {
            case "saveSalefeecon":
                return ok(save(arg(body, "stSalefeeconDomain")));
            case "saveSalefeeconBatch":
                this.<List<Map<String, Object>>>arg(body, "stSalefeeconDomainList").forEach(this::save);
                return ok(null);
            case "querySalefeeconPage":
                return page(arg(body, "map"));
        }
        Map<String, Object> domain = arg(body, "stSalefeeconDomain");
        Object id = domain == null ? arg(body, "salefeeconId") : domain.get("salefeeconId");
        Map<String, Object> record = id != null ? records.get(Integer.valueOf(id.toString()))
                : records.values().stream().filter(r -> Objects.equals(r.get("tenantCode"), body.get("tenantCode"))
                        && Objects.equals(r.get("salefeeconCode"), body.get("salefeeconCode"))).findFirst().orElse(null);
        if (method.equals("getSalefeecon")) {
            return record;
        }
        if (record == null) {
            return error("salefeecon not found");
        }
        switch (method) {
            case "getSalefeeconByCode":
                return ok(record);
            case "updateSalefeecon":
                record.putAll(domain);
                return ok(null);
            case "deleteSalefeecon":
            case "deleteSalefeeconByCode":
                records.remove(record.get("salefeeconId"));
                return ok(null);
            case "updateSalefeeconState":
            case "updateSalefeeconStateByCode":
                if (!String.valueOf(record.get("dataState")).equals(String.valueOf(body.get("oldDataState")))) {
                    return error("dataState is not " + body.get("oldDataState"));
                }
                record.put("dataState", body.get("dataState"));
                return ok(null);
        }
        return error("no api " + method);
    }

    /** putParamToJson sends JSON text, putParam a JSON value. */
    @SneakyThrows
    @SuppressWarnings("unchecked")
    private <T> T arg(Map<String, Object> body, String key) {
        Object value = body.get(key);
        return (T) (value instanceof String && ((String) value).matches("[\\[{].*")
                ? JSON.readValue((String) value, Object.class) : value);
    }

    private int save(Map<String, Object> record) {
        record.put("salefeeconId", ++lastId);
        record.putIfAbsent("dataState", 0);
        records.put(lastId, record);
        return lastId;
    }

    private Map<String, Object> page(Map<String, Object> map) {
        List<Map<String, Object>> found = new ArrayList<>(records.values());
        map.forEach((key, value) -> {
            if (records.values().stream().anyMatch(r -> r.containsKey(key))) {
                found.removeIf(r -> Boolean.TRUE.equals(map.get("fuzzy"))
                        ? !String.valueOf(r.get(key)).contains(String.valueOf(value))
                        : !String.valueOf(r.get(key)).equals(String.valueOf(value)));
            }
        });
        if (Boolean.TRUE.equals(map.get("order"))) {
            Collections.reverse(found);
        }
        int rows = map.containsKey("rows") ? Integer.parseInt(map.get("rows").toString()) : found.size();
        int from = map.containsKey("page") ? (Integer.parseInt(map.get("page").toString()) - 1) * rows : 0;
        return Map.of("list", found.subList(Math.min(from, found.size()), Math.min(from + rows, found.size())),
                "total", found.size());
    }

    private static Map<String, Object> ok(Object dataObj) {
        return Collections.singletonMap("dataObj", dataObj);
    }

    private static Map<String, Object> error(String msg) {
        return Map.of("errorCode", "error", "msg", msg);
    }
}
