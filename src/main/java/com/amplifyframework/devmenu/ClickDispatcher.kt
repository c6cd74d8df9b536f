/*
 * ClickDispatcher is one View.OnClickListener whose behaviour is fixed when it is built: onClick
 * casts the stored target to the class expected for the given kind and runs that screen's action.
 * The actions mostly toggle view visibility, leave or back out of screens, start activities, or
 * pass user input to view models for uploads, discounts, OTP requests and live doubts. The cast is
 * not checked at construction, so a kind paired with a target of another type fails with
 * ClassCastException only on the first click. Kinds 0 to 28 have their own branches, and any other
 * value treats the target as a SearchActivity and finishes it. The dispatcher keeps no state of
 * its own and reads and writes fields on the target.
 */
package com.amplifyframework.devmenu

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.appx.core.activity.AadharActivity
import com.appx.core.activity.AlarmSetActivity
import com.appx.core.activity.CategorizedCourseActivity
import com.appx.core.activity.ChangePasswordActivity
import com.appx.core.activity.CourseDetailActivity
import com.appx.core.activity.CourseLiveDoubtsActivity
import com.appx.core.activity.EligibilityCalculatorActivity
import com.appx.core.activity.ExampurStyleCourseActivity
import com.appx.core.activity.Exo2Activity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.FolderNewCourseDetailActivity
import com.appx.core.activity.ForgotPasswordActivity
import com.appx.core.activity.GoogleDriveCourseActivity
import com.appx.core.activity.InstructorSearchActivity
import com.appx.core.activity.LiveInteractiveActivity
import com.appx.core.activity.NewCartActivity
import com.appx.core.activity.NewOTPSignUpActivity
import com.appx.core.activity.NewSignUpActivity
import com.appx.core.activity.OTPAuthenticationActivity
import com.appx.core.activity.OTPSignInActivity
import com.appx.core.activity.OTPSignUpActivity
import com.appx.core.activity.OnBoardingActivity
import com.appx.core.activity.OpeningActivity
import com.appx.core.activity.PaymentFormActivity
import com.appx.core.activity.PdfWebViewActivity
import com.appx.core.activity.PlayerRecordYoutube2Activity
import com.appx.core.activity.ReferralActivity
import com.appx.core.activity.SearchActivity
import com.appx.core.model.AskCourseLiveDoubtModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.DiscountRequestModel
import com.appx.core.model.FirebaseLiveDoubtModel
import com.appx.core.model.PaymentDetailsModel
import com.appx.core.receiver.ReminderReceiver
import com.appx.core.service.TimerService
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.internal.k_2
import com.paytm.pgsdk.e

import app.form.AppUtils
import app.ui.binding.PostItemBinding
import app.listeners.ActionClickListener
import app.listeners.ClickRouter
import listeners.ContinueClickListener
import listeners.ImageUploadFragment
import app.listeners.OrderClickListener
import app.listeners.SwitchDismissListener
import app.logging.Logger
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import app.compat.ColorCompat
import app.compat.PermissionRequester
import app.text.StringUtils

import java.io.IOException
import java.util.Calendar

