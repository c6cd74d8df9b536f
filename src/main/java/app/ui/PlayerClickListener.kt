/*
 * Handles two kinds of clicks for CourseDetailFragment2, chosen by kind. Any non-zero kind just
 * reveals the footer panel, while kind 0 toggles the player between an inline view and full
 * screen. The toggle keeps its state in the fragment's isFullScreen field. Each branch updates the
 * button icon, action bar, system UI flags, requested orientation and player sizing together
 * before flipping that field, so the icon always shows what the next tap will do.
 */
package app.ui

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.compat.ContextCompatHelper
import app.listeners.PaymentActivity
import com.appx.core.R

class PlayerClickListener(private val fragment: CourseDetailFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 0) {
            fragment.paymentsBinding.footerPanel.setVisibility(View.VISIBLE)
        } else {
            // Currently full screen, so this branch restores the inline layout. Both branches cast
            // the activity to PaymentActivity, so a different host throws ClassCastException and a
            // detached fragment throws at !!.
            if (fragment.isFullScreen) {
                fragment.fullScreenButton.setImageDrawable(
                    ContextCompatHelper.Impl.getDrawable(
                        fragment.requireActivity(),
                        R.drawable.ic_baseline_fullscreen_24
                    )
                )

                // Restore portrait mode UI
                if ((fragment.getActivity() as PaymentActivity?)!!.getSupportActionBar() != null) {
                    (fragment.getActivity() as PaymentActivity?)!!.getSupportActionBar()!!.show()
                }
                // Clearing all flags undoes the immersive flags set in the other branch, and
                // unspecified orientation lets the device choose again.
                fragment.requireActivity().window.decorView.systemUiVisibility = 0
                fragment.requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

                // Reset video size and aspect ratio for portrait mode
                fragment.binding.playerView.setResizeMode(0)
                // The player's parent must be a RelativeLayout for this cast to succeed.
                val portraitLayoutParams =
                    fragment.binding.playerView.getLayoutParams() as RelativeLayout.LayoutParams
                portraitLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                portraitLayoutParams.height =
                    fragment.getResources().getDimensionPixelSize(R.dimen._160sdp)
                fragment.binding.playerView.setLayoutParams(portraitLayoutParams)
                // The container's params are changed in place rather than reassigned, so
                // requestLayout is needed for the new height to take effect.
                fragment.binding.playerContainer.getLayoutParams().height =
                    fragment.getResources().getDimensionPixelSize(R.dimen._160sdp)
                fragment.binding.playerContainer.requestLayout()
                fragment.isFullScreen = false
            } else {
                fragment.fullScreenButton.setImageDrawable(
                    ContextCompatHelper.Impl.getDrawable(
                        fragment.requireActivity(),
                        R.drawable.ic_baseline_fullscreen_exit_24
                    )
                )

                // Switch to landscape mode UI
                if ((fragment.getActivity() as PaymentActivity?)!!.getSupportActionBar() != null) {
                    (fragment.getActivity() as PaymentActivity?)!!.getSupportActionBar()!!.hide()
                }
                // Sticky immersive mode keeps the status and navigation bars hidden, showing them
                // only briefly on a swipe.
                fragment.requireActivity().window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                // Sensor landscape allows either landscape rotation but not portrait.
                fragment.requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

                // Set video size and aspect ratio for landscape mode
                fragment.binding.playerView.setResizeMode(2)
                val landscapeLayoutParams =
                    fragment.binding.playerView.getLayoutParams() as RelativeLayout.LayoutParams
                landscapeLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                landscapeLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                fragment.binding.playerView.setLayoutParams(landscapeLayoutParams)


                // Set the container's height to match its parent
                val frameLayoutParams: android.view.ViewGroup.LayoutParams =
                    fragment.binding.playerContainer.getLayoutParams()
                // Again edited in place, hence the requestLayout call below.
                frameLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                fragment.binding.playerContainer.requestLayout()
                fragment.isFullScreen = true
            }
        }
    }
}
