/*
 * Records the answer from OfflineTestFormFragment's enrollment radio group in its form model. The
 * Yes button's id sets "Yes", the No button's id sets "No", and any other id leaves the model
 * unchanged.
 */
package app.ui;

import android.widget.RadioGroup;

import app.runtime.KotlinIntrinsics;
import app.ui.binding.OfflineFormBinding;

import com.appx.core.model.OfflineTestFormModel;

public final class OfflineTestEnrollListener implements RadioGroup.OnCheckedChangeListener {
    public final OfflineTestFormFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkId) {
        OfflineTestFormFragment fragment = this.fragment;
        KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
        // binding and formModel must both be set before the group fires. If either is missing, the
        // listener ends in an exception rather than skipping quietly.
        OfflineFormBinding binding = fragment.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            if (checkId == binding.enrolledYesButton.getId()) {
                OfflineTestFormModel model = fragment.formModel;
                if (model == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }

                model.setEnrolled("Yes");
            }

            // binding is read again for the No check, so it must still be set after the Yes branch
            // has run.
            binding = fragment.binding;
            if (binding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                if (checkId == binding.enrolledNoButton.getId()) {
                    OfflineTestFormModel model = fragment.formModel;
                    if (model == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("formModel");
                        throw null;
                    }

                    model.setEnrolled("No");
                }

            }
        }
    }

    public OfflineTestEnrollListener(OfflineTestFormFragment fragment) {
        this.fragment = fragment;
    }
}
