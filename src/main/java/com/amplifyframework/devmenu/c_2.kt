/*
 * Routes one click callback to one of many screen-specific actions, chosen by the integer actionId
 * given at construction. Each branch casts the stored target to the screen type it expects. A
 * mismatched id and target therefore fails with a ClassCastException at click time, not when the
 * listener is built. The branches show permission prompts, start payments, toggle a player between
 * fullscreen and embedded, open other screens, and validate a sign-up form. The listener keeps no
 * state of its own; every change is written to fields of the target, and any id outside 0 to 28
 * falls through to the sign-up branch.
 */
package com.amplifyframework.devmenu

import com.appx.core.R
import android.Manifest
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.k_2
import androidx.viewpager.widget.ViewPager
import com.appx.core.activity.AadharActivity
import com.appx.core.activity.AlarmSetActivity
import com.appx.core.activity.BookOrderDetailActivity
import com.appx.core.activity.CartActivity
import com.appx.core.activity.CategorizedCourseActivity
import com.appx.core.activity.CounsellingActivity
import com.appx.core.activity.CourseInstallmentActivity
import com.appx.core.activity.DownloadsActivity
import com.appx.core.activity.EPSpecialWatchActivity
import com.appx.core.activity.EligibilityCalculatorActivity
import com.appx.core.activity.EligibilityCalculatorResultActivity
import com.appx.core.activity.ExoActivity
import com.appx.core.activity.FitAppSliderCourseActivity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCoursesActivity
import com.appx.core.activity.FolderLevelCoursesActivity
import com.appx.core.activity.InstructorSearchActivity
import com.appx.core.activity.LivePlayer1Activity
import com.appx.core.activity.MyCourseActivity
import com.appx.core.activity.MyPurchaseActivity
import com.appx.core.activity.NewPDFViewerActivity
import com.appx.core.activity.OTPAuthenticationActivity
import com.appx.core.activity.OTPSignInActivity
import com.appx.core.activity.OpeningActivity
import com.appx.core.activity.PDFDynamicCategoryActivity
import com.appx.core.activity.PaymentFormActivity
import com.appx.core.activity.PreferenceCategoryActivity
import com.appx.core.activity.ReferralActivity
import com.appx.core.activity.SearchActivity
import com.appx.core.activity.SettingActivity
import com.appx.core.activity.SignInActivity
import com.appx.core.activity.SignUpActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.NewDownloadModel
import com.appx.core.model.PaymentType
import com.appx.core.viewmodel.ConfigCallable
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.snackbar.Snackbar
import com.paytm.pgsdk.e
import app.form.AppUtils
import app.util.ValidationUtils
import app.listeners.DeepLinkFailureListener
import app.listeners.SignInResultCallback
import java.util.Calendar

/**
 * The target is typed Any so that one listener class can serve every screen; the actionId alone
 * decides which cast is applied, so both constructor arguments must be chosen as a pair.
 */
