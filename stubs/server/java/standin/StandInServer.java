/*
 * Stand-in for the app's cloud service (the calls of network/ApiService.java). The real service
 * commands the heating devices and is not rebuilt here: this small server answers the same calls
 * from plain JSON files (stubs/server/data) so the app can run against it.
 *
 * Start in-process: int port = new StandInServer().start(0, null) (0 = a free port, null = the
 * shipped data in stubs/server/data), stop() ends it. From the command line:
 * main([port [workDir]]), or env STANDIN_PORT (default 8080) and STANDIN_WORK_DIR (default a new
 * temporary directory); STANDIN_DATA_DIR overrides the shipped data folder. It listens on
 * 127.0.0.1 only.
 *
 * The shipped files are never changed: at start they are copied into the working directory (a
 * file already there is kept, so a reused working directory keeps its state) and every write
 * goes to that copy.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class StandInServer {

    private static final String TOKEN_HEADER = "X-Authorization-Token";
    /** Write key: register name, optionally "_k" for the first content entry to replace. */
    private static final Pattern WRITE_KEY = Pattern.compile("([a-z]+[0-9]+)(?:_([0-9]+))?");
    private static final Pattern NUMBER = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");

    private final Gson replyGson = new GsonBuilder().disableHtmlEscaping().create();
    private final Gson fileGson = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();
    private final SecureRandom random = new SecureRandom();
    /** Issued token -> e-mail of its user. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Driver serial -> its device file (registers, counters, counter_registers, saves). */
    private final Map<String, JsonObject> devices = new TreeMap<>();
    private JsonObject users;
    private Path workDir;
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getenv("STANDIN_PORT");
        String work = args.length > 1 ? args[1] : System.getenv("STANDIN_WORK_DIR");
        StandInServer standIn = new StandInServer();
        int bound = standIn.start(port == null ? 8080 : Integer.parseInt(port), null,
                work == null ? null : Paths.get(work));
        System.out.println("Stand-in for the app's cloud service: http://127.0.0.1:" + bound
                + "/ (working data in " + standIn.workDir + ")");
    }

    /** Starts on the port (0: a free one) with the given data folder (null: the shipped one). */
    public int start(int port, Path dataDir) throws IOException {
        return start(port, dataDir, null);
    }

    /** As start(port, dataDir), with the working directory (null: a new temporary one). */
    public synchronized int start(int port, Path dataDir, Path workDir) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        if (dataDir == null) {
            String env = System.getenv("STANDIN_DATA_DIR");
            dataDir = Paths.get(env != null ? env : "stubs/server/data");
        }
        if (!Files.isRegularFile(dataDir.resolve("users.json"))) {
            throw new IOException("no users.json in data folder " + dataDir.toAbsolutePath());
        }
        this.workDir = workDir != null ? workDir : Files.createTempDirectory("standin-work");
        copyMissing(dataDir, this.workDir);
        load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ---------- files ----------

    private static void copyMissing(final Path from, final Path to) throws IOException {
        List<Path> files = new ArrayList<>();
        try (Stream<Path> walk = Files.walk(from)) {
            walk.filter(Files::isRegularFile).forEach(files::add);
        }
        for (Path file : files) {
            Path target = to.resolve(from.relativize(file).toString());
            if (!Files.exists(target)) {
                Files.createDirectories(target.getParent());
                Files.copy(file, target);
            }
        }
    }

    private void load() throws IOException {
        users = readJson(workDir.resolve("users.json"));
        devices.clear();
        Path dir = workDir.resolve("devices");
        if (Files.isDirectory(dir)) {
            try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
                for (Path file : files) {
                    String name = file.getFileName().toString();
                    devices.put(name.substring(0, name.length() - ".json".length()), readJson(file));
                }
            }
        }
    }

    private static JsonObject readJson(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void writeJson(Path file, JsonObject json) throws IOException {
        Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
        try (Writer writer = Files.newBufferedWriter(tmp, StandardCharsets.UTF_8)) {
            fileGson.toJson(json, writer);
            writer.write("\n");
        }
        Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING);
    }

    private void saveDevice(String serial) throws IOException {
        writeJson(workDir.resolve("devices").resolve(serial + ".json"), devices.get(serial));
    }

    // ---------- HTTP ----------

    private static final class Reply {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    private static Reply ok(JsonObject body) {
        return new Reply(200, body);
    }

    private static Reply error(int status, String code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", code);
        body.addProperty("message", message);
        return new Reply(status, body);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (Exception e) {
            reply = error(500, "server_error", e.toString());
        }
        byte[] bytes = replyGson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    private synchronized Reply route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String[] p = path.replaceAll("^/+|/+$", "").split("/");

        if (method.equals("POST") && path.equals("/auth/login")) {
            return login(readBody(exchange));
        }

        String email = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst(TOKEN_HEADER)));
        JsonObject user = email == null ? null : findUser(email);
        if (user == null) {
            return error(401, "unauthorized", "missing or unknown " + TOKEN_HEADER);
        }

        if (method.equals("GET") && path.equals("/v1/devices/by-user")) {
            return devicesByUser(user, "1".equals(queryParam(exchange, "drivers")));
        }
        if (method.equals("GET") && path.equals("/v1/user/get-devices")) {
            return userDevices(user);
        }
        if (method.equals("GET") && matches(p, "v1", "device", "get-data", null, null)) {
            String serial = deviceSerial(user, p[3], p[4]);
            if (serial == null) {
                return unknownDevice(p[4]);
            }
            JsonObject body = new JsonObject();
            JsonArray data = new JsonArray();
            data.add(devices.get(serial).get("registers"));
            body.add("data", data);
            return ok(body);
        }
        if (method.equals("PATCH") && matches(p, "v1", "device", "write", null, null)) {
            String serial = deviceSerial(user, p[3], p[4]);
            if (serial == null) {
                return unknownDevice(p[4]);
            }
            return write(serial, readBody(exchange));
        }
        if (method.equals("GET") && matches(p, "v1", "counters", "data", null)) {
            String serial = deviceSerial(user, null, p[3]);
            return serial == null ? unknownDevice(p[3]) : ok(part(serial, "counters", "{\"data\":{}}"));
        }
        if (method.equals("GET") && matches(p, "v1", "counters", "get-data", null, null)) {
            String serial = deviceSerial(user, p[3], p[4]);
            return serial == null ? unknownDevice(p[4]) : ok(part(serial, "counter_registers", "{\"data\":[]}"));
        }
        if (method.equals("GET") && matches(p, "v1", "user", "get-saves", null)) {
            String serial = deviceSerial(user, null, p[3]);
            return serial == null ? unknownDevice(p[3]) : ok(part(serial, "saves", "{\"data\":{\"savedSettings\":[]}}"));
        }
        if (method.equals("PATCH") && matches(p, "v1", "user", "restore-save", null, null)) {
            String serial = deviceSerial(user, null, p[3]);
            return serial == null ? unknownDevice(p[3]) : restoreSave(serial, p[4]);
        }
        if (method.equals("PATCH") && path.equals("/v1/user/update-contact")) {
            return updateContact(user, readBody(exchange));
        }
        return error(404, "not_found", "no call " + method + " " + path);
    }

    /** True when the path segments equal the given ones; a null pattern segment matches any. */
    private static boolean matches(String[] segments, String... pattern) {
        if (segments.length != pattern.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (segments[i].isEmpty() || (pattern[i] != null && !pattern[i].equals(segments[i]))) {
                return false;
            }
        }
        return true;
    }

    private static String queryParam(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return pair.substring(eq + 1);
                }
            }
        }
        return null;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try (InputStream in = exchange.getRequestBody()) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The body as a JSON object, or null when it is empty or not an object. */
    private static JsonObject parseObject(String body) {
        try {
            JsonElement json = JsonParser.parseString(body);
            return json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    // ---------- users and devices ----------

    private JsonObject findUser(String email) {
        for (JsonElement user : users.getAsJsonArray("users")) {
            if (email.equalsIgnoreCase(string(user.getAsJsonObject(), "email"))) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The serial of the user's driver with this serial (and, when type is given, whose type_name
     * or type_id is type) that has a device file; null otherwise.
     */
    private String deviceSerial(JsonObject user, String type, String serial) {
        for (JsonElement device : user.getAsJsonArray("devices")) {
            JsonArray drivers = device.getAsJsonObject().getAsJsonArray("drivers");
            for (JsonElement element : drivers == null ? new JsonArray() : drivers) {
                JsonObject driver = element.getAsJsonObject();
                if (serial.equals(string(driver, "driver_serial"))
                        && (type == null || type.equals(string(driver, "type_name")) || type.equals(string(driver, "type_id")))
                        && devices.containsKey(serial)) {
                    return serial;
                }
            }
        }
        return null;
    }

    private static Reply unknownDevice(String serial) {
        return error(404, "not_found", "no device " + serial + " of this type for this user");
    }

    private JsonObject part(String serial, String key, String empty) {
        JsonElement value = devices.get(serial).get(key);
        return value != null ? value.getAsJsonObject() : JsonParser.parseString(empty).getAsJsonObject();
    }

    // ---------- calls ----------

    private Reply login(String body) {
        JsonObject credentials = parseObject(body);
        String email = string(credentials, "email");
        String password = string(credentials, "password");
        JsonObject user = email == null || email.isEmpty() ? null : findUser(email);
        if (user == null || password == null || password.isEmpty() || !password.equals(string(user, "password"))) {
            return error(401, "unauthorized", "wrong e-mail or password");
        }
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b & 0xff));
        }
        tokens.put(token.toString(), string(user, "email"));
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token.toString());
        return ok(reply);
    }

    private Reply devicesByUser(JsonObject user, boolean withDrivers) {
        JsonArray list = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("devices")) {
            JsonObject device = element.getAsJsonObject().deepCopy();
            if (!withDrivers) {
                device.remove("drivers");
            }
            list.add(device);
        }
        JsonObject reply = new JsonObject();
        reply.add("devices", list);
        return ok(reply);
    }

    /** The older list: one entry per driver, with the name of the device it belongs to. */
    private Reply userDevices(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("devices")) {
            JsonObject device = element.getAsJsonObject();
            JsonArray drivers = device.getAsJsonArray("drivers");
            for (JsonElement driver : drivers == null ? new JsonArray() : drivers) {
                JsonObject entry = driver.getAsJsonObject().deepCopy();
                entry.addProperty("device_name", string(device, "name"));
                list.add(entry);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("data", list);
        return ok(reply);
    }

    /**
     * Body {"data":{"pN":[v,...], "pN_k":[v,...]}}: the values replace the "value" of the
     * register's content entries in order, from entry 0 ("pN") or entry k ("pN_k"). Nothing is
     * stored unless every key and value is valid.
     */
    private Reply write(String serial, String body) throws IOException {
        JsonObject request = parseObject(body);
        JsonElement data = request == null ? null : request.get("data");
        if (data == null || !data.isJsonObject()) {
            return error(400, "bad_request", "body must be {\"data\":{...}}");
        }
        JsonObject registers = devices.get(serial).getAsJsonObject("registers");
        List<JsonArray> targets = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        List<List<String>> values = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject().entrySet()) {
            if (entry.getValue().isJsonNull()) {
                continue;
            }
            Matcher key = WRITE_KEY.matcher(entry.getKey());
            JsonElement register = key.matches() ? registers.get(key.group(1)) : null;
            if (register == null) {
                return error(400, "bad_request", "unknown register " + entry.getKey());
            }
            JsonArray content = register.getAsJsonObject().getAsJsonArray("content");
            int start = key.group(2) == null ? 0 : Integer.parseInt(key.group(2));
            JsonArray given = new JsonArray();
            if (entry.getValue().isJsonArray()) {
                given = entry.getValue().getAsJsonArray();
            } else {
                given.add(entry.getValue());
            }
            if (start + given.size() > content.size()) {
                return error(400, "bad_request", entry.getKey() + ": " + given.size()
                        + " values from entry " + start + ", register has " + content.size());
            }
            List<String> stored = new ArrayList<>();
            for (JsonElement value : given) {
                String text = storedValue(value);
                if (text == null) {
                    return error(400, "bad_request", entry.getKey() + ": value " + value + " is not a number or string");
                }
                stored.add(text);
            }
            targets.add(content);
            starts.add(start);
            values.add(stored);
        }
        for (int i = 0; i < targets.size(); i++) {
            for (int j = 0; j < values.get(i).size(); j++) {
                targets.get(i).get(starts.get(i) + j).getAsJsonObject().addProperty("value", values.get(i).get(j));
            }
        }
        saveDevice(serial);
        return ok(new JsonObject());
    }

    /** A value as the app reads it: numbers plain ("1" for 1 or 1.0, "45.5"), true/false as "1"/"0". */
    private static String storedValue(JsonElement value) {
        if (!value.isJsonPrimitive()) {
            return null;
        }
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean() ? "1" : "0";
        }
        String text = primitive.getAsString();
        if (primitive.isNumber() || NUMBER.matcher(text).matches()) {
            BigDecimal number = new BigDecimal(text);
            return number.signum() == 0 ? "0" : number.stripTrailingZeros().toPlainString();
        }
        return text;
    }

    private Reply restoreSave(String serial, String saveId) throws IOException {
        JsonElement saves = devices.get(serial).get("saves");
        JsonArray list = saves == null ? new JsonArray()
                : saves.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("savedSettings");
        JsonObject chosen = null;
        for (JsonElement save : list) {
            if (saveId.equals(string(save.getAsJsonObject(), "id"))) {
                chosen = save.getAsJsonObject();
            }
        }
        if (chosen == null) {
            return error(404, "not_found", "no saved setting " + saveId + " for device " + serial);
        }
        for (JsonElement save : list) {
            save.getAsJsonObject().addProperty("selected", save == chosen);
        }
        saveDevice(serial);
        return ok(new JsonObject());
    }

    private Reply updateContact(JsonObject user, String body) throws IOException {
        JsonObject request = parseObject(body);
        JsonElement data = request == null ? null : request.get("data");
        JsonElement ids = data != null && data.isJsonObject() ? data.getAsJsonObject().get("push_ids") : null;
        if (ids == null || !ids.isJsonArray()) {
            return error(400, "bad_request", "body must be {\"data\":{\"push_ids\":[...]}}");
        }
        JsonArray pushIds = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            if (!id.isJsonPrimitive() && !id.isJsonNull()) {
                return error(400, "bad_request", "push id " + id + " is not a string");
            }
            pushIds.add(id.isJsonNull() ? id : new JsonPrimitive(id.getAsString()));
        }
        user.add("push_ids", pushIds);
        writeJson(workDir.resolve("users.json"), users);
        return ok(new JsonObject());
    }
}
