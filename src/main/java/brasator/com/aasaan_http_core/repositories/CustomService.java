package brasator.com.aasaan_http_core.repositories;

import brasator.com.aasaan_http_core.models.BaseDO;
import brasator.com.aasaan_http_core.models.BaseResponseDO;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListListener;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

/**
 *For Custom Service implementation
 */
public interface CustomService extends BaseService{

    /**
     * Each implementation receives the Android Context through this setter rather than a
     * constructor.
     */
    void setContext(Context context);

    <T> void add(Class<T> toClass, T toObject, final CustomRepoListener<T> customRepoListener);

    <T extends BaseDO, P extends BaseResponseDO> void add(Class<P> toClass, T toObject, final CustomRepoListener<P> customRepoListener);

    <T> void add(Class<T> toClass, T toObject, final CustomRepoListener<T> customRepoListener, boolean enableCache);

    <T extends BaseDO, P extends BaseResponseDO> void add(Class<P> toClass, T toObject, final CustomRepoListener<P> customRepoListener, boolean enableCache);

    <T> void add(Class<T> toClass, JSONObject jsonObject, final CustomRepoListener<T> customRepoListener);

    <T> void add(Class<T> toClass, JSONObject jsonObject, final CustomRepoListener<T> customRepoListener,boolean enableCache);

    <T> void update(Class<T> toClass, T toObject, final CustomRepoListener<T> customRepoListener);

    <T> void update(Class<T> toClass, T toObject, final CustomRepoListener<T> customRepoListener,boolean enableCache);

    <T> void patch(Class<T> toClass, T toObject, final CustomRepoListener<T> customRepoListener);

    <T> void patch(Class<T> toClass, T toObject, final CustomRepoListener<T> customRepoListener,boolean enableCache);

    <T> void patch(Class<T> toClass, JSONObject jsonObject, final CustomRepoListener<T> customRepoListener);

    <T> void patch(Class<T> toClass, JSONObject jsonObject, final CustomRepoListener<T> customRepoListener, boolean enableCache);

    <T> void delete(Class<T> toClass, T toObject, final CustomRepoListener<T> customRepoListener);

    <T> void delete(Class<T> toClass, T toObject, final CustomRepoListener<T> customRepoListener, boolean enableCache);

    <T> void get(Class<T> toClass, CustomRepoListener<T> customRepoListener, String baseUrl);

    <T> void get(Class<T> toClass, final CustomRepoListener<T> customRepoListener);

    <T> void get(Class<T> toClass, final CustomRepoListener<T> customRepoListener, boolean enableCache);

    <T> void getAndSave(Class<T> toClass, CustomRepoListener<T> customRepoListener);

    <T> void getAndSave(Class<T> toClass, CustomRepoListener<T> customRepoListener, boolean enableCache);

    <T> void getList(Class<T> toClass, final CustomRepoListListener<T> customRepoListener);

    <T> void getList(Class<T> toClass, final CustomRepoListListener<T> customRepoListener, boolean enableCache);

    <T> void get(Class<T> toClass, CustomRepoListener<T> customRepoListener, String requestURL, boolean enableCache);

    <T> void get(Class<T> toClass,JSONObject jsonObject, CustomRepoListener<T> customRepoListener);

    <T> void get(Class<T> toClass,JSONObject jsonObject, CustomRepoListener<T> customRepoListener, boolean enableCache);

    /**
     * Delivers the response as a String, with no mapping to a model class.
     */
    void getString(CustomRepoListener<String> customRepoListener, String requestURL);

    void getString(CustomRepoListener<String> customRepoListener, String requestURL, boolean enableCache);

    /**
     * modelID is passed through with the request; the downloaded content reaches the listener as a
     * File.
     */
    void downloadFile(final String requestURL, final int modelID, final CustomRepoListener<File> customRepoListener);

    <T>void uploadFile(Class<T> toClass,final File toFile, final String requestURL,final CustomRepoListener<T> customRepoListener);

    <T>void uploadFile(Class<T> toClass,final File toFile, final HashMap<String, String> stringHashMap,final String requestURL,CustomRepoListener<T> customRepoListener);

    <T>void uploadFile(Class<T> toClass,final File toFile, final HashMap<String, String> stringHashMap, final String requestURL, CustomRepoListener<T> customRepoListener, long totalSizeUpload, MultiPartRequest.MultipartProgressListener multipartProgressListener);
}
