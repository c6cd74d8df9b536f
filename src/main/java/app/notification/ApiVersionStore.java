/*
 * Keeps one ApiVersionModel per preference key, stored as JSON with an old and a new version
 * string, and reports whether the two differ. saveNewVersion records a reported version as new,
 * hasVersionChanged compares old with new, markSuccess copies new into old, and resetVersion sets
 * old to "-1" so the next check reports a change. Each method re-reads and re-parses the stored
 * JSON, so no state is cached. Writes use apply, which updates the preferences in memory at once
 * and saves to disk in the background.
 */
package app.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.appx.core.model.ApiVersionModel;

import java.lang.reflect.Type;
import java.util.Objects;

import app.form.AppUtils;
import app.json.JsonParser;
import app.logging.Logger;

public final class ApiVersionStore {
    public final SharedPreferences prefs;

    public ApiVersionStore(Context context) {
        SharedPreferences preferences = AppUtils.getAppPreferences(context);
        this.prefs = preferences;
    }

    /**
     * A null parse result counts as changed. For example, old "3" and new "4" give true, and after
     * markSuccess old becomes "4" and this returns false.
     */
    public final boolean hasVersionChanged(String str) {
        Type type = new com.google.gson.reflect.TypeToken<ApiVersionModel>() { }.getType();
        ApiVersionModel apiVersionModel = (ApiVersionModel) new JsonParser().fromJson(this.prefs.getString(str, null), type);
        if (apiVersionModel == null) {
            return true;
        }
        return !Objects.equals(apiVersionModel.getOldVersion(), apiVersionModel.getNewVersion());
    }

    /**
     * When the key has no stored entry this does nothing, so it never creates an entry.
     */
    public final void markSuccess(String str) {
        Type type = new com.google.gson.reflect.TypeToken<ApiVersionModel>() { }.getType();
        ApiVersionModel apiVersionModel = (ApiVersionModel) new JsonParser().fromJson(this.prefs.getString(str, null), type);
        if (apiVersionModel != null) {
            apiVersionModel.setOldVersion(apiVersionModel.getNewVersion());
            this.prefs.edit().putString(str, new JsonParser().toJson(apiVersionModel)).apply();
            Logger.info("Api Success - " + str);
        }
    }

    /**
     * A missing entry is created with empty versions. Since "-1" differs from every new version
     * except "-1" itself, including "", hasVersionChanged then returns true.
     */
    public final void resetVersion(String str) {
        Type type = new com.google.gson.reflect.TypeToken<ApiVersionModel>() { }.getType();
        ApiVersionModel apiVersionModel = (ApiVersionModel) new JsonParser().fromJson(this.prefs.getString(str, null), type);
        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(str, "", "");
        }
        apiVersionModel.setOldVersion("-1");
        this.prefs.edit().putString(str, new JsonParser().toJson(apiVersionModel)).apply();
        Logger.info("Api Reset - " + str);
    }

    public final void saveNewVersion(String str, String str2) {
        Type type = new com.google.gson.reflect.TypeToken<ApiVersionModel>() { }.getType();
        ApiVersionModel apiVersionModel = (ApiVersionModel) new JsonParser().fromJson(this.prefs.getString(str, null), type);
        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(str, "", "");
        }
        // A null or empty version leaves the entry unwritten. When the reported version equals
        // old, only a log line is written and new keeps its value. For example, with old "4" and
        // new "5", saving "4" leaves new at "5". A freshly created entry has old "", so its first
        // non-empty version is always written.
        if (!AppUtils.isNullOrEmpty(str2)) {
            if (!Objects.equals(apiVersionModel.getOldVersion(), str2)) {
                apiVersionModel.setNewVersion(str2);
                this.prefs.edit().putString(str, new JsonParser().toJson(apiVersionModel)).apply();
                return;
            }
            Logger.info(androidx.appcompat.widget.b_2.d(str, " - Same Version"));
        }
    }
}
