package app.ui;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;
import android.view.View;
import android.widget.RelativeLayout;

import com.appx.core.model.GeneralModel;
import com.appx.core.model.GeneralResponse;

import java.util.List;

/**
 * Saves the first returned user record and decides from it whether the password form is hidden.
 */
public final class UserDetailsCallback implements ApiCallback<GeneralResponse> {
    public final ChangePasswordFragment fragment;
    public UserDetailsCallback(ChangePasswordFragment fragment) { this.fragment = fragment; }
    /**
     * On failure no password change is demanded and the form stays visible.
     */
    @Override public final void onFailure(Call<GeneralResponse> call, Throwable t) { this.fragment.dismissProgress(); this.fragment.passwordChangeRequired = false; ((RelativeLayout) this.fragment.binding.container).setVisibility(View.VISIBLE); }
  /**
   * Unsuccessful, null-data or empty-list responses return early and leave the form's visibility as it was.
   * Otherwise the list must hold at least one record, because only element 0 is saved and checked.
   */
  @Override
    public final void onResponse(Call<GeneralResponse> call, ApiResponse<GeneralResponse> response) { UserDetailsCallback _ref = this; _ref.fragment.dismissProgress(); if (!response.isSuccessful() || response.body.getData() == null || response.body.getData().isEmpty()) return; List<GeneralModel> list = response.body.getData(); _ref.fragment.appPreferences.edit().putString("USER_DETAILS", new gf.j_2().h(list.get(0))).apply(); _ref.fragment.passwordChangeRequired = app.form.AppUtils.isNullOrEmpty(list.get(0).getPassword()); ((RelativeLayout) _ref.fragment.binding.container).setVisibility( _ref.fragment.passwordChangeRequired ? View.GONE : View.VISIBLE); }
}
