/*
 * Declares the backend routes as methods that each take a continuation last and return Object, the
 * suspending-call shape served by the proxy from DriverApiFactory. Paths carry no leading slash,
 * so they stay relative to the slash-terminated base URL the factory enforces. Almost every reply
 * is wrapped in Envelope; only authorizeBroadcast returns ChannelAuth directly.
 */
package app.api.errors;

import com.lansavex.driver.data.api.ChannelAuth;
import com.lansavex.driver.data.api.CodeRequest;
import com.lansavex.driver.data.api.CodeSent;
import com.lansavex.driver.data.api.CompanyBody;
import com.lansavex.driver.data.api.Envelope;
import com.lansavex.driver.data.api.EventBody;
import com.lansavex.driver.data.api.Me;
import com.lansavex.driver.data.api.MessengerLink;
import com.lansavex.driver.data.api.NotificationList;
import com.lansavex.driver.data.api.PointBatch;
import com.lansavex.driver.data.api.PositionBody;
import com.lansavex.driver.data.api.ReadBody;
import com.lansavex.driver.data.api.RealtimeConfig;
import com.lansavex.driver.data.api.SignedIn;
import com.lansavex.driver.data.api.TripDetail;
import com.lansavex.driver.data.api.TripList;
import com.lansavex.driver.data.api.UnreadCount;
import com.lansavex.driver.data.api.VerifyRequest;
import com.lansavex.driver.data.api.VersionCheck;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonElement;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Endpoints of the driver backend, served through the proxy built by DriverApiFactory. */
public interface DriverApi {

    /**
     * The VerifyRequest body is encoded by the JSON converter registered in DriverApiFactory, and
     * the reply carries SignedIn.
     */
    @POST("driver/auth/verify")
    Object verifyCode(@Body VerifyRequest verifyRequest, Continuation<? super Envelope<SignedIn>> continuation);

    /**
     * Sends no body; any token reaches the backend only through the header AuthInterceptor adds.
     */
    @POST("driver/auth/logout")
    Object logout(Continuation<? super Envelope<JsonElement>> continuation);

    @GET("driver/me")
    Object getMe(Continuation<? super Envelope<Me>> continuation);

    @GET("driver/trips")
    Object getTrips(Continuation<? super Envelope<TripList>> continuation);

    /**
     * The {id} placeholder is filled from tripId through Path with the matching name; every trip
     * route below follows the same pattern.
     */
    @GET("driver/trips/{id}")
    Object getTrip(@Path("id") String tripId, Continuation<? super Envelope<TripDetail>> continuation);

    /**
     * Takes the trip id and a PositionBody and answers with a TripDetail, the same shape as
     * deliverTrip.
     */
    @POST("driver/trips/{id}/start")
    Object startTrip(@Path("id") String tripId, @Body PositionBody positionBody, Continuation<? super Envelope<TripDetail>> continuation);

    @POST("driver/trips/{id}/deliver")
    Object deliverTrip(@Path("id") String tripId, @Body PositionBody positionBody, Continuation<? super Envelope<TripDetail>> continuation);

    @POST("driver/trips/{id}/events")
    Object postTripEvent(@Path("id") String tripId, @Body EventBody eventBody, Continuation<? super Envelope<JsonElement>> continuation);

    /**
     * The five upload routes share one shape: multipart, a map of named RequestBody parts
     * through PartMap, a list of file parts through Part, and an Envelope of JsonElement in reply.
     */
    @Multipart
    @POST("driver/trips/{id}/fuel")
    Object uploadFuel(@Path("id") String tripId, @PartMap Map<String, RequestBody> parts, @Part List<MultipartBody.Part> files, Continuation<? super Envelope<JsonElement>> continuation);

    @Multipart
    @POST("driver/trips/{id}/pod")
    Object uploadPod(@Path("id") String tripId, @PartMap Map<String, RequestBody> parts, @Part List<MultipartBody.Part> files, Continuation<? super Envelope<JsonElement>> continuation);

    @Multipart
    @POST("driver/trips/{id}/incidents")
    Object uploadIncidents(@Path("id") String tripId, @PartMap Map<String, RequestBody> parts, @Part List<MultipartBody.Part> files, Continuation<? super Envelope<JsonElement>> continuation);

    @Multipart
    @POST("driver/trips/{id}/receipts")
    Object uploadTripReceipts(@Path("id") String tripId, @PartMap Map<String, RequestBody> parts, @Part List<MultipartBody.Part> files, Continuation<? super Envelope<JsonElement>> continuation);

    @Multipart
    @POST("driver/trips/{id}/pickup-photos")
    Object uploadPickupPhotos(@Path("id") String tripId, @PartMap Map<String, RequestBody> parts, @Part List<MultipartBody.Part> files, Continuation<? super Envelope<JsonElement>> continuation);

    /**
     * Unlike the uploads, the points travel as a single PointBatch body rather than as parts.
     */
    @POST("driver/trips/{id}/locations")
    Object uploadLocations(@Path("id") String tripId, @Body PointBatch pointBatch, Continuation<? super Envelope<JsonElement>> continuation);

    /**
     * Unlike the other routes, the socket and channel values are sent as fields named socket_id
     * and channel_name as form fields.
     */
    @FormUrlEncoded
    @POST("driver/broadcasting/auth")
    Object authorizeBroadcast(@Field("socket_id") String socketId, @Field("channel_name") String channelName, Continuation<? super ChannelAuth> continuation);

    /**
     * after is a boxed Long and may be null; limit is a primitive int and so always has a value.
     */
    @GET("driver/notifications")
    Object getNotifications(@Query("after") Long after, @Query("limit") int limit, Continuation<? super Envelope<NotificationList>> continuation);

    @POST("driver/notifications/read")
    Object markNotificationsRead(@Body ReadBody readBody, Continuation<? super Envelope<UnreadCount>> continuation);

    @POST("driver/messenger/link")
    Object createMessengerLink(Continuation<? super Envelope<MessengerLink>> continuation);

    @GET("driver/realtime")
    Object getRealtimeConfig(Continuation<? super Envelope<RealtimeConfig>> continuation);

    /**
     * Shares its CodeRequest body with requestMessengerLink, but the reply is CodeSent rather than
     * MessengerLink.
     */
    @POST("driver/auth/code")
    Object requestCode(@Body CodeRequest codeRequest, Continuation<? super Envelope<CodeSent>> continuation);

    @POST("driver/auth/messenger")
    Object requestMessengerLink(@Body CodeRequest codeRequest, Continuation<? super Envelope<MessengerLink>> continuation);

    @POST("driver/privacy/accept")
    Object acceptPrivacy(@Body CompanyBody companyBody, Continuation<? super Envelope<Me>> continuation);

    /**
     * The only route outside the driver/ prefix; versionCode is sent under the name version_code.
     */
    @GET("driver-app/latest")
    Object getLatestVersion(@Query("version_code") int versionCode, Continuation<? super Envelope<VersionCheck>> continuation);
}