class c_2(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    /**
     * The clicked view is only forwarded in branch 0; every other branch ignores it and acts on
     * the target's own bound views.
     */
    override fun onClick(view: View) {
        when (actionId) {

            0 -> {
                // Hands both the fragment and the clicked view to the fragment's static T method.
                DevMenuLogsFragment.T(target as DevMenuLogsFragment, view)
            }

            1 -> {
                val activity = target as AadharActivity
                // The picker opens only when storage permission is already held; otherwise the
                // activity's readStoragePermission launcher is handed to requestStoragePermission,
                // and this click opens no picker.
                if (AppUtils.hasStoragePermission(activity)) {
                    val pickIntent = Intent().apply {
                        type = "image/*"
                        action = Intent.ACTION_PICK
                    }
                    // Wrapping the pick intent in a chooser lets the user choose which gallery app
                    // answers; the chosen image comes back through the activity's galleryLauncher.
                    activity.galleryLauncher.launch(
                        Intent.createChooser(pickIntent, AppUtils.getStringResource(R.string.select_picture))
                    )
                } else {
                    AppUtils.requestStoragePermission(activity.readStoragePermission)
                }
            }

            2 -> {
                val activity = target as AlarmSetActivity
                val calendar = Calendar.getInstance()
                // A clone is stored so the activity owns a Calendar separate from the local one
                // read below for the dialog's starting hour and minute.
                activity.selectedCalendar = calendar.clone() as Calendar

                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)

                // The false argument turns off 24-hour view, so the picker shows a 12-hour clock.
                // For example, 22:15 starts as 10:15 PM; the result goes to TimeListener.
                TimePickerDialog(
                    activity,
                    AlarmSetActivity.TimeListener(activity),
                    hour,
                    minute,
                    false
                ).apply {
                    setTitle("Select Sleeping Time")
                    show()
                }
            }

            3 -> {
                val activity = target as BookOrderDetailActivity
                // Only reveals the footer panel; nothing else changes on this click.
                activity.paymentsBinding.footerPanel.visibility = View.VISIBLE
            }

            4 -> {
                val activity = target as CartActivity
                // The payment dialog is dismissed before the payment request starts, so it is not
                // left open behind the payment flow.
                activity.paymentDialog.dismiss()

                // The order item must be a CourseModel or the cast throws. Its price has the "EMI
                // - " prefix removed before getTransactionPrice, so "EMI - 4999" becomes "4999".
                // The result is then converted to a Long amount. The search field text is sent as
                // the last argument.
                activity.bharatXViewModel.initiatePayment(
                    activity,
                    activity.paymentViewModel
                        .getTransactionPrice(
                            (activity.orderModel.item as CourseModel).price
                                .replace("EMI - ", "")
                        )
                        .toLong(),
                    activity.orderModel.itemType,
                    activity.orderModel.itemId,
                    activity.paymentBinding.searchField.text.toString()
                )
            }

            5 -> {
                val activity = target as CategorizedCourseActivity
                // The adapter is refreshed before the bottom sheet closes, so the list reflects
                // the choice made in the sheet.
                activity.adapter.notifyDataSetChanged()
                activity.bottomSheet.dismiss()
            }

            6 -> {
                val activity = target as CounsellingActivity
                // The !! operator throws a NullPointerException if paymentSheet was never set.
                activity.paymentSheet!!.dismiss()

                // Starts payment with the selected model's cPrice and a fixed payment type, for
                // the activity's current courseId and itemType.
                activity.viewModel.startPaymentApi(
                    activity,
                    activity.courseId,
                    activity.itemType,
                    activity.selectedModel.cPrice,
                    PaymentType.RAZORPAY
                )
            }

            7 -> {
                val activity = target as CourseInstallmentActivity
                activity.paymentDialogBinding.footerPanel.visibility = View.VISIBLE
            }

            8 -> {
                val activity = target as EPSpecialWatchActivity

                // PackageManager.PERMISSION_GRANTED is 0, the value case 19 compares the same call
                // against. A non-zero result for either permission enters this block; when both
                // return 0 the click does nothing.
                if (d0.a_2.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0 ||
                    d0.a_2.a(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != 0
                ) {
                    // If c0.b_2.e returns true for either permission, only a toast is shown;
                    // otherwise both permissions are requested together under
                    // EPSpecialWatchActivity.requestCode.
                    if (c0.b_2.e(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        c0.b_2.e(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    ) {
                        Toast.makeText(activity, activity.resources.getString(R.string.we_need_storage_permission_to_proceed), Toast.LENGTH_SHORT).show()
                    } else {
                        c0.b_2.d(
                            activity,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            EPSpecialWatchActivity.requestCode
                        )
                    }
                }
            }

            9 -> {
                val activity = target as EligibilityCalculatorActivity

                // A null attemptHistory blocks navigation; any other value, whatever its content,
                // lets the result screen open.
                if (activity.model.attemptHistory == null) {
                    Toast.makeText(activity, "Please select attempt history", Toast.LENGTH_SHORT).show()
                } else {
                    Log.d(
                        "EligibilityCalculatorActivity",
                        "onCreate: ${activity.model}"
                    )
                    // The progress bar and text are set to full just before the screen closes.
                    activity.progressBar.progress = 100
                    activity.percentText.text = "100%"

                    // The whole model goes across as the "calculator_model" extra. Calling finish
                    // after startActivity removes the calculator from the back stack, so Back from
                    // the result screen skips it.
                    Intent(activity, EligibilityCalculatorResultActivity::class.java).also { intent ->
                        intent.putExtra("calculator_model", activity.model)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                }
            }

            10 -> {
                val activity = target as ExoActivity

                // isFullscreen records the current mode and is flipped at the end of each branch,
                // so each click swaps between the two layouts.
                if (activity.isFullscreen) {
                    // Exit fullscreen mode
                    activity.fullscreenButton.setImageDrawable(
                        d0.a_2.c_2.b(activity, R.drawable.ic_fullscreen_open)
                    )

                    // Clearing every system UI flag brings the status and navigation bars back.
                    @Suppress("DEPRECATION")
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

                    activity.controllerView?.show()
                    // Locks the screen to portrait for the embedded player.
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                    (activity.binding.playerView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    // The cast assumes the player view sits inside a RelativeLayout; any other
                    // parent throws a ClassCastException here.
                    val layoutParams = (activity.binding.playerView as PlayerView).layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    // Embedded height comes from the singlePlayHeight dimension, converted to
                    // pixels, so the player returns to its fixed strip size.
                    layoutParams.height = activity.resources.getDimensionPixelSize(R.dimen.singlePlayHeight)
                    (activity.binding.playerView as PlayerView).layoutParams = layoutParams

                    activity.isFullscreen = false
                } else {
                    // Enter fullscreen mode
                    activity.fullscreenButton.setImageDrawable(
                        d0.a_2.c_2.b(activity, R.drawable.ic_fullscreen_close)
                    )

                    // With IMMERSIVE_STICKY, a swipe from the edge shows the bars only for a
                    // moment and they hide again without clearing these flags.
                    @Suppress("DEPRECATION")
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                    activity.controllerView?.hide()
                    // Sensor landscape lets either landscape direction be used as the device
                    // rotates.
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

                    // Tablets always get RESIZE_MODE_FIXED_WIDTH; phones use whatever mode
                    // getVideoResizeMode returns.
                    val resizeMode = if (AppUtils.isTablet(activity))
                        AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    else
                        AppUtils.getVideoResizeMode()

                    (activity.binding.playerView as PlayerView).resizeMode = resizeMode

                    val layoutParams = (activity.binding.playerView as PlayerView).layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    // In fullscreen the player fills its parent in both dimensions, unlike the
                    // fixed height used when embedded.
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    (activity.binding.playerView as PlayerView).layoutParams = layoutParams

                    activity.isFullscreen = true
                }
            }

            11 -> {
                (target as FitAppSliderCourseActivity).dialog.dismiss()
            }

            12 -> {
                val activity = target as FolderCourseDetailActivity

                // The course is turned into a string by gf.j_2().h and stored under
                // COURSE_INSTALLMENT_MODEL. apply() updates the in-memory preferences at once, so
                // the value is there before the next screen starts, even though the disk write is
                // asynchronous.
                val editor = activity.prefs.edit()
                editor.putString(
                    "COURSE_INSTALLMENT_MODEL",
                    gf.j_2().h(activity.courseModel)
                ).apply()

                activity.startActivity(
                    Intent(activity, CourseInstallmentActivity::class.java)
                )
            }

            13 -> {
                val activity = target as FolderCoursesActivity

                activity.startActivity(
                    Intent(activity, SearchActivity::class.java).apply {
                        // Both extras are fixed values, so this search always starts in
                        // folder-only mode with "Dashboard" as its screen name.
                        putExtra("showOnlyFolder", true)
                        putExtra("ScreenName", "Dashboard")
                    }
                )
            }

            14 -> {
                val activity = target as FolderLevelCoursesActivity
                // Delegates to whatever click listener rootLayout has; callOnClick does nothing
                // and returns false if none is set.
                activity.binding.rootLayout.callOnClick()
            }

            15 -> {
                val activity = target as InstructorSearchActivity

                (activity.binding.toolbarBinding as EditText).setText("")
                // After the text is cleared, the left view comes back and the date view is removed
                // from layout.
                activity.binding.leftView.visibility = View.VISIBLE
                activity.binding.dateView.visibility = View.GONE
            }

            16 -> {
                val activity = target as LivePlayer1Activity

                // The list's visibility is the toggle state. When the list opens the arrow turns
                // to 180 degrees; when it closes it goes to 360, which looks the same as 0.
                if (activity.binding.playerLayout.sectionLayout.sectionList.visibility == View.VISIBLE) {
                    activity.binding.playerLayout.sectionLayout.sectionArrow.rotation = 360f
                    activity.binding.playerLayout.sectionLayout.sectionList.visibility = View.GONE
                } else {
                    activity.binding.playerLayout.sectionLayout.sectionArrow.rotation = 180f
                    activity.binding.playerLayout.sectionLayout.sectionList.visibility = View.VISIBLE
                }
            }

            17 -> {
                val courseTabs = (target as MyCourseActivity).courseTabs

                if (!AppUtils.isNullOrEmpty("") && courseTabs.tabTitles.contains("")) {
                    (courseTabs.binding.panel as ViewPager).currentItem = courseTabs.tabTitles.indexOf("")
                }
            }

            18 -> {
                (target as MyPurchaseActivity).binding.footerPanel.visibility = View.VISIBLE
            }

            19 -> {
                val activity = target as NewPDFViewerActivity

                // The flag is cleared before any of the branches below run, including the ones
                // that only request permission.
                activity.flag = false

                val url = activity.url
                val title = activity.title

                // The container is hidden at once, even on paths that end up only asking for
                // permission.
                activity.binding.containerLayout.visibility = View.GONE

                // On API 33 and above the download is queued without checking any permission;
                // below that, the READ_EXTERNAL_STORAGE check decides.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Builds the model from the selected course. A folderWiseCourse of "1" gives
                    // type "pdf-1" and anything else gives "pdf". Any exception falls back to a
                    // plain "pdf" model with validity from a null course and an empty course id.
                    val model = try {
                        val course = activity.courseViewModel.selectedCourseModel

                        NewDownloadModel(
                            "0",
                            title,
                            "",
                            url,
                            AppUtils.createPdfFilePath(activity.sessionManager.storagePreference, activity),
                            if (course.folderWiseCourse == "1") "pdf-1" else "pdf",
                            "0",
                            activity.saveFlag,
                            AppUtils.getValidityDate(course),
                            course.id,
                            "-1"
                        )
                    } catch (e: Exception) {
                        NewDownloadModel(
                            "0",
                            title,
                            "",
                            url,
                            AppUtils.createPdfFilePath(activity.sessionManager.storagePreference, activity),
                            "pdf",
                            "0",
                            activity.saveFlag,
                            AppUtils.getValidityDate(null),
                            "",
                            "-1"
                        )
                    }

                    // The model is handed to the view model before DownloadsActivity opens, so
                    // that screen can pick it up on its tab index 1.
                    activity.newDownloadViewModel.setLatestPdfDownloadModel(model)

                    val intent = Intent(activity, DownloadsActivity::class.java).apply {
                        putExtra("tab", 1)
                    }

                    // finish is called before startActivity; both take effect only after this
                    // callback returns, so the new screen still opens.
                    activity.finish()
                    activity.startActivity(intent)

                } else if (d0.a_2.a(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    // Same model building as the API 33 path, reached here only when
                    // READ_EXTERNAL_STORAGE already equals PERMISSION_GRANTED.
                    val model = try {
                        val course = activity.courseViewModel.selectedCourseModel

                        NewDownloadModel(
                            "0",
                            title,
                            "",
                            url,
                            AppUtils.createPdfFilePath(activity.sessionManager.storagePreference, activity),
                            if (course.folderWiseCourse == "1") "pdf-1" else "pdf",
                            "0",
                            activity.saveFlag,
                            AppUtils.getValidityDate(course),
                            course.id,
                            "-1"
                        )
                    } catch (e: Exception) {
                        NewDownloadModel(
                            "0",
                            title,
                            "",
                            url,
                            AppUtils.createPdfFilePath(activity.sessionManager.storagePreference, activity),
                            "pdf",
                            "0",
                            activity.saveFlag,
                            AppUtils.getValidityDate(null),
                            "",
                            "-1"
                        )
                    }

                    activity.newDownloadViewModel.setLatestPdfDownloadModel(model)

                    val intent = Intent(activity, DownloadsActivity::class.java).apply {
                        putExtra("tab", 1)
                    }

                    activity.finish()
                    activity.startActivity(intent)

                } else if (c0.b_2.e(
                        activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                ) {
                    // When c0.b_2.e returns true, only a long toast is shown and no request is
                    // made.
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.we_need_storage_permission_to_proceed),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Otherwise the read permission is requested alone, under readRequestCode.
                    c0.b_2.d(
                        activity,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        NewPDFViewerActivity.readRequestCode
                    )
                }
            }

            20 -> {
                val activity = target as OTPAuthenticationActivity

                // Both resend buttons are disabled before the request, so further taps cannot send
                // a second code while this one runs.
                activity.binding.resendOtpButton.isEnabled = false
                activity.binding.voiceOtpButton.isEnabled = false
                // Asks for the code again for the stored phone number over the "voice" channel.
                activity.authViewModel.resendOtp(activity.phone, "voice", activity)
            }

            21 -> {
                val activity = target as OTPSignInActivity
                activity.startActivity(
                    Intent(activity, SignInActivity::class.java).apply {
                        // The "otp" extra set to true is the only difference from a plain sign-in
                        // launch.
                        putExtra("otp", true)
                    }
                )
            }

            22 -> {
                val activity = target as OpeningActivity

                // When e.r0() is true the OTP screen opens and OpeningActivity stays in the back
                // stack; otherwise sign-in opens and the opening screen is finished.
                if (e.r0()) {
                    activity.startActivity(
                        Intent(activity, OTPSignInActivity::class.java).apply {
                            putExtra("activity", "SignInActivity")
                        }
                    )
                } else {
                    activity.startActivity(
                        Intent(activity, SignInActivity::class.java)
                    )
                    activity.finish()
                }
            }

            23 -> {
                (target as PDFDynamicCategoryActivity).emptyView.visibility = View.VISIBLE
            }

            24 -> {
                target as PaymentFormActivity
                // The billing helper is never initialized, so this click always fails
                throw UninitializedPropertyAccessException("lateinit property playBillingHelper has not been initialized")
            }

            25 -> {
                target as PreferenceCategoryActivity
            }

            26 -> {
                val activity = target as ReferralActivity
                val shareMessage = activity.shareMessage

                try {
                    val pm = activity.packageManager
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        // The share text is placed in the query of an ACTION_VIEW link, and the
                        // intent is pinned to one package so only that app can answer.
                        data = Uri.parse("https://api.whatsapp.com/send?text=$shareMessage")
                        setPackage("com.whatsapp")
                    }

                    when {
                        // resolveActivity returns null when no installed activity matches. The
                        // same intent is then re-targeted with apply, so the second test checks
                        // the second package.
                        intent.resolveActivity(pm) != null -> activity.startActivity(intent)

                        intent.apply { setPackage("com.whatsapp.w4b") }
                            .resolveActivity(pm) != null ->
                            activity.startActivity(intent)

                        else -> Toast.makeText(
                            activity,
                            activity.resources.getString(R.string.whatsapp_not_installed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } catch (e: Exception) {
                    // Any exception from building or starting the intent is passed as text to
                    // dm.a_2.b, and the same not-installed toast is shown.
                    dm.a_2.b(e.toString())
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.whatsapp_not_installed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            27 -> {
                val activity = target as SettingActivity

                // Taps are counted only while ACTIVATE_SCREENSHOT is false, and a missing key also
                // reads as false.
                if (!activity.prefs.getBoolean("ACTIVATE_SCREENSHOT", false)) {

                    // The seventh tap fetches the remote config and resets the counter
                    if (activity.screenshotCount == 7) {

                        // Only reached on the tap that finds the counter already at 7.
                        val firebaseRemoteConfig = config.PreferenceStore.getInstance()

                        val settingsBuilder = com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder()
                        // The minimum fetch interval is 3600 seconds, one hour, between real
                        // fetches from the server.
                        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L)
                        val configSettings = settingsBuilder.build()

                        // Tasks.call runs ConfigCallable with the new settings on the remote
                        // config's own executor.
                        com.google.android.gms.tasks.Tasks.call(firebaseRemoteConfig.executor, ConfigCallable(firebaseRemoteConfig, configSettings, 1))

                        // Success goes to SignInResultCallback with index 0 and failure to
                        // DeepLinkFailureListener with index 1; both get the activity.
                        firebaseRemoteConfig.fetchAndActivate()
                            .addOnSuccessListener(SignInResultCallback(activity, firebaseRemoteConfig, 0))
                            .addOnFailureListener(DeepLinkFailureListener(activity, 1))

                        // The counter is reset to 1, not 0. Six more taps raise it back to 7, and
                        // the seventh tap after that fetches again. A count above 7 is neither
                        // raised nor reset.
                        activity.screenshotCount = 1

                    } else if (activity.screenshotCount < 7) {
                        activity.screenshotCount++
                    }

                } else {
                    // When screenshots are already enabled, taps are not counted and only this
                    // toast appears.
                    Toast.makeText(
                        activity,
                        "Screenshot Already Enabled",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Here the target must itself be a Dialog, not an activity.
            28 -> {
                (target as Dialog).dismiss()
            }

            else -> {

                // Every actionId not matched above lands here, including negative ones, so the
                // target must be a SignUpActivity.
                val activity = target as SignUpActivity

                // Nothing is validated until the terms box is checked.
                if (activity.binding.termsCheckBox.isChecked) {

                    // Most later checks run only while isValid is still true, so usually just the
                    // first failing field shows a message.
                    var isValid = true

                    // The keyboard is hidden before any message appears, so it does not cover the
                    // snackbar.
                    AppUtils.hideKeyboard(activity)

                    // If k_2.e returns false, only the no-internet snackbar shows and no field is
                    // checked.
                    if (!k_2.e(activity)) {
                        isValid = false
                        Snackbar.make(
                            activity.binding.rootLayout,
                            activity.resources.getString(R.string.no_internet),
                            Snackbar.LENGTH_SHORT
                        ).show()

                    } else {

                        // Trimming with it <= ' ' strips every leading and trailing character at
                        // or below a space, control characters included, so " abc\t" becomes
                        // "abc".
                        val pass = activity.binding.passwordInput.text.toString().trim { it <= ' ' }

                        // e.o() picks the rule: true means the whole password must match
                        // PASSWORD_PATTERN; false means only a length of at least 6, so "abcde"
                        // fails and "abcdef" passes.
                        if (e.o()) {
                            if (AppUtils.isNullOrEmpty(pass) || !SignUpActivity.PASSWORD_PATTERN.matcher(pass).matches()) {
                                isValid = false
                                Toast.makeText(
                                    activity,
                                    activity.resources.getString(R.string.pass_do_not_match_our_pattern),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            if (AppUtils.isNullOrEmpty(pass) || pass.length < 6) {
                                isValid = false
                                Toast.makeText(
                                    activity,
                                    activity.resources.getString(R.string.password_must_be_contain_min_6_max_50_chars),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        // The email check runs only if the password passed, so each check depends
                        // on the ones before it.
                        if (isValid && !ValidationUtils.isValidEmail(
                                activity.binding.emailInput.text.toString().trim { it <= ' ' }
                            )) {
                            isValid = false
                            Snackbar.make(
                                activity.binding.rootLayout,
                                activity.resources.getString(R.string.email_is_not_valid),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }

                        if (isValid && !ValidationUtils.isValidName(
                                activity.binding.nameInput.text.toString().trim { it <= ' ' }
                            )) {
                            isValid = false
                            Snackbar.make(
                                activity.binding.rootLayout,
                                activity.resources.getString(R.string.name_must_be_contain_only_characters_and_comma_space),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }

                        if (isValid && !ValidationUtils.isValidMobile(
                                activity.binding.mobileInput.text.toString().trim { it <= ' ' }
                            )) {
                            isValid = false
                            Snackbar.make(
                                activity.binding.rootLayout,
                                activity.resources.getString(R.string.please_enter_valid_mobile_number),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }

                        if (isValid) {
                            val additionalEmail = activity.binding.additionalEmail.text.toString().trim { it <= ' ' }
                            // The additional email is optional: empty passes, and any non-empty
                            // value must be a valid email.
                            if (!AppUtils.isNullOrEmpty(additionalEmail) && !ValidationUtils.isValidEmail(additionalEmail)) {
                                isValid = false
                                Snackbar.make(
                                    activity.binding.rootLayout,
                                    activity.resources.getString(R.string.enter_valid_email),
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            }

                            // This check does not test isValid, so when e.I() is true it runs even
                            // after the additional-email check has failed.
                            if (e.I() && !ValidationUtils.isValidEmail(
                                    activity.binding.alternateEmail.text.toString().trim { it <= ' ' }
                                )) {
                                isValid = false
                                Snackbar.make(
                                    activity.binding.rootLayout,
                                    activity.resources.getString(R.string.enter_valid_email),
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            }
                        }

                        // Position 0 of the spinner counts as no course chosen when e.d1() is
                        // true.
                        if (isValid && e.d1() &&
                            activity.binding.courseSpinner.selectedItemPosition == 0) {
                            isValid = false
                            Snackbar.make(
                                activity.binding.rootLayout,
                                activity.resources.getString(R.string.select_any_course),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }

                        if (isValid) {
                            // The progress bar shows and the button is disabled before the
                            // request. Both views are passed to makeUserToSignUp along with the
                            // field values.
                            activity.binding.progressBar.visibility = View.VISIBLE
                            activity.binding.signUpButton.isEnabled = false
                            activity.binding.signUpButton.isClickable = false

                            // Every field is trimmed again here. The spinner's text is sent only
                            // when e.d1() is true, and the alternate email only when e.I() is
                            // true; otherwise each is an empty string.
                            activity.authViewModel.makeUserToSignUp(
                                activity,
                                activity.binding.mobileInput.text.toString().trim { it <= ' ' },
                                activity.binding.nameInput.text.toString().trim { it <= ' ' },
                                activity.binding.emailInput.text.toString().trim { it <= ' ' },
                                activity.binding.additionalEmail.text.toString().trim { it <= ' ' },
                                if (e.d1())
                                    activity.binding.courseSpinner.selectedItem.toString()
                                else "",
                                pass,
                                activity.sessionManager,
                                activity.binding.progressBar,
                                activity.binding.signUpButton,
                                if (e.I())
                                    activity.binding.alternateEmail.text.toString().trim { it <= ' ' }
                                else ""
                            )
                        }
                    }

                } else {
                    // With the terms box unchecked, this snackbar is the only result of the click.
                    Snackbar.make(
                        activity.binding.rootLayout,
                        "Agree the Terms and Conditions to proceed.",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
