/*
 * Stand-in for the platform's servers, which cannot be had here: the login check and the pay
 * server (AppPay.aspx), live and sandbox. It listens on this machine at the JVM's https.proxyPort
 * and is reached through the JVM's own proxy and trust-store settings, which the build sets, so
 * the addresses in the code stay as they are: it takes the proxy's CONNECT, then serves TLS as
 * the named host with the key pair in javax.net.ssl.trustStore (stubs/standin.jks). Its answers
 * are computed from the request and from what the YSDK stand-in issued and holds.
 */
package standin;

import com.tencent.ysdk.api.YSDKApi;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class PlatformServers {
    /** Game currency a yuan, as the plug-in counts it. */
    private static final int GAME_CURRENCY_PER_YUAN = 10;
    private static boolean started = false;

    /** Starts the servers, once, on a daemon thread. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        ServerSocket server = new ServerSocket(Integer.parseInt(System.getProperty("https.proxyPort")), 50,
                InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (true) {
                try (Socket socket = server.accept()) {
                    serve(tls, socket);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "platform-servers");
        thread.setDaemon(true);
        thread.start();
        started = true;
    }

    private static void serve(SSLContext tls, Socket socket) throws Exception {
        InputStream raw = socket.getInputStream();
        String connect = readLine(raw);
        while (!readLine(raw).isEmpty()) {
            // the proxy request's headers
        }
        if (!connect.startsWith("CONNECT ")) {
            socket.getOutputStream().write("HTTP/1.1 405 Method Not Allowed\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            return;
        }
        socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(socket, null, socket.getPort(), false);
        ssl.setUseClientMode(false);
        InputStream in = ssl.getInputStream();
        String[] request = readLine(in).split(" ");
        int length = 0;
        for (String header; !(header = readLine(in)).isEmpty(); ) {
            if (header.toLowerCase().startsWith("content-length:")) {
                length = Integer.parseInt(header.substring("content-length:".length()).trim());
            }
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(in.readNBytes(length), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String path = request.length > 1 ? request[1] : "";
        JSONObject answer = path.endsWith("/AppPay.aspx") ? pay(form)
                : path.endsWith("/LoginCheck.aspx") ? loginCheck(form) : null;
        byte[] body = (answer == null ? "not found" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        OutputStream out = ssl.getOutputStream();
        out.write(((answer == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK") + "\r\nContent-Type: "
                + (answer == null ? "text/plain" : "application/json") + "; charset=utf-8\r\nContent-Length: "
                + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
        ssl.close();
    }

    /** Passes an openid and openkey that the YSDK stand-in issued: the same uid for the same user, a new token. */
    static JSONObject loginCheck(Map<String, String> form) throws Exception {
        String openid = form.get("openid");
        if (!YSDKApi.isIssued(openid, form.get("openkey"))) {
            return new JSONObject().put("code", 1).put("msg", "openkey is not valid for openid " + openid);
        }
        String uid = String.valueOf(100000000L + Math.floorMod((form.get("gameid") + "/" + openid).hashCode(), 900000000L));
        return new JSONObject().put("code", 0).put("msg", "ok").put("uid", uid).put("token", UUID.randomUUID().toString());
    }

    /**
     * Charges the order's price from the user's game-currency balance: ret 0 when it holds enough,
     * else ret 2 with the balance and the price in game currency; ret 1 for a request it can't serve.
     */
    static JSONObject pay(Map<String, String> form) throws Exception {
        String openId = form.get("openId");
        int gameCurrency;
        try {
            JSONObject order = new JSONObject(new String(Base64.getMimeDecoder().decode(form.get("orderinfo")), StandardCharsets.UTF_8));
            gameCurrency = Integer.parseInt(order.getString("price")) * GAME_CURRENCY_PER_YUAN / 100;
        } catch (Exception e) {
            return new JSONObject().put("ret", 1).put("msg", "orderinfo unreadable");
        }
        if (openId == null || openId.isEmpty()) {
            return new JSONObject().put("ret", 1).put("msg", "not logged in");
        }
        if (YSDKApi.spend(openId, gameCurrency)) {
            return new JSONObject().put("ret", 0).put("msg", "charged " + gameCurrency);
        }
        return new JSONObject().put("ret", 2).put("balance", YSDKApi.getBalance(openId)).put("gameCurrency", gameCurrency);
    }

    private static String readLine(InputStream in) throws Exception {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1 && b != '\n'; ) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString("UTF-8");
    }
}
