/*
 * Declares the view fields of a data-binding layout that shows one ExamSpecialModel in a Material
 * card with an icon, three text lines and a share button. The constructor hands the root view to
 * ViewDataBinding and stores the child views. A concrete subclass must supply setExamSpecialModel,
 * which receives the model to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ExamSpecialBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView iconImage;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView dateText;
    public final ImageButton shareButton;
    /**
     * Not set by the constructor, so it is null until some code assigns it.
     */
    public ExamSpecialModel examSpecialModel;

    public ExamSpecialBinding(View root, ImageView iconImage, MaterialCardView cardView, ImageButton shareButton, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView dateText) {
        super(root);
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
    }

    public abstract void setExamSpecialModel(ExamSpecialModel examSpecialModel);
}
