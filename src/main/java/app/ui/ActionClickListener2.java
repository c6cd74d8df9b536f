/*
 * Sends a click to one of three actions chosen by kind: kind 0 passes it on to the action button
 * held in the owner's binding, kind 1 calls AppUtils.openTelegram, and any other kind calls
 * AppUtils.openUrl, both with the owner's context.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.widget.ButtonLayoutBinding;
import app.form.AppUtils;
import app.ui.binding.HomeSliderBinding;

/**
 * One listener class serves several home screen (ContentFragment) buttons; kind, fixed at construction, picks the
 * action.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final ContentFragment owner;
    public final int kind;

    public ActionClickListener2(ContentFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ContentFragment owner = this.owner;
                // This re-dispatches the click with callOnClick on the action button's root, so
                // that button's own listener does the work; the owner's binding must be set by
                // then.
                HomeSliderBinding homeSliderBinding = owner.binding;
                ((ButtonLayoutBinding) homeSliderBinding.actionButton).getRoot().callOnClick();
            }
                break;
            case 1: {
                Fragment owner = this.owner;
                // requireContext throws if the owner fragment is not attached when the click
                // arrives.
                AppUtils.openTelegram("", owner.requireContext());
            }
                break;
            // Every kind other than 0 and 1 ends up here.
            default: {
                Fragment owner = this.owner;
                AppUtils.openUrl(owner.requireContext(), "");
            }
                break;
        }
    }
}
