/*
 * Unlike OkServer's DownloadTask, a run here never resumes a partial file and never writes
 * progress to the database while it runs; the stored Progress changes only when save() is called.
 */
package com.lzy.okserver.download;

/*
 * Stand-in for OkServer 2.x (com.lzy.okserver): one download streamed into the OkDownload folder
 * on the OkDownload pool, reporting its Progress to the registered listeners on the main thread.
 */

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

public class DownloadTask {

    private static final long REFRESH_INTERVAL_MS = 300;
    private static final Pattern DISPOSITION_FILENAME = Pattern.compile("filename=\"?([^\";]+)\"?");

    public final Progress progress;

    private final GetRequest<File> request;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int runId;
    private Call call;

    public DownloadTask(String tag, GetRequest<File> request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    public DownloadTask(Progress progress, GetRequest<File> request) {
        this.request = request;
        this.progress = progress;
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
        }
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public synchronized void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        if (progress.status == Progress.FINISH && progress.filePath != null && new File(progress.filePath).exists()) {
            final File file = new File(progress.filePath);
            post(new Event() {
                @Override
                public void deliver(DownloadListener listener) {
                    listener.onFinish(file, progress);
                }
            });
            return;
        }
        progress.status = Progress.WAITING;
        progress.exception = null;
        post(new Event() {
            @Override
            public void deliver(DownloadListener listener) {
                listener.onStart(progress);
                listener.onProgress(progress);
            }
        });
        final int id = ++runId;
        OkDownload.getInstance().getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                download(id);
            }
        });
    }

    /** Drops any running transfer and the partial file, then downloads from the start. */
    public void restart() {
        synchronized (this) {
            runId++;
            if (call != null) {
                call.cancel();
                call = null;
            }
            if (progress.filePath != null) {
                new File(progress.filePath).delete();
            }
            progress.status = Progress.NONE;
            progress.currentSize = 0;
            progress.totalSize = -1;
            progress.fraction = 0;
            progress.speed = 0;
            progress.exception = null;
        }
        start();
    }

    private void download(int id) {
        Call current;
        synchronized (this) {
            if (id != runId) {
                return;
            }
            progress.status = Progress.LOADING;
            try {
                current = OkGo.getInstance().getOkHttpClient().newCall(request.generateRequest());
            } catch (RuntimeException e) {
                fail(id, e);
                return;
            }
            call = current;
        }
        try (okhttp3.Response response = current.execute()) {
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("empty body");
            }
            File file;
            synchronized (this) {
                if (id != runId) {
                    return;
                }
                String folder = progress.folder != null ? progress.folder : OkDownload.getInstance().getFolder();
                if (progress.fileName == null) {
                    progress.fileName = fileName(response);
                }
                File dir = new File(folder);
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IOException("can not create folder " + folder);
                }
                file = new File(dir, progress.fileName);
                progress.folder = folder;
                progress.filePath = file.getAbsolutePath();
                progress.totalSize = body.contentLength();
                // Each run writes the file again from byte zero, where OkServer sends a Range
                // header from currentSize and appends to the partial file.
                progress.currentSize = 0;
            }
            byte[] buffer = new byte[8192];
            long lastRefresh = SystemClock.elapsedRealtime();
            long bytesSinceRefresh = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (id != runId) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    progress.currentSize += read;
                    bytesSinceRefresh += read;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastRefresh >= REFRESH_INTERVAL_MS) {
                        progress.speed = bytesSinceRefresh * 1000 / (now - lastRefresh);
                        progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                        lastRefresh = now;
                        bytesSinceRefresh = 0;
                        post(new Event() {
                            @Override
                            public void deliver(DownloadListener listener) {
                                listener.onProgress(progress);
                            }
                        });
                    }
                }
            }
            synchronized (this) {
                if (id != runId) {
                    return;
                }
                call = null;
                progress.totalSize = progress.currentSize;
                progress.fraction = 1f;
                progress.speed = 0;
                progress.status = Progress.FINISH;
            }
            final File done = file;
            post(new Event() {
                @Override
                public void deliver(DownloadListener listener) {
                    listener.onProgress(progress);
                    listener.onFinish(done, progress);
                }
            });
        } catch (IOException | RuntimeException e) {
            fail(id, e);
        }
    }

    private void fail(int id, Throwable error) {
        synchronized (this) {
            if (id != runId) {
                return;
            }
            call = null;
            progress.status = Progress.ERROR;
            progress.speed = 0;
            progress.exception = error;
        }
        post(new Event() {
            @Override
            public void deliver(DownloadListener listener) {
                listener.onProgress(progress);
                listener.onError(progress);
            }
        });
    }

    private static String fileName(okhttp3.Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            Matcher matcher = DISPOSITION_FILENAME.matcher(disposition);
            if (matcher.find()) {
                return new File(matcher.group(1)).getName();
            }
        }
        HttpUrl url = response.request().url();
        List<String> segments = url.pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return last.isEmpty() ? String.valueOf(url.toString().hashCode()) : last;
    }

    private interface Event {
        void deliver(DownloadListener listener);
    }

    private void post(final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<DownloadListener> current;
                synchronized (listeners) {
                    current = new ArrayList<>(listeners.values());
                }
                for (DownloadListener listener : current) {
                    event.deliver(listener);
                }
            }
        });
    }
}
