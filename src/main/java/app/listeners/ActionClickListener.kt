/*
 * Routes click handling for many unrelated activities through one View.OnClickListener, choosing
 * the branch by the integer type given at construction. Each branch casts the stored host to the
 * one activity class it expects and works directly on that activity's bindings, fields and
 * presenter. The kinds of work are: toggling view visibility, validating form input before a
 * presenter request, switching video players in and out of fullscreen, disconnecting billing
 * helpers and dismissing payment dialogs, preparing a PDF download, and navigating to other
 * screens or the dialer. The caller must pair each type with the matching host class, because a
 * mismatch fails at the cast.
 */
package app.listeners

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.analytics.AnalyticsLogger
import com.appx.core.Appx
import com.appx.core.activity.AadharActivity
import com.appx.core.activity.AlarmSetActivity
import com.appx.core.activity.CartActivity
import com.appx.core.activity.CategorizedCourseActivity
import com.appx.core.activity.ChangePasswordActivity
import com.appx.core.activity.CounsellingActivity
import com.appx.core.activity.CourseActivity
import com.appx.core.activity.CourseDetailActivity
import com.appx.core.activity.CourseInstallmentActivity
import com.appx.core.activity.CustomExoPlayerActivity
import com.appx.core.activity.DownloadsActivity
import com.appx.core.activity.FolderLevelCoursesActivity
import com.appx.core.activity.FolderNewCourseDetailActivity
import com.appx.core.activity.ForgotPasswordActivity
import com.appx.core.activity.GoogleDriveCourseActivity
import com.appx.core.activity.InstantDoubtsAnswerActivity
import com.appx.core.activity.LinkedCourseActivity
import com.appx.core.activity.MyHelpActivity
import com.appx.core.activity.NewCartActivity
import com.appx.core.activity.NewOTPSignUpActivity
import com.appx.core.activity.NewPDFViewerActivity
import com.appx.core.activity.OTPSignUpActivity
import com.appx.core.activity.OfflineCenterCoursesActivity
import com.appx.core.activity.OnBoardingActivity
import com.appx.core.activity.OpeningActivity
import com.appx.core.activity.PDFNotesDynamicActivity
import com.appx.core.activity.PdfWebViewActivity
import com.appx.core.activity.PreferenceCategoryActivity
import com.appx.core.activity.SignUpActivity
import com.appx.core.activity.StockTrackerActivity
import com.appx.core.activity.StoreActivity
import com.appx.core.model.NewDownloadModel
import com.appx.core.model.PurchaseNotificationModel
import com.appx.core.model.PurchaseType
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import app.ui.HelpFragment
import app.navigation.FragmentNavigator
import app.form.AppUtils

import com.appx.core.activity.CustomAppCompatActivity as BaseActivity
import java.io.IOException
import java.util.HashMap

/**
 * The listener holds no state of its own beyond host and type, so one instance always runs the
 * same branch. Any type outside 0 to 28 falls through to the else branch, which expects a
 * StoreActivity.
 */
