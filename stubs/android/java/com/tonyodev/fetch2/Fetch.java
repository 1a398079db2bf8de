// Stand-in for fetch2's com.tonyodev.fetch2.Fetch (downloader library not served by any registry): a small working
// downloader. enqueue() saves the request's URL to its file over HTTP on a background thread (at most
// concurrentLimit at a time) and reports added/queued/started/progress/completed/error to the listeners on the main
// thread.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps downloads only in memory, so nothing survives the process, unlike fetch2, which stores
 * them in a database; there is also no pause, resume or retry.
 */
public class Fetch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Integer> active = ConcurrentHashMap.newKeySet();
    private final ExecutorService executor;

    private Fetch(FetchConfiguration configuration) {
        executor = Executors.newFixedThreadPool(Math.max(1, configuration.concurrentLimit), runnable -> {
            Thread thread = new Thread(runnable, "fetch-download");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static class Impl {
        public static Fetch getInstance(FetchConfiguration configuration) {
            return new Fetch(configuration);
        }
    }

    /** Stops reporting to the listeners and takes no new downloads; running ones finish. */
    public void close() {
        listeners.clear();
        executor.shutdown();
    }

    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        if (!active.add(request.getId())) {
            main.post(() -> func2.call(Error.REQUEST_WITH_ID_ALREADY_EXIST));
            return this;
        }
        Download download = new Download(request);
        main.post(() -> {
            func.call(request);
            for (FetchListener l : listeners) l.onAdded(download);
            // waitingOnNetwork is always false: this stub never checks a network type before
            // starting.
            for (FetchListener l : listeners) l.onQueued(download, false);
        });
        executor.execute(() -> run(download, request));
        return this;
    }

    private void run(Download download, Request request) {
        File file = new File(request.getFile());
        HttpURLConnection connection = null;
        File partial = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(20_000);
            connection.setReadTimeout(20_000);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                fail(download, Error.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + code + " for " + request.getUrl()), null);
                return;
            }
            download.total = connection.getContentLengthLong();
            main.post(() -> {
                // Reports no download blocks and a single block; fetch2 can split a download into
                // parallel chunks.
                for (FetchListener l : listeners) l.onStarted(download, Collections.emptyList(), 1);
            });
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            partial = file;
            long start = System.currentTimeMillis();
            int lastProgress = -2;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    download.downloaded += n;
                    int progress = download.getProgress();
                    // Progress goes out on each whole-percent change, and once while the size is
                    // unknown, not on fetch2's reporting interval, which defaults to two seconds.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        long elapsed = Math.max(1, System.currentTimeMillis() - start);
                        long perSecond = download.downloaded * 1000 / elapsed;
                        long eta = download.total > 0 && perSecond > 0 ? (download.total - download.downloaded) * 1000 / perSecond : -1;
                        main.post(() -> {
                            for (FetchListener l : listeners) l.onProgress(download, eta, perSecond);
                        });
                    }
                }
            }
            download.total = download.downloaded;
            active.remove(download.getId());
            main.post(() -> {
                for (FetchListener l : listeners) l.onCompleted(download);
            });
        } catch (SocketTimeoutException e) {
            fail(download, Error.CONNECTION_TIMED_OUT, e, partial);
        } catch (UnknownHostException e) {
            fail(download, Error.UNKNOWN_HOST, e, partial);
        } catch (Exception e) {
            fail(download, Error.UNKNOWN, e, partial);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void fail(Download download, Error error, Throwable throwable, File partial) {
        if (partial != null) partial.delete();
        download.error = error;
        active.remove(download.getId());
        main.post(() -> {
            for (FetchListener l : listeners) l.onError(download, error, throwable);
        });
    }
}
