/*
 * Tests TisMsgImpl.addTisMsg end to end: each test points the static Routes.Host at a Tis server,
 * sends a message with a topic, time, body and tag, waits for OnMSGMessage and checks both the
 * request received and the code, tag and text reported.
 */
package com.draremex.tissdk;

import static org.junit.Assert.assertEquals;

import com.draremex.tissdk.Callback.TISCallback;
import com.draremex.tissdk.Controler.TisMsgImpl;
import com.draremex.tissdk.Route.Routes;
import com.draremex.tissdk.utils.TisHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat message sent through the SDK: where it goes (the host a setting) and how its result comes back. */
@RunWith(RobolectricTestRunner.class)
public class TisMsgImplTest {
    /**
     * Routes.Host is static and the tests overwrite it, so its value is saved here and restored in
     * tearDown.
     */
    private final String host = Routes.Host;
    private TisMsgImpl messages;
    /**
     * Null until OnMSGMessage sets it to the code, tag and message joined by spaces, which ends
     * each test's wait.
     */
    private volatile String result;

    @Before
    public void setUp() {
        TisHelper.HttpRequest.SetContext(RuntimeEnvironment.getApplication());
        TisHelper.HttpRequest.getInstance().Init("m42", "0f1e2d3c4b5a", "inst1");
        messages = new TisMsgImpl(RuntimeEnvironment.getApplication());
        messages.SetTISCallback(new TISCallback() {
            @Override
            public void OnServiceMessage(int code, String tag, String message) {
            }

            @Override
            public void OnMSGMessage(int code, String message, String tag) {
                result = code + " " + tag + " " + message;
            }

            @Override
            public void OnGroupMessage(int code, String message, String tag) {
            }

            @Override
            public void OnFaceMessage(int code, String message, String tag) {
            }
        });
    }

    @After
    public void tearDown() {
        Routes.Host = host;
    }

    @Test
    public void aSentMessageGoesToItsTopicOnTheHostAndAnswersElevenWithTheTag() throws Exception {
        try (Tis server = new Tis(200, "{\"id\":3}")) {
            Routes.Host = server.url();
            // Topic T1 becomes a path segment, 99 the time field and the JSON the content; tag1
            // comes back in the callback.
            messages.addTisMsg("T1", 99, new JSONObject().put("body", "hi"), "tag1");
            Tis.until(() -> result != null);
            assertEquals("POST /v1/tis/words/T1/auto", server.method + " " + server.uri);
            JSONObject sent = new JSONObject(server.body);
            assertEquals(99, sent.getLong("time"));
            // The message travels as JSON text inside the body.
            assertEquals("hi", new JSONObject(sent.getString("content")).getString("body"));
            // Success is reported as code 11 with the tag and the server's raw answer text.
            assertEquals("11 tag1 {\"id\":3}", result);
        }
    }

    @Test
    public void aRefusedMessageAnswersTwelveWithTheServersText() throws Exception {
        try (Tis server = new Tis(500, "no such instance")) {
            Routes.Host = server.url();
            messages.addTisMsg("T2", 1, new JSONObject(), "tag2");
            Tis.until(() -> result != null);
            // The 500 status is reported as code 12 with the server's body text as the message.
            assertEquals("12 tag2 no such instance", result);
        }
    }
}
