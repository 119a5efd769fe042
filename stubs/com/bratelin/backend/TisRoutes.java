/* Backend stand-in (see Backend): the TIS live chat service the TIS SDK (com.draremex.tissdk) calls, answered under
 * /v1/tis on the same loopback server (the SDK's host, Routes.Host, is a setting pointed here). Each live has a chat
 * instance with an MQTT topic; a member's TIS account (access id and key, handed out by LiveRoutes' GetAuthInfo) signs
 * every request the way the SDK does, and this side checks the signature. Asking for an instance joins its chat; a
 * message sent to an instance is kept and published on its topic through the MQTT broker named by the broker setting,
 * from which the members' clients receive it. Answers are bare JSON objects, failures a status other than 200. */
package com.bratelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public final class TisRoutes {
    /** The MQTT broker the chat messages travel through, a setting ("tcp://127.0.0.1:port"). */
    public static String broker;

    private TisRoutes() {
    }

    /** A request this side refuses: the backend answers it with status 500 and the message. */
    static final class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    static void register(Backend backend) {
        // The instance's topic and the key to subscribe with; the caller joins the chat.
        backend.route("GET", "/v1/tis/inst/{id}", call -> {
            String accessId = signer(backend, call);
            JsonObject instance = instance(backend, call.params.get("id"));
            JsonArray joined = instance.getAsJsonArray("joined");
            boolean in = false;
            for (JsonElement element : joined) {
                in |= element.getAsString().equals(accessId);
            }
            if (!in) {
                joined.add(accessId);
            }
            JsonObject answer = new JsonObject();
            answer.add("id", instance.get("id"));
            answer.add("topic", instance.get("topic"));
            answer.add("subkey", instance.get("subkey"));
            return new Backend.Raw(answer);
        });
        // A message to the instance's chat: {"time", "content": the message's JSON text}; kept, then published.
        backend.route("POST", "/v1/tis/words/{id}/auto", call -> {
            String accessId = signer(backend, call);
            JsonObject instance = instance(backend, call.params.get("id"));
            JsonObject body = call.json();
            if (!body.has("content")) {
                throw new Refused("content is missing");
            }
            JsonObject message = new JsonParser().parse(body.get("content").getAsString()).getAsJsonObject();
            message.addProperty("from", accessId);
            JsonArray messages = instance.getAsJsonArray("messages");
            message.addProperty("id", messages.size() + 1);
            publish(instance.get("topic").getAsString(), message.toString());
            messages.add(message);
            JsonObject answer = new JsonObject();
            answer.add("id", message.get("id"));
            answer.add("time", body.get("time"));
            return new Backend.Raw(answer);
        });
        // The face groups of the caller's account, a page of them.
        backend.route("GET", "/v1/tis/faceGroups/", call -> {
            String accessId = signer(backend, call);
            JsonArray groups = new JsonArray();
            for (JsonElement element : AccountRoutes.collection(backend, "tisFaceGroups")) {
                if (element.getAsJsonObject().get("accessId").getAsString().equals(accessId)) {
                    groups.add(element);
                }
            }
            int skip = number(call.params.get("skip"), 0);
            int num = number(call.params.get("num"), 20);
            JsonArray page = new JsonArray();
            for (int i = skip; i < Math.min(groups.size(), skip + num); i++) {
                page.add(groups.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total", groups.size());
            answer.add("groups", page);
            return new Backend.Raw(answer);
        });
    }

    /** The member's TIS account, made the first time it is asked for. */
    static JsonObject account(Backend backend, JsonObject member) {
        String memberId = member.get("id").getAsString();
        JsonArray accounts = AccountRoutes.collection(backend, "tisAccounts");
        for (JsonElement element : accounts) {
            if (element.getAsJsonObject().get("memberId").getAsString().equals(memberId)) {
                return element.getAsJsonObject();
            }
        }
        JsonObject account = new JsonObject();
        account.addProperty("memberId", memberId);
        account.addProperty("accessId", "m" + memberId);
        account.addProperty("accessKey", UUID.randomUUID().toString().replace("-", ""));
        accounts.add(account);
        return account;
    }

    /** A new chat instance owned by the account: its id. */
    static String newInstance(Backend backend, String ownerAccessId) {
        String id = "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        JsonObject instance = new JsonObject();
        instance.addProperty("id", id);
        instance.addProperty("topic", "tis/" + id);
        instance.addProperty("subkey", UUID.randomUUID().toString().replace("-", ""));
        instance.addProperty("owner", ownerAccessId);
        instance.add("joined", new JsonArray());
        instance.add("messages", new JsonArray());
        AccountRoutes.collection(backend, "tisInstances").add(instance);
        return id;
    }

    /** How many accounts other than the owner's have joined the instance's chat. */
    static int viewers(Backend backend, String instanceId) throws Refused {
        JsonObject instance = instance(backend, instanceId);
        int viewers = 0;
        for (JsonElement element : instance.getAsJsonArray("joined")) {
            if (!element.getAsString().equals(instance.get("owner").getAsString())) {
                viewers++;
            }
        }
        return viewers;
    }

    static JsonObject instance(Backend backend, String id) throws Refused {
        for (JsonElement element : AccountRoutes.collection(backend, "tisInstances")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new Refused("no such instance: " + id);
    }

    /**
     * The access id whose key signed the request. The SDK signs "method\npath\nexpires\n", with the MD5 of the
     * JSON body's text after it for a POST or PUT with a body, as HMAC-SHA1 under the access key, and sends
     * "tis accessId:signature" with the expiry in AD-Expire.
     */
    private static String signer(Backend backend, Backend.Call call) throws Exception {
        String authorization = call.authorization == null ? "" : call.authorization.trim();
        String expires = call.headers.getFirst("AD-Expire");
        int colon = authorization.indexOf(':');
        if (!authorization.startsWith("tis ") || colon < 0 || expires == null) {
            throw new Refused("not signed");
        }
        String accessId = authorization.substring("tis ".length(), colon);
        JsonObject account = null;
        for (JsonElement element : AccountRoutes.collection(backend, "tisAccounts")) {
            if (element.getAsJsonObject().get("accessId").getAsString().equals(accessId)) {
                account = element.getAsJsonObject();
            }
        }
        if (account == null) {
            throw new Refused("unknown access id");
        }
        if (Long.parseLong(expires.trim()) < System.currentTimeMillis() / 1000) {
            throw new Refused("signature expired");
        }
        String text = call.method + "\n" + call.path + (call.query == null ? "" : "?" + call.query) + "\n" + expires.trim() + "\n";
        if ((call.method.equals("POST") || call.method.equals("PUT")) && call.body.length > 0) {
            // The SDK digests the JSON text in the platform's charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(new String(call.body, StandardCharsets.UTF_8).getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            text += hex + "\n";
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(account.get("accessKey").getAsString().getBytes(), "HmacSHA1"));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes()));
        if (!expected.equals(authorization.substring(colon + 1))) {
            throw new Refused("bad signature");
        }
        return accessId;
    }

    /** Publishes on the topic through the broker, once delivered to it. */
    private static void publish(String topic, String text) throws MqttException, Refused {
        if (broker == null) {
            throw new Refused("no message broker");
        }
        MqttClient client = new MqttClient(broker, MqttClient.generateClientId(), new MemoryPersistence());
        try {
            client.connect();
            MqttMessage message = new MqttMessage(text.getBytes(StandardCharsets.UTF_8));
            message.setQos(1);
            client.publish(topic, message);
            client.disconnect();
        } finally {
            client.close();
        }
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
