// Stand-in for the app's server (catpay-openapi): a small HTTP server on loopback, in memory, its
// state seeded from stubs/server/seed.json (or the file named by -Dcatpay.stub.seed) and the
// seed-<area>.json files beside it.
//
// Every answer is the envelope BaseCallModel reads: {"ok":true,"code":0,"resultMsg":"成功","data":...}
// or, on failure, {"ok":false,"code":N,"resultMsg":"..."}: 401 missing/unknown token (the app's
// ApiException.TOKEN_INVALID), 400 missing field, 404 unknown id.
//
// Adding routes: write an area class (like HomeRoutes) with a static register(StubServer s) that calls
//   s.route("api/x/y", call -> ...)      for an endpoint that needs the "token" header (call.agent is set)
//   s.openRoute("api/x/z", call -> ...)  for one that does not (the app's former open-host endpoints)
// and add its register call in the constructor below. A handler reads the form with call.need/opt
// (after call.secret() also the fields the app sent RSA-encrypted in "data"),
// the state with call.list/rows/find, may set call.msg, and returns the envelope's data (or null);
// it throws new StubServer.Fail(code, msg) for the error envelope. What a handler saves into the
// state, a later call returns.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

public class StubServer {
    public static final String PROPERTY = "catpay.api.url";
    /** The public key the app encrypts its forms with (RsaUtils), Base64 of its X.509 encoding. */
    public static final String KEY_PROPERTY = "catpay.rsa.key";
    public static final int OK = 0, BAD_REQUEST = 400, TOKEN_INVALID = 401, NOT_FOUND = 404;
    private static final String BASE = "/catpay-openapi/";
    private static final String LOOPBACK = "http://127.0.0.1:";

    public interface Handler {
        Object handle(Call call);
    }

    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its form fields, the signed-in agent (token routes) and the server state. */
    public static class Call {
        public final Map<String, String> form;
        public final JsonObject state;
        public JsonObject agent;
        public String msg = "成功";
        private final PrivateKey key;

        Call(Map<String, String> form, JsonObject state, PrivateKey key) {
            this.form = form;
            this.state = state;
            this.key = key;
        }

        /**
         * Adds to the form the fields the app sent RSA-encrypted in "data": the pairs key=value joined
         * with "&" (HttpFormatUtils), encrypted in blocks (RsaUtils) with the public half of this
         * server's key, then Base64-encoded.
         */
        public Call secret() {
            try {
                byte[] data = Base64.getDecoder().decode(need("data"));
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, key);
                ByteArrayOutputStream plain = new ByteArrayOutputStream();
                for (int i = 0; i < data.length; i += 128) plain.write(cipher.doFinal(data, i, Math.min(128, data.length - i)));
                for (String pair : plain.toString("UTF-8").split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) form.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
                throw new Fail(BAD_REQUEST, "参数解密失败");
            }
            return this;
        }

        public String need(String name) {
            String v = form.get(name);
            if (v == null || v.isEmpty()) throw new Fail(BAD_REQUEST, "缺少参数" + name);
            return v;
        }

        public String opt(String name, String def) {
            String v = form.get(name);
            return v == null ? def : v;
        }

        public JsonArray list(String name) {
            return state.getAsJsonArray(name);
        }

        /** The rows of a list whose field equals value. */
        public List<JsonObject> rows(String list, String field, String value) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : list(list)) {
                if (value.equals(str(e.getAsJsonObject(), field))) found.add(e.getAsJsonObject());
            }
            return found;
        }

        public JsonObject find(String list, String field, String value) {
            List<JsonObject> found = rows(list, field, value);
            if (found.isEmpty()) throw new Fail(NOT_FOUND, "记录不存在:" + value);
            return found.get(0);
        }
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static StubServer running;

    private final Gson gson = new Gson();
    final JsonObject state;
    /** token -> agent id */
    final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final HttpServer http;
    private final KeyPair keys;

    private StubServer(int port) throws IOException {
        try {
            // 1024 bits: the app encrypts 117-byte blocks into 128-byte ones
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        String seed = System.getProperty("catpay.stub.seed", "stubs/server/seed.json");
        state = read(new File(seed));
        // seed-<area>.json beside it add their lists (rows of a list both name are joined)
        File[] areas = new File(seed).getAbsoluteFile().getParentFile().listFiles((d, n) -> n.startsWith("seed-") && n.endsWith(".json"));
        for (File area : areas == null ? new File[0] : areas) {
            for (Map.Entry<String, JsonElement> e : read(area).entrySet()) {
                if (state.has(e.getKey()) && e.getValue().isJsonArray()) state.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                else state.add(e.getKey(), e.getValue());
            }
        }
        JsonObject signIn = state.getAsJsonObject("signIn");
        sessions.put(str(signIn, "token"), str(signIn, "agentId"));
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        LevelRoutes.register(this);
        MessageRoutes.register(this);
        DeviceRoutes.register(this);
        MerchantRoutes.register(this);
        TeamRoutes.register(this);
        MallRoutes.register(this);
        AgreementRoutes.register(this);
        WalletRoutes.register(this);
        ReplaceRoutes.register(this);
        CardRoutes.register(this);
        AddressRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    private JsonObject read(File file) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            return gson.fromJson(in, JsonObject.class);
        }
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public void openRoute(String path, Handler handler) {
        routes.put(path, handler);
        open.add(path);
    }

    /** Starts the server with fresh state (on the port of an earlier start, else a free one) and points the app at it and its key. */
    public static synchronized String start() {
        String url = System.getProperty(PROPERTY, "");
        int port = url.startsWith(LOOPBACK) ? Integer.parseInt(url.substring(LOOPBACK.length(), url.indexOf('/', LOOPBACK.length()))) : 0;
        return start(port);
    }

    private static String start(int port) {
        stop();
        try {
            running = new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String url = LOOPBACK + running.http.getAddress().getPort() + BASE;
        System.setProperty(PROPERTY, url);
        System.setProperty(KEY_PROPERTY, Base64.getEncoder().encodeToString(running.keys.getPublic().getEncoded()));
        return url;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** The running server's state, for the tests' checks. */
    public static JsonObject state() {
        return running.state;
    }

    public static void main(String[] args) {
        System.out.println("stub server: " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String key = path.startsWith(BASE) ? path.substring(BASE.length()) : path;
        Handler handler = routes.get(key);
        int status = 200;
        JsonObject env;
        try {
            if (handler == null) {
                status = 404;
                throw new Fail(NOT_FOUND, "接口不存在:" + key);
            }
            Call call = new Call(form(ex), state, keys.getPrivate());
            if (!open.contains(key)) {
                String agentId = sessions.get(ex.getRequestHeaders().getFirst("token"));
                if (agentId == null) throw new Fail(TOKEN_INVALID, "登录失效,请重新登录");
                call.agent = call.find("agents", "id", agentId);
            }
            Object data = handler.handle(call);
            env = envelope(true, OK, call.msg);
            env.add("data", gson.toJsonTree(data));
        } catch (Fail f) {
            env = envelope(false, f.code, f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            env = envelope(false, 500, String.valueOf(e));
        }
        byte[] body = gson.toJson(env).getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject envelope(boolean ok, int code, String msg) {
        JsonObject env = new JsonObject();
        env.addProperty("ok", ok);
        env.addProperty("code", code);
        env.addProperty("resultMsg", msg);
        return env;
    }

    /** Fields of the query string and of a form-encoded body. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        String query = ex.getRequestURI().getRawQuery();
        String all = (query == null ? "" : query) + "&" + buf.toString("UTF-8");
        Map<String, String> form = new HashMap<>();
        for (String pair : all.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
