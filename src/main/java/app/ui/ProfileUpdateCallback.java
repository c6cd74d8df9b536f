/*
 * Handles the server's reply to a profile update from ProfileFragment, closing the progress dialog
 * and reporting the outcome with a toast.
 */
package app.ui;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.appx.core.model.UpdateNameResponse;

public final class ProfileUpdateCallback implements ApiCallback<UpdateNameResponse> {
    public final ProgressDialog dialog;
    public final ProfileFragment fragment;
    
    public ProfileUpdateCallback(final ProfileFragment fragment, final ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    
    @Override
    public final void onFailure(final Call<UpdateNameResponse> apiCall, final Throwable t) {
        this.dialog.dismiss();
        Toast.makeText(this.fragment.getActivity(), (CharSequence)t.getMessage(), Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public final void onResponse(final Call<UpdateNameResponse> apiCall, final ApiResponse<UpdateNameResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            if (apiResponse.body.getData() != null) {
                // On success, the name saved to preferenceHelper is the text now in the fragment's
                // name field, not a value from the response. Null data skips both the save and the
                // toast.
                this.fragment.preferenceHelper.setName(this.fragment.binding.name.getText().toString());
                Toast.makeText(this.fragment.getActivity(), (CharSequence)apiResponse.body.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        else if (401 == apiResponse.rawResponse.code) {
            // A 401 follows the same path as in ProfileFragment.loadProfile.
            final androidx.fragment.app.FragmentActivity activity = this.fragment.activity;
            androidx.appcompat.widget.b_2.h(activity, 2132018367, activity, 0);
            this.fragment.notifyPaymentCancelled();
        }
        else {
            // Other codes show "error " followed by errorBody's toString.
            Toast.makeText(this.fragment.getActivity(), (CharSequence)new StringBuilder().append("error ").append(apiResponse.errorBody.toString()).toString(), Toast.LENGTH_SHORT).show();
        }
        // The dialog is dismissed in every response branch and in onFailure, so it never stays
        // open after a reply.
        this.dialog.dismiss();
    }
}
