/*
 * Tests TisHelper.HttpRequest's signing: SetHeader takes a path, a lifetime in seconds, a method
 * and a JSON body, and each test recomputes the expected Authorization as HMAC-SHA1 over method,
 * path, expiry and, for POST, the body's MD5 hex, each ended by a newline. The last test sends a
 * signed POST through DoRequest to a Tis server and verifies it against what arrived.
 */
package com.draremex.tissdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.draremex.tissdk.utils.TisHelper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The TIS request signature, checked against a computation of its own, and what a signed request carries on the wire. */
@RunWith(RobolectricTestRunner.class)
public class TisHelperTest {
    private static final String ID = "m42";
    private static final String KEY = "0f1e2d3c4b5a";

    /**
     * A shared singleton; setUp re-runs Init on it before every test.
     */
    private final TisHelper.HttpRequest request = TisHelper.HttpRequest.getInstance();

    @Before
    public void setUp() {
        request.Init(ID, KEY, "inst1");
    }

    /** "tis id:" and the Base64 HMAC-SHA1 of the text under the key. */
    static String authorization(String key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return "tis " + ID + ":" + Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            // A negative byte formats as its unsigned value, so each byte gives exactly two
            // lowercase hex digits and the digest 32 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void aPostIsSignedOverMethodPathExpiryAndTheBodysDigest() throws Exception {
        JSONObject body = new JSONObject().put("time", 5).put("content", "{\"body\":\"hi\"}");
        // Taken before SetHeader, so the expiry check below allows up to 2 seconds of drift.
        long now = System.currentTimeMillis() / 1000;
        Map<String, String> headers = request.SetHeader("/v1/tis/words/t1/auto", 3600, "POST", body);

        String expires = headers.get("AD-Expire").trim();
        // Expiry is absolute seconds: with now at 1000 and a lifetime of 3600, AD-Expire must be
        // near 4600.
        assertTrue(Math.abs(Long.parseLong(expires) - (now + 3600)) <= 2);
        String text = "POST\n/v1/tis/words/t1/auto\n" + expires + "\n";
        // The digest is of body.toString(), the JSON text in which the inner quotes of content
        // appear escaped.
        assertEquals(authorization(KEY, text + md5(body.toString()) + "\n"), headers.get("Authorization"));
        // The body is part of what is signed: another body would not verify.
        assertNotEquals(authorization(KEY, text + md5("{\"time\":6}") + "\n"), headers.get("Authorization"));
        assertEquals("application/json", headers.get("Content-Type"));
    }

    @Test
    public void aGetIsSignedWithoutTheBodyAndWithItsQuery() throws Exception {
        // The GET carries a body, yet the expected text ends after the expiry line, and the query,
        // double ampersand included, is signed as written.
        Map<String, String> headers = request.SetHeader("/v1/tis/faceGroups/?skip=0&&num=10", 60, "GET", new JSONObject().put("x", 1));
        String expires = headers.get("AD-Expire").trim();
        assertEquals(authorization(KEY, "GET\n/v1/tis/faceGroups/?skip=0&&num=10\n" + expires + "\n"), headers.get("Authorization"));
    }

    @Test
    public void aSignedRequestReachesTheServerWithItsHeadersAndTheSignedBody() throws Exception {
        try (Tis server = new Tis(200, "{\"id\":1}")) {
            TisHelper.HttpRequest.SetContext(RuntimeEnvironment.getApplication());
            JSONObject body = new JSONObject().put("time", 7).put("content", "{}");
            Map<String, String> headers = request.SetHeader("/v1/tis/words/t1/auto", 3600, "POST", body);
            AtomicReference<JSONObject> answer = new AtomicReference<>();
            // The error callback also sets a value so until stops on failure; an empty object then
            // makes getInt("id") throw and the test fail.
            request.DoRequest("POST", server.url() + "/v1/tis/words/t1/auto", headers, body, answer::set, error -> answer.set(new JSONObject()));
            Tis.until(() -> answer.get() != null);

            assertEquals("POST /v1/tis/words/t1/auto", server.method + " " + server.uri);
            // What arrived verifies: the body sent is the one signed.
            assertEquals(authorization(KEY, "POST\n" + server.uri + "\n" + server.expires.trim() + "\n" + md5(server.body) + "\n"),
                    server.authorization);
            assertEquals(1, answer.get().getInt("id"));
        }
    }
}
