// Stand-in for the app's REST backend (CMS, Connect Care, nutrition and Fitbit APIs): a small HTTP server on loopback over an in-memory JSON store.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the endpoints of the app's Retrofit services from a {@link Store} loaded from a seed
 * file. The app reaches it through the system property "amp.server.url" (see the app's
 * ServerHost), which keeps each base URL's path: "/cms/prod2/" and "/amp/" are taken off before
 * routing, so "v1/login" is one route under either.
 * <p>
 * Every route but the sign-in ones needs a token from v1/login in "Authorization: Bearer",
 * "Access-Token" or "Id-Token"; the id tokens of the Cognito stand-in are taken for the users
 * whose auth config is AWS_COGNITO. A path with no route is served from the store's documents:
 * a GET returns the document kept at that path, a PUT or POST keeps its body there for the user.
 */
public final class BackendServer {

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final String[] BASE_PATHS = {"cms/prod2/", "amp/"};
    /** Paths under these may be read from the documents without signing in. */
    private static final String[] OPEN_DOCUMENT_PATHS = {"common/", "v1/referral/", "v1/legal-documents/"};

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private boolean logging;

    private BackendServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        });
        AuthRoutes.register(this);
        ProgramRoutes.register(this);
        ActivityRoutes.register(this);
        HabitRoutes.register(this);
        CheckInRoutes.register(this);
        MemberRoutes.register(this);
        HealthRoutes.register(this);
        CareRoutes.register(this);
        FoodRoutes.register(this);
        FitbitRoutes.register(this);
        LimeadeRoutes.register(this);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
    }

    /**
     * Starts a server on 127.0.0.1 with the state of the seed file; port 0 takes any free port.
     */
    public static BackendServer start(int port, Path seedFile) throws IOException {
        Store store = Store.load(seedFile);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(http, store);
        http.start();
        return backend;
    }

    /** The URL to give the app as "amp.server.url", e.g. http://127.0.0.1:8080. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Args: port (default 8080), seed file (default stubs/backend-seed.json). Runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/backend-seed.json");
        BackendServer backend = start(port, seed);
        backend.logging = true;
        System.out.println(backend.url());
    }

    // region routes

    void open(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler, true));
    }

    void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler, false));
    }

    private static final class Route {
        final String method;
        final Pattern[] segments;
        final List<List<String>> names = new ArrayList<>();
        final int literals;
        final Handler handler;
        final boolean open;

        Route(String method, String template, Handler handler, boolean open) {
            this.method = method;
            this.handler = handler;
            this.open = open;
            String[] parts = split(template);
            segments = new Pattern[parts.length];
            int literalCount = 0;
            for (int i = 0; i < parts.length; i++) {
                List<String> segmentNames = new ArrayList<>();
                Matcher m = Pattern.compile("\\{([^}]+)}").matcher(parts[i]);
                StringBuilder regex = new StringBuilder();
                int last = 0;
                while (m.find()) {
                    regex.append(Pattern.quote(parts[i].substring(last, m.start()))).append("([^/]+?)");
                    segmentNames.add(m.group(1));
                    last = m.end();
                }
                regex.append(Pattern.quote(parts[i].substring(last)));
                if (segmentNames.isEmpty()) {
                    literalCount++;
                }
                segments[i] = Pattern.compile(regex.toString());
                names.add(segmentNames);
            }
            literals = literalCount;
        }

        Map<String, String> match(String requestMethod, String[] parts) {
            if (!method.equals(requestMethod) || parts.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                Matcher m = segments[i].matcher(parts[i]);
                if (!m.matches()) {
                    return null;
                }
                for (int g = 0; g < names.get(i).size(); g++) {
                    vars.put(names.get(i).get(g), m.group(g + 1));
                }
            }
            return vars;
        }
    }

    /** Path segments, decoded, empty ones dropped ("a//b/" is a, b). */
    static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            String decoded = URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8).trim();
            if (!decoded.isEmpty()) {
                out.add(decoded);
            }
        }
        return out.toArray(new String[0]);
    }

    // endregion

    // region serving

    private void serve(HttpExchange exchange) throws IOException {
        int status = 500;
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String rawPath = exchange.getRequestURI().getRawPath();
            String path = String.join("/", split(stripBase(rawPath)));
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Reply reply;
            synchronized (store) {
                reply = dispatch(exchange, method, path, query, body, contentType);
            }
            status = reply.status;
            send(exchange, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, Reply.error(500, String.valueOf(e)));
        } finally {
            if (logging) {
                System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
            }
            exchange.close();
        }
    }

    private Reply dispatch(HttpExchange exchange, String method, String path, Map<String, String> query,
                           byte[] body, String contentType) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        String origin = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
        String token = null;
        JsonObject user = null;
        for (String candidate : tokens(exchange)) {
            user = userFor(candidate);
            if (user != null) {
                token = candidate;
                break;
            }
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String bearer = authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)
                ? authorization.substring(7).trim() : null;
        String[] parts = split(path);
        Route best = null;
        Map<String, String> bestVars = null;
        for (Route route : routes) {
            Map<String, String> vars = route.match(method, parts);
            if (vars != null && (best == null || route.literals > best.literals)) {
                best = route;
                bestVars = vars;
            }
        }
        try {
            if (best == null) {
                return document(method, path, user, new Call(store, method, path, Map.of(), query, body,
                        contentType, origin, bearer, user, token));
            }
            if (!best.open && user == null) {
                return Reply.error(401, "Unauthorized");
            }
            Object result = best.handler.handle(new Call(store, method, path, bestVars, query, body, contentType,
                    origin, bearer, user, token));
            if (result instanceof Reply) {
                return (Reply) result;
            }
            if (result == null) {
                return Reply.empty();
            }
            return Reply.of(200, result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        } catch (Reply reply) {
            return reply;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            return Reply.error(500, String.valueOf(e));
        }
    }

    /** Paths without a route: the documents kept by path. */
    private Reply document(String method, String path, JsonObject user, Call call) {
        if (user == null && !(method.equals("GET") && startsWithAny(path, OPEN_DOCUMENT_PATHS))) {
            return Reply.error(401, "Unauthorized");
        }
        switch (method) {
            case "GET": {
                JsonElement doc = store.document(user, path);
                return doc == null ? Reply.error(404, "Not found: " + path) : Reply.of(200, doc.deepCopy());
            }
            case "PUT":
            case "POST":
            case "PATCH": {
                JsonElement value = call.json();
                store.saveDocument(user, path, value);
                return Reply.of(200, value.deepCopy());
            }
            case "DELETE":
                Store.child(user, "documents").remove(path);
                return Reply.empty();
            default:
                return Reply.error(405, "Method not allowed");
        }
    }

    private List<String> tokens(HttpExchange exchange) {
        List<String> out = new ArrayList<>();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            out.add(authorization.substring(7).trim());
        }
        for (String header : new String[]{"Access-Token", "Id-Token"}) {
            String value = exchange.getRequestHeaders().getFirst(header);
            if (value != null && !value.isBlank()) {
                out.add(value.trim());
            }
        }
        return out;
    }

    /**
     * A token this server issued, or the id or access token of the Cognito stand-in: an unsigned
     * JWT whose "email" is a user signing in through Cognito and whose "exp" has not passed.
     */
    private JsonObject userFor(String token) {
        JsonObject user = store.userForToken(token);
        if (user != null) {
            return user;
        }
        String[] jwt = token.split("\\.");
        if (jwt.length < 2) {
            return null;
        }
        try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            long exp = claims.has("exp") ? claims.get("exp").getAsLong() : 0;
            if (exp * 1000 < System.currentTimeMillis()) {
                return null;
            }
            JsonObject candidate = store.userByLogin(Store.str(claims, "email"));
            JsonObject config = candidate == null ? null : AuthRoutes.configFor(store, Store.str(candidate, "email"));
            return config != null && "AWS_COGNITO".equalsIgnoreCase(Store.str(config, "authType")) ? candidate : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String stripBase(String rawPath) {
        String path = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
        for (String base : BASE_PATHS) {
            if (path.startsWith(base)) {
                return path.substring(base.length());
            }
        }
        return path;
    }

    private static boolean startsWithAny(String path, String[] prefixes) {
        for (String p : prefixes) {
            if (path.startsWith(p)) {
                return true;
            }
        }
        return false;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.put(key, value);
        }
        return out;
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        byte[] bytes;
        if (reply.location != null) {
            exchange.getResponseHeaders().set("Location", reply.location);
        }
        if (reply.raw != null) {
            bytes = reply.raw;
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        } else if (reply.body != null) {
            // a file that the seed gives as a path on this server ("/files/..."): at the address the app called
            String origin = "http://" + exchange.getRequestHeaders().getFirst("Host");
            bytes = GSON.toJson(reply.body).replace("\":\"/files/", "\":\"" + origin + "/files/").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            bytes = new byte[0];
        }
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // endregion
}
