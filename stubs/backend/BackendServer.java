// Stand-in for the app's GraphQL backend, which can't be had here: a small GraphQL server on
// 127.0.0.1 that answers the operations of co/mellaren/apollo from an in-memory Store.
//
// One port (OkHttp's MockWebServer as the listener) serves:
//   POST /api (also GET /api?query=...)  GraphQL over HTTP, JSON {"operationName","variables","query"}
//   /ws                                   websocket, subprotocol "graphql-ws" (subscriptions-transport-ws:
//                                         connection_init/ack, ka, start/data/error/complete/stop)
//   PUT /upload/<id>, GET /upload/<id>    the upload URLs GetUploadUrl hands out, and their public URL
//   GET /checkout/<session>               the checkout page: payment can't be taken here, so it answers unpaid
//   GET /portal/<user>, /u/<id>, /subscribe/<id>, /huddle/<id>   small text pages for the links it hands out
// Every operation but authenticate/refreshTokens needs "Authorization: Bearer <accessToken>" (on the
// websocket: the upgrade request's header, or connection_init's payload). Refusals are GraphQL errors
// {"message", "path", "extensions": {"code"}}.
//
// start() sets the system properties app.server.url (the /api URL) and app.ws.url (the /ws URL) to
// this server, so the app's client points at it. main() starts it on a port (argument, or 8080).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.language.Document;
import graphql.language.Field;
import graphql.language.OperationDefinition;
import graphql.parser.Parser;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Runs a GraphQL server on loopback that routes each HTTP request by path in handle and executes
 * operations through graphql-java against one shared Store, holding the Store's lock so operations
 * never interleave. After every HTTP operation, execute drains the events the Store recorded and
 * hands them to push. On the single daemon thread, push matches each event against the
 * subscriptions registered on open websocket sessions. A websocket start is registered only after
 * a trial execution of the document returns no errors. deliver then re-executes the matched
 * subscription with the event in its context and sends each result as a data message. start is the
 * only way to create an instance, and it sets the base URL that the URL getters and the Store's
 * links depend on.
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final MockWebServer server = new MockWebServer();
    private final Store store = new Store();
    private final GraphQL graphql = new Api(store).build();
    private final List<WsSession> sessions = new CopyOnWriteArrayList<>();
    private final ExecutorService pusher = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "backend-push");
        t.setDaemon(true);
        return t;
    });
    private String base;

    private BackendServer() {
    }

    /** Starts on a free port of 127.0.0.1 and points app.server.url / app.ws.url at it. */
    public static BackendServer start() {
        return start(0);
    }

    public static BackendServer start(int port) {
        BackendServer b = new BackendServer();
        b.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return b.handle(request);
                } finally {
                    // MockWebServer keeps every request for takeRequest(); drop them as they come.
                    try {
                        b.server.takeRequest(0, TimeUnit.SECONDS);
                    } catch (InterruptedException ignored) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        });
        try {
            b.server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new IllegalStateException("backend can't listen on port " + port, e);
        }
        b.base = "http://127.0.0.1:" + b.server.getPort();
        b.store.baseUrl = b.base;
        System.setProperty("app.server.url", b.apiUrl());
        System.setProperty("app.ws.url", b.wsUrl());
        return b;
    }

    public String apiUrl() {
        return base + "/api";
    }

    public String wsUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/ws";
    }

    public String baseUrl() {
        return base;
    }

    /** What the server holds (users, videos, chats, transfers, ...), for tests to read. */
    public Store store() {
        return store;
    }

    public void shutdown() {
        for (WsSession s : sessions) s.ws.close(1001, "server shutdown");
        pusher.shutdownNow();
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // already closed
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("GraphQL:   " + b.apiUrl());
        System.out.println("WebSocket: " + b.wsUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(b::shutdown));
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private MockResponse handle(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url == null ? "/" : url.encodedPath();
        String method = r.getMethod();
        if (path.equals("/api") && "POST".equals(method)) {
            Map<String, Object> body;
            try {
                body = GSON.fromJson(r.getBody().readUtf8(), Map.class);
            } catch (RuntimeException e) {
                return json(400, Map.of("errors", List.of(Map.of("message", "Body is not JSON"))));
            }
            return json(200, execute(body, bearer(r.getHeader("Authorization"))));
        }
        if (path.equals("/api") && "GET".equals(method)) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("query", url.queryParameter("query"));
            body.put("operationName", url.queryParameter("operationName"));
            String vars = url.queryParameter("variables");
            body.put("variables", vars == null ? null : GSON.fromJson(vars, Map.class));
            return json(200, execute(body, bearer(r.getHeader("Authorization"))));
        }
        if (path.equals("/ws")) {
            if (!"websocket".equalsIgnoreCase(r.getHeader("Upgrade"))) return text(400, "websocket only");
            WsSession session = new WsSession(bearer(r.getHeader("Authorization")));
            return new MockResponse().setHeader("Sec-WebSocket-Protocol", "graphql-ws").withWebSocketUpgrade(session);
        }
        if (path.startsWith("/upload/")) {
            String id = path.substring("/upload/".length()).replaceFirst("\\.[A-Za-z0-9]+$", "");
            if ("PUT".equals(method)) {
                int status = store.receiveUpload(id, r.getBody().readByteArray(), r.getHeader("Content-MD5"), r.getHeader("Content-Type"));
                return text(status, status == 200 ? "stored" : status == 404 ? "no such upload" : "content doesn't match its MD5");
            }
            Store.Upload u = store.upload(id);
            if (u == null || u.data == null) return text(404, "not found");
            return new MockResponse().setHeader("Content-Type", u.contentType == null ? "application/octet-stream" : u.contentType)
                    .setBody(new Buffer().write(u.data));
        }
        if (path.startsWith("/checkout/")) {
            // A payment stand-in answers unpaid: the session stays open and nobody is subscribed.
            return store.checkoutOpen(path.substring("/checkout/".length()))
                    ? text(402, "Payment can't be taken here: not subscribed") : text(404, "unknown checkout session");
        }
        if (path.startsWith("/portal/")) {
            StringBuilder sb = new StringBuilder("Subscriptions\n");
            for (Store.CreatorSubscription s : store.creatorSubscriptions()) {
                if (path.endsWith("/" + s.subscriberId)) sb.append(s.label).append('\n');
            }
            return text(200, sb.toString());
        }
        if (path.startsWith("/u/") || path.startsWith("/subscribe/") || path.startsWith("/huddle/")) {
            Store.User u = store.user(path.substring(path.indexOf('/', 1) + 1).split("/")[0]);
            return u == null ? text(404, "not found") : text(200, "@" + u.username);
        }
        return text(404, "not found");
    }

    private static String bearer(String header) {
        if (header == null) return null;
        String h = header.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
    }

    private static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    private static MockResponse text(int status, String body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body);
    }

    private ExecutionInput input(Map<String, Object> body, Api.Ctx ctx) {
        Object vars = body.get("variables");
        @SuppressWarnings("unchecked")
        Map<String, Object> variables = vars instanceof Map ? (Map<String, Object>) vars : Map.of();
        Object query = body.get("query");
        return ExecutionInput.newExecutionInput()
                .query(query == null ? "" : query.toString())
                .operationName((String) body.get("operationName"))
                .variables(variables)
                .graphQLContext(Map.of("ctx", ctx))
                .build();
    }

    Map<String, Object> execute(Map<String, Object> body, String token) {
        // A body without query text is what a client using Apollo's automatic persisted queries
        // sends first, with only a hash. This stub never looks the hash up and always answers
        // PersistedQueryNotSupported, which makes such a client resend the full document.
        if (body == null || body.get("query") == null) {
            return Map.of("errors", List.of(Map.of("message", "PersistedQueryNotSupported: send the query document")));
        }
        ExecutionResult result;
        synchronized (store) {
            result = graphql.execute(input(body, new Api.Ctx(store, token, null, null)));
        }
        push(store.drainEvents());
        return result.toSpecification();
    }

    // ---- websocket (subscriptions-transport-ws) ----

    private final class Sub {
        final String id, field;
        final Map<String, Object> body;
        final Store.User user;

        Sub(String id, String field, Map<String, Object> body, Store.User user) {
            this.id = id;
            this.field = field;
            this.body = body;
            this.user = user;
        }
    }

    private final class WsSession extends WebSocketListener {
        volatile String token;
        volatile WebSocket ws;
        final Map<String, Sub> subs = new ConcurrentHashMap<>();

        WsSession(String token) {
            this.token = token;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ws = webSocket;
            sessions.add(this);
        }

        void send(Object message) {
            ws.send(GSON.toJson(message));
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onMessage(WebSocket webSocket, String text) {
            ws = webSocket;
            Map<String, Object> msg;
            try {
                msg = GSON.fromJson(text, Map.class);
            } catch (RuntimeException e) {
                return;
            }
            String type = String.valueOf(msg.get("type"));
            String id = msg.get("id") == null ? null : msg.get("id").toString();
            Map<String, Object> payload = msg.get("payload") instanceof Map ? (Map<String, Object>) msg.get("payload") : Map.of();
            switch (type) {
                case "connection_init" -> {
                    String fromPayload = tokenIn(payload);
                    if (fromPayload != null) token = fromPayload;
                    // The subscriptions-transport-ws protocol defines a connection_error reply for
                    // refusing an init. This stub never sends it and acknowledges every init, even
                    // one with no token, so a missing or bad token shows up only as an error on
                    // each later start.
                    send(Map.of("type", "connection_ack"));
                    send(Map.of("type", "ka"));
                }
                case "start" -> start(id, payload);
                case "stop" -> {
                    if (subs.remove(id) != null) send(Map.of("type", "complete", "id", id));
                }
                case "connection_terminate" -> webSocket.close(1000, "terminated");
                default -> { }
            }
        }

        @SuppressWarnings("unchecked")
        private String tokenIn(Map<String, Object> payload) {
            for (String key : List.of("Authorization", "authorization", "authToken", "token")) {
                if (payload.get(key) != null) return bearer(payload.get(key).toString());
            }
            if (payload.get("headers") instanceof Map<?, ?> h) return tokenIn((Map<String, Object>) h);
            return null;
        }

        private void start(String id, Map<String, Object> payload) {
            Store.User user;
            try {
                user = store.userForAccessToken(token);
            } catch (Store.Failure f) {
                send(Map.of("type", "error", "id", id, "payload",
                        Map.of("message", f.getMessage(), "extensions", Map.of("code", f.code))));
                return;
            }
            String field = subscriptionField(payload.get("query"), (String) payload.get("operationName"));
            List<Map<String, Object>> errors = new ArrayList<>();
            if (field == null) {
                errors.add(Map.of("message", "Not a subscription document"));
            } else {
                ExecutionResult check;
                synchronized (store) {
                    check = graphql.execute(input(payload, new Api.Ctx(store, token, null, user)));
                }
                check.getErrors().forEach(e -> errors.add(e.toSpecification()));
            }
            if (!errors.isEmpty()) {
                send(Map.of("type", "error", "id", id, "payload", errors.get(0)));
                return;
            }
            subs.put(id, new Sub(id, field, payload, user));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            sessions.remove(this);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            sessions.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sessions.remove(this);
        }
    }

    private static String subscriptionField(Object query, String operationName) {
        if (query == null) return null;
        try {
            Document doc = Parser.parse(query.toString());
            for (OperationDefinition op : doc.getDefinitionsOfType(OperationDefinition.class)) {
                if (op.getOperation() != OperationDefinition.Operation.SUBSCRIPTION) continue;
                if (operationName != null && op.getName() != null && !operationName.equals(op.getName())) continue;
                for (var sel : op.getSelectionSet().getSelections()) {
                    if (sel instanceof Field f) return f.getName();
                }
            }
        } catch (RuntimeException ignored) {
            // invalid documents are reported by the validation run
        }
        return null;
    }

    /**
     * Sends each new activity to its user's "activity" subscriptions, and each new message to the "chat"
     * subscriptions of the chat's other participants (the sender's app adds its own message itself).
     */
    private void push(List<Store.Event> events) {
        if (events.isEmpty() || sessions.isEmpty()) return;
        pusher.execute(() -> {
            for (Store.Event event : events) {
                for (WsSession session : sessions) {
                    for (Sub sub : session.subs.values()) {
                        boolean match;
                        synchronized (store) {
                            match = event.activity() != null ? sub.field.equals("activity") && event.activity().userId.equals(sub.user.id)
                                    : sub.field.equals("chat") && !event.message().creatorId.equals(sub.user.id)
                                    && store.chat(event.message().chatId).participants.contains(sub.user.id);
                        }
                        if (match) deliver(session, sub, event);
                    }
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(WsSession session, Sub sub, Store.Event event) {
        List<ExecutionResult> out = new ArrayList<>();
        synchronized (store) {
            ExecutionResult result = graphql.execute(input(sub.body, new Api.Ctx(store, session.token, event, sub.user)));
            if (!(result.getData() instanceof Publisher)) {
                out.add(result);
            } else {
                // The event publisher is synchronous, so the results arrive before this returns.
                CountDownLatch done = new CountDownLatch(1);
                ((Publisher<ExecutionResult>) result.getData()).subscribe(new Subscriber<>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ExecutionResult r) {
                        out.add(r);
                    }

                    @Override
                    public void onError(Throwable t) {
                        done.countDown();
                    }

                    @Override
                    public void onComplete() {
                        done.countDown();
                    }
                });
                try {
                    done.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        for (ExecutionResult r : out) session.send(Map.of("type", "data", "id", sub.id, "payload", r.toSpecification()));
    }
}
