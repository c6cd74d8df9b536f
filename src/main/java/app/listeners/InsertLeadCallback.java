/*
 * Handles the result of an API call made for UpTeacherDetailsActivity whose payload type is
 * PaymentResponse. A failure is logged, and its message is shown as a long toast in the activity's
 * context. A response of any status only has its status code logged; its body is never read.
 */
package app.listeners;

import android.widget.Toast;

import app.logging.Logger;

import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.PaymentResponse;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;

public final class InsertLeadCallback implements ApiCallback<PaymentResponse> {
    public final UpTeacherDetailsActivity activity;

    @Override
    public final void onFailure(final Call<PaymentResponse> apiCall, final Throwable throwable) {
        Logger.debug(androidx.appcompat.widget.a_2.l(throwable, android.support.v4.media.b_2.l("insertLead onFailure ")));
        Toast.makeText(this.activity.context, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(final Call<PaymentResponse> apiCall, ApiResponse<PaymentResponse> apiResponse) {
        Logger.debug(android.support.v4.media.b_2.l("insertLead onResponse ").append(apiResponse.rawResponse.code).toString());
    }

    public InsertLeadCallback(UpTeacherDetailsActivity upTeacherDetailsActivity) {
        this.activity = upTeacherDetailsActivity;
    }
}
