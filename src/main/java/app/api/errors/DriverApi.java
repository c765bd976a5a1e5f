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

import d7.k_2;

import g7.a0_2;
import g7.t_2;

import java.util.List;
import java.util.Map;

import y7.l_2;
import y7.o_2;
import y7.q_2;
import y7.r_2;
import y7.s_2;

/** Endpoints of the driver backend, served through the proxy built by DriverApiFactory. */
public interface DriverApi {

    /**
     * The VerifyRequest body is encoded by the JSON converter registered in DriverApiFactory, and
     * the reply carries SignedIn.
     */
    @o_2("driver/auth/verify")
    Object verifyCode(@y7.a_2 VerifyRequest verifyRequest, u5.d_2<? super Envelope<SignedIn>> continuation);

    /**
     * Sends no body; any token reaches the backend only through the header AuthInterceptor adds.
     */
    @o_2("driver/auth/logout")
    Object logout(u5.d_2<? super Envelope<k_2>> continuation);

    @y7.f_2("driver/me")
    Object getMe(u5.d_2<? super Envelope<Me>> continuation);

    @y7.f_2("driver/trips")
    Object getTrips(u5.d_2<? super Envelope<TripList>> continuation);

    /**
     * The {id} placeholder is filled from tripId through s_2 with the matching name; every trip
     * route below follows the same pattern.
     */
    @y7.f_2("driver/trips/{id}")
    Object getTrip(@s_2("id") String tripId, u5.d_2<? super Envelope<TripDetail>> continuation);

    /**
     * Takes the trip id and a PositionBody and answers with a TripDetail, the same shape as
     * deliverTrip.
     */
    @o_2("driver/trips/{id}/start")
    Object startTrip(@s_2("id") String tripId, @y7.a_2 PositionBody positionBody, u5.d_2<? super Envelope<TripDetail>> continuation);

    @o_2("driver/trips/{id}/deliver")
    Object deliverTrip(@s_2("id") String tripId, @y7.a_2 PositionBody positionBody, u5.d_2<? super Envelope<TripDetail>> continuation);

    @o_2("driver/trips/{id}/events")
    Object postTripEvent(@s_2("id") String tripId, @y7.a_2 EventBody eventBody, u5.d_2<? super Envelope<k_2>> continuation);

    /**
     * The five upload routes share one shape: the l_2 annotation, a map of named a0_2 parts
     * through r_2, a list of t_2 parts through q_2, and an Envelope of k_2 in reply.
     */
    @l_2
    @o_2("driver/trips/{id}/fuel")
    Object uploadFuel(@s_2("id") String tripId, @r_2 Map<String, a0_2> parts, @q_2 List<t_2> files, u5.d_2<? super Envelope<k_2>> continuation);

    @l_2
    @o_2("driver/trips/{id}/pod")
    Object uploadPod(@s_2("id") String tripId, @r_2 Map<String, a0_2> parts, @q_2 List<t_2> files, u5.d_2<? super Envelope<k_2>> continuation);

    @l_2
    @o_2("driver/trips/{id}/incidents")
    Object uploadIncidents(@s_2("id") String tripId, @r_2 Map<String, a0_2> parts, @q_2 List<t_2> files, u5.d_2<? super Envelope<k_2>> continuation);

    @l_2
    @o_2("driver/trips/{id}/receipts")
    Object uploadTripReceipts(@s_2("id") String tripId, @r_2 Map<String, a0_2> parts, @q_2 List<t_2> files, u5.d_2<? super Envelope<k_2>> continuation);

    @l_2
    @o_2("driver/trips/{id}/pickup-photos")
    Object uploadPickupPhotos(@s_2("id") String tripId, @r_2 Map<String, a0_2> parts, @q_2 List<t_2> files, u5.d_2<? super Envelope<k_2>> continuation);

    /**
     * Unlike the uploads, the points travel as a single PointBatch body rather than as parts.
     */
    @o_2("driver/trips/{id}/locations")
    Object uploadLocations(@s_2("id") String tripId, @y7.a_2 PointBatch pointBatch, u5.d_2<? super Envelope<k_2>> continuation);

    /**
     * Unlike the other routes, the socket and channel values are sent as fields named socket_id
     * and channel_name under e_2 and c_2.
     */
    @y7.e_2
    @o_2("driver/broadcasting/auth")
    Object authorizeBroadcast(@y7.c_2("socket_id") String socketId, @y7.c_2("channel_name") String channelName, u5.d_2<? super ChannelAuth> continuation);

    /**
     * after is a boxed Long and may be null; limit is a primitive int and so always has a value.
     */
    @y7.f_2("driver/notifications")
    Object getNotifications(@y7.t_2("after") Long after, @y7.t_2("limit") int limit, u5.d_2<? super Envelope<NotificationList>> continuation);

    @o_2("driver/notifications/read")
    Object markNotificationsRead(@y7.a_2 ReadBody readBody, u5.d_2<? super Envelope<UnreadCount>> continuation);

    @o_2("driver/messenger/link")
    Object createMessengerLink(u5.d_2<? super Envelope<MessengerLink>> continuation);

    @y7.f_2("driver/realtime")
    Object getRealtimeConfig(u5.d_2<? super Envelope<RealtimeConfig>> continuation);

    /**
     * Shares its CodeRequest body with requestMessengerLink, but the reply is CodeSent rather than
     * MessengerLink.
     */
    @o_2("driver/auth/code")
    Object requestCode(@y7.a_2 CodeRequest codeRequest, u5.d_2<? super Envelope<CodeSent>> continuation);

    @o_2("driver/auth/messenger")
    Object requestMessengerLink(@y7.a_2 CodeRequest codeRequest, u5.d_2<? super Envelope<MessengerLink>> continuation);

    @o_2("driver/privacy/accept")
    Object acceptPrivacy(@y7.a_2 CompanyBody companyBody, u5.d_2<? super Envelope<Me>> continuation);

    /**
     * The only route outside the driver/ prefix; versionCode is sent under the name version_code.
     */
    @y7.f_2("driver-app/latest")
    Object getLatestVersion(@y7.t_2("version_code") int versionCode, u5.d_2<? super Envelope<VersionCheck>> continuation);
}
