// Stand-in for the app's server: a small HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1 with
// the endpoints the app calls, answering from in-memory state. Encrypted request fields are
// decrypted with the key of the setting "express.native.key", which the NativeLibrary stand-in
// hands the app. Each area's endpoints and state live in their own class beside this one.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An HTTP reply: status code and body. */
    public static final class Reply {
        public final int code;
        public final String body;

        public Reply(int code, String body) {
            this.code = code;
            this.body = body;
        }

        public static Reply ok(String body) {
            return new Reply(200, body);
        }

        /** A reply whose body is the text as a JSON string, as the app's text converter reads it. */
        public static Reply text(String text) {
            return ok(GSON.toJson(text));
        }
    }

    /** A route answers a request body. */
    public interface Route {
        Reply handle(String body) throws Exception;
    }

    /** One method of the operation endpoint: the request info and its decrypted parameters. */
    public interface Operation {
        Reply handle(JsonObject requestInfo, List<String> params) throws Exception;
    }

    private final HttpServer http;
    private final Map<String, Operation> operations = new HashMap<>();
    public final OnboardingEndpoints onboarding;
    public final TopUpEndpoints topUp;
    public final TransferEndpoints transfers;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newSingleThreadExecutor());
        route("/api/Operation", this::operation);
        onboarding = new OnboardingEndpoints(this);
        topUp = new TopUpEndpoints(this);
        transfers = new TransferEndpoints(this);
    }

    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Route route) {
        http.createContext(path, exchange -> answer(exchange, route));
    }

    public void operation(String methodName, Operation operation) {
        operations.put(methodName, operation);
    }

    /** The operation endpoint: the body is the request info; its MethodName picks the operation. */
    private Reply operation(String body) throws Exception {
        JsonElement parsed = JsonParser.parseString(body);
        // A request info sent as a JSON string is unwrapped first.
        JsonObject info = parsed.isJsonPrimitive() ? JsonParser.parseString(parsed.getAsString()).getAsJsonObject() : parsed.getAsJsonObject();
        Operation operation = operations.get(info.get("MethodName").getAsString());
        if (operation == null) {
            return new Reply(404, "\"Unknown method\"");
        }
        List<String> params = new ArrayList<>();
        JsonArray encrypted = info.has("Params") ? info.getAsJsonArray("Params") : new JsonArray();
        for (JsonElement e : encrypted) {
            params.add(decrypt(e.getAsString()));
        }
        return operation.handle(info, params);
    }

    private static void answer(HttpExchange exchange, Route route) throws IOException {
        Reply reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = route.handle(body);
        } catch (Exception e) {
            reply = new Reply(500, "");
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** Reverses app.crypto.CryptoUtil.encrypt with the shared key setting. */
    public static String decrypt(String encrypted) throws Exception {
        String key = System.getProperty("express.native.key");
        byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
    }

    /** A request body as a JSON object; its encrypted fields stay encrypted (see decrypt). */
    public static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }
}
