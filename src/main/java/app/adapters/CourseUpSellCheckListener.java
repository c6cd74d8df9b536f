/*
 * Passes a checkbox change for one up-sell course to the owning adapter's listener, along with the
 * item, its new checked state and the adapter's courseModel.
 */
package app.adapters;

import android.widget.CompoundButton;

import com.appx.core.model.CourseUpSellModel;

public final class CourseUpSellCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CourseUpSellModel item;
    public final CourseUpSellAdapter owner;

    public CourseUpSellCheckListener(CourseUpSellAdapter owner, CourseUpSellModel item) {
        this.owner = owner;
        this.item = item;
    }

    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CourseUpSellAdapter owner = this.owner;
        CourseUpSellModel item = this.item;
        owner.listener.onItemChecked(item, isChecked, owner.courseModel);
    }
}
