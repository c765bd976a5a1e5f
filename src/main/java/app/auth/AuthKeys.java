/*
 * Names the session-store keys for the signed-in driver, consent and onboarding, trip tracking and
 * linked companies. It also derives integer ids for notifications from their prefix, type and key,
 * so the same inputs always map to the same id.
 */
package app.auth;

import androidx.datastore.preferences.core.Preferences;

import java.util.Set;

public abstract class AuthKeys {
    public static final Preferences.Key<String> TOKEN_KEY = new Preferences.Key<>("token");
    public static final Preferences.Key<String> NAME_KEY = new Preferences.Key<>("name");
    public static final Preferences.Key<String> LOGIN_KEY = new Preferences.Key<>("login");
    public static final Preferences.Key<Long> CONSENT_AT_KEY = new Preferences.Key<>("consent_at");
    public static final Preferences.Key<Boolean> ONBOARDED_KEY = new Preferences.Key<>("onboarded");
    public static final Preferences.Key<String> TRACKING_TRIP_KEY = new Preferences.Key<>("tracking_trip");
    public static final Preferences.Key<Set<String>> SEEN_TRIPS_KEY = new Preferences.Key<>("seen_trips");
    public static final Preferences.Key<String> LOW_BATTERY_TRIP_KEY = new Preferences.Key<>("low_battery_trip");
    public static final Preferences.Key<Long> LAST_NOTIFICATION_KEY = new Preferences.Key<>("last_notification");
    public static final Preferences.Key<String> COMPANIES_KEY = new Preferences.Key<>("companies");
    public static final Preferences.Key<Boolean> ADDING_COMPANY_KEY = new Preferences.Key<>("adding_company");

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
