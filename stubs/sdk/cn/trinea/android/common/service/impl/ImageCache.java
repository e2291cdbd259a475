// Stand-in for Trinea's Android common library: an in-memory image cache that loads urls over HTTP
// on background threads. There is no disk cache: the cache folder and tag are only kept.
package cn.trinea.android.common.service.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import cn.trinea.android.common.entity.FailedReason;
import cn.trinea.android.common.entity.FailedReason.FailedType;
import cn.trinea.android.common.service.impl.ImageMemoryCache.OnImageCallbackListener;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ImageCache {
    private static final int MAX_ENTRIES = 64;
    private static final Executor LOADER = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "ImageCache");
        thread.setDaemon(true);
        return thread;
    });

    /** A cached value with the times it was stored and last used. */
    static final class CacheEntry<V> {
        final V value;
        final long storedAt;
        long lastUsed;

        CacheEntry(V value, long now) { this.value = value; storedAt = lastUsed = now; }
    }

    // Access order: among equal last-used times, the least recently used entry comes first.
    private final Map<String, CacheEntry<Drawable>> memory = new LinkedHashMap<>(16, 0.75f, true);
    // Urls being fetched, with the views waiting for each (only while the waiting queue is open).
    private final Map<String, List<View>> fetching = new HashMap<>();
    private RemoveTypeLastUsedTimeFirst<Drawable> removeType = new RemoveTypeLastUsedTimeFirst<>();
    private volatile OnImageCallbackListener listener;
    private volatile Context context;
    private volatile int readTimeOut, compressSize;
    private volatile boolean openWaitingQueue;
    private volatile long validTime = -1; // milliseconds after storing; -1 for ever
    private String tag, cacheFolder;

    public void initData(Context context, String tag) { this.context = context; this.tag = tag; }
    public void setContext(Context context) { this.context = context; }
    public void setCacheFolder(String cacheFolder) { this.cacheFolder = cacheFolder; }
    public void setOnImageCallbackListener(OnImageCallbackListener l) { listener = l; }
    public synchronized void setCacheFullRemoveType(RemoveTypeLastUsedTimeFirst<Drawable> type) {
        removeType = type;
    }
    public void setHttpReadTimeOut(int millis) { readTimeOut = millis; }
    public void setOpenWaitingQueue(boolean open) { openWaitingQueue = open; }
    public void setValidTime(long millis) { validTime = millis; }
    public void setCompressSize(int size) { compressSize = size; }

    public void get(String url, View view) {
        OnImageCallbackListener l = listener;
        if (l != null)
            l.onPreGet(url, view);
        Drawable cached;
        List<View> views = null;
        synchronized (this) {
            cached = lookUp(url);
            List<View> waiting = cached == null && openWaitingQueue ? fetching.get(url) : null;
            if (waiting != null) {
                waiting.add(view);
            } else if (cached == null) {
                views = new ArrayList<>();
                views.add(view);
                if (openWaitingQueue)
                    fetching.put(url, views);
            }
        }
        if (cached != null) {
            if (l != null)
                l.onGetSuccess(url, cached, view, true);
            return;
        }
        if (l != null)
            l.onGetNotInCache(url, view);
        List<View> waiters = views;
        if (waiters != null)
            LOADER.execute(() -> load(url, waiters));
    }

    private Drawable lookUp(String url) {
        CacheEntry<Drawable> entry = memory.get(url);
        long now = System.currentTimeMillis();
        if (entry == null || (validTime != -1 && now - entry.storedAt >= validTime)) {
            memory.remove(url);
            return null;
        }
        entry.lastUsed = now;
        return entry.value;
    }

    private void load(String url, List<View> views) {
        Drawable drawable = null;
        FailedReason reason = null;
        try {
            drawable = fetch(url);
        } catch (IOException e) {
            reason = new FailedReason(FailedType.IO_ERROR, e);
        } catch (OutOfMemoryError e) {
            reason = new FailedReason(FailedType.OUT_OF_MEMORY, e);
        } catch (RuntimeException e) {
            reason = new FailedReason(FailedType.OTHER, e);
        }
        synchronized (this) {
            if (drawable != null) {
                memory.remove(url);
                if (memory.size() >= MAX_ENTRIES)
                    memory.remove(removeType.pick(memory));
                memory.put(url, new CacheEntry<>(drawable, System.currentTimeMillis()));
            }
            if (fetching.get(url) == views)
                fetching.remove(url);
        }
        Drawable result = drawable;
        FailedReason failure = reason;
        new Handler(Looper.getMainLooper()).post(() -> {
            OnImageCallbackListener l = listener;
            for (View view : views) {
                if (l != null && result != null)
                    l.onGetSuccess(url, result, view, false);
                else if (l != null)
                    l.onGetFailed(url, null, view, failure);
            }
        });
    }

    private Drawable fetch(String url) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setReadTimeout(readTimeOut);
        try {
            if (http.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new IOException("HTTP " + http.getResponseCode() + " for " + url);
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (compressSize > 1)
                options.inSampleSize = compressSize;
            Bitmap bitmap;
            try (InputStream in = http.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null)
                throw new IOException("not an image: " + url);
            Context c = context;
            return new BitmapDrawable(c == null ? null : c.getResources(), bitmap);
        } finally {
            http.disconnect();
        }
    }
}