class ActionClickListener(val host: BaseActivity, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Set to false only in case 18, when the district field is required and empty. Case 20
        // reads it as its default result when e.H() is false, and there it is still true.
        var valid: Boolean = true
        when (type) {
            // Hides the progress layout and shows the content layout, in that order.
            0 -> {
                val activity = host as AadharActivity
                (activity.binding.progressLayout as RelativeLayout).setVisibility(View.GONE)
                (activity.binding.contentLayout as LinearLayout).setVisibility(View.VISIBLE)
            }
            // The static helper receives the host as its only argument, so the host must really be
            // an AlarmSetActivity.
            1 -> AlarmSetActivity.openAlarmSet(host as AlarmSetActivity)
            2 -> {
                val activity = host as CartActivity
                activity.paymentBinding.footerPanel.setVisibility(View.VISIBLE)
            }
            3 -> (host as CategorizedCourseActivity).paymentBinding.footerPanel.setVisibility(View.VISIBLE)
            4 -> {
                val activity = host as ChangePasswordActivity
                // Both fields go through b_2.g and are then compared as plain strings. The checks
                // run in a fixed order: empty password, empty confirmation, mismatch, then
                // strength. Only the first failing check shows a toast.
                val password = android.support.v4.media.b_2.g((activity.binding.newPasswordField) as EditText)
                val confirm = android.support.v4.media.b_2.g((activity.binding.confirmPasswordField) as EditText)
                if (password.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(2132017535), Toast.LENGTH_SHORT).show()
                } else if (confirm.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(2132018163), Toast.LENGTH_SHORT).show()
                } else if (password != confirm) {
                    Toast.makeText(activity, activity.getResources().getString(2132018121), Toast.LENGTH_SHORT).show()
                } else {
                    // Reads the same field again, so it holds the same text as password. The
                    // strength rule below is applied to this value.
                    val newPassword = android.support.v4.media.b_2.g((activity.binding.newPasswordField) as EditText)
                    // When e.o() is true, the whole password must match
                    // ChangePasswordActivity.PASSWORD_PATTERN, since matches() needs a full match.
                    // Otherwise any non-empty value of at least 6 characters passes. For example,
                    // "abc12" has 5 characters and fails the length rule, while "abc123" passes
                    // it.
                    if (if (com.paytm.pgsdk.e.o()) {
                            if (AppUtils.isNullOrEmpty(newPassword) || !ChangePasswordActivity.PASSWORD_PATTERN.matcher(newPassword).matches()) {
                                false
                            } else {
                                true
                            }
                        } else {
                            if (AppUtils.isNullOrEmpty(newPassword) || newPassword.length < 6) {
                                false
                            } else {
                                true
                            }
                        }
                    ) {
                        // A new dialog is built on each accepted click and stored in the
                        // activity's progressDialog field, replacing any earlier one. It is made
                        // non-cancelable and shown before changePassword is called, which receives
                        // the user id, password, token and the activity.
                        activity.progressDialog = ProgressDialog(activity).apply {
                            this.setTitle(activity.getResources().getString(2132018196))
                        }
                        activity.progressDialog.setMessage(activity.getResources().getString(2132017314))
                        activity.progressDialog.setCancelable(false)
                        activity.progressDialog.show()
                        activity.presenter.changePassword(activity.userId, password, activity.token, activity)
                    } else if (com.paytm.pgsdk.e.o()) {
                        Toast.makeText(activity, activity.getResources().getString(2132018125), Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(2132018124), Toast.LENGTH_LONG).show()
                    }
                }
            }
            // Cases 5, 6, 10 and 15 share one pattern: disconnect the billing helper, then dismiss
            // the payment UI. Here paymentSheet is asserted non-null, so a null sheet throws
            // NullPointerException after the disconnect has already run.
            5 -> {
                val activity = host as CounsellingActivity
                activity.playBillingHelper.disconnect()
                activity.paymentSheet!!.dismiss()
            }
            6 -> {
                val activity = host as CourseActivity
                activity.billingHelper.disconnect()
                activity.paymentDialog.dismiss()
            }
            7 -> (host as CourseDetailActivity).paymentBinding.footerPanel.setVisibility(View.VISIBLE)
            8 -> CourseInstallmentActivity.openInstallments(host as CourseInstallmentActivity)
            // isFullScreen decides which way the toggle goes and is flipped at the end of each
            // branch, so the two branches must stay mirror images. Leaving fullscreen requests
            // orientation 1 (portrait), clears the system UI flags with 0, shows the action bar,
            // and gives the video container full width with a fixed height from a dimension
            // resource.
            9 -> {
                val activity = host as CustomExoPlayerActivity
                if (activity.isFullScreen) {
                    activity.requestedOrientation = 1
                    val fullScreenButton = activity.fullScreenBtn
                    fullScreenButton.setImageDrawable(ContextCompat.getDrawable(activity, 2131231014))
                    activity.getWindow().getDecorView().setSystemUiVisibility(0)
                    if (activity.getSupportActionBar() != null) {
                        activity.getSupportActionBar()!!.show()
                    }
                    (activity.binding.playerView as PlayerView).setResizeMode(0)
                    // The params object is changed in place and then passed back through
                    // setLayoutParams. The reassignment is what makes the view lay itself out
                    // again with the new size.
                    val layoutParams = (activity.binding.videoViewLayout as LinearLayout).getLayoutParams()
                    layoutParams.width = -1
                    layoutParams.height = activity.getResources().getDimensionPixelSize(2131166056)
                    (activity.binding.videoViewLayout as LinearLayout).setLayoutParams(layoutParams)
                    activity.isFullScreen = false
                } else {
                    // Entering fullscreen requests orientation 6 (sensor landscape) and sets
                    // system UI flag 4. The container is then made to fill its parent in both
                    // directions, because -1 is MATCH_PARENT.
                    activity.requestedOrientation = 6
                    activity.getWindow().getDecorView().setSystemUiVisibility(4)
                    val fullScreenButton2 = activity.fullScreenBtn
                    fullScreenButton2.setImageDrawable(ContextCompat.getDrawable(activity, 2131231048))
                    if (activity.getSupportActionBar() != null) {
                        activity.getSupportActionBar()!!.hide()
                    }
                    // Tablets use resize mode 1. Other devices take their mode from
                    // AppUtils.getVideoResizeMode().
                    if (!AppUtils.isTablet(activity)) {
                        (activity.binding.playerView as PlayerView).setResizeMode(AppUtils.getVideoResizeMode())
                    } else {
                        (activity.binding.playerView as PlayerView).setResizeMode(1)
                    }
                    val layoutParams2 = (activity.binding.videoViewLayout as LinearLayout).getLayoutParams()
                    layoutParams2.width = -1
                    layoutParams2.height = -1
                    (activity.binding.videoViewLayout as LinearLayout).setLayoutParams(layoutParams2)
                    activity.isFullScreen = true
                }
            }
            10 -> {
                val activity = host as FolderLevelCoursesActivity
                activity.playBillingHelper.disconnect()
                activity.paymentDialog.dismiss()
            }
            // Records a buy click, clears any stored installment choice, saves a purchase
            // notification, and then either shows a toast or starts the purchase.
            11 -> {
                val activity = host as FolderNewCourseDetailActivity
                // Analytics are only logged when all three configuration strings are present
                val analyticsHandler =
                    if (AppUtils.isNullOrEmpty(AppUtils.getString(2132017627)) || AppUtils.isNullOrEmpty(
                            AppUtils.getString(
                                2132017636
                            )
                        ) || AppUtils.isNullOrEmpty(AppUtils.getString(2132017628))
                    ) {
                        null
                    } else {
                        AnalyticsLogger(Appx.instance)
                    }
                // The bundle is always built, but it is logged only when all three strings exist
                // and the handler is not null.
                val bundle = Bundle()
                bundle.putString("id", activity.courseModel.id)
                bundle.putString("type", "Course")
                bundle.putString("title", activity.courseModel.courseName)
                if (analyticsHandler != null) {
                    analyticsHandler.logEvent("BUY_NOW_CLICKED_COURSE", bundle)
                }
                val appPreferences = AppUtils.getAppPreferences(activity)
                // Writing null through putString removes the COURSE_INSTALLMENT_MODEL key. apply()
                // saves it asynchronously, without blocking this click.
                appPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", null).apply()
                val notificationModel = PurchaseNotificationModel(
                    activity.courseModel.courseName,
                    activity.courseModel.id,
                    activity.courseModel.courseThumbnail,
                    activity.courseModel.test_series_id,
                    PurchaseType.FolderCourse
                )
                AppUtils.saveAndNotifyPurchase(activity, notificationModel)
                // Integer.parseInt throws NumberFormatException for a price that is not a whole
                // number, such as "" or "99.5". The toast is shown only when both parts of the
                // condition hold. For example, a price of "100" always goes to startPurchase.
                if (Integer.parseInt(activity.courseModel.price) < 0 && "0" == activity.courseModel.isPaid.toString()) {
                    Toast.makeText(activity, AppUtils.getString(2132018214), Toast.LENGTH_SHORT).show()
                } else {
                    activity.startPurchase(activity.courseModel)
                }
            }
            // When b_2.l on the email field returns true, only a toast is shown. Otherwise the
            // error view is hidden, a progress dialog appears, and verifyEmailForOtp receives the
            // email text and the activity.
            12 -> {
                val activity = host as ForgotPasswordActivity
                if (androidx.appcompat.widget.b_2.l((activity.binding.emailField) as EditText)) {
                    Toast.makeText(activity, activity.getResources().getString(2132018170), Toast.LENGTH_SHORT).show()
                } else {
                    (activity.binding.errorView as TextView).setVisibility(View.GONE)
                    val email = android.support.v4.media.b_2.g((activity.binding.emailField) as EditText)
                    activity.showProgressDialog(activity.getResources().getString(2132018361))
                    activity.presenter.verifyEmailForOtp(email, activity)
                }
            }
            13 -> (host as GoogleDriveCourseActivity).discountLayout.setVisibility(View.VISIBLE)
            // Works like case 9 with four differences. The layout params belong to playerView
            // itself and are cast to LinearLayout.LayoutParams, so the player's parent must be a
            // LinearLayout. The UI flags are set before the orientation. Entering fullscreen uses
            // flags 4102. There is no separate tablet resize mode.
            14 -> {
                val activity = host as InstantDoubtsAnswerActivity
                if (activity.isFullScreen) {
                    val fullScreenButton = activity.fullScreenButton
                    fullScreenButton.setImageDrawable(ContextCompat.getDrawable(activity, 2131231014))
                    activity.window.decorView.systemUiVisibility = 0
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar!!.show()
                    }
                    activity.requestedOrientation = 1
                    (activity.binding.playerView as PlayerView).setResizeMode(0)
                    val layoutParams3 = (activity.binding.playerView as PlayerView).layoutParams
                    val playerLayoutParams = layoutParams3 as LinearLayout.LayoutParams
                    playerLayoutParams.width = -1
                    playerLayoutParams.height = activity.resources.getDimensionPixelSize(2131166056)
                    (activity.binding.playerView as PlayerView).layoutParams = playerLayoutParams
                    activity.isFullScreen = false
                } else {
                    val fullScreenButton = activity.fullScreenButton
                    fullScreenButton.setImageDrawable(ContextCompat.getDrawable(activity, 2131231048))
                    activity.window.decorView.systemUiVisibility = 4102
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar!!.hide()
                    }
                    activity.requestedOrientation = 6
                    (activity.binding.playerView as PlayerView).setResizeMode(AppUtils.getVideoResizeMode())
                    val layoutParams4 = (activity.binding.playerView as PlayerView).layoutParams
                    val fullScreenLayoutParams = layoutParams4 as LinearLayout.LayoutParams
                    fullScreenLayoutParams.width = -1
                    fullScreenLayoutParams.height = -1
                    (activity.binding.playerView as PlayerView).layoutParams = fullScreenLayoutParams
                    activity.isFullScreen = true
                }
            }
            15 -> {
                val activity = host as LinkedCourseActivity
                activity.playBillingHelper.disconnect()
                activity.paymentDialog.dismiss()
            }
            // Hides the floating button, the primary button and the list, then shows the root
            // frame as a container before replacing the fragment. The visibility changes come
            // first so the HelpFragment added under tag "HelpFragment" is the only visible
            // content.
            16 -> {
                val activity = host as MyHelpActivity
                (activity.binding.fab as FloatingActionButton).setVisibility(View.GONE)
                (activity.binding.primaryButton as TextView).setVisibility(View.GONE)
                (activity.binding.contentLayout as RecyclerView).setVisibility(View.GONE)
                (activity.binding.rootView as FrameLayout).setVisibility(View.VISIBLE)
                FragmentNavigator.replaceFragment(activity, 2131362596, HelpFragment(), "HelpFragment")
            }
            // Unlike the other billing cases, this one only disconnects and has no dialog to
            // dismiss.
            17 -> {
                val activity = host as NewCartActivity
                activity.playBillingHelper.disconnect()
            }
            // The k_2.e(activity) check gates everything else; when it is false, only a snackbar
            // is shown. After that the checks run in order: the name is required, the district is
            // required when e.H() is true, and the first spinner entry is rejected when e.d1() is
            // true. Each failure shows a snackbar and returns before any request is sent.
            18 -> {
                val activity = host as NewOTPSignUpActivity
                if (androidx.activity.k_2.e(activity)) {
                    val name = (activity.binding.nameField as EditText).text.toString().trim()
                    if (AppUtils.isNullOrEmpty(name)) {
                        Snackbar.make(activity.binding.root, activity.resources.getString(2132017545), Snackbar.LENGTH_LONG).show()
                    } else {
                        val info1 = (activity.binding.info1Field as EditText).text.toString().trim()
                        val info2 = (activity.binding.info2Field as EditText).text.toString().trim()
                        if (com.paytm.pgsdk.e.H()) {
                            if (AppUtils.isNullOrEmpty((activity.binding.districtField as EditText).text.toString().trim())) {
                                valid = false
                            }
                        }
                        // The return leaves onClick at once, so the progress bar and the request
                        // below are never reached.
                        if (!valid) {
                            Snackbar.make(activity.binding.root, activity.resources.getString(2132017524), Snackbar.LENGTH_LONG).show()
                            return
                        }
                        if ((activity.binding.stateSpinner as Spinner).selectedItemPosition == 0 && com.paytm.pgsdk.e.d1()) {
                            Snackbar.make(activity.binding.root, activity.resources.getString(2132018192), Snackbar.LENGTH_LONG).show()
                            return
                        }
                        (activity.binding.progressBar as ProgressBar).visibility = View.VISIBLE
                        activity.binding.submitButton.isEnabled = false
                        activity.binding.submitButton.isClickable = false
                        val params = HashMap<String, String>()
                        val userId = activity.loginManager.userId
                        params.put("userid", userId)
                        params.put("name", (activity.binding.nameField as EditText).text.toString().trim())
                        params.put("phone", activity.phone)
                        // The email key is added only for non-empty input, so the map has no
                        // "email" entry at all when the field is blank.
                        if (!AppUtils.isNullOrEmpty((activity.binding.emailField as EditText).text.toString().trim())) {
                            params.put("email", (activity.binding.emailField as EditText).text.toString().trim())
                        }
                        params.put("password", (activity.binding.passwordField as TextInputEditText).text.toString().trim())
                        // When e.d1() is false, the spinner is ignored and "state" is sent as an
                        // empty string. The "district" key is added only under e.H(), the same
                        // flag that made it required above.
                        val str = if (com.paytm.pgsdk.e.d1()) {
                            (activity.binding.stateSpinner as Spinner).selectedItem.toString()
                        } else {
                            ""
                        }
                        params.put("state", str)
                        params.put("info_1", (activity.binding.info1Field as EditText).text.toString().trim())
                        params.put("info_2", (activity.binding.info2Field as EditText).text.toString().trim())
                        if (com.paytm.pgsdk.e.H()) {
                            params.put("district", (activity.binding.districtField as EditText).text.toString().trim())
                        }
                        activity.presenter.updateProfileThroughOTP(params, activity)
                    }
                } else {
                    Snackbar.make(activity.binding.root, activity.resources.getString(2132018053), Snackbar.LENGTH_LONG).show()
                }
            }
            // Only IOException is caught. Any other exception from startDownload propagates and
            // leaves isDownloading true. The "Downloading File" toast is shown before the call, so
            // it appears even when the download fails at once.
            19 -> {
                val activity = host as NewPDFViewerActivity
                // Set before the download starts and cleared again if startDownload throws
                // IOException.
                activity.isDownloading = true
                try {
                    Toast.makeText(activity, "Downloading File", Toast.LENGTH_LONG).show()
                    activity.startDownload()
                } catch (e: IOException) {
                    e.printStackTrace()
                    activity.isDownloading = false
                    Toast.makeText(activity, "Download failed", Toast.LENGTH_LONG).show()
                }
            }
            // Follows case 18's order, with four differences. Spinner position 0 is rejected
            // whenever a state is checked, with no e.d1() condition. The request carries
            // devicetoken and mydeviceid instead of email, password and info fields. getAndroidId
            // is asserted non-null, so a null id throws NullPointerException after the button has
            // already been disabled.
            20 -> {
                val activity = host as OTPSignUpActivity
                if (androidx.activity.k_2.e(activity)) {
                    // trim with the predicate it <= ' ' strips leading and trailing spaces and
                    // control characters, the same set String.trim removes.
                    val name: String = activity.binding.nameField.text.toString().trim({ it <= ' ' })
                    if (AppUtils.isNullOrEmpty(name)) {
                        Snackbar.make(activity.binding.root, activity.resources.getString(2132017545), Snackbar.LENGTH_LONG).show()
                    } else {
                        // The district must be non-empty only when e.H() is true. Otherwise the
                        // condition takes valid, which is still true here.
                        if (if (com.paytm.pgsdk.e.H()) {
                                !AppUtils.isNullOrEmpty(activity.binding.districtField.text.toString().trim({ it <= ' ' }))
                            } else {
                                valid
                            }
                        ) {
                            if ((activity.binding.stateSpinner as Spinner).selectedItemPosition != 0) {
                                activity.binding.progressBar.visibility = View.VISIBLE
                                activity.binding.submitButton.isEnabled = false
                                activity.binding.submitButton.isClickable = false
                                val params = HashMap<String, String>()
                                params.put("userid", activity.loginManager.userId)
                                params.put("name", activity.binding.nameField.text.toString().trim({ it <= ' ' }))
                                params.put("phone", activity.phone)
                                params.put("state", (activity.binding.stateSpinner as Spinner).selectedItem.toString())
                                params.put("devicetoken", activity.loginManager.deviceToken)
                                params.put("mydeviceid", AppUtils.getAndroidId(activity.deviceContext)!!)
                                if (com.paytm.pgsdk.e.H()) {
                                    params.put("district", activity.binding.districtField.text.toString().trim({ it <= ' ' }))
                                }
                                activity.presenter.updateProfileThroughOTP(params, activity)
                            } else {
                                Snackbar.make(activity.binding.root, activity.resources.getString(2132018192), Snackbar.LENGTH_LONG).show()
                            }
                        } else {
                            Snackbar.make(activity.binding.root, activity.resources.getString(2132017524), Snackbar.LENGTH_LONG).show()
                        }
                    }
                } else {
                    Snackbar.make(activity.binding.root, activity.resources.getString(2132018053), Snackbar.LENGTH_LONG).show()
                }
            }
            21 -> (host as OfflineCenterCoursesActivity).loadingView.setVisibility(View.VISIBLE)
            // When currentPage() returns more than 2, the activity opens OpeningActivity, finishes
            // itself and returns. Otherwise the pager is set to whatever index currentPage()
            // returns.
            22 -> {
                val activity = host as OnBoardingActivity
                if (activity.currentPage() > 2) {
                    activity.startActivity(Intent(activity, OpeningActivity::class.java))
                    activity.finish()
                    return
                }
                (activity.binding.pager as ViewPager).setCurrentItem(activity.currentPage())
            }
            // ACTION_DIAL with a bare "tel:" opens the dialer with no number filled in. DIAL only
            // shows the dialer and places no call, so it needs no call permission.
            23 -> {
                val activity = host as OpeningActivity
                val dialIntent = Intent("android.intent.action.DIAL")
                dialIntent.data = Uri.parse("tel:")
                activity.startActivity(dialIntent)
            }
            24 -> (host as PDFNotesDynamicActivity).loadingView.setVisibility(View.VISIBLE)
            // Prepares a PDF download and hands it to the downloads screen. isDownloadStarted is
            // reset and the menu button is hidden before any branch runs. From API level 33
            // upward, the READ_EXTERNAL_STORAGE check is skipped. Below that, a granted permission
            // (0 is PERMISSION_GRANTED) follows the same download path, a needed rationale shows a
            // toast, and otherwise the permission is requested with code 10011.
            25 -> {
                val activity = host as PdfWebViewActivity
                activity.isDownloadStarted = false
                val itemUrl = activity.pdfUrl
                val title = activity.pdfTitle
                (activity.binding.fab as com.github.clans.fab.FloatingActionButton).setVisibility(View.GONE)
                if (Build.VERSION.SDK_INT >= 33) {
                    // Any exception while reading the selected course falls back to a model with
                    // type "pdf", a validity taken from null and an empty course id. Otherwise the
                    // type is "pdf-1" only when folderWiseCourse equals "1"; for example, "0" or
                    // null gives "pdf".
                    val newDownloadModel = try {
                        val courseModel = activity.courseSelector.selectedCourseModel
                        val savePath = AppUtils.createPdfFilePath(activity.loginManager.storagePreference, activity)
                        val downloadType =
                            if (courseModel.folderWiseCourse == "1") {
                                "pdf-1"
                            } else {
                                "pdf"
                            }
                        NewDownloadModel("0", title, "", itemUrl, savePath, downloadType, "0", activity.folderName, AppUtils.getValidityDate(courseModel), courseModel.id, "-1")
                    } catch (e: Exception) {
                        NewDownloadModel("0", title, "", itemUrl, AppUtils.createPdfFilePath(activity.loginManager.storagePreference, activity), "pdf", "0", activity.folderName, AppUtils.getValidityDate(null), "", "-1")
                    }
                    // A non-empty pdfKey marks the download as encrypted with "1" and attaches the
                    // key. An empty key leaves both settings at their defaults.
                    if (!AppUtils.isNullOrEmpty(activity.pdfKey)) {
                        newDownloadModel.setEncryption("1")
                        newDownloadModel.setKey(activity.pdfKey)
                    }
                    activity.downloadViewModel.setLatestPdfDownloadModel(newDownloadModel)
                    val intent2 = Intent(activity, DownloadsActivity::class.java)
                    intent2.putExtra("tab", 1)
                    // finish() does not end this method, so startActivity still runs and opens
                    // DownloadsActivity with a tab extra of 1.
                    activity.finish()
                    activity.startActivity(intent2)
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    val newDownloadModel2 = try {
                        val courseModel2 = activity.courseSelector.selectedCourseModel
                        val savePath2 = AppUtils.createPdfFilePath(activity.loginManager.storagePreference, activity)
                        val downloadType2 =
                            if (courseModel2.folderWiseCourse == "1") {
                                "pdf-1"
                            } else {
                                "pdf"
                            }
                        NewDownloadModel("0", title, "", itemUrl, savePath2, downloadType2, "0", activity.folderName, AppUtils.getValidityDate(courseModel2), courseModel2.id, "-1")
                    } catch (e: Exception) {
                        NewDownloadModel("0", title, "", itemUrl, AppUtils.createPdfFilePath(activity.loginManager.storagePreference, activity), "pdf", "0", activity.folderName, AppUtils.getValidityDate(null), "", "-1")
                    }
                    if (!AppUtils.isNullOrEmpty(activity.pdfKey)) {
                        newDownloadModel2.setEncryption("1")
                        newDownloadModel2.setKey(activity.pdfKey)
                    }
                    activity.downloadViewModel.setLatestPdfDownloadModel(newDownloadModel2)
                    val intent4 = Intent(activity, DownloadsActivity::class.java)
                    intent4.putExtra("tab", 1)
                    activity.finish()
                    activity.startActivity(intent4)
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(activity, activity.resources.getString(2132018411), Toast.LENGTH_LONG).show()
                } else {
                    // The result arrives in the activity's permission callback with request code
                    // 10011. No download model is created on this path.
                    ActivityCompat.requestPermissions(activity, arrayOf("android.permission.READ_EXTERNAL_STORAGE"), 10011)
                }
            }
            26 -> {
                val activity = host as PreferenceCategoryActivity
            }
            // Opens the dialer with a fixed number filled in. As with ACTION_DIAL in case 23, the
            // user still has to start the call.
            27 -> {
                val activity = host as SignUpActivity
                val callIntent = Intent("android.intent.action.DIAL")
                callIntent.data = Uri.parse("tel:5555550100")
                activity.startActivity(callIntent)
            }
            28 -> {
                val activity = host as StockTrackerActivity
                activity.currentPage()
            }
            else -> (host as StoreActivity).applyCoupon.setVisibility(View.VISIBLE)
        }
    }
}
