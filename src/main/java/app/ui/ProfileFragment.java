/*
 * Loads the signed-in user's details from the server and shows them as a profile screen, with
 * links for the password, Aadhaar upload, profile update, account disabling, screenshots and
 * refer-and-earn. onCreateView binds the views. onViewCreated reads the container id from the
 * arguments, starts loadProfile, and then sets labels, visibility and click listeners. loadProfile
 * checks for a network and fetches the user record. It then fills the views, saves parts of the
 * record to preferences, and refreshes the home-screen greeting when ContentFragment.observer is
 * set. openSecurityScreen swaps ChangePasswordFragment into the container whose id arrives in the
 * "container" argument.
 */
package app.ui;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.GeneralResponse;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.List;

import app.api.ApiClient;
import app.ui.binding.HomeSliderBinding;
import app.ui.binding.ProfileBinding;
import app.callback.ResultCallback;
import app.form.AppUtils;
import app.listeners.CourseTabsClickListener;

public class ProfileFragment extends PaymentFragment {
    /**
     * containerId stays -1 until onViewCreated reads the "container" argument; openSecurityScreen
     * relies on the real id.
     */
    public ProfileFragment() {
        super();
        this.containerId = -1;
    }
    
    /**
     * Set in onCreateView. The response handlers here and ProfileUpdateCallback reach every view
     * through it.
     */
    public ProfileBinding binding;
    /**
     * Cached in onViewCreated. It is used by the 401 branches here and in ProfileUpdateCallback,
     * and for reading a string resource.
     */
    public androidx.fragment.app.FragmentActivity activity;
    public int containerId;
    /**
     * Id of the loaded user, copied from the first record of the last successful profile response;
     * null until then.
     */
    public String userId;
    
    /**
     * Replaces whatever sits in containerId with ChangePasswordFragment and records the change on
     * the back stack under "Security", so Back returns to the previous content.
     * commitAllowingStateLoss lets the transaction go through even after the activity has saved
     * its state, where commit would throw. A change made that way can be lost if the activity is
     * restored.
     */
    public final void openSecurityScreen()
    {
        final androidx.fragment.app.FragmentManager supportFragmentManager = this.getActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.addToBackStack("Security");
        fragmentTransaction.replace(this.containerId, new ChangePasswordFragment(), null);
        fragmentTransaction.commitAllowingStateLoss();
    }
    
    /**
     * True when ConnectivityManager reports an active network; a null NetworkInfo means there is
     * no default network. requireActivity throws if the fragment is not attached. The boxed result
     * is unboxed by the caller.
     */
    public final Boolean isNetworkAvailable() {
        return ((ConnectivityManager)this.requireActivity().getSystemService("connectivity")).getActiveNetworkInfo() != null;
    }
    
