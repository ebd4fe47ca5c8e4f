/* Stand-in for the xUtils HTTP client, which the registry does not serve: post() sends the request
 * over HttpURLConnection on a background thread (a multipart/form-data body of the text and file parts
 * when the params say multipart, else the file itself) and answers the callback on the main thread. */
package org.xutils;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each post as a Task on a shared pool of daemon threads and returns that Task as the
 * Cancelable. A Task sends the request, reads the reply as UTF-8 text and treats any status
 * outside 200 to 299 as an error. It then posts one outcome, followed by onFinished, to the main
 * looper. Because cancel and completion both go through the ended flag, only one of them answers,
 * and cancel also disconnects the open connection.
 */
public class HttpManager {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "xutils-http");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    HttpManager() {
    }

    public <T> Callback.Cancelable post(RequestParams params, Callback.CommonCallback<T> callback) {
        Task<T> task = new Task<>(params, callback);
        POOL.execute(task);
        return task;
    }

    private final class Task<T> implements Callback.Cancelable, Runnable {
        private final RequestParams params;
        private final Callback.CommonCallback<T> callback;
        private volatile HttpURLConnection connection;
        private boolean cancelled;
        private boolean ended;

        Task(RequestParams params, Callback.CommonCallback<T> callback) {
            this.params = params;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                String body = send();
                // onSuccess receives the response text as a String whatever T is, unlike xUtils,
                // which converts the body to the callback's declared result type.
                end(() -> callback.onSuccess(cast(body)));
            } catch (Throwable e) {
                end(() -> callback.onError(e, false));
            }
        }

        @SuppressWarnings("unchecked")
        private T cast(String body) {
            return (T) body;
        }

        private String send() throws IOException {
            HttpURLConnection c = (HttpURLConnection) new URL(params.getUri()).openConnection();
            connection = c;
            c.setConnectTimeout(params.getConnectTimeout());
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            for (Map.Entry<String, String> h : params.getHeaders().entrySet()) {
                c.setRequestProperty(h.getKey(), h.getValue());
            }
            if (params.isMultipart()) {
                String boundary = "----xutils" + UUID.randomUUID().toString().replace("-", "");
                c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                try (OutputStream out = c.getOutputStream()) {
                    for (Map.Entry<String, String> f : params.getFields().entrySet()) {
                        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f.getKey()
                                + "\"\r\n\r\n" + f.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
                    }
                    for (Map.Entry<String, File> f : params.getFiles().entrySet()) {
                        String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\""
                                + f.getKey() + "\"; filename=\"" + f.getValue().getName()
                                + "\"\r\nContent-Type: application/octet-stream\r\n\r\n";
                        out.write(head.getBytes(StandardCharsets.UTF_8));
                        Files.copy(f.getValue().toPath(), out);
                        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                    }
                    out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                }
            } else {
                c.setRequestProperty("Content-Type", "application/octet-stream");
                try (OutputStream out = c.getOutputStream()) {
                    for (File f : params.getFiles().values()) {
                        Files.copy(f.toPath(), out);
                    }
                }
            }
            int status = c.getResponseCode();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            String text = read(in);
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + ": " + text);
            }
            return text;
        }

        private String read(InputStream in) throws IOException {
            if (in == null) {
                return "";
            }
            try (InputStream is = in) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; (n = is.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                return buf.toString(StandardCharsets.UTF_8.name());
            }
        }

        /** Answers once: the outcome, then onFinished, on the main thread. */
        private void end(Runnable outcome) {
            synchronized (this) {
                if (ended) {
                    return;
                }
                ended = true;
            }
            main.post(() -> {
                outcome.run();
                callback.onFinished();
            });
        }

        @Override
        public void cancel() {
            synchronized (this) {
                if (cancelled || ended) {
                    return;
                }
                cancelled = true;
            }
            end(() -> callback.onCancelled(new Callback.CancelledException("cancelled by user")));
            HttpURLConnection c = connection;
            if (c != null) {
                c.disconnect();
            }
        }

        @Override
        public synchronized boolean isCancelled() {
            return cancelled;
        }
    }
}
