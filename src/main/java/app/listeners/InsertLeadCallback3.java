/*
 * Logs the outcome of the insertLead call. A failure is logged and its message is shown as a long
 * toast on the main activity; a response is only logged with the raw response message, and its
 * body is not read.
 */
package app.listeners;

import android.widget.Toast;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;
import app.logging.Logger;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.PaymentResponse;

public final class InsertLeadCallback3 implements ApiCallback<PaymentResponse> {
    public final MainActivity activity;

    public InsertLeadCallback3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<PaymentResponse> call, Throwable t) {
        Logger.debug(androidx.appcompat.widget.a_2.l(t, android.support.v4.media.b_2.l("insertLead onFailure ")));
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<PaymentResponse> call, ApiResponse<PaymentResponse> response) {
        Logger.debug("insertLead onResponse " + response.rawResponse.message);
    }
}
