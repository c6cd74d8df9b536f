/*
 * Declares the views of a purchased-course card and the course it displays, as an abstract
 * data-binding class whose setCourse is left to the implementation. The constructor hands the root
 * view to ViewDataBinding and stores fourteen views: five buttons, a feature title and icon, the
 * card, the course name and five feature texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PurchasedCourseBinding extends ViewDataBinding {
    public final MaterialButton buyButton;

    public final MaterialButton rentButton;

    public final MaterialButton enrollButton;

    public final MaterialButton playButton;

    public final MaterialButton downloadButton;

    public final MaterialTextView featureTitle;

    public final ImageView featureIcon;

    /**
     * Root card container.
     */
    public final MaterialCardView featureCard;

    /**
     * Course title.
     */
    public final MaterialTextView courseNameText;

    public final MaterialTextView feature1Text;

    public final MaterialTextView feature2Text;

    public final MaterialTextView feature3Text;

    public final MaterialTextView feature4Text;

    public final MaterialTextView feature5Text;

    /**
     * PurchasedCourseBindingImpl.g1 reads this on each rebind, but only setCourse also sets the
     * dirty bit that makes g1 rewrite the texts. Assigning this field directly therefore leaves
     * the views as they were.
     */
    public PurchasedCourseModel course;

    public PurchasedCourseBinding(
            View root,
            MaterialButton buyButton,
            MaterialButton rentButton,
            MaterialButton enrollButton,
            MaterialButton playButton,
            MaterialButton downloadButton,
            MaterialTextView featureTitle,
            ImageView featureIcon,
            MaterialCardView featureCard,
            MaterialTextView courseNameText,
            MaterialTextView feature1Text,
            MaterialTextView feature2Text,
            MaterialTextView feature3Text,
            MaterialTextView feature4Text,
            MaterialTextView feature5Text) {
        super(root);
        this.buyButton = buyButton;
        this.rentButton = rentButton;
        this.enrollButton = enrollButton;
        this.playButton = playButton;
        this.downloadButton = downloadButton;
        this.featureTitle = featureTitle;
        this.featureIcon = featureIcon;
        this.featureCard = featureCard;
        this.courseNameText = courseNameText;
        this.feature1Text = feature1Text;
        this.feature2Text = feature2Text;
        this.feature3Text = feature3Text;
        this.feature4Text = feature4Text;
        this.feature5Text = feature5Text;
    }

    /**
     * PurchasedCourseBindingImpl implements this: it stores the course, marks bit 1 dirty and
     * requests a rebind.
     */
    public abstract void setCourse(PurchasedCourseModel course);
}
