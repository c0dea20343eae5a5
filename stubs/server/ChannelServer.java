// Stand-in for the app's channel API server (the host behind AppConfig.cementMainType and
// AppConfig.baseUrlDemo, both ApiClient APIs). Serves POST channels (the feed JSON file given at
// start, encrypted the way app.core.CryptoUtils.decrypt reads it with the key given at start),
// POST user_link (a link built from the request's channel_url and passphrase) and GET ip (the
// caller's address). Listens on 127.0.0.1 only.
// Run: java -cp <classes> server.ChannelServer <feed.json> <key> [port]
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ChannelServer {
    private final HttpServer server;
    private final Path feed;
    private final String key;

    public ChannelServer(Path feed, String key, int port) throws IOException {
        this.feed = feed;
        this.key = key;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/channels", ex -> answer(ex, "application/json", () -> {
            JsonObject out = new JsonObject();
            out.addProperty("data", encrypt(new String(Files.readAllBytes(this.feed), StandardCharsets.UTF_8)));
            return out.toString();
        }));
        server.createContext("/user_link", ex -> answer(ex, "application/json", () -> {
            JsonObject in = JsonParser.parseString(
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String channel = in.has("channel_url") ? in.get("channel_url").getAsString() : "";
            String pass = in.has("passphrase") ? in.get("passphrase").getAsString() : "";
            JsonObject out = new JsonObject();
            out.addProperty("url", channel.isEmpty() || pass.isEmpty() ? "" : baseUrl() + "stream" + channel + "?token=" + pass);
            return out.toString();
        }));
        server.createContext("/ip", ex -> answer(ex, "text/plain",
                () -> ex.getRemoteAddress().getAddress().getHostAddress()));
        server.start();
    }

    /** The base URL the app's APIs take, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Base64 of a random 16-byte IV followed by AES/CBC/PKCS5 cipher text under SHA-256(key). */
    public String encrypt(String text) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
                MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES"),
                new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[16 + body.length];
        System.arraycopy(iv, 0, all, 0, 16);
        System.arraycopy(body, 0, all, 16, body.length);
        return Base64.getEncoder().encodeToString(all);
    }

    private interface Body {
        String get() throws Exception;
    }

    private static void answer(HttpExchange ex, String type, Body body) throws IOException {
        byte[] bytes;
        int status = 200;
        try {
            bytes = body.get().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            bytes = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: ChannelServer <feed.json> <key> [port]");
            System.exit(2);
        }
        ChannelServer s = new ChannelServer(Paths.get(args[0]), args[1],
                args.length > 2 ? Integer.parseInt(args[2]) : 0);
        System.out.println("channel server at " + s.baseUrl());
    }
}
