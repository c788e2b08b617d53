/*
 * Covers the app's start, WebSocket-style XOR masking, the request parameter map built from the
 * shared brand, market and user holders, real HTTP calls against a local server, the order socket
 * that needs a stored order id, and close-code checks. setUp resets every static the code under
 * test reads: the cached device id, brand, market, current profile and open socket. These outlive
 * a single test, so without the reset one test's values would leak into the next.
 */
package com.onesignal;

import static org.junit.Assert.*;

import android.app.Application;

import com.github.kittinunf.fuel.core.DeserializableKt;
import com.github.kittinunf.result.Result;
import com.mercadapp.core.model.Market;
import com.mercadapp.core.model.UserProfile;
import com.mercadapp.core.model.brand.Brand;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import okhttp3.WebSocket;
import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start, byte masking, request parameters, HTTP calls, the order socket and close codes. */
@RunWith(RobolectricTestRunner.class)
public class OrderApiTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the cached id makes the next build read or create it again.
        xc.b.u = null;
        wd.y0_2.b.brand = null;
        wd.y0_2.b.market = null;
        UserProfile.Companion.current = new UserProfile(null);
        SupportUtils.webSocket = null;
    }

    @Test
    public void appStartsAndSupportUtilsLoads() {
        // The manifest names xc.b as the Application, so Robolectric starts it for every test.
        assertTrue(app instanceof xc.b);
        assertEquals("mercadapp.fgl.com.barataopalhoca", app.getPackageName());
        // The test expects the two reserved name arrays to have the same length.
        assertEquals(SupportUtils.reservedEventNames.length, SupportUtils.reservedParamNames.length);
        assertNotNull(SupportUtils.bufferPool);
        assertNotNull(SupportUtils.EXECUTOR);
        assertTrue(new SupportUtils().o() instanceof ArrayDeque);
        // b() must be within five seconds of the wall clock, so it is expected to return current
        // epoch milliseconds.
        assertTrue(Math.abs(new SupportUtils().b() - System.currentTimeMillis()) < 5000);
    }

    @Test
    public void xorInPlaceKeepsKeyPhaseAcrossSegments() {
        // 10000 bytes span more than one 8192-byte okio segment, so the key phase must carry over
        // at each segment boundary.
        byte[] original = new byte[10000];
        for (int i = 0; i < original.length; i++) original[i] = (byte) i;
        byte[] key = { 5, 17, 99 };
        Buffer buffer = new Buffer().write(original);
        for (int pass = 0; pass < 2; pass++) {
            // The cursor is closed after each pass before the buffer is read again.
            try (Buffer.UnsafeCursor cursor = buffer.readAndWriteUnsafe()) {
                SupportUtils.xorInPlace(cursor, key);
            }
            byte[] now = buffer.snapshot().toByteArray();
            for (int i = 0; i < original.length; i++) {
                // The first pass must give original[i] ^ key[i % 3]; the second pass restores the
                // original, since XOR with the same key undoes itself.
                assertEquals(pass == 0 ? (byte) (original[i] ^ key[i % 3]) : original[i], now[i]);
            }
        }
    }

    @Test
    public void requestParamsWithBrandMarketAndUser() {
        wd.y0_2.b.brand = new Brand("api", "secret");
        wd.y0_2.b.market = new Market("7");
        UserProfile.Companion.current = new UserProfile(42L);
        // With all three holders set, the map carries both keys, the market id as salesChannel,
        // source app and a user map whose id is the decimal string.
        Map params = SupportUtils.buildRequestParams();
        assertEquals("api", params.get("apiKey"));
        assertEquals("secret", params.get("secretKey"));
        assertEquals("7", params.get("salesChannel"));
        assertEquals("app", params.get("source"));
        assertEquals(Map.of("id", "42"), params.get("user"));
        // A device id is created on the first build and saved under UNIQUE_DEVICE_ID.
        String deviceId = (String) params.get("deviceId");
        assertFalse(deviceId.isEmpty());
        assertEquals(deviceId, new wd.x0_2(app).c("UNIQUE_DEVICE_ID"));
        // After the in-memory cache is cleared the same id comes back, read from preferences
        // rather than created again.
        xc.b.u = null;
        assertEquals(deviceId, SupportUtils.buildRequestParams().get("deviceId"));
    }

    @Test
    public void requestParamsWithoutStateAreEmpty() {
        // With no brand, market or signed-in user, the keys and channel are empty strings rather
        // than null and the user entry is absent.
        Map params = SupportUtils.buildRequestParams();
        assertEquals("", params.get("apiKey"));
        assertEquals("", params.get("secretKey"));
        assertEquals("", params.get("salesChannel"));
        assertFalse(params.containsKey("user"));
    }

    @Test
    public void httpGetAndPostReachTheServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Echoes the method, the query string and the body, so the response shows where each
            // parameter went.
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/echo";
            List<Pair<String, Object>> params = List.of(new Pair<>("q", "1"));
            // GET puts the parameters in the query and sends no body; POST sends them in the body,
            // and getQuery prints null when there is no query.
            assertEquals("GET q=1 ", body(SupportUtils.httpGet(url, params)));
            assertEquals("POST null q=1", body(SupportUtils.httpPost(url, params)));
        } finally {
            server.stop(0);
        }
    }

    private static String body(com.github.kittinunf.fuel.core.Request request) {
        // Runs the request synchronously with a SupportUtils as deserializer; the third element is
        // the Result, whose value is expected to be the raw body bytes.
        Triple triple = DeserializableKt.response(request, new SupportUtils());
        return new String((byte[]) ((Result) triple.getThird()).get(), StandardCharsets.UTF_8);
    }

    @Test
    public void orderSocketNeedsStoredIdAndReplacesPrevious() {
        // With no order id stored, no socket is opened.
        SupportUtils.connectOrderSocket();
        assertNull(SupportUtils.webSocket);

        // commit() writes synchronously, so the id is stored before the call reads it.
        app.getSharedPreferences(wd.x0_2.NAME, 0).edit().putLong("LAST_PIX_ORDER_ID", 77L).commit();
        List<String> calls = new ArrayList<>();
        // Records each call's name and first argument, so close(1000, reason) appears as "close
        // 1000".
        WebSocket previous = (WebSocket) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { WebSocket.class },
                (proxy, method, args) -> calls.add(method.getName() + " " + args[0]));
        SupportUtils.webSocket = previous;
        SupportUtils.connectOrderSocket();
        // The earlier socket is closed with code 1000 before a new one is opened to a URL ending
        // in /orders/77.
        assertEquals(List.of("close 1000"), calls);
        assertNotSame(previous, SupportUtils.webSocket);
        assertTrue(SupportUtils.webSocket.request().url().toString().endsWith("/orders/77"));
        // cancel() drops the real connection attempt so that it does not outlive the test.
        SupportUtils.webSocket.cancel();
    }

    @Test
    public void closeCodes() {
        // A null message means the code is allowed: 999 is out of range, 1000 is fine and 1005 is
        // reserved.
        assertEquals("Code must be in range [1000,5000): 999", SupportUtils.closeCodeMessage(999));
        assertNull(SupportUtils.closeCodeMessage(1000));
        assertEquals("Code 1005 is reserved and may not be used.", SupportUtils.closeCodeMessage(1005));
        // 4000 passes, while 2000 is expected to throw IllegalArgumentException.
        SupportUtils.validateCloseCode(4000);
        assertThrows(IllegalArgumentException.class, () -> SupportUtils.validateCloseCode(2000));
    }
}
