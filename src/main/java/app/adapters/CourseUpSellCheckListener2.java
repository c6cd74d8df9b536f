/*
 * Passes a checkbox change on one upsell course straight to the owning adapter's listener, along
 * with the item, the new checked state and the adapter's course model.
 */
package app.adapters;

import android.widget.CompoundButton;

import com.appx.core.model.CourseUpSellModel;

public final class CourseUpSellCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final CourseUpSellAdapter owner;
    public final CourseUpSellModel item;

    public CourseUpSellCheckListener2(CourseUpSellAdapter courseUpSellAdapter, CourseUpSellModel courseUpSellModel) {
        this.owner = courseUpSellAdapter;
        this.item = courseUpSellModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CourseUpSellAdapter courseUpSellAdapter = this.owner;
        CourseUpSellModel courseUpSellModel = this.item;
        s2.o_2.m(courseUpSellAdapter, "this$0");
        s2.o_2.m(courseUpSellModel, "$item");
        // courseModel is read from the adapter when the box changes, not when this listener was
        // created, so it is the adapter's model at that moment.
        courseUpSellAdapter.listener.onItemChecked(courseUpSellModel, isChecked, courseUpSellAdapter.courseModel);
    }
}
