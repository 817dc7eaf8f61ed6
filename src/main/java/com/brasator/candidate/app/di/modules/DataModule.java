/*
 * Supplies the app-wide data layer to a Dagger component: worker and UI executors, the Room and
 * greenDAO databases, shared preferences, Gson and the HTTP stack. The HTTP path feeds
 * provideInterceptor and chuckInterceptor into provideOkHttpClient, and that one client backs both
 * retrofit and every entry of retrofitList. Many @Provides methods only expose an injected
 * implementation under its interface type, such as AuthManager as Auth. Every @Provides method
 * here is @Singleton, so a component builds each value once, and base URLs pass through apiUrl
 * when the Retrofit instances are built.
 */
package com.brasator.candidate.app.di.modules;

import android.arch.persistence.room.Room;
import android.content.ContentResolver;
import android.content.Context;
import android.support.annotation.NonNull;

import com.brasator.candidate.data.Executers.BackgroundThread;
import com.brasator.candidate.data.Executers.UIThread;
import com.brasator.candidate.data.database.DatabaseManager;
import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.disc.ApplicationContext;
import com.brasator.candidate.data.disc.CandidateRoomDatabase;
import com.brasator.candidate.data.disc.SharedPrefManager;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkLoggingInterceptor;
import com.brasator.candidate.data.network.NetworkManager;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.data.network.RetrofitManager;
import com.brasator.candidate.data.network.RetrofitService;
import com.brasator.candidate.data.network.RxErrorHandlingCallAdapterFactory;
import com.brasator.candidate.data.network.convertors.GsonResponseBodyConverter;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.domain.AuthManager;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.presenters.CandidateDataRepository;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.authentication.presenters.LocationDataRepository;
import com.brasator.candidate.ui.authentication.presenters.LocationRepository;
import com.brasator.candidate.ui.newAuth2.data.AuthRepository;
import com.brasator.candidate.ui.newAuth2.data.RemoteAuthRepository;
import com.brasator.candidate.utils.DeviceUtils;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.Provides;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.greendao.query.QueryBuilder;

import retrofit2.Converter;
import retrofit2.Retrofit;

@dagger.Module
@Singleton
public class DataModule {

    public static final String WEB_URL = "https://www.jobportal.example/";
    private static final String API_BASE_URL = "https:api.jobportal.example/";
    /**
     * Header names and the client value that getAJInterceptor adds to every request.
     */
    private static final String X_AJ_HEADER = "X-AJClient";
    private static final String EMPLOYEE = "MobileApp.Candidate";
    private static final String HTTP_MOBILE = "HTTP_X_AJ_MOBILE";
    /**
     * When this system property is set (by the tests and the start command), every base URL below
     * is replaced by its value, e.g. the local stand-in server's "http://127.0.0.1:PORT/".
     */
    public static final String API_URL_PROPERTY = "candidate.api.url";

    /**
     * Order matters: retrofitList builds one Retrofit per entry in this order. The first entry
     * is API_BASE_URL, so index 0 targets the same host as the single Retrofit.
     */
    private static final String[] BASE_URLS = {
            API_BASE_URL,
            "https:api1.jobportal-mirror.example/",
            "https:api2.jobportal-mirror.example/",
            "https:api3.jobportal-mirror.example/"
    };

    /**
     * One BackgroundThread per component; it is bound as the ExecutionThread interface.
     */
    @Singleton
    @Provides
    public static ExecutionThread getExecutionThread() {
        return new BackgroundThread();
    }

    @Singleton
    @Provides
    public static PostExecutionThread getPostExecutionThread() {
        return new UIThread();
    }

    @Singleton
    @Provides
    public static CandidateRoomDatabase roomDatabase(@ApplicationContext Context context) {
        // Room keeps this database under the name "candidate-room", so renaming it would point the
        // app at a new, empty database.
        return Room.databaseBuilder(context,
                CandidateRoomDatabase.class, "candidate-room").build();
    }

    @Singleton
    @Provides
    public static ContentResolver resolver(@ApplicationContext Context context) {
        return context.getContentResolver();
    }

    @Singleton
    @Provides
    public static OkHttpClient provideOkHttpClient(Interceptor interceptor,
                                            @ApplicationContext Context context,
                                            ChuckInterceptor chuckInterceptor) {
        // OkHttp runs application interceptors in the order they are added, so the HEADERS logger
        // sees each request before the AJ headers are added, while Chuck, added last, sees them.
        return new OkHttpClient.Builder()
                .addInterceptor(new NetworkLoggingInterceptor())
                .addInterceptor(interceptor)
                .addInterceptor(getAJInterceptor(context))
                .addInterceptor(chuckInterceptor)
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .build();
    }

