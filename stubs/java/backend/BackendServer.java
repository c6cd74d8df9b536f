package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the ApiService endpoints of {@link Routes#TABLE} from the records of a JSON data file
 * ({@link Store}) and from what clients post. A GET filters a collection on the query's
 * parameters; a POST stores or updates records. Answers use the envelope the app's models read:
 * {@code {"status": 200, "message": ..., "data": ...}}, with the HTTP status equal to "status".
 * Sign-in checks the "users" collection; payment and order endpoints answer 402 (declined) and
 * nothing marks an item purchased.
 * <p>Alone: {@code java -cp <classes>:<gson jar> backend.BackendServer PORT DATA_FILE} (port 0 = a
 * free port). In-process: {@code BackendServer.start(0, path).useAsAppBackend()}.
 */
public final class BackendServer {
    /** The app's base-URL setting (app.api.ApiClient.BASE_URL_PROPERTY). */
    public static final String BASE_URL_PROPERTY = "api.base.url";
    /** The setting naming the data file for callers that start the server in-process. */
    public static final String DATA_PROPERTY = "backend.data";
    public static final String DEFAULT_DATA = "stubs/data/sample.json";

    private static final String USERS = "users";
    /** User fields that only sign-up and the password endpoints may set. */
    private static final List<String> PROTECTED = Arrays.asList("password", "uid", "disabled");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Routes.Route> routes = Routes.all();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswered;

    private BackendServer(int port, JsonObject data) throws IOException {
        store = new Store(data);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: a free port) serving the data file's records. */
    public static BackendServer start(int port, Path dataFile) throws IOException {
        return new BackendServer(port, Store.read(dataFile));
    }

    /** Starts a server on 127.0.0.1 (port 0: a free port) serving the given records. */
    public static BackendServer start(int port, JsonObject data) throws IOException {
        return new BackendServer(port, data);
    }

    /** Starts a server on a free port with the data file named by {@value #DATA_PROPERTY}. */
    public static BackendServer startWithDataSetting() throws IOException {
        return start(0, Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DATA)));
    }

    /** Points the app at this server (sets {@value #BASE_URL_PROPERTY}); returns this server. */
    public BackendServer useAsAppBackend() {
        System.setProperty(BASE_URL_PROPERTY, getBaseUrl());
        return this;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** True while a request is being answered or was answered within the given time (for tests that wait for the app). */
    public boolean busy(long millis) {
        return answering.get() > 0 || System.currentTimeMillis() - lastAnswered < millis;
    }

    /** A copy of a collection's records as they stand now (for tests). */
    public JsonArray records(String collection) {
        return store.snapshot(collection);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA);
        BackendServer server = start(port, data);
        System.out.println("Backend stand-in serving " + data + " on " + server.getBaseUrl()
                + " (run the app with -D" + BASE_URL_PROPERTY + "=" + server.getBaseUrl() + ")");
    }

    // ----- requests -----

    /** A reply: HTTP status and JSON body. */
    private static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        answering.incrementAndGet();
        try {
            serve(exchange);
        } finally {
            lastAnswered = System.currentTimeMillis();
            answering.decrementAndGet();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            Routes.Route route = routes.get(exchange.getRequestMethod() + " " + path);
            if (route == null) {
                reply = status(404, "Not served by the backend stand-in: " + exchange.getRequestMethod() + " " + path);
            } else {
                JsonObject posted = body(exchange);
                Map<String, String> params = new HashMap<>();
                for (Map.Entry<String, JsonElement> field : posted.entrySet()) {
                    String text = Store.text(field.getValue());
                    if (text != null) {
                        params.put(field.getKey(), text);
                    }
                }
                params.putAll(decode(exchange.getRequestURI().getRawQuery()));
                Routes.Route bySource = routes.get(exchange.getRequestMethod() + " " + path + "@" + String.valueOf(params.get("source")).toLowerCase());
                reply = answer(bySource != null ? bySource : route, params, posted, exchange.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (JsonParseException | IllegalStateException e) {
            reply = status(400, "Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            reply = status(500, "Backend stand-in error: " + e);
        }
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The posted fields: a form's fields as text, or a JSON body's members. */
    private static JsonObject body(HttpExchange exchange) throws IOException {
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        JsonObject fields = new JsonObject();
        if (text.isEmpty()) {
            return fields;
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") || text.startsWith("{")) {
            JsonElement json = JsonParser.parseString(text);
            return json.isJsonObject() ? json.getAsJsonObject() : fields;
        }
        decode(text).forEach(fields::addProperty);
        return fields;
    }

    private static Map<String, String> decode(String query) {
        Map<String, String> values = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return values;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private Reply answer(Routes.Route route, Map<String, String> params, JsonObject posted, String token) {
        switch (route.shape) {
            case "list": {
                Reply reply = ok("OK", list(route.page(find(route, params), params)));
                for (String extra : route.extras) {
                    reply.body.getAsJsonObject().add(extra, list(store.find(extra, r -> route.matches(r, params))));
                }
                return reply;
            }
            case "types": {
                Reply reply = ok("OK", null);
                reply.body.getAsJsonObject().add("types", list(find(route, params)));
                return reply;
            }
            case "one":
            case "raw": {
                List<JsonElement> found = find(route, params);
                if (found.isEmpty()) {
                    return status(404, "No such record");
                }
                return route.shape.equals("raw") ? new Reply(200, found.get(0)) : ok("OK", found.get(0));
            }
            case "exists":
                return find(route, params).isEmpty() ? status(404, "Not found") : status(200, "Found");
            case "allowed": {
                Reply reply = status(200, "OK");
                reply.body.getAsJsonObject().addProperty("allowed", find(route, params).isEmpty() ? "1" : "0");
                return reply;
            }
            case "rank":
                return rank(route, params);
            case "store":
            case "storeone":
                return save(route, posted, token);
            case "delete": {
                int removed = store.remove(route.collection, route.storedFields(posted), route.key);
                return removed == 0 ? status(404, "No such record") : status(200, "Removed " + removed);
            }
            case "declined":
                if (!route.collection.equals("-")) {
                    save(route, posted, token);
                }
                return status(402, "Payment declined: the backend stand-in takes no payment and grants no purchase");
            case "signin":
                return signIn(params);
            case "otpsend":
                return sendOtp(params);
            case "otpverify":
                return verifyOtp(params);
            case "resetotp":
                return sendResetOtp(params);
            case "social":
                return socialSignIn(params);
            case "signup":
                return signUp(route, posted);
            case "password":
                return changePassword(params);
            case "otppassword":
                return changePasswordWithOtp(params);
            case "disable":
                return disable(token);
            case "coupon":
                return coupon(params);
            case "quizattempt":
                return quizAttempt(params);
            case "testattempt":
                return testAttempt(route, posted);
            default:
                if (route.shape.startsWith("sub.")) {
                    List<JsonElement> found = find(route, params);
                    JsonElement field = found.isEmpty() || !found.get(0).isJsonObject()
                            ? null : found.get(0).getAsJsonObject().get(route.shape.substring(4));
                    return field == null ? status(404, "No such record") : ok("OK", field);
                }
                throw new IllegalArgumentException("Unknown shape " + route.shape);
        }
    }

    private List<JsonElement> find(Routes.Route route, Map<String, String> params) {
        return outgoing(route.collection, store.find(route.collection, r -> route.matches(r, params)));
    }

    /**
     * Records as they leave the server: users without their passwords (a user who has one gets a
     * mask in its place, one who has none an empty text: the app shows "change password" only to
     * the first).
     */
    private static List<JsonElement> outgoing(String collection, List<JsonElement> records) {
        if (Arrays.asList(collection.split("\\+")).contains(USERS)) {
            for (JsonElement record : records) {
                if (record.isJsonObject()) {
                    String password = Store.text(record.getAsJsonObject().remove("password"));
                    record.getAsJsonObject().addProperty("password", password == null || password.isEmpty() ? "" : "********");
                }
            }
        }
        return records;
    }

    private Reply save(Routes.Route route, JsonObject posted, String token) {
        JsonObject fields = route.storedFields(posted);
        boolean users = route.collection.equals(USERS);
        if (users) {
            PROTECTED.forEach(fields::remove);
        } else {
            JsonObject user = sessionUser(token);
            if (user != null && !fields.has("userId") && !fields.has("userid")) {
                fields.add("userId", user.get("id"));
            }
        }
        JsonObject stored = store.save(route.collection, fields, route.key, !users);
        if (stored == null) {
            return status(404, "No such user");
        }
        return route.shape.equals("storeone") ? ok("Stored", stored) : status(200, "Stored");
    }

    private Reply rank(Routes.Route route, Map<String, String> params) {
        double marks = number(params.get("marks"));
        int above = 0;
        List<JsonElement> found = find(route, params);
        for (JsonElement record : found) {
            if (record.isJsonObject() && number(Store.text(record.getAsJsonObject().get(route.marks))) > marks) {
                above++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("rank", above + 1);
        data.addProperty("total", Math.max(found.size(), above + 1));
        return ok("OK", data);
    }

    // ----- sign-in -----

    private JsonObject user(String field, String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return store.first(USERS, u -> value.trim().equalsIgnoreCase(Store.text(u.get(field))));
    }

    /** The user whose email, phone or username is the given login. */
    private JsonObject userByLogin(String login) {
        JsonObject user = user("email", login);
        if (user == null) {
            user = user("phone", login);
        }
        return user != null ? user : user("username", login);
    }

    private JsonObject sessionUser(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        JsonObject session = store.first("sessions", s -> token.equals(Store.text(s.get("token"))));
        return session == null ? null : user("id", Store.text(session.get("userid")));
    }

    /** Signs the user in: a new session token, and the user's data as the app reads it. */
    private Reply signedIn(JsonObject user) {
        if ("1".equals(Store.text(user.get("disabled")))) {
            return status(403, "This account is disabled");
        }
        String token = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.add("userid", user.get("id"));
        store.add("sessions", session);
        return ok("Signed in", userData(user, token));
    }

    private static JsonObject userData(JsonObject user, String token) {
        JsonObject data = new JsonObject();
        data.add("userid", user.get("id"));
        for (String field : new String[] {"name", "email", "phone"}) {
            data.add(field, user.get(field));
        }
        if (token != null) {
            data.addProperty("token", token);
        }
        return data;
    }

    private Reply signIn(Map<String, String> params) {
        JsonObject user = userByLogin(params.get("email"));
        String password = Store.text(user == null ? null : user.get("password"));
        if (password == null || !password.equals(params.get("password"))) {
            return status(400, "Wrong email or password");
        }
        return signedIn(user);
    }

    private Reply sendOtp(Map<String, String> params) {
        String phone = params.containsKey("phone") ? params.get("phone") : params.get("mobile");
        JsonObject user = user("phone", phone);
        if (user == null) {
            return status(404, "No account with this phone number");
        }
        JsonObject otp = new JsonObject();
        otp.add("phone", user.get("phone"));
        otp.addProperty("otp", String.format("%04d", random.nextInt(10_000)));
        store.save("otps", otp, Collections.singletonList("phone"), true);
        return status(200, "OTP sent");
    }

    /** A password reset: a code is sent to the phone of the account with that email (or phone). */
    private Reply sendResetOtp(Map<String, String> params) {
        JsonObject user = userByLogin(params.get("useremail"));
        return user == null ? status(404, "No account with this email")
                : sendOtp(Collections.singletonMap("phone", Store.text(user.get("phone"))));
    }

    /** The user of the login whose stored OTP is the given one (the OTP is used up), or null. */
    private JsonObject otpUser(String login, String otp) {
        JsonObject user = userByLogin(login);
        if (user == null || otp == null || otp.isEmpty()) {
            return null;
        }
        JsonObject key = new JsonObject();
        key.add("phone", user.get("phone"));
        key.addProperty("otp", otp);
        return store.remove("otps", key, Arrays.asList("phone", "otp")) > 0 ? user : null;
    }

    private Reply verifyOtp(Map<String, String> params) {
        JsonObject user = otpUser(params.get("useremail"), params.get("otp"));
        return user == null ? status(400, "Wrong OTP") : signedIn(user);
    }

    /** Only a user whose record holds the social account's uid is signed in. */
    private Reply socialSignIn(Map<String, String> params) {
        JsonObject user = user("uid", params.get("uid"));
        return user == null ? status(404, "No account linked to this sign-in") : signedIn(user);
    }

    private Reply signUp(Routes.Route route, JsonObject posted) {
        JsonObject fields = route.storedFields(posted);
        fields.remove("id");
        fields.remove("uid");
        fields.remove("disabled");
        String email = Store.text(fields.get("email"));
        String phone = Store.text(fields.get("phone"));
        if ((email == null || email.isEmpty()) && (phone == null || phone.isEmpty())) {
            return status(400, "An email or a phone number is needed");
        }
        if (user("email", email) != null || user("phone", phone) != null) {
            return status(409, "Already registered");
        }
        return ok("Signed up", userData(store.add(USERS, fields), null));
    }

    private Reply setPassword(JsonObject user, String password) {
        JsonObject fields = new JsonObject();
        fields.add("id", user.get("id"));
        fields.addProperty("password", password);
        store.save(USERS, fields, Collections.singletonList("id"), false);
        return ok("Password changed", user.get("id"));
    }

    private Reply changePassword(Map<String, String> params) {
        JsonObject user = user("id", params.get("userid"));
        String current = Store.text(user == null ? null : user.get("password"));
        String next = params.get("newpassword");
        if (current == null || !current.equals(params.get("currentpassword"))) {
            return status(400, "Wrong current password");
        }
        if (next == null || next.isEmpty() || !next.equals(params.get("confirmpassword"))) {
            return status(400, "The new passwords don't match");
        }
        return setPassword(user, next);
    }

    private Reply changePasswordWithOtp(Map<String, String> params) {
        String next = params.get("newpassword");
        if (next == null || next.isEmpty()) {
            return status(400, "A new password is needed");
        }
        JsonObject user = otpUser(params.get("useremail"), params.get("otp"));
        return user == null ? status(400, "Wrong OTP") : setPassword(user, next);
    }

    private Reply disable(String token) {
        JsonObject user = sessionUser(token);
        if (user == null) {
            return status(401, "Not signed in");
        }
        JsonObject fields = new JsonObject();
        fields.add("id", user.get("id"));
        fields.addProperty("disabled", "1");
        store.save(USERS, fields, Collections.singletonList("id"), false);
        JsonObject key = new JsonObject();
        key.add("userid", user.get("id"));
        store.remove("sessions", key, Collections.singletonList("userid"));
        return status(200, "Account disabled");
    }

    // ----- coupons and quizzes -----

    /** A stored coupon of that code, for that item if the coupon names one, and not expired. */
    private Reply coupon(Map<String, String> params) {
        String code = params.get("coupon_code");
        JsonObject coupon = code == null ? null : store.first("coupons", c ->
                code.equalsIgnoreCase(Store.text(c.get("couponCode")))
                        && fits(c, "itemType", params.get("item_type"))
                        && fits(c, "itemId", params.get("item_id"))
                        && !expired(Store.text(c.get("expiryDate"))));
        return coupon == null ? status(404, "Invalid coupon") : ok("Coupon applied", coupon.deepCopy());
    }

    private static boolean fits(JsonObject coupon, String field, String value) {
        String wanted = Store.text(coupon.get(field));
        return wanted == null || wanted.isEmpty() || Routes.Route.fieldEquals(coupon.get(field), String.valueOf(value));
    }

    private static boolean expired(String date) {
        try {
            return date != null && !date.isEmpty() && LocalDate.parse(date.substring(0, 10)).isBefore(LocalDate.now());
        } catch (DateTimeParseException | IndexOutOfBoundsException e) {
            return false;
        }
    }

    /** Scores the answers ([{qid, option}]) against the stored questions and keeps the attempt. */
    private Reply quizAttempt(Map<String, String> params) {
        String quizId = params.get("quizid");
        JsonElement answers = JsonParser.parseString(params.getOrDefault("answer", "[]"));
        if (quizId == null || !answers.isJsonArray()) {
            return status(400, "A quiz id and a list of answers are needed");
        }
        double score = 0;
        for (JsonElement answer : answers.getAsJsonArray()) {
            String qid = Store.text(answer.getAsJsonObject().get("qid"));
            String option = Store.text(answer.getAsJsonObject().get("option"));
            JsonObject question = store.first("quizQuestions", q ->
                    quizId.equals(Store.text(q.get("quizId"))) && String.valueOf(qid).equals(Store.text(q.get("id"))));
            if (question != null && option != null && option.equals(Store.text(question.get("answer")))) {
                String points = Store.text(question.get("correctScore"));
                score += points == null ? 1 : number(points);
            }
        }
        String scoreText = score == Math.rint(score) ? String.valueOf((long) score) : String.valueOf(score);
        JsonObject attempt = new JsonObject();
        attempt.addProperty("userId", params.get("userid"));
        attempt.addProperty("quizId", quizId);
        attempt.addProperty("answer", params.get("answer"));
        attempt.addProperty("score", scoreText);
        store.save("quizAttempts", attempt, Arrays.asList("userId", "quizId"), true);
        JsonObject data = new JsonObject();
        data.addProperty("score", scoreText);
        return ok("Submitted", data);
    }

    /**
     * Keeps a finished test attempt (the paper with the options picked), scored against the stored
     * paper of the test: a question whose picked options are exactly its answers earns its positive
     * marks, another answered one loses its negative marks, an unanswered one counts nothing.
     */
    private Reply testAttempt(Routes.Route route, JsonObject posted) {
        JsonObject fields = route.storedFields(posted);
        String testId = Store.text(fields.get("testId"));
        JsonElement sections = fields.get("testSectionModelArrayList");
        if (testId == null || Store.text(fields.get("userId")) == null || sections == null || !sections.isJsonArray()) {
            return status(400, "A test id, a user id and the answered sections are needed");
        }
        JsonObject paper = store.first("testPapers", p -> testId.equals(Store.text(p.get("testId"))));
        if (paper == null) {
            return status(404, "No such test");
        }
        Map<String, JsonObject> stored = new HashMap<>();
        for (JsonElement section : paper.getAsJsonArray("testSectionModelArrayList")) {
            for (JsonElement question : section.getAsJsonObject().getAsJsonArray("testQuestionModelArrayList")) {
                stored.put(Store.text(question.getAsJsonObject().get("questionId")), question.getAsJsonObject());
            }
        }
        double score = 0;
        for (JsonElement section : sections.getAsJsonArray()) {
            for (JsonElement answered : section.getAsJsonObject().getAsJsonArray("testQuestionModelArrayList")) {
                JsonObject question = stored.get(Store.text(answered.getAsJsonObject().get("questionId")));
                List<String> picked = new java.util.ArrayList<>();
                JsonArray options = answered.getAsJsonObject().getAsJsonArray("testOptionModelArrayList");
                for (int i = 0; options != null && i < options.size(); i++) {
                    JsonElement selected = options.get(i).getAsJsonObject().get("selected");
                    if (selected != null && selected.getAsBoolean()) {
                        picked.add(String.valueOf(i + 1));
                    }
                }
                if (question == null || picked.isEmpty()) {
                    continue;
                }
                List<String> answers = Arrays.asList(String.valueOf(Store.text(question.get("answer"))).split(","));
                boolean right = picked.size() == answers.size() && answers.stream().allMatch(a -> picked.contains(a.trim()));
                score += right ? number(Store.text(question.get("positiveMarks")))
                        : -number(Store.text(question.get("negativeMarks")));
            }
        }
        fields.addProperty("score", score == Math.rint(score) ? String.valueOf((long) score) : String.valueOf(score));
        fields.addProperty("completed", true);
        return ok("Stored", store.save(route.collection, fields, route.key, true));
    }

    // ----- envelopes -----

    private static double number(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonArray list(List<JsonElement> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    private static Reply status(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", code);
        body.addProperty("message", message);
        return new Reply(code, body);
    }

    private static Reply ok(String message, JsonElement data) {
        Reply reply = status(200, message);
        if (data != null) {
            reply.body.getAsJsonObject().add("data", data);
        }
        return reply;
    }
}
