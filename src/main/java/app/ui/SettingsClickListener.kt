/*
 * Handles three setting actions on ContentFragment, selected by kind. Kind 0 switches the app
 * language and restarts the activity, kind 1 opens a link whose prefix depends on an installed
 * package's version, and any other value opens a link directly.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import app.form.AppUtils

class SettingsClickListener(private val fragment: ContentFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent: Intent
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    AppUtils.openUrl(fragment.requireContext(), "")
                } else {
                    AppUtils.openUrl(fragment.requireContext(), "")
                }
            } else {
                try {
                    val packageManager: PackageManager = fragment.requireContext().packageManager
                    var `val`: String
                    // A version code at or above the threshold gets one URL prefix and lower
                    // versions get the other. If the package is absent, NameNotFoundException
                    // yields the fallback value.
                    `val` = try {
                        val info: PackageInfo =
                            packageManager.getPackageInfo("com.facebook.katana", 0)
                        if (info.versionCode >= 3002850) { // newer versions of fb app
                            "fb://facewebmodal/f?href="
                        } else {
                            "fb://page/"
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        ""
                    }
                    AppUtils.openUrl(fragment.requireContext(), `val`)
                } catch (e: Exception) {
                    AppUtils.openUrl(fragment.requireContext(), "")
                    e.printStackTrace()
                }
            }
        } else {
            // Only en and hi toggle; any other stored language is left unchanged, though the
            // activity still restarts.
            if ("en" == fragment.settingViewModel.getLanguage()) {
                fragment.settingViewModel.setLanguage("hi")
            } else if ("hi" == fragment.settingViewModel.getLanguage()) {
                fragment.settingViewModel.setLanguage("en")
            }
            // The intent is read before finish() and reused to relaunch the same screen.
            intent = (fragment.ctx as Activity).intent
            fragment.requireActivity().finish()
            fragment.requireActivity().startActivity(intent)
        }
    }
}
