/*
 * Builds and caches one Retrofit client for the server endpoints declared in the nested interface,
 * all of it in static state shared by every caller. setBaseUrl normalizes the server address and
 * clears the cached client when the address changes; getApi then lazily builds a fresh client
 * against the current base_url. setBaseUrl must therefore run before getApi, and isApiAvailable
 * reports whether an address is set. changeAPIProtocol and testUrl also rewrite the shared address
 * and client.
 */
package com.JalsaNo.Main.ArchiverPackage;

import android.content.Context;

import com.JalsaNo.Main.ArchiverPackage.Model.ApplicationInformation;
import com.JalsaNo.Main.ArchiverPackage.Model.ClientInfo;
import com.JalsaNo.Main.ArchiverPackage.Model.IMMessage;
import com.JalsaNo.Main.ArchiverPackage.Model.LastMessageID;
import com.JalsaNo.Main.ArchiverPackage.Model.Token;
import com.JalsaNo.Model.AttendanceResponse;
import com.JalsaNo.Model.MyRecordingSchedule;
import com.JalsaNo.Model.MyRecordingScheduleData;
import com.JalsaNo.Model.ScheduleAttendance;
import com.JalsaNo.api.model.AddressBook;
import com.JalsaNo.api.model.AuthRequest;
import com.JalsaNo.api.model.AuthTokens;
import com.JalsaNo.api.model.UserNameRequest;
import com.JalsaNo.api.model.UserNameResponse;
import com.JalsaNo.logs.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class API {

    private static final String TAG = "API";
    /**
     * 1024 * 1024 * 10 = 10,485,760 bytes, the upper bound of the OkHttp disk cache kept in the
     * app's cache directory.
     */
    private static final long CACHE_SIZE_BYTES = 1024 * 1024 * 10; // 10 MBs

    /**
     * Lazily built client; null means the next getApi call builds a new one, which is how
     * setBaseUrl and changeAPIProtocol make an address change take effect.
     */
    private static ArchiverAPI api;
    // Protocol switching is only allowed when the address was given without a scheme
    private static boolean allowChangeUrl = true;
    /**
     * Empty means no server is configured: isApiAvailable tests for it, and testUrl resets to it
     * when an address cannot be parsed.
     */
    private static String base_url = "";

    @Inject
    public API () {
    }

    /**
     * Every path here starts with "/", so Retrofit resolves it against the host root of base_url
     * and drops any path segment the base address carries.
     */
    public interface ArchiverAPI {

        @GET("/getBrandingImage")
        Call<ResponseBody>getBrandingImage();

        @GET("/getKeys")
        Call<ResponseBody>getKeys();

        @GET("/getApplicationList")
        @Headers("Cache-Control: no-cache")
        Call<ApplicationInformation>getAppInfo(@Query("api_key") String api_key, @Query("type") int type);

        @GET("/getClientInfo")
        @Headers("Cache-Control: no-cache")
        Call<ClientInfo>getClientInfo();

        /**
         * Two overloads share the name; Retrofit picks the URL by the number of path arguments,
         * each value being inserted into the URL path.
         */
        @GET("/auth/{imsi}")
        @Headers("Cache-Control: no-cache")
        Call<Token>getUserToken(@Path("imsi") String imsi);

        @GET("/auth/{sip}/{password}")
        @Headers("Cache-Control: no-cache")
        Call<Token>getUserToken(@Path("sip") String sip, @Path("password") String password);

        @Multipart
        @Headers("Cache-Control: no-cache")
        @POST("/uploadMedia")
        Call<JsonElement> uploadMedia( @Header("file-path")String file_path,
                                       @Query("receiver_id") long receiver_id,
                                       @Part MultipartBody.Part sound
        );

        @Multipart
        @POST("/uploadImImage")
        @Headers("Cache-Control: no-cache")
        Call<JsonElement> uploadImImage(  @Header("file-path")String file_path,
                                           @Query("receiver_id") long receiver_id,
                                           @Part MultipartBody.Part file);

        @Multipart
        @POST("/uploadAttachments")
        @Headers("Cache-Control: no-cache")
        Call<JsonElement> uploadAttachment(  @Part MultipartBody.Part file,
                                             @Query("filename") String filename,
                                             @Query("camera_side") String camera_side,
                                             @Query("hasVoice") Boolean hasVoice,
                                             @Query("version") String version,
                                             @Query("user_id") String user_id,
                                             @Query("seconds") String seconds,
                                             @Query("type") String type
        );

        @Streaming
        @GET("/downloadMedia")
        @Headers("Cache-Control: no-cache")
        Call<ResponseBody> downloadMedia(@Header("Range") String byte_range,
                                          @Header("identifier") String identifier,
                                          @Query("media_key") String media_key,
                                          @Query("full_size") boolean full_size
        );

        @GET("/getLastMessageID")
        Call<LastMessageID> lastSentMessageID(@Query("api_key") String api_key,
                                              @Query("user_id") long id);

        @GET("/getMessagesByUserID")
        Call<List<IMMessage>> getMessagesByUserID(@Query("user_id") String user_id,
                                                  @Query("start_time") String start_time,
                                                  @Query("end_time") String end_time);

        @DELETE("/deleteChat")
        Call<ResponseBody> deleteChat(@Query("sender_id") long sender_id);

        /**
         * Same endpoint as the one-argument overload, with receiver_id also sent to narrow the
         * deletion.
         */
        @DELETE("/deleteChat")
        Call<ResponseBody> deleteChat(@Query("sender_id") long sender_id,
                                      @Query("receiver_id") long receiver_id);

        @POST("/addressbook/getusers")
        Call<Map<String,UserNameResponse>> getUserNames(@Body UserNameRequest userNameRequest);

        /**
         * A List query parameter makes Retrofit repeat Group_Ids once per element, and an empty
         * list adds no Group_Ids parameter.
         */
        @GET("/GetMyRecordingSchedule")
        Call<MyRecordingScheduleData> getMyRecordingSchedule( @Query("StartTime") String StartTime,
                                                              @Query("EndTime") String EndTime,
                                                              @Query("Group_Ids") List<String> Group_Ids);

        @GET("/GetRecordingScheduleByID")
        Call<MyRecordingSchedule> GetRecordingScheduleByID(@Query("RecordingScheduleId") String RecordingScheduleId);

        @PUT("/StartRecordingAttendance")
        Call<AttendanceResponse> startRecordingAttendance(@Query("RecordingScheduleId") String RecordingScheduleId,
                                                          @Query("ParticipantUserId") String ParticipantInd,
                                                          @Query("Icons") String icons,
                                                          @Query("Reason") int Reason);

        @PUT("/EndRecordingAttendance")
        Call<ScheduleAttendance> endRecordingAttendance(@Query("Attendance_id") String Attendance_id,
                                                        @Query("Reason") int Reason);

        @PUT("/UpdateRecordingAttendance")
        Call<ScheduleAttendance> updateRecordingAttendance(@Query("Attendance_id") String Attendance_id,
                                                          @Query("Icons") String icons,
                                                          @Query("Reason") int Reason);

        @GET("/addressbook/update/{timestamp}")
        Call<AddressBook> getUserAddressBook(@Path("timestamp") String timestamp);

        @GET("/api/personalData/v1/logs/{orgId}/{ownerId}")
        Call<JsonElement> getLogUploadURL(@Header("Authorization") String token,
                                          @Path("orgId") String org_id,
                                          @Path("ownerId") String owner_id);

        @Headers("Content-Type: text/plain")
        @POST
        Call<ResponseBody> uploadLogFile(@Url String file_url, @Body Body file);

        @POST("/api/auth/v1/login")
        Call<AuthTokens> authLogin(@Body AuthRequest body);

        // Sends the current token in the Authorization header to obtain new tokens.
        @POST("/api/auth/v1/refresh")
        Call<AuthTokens> authLogin(@Header("Authorization") String body);

    }

    /**
     * The context and event bus are used only when the client is built; once api is cached, later
     * calls return it and ignore their arguments until setBaseUrl or changeAPIProtocol clears it.
     */
    public static ArchiverAPI getApi(Context context, SimpleEventBus simpleEventBus) {
        if (api == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Level NONE keeps the logging interceptor in the chain but has it log nothing.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            ProgressInterceptor progressInterceptor = new ProgressInterceptor(simpleEventBus);
            Cache cache = new Cache(context.getCacheDir(), CACHE_SIZE_BYTES);
            builder.cache(cache);
            // Application interceptors run in the order added, so QueryInterceptor sees each
            // request before the progress and logging interceptors; connect, read and write
            // timeouts are each 100 seconds.
            OkHttpClient client = builder
                    .addInterceptor(new QueryInterceptor(context))
                    .addInterceptor(progressInterceptor).connectTimeout(100, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .readTimeout(100, TimeUnit.SECONDS)
                    .writeTimeout(100, TimeUnit.SECONDS)
                    .build();
            // Lenient parsing lets Gson accept JSON that strict mode would reject.
            final Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            // Retrofit rejects an empty or unparsable base URL here with an exception, so getApi
            // needs setBaseUrl to have stored a valid address first.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(base_url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            api = retrofit.create(ArchiverAPI.class);
        }
        return api;
    }

    public static boolean isApiAvailable(){
        return !base_url.equals("");
    }

    public static void setBaseUrl(String baseUrl){
        if (addressHasChanged(baseUrl)) {
            api = null;
            if (baseUrl.startsWith("http")) base_url = baseUrl;
            else base_url = "https://" + baseUrl;
        }
        Log.d(TAG,"Base URL set to: "+base_url);
    }

    public static String getBaseUrl(){
        return base_url;
    }

    /**
     * Only when the address was given without a scheme does this clear the cached client and turn
     * an http address into https; an address already on https keeps its value but still forces the
     * client to be rebuilt.
     */
    public static synchronized void changeAPIProtocol() {
        if (allowChangeUrl) {
            api = null;
            if (base_url.startsWith("https")) return;
            else if (base_url.startsWith("http")) base_url = base_url.replace("http", "https");
        }
    }

    public static boolean testUrl(@NotNull String url) {
        String test_url = url;
        if (!url.startsWith("http")) test_url = "http://" + url;
        HttpUrl httpUrl = HttpUrl.parse(test_url);
        if (httpUrl == null) {
            base_url = "";
            return false;
        }
        return true;

    }
    /**
     * Besides comparing addresses, this records in allowChangeUrl whether a scheme was given,
     * which changeAPIProtocol checks later.
     */
    private static boolean addressHasChanged(@NotNull String baseUrl){
        boolean hasChanged;
        if (baseUrl.startsWith("http")) {
            allowChangeUrl = false;
            hasChanged = !base_url.equals(baseUrl);
        } else {
            allowChangeUrl = true;
            hasChanged = !base_url.contains(baseUrl);
        }
        return hasChanged;
    }
}