// Click listener shared by many screens; kind selects the handler run for target.
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * The clicked view may be null. Kind 7 uses it only for its window token, kind 0 passes it on,
     * and the other branches ignore it.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // The fragment and the clicked view are handed to DevMenuFileIssueFragment.T as they
            // are.
            0 -> DevMenuFileIssueFragment.T(target as DevMenuFileIssueFragment, v)
            1 -> { val activity = target as AadharActivity
    // Loads the picked image from activity.imageUri through the content resolver and converts it
    // to Base64.
    val base64 = AppUtils.bitmapToBase64(MediaStore.Images.Media.getBitmap(activity.contentResolver, activity.imageUri))
    // The upload runs only when the conversion gives a non-null string. Otherwise the click does
    // nothing.
    if (base64 != null) {
        activity.userProfileViewModel.uploadAadharImage(base64, activity)
    } }
            2 -> { val activity = target as AlarmSetActivity
    // The reminder preference is cleared before the branch, so it ends up false whichever way the
    // reminder is stopped.
    activity.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply()
    var pendingIntent: PendingIntent
    // Below API 26 the reminder is an alarm aimed at ReminderReceiver. AlarmManager.cancel matches
    // by intent, so the PendingIntent is rebuilt with the same receiver and request code 5001.
    if (Build.VERSION.SDK_INT < 26) {
        val intent = Intent(activity.baseContext, ReminderReceiver::class.java)
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getBroadcast(activity.baseContext, 5001, intent, 67108864)
        } else {
            pendingIntent = PendingIntent.getBroadcast(activity.baseContext, 5001, intent, 268435456)
        }
        (activity.getSystemService("alarm") as AlarmManager).cancel(pendingIntent)
        activity.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply()
        Toast.makeText(activity, activity.getString(2132018272), Toast.LENGTH_SHORT).show()
    } else if (activity.isServiceRunning(TimerService::class.java)) {
        activity.stopService(Intent(activity.applicationContext, TimerService::class.java))
        Toast.makeText(activity, 2132018272, Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(activity, 2132018069, Toast.LENGTH_SHORT).show()
    } }
            // Kinds 3, 8, 12 and 25 all do the same thing on their own screens: they reveal
            // footerPanel of that screen's payments binding.
            3 -> (target as CategorizedCourseActivity).paymentsBinding.footerPanel.visibility = View.VISIBLE
            4 -> (target as ChangePasswordActivity).onBackPressed()
            5 -> { val courseDetailActivity = target as CourseDetailActivity
    // When this check on the coupon field passes, a toast is shown and no discount request is
    // sent.
    if (androidx.appcompat.widget.b_2.l(courseDetailActivity.paymentsBinding.searchField)) {
        Toast.makeText(courseDetailActivity.activity, courseDetailActivity.getResources().getString(2132017398), Toast.LENGTH_SHORT).show()
        return
    }
    // Sends the typed coupon with item type "1" and the course's id. The discount outcome is
    // handled through paymentViewModel, not here.
    courseDetailActivity.paymentViewModel.discount(courseDetailActivity.activity, DiscountRequestModel(courseDetailActivity.paymentsBinding.searchField.text.toString(), "", "1", courseDetailActivity.courseModel.id)) }
            6 -> { val model: CourseLiveDoubtsActivity = target as CourseLiveDoubtsActivity
    // All three of course id, video id and doubt text must be non-empty. Missing any one of them
    // only shows a toast.
    if (AppUtils.isNullOrEmpty(model.courseId) || AppUtils.isNullOrEmpty(model.videoId) || AppUtils.isNullOrEmpty(model.doubtText)) {
        Toast.makeText(model, "Incomplete Data", Toast.LENGTH_SHORT).show()
    } else {
        // The Firebase model is built before the branch but is used only on the Firebase path.
        val firebaseLiveDoubtModel = FirebaseLiveDoubtModel(model.courseId, model.videoId, model.doubtText, model.loginManager.userId, model.loginManager.name, "", 1L)
        // Post directly, or register the doubt on Firebase first and then post it
        if (model.postDirectly) {
            model.viewModel.postLiveDoubt(model, AskCourseLiveDoubtModel(model.imageBase64, model.courseId, model.videoId, model.doubtText, model.loginManager.userId, "https://api.demo-academy.example/", "Demo Academy", model.loginManager.name))
            return
        }
        // The node returned by setLiveDoubts is kept on the activity. When it is null, the doubt
        // is not posted and the user sees no message.
        model.firebaseNode = model.firebaseViewModel.setLiveDoubts(firebaseLiveDoubtModel)
        val node = model.firebaseNode
        if (node != null) {
            Logger.debug("Firebase Node - %s", node)
            model.viewModel.postLiveDoubt(model, AskCourseLiveDoubtModel(model.imageBase64, model.courseId, model.videoId, model.doubtText, model.loginManager.userId, "https://api.demo-academy.example/", "Demo Academy", model.loginManager.name))
        }
    } }
            7 -> { val model: EligibilityCalculatorActivity = target as EligibilityCalculatorActivity
    // The typed text is compared with model.states exactly as entered. A blank or unmatched entry
    // keeps the user on the state step.
    if (model.stateInput.text.toString() != "" && model.states.contains(model.stateInput.text.toString())) {
        model.eligibilityData.state = model.stateInput.text.toString()
        if (v != null) {
            (model.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
        }
        // Of the four sections only the details layout is left visible, so the form moves to a
        // single next step.
        model.stateLayout.visibility = View.GONE
        model.detailsLayout.visibility = View.VISIBLE
        model.resultLayout.visibility = View.GONE
        model.summaryLayout.visibility = View.GONE
    } else {
        Toast.makeText(model, "Please select a state", Toast.LENGTH_SHORT).show()
    } }
            8 -> (target as ExampurStyleCourseActivity).paymentsBinding.footerPanel.visibility = View.VISIBLE
            9 -> { val activity = target as Exo2Activity
    // isFullScreen selects the direction of the toggle. The icon, action bar, orientation, resize
    // mode and player size all change together, and the flag is flipped last so the next click
    // reverses them.
    if (activity.isFullScreen) {
        activity.fullScreenBtn.setImageDrawable(ColorCompat.ContextCompatHelper.getDrawable(activity, 2131231014))
        if (activity.actionBarCompat != null) {
            activity.actionBarCompat!!.show()
        }
        activity.setRequestedOrientation(-1)
        (activity.binding.imageView as PlayerView).setResizeMode(0)
        val layoutParams = (activity.binding.imageView as PlayerView).layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = -1
        // When leaving full screen, the player height comes from a dimension resource instead of
        // filling the parent.
        layoutParams.height = activity.getResources().getDimensionPixelSize(2131166056)
        (activity.binding.imageView as PlayerView).layoutParams = layoutParams
        activity.isFullScreen = false
        return
    }
    activity.fullScreenBtn.setImageDrawable(ColorCompat.ContextCompatHelper.getDrawable(activity, 2131231048))
    if (activity.actionBarCompat != null) {
        activity.actionBarCompat!!.hide()
    }
    activity.setRequestedOrientation(6)
    // In full screen, tablets use resize mode 1 and phones use the mode from
    // AppUtils.getVideoResizeMode.
    if (!AppUtils.isTablet(activity)) {
        (activity.binding.imageView as PlayerView).setResizeMode(AppUtils.getVideoResizeMode())
    } else {
        (activity.binding.imageView as PlayerView).setResizeMode(1)
    }
    val layoutParams2 = (activity.binding.imageView as PlayerView).layoutParams as RelativeLayout.LayoutParams
    layoutParams2.width = -1
    // In full screen the player fills its parent in both directions.
    layoutParams2.height = -1
    (activity.binding.imageView as PlayerView).layoutParams = layoutParams2
    activity.isFullScreen = true }
            10 -> { val folderCourseDetailActivity = target as FolderCourseDetailActivity
    // Opens the tab contents screen with no extras.
    folderCourseDetailActivity.startActivity(Intent(folderCourseDetailActivity, FolderCourseTabContentsActivity::class.java)) }
            11 -> { (target as k_2).c() }
            12 -> { val activity = target as FolderNewCourseDetailActivity
    activity.paymentsBinding.footerPanel.visibility = View.VISIBLE }
            // Kind 13 handles back on the forgot-password screen.
            13 -> { val forgotPasswordActivity = target as ForgotPasswordActivity
    // Back from the second step returns to the first step instead of leaving the screen.
    if ((forgotPasswordActivity.binding.secondStepLayout as LinearLayout).visibility == View.VISIBLE) {
        (forgotPasswordActivity.binding.secondStepLayout as LinearLayout).visibility = View.GONE
        forgotPasswordActivity.binding.firstStepLayout.visibility = View.VISIBLE
        return
    }
    forgotPasswordActivity.onBackPressed() }
            14 -> (target as GoogleDriveCourseActivity).dialog.dismiss()
            15 -> (target as InstructorSearchActivity).finish()
            16 -> (target as LiveInteractiveActivity).onBackPressed()
            17 -> { val activity = target as NewCartActivity
    // e.X0 chooses between two checkout paths. When it returns true, the order and payment details
    // are stored on customPaymentViewModel and PaymentFormActivity opens. When it returns false, a
    // bottom sheet is built right here.
    if (e.X0()) {
        // Integer.parseInt throws NumberFormatException if cartItem.id is not a decimal integer,
        // and that happens on both paths.
        activity.customPaymentViewModel.setCurrentOrderModel(CustomOrderModel(Integer.parseInt(activity.cartItem.id), "0", activity.cartItem.itemType.key, activity.cartItem.discountPrice, activity.cartItem.isStudyMaterialSelected().toString(), activity.cartItem.isBookSelected().toString(), activity.cartItem.title))
        activity.customPaymentViewModel.setPaymentDetailsModel(PaymentDetailsModel(activity.cartItem.priceKicker, activity.cartItem.priceWithoutGst, activity.cartItem.image))
        activity.startActivity(Intent(activity, PaymentFormActivity::class.java))
        return
    }
    val customOrderModel = CustomOrderModel(Integer.parseInt(activity.cartItem.id), "0", activity.cartItem.itemType.key, activity.cartItem.discountPrice, activity.cartItem.isStudyMaterialSelected().toString(), activity.cartItem.isBookSelected().toString(), activity.cartItem.title)
    // A new binding and dialog replace the activity's previous ones on every click, so nothing
    // from an earlier sheet is reused.
    activity.paymentViewModel.resetDiscountModel()
    activity.paymentsBinding = PostItemBinding.inflate(activity.layoutInflater)
    activity.paymentDialog = BottomSheetDialog(activity)
    activity.paymentDialog.setContentView(activity.paymentsBinding.rootLayout)
    activity.paymentDialog.setCanceledOnTouchOutside(true)
    if (StringUtils.startsWith(customOrderModel.getPrice(), "EMI - ", false)) {
        activity.paymentsBinding.headerPanel.visibility = View.VISIBLE
    } else {
        activity.paymentsBinding.headerPanel.visibility = View.GONE
    }
    activity.paymentsBinding.chipPanel.visibility = View.VISIBLE
    AppUtils.bindPaymentDetails(activity.paymentsBinding, PaymentDetailsModel(activity.cartItem.priceKicker, activity.cartItem.priceWithoutGst, activity.cartItem.image), customOrderModel.getItemName(), customOrderModel.getPrice().replace("EMI - ", "").toDouble())
    // A discount already picked in discountViewModel is requested again for this order, using its
    // coupon code with this order's item type and id.
    if (activity.discountViewModel.getSelectedDiscountModel() != null) {
        val discountModel = DiscountModel(activity.discountViewModel.getSelectedDiscountModel())
        activity.paymentViewModel.discount(activity, DiscountRequestModel(discountModel.getCouponCode(), "", customOrderModel.getItemType().toString(), customOrderModel.getItemId().toString()))
    }
    // The listeners attached below receive the activity, and where needed the customOrderModel
    // built above, so each panel acts on this particular order.
    activity.paymentDialog.setOnDismissListener(SwitchDismissListener(activity, 2))
    activity.paymentsBinding.chipPanel.setOnClickListener(ImageUploadFragment(activity, customOrderModel, 0))
    activity.paymentsBinding.bottomPanel.visibility = if (AppUtils.isGooglePlayBillingEnabled()) View.VISIBLE else View.GONE
    // This replaces the VISIBLE set earlier, so the chip panel's final state depends only on
    // isOnlinePayDisabled.
    activity.paymentsBinding.chipPanel.visibility = if (AppUtils.isOnlinePayDisabled()) View.GONE else View.VISIBLE
    activity.paymentsBinding.bottomPanel.setOnClickListener(ActionClickListener(activity, 17))
    activity.paymentsBinding.headerPanel.setOnClickListener(OrderClickListener(activity, customOrderModel, 3))
    // With discounts enabled, the coupon text and subtitle are cleared, the action panel is hidden
    // and titleView is shown. Its click handler is set just below.
    if (activity.paymentViewModel.isDiscountEnabled()) {
        activity.paymentsBinding.subtitleView.text = ""
        activity.paymentsBinding.searchField.setText("")
        activity.paymentsBinding.actionPanel.visibility = View.GONE
        activity.paymentsBinding.titleView.visibility = View.VISIBLE
    } else {
        activity.paymentsBinding.titleView.visibility = View.GONE
    }
    activity.paymentsBinding.titleView.setOnClickListener(ClickRouter(activity, 15))
    (activity.paymentsBinding.optionPanel as View).setOnClickListener(ImageUploadFragment(activity, customOrderModel, 1))
    // The sheet is shown only if it is not already on screen.
    if (!activity.paymentDialog.isShowing) {
        activity.paymentDialog.show()
        return
    } }
            18 -> (target as NewOTPSignUpActivity).onBackPressed()
            19 -> { val activity = target as NewSignUpActivity
    val calendar = Calendar.getInstance()
    val continueClickListener = ContinueClickListener(calendar, activity, 1)
    val year = calendar.get(1)
    val month = calendar.get(2)
    val day = calendar.get(5)
    // newInstance sets the picker to that day in the default time zone, in the layout version
    // for this API level.
    val datePicker = DatePickerDialog.newInstance(continueClickListener, year, month, day)
    // The accent is built from this colour resource's red, green and blue with alpha forced to
    // 255, so any transparency in the resource is dropped.
    val theme = ColorCompat.getColor(activity, 2131099693)
    datePicker.setAccentColor(Color.argb(255, Color.red(theme), Color.green(theme), Color.blue(theme)))
    // "Date of Birth" is the fragment tag the picker is shown under.
    datePicker.show(activity.getSupportFragmentManager(), "Date of Birth") }
            20 -> (target as OTPAuthenticationActivity).onBackPressed()
            21 -> { val activity = target as OTPSignInActivity
    // The number is stored on the activity before it is validated, so invalid input still
    // overwrites the previous value.
    activity.phoneNumber = (activity.binding.phoneInput as EditText).text.toString()
    // Only emptiness and a length of exactly 10 are checked here. For example, "98765 4321" is ten
    // characters long and passes.
    if (AppUtils.isNullOrEmpty(activity.phoneNumber) || activity.phoneNumber.length != 10) {
        Toast.makeText(activity, "Invalid Phone Number", Toast.LENGTH_SHORT).show()
        return
    }
    // The progress dialog is shown after getOTP is called and cannot be closed by touching outside
    // it. Nothing in this branch dismisses it.
    activity.authViewModel.getOTP(activity.phoneNumber, activity)
    activity.progressDialog.setMessage("Sending OTP...")
    activity.progressDialog.setCanceledOnTouchOutside(false)
    activity.progressDialog.show() }
            22 -> (target as OTPSignUpActivity).onBackPressed()
            23 -> { val activity = target as OnBoardingActivity
    // Finishing onboarding after starting OpeningActivity takes it off the back stack, so back
    // does not return to it.
    activity.startActivity(Intent(activity, OpeningActivity::class.java))
    activity.finish() }
            24 -> { val openingActivity = target as OpeningActivity
    val intent = Intent(openingActivity, OTPSignInActivity::class.java)
    // This extra is the only data passed to the sign-in screen.
    intent.putExtra("activity", "SignUpActivity")
    openingActivity.startActivity(intent) }
            25 -> { val activity = target as PaymentFormActivity
    activity.paymentsBinding.footerPanel.visibility = View.VISIBLE }
            26 -> { val activity = target as PdfWebViewActivity
    // The flag is set before the try, so it stays true even if opening or downloading fails.
    activity.isDownloadClicked = true
    try {
        // openMode "3" hands the URL to an external app through a chooser. Any other value,
        // including null, shows a toast and downloads inside the app.
        if ("3".equals(activity.openMode)) {
            val intent = Intent("android.intent.action.VIEW", Uri.parse(activity.url))
            val createChooser = Intent.createChooser(intent, "Choose Your Browser")
            // The check uses the plain VIEW intent. If no app can handle the URL, nothing opens
            // and no message is shown.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(createChooser)
            }
        } else {
            Toast.makeText(activity, "Downloading File", Toast.LENGTH_LONG).show()
            activity.downloadFile()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } }
            27 -> { val activity = target as PlayerRecordYoutube2Activity
    // From API 33 the picker opens without checking READ_EXTERNAL_STORAGE. Below that, a granted
    // permission opens it, a case needing a rationale shows a toast instead of asking, and
    // otherwise the permission is requested with the activity's request code.
    if (Build.VERSION.SDK_INT >= 33) {
        activity.openFilePicker()
    } else if (ColorCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
        activity.openFilePicker()
    } else if (PermissionRequester.shouldShowRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
        Toast.makeText(activity, activity.getResources().getString(2132018411), Toast.LENGTH_SHORT).show()
    } else {
        PermissionRequester.requestPermissions(activity, arrayOf("android.permission.READ_EXTERNAL_STORAGE"), PlayerRecordYoutube2Activity.storagePermissionRequestCode)
    } }
            28 -> { val activity = target as ReferralActivity
    (activity.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText("demo_academy_referral_code", (activity.binding.first as TextView).text.toString()))
    Toast.makeText(activity, "Referral Code Copied!", Toast.LENGTH_SHORT).show() }
            else -> (target as SearchActivity).finish()
        }
    }
}
