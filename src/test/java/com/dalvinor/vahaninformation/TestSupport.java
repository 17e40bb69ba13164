package com.dalvinor.vahaninformation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalvinor.vahaninformation.newdata.ApiClient;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Waits for network callbacks, which arrive on the main looper from other threads. */
public final class TestSupport {
    private TestSupport() {
    }

    public static boolean idleUntil(BooleanSupplier done, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /**
     * Runs start with every connection failing: HTTP clients built meanwhile (the shared ApiClient is built again) get a
     * proxy whose name does not resolve.
     */
    public static <T> T offline(Supplier<T> start) {
        ProxySelector saved = ProxySelector.getDefault();
        ApiClient.retrofit = null;
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("offline.invalid", 8080)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            return start.get();
        } finally {
            ProxySelector.setDefault(saved);
            ApiClient.retrofit = null;
        }
    }
}
