/*
 * Parses the TILES_CONFIG JSON from the given preferences into a TilesModel and reports whether it
 * lists any nav drawer entries. A null parse result gives false, and the Context passed to the
 * constructor is not kept.
 */
package app.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.appx.core.model.TilesModel;

import app.form.AppUtils;
import app.json.JsonParser;

public final class TilesConfigReader {
    public TilesConfigReader(Context context) {
    }

    public final boolean hasNavDrawer(SharedPreferences sharedPreferences) {
        TilesModel tilesModel = (TilesModel) new JsonParser().fromJsonToClass(sharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        if (tilesModel == null) {
            return false;
        }
        return !AppUtils.isListEmpty(tilesModel.getNavDrawer());
    }
}
