/*
 * Names the session-store keys for the signed-in driver, consent and onboarding, trip tracking and
 * linked companies. It also derives integer ids for notifications from their prefix, type and key,
 * so the same inputs always map to the same id.
 */
package app.auth;

import prefs.SessionKey;

public abstract class AuthKeys {
    public static final SessionKey TOKEN_KEY = new SessionKey("token");
    public static final SessionKey NAME_KEY = new SessionKey("name");
    public static final SessionKey LOGIN_KEY = new SessionKey("login");
    public static final SessionKey CONSENT_AT_KEY = new SessionKey("consent_at");
    public static final SessionKey ONBOARDED_KEY = new SessionKey("onboarded");
    public static final SessionKey TRACKING_TRIP_KEY = new SessionKey("tracking_trip");
    public static final SessionKey SEEN_TRIPS_KEY = new SessionKey("seen_trips");
    public static final SessionKey LOW_BATTERY_TRIP_KEY = new SessionKey("low_battery_trip");
    public static final SessionKey LAST_NOTIFICATION_KEY = new SessionKey("last_notification");
    public static final SessionKey COMPANIES_KEY = new SessionKey("companies");
    public static final SessionKey ADDING_COMPANY_KEY = new SessionKey("adding_company");

    /**
     * With a non-null prefix "p" and a type "t" listed in reminderTypes, the hashed text is "p:t",
     * so every reminder of that type under "p" shares one id. Otherwise key "abc" gives "n:abc". A
     * null prefix takes the key path even for reminder types, and a null key on that path makes
     * concat throw NullPointerException. The result is String.hashCode, so distinct strings can
     * still collide.
     */
    public static int keyHash(String prefix, String type, String key) {
        String combined;
        // Reminder types share one id per prefix; everything else is keyed by its own key.
        if (prefix != null && NotificationRepository.reminderTypes.contains(type)) {
            combined = prefix + ":" + type;
        } else {
            combined = "n:".concat(key);
        }
        return combined.hashCode();
    }
}
