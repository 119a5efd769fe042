package com.bratelin.android.mvp.live;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratelin.android.Screens;
import com.bratelin.android.api.LiveVideoApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.resp.CreateLiveEntity;
import com.bratelin.backend.Backend;
import com.bratelin.backend.TisRoutes;
import com.dms.mqtt.client.AccountPresenter;
import com.draremex.tissdk.Route.Routes;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/** The live screens' test setting: the TIS chat on the backend stand-in, its messages over a broker served on loopback. */
final class Live {
    private static String broker;
    private static final Set<String> subscribed = ConcurrentHashMap.newKeySet();

    private Live() {
    }

    /** A fresh backend stand-in, the TIS host pointed at it, the broker started once, and the member signed in. */
    static Backend backend() throws Exception {
        Backend backend = Screens.backend();
        Routes.Host = backend.url();
        if (broker == null) {
            int port;
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            Properties config = new Properties();
            config.setProperty("host", "127.0.0.1");
            config.setProperty("port", String.valueOf(port));
            config.setProperty("websocket_port", "disabled");
            config.setProperty("persistence_enabled", "false");
            config.setProperty("allow_anonymous", "true");
            config.setProperty("telemetry_enabled", "false");
            Server server = new Server();
            server.startServer(new MemoryConfig(config), Arrays.asList(new AbstractInterceptHandler() {
                @Override
                public String getID() {
                    return "live-test";
                }

                @Override
                public void onSubscribe(InterceptSubscribeMessage message) {
                    subscribed.add(message.getTopicFilter());
                }

                @Override
                public void onSessionLoopError(Throwable error) {
                }
            }));
            broker = "tcp://127.0.0.1:" + port;
        }
        AccountPresenter.broker = broker;
        TisRoutes.broker = broker;
        Screens.signIn();
        return backend;
    }

    /** Waits, running the app's main looper, until the condition holds. */
    static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Screens.settle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Waits until the app has subscribed to the chat of the TIS instance, once for each subscription. */
    static void joined(String tisId) {
        until("subscribed to " + tisId, () -> subscribed.contains("tis/" + tisId));
        subscribed.remove("tis/" + tisId);
    }

    /** A live of the signed-in member, made as CreateLiveActivity makes it. */
    static CreateLiveEntity create(String title, String... goodIds) {
        Map<String, Object> body = new HashMap<>();
        body.put("liveVedioImgUrl", "");
        body.put("name", title);
        body.put("goodIdList", Arrays.asList(goodIds));
        body.put("audioFlag", 0);
        body.put("description", title);
        return api().saveLiveVideo(Constants.textOne, body).blockingFirst().getData();
    }

    static LiveVideoApi api() {
        return Screens.repository().obtainRetrofitService(LiveVideoApi.class);
    }

    /** Lays the list out so that its rows exist, and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