    /**
     * Every path ends with the swipe spinner stopped. Offline and transport failure show the
     * no-data layout and hide the retry button. An HTTP error other than 401 shows the no-data
     * layout, and a 401 goes to notifyPaymentCancelled. A success with at least one record fills
     * the profile. The user id from PricingPlanAdapter.getUserId() must parse as a decimal int, or
     * Integer.parseInt throws NumberFormatException before any request is made.
     */
    public final void loadProfile() {
        // The check runs on every call, so a pull-to-refresh while offline never reaches the
        // server.
        if (this.isNetworkAvailable()) {
            ApiClient.getInstance().getApi().getUserDt(Integer.parseInt(PricingPlanAdapter.getUserId())).enqueue(new ApiCallback<GeneralResponse>() {
                @Override
                public final void onFailure(final Call<GeneralResponse> apiCall, final Throwable t) {
                    // Treated exactly like the offline branch below.
                    ProfileFragment.this.binding.swipeRefresh.setRefreshing(false);
                    ProfileFragment.this.binding.profileLayout.setVisibility(View.GONE);
                    ProfileFragment.this.binding.noDataLayout.setVisibility(View.VISIBLE);
                    ProfileFragment.this.binding.retryButton.setVisibility(View.GONE);
                }
                
                @Override
                public final void onResponse(final Call<GeneralResponse> apiCall, final ApiResponse<GeneralResponse> apiResponse) {
                    // body is read only after isSuccessful passes; the other branches look at
                    // rawResponse.code instead.
                    if (apiResponse.isSuccessful()) {
                        // A successful response with null or empty data changes no view here; only
                        // the spinner is stopped at the end.
                        if (apiResponse.body.getData() != null && !apiResponse.body.getData().isEmpty()) {
                            final List<GeneralModel> data = apiResponse.body.getData();
                            // Only the first record is used. Its string form from gf.j_2().h is
                            // stored under "USER_DETAILS" in appPreferences. apply updates the
                            // in-memory values at once and writes to disk in the background.
                            ProfileFragment.this.appPreferences.edit().putString("USER_DETAILS", new gf.j_2().h(data.get(0))).apply();
                            // These five fields are set on every successful load, even when a
                            // value is null, which TextView shows as empty text.
                            ProfileFragment.this.binding.name.setText((CharSequence)data.get(0).getName());
                            ProfileFragment.this.binding.phone.setText((CharSequence)data.get(0).getPhone());
                            ProfileFragment.this.binding.email.setText((CharSequence)data.get(0).getEmail());
                            ProfileFragment.this.binding.username.setText((CharSequence)data.get(0).getUsername());
                            ProfileFragment.this.binding.password.setText((CharSequence)data.get(0).getPassword());
                            // District and the two info fields are written only when not blank, so
                            // a blank value leaves the previous text in place, for example after a
                            // pull-to-refresh.
                            if (!AppUtils.isBlank(data.get(0).getDistrict())) {
                                ProfileFragment.this.binding.district.setText((CharSequence)data.get(0).getDistrict());
                            }
                            if (!AppUtils.isBlank(data.get(0).getInfoOne())) {
                                // Each info value is also saved, under "info_1" or "info_2", in
                                // the default shared preferences of preferenceHelper's context.
                                PreferenceManager.getDefaultSharedPreferences(ProfileFragment.this.preferenceHelper.context).edit().putString("info_1", data.get(0).getInfoOne()).apply();
                                ProfileFragment.this.binding.infoOne.setText((CharSequence)data.get(0).getInfoOne());
                            }
                            if (!AppUtils.isBlank(data.get(0).getInfoTwo())) {
                                PreferenceManager.getDefaultSharedPreferences(ProfileFragment.this.preferenceHelper.context).edit().putString("info_2", data.get(0).getInfoTwo()).apply();
                                ProfileFragment.this.binding.infoTwo.setText((CharSequence)data.get(0).getInfoTwo());
                            }
                            // The update-password link is shown only when the password string is
                            // non-empty; an empty string hides it.
                            if (data.get(0).getPassword().isEmpty()) {
                                ProfileFragment.this.binding.updatePassword.setVisibility(View.GONE);
                            }
                            else {
                                ProfileFragment.this.binding.updatePassword.setVisibility(View.VISIBLE);
                            }
                            ProfileFragment.this.userId = data.get(0).getId();
                            ProfileFragment.this.binding.profileLayout.setVisibility(View.VISIBLE);
                            ProfileFragment.this.binding.noDataLayout.setVisibility(View.GONE);
                            // The Aadhaar block appears only when the leading check passes and
                            // both the image and the status are non-null; otherwise it is hidden.
                            if (com.paytm.pgsdk.e.K() && data.get(0).getAadharImage() != null && data.get(0).getAadharStatus() != null) {
                                ProfileFragment.this.binding.aadhaarLayout.setVisibility(View.VISIBLE);
                                // A blank image with status 0 means nothing has been uploaded yet,
                                // so the upload button shows and the status label hides. Every
                                // other combination shows the label instead.
                                if (AppUtils.isBlank(data.get(0).getAadharImage()) && data.get(0).getAadharStatus() == 0) {
                                    ProfileFragment.this.binding.uploadAadhaar.setVisibility(View.VISIBLE);
                                    ProfileFragment.this.binding.aadhaarStatus.setVisibility(View.GONE);
                                }
                                else {
                                    ProfileFragment.this.binding.uploadAadhaar.setVisibility(View.GONE);
                                    ProfileFragment.this.binding.aadhaarStatus.setVisibility(View.VISIBLE);
                                    // Only two cases set the label's text and colour: a non-blank
                                    // image with status 0 gives the in-progress text, and with
                                    // status 1 the approved text. Other pairs, such as a blank
                                    // image with status 1 or any status other than 0 or 1, keep
                                    // the label's existing text and colour.
                                    if (!AppUtils.isBlank(data.get(0).getAadharImage()) && data.get(0).getAadharStatus() == 0) {
                                        ProfileFragment.this.binding.aadhaarStatus.setText((CharSequence)"Aadhaar Verification is in Progress");
                                        ProfileFragment.this.binding.aadhaarStatus.setTextColor(d0.a_2.b(ProfileFragment.this.context, 2131100904));
                                    }
                                    if (!AppUtils.isBlank(data.get(0).getAadharImage()) && data.get(0).getAadharStatus() == 1) {
                                        ProfileFragment.this.binding.aadhaarStatus.setText((CharSequence)"Aadhaar Approved");
                                        ProfileFragment.this.binding.aadhaarStatus.setTextColor(d0.a_2.b(ProfileFragment.this.context, 2131100008));
                                    }
                                }
                            }
                            else {
                                // Hiding the block here also undoes a previous load that showed
                                // it.
                                ProfileFragment.this.binding.aadhaarLayout.setVisibility(View.GONE);
                            }
                            // Refresh the greeting shown on the home screen, if it is open
                            final Helper helper = ContentFragment.observer;
                            // observer is static on ContentFragment, and when it is null the
                            // greeting is left alone. The name used is the one already held by
                            // that fragment's preferenceHelper, not the one just received.
                            if (helper != null) {
                                if (!AppUtils.isBlank(helper.fragment.preferenceHelper.getName())) {
                                    final HomeSliderBinding binding = helper.fragment.binding;
                                    // A null binding reaches throw null, which raises
                                    // NullPointerException after the s2.o_2.u call.
                                    if (binding == null) {
                                        s2.o_2.u("binding");
                                        throw null;
                                    }
                                    final TextView hintView = binding.hintView;
                                    // Arrays.copyOf only copies the two-element array to the same
                                    // length. The text becomes the string resource, a space, the
                                    // title-cased stored name and an exclamation mark.
                                    final String format = String.format("%s %s!", Arrays.copyOf(new Object[] { AppUtils.getString(2132017726), AppUtils.toTitleCase(helper.fragment.preferenceHelper.getName()) }, 2));
                                    s2.o_2.l(format, "format(format, *args)");
                                    hintView.setText((CharSequence)format);
                                }
                                else {
                                    final HomeSliderBinding binding = helper.fragment.binding;
                                    if (binding == null) {
                                        s2.o_2.u("binding");
                                        throw null;
                                    }
                                    // Without a stored name, the hint falls back to a second
                                    // string resource that contains no name.
                                    binding.hintView.setText((CharSequence)AppUtils.getString(2132017727));
                                }
                            }
                        }
                    }
                    else if (401 == apiResponse.rawResponse.code) {
                        // On HTTP 401, the activity call and notifyPaymentCancelled run, and the
                        // profile and no-data layouts keep their current visibility.
                        final androidx.fragment.app.FragmentActivity activity = ProfileFragment.this.activity;
                        androidx.appcompat.widget.b_2.h(activity, 2132018367, activity, 0);
                        ProfileFragment.this.notifyPaymentCancelled();
                    }
                    else {
                        // Any other unsuccessful status shows the no-data layout; the retry
                        // button's visibility is not touched here.
                        ProfileFragment.this.binding.profileLayout.setVisibility(View.GONE);
                        ProfileFragment.this.binding.noDataLayout.setVisibility(View.VISIBLE);
                    }
                    // All three response branches reach this, so the spinner stops whatever the
                    // outcome.
                    ProfileFragment.this.binding.swipeRefresh.setRefreshing(false);
                }
            });
        }
        else {
            // Offline: no request is made, and the screen is set exactly as in onFailure.
            this.binding.swipeRefresh.setRefreshing(false);
            this.binding.profileLayout.setVisibility(View.GONE);
            this.binding.noDataLayout.setVisibility(View.VISIBLE);
            this.binding.retryButton.setVisibility(View.GONE);
        }
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflates without a parent and without attaching. The root, later cast to
        // SwipeRefreshLayout, is returned for the host to attach.
        final View inflate = layoutInflater.inflate(2131558821, (ViewGroup)null, false);
        // n is updated before each lookup, so when a lookup comes back null the exception at the
        // end names that view's resource. Each nested if stands for one required view.
        int n = 2131361811;
        final LinearLayout linearLayout = (LinearLayout) l5.f_2.J(inflate, 2131361811);
        if (linearLayout != null) {
            n = 2131362286;
            final TextView textView = (TextView) l5.f_2.J(inflate, 2131362286);
            if (textView != null) {
                n = 2131362311;
                final TextView textView2 = (TextView) l5.f_2.J(inflate, 2131362311);
                if (textView2 != null) {
                    n = 2131362321;
                    final TextView textView3 = (TextView) l5.f_2.J(inflate, 2131362321);
                    if (textView3 != null) {
                        n = 2131362322;
                        // Some lookups are only null-checked and not kept: those views must exist
                        // in the layout but are not part of the binding.
                        if (l5.f_2.J(inflate, 2131362322) != null) {
                            n = 2131362323;
                            final RelativeLayout relativeLayout = (RelativeLayout) l5.f_2.J(inflate, 2131362323);
                            if (relativeLayout != null) {
                                n = 2131362324;
                                if (l5.f_2.J(inflate, 2131362324) != null) {
                                    n = 2131362397;
                                    final RelativeLayout relativeLayout2 = (RelativeLayout) l5.f_2.J(inflate, 2131362397);
                                    if (relativeLayout2 != null) {
                                        n = 2131362589;
                                        if (l5.f_2.J(inflate, 2131362589) != null) {
                                            n = 2131362590;
                                            if (l5.f_2.J(inflate, 2131362590) != null) {
                                                n = 2131362591;
                                                if (l5.f_2.J(inflate, 2131362591) != null) {
                                                    n = 2131362592;
                                                    if (l5.f_2.J(inflate, 2131362592) != null) {
                                                        n = 2131362593;
                                                        if (l5.f_2.J(inflate, 2131362593) != null) {
                                                            n = 2131362630;
                                                            final TextView textView4 = (TextView) l5.f_2.J(inflate, 2131362630);
                                                            if (textView4 != null) {
                                                                n = 2131362631;
                                                                final LinearLayout linearLayout2 = (LinearLayout) l5.f_2.J(inflate, 2131362631);
                                                                if (linearLayout2 != null) {
                                                                    n = 2131362633;
                                                                    final TextView textView5 = (TextView) l5.f_2.J(inflate, 2131362633);
                                                                    if (textView5 != null) {
                                                                        n = 2131362634;
                                                                        final TextView textView6 = (TextView) l5.f_2.J(inflate, 2131362634);
                                                                        if (textView6 != null) {
                                                                            n = 2131362636;
                                                                            final RelativeLayout relativeLayout3 = (RelativeLayout) l5.f_2.J(inflate, 2131362636);
                                                                            if (relativeLayout3 != null) {
                                                                                n = 2131362637;
                                                                                final TextInputEditText textInputEditText = (TextInputEditText) l5.f_2.J(inflate, 2131362637);
                                                                                if (textInputEditText != null) {
                                                                                    // The inflated root is itself the
                                                                                    // SwipeRefreshLayout; the cast throws
                                                                                    // ClassCastException if the layout's root is another
                                                                                    // type.
                                                                                    final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)inflate;
                                                                                    n = 2131362639;
                                                                                    final Button button = (Button) l5.f_2.J(inflate, 2131362639);
                                                                                    if (button != null) {
                                                                                        n = 2131362641;
                                                                                        final TextView textView7 = (TextView) l5.f_2.J(inflate, 2131362641);
                                                                                        if (textView7 != null) {
                                                                                            n = 2131362735;
                                                                                            final TextView textView8 = (TextView) l5.f_2.J(inflate, 2131362735);
                                                                                            if (textView8 != null) {
                                                                                                n = 2131362736;
                                                                                                if (l5.f_2.J(inflate, 2131362736) != null) {
                                                                                                    n = 2131362737;
                                                                                                    final RelativeLayout relativeLayout4 = (RelativeLayout) l5.f_2.J(inflate, 2131362737);
                                                                                                    if (relativeLayout4 != null) {
                                                                                                        n = 2131362738;
                                                                                                        if (l5.f_2.J(inflate, 2131362738) != null) {
                                                                                                            n = 2131362740;
                                                                                                            final TextView textView9 = (TextView) l5.f_2.J(inflate, 2131362740);
                                                                                                            if (textView9 != null) {
                                                                                                                n = 2131362741;
                                                                                                                if (l5.f_2.J(inflate, 2131362741) != null) {
                                                                                                                    n = 2131362742;
                                                                                                                    final RelativeLayout relativeLayout5 = (RelativeLayout) l5.f_2.J(inflate, 2131362742);
                                                                                                                    if (relativeLayout5 != null) {
                                                                                                                        n = 2131362743;
                                                                                                                        if (l5.f_2.J(inflate, 2131362743) != null) {
                                                                                                                            n = 2131363238;
                                                                                                                            final RelativeLayout relativeLayout6 = (RelativeLayout) l5.f_2.J(inflate, 2131363238);
                                                                                                                            if (relativeLayout6 != null) {
                                                                                                                                n = 2131363449;
                                                                                                                                final TextView textView10 = (TextView) l5.f_2.J(inflate, 2131363449);
                                                                                                                                if (textView10 != null) {
                                                                                                                                    n = 2131363623;
                                                                                                                                    final Button button2 = (Button) l5.f_2.J(inflate, 2131363623);
                                                                                                                                    if (button2 != null) {
                                                                                                                                        n = 2131363726;
                                                                                                                                        final TextView textView11 = (TextView) l5.f_2.J(inflate, 2131363726);
                                                                                                                                        if (textView11 != null) {
                                                                                                                                            n = 2131364092;
                                                                                                                                            final TextView textView12 = (TextView) l5.f_2.J(inflate, 2131364092);
                                                                                                                                            if (textView12 != null) {
                                                                                                                                                n = 2131364093;
                                                                                                                                                final TextView textView13 = (TextView) l5.f_2.J(inflate, 2131364093);
                                                                                                                                                if (textView13 != null) {
                                                                                                                                                    n = 2131364106;
                                                                                                                                                    if (l5.f_2.J(inflate, 2131364106) != null) {
                                                                                                                                                        n = 2131364107;
                                                                                                                                                        if (l5.f_2.J(inflate, 2131364107) != null) {
                                                                                                                                                            n = 2131364108;
                                                                                                                                                            if (l5.f_2.J(inflate, 2131364108) != null) {
                                                                                                                                                                n = 2131364109;
                                                                                                                                                                if (l5.f_2.J(inflate, 2131364109) != null) {
                                                                                                                                                                    n = 2131364110;
                                                                                                                                                                    if (l5.f_2.J(inflate, 2131364110) != null) {
                                                                                                                                                                        n = 2131364127;
                                                                                                                                                                        final RelativeLayout relativeLayout7 = (RelativeLayout) l5.f_2.J(inflate, 2131364127);
                                                                                                                                                                        if (relativeLayout7 != null) {
                                                                                                                                                                            // The root is passed twice, as the binding's root
                                                                                                                                                                            // and as its swipe-refresh view. The argument order
                                                                                                                                                                            // must match ProfileBinding's constructor, because
                                                                                                                                                                            // several arguments share a type and a swap would
                                                                                                                                                                            // still compile.
                                                                                                                                                                            this.binding = new ProfileBinding(swipeRefreshLayout, linearLayout, textView, textView2, textView3, relativeLayout, relativeLayout2, textView4, linearLayout2, textView5, textView6, relativeLayout3, textInputEditText, swipeRefreshLayout, button, textView7, textView8, relativeLayout4, textView9, relativeLayout5, relativeLayout6, textView10, button2, textView11, textView12, textView13, relativeLayout7);
                                                                                                                                                                            return (View)swipeRefreshLayout;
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns n into the resource's
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // activity is cached before loadProfile, so the 401 branch and the resource read below can
        // use it.
        this.activity = this.getActivity();
        // requireArguments throws IllegalStateException if the fragment has no arguments; a
        // missing "container" key reads as 0.
        this.containerId = this.requireArguments().getInt("container");
        // The request starts before the listeners and labels below are set; the views it touches
        // already exist from onCreateView.
        this.loadProfile();
        boolean showPassword;
        // The arguments were already required above, so the catch covers any other failure in
        // reading the flag and treats it as false.
        try {
            showPassword = this.getArguments().getBoolean("showPassword", false);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            showPassword = false;
        }
        // With showPassword set, the password screen opens at once in containerId, and the back
        // stack entry leads back to the profile.
        if (showPassword) {
            this.openSecurityScreen();
        }
        // The same listener class serves the upload button with 0 and the disable link with 1.
        this.binding.uploadAadhaar.setOnClickListener((View.OnClickListener)new AccountActionListener(this, 0));
        TextView updateProfileView;
        int visibility;
        // The update-profile link is hidden only when both calls in the condition return true, the
        // second one taking HIDE_UPDATE_PROFILE and "1"; in every other case it is visible.
        if (com.paytm.pgsdk.e.y1() && s2.o_2.e("1", com.paytm.pgsdk.e.y().getBasic().getHIDE_UPDATE_PROFILE())) {
            updateProfileView = this.binding.updateProfile;
            visibility = View.GONE;
        }
        else {
            updateProfileView = this.binding.updateProfile;
            visibility = View.VISIBLE;
        }
        updateProfileView.setVisibility(visibility);
        this.binding.updateProfile.setOnClickListener((View.OnClickListener)new ProfileClickListener(this, 0));
        this.binding.swipeRefresh.setOnRefreshListener(new ResultCallback(this, 18));
        this.binding.updatePassword.setOnClickListener((View.OnClickListener)new ReferralClickListener(this, 0));
        // Each link label is wrapped in a SpannableString and underlined from 0 to its full length
        // with flags 0. Three labels are literals and two come from string resources.
        final SpannableString spannableString = new SpannableString((CharSequence)"Update Password");
        spannableString.setSpan((Object)new UnderlineSpan(), 0, spannableString.length(), 0);
        this.binding.updatePassword.setText((CharSequence)spannableString);
        final SpannableString spannableString2 = new SpannableString((CharSequence)this.activity.getResources().getString(2132017439));
        spannableString2.setSpan((Object)new UnderlineSpan(), 0, spannableString2.length(), 0);
        this.binding.screenshotText.setText((CharSequence)spannableString2);
        final SpannableString spannableString3 = new SpannableString((CharSequence)AppUtils.getString(2132018522));
        spannableString3.setSpan((Object)new UnderlineSpan(), 0, spannableString3.length(), 0);
        this.binding.updateProfile.setText((CharSequence)spannableString3);
        final SpannableString spannableString4 = new SpannableString((CharSequence)"Disable Account");
        spannableString4.setSpan((Object)new UnderlineSpan(), 0, spannableString4.length(), 0);
        this.binding.disableAccount.setText((CharSequence)spannableString4);
        final SpannableString spannableString5 = new SpannableString((CharSequence)"Refer and Earn");
        spannableString5.setSpan((Object)new UnderlineSpan(), 0, spannableString5.length(), 0);
        this.binding.referAndEarn.setText((CharSequence)spannableString5);
        this.binding.disableAccount.setOnClickListener((View.OnClickListener)new AccountActionListener(this, 1));
        // The disable link is shown unconditionally, unlike the other optional links.
        this.binding.disableAccount.setVisibility(View.VISIBLE);
        TextView screenshotView;
        int visibility2;
        // The screenshot link shows only when the ACTIVATE_SCREENSHOT preference is true, which
        // defaults to false; 0 and 8 are View.VISIBLE and View.GONE.
        if (this.appPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            screenshotView = this.binding.screenshotText;
            visibility2 = 0;
        }
        else {
            screenshotView = this.binding.screenshotText;
            visibility2 = 8;
        }
        screenshotView.setVisibility(visibility2);
        this.binding.screenshotText.setOnClickListener((View.OnClickListener)new ProfileClickListener(this, 1));
        // These layouts are hidden unconditionally. loadProfile writes the district and info texts
        // but never changes these visibilities.
        this.binding.bottomLayout.setVisibility(View.GONE);
        this.binding.extraInfoLayout.setVisibility(View.GONE);
        this.binding.additionalLayout.setVisibility(View.GONE);
        this.binding.infoOneLayout.setVisibility(View.GONE);
        this.binding.infoTwoLayout.setVisibility(View.GONE);
        this.binding.districtLayout.setVisibility(View.GONE);
        this.binding.swipeRefresh.setRefreshing(true);
        this.binding.retryButton.setOnClickListener((View.OnClickListener)new CourseTabsClickListener(this, 29));
        // The configuration is the string stored under CONFIGURATION_MODEL, null when absent,
        // turned into a ConfigurationModel by gf.j_2().b. A null model counts as refer-and-earn
        // off.
        final ConfigurationModel configurationModel = new gf.j_2().b(this.appPreferences.getString("CONFIGURATION_MODEL", (String)null), ConfigurationModel.class);
        if (configurationModel != null && !AppUtils.isBlank(configurationModel.getEnableReferEarn())) {
            // Exactly "1" shows refer-and-earn; "0" or any other non-blank value hides it, and a
            // blank value hides it in the else branch.
            this.binding.referAndEarn.setVisibility((!configurationModel.getEnableReferEarn().equals("1")) ? View.GONE : View.VISIBLE);
        }
        else {
            this.binding.referAndEarn.setVisibility(View.GONE);
        }
        this.binding.referAndEarn.setOnClickListener((View.OnClickListener)new ReferralClickListener(this, 1));
    }
}
