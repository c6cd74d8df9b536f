/*
 * Holds seven child views from one of seven different screen layouts, with variant recording which
 * constructor filled the slots. The slot names do not follow the views they hold: in variant 5
 * rootLayout is a GifImageView, and in variant 4 it is a Chip. Only variant 1 also fills the named
 * PDF fields. bind builds variant 6 by looking up required children by id. asRelativeLayout and
 * asLinearLayout cast without checking variant, so they work only for layouts whose slot holds
 * that type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import pl.droidsonroids.gif.GifImageView;

public final class ScreenLayoutBinding {
    /**
     * Takes a value from 0 to 6, one per constructor; the accessors read it but every branch
     * returns the same slot.
     */
    public final int variant;
    public final View actionView;
    public final View containerLayout;
    /**
     * Declared as Object, so callers must cast it even though every constructor stores a view in
     * it.
     */
    public final Object extraView;
    public final View iconView;
    public final View listView;
    public final View rootLayout;
    public final TextView titleView;
    /**
     * The paged PDF screen's views (NewPdfViewerCallback): the pager, the loading image and bar,
     * and the offline, menu and save buttons. Null for the other layouts.
     */
    public View pdfPager, loadingImage, progressBar, offlineFab, menuFab, saveFab;

    /**
     * Variant 6, built by bind: listView receives the header TextView and actionView the
     * RecyclerView.
     */
    public ScreenLayoutBinding(RelativeLayout rootView, TextView headerText, RecyclerView itemsList, RelativeLayout container, View iconHolder, View extra, TextView title) {
        this.variant = 6;
        this.rootLayout = rootView;
        this.listView = headerText;
        this.actionView = itemsList;
        this.containerLayout = container;
        this.iconView = iconHolder;
        this.extraView = extra;
        this.titleView = title;
    }

    /**
     * Variant 4: rootLayout holds a Chip and containerLayout a CardView, so both accessors throw
     * ClassCastException for this layout.
     */
    public ScreenLayoutBinding(CardView cardIncludeEndOfTextBinding, Chip chipIncludeEndOfTextBinding, TextView btnAllInstitute, CardView layoutButtons, ImageView layoutPressableButtons, TextView includeEndOfText, Button tvFreeSubLineEnd) {
        this.variant = 4;
        this.containerLayout = cardIncludeEndOfTextBinding;
        this.rootLayout = chipIncludeEndOfTextBinding;
        this.listView = btnAllInstitute;
        this.actionView = layoutButtons;
        this.iconView = layoutPressableButtons;
        this.titleView = includeEndOfText;
        this.extraView = tvFreeSubLineEnd;
    }

    /**
     * Variant 1: each view is stored twice, once in a generic slot and once in a named PDF field;
     * saveFab, offlineFab and menuFab take the three fabs in argument order.
     */
    public ScreenLayoutBinding(RelativeLayout rootView, ExtendedFloatingActionButton fabDiscussion, ExtendedFloatingActionButton fabEndChat, ExtendedFloatingActionButton fabNewTopic, ImageView imageView, VerticalPdfViewPager pdfviewPager, ProgressBar progressBar) {
        this.variant = 1;
        this.rootLayout = rootView;
        this.containerLayout = fabDiscussion;
        this.listView = fabEndChat;
        this.titleView = fabNewTopic;
        this.iconView = imageView;
        this.actionView = pdfviewPager;
        this.extraView = progressBar;
        this.pdfPager = pdfviewPager;
        this.loadingImage = imageView;
        this.progressBar = progressBar;
        this.saveFab = fabDiscussion;
        this.offlineFab = fabEndChat;
        this.menuFab = fabNewTopic;
    }

    /**
     * Variant 3: actionView and iconView both hold RecyclerViews, and containerLayout holds the
     * LinearLayout that asLinearLayout returns.
     */
    public ScreenLayoutBinding(RelativeLayout rootView, RecyclerView btnAllInstitute, TextView layoutButtons, RecyclerView layoutPressableButtons, TextView includeEndOfText, LinearLayout tvFreeSubLineEnd, TextView t) {
        this.variant = 3;
        this.rootLayout = rootView;
        this.actionView = btnAllInstitute;
        this.listView = layoutButtons;
        this.iconView = layoutPressableButtons;
        this.titleView = includeEndOfText;
        this.containerLayout = tvFreeSubLineEnd;
        this.extraView = t;
    }

    /**
     * Variant 0: rootLayout holds the inner image container, and the outer LinearLayout goes into
     * containerLayout.
     */
    public ScreenLayoutBinding(LinearLayout testBindingDoctable, TextView tvDoctableMsg, ImageView ivDoctableThumbnail, RelativeLayout rlImageContainer, TextView mTableSubmFees, RecyclerView feesTable, View mChoiceTable) {
        this.variant = 0;
        this.containerLayout = testBindingDoctable;
        this.listView = tvDoctableMsg;
        this.iconView = ivDoctableThumbnail;
        this.rootLayout = rlImageContainer;
        this.titleView = mTableSubmFees;
        this.actionView = feesTable;
        this.extraView = mChoiceTable;
    }

    /**
     * Variant 5: rootLayout holds a GifImageView, so asRelativeLayout throws ClassCastException
     * here; containerLayout is a LinearLayout.
     */
    public ScreenLayoutBinding(LinearLayout layoutBtnShareScore,GifImageView gifImageView3,Button btnNext,TextView tvExamName,LinearLayout layoutTopParent,ImageView ivTick,TextView textAttemptedCnt) {
        this.variant = 5;
        this.containerLayout = layoutBtnShareScore;
        this.rootLayout = gifImageView3;
        this.actionView = btnNext;
        this.listView = tvExamName;
        this.extraView = layoutTopParent;
        this.iconView = ivTick;
        this.titleView = textAttemptedCnt;
    }

    /**
     * Variant 2: titleView holds an EditText, which is accepted because EditText extends TextView.
     */
    public ScreenLayoutBinding(RelativeLayout rootView, ImageView btnShowQueBox, RelativeLayout layoutBottomSheetLayout, RecyclerView rvOptionsListView, RelativeLayout layoutButtons, EditText layoutPressableButtons, Button includeEndOfText) {
        this.variant = 2;
        this.rootLayout = rootView;
        this.iconView = btnShowQueBox;
        this.containerLayout = layoutBottomSheetLayout;
        this.actionView = rvOptionsListView;
        this.listView = layoutButtons;
        this.titleView = layoutPressableButtons;
        this.extraView = includeEndOfText;
    }

    /**
     * The six children are looked up in order, and id is set before each lookup. Example: if the
     * third lookup returns null, the exception names the third id, since id was already updated to
     * it.
     */
    public static ScreenLayoutBinding bind(View rootView) {
        int id = 2131362084;
        TextView btnAllInstitute = (TextView) l5.f_2.J(rootView, 2131362084);
        if (btnAllInstitute != null) {
            id = 2131362086;
            RecyclerView layoutButtons = (RecyclerView) l5.f_2.J(rootView, 2131362086);
            if (layoutButtons != null) {
                id = 2131362670;
                RelativeLayout tvFreeSubLineEnd = (RelativeLayout) l5.f_2.J(rootView, 2131362670);
                if (tvFreeSubLineEnd != null) {
                    id = 2131364158;
                    View view = l5.f_2.J(rootView, 2131364158);
                    if (view != null) {
                        id = 2131364159;
                        View tvVideoSpecialSubLineList = l5.f_2.J(rootView, 2131364159);
                        if (tvVideoSpecialSubLineList != null) {
                            id = 2131364165;
                            TextView tvVideoSpecialSubLineBegin = (TextView) l5.f_2.J(rootView, 2131364165);
                            if (tvVideoSpecialSubLineBegin != null) {
                                // The root must be a RelativeLayout or this cast throws; the views
                                // fill the variant-6 constructor in lookup order.
                                return new ScreenLayoutBinding((RelativeLayout) rootView, btnAllInstitute, layoutButtons, tvFreeSubLineEnd, view, tvVideoSpecialSubLineList, tvVideoSpecialSubLineBegin);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Works for variants 0, 1, 2, 3 and 6, whose rootLayout is a RelativeLayout; variants 4 and 5
     * throw ClassCastException.
     */
    public final RelativeLayout asRelativeLayout() {
        switch (this.variant) {
            case 1:
                return (RelativeLayout) rootLayout;
            case 3:
                return (RelativeLayout) rootLayout;
            default:
                return (RelativeLayout) rootLayout;
        }
    }

    /**
     * containerLayout is a LinearLayout only in variants 0, 3 and 5; the others hold a
     * RelativeLayout, a CardView or a floating action button.
     */
    public final LinearLayout asLinearLayout() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) containerLayout;
            default:
                return (LinearLayout) containerLayout;
        }
    }
}
