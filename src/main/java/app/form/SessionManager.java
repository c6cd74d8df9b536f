package app.form;

import android.content.Context;
import android.content.SharedPreferences;

import com.appx.core.Appx;
import com.appx.core.model.UnCheckedDisabledIdsModel;
import com.google.gson.Gson;

/**
 * The signed-in user's session, kept in the "login-check" preferences: user id, name, email,
 * phone, password, the API token sent with requests, the device (push) token, and the user's
 * download settings. Several names read the same field (getName and getUserName, getEmail and
 * getUserEmail, getPhone and getUserPhone, getDownloadFolder and getStoragePreference).
 */
public final class SessionManager {

    public static final String PREFS = "login-check";

    private static final String USER_ID = "userid";
    private static final String NAME = "name";
    private static final String EMAIL = "email";
    private static final String PHONE = "phone";
    private static final String PASSWORD = "password";
    private static final String TOKEN = "token";
    private static final String DEVICE_TOKEN = "devicetoken";
    private static final String STORAGE_PREFERENCE = "storage_preference";
    private static final String ENCRYPTION_DISABLED = "encryption_disabled";
    private static final String UNCHECKED_DISABLED_IDS = "unchecked_disabled_ids";

    /** The application's session; set by the first session made, or by getInstance. */
    public static SessionManager instance;

    public final Context context;
    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        synchronized (SessionManager.class) {
            if (instance == null) {
                instance = this;
            }
        }
    }

    /** The session of the running application. */
    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager(Appx.instance);
        }
        return instance;
    }

    private String get(String key) {
        return preferences.getString(key, "");
    }

    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getUserId() {
        return get(USER_ID);
    }

    public void setUserId(String userId) {
        put(USER_ID, userId);
    }

    public String getName() {
        return get(NAME);
    }

    public String getUserName() {
        return get(NAME);
    }

    public void setName(String name) {
        put(NAME, name);
    }

    public String getEmail() {
        return get(EMAIL);
    }

    public String getUserEmail() {
        return get(EMAIL);
    }

    public void setEmail(String email) {
        put(EMAIL, email);
    }

    public String getPhone() {
        return get(PHONE);
    }

    public String getUserPhone() {
        return get(PHONE);
    }

    public void setPhone(String phone) {
        put(PHONE, phone);
    }

    public String getUserPassword() {
        return get(PASSWORD);
    }

    public void setPassword(String password) {
        put(PASSWORD, password);
    }

    /** The token sent with API requests; empty when signed out. */
    public String getToken() {
        return get(TOKEN);
    }

    public void setToken(String token) {
        put(TOKEN, token);
    }

    public String getDeviceToken() {
        return get(DEVICE_TOKEN);
    }

    public void setDeviceToken(String deviceToken) {
        put(DEVICE_TOKEN, deviceToken);
    }

    /** Whether downloaded PDFs are saved with a ".pdf" extension. */
    public boolean getStoragePreference() {
        return preferences.getBoolean(STORAGE_PREFERENCE, false);
    }

    public boolean getDownloadFolder() {
        return getStoragePreference();
    }

    public void setStoragePreference(boolean withExtension) {
        preferences.edit().putBoolean(STORAGE_PREFERENCE, withExtension).apply();
    }

    /** Whether downloaded files are kept unencrypted. */
    public boolean isEncryptionDisabled() {
        return preferences.getBoolean(ENCRYPTION_DISABLED, false);
    }

    public void setEncryptionDisabled(boolean disabled) {
        preferences.edit().putBoolean(ENCRYPTION_DISABLED, disabled).apply();
    }

    /**
     * Ids of disabled or deleted courses whose downloads are not checked yet (empty lists when
     * none are stored).
     */
    public UnCheckedDisabledIdsModel getUnCheckedDisabledIds() {
        UnCheckedDisabledIdsModel ids = null;
        try {
            ids = new Gson().fromJson(get(UNCHECKED_DISABLED_IDS), UnCheckedDisabledIdsModel.class);
        } catch (RuntimeException e) {
            // an unreadable value counts as none
        }
        return ids != null ? ids : new UnCheckedDisabledIdsModel();
    }

    /** Marks a course's downloads checked: folderWise picks the folder-wise list, else the plain one. */
    public void setCheckedIds(boolean folderWise, String courseId) {
        UnCheckedDisabledIdsModel ids = getUnCheckedDisabledIds();
        (folderWise ? ids.getFolder_wise_courses() : ids.getNormal_courses()).remove(courseId);
        put(UNCHECKED_DISABLED_IDS, new Gson().toJson(ids));
    }

    /** The stored configuration JSON (app preferences, CONFIGURATION_MODEL); empty when none. */
    public String getConfigJson() {
        return context.getSharedPreferences("sk_classapp", Context.MODE_PRIVATE)
                .getString("CONFIGURATION_MODEL", "");
    }

    /** True when no user is signed in. */
    public boolean isLoggedOut() {
        return getUserId().isEmpty();
    }

    /** Signs the user out: every session value is removed. */
    public void clearSession() {
        preferences.edit().clear().apply();
    }
}
