/*
 * Receives the result of an insertLead API call made from the offline-center courses screen. A
 * failure is logged and also shown to the user. A response, whatever its status, is only logged.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.model.PaymentResponse;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;

public final class LeadInsertCallback implements ApiCallback<PaymentResponse> {
    public final OfflineCenterCoursesActivity activity;

    public LeadInsertCallback(OfflineCenterCoursesActivity offlineCenterCoursesActivity) {
        this.activity = offlineCenterCoursesActivity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable th) {
        dm.a_2.b("insertLead onFailure " + th.getMessage());
        // The raw failure message is shown to the user.
        Toast.makeText(this.activity.h0, th.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, ApiResponse<PaymentResponse> response) {
        // The response body is never read; only the raw HTTP code is logged, so for example a 500
        // leaves no trace beyond the log line.
        dm.a_2.b("insertLead onResponse " + response.rawResponse.code);
    }
}
