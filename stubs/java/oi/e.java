package oi;

import android.os.Handler;
import android.os.Looper;

import downloads.DownloadStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shrunken build's name for the download library's manager (Fetch, not served here): a
 * plain downloader that fetches each request's url into its file on a background thread, one at
 * a time, and tells the listeners on the main thread; as the library does by default, the file is
 * created on enqueueing. Members under the shrunken names: l enqueue, k the downloads of a group,
 * n add a listener, i remove one, j pause, m resume, o retry.
 * Appx holds the one instance.
 */
public class e {

    private final Map<Integer, Item> downloads = new LinkedHashMap<>();
    private final List<a_2> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private download.NetworkPolicy networkPolicy;

    /** Enqueues the request; onSuccess gets the request, onError a {@link d_2}. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public synchronized void l(q request, xi.m_2 onSuccess, xi.m_2 onError) {
        int id = (request.url + "|" + request.file).hashCode();
        if (downloads.containsKey(id)) {
            if (onError != null) onError.a(d_2.REQUEST_WITH_ID_ALREADY_EXIST);
            return;
        }
        Item item = new Item(id, request);
        downloads.put(id, item);
        createFile(request.file);
        if (onSuccess != null) onSuccess.a(request);
        for (a_2 listener : listeners) listener.h(item);
        start(item);
    }

    /** Hands the downloads of the group to the callback. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public synchronized e k(int group, xi.m_2 callback) {
        List<b_2> result = new ArrayList<>();
        for (Item item : downloads.values()) if (item.request.w == group) result.add(item);
        if (callback != null) callback.a(result);
        return this;
    }

    public e n(a_2 listener) {
        listeners.add(listener);
        return this;
    }

    public e i(a_2 listener) {
        listeners.remove(listener);
        return this;
    }

    public synchronized e remove(int id) {
        Item item = downloads.remove(id);
        if (item != null) {
            item.status = DownloadStatus.REMOVED;
            for (a_2 listener : listeners) listener.s(item);
        }
        return this;
    }

    /** Removes every download and deletes its file. */
    public synchronized e deleteAll() {
        for (Item item : new ArrayList<>(downloads.values())) {
            downloads.remove(item.id);
            item.status = DownloadStatus.DELETED;
            new File(item.request.file).delete();
            for (a_2 listener : listeners) listener.y(item);
        }
        return this;
    }

    /** Forgets every download, leaving the files. */
    public synchronized e removeAll() {
        for (Item item : new ArrayList<>(downloads.values())) remove(item.id);
        return this;
    }

    public synchronized e j(int id) {
        Item item = downloads.get(id);
        if (item != null && item.status != DownloadStatus.COMPLETED) {
            item.status = DownloadStatus.PAUSED;
            for (a_2 listener : listeners) listener.j(item);
        }
        return this;
    }

    public synchronized e m(int id) {
        Item item = downloads.get(id);
        if (item != null && item.status == DownloadStatus.PAUSED) {
            for (a_2 listener : listeners) listener.t(item);
            start(item);
        }
        return this;
    }

    public synchronized e o(int id) {
        Item item = downloads.get(id);
        if (item != null && item.status == DownloadStatus.FAILED) start(item);
        return this;
    }

    /** Which networks downloads may use (kept; every network is used here). */
    public void setNetworkPolicy(download.NetworkPolicy policy) {
        this.networkPolicy = policy;
    }

    /** Creates the (empty) file of an enqueued request. */
    private static void createFile(String path) {
        try {
            File file = new File(path);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (java.io.IOException ignored) {
            // the download creates it later
        }
    }

    private void start(final Item item) {
        item.status = DownloadStatus.QUEUED;
        for (a_2 listener : listeners) listener.w(item, false);
        worker.execute(() -> download(item));
    }

    private void download(Item item) {
        if (item.status != DownloadStatus.QUEUED) return;
        item.status = DownloadStatus.DOWNLOADING;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(item.request.url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() / 100 != 2) {
                fail(item, d_2.REQUEST_NOT_SUCCESSFUL, null);
                return;
            }
            item.total = connection.getContentLengthLong();
            // Each start fetches the whole file again, so the count starts again too.
            item.downloaded = 0;
            File file = new File(item.request.file);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (item.status != DownloadStatus.DOWNLOADING) return;
                    out.write(buffer, 0, read);
                    item.downloaded += read;
                    main.post(() -> {
                        for (a_2 listener : listeners) listener.f(item, -1L, 0L);
                    });
                }
            }
            if (item.total <= 0) item.total = item.downloaded;
            item.status = DownloadStatus.COMPLETED;
            main.post(() -> {
                for (a_2 listener : listeners) listener.k(item);
            });
        } catch (Exception ex) {
            fail(item, d_2.UNKNOWN, ex);
        }
    }

    private void fail(Item item, d_2 error, Throwable throwable) {
        item.status = DownloadStatus.FAILED;
        main.post(() -> {
            for (a_2 listener : listeners) listener.b(item, error, throwable);
        });
    }

    /** One download. */
    private static final class Item implements b_2 {
        final int id;
        final q request;
        final long added = System.currentTimeMillis();
        volatile DownloadStatus status = DownloadStatus.ADDED;
        volatile long downloaded;
        volatile long total = -1L;

        Item(int id, q request) {
            this.id = id;
            this.request = request;
        }

        @Override public int getId() { return id; }
        @Override public String getUrl() { return request.url; }
        @Override public String getFile() { return request.file; }
        @Override public DownloadStatus getStatus() { return status; }
        @Override public DownloadStatus l() { return status; }
        @Override public int getProgress() { return total > 0 ? (int) (downloaded * 100 / total) : -1; }
        @Override public int O() { return getProgress(); }
        @Override public long getTotalBytes() { return total; }
        @Override public long G() { return total; }
        @Override public long getSortKey() { return added; }

        @Override
        public String toString() {
            return "Download(id=" + id + ", url=" + request.url + ", status=" + status + ")";
        }
    }
}
