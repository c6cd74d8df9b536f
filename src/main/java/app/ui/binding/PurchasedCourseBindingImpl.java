/*
 * Implements the purchased-course binding: it resolves the card's views from a sixteen-slot array
 * and rewrites the course name and five feature texts from the course whenever a dirty bit is set.
 * dirtyFlags is a bit set guarded by synchronizing on this; bit 2 marks the initial pass and bit 1
 * a new course. setCourse sets a bit and requests a rebind, i1 reports whether any bit is pending,
 * and g1 takes and clears the bits and then writes the texts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PurchasedCourseBindingImpl extends PurchasedCourseBinding {
    /**
     * Pairs nine view ids with slots 7 through 15 of the array that the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362771, 7);
        sViewsWithIds.put(2131362772, 8);
        sViewsWithIds.put(2131362515, 9);
        sViewsWithIds.put(2131362489, 10);
        sViewsWithIds.put(2131361995, 11);
        sViewsWithIds.put(2131361996, 12);
        sViewsWithIds.put(2131361994, 13);
        sViewsWithIds.put(2131362214, 14);
        sViewsWithIds.put(2131362344, 15);
    }

    /**
     * Starts at -1, with every bit set, but the constructor overwrites it with 2 before requesting
     * the first rebind.
     */
    public long dirtyFlags = -1L;

    public PurchasedCourseBindingImpl(View root) {
        this(root, ViewDataBinding.l1(root, 16, sViewsWithIds));
    }

    private PurchasedCourseBindingImpl(View root, Object[] bindings) {
        // Slot order differs from parameter order: buyButton is slot 13, rentButton 11,
        // enrollButton 12, playButton 14, downloadButton 15, featureTitle 10 and featureIcon 7.
        // Slots 0 to 6 are the card, the course name and the five features, in that order.
        super(root, (MaterialButton) bindings[13], (MaterialButton) bindings[11], (MaterialButton) bindings[12], (MaterialButton) bindings[14], (MaterialButton) bindings[15], (MaterialTextView) bindings[10], (ImageView) bindings[7], (MaterialCardView) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6]);
        // Clears the tags of the seven views whose content comes from the course.
        this.featureCard.setTag((Object) null);
        this.courseNameText.setTag((Object) null);
        this.feature1Text.setTag((Object) null);
        this.feature2Text.setTag((Object) null);
        this.feature3Text.setTag((Object) null);
        this.feature4Text.setTag((Object) null);
        this.feature5Text.setTag((Object) null);
        // Stores this binding on the root view under a keyed tag.
        root.setTag(2131362258, this);
        // Bit 2 alone marks the initial pass, so the first g1 writes the texts even before
        // setCourse is called: 2 & 3 = 2, which is non-zero.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean i1() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g1() {
        // The flags are copied and zeroed under the lock, so a setCourse that runs during the
        // writes sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String courseFeature2 = null;
        String courseFeature1 = null;
        String courseFeature4 = null;
        PurchasedCourseModel course = this.course;
        String courseName = null;
        String courseFeature3 = null;
        String courseFeature5 = null;
        // Either bit triggers the writes. After setCourse alone the flags are 1, and 1 & 3 = 1. If
        // course is null, all six strings stay null and are passed to the views as null.
        if ((dirtyFlags & 3) != 0) {

            if (course != null) {
                // read course.courseFeature1
                courseFeature1 = course.getCourseFeature1();
                // read course.courseFeature2
                courseFeature2 = course.getCourseFeature2();
                // read course.courseName
                courseName = course.getCourseName();
                // read course.courseFeature4
                courseFeature4 = course.getCourseFeature4();
                // read course.courseFeature3
                courseFeature3 = course.getCourseFeature3();
                // read course.courseFeature5
                courseFeature5 = course.getCourseFeature5();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            w0.a_2.a(this.courseNameText, courseName);
            w0.a_2.a(this.feature1Text, courseFeature1);
            w0.a_2.a(this.feature2Text, courseFeature2);
            w0.a_2.a(this.feature3Text, courseFeature3);
            w0.a_2.a(this.feature4Text, courseFeature4);
            w0.a_2.a(this.feature5Text, courseFeature5);
        }
    }

    @Override
    public final void setCourse(PurchasedCourseModel course) {
        this.course = course;
        synchronized (this) {
            // Bit 1 is ORed in, so a pending initial bit 2 is kept: flags of 2 become 3, and 3 & 3
            // is non-zero for g1.
            dirtyFlags |= 1;
        }
        j0();
        requestRebind();
    }
}
