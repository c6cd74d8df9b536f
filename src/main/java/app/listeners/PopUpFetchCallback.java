/*
 * Callback for the pop-up fetch on the current affairs screen. On a successful response it marks
 * the pop-up API version as done and replaces the activity's pop-up list. It then adds each
 * pop-up's fields to the activity's maps, keyed by the running popUpCount, and schedules a
 * follow-up runnable five seconds later. A failure or an unsuccessful response shows the same
 * toast.
 */
package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.PopUpResponseModel;

import java.util.ArrayList;

import app.logging.Logger;
import app.notification.ApiVersionStore;
import app.callbacks.ScrollRunnable;
import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;

public final class PopUpFetchCallback implements ApiCallback<PopUpResponseModel> {
    private final CurrentAffairsActivity activity;
    private final ApiVersionStore callback;

    public PopUpFetchCallback(CurrentAffairsActivity activity, ApiVersionStore callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<PopUpResponseModel> call, Throwable t) {
        // Logs the throwable after a fixed prefix, then tells the user.
        Logger.debug(androidx.appcompat.widget.b_2.f(t, android.support.v4.media.b_2.l("fetchPopUps Failure : ")));
        Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(2132018364), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<PopUpResponseModel> call, ApiResponse<PopUpResponseModel> response) {
        if (response.isSuccessful()) {
            callback.markSuccess("POPUP_API_VERSION");
            PopUpResponseModel resource = response.body;
            // The list is replaced, but the maps are not cleared and popUpCount keeps counting
            // from its last value. For example, with a count of 3 and two pop-ups, keys 3 and 4
            // are filled and the count ends at 5.
            activity.popUpModels = resource.getPopUpModelArrayList();
            // Pop-up details are stored per running index across the activity's maps
            for (PopUpModel popUpModel : (ArrayList<PopUpModel>) activity.popUpModels) {
                CurrentAffairsActivity currentAffairsActivity = activity;
                currentAffairsActivity.popUpTitles.put(currentAffairsActivity.popUpCount, popUpModel.getTitle());
                CurrentAffairsActivity currentAffairsActivity2 = activity;
                currentAffairsActivity2.popUpImageLinks.put(currentAffairsActivity2.popUpCount, popUpModel.getImageLink());
                CurrentAffairsActivity currentAffairsActivity3 = activity;
                currentAffairsActivity3.popUpTypeFlags.put(currentAffairsActivity3.popUpCount, popUpModel.getTypeFlag());
                CurrentAffairsActivity currentAffairsActivity4 = activity;
                currentAffairsActivity4.popUpUrls.put(currentAffairsActivity4.popUpCount, popUpModel.getUrl());
                CurrentAffairsActivity currentAffairsActivity5 = activity;
                currentAffairsActivity5.popUpItemIds.put(currentAffairsActivity5.popUpCount, popUpModel.getItemId());
                activity.popUpCount++;
            }
            // The runnable receives this callback with mode 7 and runs after 5000 ms on the looper
            // of the thread that made the Handler.
            new Handler().postDelayed(new ScrollRunnable(this, 7), 5000L);
            if (401 == response.rawResponse.code) {
                activity.onUnauthorized();
                return;
            }
            return;
        }
        Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(2132018364), Toast.LENGTH_SHORT).show();
    }
}
