/* Stand-in for the DMS MQTT client helper (com.dms.mqtt.client, not served): one connection to the DMS message broker,
 * handed on to the Paho MQTT client. init sets the account and the callback that gets lost connections and arriving
 * messages, which it hands to the app on the main thread, as the screens that read them touch their views; connect,
 * subscribe and disconnect report through their listeners. The broker's address is not in the app: it is a setting
 * (broker), naming by default one under .example, which no service answers, so connecting reports a failure; the start
 * and the tests point it at a broker they serve on loopback. */
package com.dms.mqtt.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public final class AccountPresenter {
    /** The broker's address, a setting. */
    public static String broker = "tcp://dms.tis.example:1883";
    private static MqttAsyncClient client;
    private static MqttConnectOptions options;

    private AccountPresenter() {
    }

    /** The account to connect with and the callback of the connection. */
    public static synchronized void init(Context context, String userName, String password, MqttCallback callback) {
        try {
            if (client != null) {
                if (client.isConnected()) {
                    client.disconnectForcibly(0, 0, false);
                }
                client.close(true);
            }
            client = new MqttAsyncClient(broker, MqttAsyncClient.generateClientId(), new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
        client.setCallback(onMainThread(client, callback));
        options = new MqttConnectOptions();
        options.setUserName(userName);
        options.setPassword(password.toCharArray());
        options.setCleanSession(true);
        options.setAutomaticReconnect(true);
    }

    public static synchronized void connect(IMqttActionListener listener) throws MqttException {
        initialized().connect(options, null, listener);
    }

    public static synchronized void subscribe(String topic, IMqttActionListener listener) throws MqttException {
        initialized().subscribe(topic, 1, null, listener);
    }

    public static synchronized void disconnect(IMqttActionListener listener) throws MqttException {
        initialized().disconnect(null, listener);
    }

    private static MqttCallback onMainThread(final MqttAsyncClient connection, final MqttCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        return new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                main.post(() -> callback.connectionLost(cause));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                main.post(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        // As Paho does when messageArrived throws: the connection is shut down and reported lost.
                        try {
                            connection.disconnectForcibly(0, 0, false);
                        } catch (MqttException ignored) {
                            // Already closed.
                        }
                        callback.connectionLost(e);
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                callback.deliveryComplete(token);
            }
        };
    }

    private static MqttAsyncClient initialized() {
        if (client == null) {
            throw new IllegalStateException("AccountPresenter.init was not called");
        }
        return client;
    }
}
