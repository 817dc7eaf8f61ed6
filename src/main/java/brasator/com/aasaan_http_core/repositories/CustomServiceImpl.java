/*
 * Sends JSON requests over HttpURLConnection and parses the replies with Jackson. Each public call
 * picks a URL through urlOf, wraps the request body as a Body and the reply decoder as a Parser,
 * and passes them to execute. Execute runs send on a shared cached thread pool and posts onSuccess
 * or onError to the main looper. Send adds the headers from getRequestHeaders to every request and
 * turns any status of 400 or above into a BaseException. Overloads without an enableCache argument
 * forward false.
 */
package brasator.com.aasaan_http_core.repositories;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import brasator.com.aasaan_http_core.exceptions.BaseException;
import brasator.com.aasaan_http_core.models.BaseDO;
import brasator.com.aasaan_http_core.models.BaseResponseDO;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListListener;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;

/**
 * CustomService over HttpURLConnection and Jackson: the request runs on a background thread, the
 * listener is called on the main thread. URLs come from the model given to the constructor (or
 * from the object sent, when that is a BaseDO carrying its own), headers from CustomHeaders.
 */
public class CustomServiceImpl extends AbstractService implements CustomService {

    /**
     * One cached pool is shared by all instances; it creates threads as needed and reuses idle
     * ones, so requests never queue behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Shared by every instance and by subclasses; unknown JSON properties are ignored, so extra
     * server fields do not fail a parse.
     */
    protected static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    protected Context context;

