/*
 * Callback for the insertLead request made from a CategorizedCourseActivity. A response is only
 * logged with its status code, and a failure is both logged and shown to the user as a long toast.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.model.PaymentResponse;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;
import app.logging.Logger;

public final class InsertLeadCallback2 implements ApiCallback<PaymentResponse> {
    public final CategorizedCourseActivity activity;

    @Override
    public final void onResponse(Call<PaymentResponse> call, ApiResponse<PaymentResponse> response) {
        // Only rawResponse.code is read; the body is ignored and nothing is shown to the user,
        // whatever the code is.
        Logger.debug(android.support.v4.media.b_2.l("insertLead onResponse ").append(response.rawResponse.code).toString());
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable t) {
        Logger.debug(androidx.appcompat.widget.a_2.l(t, android.support.v4.media.b_2.l("insertLead onFailure ")));
        // Uses the activity's context field as the toast context and the throwable's own message
        // as the text.
        Toast.makeText(this.activity.context, t.getMessage(), Toast.LENGTH_LONG).show();
    }

    public InsertLeadCallback2(CategorizedCourseActivity activity) {
        this.activity = activity;
    }
}
