/*
 * Runs one of thirty screen-specific click actions, chosen by the integer kind given at
 * construction and applied to the target object passed with it. Each click re-casts the target to
 * the type its branch expects, then reads and writes that target's own fields, bindings, view
 * models and launchers. The actions include switching activities, restarting an activity after
 * toggling its language, dismissing dialogs, forwarding clicks to other views, and validating form
 * input before it goes to a view model or a network call. One branch builds a dialog and gives one
 * of its views this same class with kind 15, which later dismisses that dialog. Nothing is kept
 * between clicks, so each branch relies on its target already holding what it touches, such as
 * created dialogs, inflated bindings and registered launchers.
 */
package app.listeners

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.FileProvider

import app.adapters.ActionClickListener2
import app.adapters.ActionClickListener3
import app.adapters.ClickActionListener
import app.adapters.LiveVideoAdapter3
import app.adapters.NavigationLiveClassAdapter
import app.adapters.RecordAdapter
import app.adapters.RecordsAdapter
import app.api.ApiClient
import app.form.AppUtils
import app.model.RatingState
import app.listeners.RatingChangeListener as RatingValueListener
import app.listeners.ClickDispatchListener as ThreeArgClickDispatcher
import app.ui.AppConstants
import app.ui.AudioFilePickerFragment
import app.ui.CourseDetailsFragment
import app.ui.DashboardFragment
import app.ui.CourseDetailFragment4
import app.ui.DismissDialogClickListener
import app.ui.FolderCourseFragment2
import app.ui.ContentFragment
import app.ui.HomeFragment2
import app.ui.ImageUploadFragment
import app.ui.MyCoursesFragment
import app.ui.OfflineTestFormFragment
import app.ui.PhotoUploadFragment
import app.ui.QuizFragment
import app.ui.StoreAddressFragment
import app.ui.TestTitleFragment
import app.ui.UpdateProfileCallback
import app.ui.UpdateProfileFragment
import app.ui.binding.CardBinding
import app.ui.binding.ExplainBinding
import app.ui.binding.MultiLayoutBinding
import app.ui.binding.ViewProviderFactory
import app.util.ValidationUtils
import app.ui.binding.EmptyStateBinding
import com.appx.core.activity.SignInActivity
import com.appx.core.activity.SignUpActivity
import com.appx.core.activity.TestActivity
import com.appx.core.activity.UploadImageActivity
import com.appx.core.activity.VideoDoubtPlayerActivity
import com.appx.core.model.AllRecordModel
import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.regex.Pattern

/**
 * One listener serves many screens. `kind` picks the branch, and that branch casts `target` to its
 * own type, so a mismatched pair throws ClassCastException on the first click. Any kind outside 0
 * to 28, negatives included, falls to the last branch and must come with a CourseDetailFragment4.
 */