    /**
     * The fallback model whose GET, POST and PUT URLs are used when the object sent carries none;
     * when it is null, only the object's own URLs count.
     */
    protected BaseDO baseDO;

    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whichever pool thread
     * did the work.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CustomServiceImpl(Context context, BaseDO baseDO) {
        this.context = context;
        this.baseDO = baseDO;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Headers of every request; subclasses add their own.
     */
    protected Map<String, String> getRequestHeaders() {
        // Copies the shared CustomHeaders map, so a subclass can put extra headers into the result
        // without changing the headers that every other request sends.
        return new HashMap<>(CustomHeaders.getHeaders());
    }

    /**
     * Writes a request body onto the connection; implementations set doOutput and Content-Type
     * themselves, before the output stream is opened.
     */
    private interface Body {
        void writeTo(HttpURLConnection connection) throws IOException;
    }

    /**
     * Turns the raw reply bytes into the listener's result type; it runs on the pool thread, so a
     * parse failure reaches onError.
     */
    private interface Parser<R> {
        R parse(byte[] body) throws IOException;
    }

    /**
     * Looks first at the object being sent, when it is a BaseDO, and then at the constructor's
     * model. Example: sending a plain payload with a constructor model whose url is "u" and whose
     * postURL is unset gives "u" for "POST". If neither yields a URL, null is returned and send
     * fails with "No URL set for this request".
     */
    private String urlOf(Object toObject, String kind) {
        BaseDO model = toObject instanceof BaseDO ? (BaseDO) toObject : null;
        String url = model == null ? null : pick(model, kind);
        if (url == null && baseDO != null) {
            url = pick(baseDO, kind);
        }
        return url;
    }

    /**
     * Any kind other than "POST" or "PUT", "GET" included, selects the GET URL.
     */
    private static String pick(BaseDO model, String kind) {
        switch (kind) {
            case "POST":
                return model.getPostURL();
            case "PUT":
                return model.getPutURL();
            default:
                return model.getGetURL();
        }
    }

    private <R> void execute(final String method, final String url, final Body body, final Parser<R> parser,
                             final boolean enableCache, final Callback<R> callback) {
        // Everything from connecting to parsing happens off the main thread; only the final
        // callback is posted back.
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // One catch covers connection errors, the error statuses that send turns into
                // BaseException, and parser failures, so each of these ends in onError on the main
                // thread.
                try {
                    final R result = parser.parse(send(method, url, body, enableCache));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Internal success and error pair that execute posts to; to() and getList adapt the public
     * listeners onto it.
     */
    private interface Callback<R> {
        void onSuccess(R result);

        void onError(Exception e);
    }

    /**
     * Returns the reply body when the status is below 400; otherwise throws BaseException carrying
     * the error body as text and the status code.
     */
    private byte[] send(String method, String url, Body body, boolean enableCache) throws IOException, BaseException {
        if (url == null) {
            throw new BaseException("No URL set for this request");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // HttpURLConnection's setRequestMethod rejects "PATCH", so PATCH goes out as POST with
            // the X-HTTP-Method-Override header and relies on the server reading that header.
            if ("PATCH".equals(method)) {
                connection.setRequestMethod("POST");
                connection.setRequestProperty("X-HTTP-Method-Override", "PATCH");
            } else {
                connection.setRequestMethod(method);
            }
            connection.setUseCaches(enableCache);
            connection.setRequestProperty("Accept", "application/json");
            // Custom headers are set after Accept, so a header of the same name from
            // getRequestHeaders replaces it.
            for (Map.Entry<String, String> header : getRequestHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // The body has to be written before getResponseCode, which sends the request; a null
            // body (GET, DELETE) writes nothing.
            if (body != null) {
                body.writeTo(connection);
            }
            int code = connection.getResponseCode();
            // Error statuses are read through getErrorStream; either stream can be null, which
            // counts as an empty body, so a 404 with no body throws a BaseException with an empty
            // message.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            byte[] bytes = in == null ? new byte[0] : readAll(in);
            if (code >= 400) {
                throw new BaseException(new String(bytes, "UTF-8"), code);
            }
            return bytes;
        } finally {
            // Runs even when writing, reading or the status check throws.
            connection.disconnect();
        }
    }

    /**
     * Reads to the end of the stream in 8 KB chunks and then closes it; the whole reply is held in
     * memory.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /**
     * Sets doOutput before getOutputStream, as HttpURLConnection needs, and encodes the text as
     * UTF-8 to match the charset named in Content-Type.
     */
    private static Body json(final String json) {
        return new Body() {
            @Override
            public void writeTo(HttpURLConnection connection) throws IOException {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream out = connection.getOutputStream();
                out.write(json.getBytes("UTF-8"));
                out.close();
            }
        };
    }

    /**
     * Serializes on the calling thread, so an object Jackson cannot write fails here with
     * IOException before any request starts.
     */
    private static Body jsonOf(Object object) throws IOException {
        return json(MAPPER.writeValueAsString(object));
    }

    private static <T> Parser<T> objectOf(final Class<T> toClass) {
        return new Parser<T>() {
            @Override
            public T parse(byte[] body) throws IOException {
                // An empty reply, such as a 204 after a delete, yields null instead of a parse
                // error.
                return body.length == 0 ? null : MAPPER.readValue(body, toClass);
            }
        };
    }

    private static <T> Callback<T> to(final CustomRepoListener<T> listener) {
        return new Callback<T>() {
            @Override
            public void onSuccess(T result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }
        };
    }

    /**
     * When serialization throws, the listener's onError runs at once on the caller's thread, not
     * through the main handler.
     */
    private <T> void sendObject(String method, Class<T> toClass, Object toObject,
                                CustomRepoListener<T> listener, boolean enableCache) {
        try {
            // The method also serves as the URL kind here, so POST uses the post URL and PUT the
            // put URL.
            execute(method, urlOf(toObject, method), jsonOf(toObject), objectOf(toClass), enableCache, to(listener));
        } catch (IOException e) {
            listener.onError(e);
        }
    }

    @Override
    public <T> void add(Class<T> toClass, T toObject, CustomRepoListener<T> customRepoListener) {
        add(toClass, toObject, customRepoListener, false);
    }

    @Override
    public <T extends BaseDO, P extends BaseResponseDO> void add(Class<P> toClass, T toObject, CustomRepoListener<P> customRepoListener) {
        add(toClass, toObject, customRepoListener, false);
    }

    @Override
    public <T> void add(Class<T> toClass, T toObject, CustomRepoListener<T> customRepoListener, boolean enableCache) {
        sendObject("POST", toClass, toObject, customRepoListener, enableCache);
    }

    @Override
    public <T extends BaseDO, P extends BaseResponseDO> void add(Class<P> toClass, T toObject, CustomRepoListener<P> customRepoListener, boolean enableCache) {
        sendObject("POST", toClass, toObject, customRepoListener, enableCache);
    }

    @Override
    public <T> void add(Class<T> toClass, JSONObject jsonObject, CustomRepoListener<T> customRepoListener) {
        add(toClass, jsonObject, customRepoListener, false);
    }

    @Override
    public <T> void add(Class<T> toClass, JSONObject jsonObject, CustomRepoListener<T> customRepoListener, boolean enableCache) {
        // A JSONObject carries no URL, so only the constructor's model can supply the POST URL.
        execute("POST", urlOf(null, "POST"), json(jsonObject.toString()), objectOf(toClass), enableCache, to(customRepoListener));
    }

    @Override
    public <T> void update(Class<T> toClass, T toObject, CustomRepoListener<T> customRepoListener) {
        update(toClass, toObject, customRepoListener, false);
    }

    @Override
    public <T> void update(Class<T> toClass, T toObject, CustomRepoListener<T> customRepoListener, boolean enableCache) {
        sendObject("PUT", toClass, toObject, customRepoListener, enableCache);
    }

    @Override
    public <T> void patch(Class<T> toClass, T toObject, CustomRepoListener<T> customRepoListener) {
        patch(toClass, toObject, customRepoListener, false);
    }

    @Override
    public <T> void patch(Class<T> toClass, T toObject, CustomRepoListener<T> customRepoListener, boolean enableCache) {
        try {
            // PATCH and PUT share the put URL.
            execute("PATCH", urlOf(toObject, "PUT"), jsonOf(toObject), objectOf(toClass), enableCache, to(customRepoListener));
        } catch (IOException e) {
            customRepoListener.onError(e);
        }
    }

    @Override
    public <T> void patch(Class<T> toClass, JSONObject jsonObject, CustomRepoListener<T> customRepoListener) {
        patch(toClass, jsonObject, customRepoListener, false);
    }

    @Override
    public <T> void patch(Class<T> toClass, JSONObject jsonObject, CustomRepoListener<T> customRepoListener, boolean enableCache) {
        execute("PATCH", urlOf(null, "PUT"), json(jsonObject.toString()), objectOf(toClass), enableCache, to(customRepoListener));
    }

    @Override
    public <T> void delete(Class<T> toClass, T toObject, CustomRepoListener<T> customRepoListener) {
        delete(toClass, toObject, customRepoListener, false);
    }

    @Override
    public <T> void delete(Class<T> toClass, T toObject, CustomRepoListener<T> customRepoListener, boolean enableCache) {
        // DELETE sends no body and uses the object's put URL, falling back to the model's; a reply
        // with a body is still parsed into toClass.
        execute("DELETE", urlOf(toObject, "PUT"), null, objectOf(toClass), enableCache, to(customRepoListener));
    }

    @Override
    public <T> void get(Class<T> toClass, CustomRepoListener<T> customRepoListener, String baseUrl) {
        get(toClass, customRepoListener, baseUrl, false);
    }

    @Override
    public <T> void get(Class<T> toClass, CustomRepoListener<T> customRepoListener) {
        get(toClass, customRepoListener, false);
    }

    /**
     * Uses the constructor model's GET URL.
     */
    @Override
    public <T> void get(Class<T> toClass, CustomRepoListener<T> customRepoListener, boolean enableCache) {
        get(toClass, customRepoListener, urlOf(null, "GET"), enableCache);
    }

    @Override
    public <T> void getAndSave(Class<T> toClass, CustomRepoListener<T> customRepoListener) {
        getAndSave(toClass, customRepoListener, false);
    }

    @Override
    public <T> void getAndSave(Class<T> toClass, CustomRepoListener<T> customRepoListener, boolean enableCache) {
        get(toClass, customRepoListener, urlOf(null, "GET"), true);
    }

    @Override
    public <T> void getList(Class<T> toClass, CustomRepoListListener<T> customRepoListener) {
        getList(toClass, customRepoListener, false);
    }

    /**
     * Expects the reply to be a top-level JSON array whose elements each parse as toClass.
     */
    @Override
    public <T> void getList(final Class<T> toClass, final CustomRepoListListener<T> customRepoListener, boolean enableCache) {
        execute("GET", urlOf(null, "GET"), null, new Parser<List<T>>() {
            @Override
            public List<T> parse(byte[] body) throws IOException {
                return MAPPER.readValue(body, MAPPER.getTypeFactory().constructCollectionType(List.class, toClass));
            }
        }, enableCache, new Callback<List<T>>() {
            @Override
            public void onSuccess(List<T> result) {
                customRepoListener.onSuccess(result);
            }

            @Override
            public void onError(Exception e) {
                customRepoListener.onError(e);
            }
        });
    }

    /**
     * requestURL is used as given; a null URL ends in onError through send.
     */
    @Override
    public <T> void get(Class<T> toClass, CustomRepoListener<T> customRepoListener, String requestURL, boolean enableCache) {
        execute("GET", requestURL, null, objectOf(toClass), enableCache, to(customRepoListener));
    }

    @Override
    public <T> void get(Class<T> toClass, JSONObject jsonObject, CustomRepoListener<T> customRepoListener) {
        get(toClass, jsonObject, customRepoListener, false);
    }

    @Override
    public <T> void get(Class<T> toClass, JSONObject jsonObject, CustomRepoListener<T> customRepoListener, boolean enableCache) {
        StringBuilder url = new StringBuilder(String.valueOf(urlOf(null, "GET")));
        try {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString renders non-string values as text, so 1 is sent as "1".
                url.append(url.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(key, "UTF-8"))
                        .append('=').append(URLEncoder.encode(jsonObject.optString(key), "UTF-8"));
            }
        } catch (IOException e) {
            // An encoding failure is reported on the caller's thread, and no request is sent.
            customRepoListener.onError(e);
            return;
        }
        get(toClass, customRepoListener, url.toString(), enableCache);
    }

    @Override
    public void getString(CustomRepoListener<String> customRepoListener, String requestURL) {
        getString(customRepoListener, requestURL, false);
    }

    @Override
    public void getString(CustomRepoListener<String> customRepoListener, String requestURL, boolean enableCache) {
        // Decodes the reply as UTF-8 text, with no JSON parsing.
        execute("GET", requestURL, null, new Parser<String>() {
            @Override
            public String parse(byte[] body) throws IOException {
                return new String(body, "UTF-8");
            }
        }, enableCache, to(customRepoListener));
    }

    @Override
    public void downloadFile(final String requestURL, final int modelID, CustomRepoListener<File> customRepoListener) {
        execute("GET", requestURL, null, new Parser<File>() {
            @Override
            public File parse(byte[] body) throws IOException {
                String name = fileName(requestURL);
                File file = new File(context.getCacheDir(), modelID + "_" + name);
                OutputStream out = new FileOutputStream(file);
                out.write(body);
                out.close();
                return file;
            }
        }, false, to(customRepoListener));
    }

    /**
     * Drops the query string and keeps the last path segment; a URL that ends in "/" gives an
     * empty name.
     */
    private static String fileName(String url) {
        String path = url.split("\\?")[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public <T> void uploadFile(Class<T> toClass, File toFile, String requestURL, CustomRepoListener<T> customRepoListener) {
        // Passes no fields, a size of 0 and no progress listener.
        uploadFile(toClass, toFile, null, requestURL, customRepoListener, 0, null);
    }

    @Override
    public <T> void uploadFile(Class<T> toClass, File toFile, HashMap<String, String> stringHashMap, String requestURL, CustomRepoListener<T> customRepoListener) {
        uploadFile(toClass, toFile, stringHashMap, requestURL, customRepoListener, 0, null);
    }

    @Override
    public <T> void uploadFile(Class<T> toClass, File toFile, HashMap<String, String> stringHashMap, String requestURL, CustomRepoListener<T> customRepoListener, long totalSizeUpload, MultiPartRequest.MultipartProgressListener multipartProgressListener) {
        // A totalSizeUpload of 0 makes MultiPartRequest take the file's length for progress. The
        // Body hands the connection to the request, which sets the multipart Content-Type and
        // writes the stream just before sending. Caching is always off for uploads.
        final MultiPartRequest request = new MultiPartRequest(toFile, stringHashMap, totalSizeUpload, multipartProgressListener);
        execute("POST", requestURL, new Body() {
            @Override
            public void writeTo(HttpURLConnection connection) throws IOException {
                request.writeTo(connection);
            }
        }, objectOf(toClass), false, to(customRepoListener));
    }
}
