/*
 * Tests open one with try-with-resources, point a client at url(), wait with until and then read
 * the recorded request fields; each new request overwrites the previous one's values.
 */
package com.draremex.tissdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** The TIS tests' loopback server: keeps the last request it got and answers every one with a fixed status and text. */
final class Tis implements AutoCloseable {
    final HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile; each
     * stays null until a request arrives.
     */
    volatile String method;
    volatile String uri;
    volatile String body;
    volatile String authorization;
    volatile String expires;

    Tis(int status, String answer) throws IOException {
        // Port 0 lets the system choose a free port, which url() reads back; a backlog of 0 takes
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            expires = exchange.getRequestHeaders().getFirst("AD-Expire");
            method = exchange.getRequestMethod();
            uri = exchange.getRequestURI().toString();
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The response headers, with the exact body length, must be sent before the body
            // stream is written.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Runs the main looper, where Volley delivers its answers, until the condition holds (10 s at most). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idle runs the tasks queued on Robolectric's paused main looper; the 10 ms sleep
            // gives the server and network threads time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