class ClickDispatcher2(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Every click repeats its branch's side effects, so branches that build dialogs show a fresh
     * one each time the view is tapped.
     */
    override fun onClick(v: View) {
        when (kind) {
            // finish() comes before startActivity(). Finishing only schedules teardown, so the
            // activity can still launch the sign-in screen, and the sign-up screen does not stay
            // on the back stack.
            0 -> {
                val self = target as SignUpActivity
                val intent = Intent(self, SignInActivity::class.java)
                self.finish()
                self.startActivity(intent)
            }

            1 -> {
                val self = target as TestActivity
                // loadingDialog must already exist on the activity. It closes before the new
                // progress dialog appears, and the new dialog is stored on the activity rather
                // than in a local, so it stays reachable after this method returns.
                self.loadingDialog.dismiss()
                self.progressDialog = ProgressDialog(self).apply {
                    // isQuiz changes only the message text; the title and the fetch that follows
                    // are the same in both cases.
                    if (self.isQuiz) {
                        setMessage("Loading Quiz...")
                    } else {
                        setMessage("Loading Test...")
                    }
                    setTitle("Please wait")
                    show()
                }
                // The fetch starts only once the dialog is showing, and it is given the activity
                // itself.
                self.testViewModel.fetchTestSection(self)
            }

            2 -> {
                val self = target as UploadImageActivity
                // Without storage permission, this click only requests it through the activity's
                // readStoragePermission value, and no picker opens.
                if (AppUtils.hasStoragePermission(self)) {
                    val intent = Intent().apply {
                        type = "image/*"
                        action = Intent.ACTION_PICK
                    }
                    self.galleryLauncher.launch(
                        Intent.createChooser(
                            intent,
                            AppUtils.getStringResource(2132018348)
                        )
                    )
                } else {
                    AppUtils.requestStoragePermission(self.readStoragePermission)
                }
            }

            3 -> {
                val self = target as VideoDoubtPlayerActivity
                // The rating bar's listener and the submit button's listener both receive this
                // same instance, which ties the submit action to the value the bar recorded.
                val ratingState = RatingState()
                val dialogBinding = EmptyStateBinding.inflate(self.layoutInflater)

                val ratingDialog = Dialog(self).apply {
                    setContentView(dialogBinding.getRoot())
                    // A touch outside the dialog does not close it, but the dialog stays
                    // cancelable by the back button because setCancelable is left at its default.
                    setCanceledOnTouchOutside(false)
                }

                (dialogBinding.ratingBar as RatingBar).setOnRatingBarChangeListener(
                    RatingValueListener(ratingState)
                )

                (dialogBinding.submitButton as Button).setOnClickListener(
                    ThreeArgClickDispatcher(self, ratingState, ratingDialog, 9)
                )

                // The dialog is shown only after both listeners are attached, so the first tap on
                // the bar is already recorded.
                ratingDialog.show()
            }

            4 -> {
                // performClick() runs the row layout's own click listener, so tapping this view
                // acts exactly like tapping the row.
                val self = target as LiveVideoAdapter3.LiveVideoHolder
                (self.binding.rowLayout as LinearLayout).performClick()
            }

            // callOnClick() invokes the button's listener directly, without the click sound or
            // accessibility event that performClick() would produce.
            5 -> {
                val self = target as ExplainBinding
                self.actionButton.callOnClick()
            }

            6 -> {
                // The click is forwarded to the join button, so both views share one handler.
                val self = target as NavigationLiveClassAdapter.LiveClassViewHolder
                self.joinButton.performClick()
            }

            7 -> {
                val self = target as ViewProviderFactory
                self.getCardView().performClick()
            }

            8 -> {
                val self = target as CardBinding
                self.getCardRoot().performClick()
            }

            // dialog is nullable here, and !! throws NullPointerException if the adapter has not
            // created it before this click.
            9 -> {
                val self = target as RecordsAdapter
                self.dialog!!.dismiss()
            }

            10 -> {
                // callOnClick() runs only the listener attached to secondRoot.
                val self = target as MultiLayoutBinding
                (self.secondRoot as LinearLayout).callOnClick()
            }

            11 -> {
                // In this adapter dialog is non-null, so no null check is needed.
                val self = target as RecordAdapter
                self.dialog.dismiss()
            }

            12 -> {
                val self = target as StoreAddressFragment
                // Only the trimmed length is checked. For example, " 560001 " becomes "560001" and
                // is sent, while "56000" shows the snackbar. Whether the characters are digits is
                // not checked at this point.
                if (self.binding.nameInput.text.toString().trim().length == 6) {
                    self.storeViewModel.verifyPincode(
                        self.binding.nameInput.text.toString().trim(), self
                    )
                } else {
                    // The snackbar is anchored to the binding root, so it appears on this
                    // fragment's screen.
                    Snackbar.make(
                        self.binding.root, "Enter Valid Pincode", Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            13 -> {
                val self = target as PhotoUploadFragment
                // The checks run in a fixed order: purchase state first, then camera permission,
                // then whether any app can handle capture.
                if (self.isUnpurchased()) {
                    Toast.makeText(
                        self.context,
                        "You have to purchase the course to post doubts",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (AppUtils.hasCameraPermission(self.requireActivity())) {
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // resolveActivity() returns null when no installed app handles image capture,
                    // and the click then does nothing, showing no message.
                    if (cameraIntent.resolveActivity(self.requireActivity().packageManager) != null) {
                        var photoFile: File? = null
                        try {
                            photoFile = AppUtils.createTempImageFile(self.requireContext())
                        } catch (e: IOException) {
                            // Without a file the capture is skipped
                            Log.e("ClickDispatcher2", "Could not create temp image file", e)
                            Toast.makeText(self.requireContext(), "Could not create image file", Toast.LENGTH_SHORT).show()
                        }
                        if (photoFile != null) {
                            // imagePath is saved before the launch so the fragment keeps the file
                            // location while the camera app writes to it.
                            self.imagePath = photoFile.absolutePath
                            // The authority is the package name plus ".provider", for example
                            // "com.example.provider". It must match a FileProvider declared in the
                            // manifest, or getUriForFile throws IllegalArgumentException.
                            val photoURI = FileProvider.getUriForFile(
                                self.requireContext(), self.requireActivity().applicationContext.packageName + ".provider", photoFile
                            )
                            self.pickImageLauncher.launch(photoURI)
                        }
                    }
                } else {
                    // Without camera permission this click only asks for it; capture is not
                    // started here.
                    self.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }

            14 -> {
                val self = target as AudioFilePickerFragment
                val item = self.doubt
                // The record model is built from the doubt's id, doubt text and audio, in that
                // order.
                self.openRecord(AllRecordModel(item.id, item.doubt, item.audio))
            }

            15 -> {
                // Kind 15 is used by the close image of the dialog built in kind 16; there the
                // target is the dialog itself.
                val self = target as Dialog
                self.dismiss()
            }

            16 -> {
                val self = target as AppConstants
                // Inside apply, this is the new Dialog, so every listener below receives the
                // dialog and the fragment together.
                Dialog(self.requireContext()).apply {
                    setCancelable(true)
                    // A transparent window background lets the layout's own shape show instead of
                    // the default dialog frame.
                    window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    // The content view must be set before the lookups below, because findViewById
                    // on a dialog searches only its content view. Each !! throws if the layout
                    // lacks that id.
                    setContentView(2131558937)
                    findViewById<Button>(2131362037)!!.setOnClickListener(
                        ClickActionListener(this, self, 10)
                    )
                    findViewById<Button>(2131362623)!!.setOnClickListener(
                        ActionClickListener2(this, self, 22)
                    )
                    findViewById<Button>(2131362096)!!.setOnClickListener(
                        ActionClickListener3(this, self, 15)
                    )
                    // The image gets this class with kind 15, so tapping it dismisses this dialog.
                    findViewById<ImageView>(2131362112)!!.setOnClickListener(
                        ClickDispatcher2(this, 15)
                    )
                    show()
                }
            }

            17 -> {
                val self = target as ContentFragment
                // Only "en" and "hi" swap with each other. Any other value is left unchanged, but
                // the activity still restarts.
                if ("en" == self.settingViewModel!!.language) {
                    self.settingViewModel!!.language = "hi"
                } else if ("hi" == self.settingViewModel!!.language) {
                    self.settingViewModel!!.language = "en"
                }

                // The activity's current intent is reused, so the restarted screen opens with the
                // same extras.
                val intent = (self.activity as Activity).intent
                self.activity!!.finish()
                self.activity!!.startActivity(intent)
            }

            18 -> {
                val self = target as CourseDetailsFragment
                self.couponDialog!!.dismiss()
            }

            19 -> {
                val self = target as ContentFragment
                // settingViewModel is used without !! here, unlike kind 17.
                if ("en" == self.settingViewModel.language) {
                    self.settingViewModel.language = "hi"
                } else if ("hi" == self.settingViewModel.language) {
                    self.settingViewModel.language = "en"
                }

                val intent = (self.activity as Activity).intent
                // requireActivity() throws IllegalStateException if the fragment is detached,
                // whereas activity!! throws NullPointerException.
                self.requireActivity().finish()
                self.activity!!.startActivity(intent)
            }

            20 -> {
                val self = target as ImageUploadFragment
                (self.binding.frameRoot as RelativeLayout).visibility = View.GONE
                (self.binding.sideLayout as LinearLayout).visibility = View.VISIBLE
            }

            21 -> {
                target as MyCoursesFragment
                // This action always fails
                throw NullPointerException()
            }

            22 -> {
                val self = target as HomeFragment2
                if ("en" == self.settingViewModel4!!.language) {
                    self.settingViewModel4!!.language = "hi"
                } else if ("hi" == self.settingViewModel4!!.language) {
                    self.settingViewModel4!!.language = "en"
                }

                // The fragment's context must be its host Activity, or this cast throws
                // ClassCastException before any restart happens.
                val intent = (self.context as Activity).intent
                self.requireActivity().finish()
                self.requireActivity().startActivity(intent)
            }

            23 -> {
                val self = target as TestTitleFragment
                // Only the footer is revealed; nothing hides it again in this branch.
                self.paymentsBinding.footerPanel.visibility = View.VISIBLE
            }

            24 -> {
                val self = target as OfflineTestFormFragment
                val b = self.binding

                // Checks run in a fixed order and stop at the first failure, so one click shows at
                // most one toast. Exam, languages, city, district, tehsil, enrolled and option are
                // read from formModel, which is filled elsewhere; the other fields are read from
                // the binding's text.
                fun isFormValid(): Boolean {
                    if (!ValidationUtils.isValidName(b.nameField.text.toString().trim())) {
                        Toast.makeText(self.requireActivity(), "Invalid Name", Toast.LENGTH_SHORT)
                            .show()
                        return false
                    }
                    if (!ValidationUtils.isValidMobile(b.mobileField.text.toString().trim())) {
                        Toast.makeText(
                            self.requireActivity(), "Invalid Mobile Number", Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                    if (!ValidationUtils.isValidMobile(b.confirmMobileField.text.toString().trim())) {
                        Toast.makeText(
                            self.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                    // If both numbers pass the format checks but differ, for example "9876543210"
                    // and "9876543211", the click stops here.
                    if (!(b.mobileField.text.toString().trim() == b.confirmMobileField.text.toString().trim())) {
                        Toast.makeText(
                            self.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                    if (!ValidationUtils.isValidEmail(b.emailField.text.toString().trim())) {
                        Toast.makeText(self.requireActivity(), "Invalid Email", Toast.LENGTH_SHORT)
                            .show()
                        return false
                    }
                    if (!ValidationUtils.isNotEmpty(b.careOfField.text.toString().trim())) {
                        Toast.makeText(
                            self.requireActivity(), "Invalid CareOf", Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                    if (!ValidationUtils.isNotEmpty(b.dob.text.toString().trim())) {
                        Toast.makeText(
                            self.requireActivity(), "Invalid Date of Birth", Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                    if (!ValidationUtils.isNotEmpty(self.formModel.getSelectedExam())) {
                        Toast.makeText(self.requireActivity(), "Invalid Exam", Toast.LENGTH_SHORT)
                            .show()
                        return false
                    }
                    if (!ValidationUtils.isNotEmpty(self.formModel.getLanguage1())) {
                        Toast.makeText(
                            self.requireActivity(), "Invalid Language 1", Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                    if (!ValidationUtils.isNotEmpty(self.formModel.getLanguage2())) {
                        Toast.makeText(
                            self.requireActivity(), "Invalid Language 2", Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                    if (!ValidationUtils.isNotEmpty(self.formModel.getExamCenterCity())) {
                        Toast.makeText(
                            self.requireActivity(),
                            "Invalid Exam Center City",
                            Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                    if (!ValidationUtils.isNotEmpty(
                            b.addressField.text.toString().trim()
                        )
                    ) {
                        Toast.makeText(self.requireActivity(), "Invalid Address", Toast.LENGTH_SHORT)
                            .show()
                        return false
                    }
                    if (!ValidationUtils.isNotEmpty(self.formModel.getDistrict())) {
                        Toast.makeText(
                            self.requireActivity(), "Invalid District", Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                    // Tehsil is required only while its view is VISIBLE. When it is GONE or
                    // INVISIBLE, an empty value passes.
                    if (b.tehsil.visibility == View.VISIBLE) {
                        if (!ValidationUtils.isNotEmpty(self.formModel.getTehsil())) {
                            Toast.makeText(self.requireActivity(), "Invalid Tehsil", Toast.LENGTH_SHORT).show()
                            return false
                        }
                    }
                    // The enrolled value is required only while radioGroup is VISIBLE.
                    if (b.radioGroup.visibility == View.VISIBLE) {
                        if (!ValidationUtils.isNotEmpty(self.formModel.getEnrolled())) {
                            Toast.makeText(self.requireActivity(), "Enrolled Data is missing", Toast.LENGTH_SHORT).show()
                            return false
                        }
                    }
                    if (!ValidationUtils.isNotEmpty(self.formModel.getSelectedOption())) {
                        Toast.makeText(self.requireActivity(), "Invalid Option", Toast.LENGTH_SHORT).show()
                        return false
                    }

                    // The text fields are copied into formModel only after every check passes, so
                    // a failed click leaves the model's text values as they were.
                    self.formModel.setFullName(b.nameField.text.toString().trim())
                    self.formModel.setMobile(b.mobileField.text.toString().trim())
                    self.formModel.setEmail(b.emailField.text.toString().trim())
                    self.formModel.setCareOf(b.careOfField.text.toString().trim())
                    self.formModel.setAddress(b.addressField.text.toString().trim())
                    return true
                }

                if (isFormValid()) {
                    // The post runs only for a valid form, and the fragment itself is passed with
                    // the model.
                    self.viewModel.postOfflineTestData(self.formModel, self)
                }
            }

            25 -> {
                val self = target as UpdateProfileFragment

                val connMgr = self.activity!!
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A null activeNetworkInfo means there is no active network, and the user gets the
                // alert dialog instead of an update.
                val info = connMgr.activeNetworkInfo

                if (info != null) {
                    // trim with it <= ' ' strips leading and trailing spaces and control
                    // characters.
                    val name = (self.binding.nameEdit as EditText).text.toString().trim { it <= ' ' }
                    var isValid = true

                    // Phone is checked only when the name is non-blank, so at most one toast
                    // appears.
                    if (AppUtils.isNullOrEmpty(name)) {
                        Toast.makeText(self.requireActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show()
                        isValid = false
                    } else {
                        val phone = (self.binding.phoneEdit as EditText).text.toString().trim { it <= ' ' }
                        if (AppUtils.isNullOrEmpty(phone)) {
                            Toast.makeText(self.requireActivity(), AppUtils.getStringResource(2132018182), Toast.LENGTH_SHORT).show()
                            isValid = false
                        } else {
                            // An optional prefix is accepted: "+91", "91", "091" or "0091",
                            // optionally followed by a hyphen with spaces around it, or else a
                            // single "0". Then one digit from 6 to 9 and nine more digits must
                            // follow. For example, "9876543210", "09876543210" and "+91 -
                            // 9876543210" match. "5876543210" fails because of its first digit,
                            // and "+91 9876543210" fails because a space alone is not an allowed
                            // separator.
                            val p = Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$")
                            val m = p.matcher(phone)
                            if (!m.matches()) {
                                Toast.makeText(self.requireActivity(), AppUtils.getStringResource(2132018182), Toast.LENGTH_SHORT).show()
                                isValid = false
                            }
                        }
                    }

                    if (isValid) {
                        // The progress dialog is shown before the request and handed to the
                        // callback, so it stays reachable after this method returns.
                        val pd = ProgressDialog(self.requireActivity()).apply {
                            setTitle("Updating Profile")
                            setMessage("Please wait...")
                            show()
                        }

                        val params = HashMap<String, String?>().apply {
                            put("userid", self.preferenceHelper.userId)
                            put("name", (self.binding.nameEdit as EditText).text.toString())
                            put("phone", (self.binding.phoneEdit as EditText).text.toString())
                            // The photo value comes from default shared preferences under "photo",
                            // with an empty string when that key is absent.
                            put("photo", PreferenceManager.getDefaultSharedPreferences(self.preferenceHelper.context).getString("photo", ""))
                            put("devicetoken", self.preferenceHelper.deviceToken)
                            put("mydeviceid", AppUtils.getAndroidId(self.activity))
                        }

                        val call = ApiClient.getInstance().getApi().update_profile(params)

                        // enqueue returns at once; the outcome reaches UpdateProfileCallback
                        // later.
                        call.enqueue(UpdateProfileCallback(self, pd))
                    }
                } else {
                    val builder = AlertDialog.Builder(self.requireActivity())
                    builder.setMessage("No Internet Connection")
                    // The alert is cancelable, and its Ok button uses a shared listener instance.
                    builder.setCancelable(true)
                        .setPositiveButton("Ok", DismissDialogClickListener.INSTANCE).create().show()
                }
            }

            26 -> {
                val self = target as QuizFragment
                // The attempt is removed before the navigator is rebuilt from questionList. The
                // navigator is then hidden, and the same question is shown again.
                self.liveViewModel.removeAttempt(self.currentQuestion)
                self.setupQuestionNavigator(self.questionList)
                self.binding.questionNavigator.visibility = View.GONE
                self.showQuestion(self.currentQuestion)
            }

            27 -> {
                val self = target as DashboardFragment
                if ("en" == self.settingViewModel.language) {
                    self.settingViewModel.language = "hi"
                } else if ("hi" == self.settingViewModel.language) {
                    self.settingViewModel.language = "en"
                }

                // As in kind 22, the fragment's context must be the host Activity for this cast to
                // succeed.
                val intent = (self.context as Activity).intent
                self.requireActivity().finish()
                self.activity!!.startActivity(intent)
            }

            28 -> {
                val self = target as FolderCourseFragment2
                // This matches kind 23, but the target is a different fragment type.
                self.paymentsBinding.footerPanel.visibility = View.VISIBLE
            }

            else -> {
                // Any kind other than 0 to 28 ends here. demoDialog must have been created by
                // then, or !! throws NullPointerException.
                val self = target as CourseDetailFragment4
                self.demoDialog!!.dismiss()
            }
        }
    }


}
