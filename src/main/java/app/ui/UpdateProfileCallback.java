/*
 * Handles the result of a profile update request for UpdateProfileFragment, and both paths dismiss
 * progressDialog first. A successful response with a body stores the name and email typed into the
 * form in loginManager, shows the server message, pops the update screen and pushes a fresh
 * ProfileFragment into the same container. A 401 goes to handleUnauthorized, other failures show a
 * short toast, and toasts are skipped once the fragment has no activity.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.appx.core.model.StatusResponseModel;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;

public final class UpdateProfileCallback implements ApiCallback<StatusResponseModel> {
    public final UpdateProfileFragment fragment;
    public final ProgressDialog progressDialog;

    public UpdateProfileCallback(UpdateProfileFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onFailure(Call<StatusResponseModel> apiCall, Throwable throwable) {
        progressDialog.dismiss();
        if (fragment.getActivity() == null) {
            return;
        }
        Toast.makeText(fragment.getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<StatusResponseModel> apiCall, ApiResponse<StatusResponseModel> apiResponse) {
        progressDialog.dismiss();
        if (apiResponse.isSuccessful()) {
            StatusResponseModel statusResponseModel = apiResponse.body;
            if (statusResponseModel != null) {
                // The stored values come from the edit fields, not from the response. They are
                // saved before the activity check, so they persist even if the fragment is already
                // detached.
                fragment.loginManager.setName(((EditText) fragment.binding.nameEdit).getText().toString());
                fragment.loginManager.setEmail(((EditText) fragment.binding.emailEdit).getText().toString());
                if (fragment.getActivity() == null) {
                    return;
                }
                Toast.makeText(fragment.getActivity(), statusResponseModel.getMessage(), Toast.LENGTH_LONG).show();
                // Popping first removes the update entry. The new ProfileFragment gets containerId
                // both in its "container" argument and as the replace target, and its transaction
                // goes on the back stack as "GeneralFragment".
                fragment.getActivity().getSupportFragmentManager().popBackStack();
                Bundle bundle = new Bundle();
                bundle.putInt("container", fragment.containerId);
                ProfileFragment fragment2 = new ProfileFragment();
                fragment2.setArguments(bundle);
                FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.addToBackStack("GeneralFragment");
                transaction.replace(fragment.containerId, fragment2, null);
                transaction.commitAllowingStateLoss();
                return;
            }
            // A successful response with a null body ends here with nothing shown.
            return;
        }
        if (401 == apiResponse.rawResponse.code) {
            fragment.handleUnauthorized();
            return;
        }
        if (fragment.getActivity() == null) {
            return;
        }
        Toast.makeText(fragment.getActivity(), "error " + apiResponse.errorBody.toString(), Toast.LENGTH_SHORT).show();
    }
}
