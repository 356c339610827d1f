// Stand-in for XSnow's ViseHttp: GET/POST/UPLOAD requests against a base URL over OkHttp, results on the main thread.
package com.vise.xsnow.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.callback.UCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class ViseHttp {
    private static final Config CONFIG = new Config();
    private static Context context;
    private static OkHttpClient client;

    /** Keeps the application context and starts from an empty interceptor list. */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        CONFIG.interceptors.clear();
        CONFIG.changed();
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static Config CONFIG() {
        return CONFIG;
    }

    public static Request GET(String path) {
        return new Request("GET", path, null);
    }

    public static Request POST(String path) {
        return new Request("POST", path, null);
    }

    public static Request UPLOAD(String path, UCallback uCallback) {
        return new Request("UPLOAD", path, uCallback);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (CONFIG.cookie) builder.cookieJar(new MemoryCookieJar());
            for (Interceptor interceptor : CONFIG.interceptors) builder.addInterceptor(interceptor);
            client = builder.build();
        }
        return client;
    }

    public static class Config {
        String baseUrl;
        boolean cookie;
        final List<Interceptor> interceptors = new ArrayList<>();

        public Config baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return changed();
        }

        public Config setCookie(boolean cookie) {
            this.cookie = cookie;
            return changed();
        }

        public Config interceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return changed();
        }

        private Config changed() {
            synchronized (ViseHttp.class) {
                client = null;
            }
            return this;
        }
    }

    /** Keeps the cookies the server sets in memory and sends them back on matching requests. */
    private static class MemoryCookieJar implements CookieJar {
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            for (Cookie cookie : list) {
                for (int i = cookies.size() - 1; i >= 0; i--) {
                    Cookie old = cookies.get(i);
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) cookies.remove(i);
                }
                cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            for (Cookie cookie : cookies) {
                if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) result.add(cookie);
            }
            return result;
        }
    }

    public static class Request {
        private final String method;
        private final String path;
        private final UCallback uCallback;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> params = new LinkedHashMap<>();
        private final Map<String, File> files = new LinkedHashMap<>();

        Request(String method, String path, UCallback uCallback) {
            this.method = method;
            this.path = path;
            this.uCallback = uCallback;
        }

        public Request addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Request addParam(String name, String value) {
            params.put(name, value);
            return this;
        }

        public Request addFile(String name, File file) {
            files.put(name, file);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> void request(final ACallback<T> callback) {
            HttpUrl url = HttpUrl.parse(CONFIG.baseUrl).resolve(path);
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
            for (Map.Entry<String, String> header : headers.entrySet()) builder.addHeader(header.getKey(), header.getValue());
            if ("GET".equals(method)) {
                HttpUrl.Builder urlBuilder = url.newBuilder();
                for (Map.Entry<String, String> param : params.entrySet()) urlBuilder.addQueryParameter(param.getKey(), param.getValue());
                builder.url(urlBuilder.build());
            } else if ("POST".equals(method)) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : params.entrySet()) form.add(param.getKey(), param.getValue());
                builder.url(url).post(form.build());
            } else {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> param : params.entrySet()) multipart.addFormDataPart(param.getKey(), param.getValue());
                for (Map.Entry<String, File> file : files.entrySet()) {
                    multipart.addFormDataPart(file.getKey(), file.getValue().getName(), fileBody(file.getValue()));
                }
                builder.url(url).post(multipart.build());
            }
            client().newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(callback, -1, e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        final String body = response.body().string();
                        if (!response.isSuccessful()) {
                            fail(callback, response.code(), response.message());
                            return;
                        }
                        // Passes the raw body String to onSuccess whatever T is, while XSnow
                        // converts the reply to T before calling back.
                        onMain(() -> ((ACallback<Object>) callback).onSuccess(body));
                    } catch (IOException e) {
                        fail(callback, -1, e.getMessage());
                    } finally {
                        response.close();
                    }
                }
            });
        }

        private void fail(final ACallback<?> callback, final int code, final String message) {
            onMain(() -> {
                if (uCallback != null) uCallback.onFail(code, message);
                callback.onFail(code, message);
            });
        }

        /** The file's bytes, reporting upload progress to the UCallback as they are written. */
        private RequestBody fileBody(final File file) {
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return MediaType.parse("application/octet-stream");
                }

                @Override
                public long contentLength() {
                    return file.length();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    final long total = file.length();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = new FileInputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            sink.write(buffer, 0, n);
                            done += n;
                            final long current = done;
                            if (uCallback != null) onMain(() -> uCallback.onProgress(current, total, total == 0 ? 100f : current * 100f / total));
                        }
                    }
                }
            };
        }
    }
}