    @NonNull
    public static Interceptor getAJInterceptor(@ApplicationContext Context context) {
        return chain -> {
            Request request = chain.request();

            // addHeader appends rather than replaces, and the device values are read again for
            // each request, giving nine fields joined by ", ".
            Request newRequest = request.newBuilder()
                    .addHeader(X_AJ_HEADER, EMPLOYEE)
                    .addHeader(HTTP_MOBILE, DeviceUtils.getAppVersion() + ", "
                            + DeviceUtils.getDeviceModel() + ", "
                            + DeviceUtils.getOSVersion() + ", "
                            + DeviceUtils.getScreenResolution(context) + ", "
                            + DeviceUtils.getDevice() + ", "
                            + DeviceUtils.getBrand() + ", "
                            + DeviceUtils.getDisplay() + ", "
                            + DeviceUtils.getManufacturer() + ", "
                            + DeviceUtils.getProduct())
                    .build();
            return chain.proceed(newRequest);
        };
    }

    @Singleton
    @Provides
    public static Auth auth(AuthManager authManager) {
        return authManager;
    }

    @Singleton
    @Provides
    public static NetworkService networkService(NetworkManager networkManager) {
        return networkManager;
    }

    @Singleton
    @Provides
    public static RetrofitService retrofitService(RetrofitManager retrofitManager) {
        return retrofitManager;
    }

    @Singleton
    @Provides
    public static CandidateRepository repository(CandidateDataRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    public static SharedPrefService sharedPrefService(SharedPrefManager sharedPrefManager) {
        return sharedPrefManager;
    }

    @Singleton
    @Provides
    public static LocationRepository locationRepository(LocationDataRepository dataRepository) {
        return dataRepository;
    }

    @Singleton
    @Provides
    public static DatabaseManager provideDBManager(@ApplicationContext Context context) {
        // Delegates to DatabaseManager.getInstance, so the context given is whatever this
        // component holds as @ApplicationContext.
        return DatabaseManager.getInstance(context);
    }

    @Singleton
    @Provides
    public static DaoSession provideDaoSession(DatabaseManager databaseManager) {
        // LOG_SQL is a static greenDAO flag, so once the first DaoSession is provided, SQL logging
        // is on for every query builder in the process.
        QueryBuilder.LOG_SQL = true;
        return databaseManager.getDaoSession();
    }

    @Singleton
    @Provides
    public static Gson provideGson() {
        // Dates use a pattern with no time zone, and camelCase fields map to snake_case JSON
        // names; lenient parsing also accepts malformed JSON.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setLenient()
                .setPrettyPrinting()
                .create();
    }

    @Singleton
    @Provides
    public static Interceptor provideInterceptor() {
        // HEADERS level logs request and response lines plus headers, with the Authorization value
        // masked, but never bodies.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        logging.redactHeader("Authorization");
        return logging;
    }

    @Singleton
    @Provides
    public static ChuckInterceptor chuckInterceptor(@ApplicationContext Context context) {
        // Chuck keeps captured HTTP traffic with no expiry.
        return new ChuckInterceptor(context)
                .retainDataFor(ChuckInterceptor.Period.FOREVER);
    }

    @Singleton
    @Provides
    public static Retrofit retrofit(OkHttpClient client) {
        // Calls apiUrl while building, so the system property must be set before the component
        // first builds this Retrofit.
        return new Retrofit.Builder()
                .baseUrl(apiUrl(API_BASE_URL))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                // Reads JSON bodies (the sign-in's ErrorUtils asks it for the error body's APIError).
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        // A new default Gson is made for each converter lookup, so the settings
                        // from provideGson (date format, snake_case names) are not used when
                        // reading responses here.
                        Gson gson = new Gson();
                        return new GsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
                    }
                })
                .client(client)
                .build();
    }

    @Singleton
    @Provides
    public static List<Retrofit> retrofitList(OkHttpClient client) {
        // The builder is shared across the loop; each build() takes the base URL set just before
        // it and reuses the same client and call adapter.
        Retrofit.Builder builder = new Retrofit.Builder()
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .client(client);

        List<Retrofit> retrofitList = new LinkedList<>();
        for (String baseUrl : BASE_URLS) {
            // No converter factory is added, so services built from these instances only get
            // Retrofit's built-in body conversions.
            retrofitList.add(builder.baseUrl(apiUrl(baseUrl)).build());
        }
        return retrofitList;
    }

    public static String apiUrl(String writtenUrl) {
        // Reads the property on each call: with it unset, apiUrl(API_BASE_URL) returns
        // API_BASE_URL unchanged.
        return System.getProperty(API_URL_PROPERTY, writtenUrl);
    }

    @Singleton
    @Provides
    public static RxSharedPreferences rxSharedPreference(SharedPrefService service) {
        // Wraps the SharedPreferences held by the injected SharedPrefService, so both read and
        // write the same stored values.
        return RxSharedPreferences.create(service.getSharedPreference());
    }

    @Singleton
    @Provides
    public static File cacheDir(@ApplicationContext Context context) {
        return context.getCacheDir();
    }

    @Singleton
    @Provides
    public static AuthRepository provideAuthRepository(RemoteAuthRepository repository) {
        return repository;
    }
}
