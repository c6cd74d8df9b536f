/*
 * Screen for changing the account password. onViewCreated stores the host activity, shows
 * progress, requests user details with a UserDetailsCallback and attaches a ClickActionListener to
 * the button. updatePassword stops with a dialog if no active network is reported, then validates
 * the entered password against one of two rules. Only after that does it send the change request,
 * behind a progress dialog that is dismissed on every response and failure path. A successful
 * response with data clears the SHOW_CHANGE_PASSWORD preference and finishes the host activity.
 */
package app.ui;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.amplifyframework.core.R;
import com.appx.core.model.UpdateNameResponse;
import com.google.android.material.textfield.TextInputEditText;

import java.util.regex.Pattern;

import app.api.ApiClient;
import app.form.AppUtils;
import app.form.SessionManager;
import app.ui.binding.ListItemBinding3;

public class ChangePasswordFragment extends BaseFragment {
    /**
     * Two lookaheads require at least one upper-case letter and one character from @#$%^&+!-
     * anywhere in the string, and .{6,} requires six or more characters in total. For example,
     * "Abc@12" matches. "abc@12" fails for lacking a capital, and "Ab@1" fails for being too
     * short.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");
    public FragmentActivity activity;
    public String currentPassword, newPassword, confirmPassword;
    public boolean passwordChangeRequired;
    public ListItemBinding3 binding;

    /**
     * Returns early without sending anything when the device is offline or the password is
     * rejected. No progress dialog is open at either early return.
     */
    public final void updatePassword() {
        // A null active network info is treated as offline. The dialog's button only cancels the
        // dialog, and the method returns before any validation.
        if (((ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() == null) {
            new AlertDialog.Builder(activity)
                    .setMessage(activity.getResources().getString(2132018053))
                    .setCancelable(true)
                    .setPositiveButton(activity.getResources().getString(2132017156), (dialog, id) -> dialog.cancel())
                    .create()
                    .show();
            return;
        }

        // The typed text is trimmed, so leading or trailing spaces do not count toward either
        // length rule.
        String password = ((TextInputEditText) binding.closeButton).getText().toString().trim();

        // The stricter rule requires an upper-case letter and a special character
        boolean isValid = com.paytm.pgsdk.e.o() ?
                (!AppUtils.isNullOrEmpty(password) && PASSWORD_PATTERN.matcher(password).matches()) :
                (!AppUtils.isNullOrEmpty(password) && password.length() >= 6);

        // Under the length-only rule, "abcdef" passes and "abc" fails. Under the pattern rule,
        // "abcdef" also fails because it lacks a capital and a special character. An empty field
        // fails both rules.
        if (!isValid) {
            // The message resource is chosen by the same condition that picked the rule, so each
            // rule shows its own message.
            androidx.appcompat.widget.b_2.h(activity, com.paytm.pgsdk.e.o() ? 2132018125 : 2132018124, activity, 1);
            return;
        }

        // The dialog is created only after validation passes. Every branch of the callback below
        // dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle(activity.getResources().getString(2132018527));
        progressDialog.setMessage(activity.getResources().getString(2132018196));
        progressDialog.show();

        // The request sends the session user id followed by the new, current and confirm password
        // fields, in that order.
        ApiClient.getInstance().getApi().changeSecurity(SessionManager.getInstance().getUserId(), newPassword, currentPassword, confirmPassword).enqueue(new ApiCallback<UpdateNameResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateNameResponse> call, @NonNull ApiResponse<UpdateNameResponse> response) {
                // A successful response with null data only dismisses the progress dialog.
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    if (response.body.getData() != null) {
                        // The SHOW_CHANGE_PASSWORD flag is cleared before the activity finishes,
                        // so the preference is already false when the screen closes.
                        appPreferences.edit().putBoolean("SHOW_CHANGE_PASSWORD", false).apply();
                        Toast.makeText(activity, response.body.getMessage(), Toast.LENGTH_LONG).show();
                        activity.finish();
                    }
                } else if (401 == response.rawResponse.code) {
                    progressDialog.dismiss();
                    androidx.appcompat.widget.b_2.h(ChangePasswordFragment.this.activity, 2132018367, ChangePasswordFragment.this.activity, 0);
                    notifyPaymentCancelled();
                } else {
                    progressDialog.dismiss();
                    // Any other status shows the generic error string followed by the error body.
                    Toast.makeText(activity, activity.getResources().getString(R.string.error) + " " + response.errorBody.toString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<UpdateNameResponse> call, @NonNull Throwable t) {
                // A failure only dismisses the dialog and shows the throwable's message. Nothing
                // is retried.
                progressDialog.dismiss();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means no container layout params are applied to the root
        // view.
        View view = inflater.inflate(2131558885, null, false);
        int id = 2131362245;
        // Each required view is looked up in order and checked against null. id is updated before
        // each lookup so that a missing view is named in the exception below.
        RelativeLayout relativeLayout = (RelativeLayout) l5.f_2.J(view, 2131362245);
        if (relativeLayout != null) {
            id = 2131362583;
            TextView textView = (TextView) l5.f_2.J(view, 2131362583);
            if (textView != null) {
                id = 2131362584;
                TextView textView2 = (TextView) l5.f_2.J(view, 2131362584);
                if (textView2 != null) {
                    id = 2131362585;
                    TextView textView3 = (TextView) l5.f_2.J(view, 2131362585);
                    if (textView3 != null) {
                        id = 2131363232;
                        ImageView imageView = (ImageView) l5.f_2.J(view, 2131363232);
                        if (imageView != null) {
                            id = 2131363233;
                            ImageView imageView2 = (ImageView) l5.f_2.J(view, 2131363233);
                            if (imageView2 != null) {
                                id = 2131363234;
                                ImageView imageView3 = (ImageView) l5.f_2.J(view, 2131363234);
                                if (imageView3 != null) {
                                    id = 2131363255;
                                    TextView textView4 = (TextView) l5.f_2.J(view, 2131363255);
                                    if (textView4 != null) {
                                        id = 2131363583;
                                        Button button = (Button) l5.f_2.J(view, 2131363583);
                                        if (button != null) {
                                            id = 2131363584;
                                            TextInputEditText editText = (TextInputEditText) l5.f_2.J(view, 2131363584);
                                            if (editText != null) {
                                                id = 2131363585;
                                                TextInputEditText editText2 = (TextInputEditText) l5.f_2.J(view, 2131363585);
                                                if (editText2 != null) {
                                                    id = 2131363586;
                                                    TextInputEditText editText3 = (TextInputEditText) l5.f_2.J(view, 2131363586);
                                                    if (editText3 != null) {
                                                        // All twelve child views must be found before the
                                                        // binding is built, and the inflated root is cast to
                                                        // LinearLayout.
                                                        return (binding = new ListItemBinding3((LinearLayout) view, relativeLayout, textView,
                                                                textView2, textView3, imageView, imageView2, imageView3, textView4, button, editText,
                                                                editText2, editText3)).getRootLayout();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity is captured here, and updatePassword and its callbacks read this field, so they
        // depend on onViewCreated having run first.
        activity = getActivity();
        showProgress();
        // The stored user id is parsed with Integer.parseInt, so a non-numeric id throws
        // NumberFormatException here, before the button listener is attached.
        ApiClient.getInstance().getApi().getUserDt(Integer.parseInt(PricingPlanAdapter.getUserId())).enqueue(new UserDetailsCallback(this));
        ((Button) binding.button).setOnClickListener(new ClickActionListener(this, 4));
    }
}
