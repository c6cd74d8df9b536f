/*
 * Shows a list of courses in a RecyclerView, either as grid cards or as list rows, and openCourse
 * sends a chosen course to one of three calls on the host activity. The grid flag, fixed at
 * construction, drives both onCreateViewHolder and onBindViewHolder. onCreateViewHolder inflates
 * one of two layouts and checks that each required child exists. onBindViewHolder casts the holder
 * to the matching class and fills it from the course at that position. Both row kinds use the same
 * rules for the button label and the price line, and each bind attaches new click listeners that
 * carry the adapter and that row's course.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CourseCallback;
import app.form.AppUtils;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.ViewClickDispatcher;
import app.ui.binding.ItemCourseListBinding;
import app.ui.binding.ScreenLayoutBinding;
import app.views.ViewFinder;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.google.android.material.chip.Chip;

import java.util.List;

/**
 * getItemViewType is not overridden, so every row reports the default type and the grid flag alone
 * decides which holder class is built and cast.
 */
public final class CourseAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MainActivity activity;
    public final boolean grid;
    /**
     * Stored as passed, not copied, and read live by getItemCount and onBindViewHolder, so a
     * caller that changes it must notify the adapter.
     */
    public final List<CourseModel> courses;
    public final CourseCallback listener;

    public CourseAdapter2(List<CourseModel> courses, MainActivity activity, boolean grid, CourseCallback listener) {
        this.activity = activity;
        this.grid = grid;
        this.courses = courses;
        this.listener = listener;
    }

    public static final class ListViewHolder extends RecyclerView.ViewHolder {
        public ItemCourseListBinding binding;

        public ListViewHolder(ItemCourseListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public ScreenLayoutBinding binding;

        public GridViewHolder(ScreenLayoutBinding binding) {
            // The card is the holder's item view and also the binding's container, so itemView and
            // containerLayout refer to the same view.
            super((CardView) binding.containerLayout);
            this.binding = binding;
        }
    }

    // Purchased courses open directly; otherwise the purchase flow starts, with the plan list if there is one
    public void openCourse(CourseModel courseModel) {
        // isPaid is compared as the string "1", so any other value, null included, falls through
        // to the two purchase paths.
        if ("1".equals(courseModel.getIsPaid())) {
            activity.openPurchasedCourse(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
        } else if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
            // A null or empty plan list, as judged by isListEmpty, goes straight to
            // openCoursePurchase with "-1" in place of a plan.
            activity.openCoursePurchase(courseModel, "-1");
        } else {
            activity.showPricingPlans(courseModel);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder was built under the same grid flag, so the cast in each branch matches, and
        // position indexes the courses list directly.
        CourseModel courseModel = courses.get(position);
        if (grid) {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            AppUtils.loadImage(gridViewHolder.itemView.getContext(), (ImageView) gridViewHolder.binding.iconView, courseModel.getCourseThumbnail());
            gridViewHolder.binding.titleView.setText(courseModel.getCourseName());
            // A TextView set to marquee ellipsizing scrolls only while selected, which is why the
            // title is selected here and the name text in the list branch.
            gridViewHolder.binding.titleView.setSelected(true);

            // A purchased course, a price of "0" and a price of "-3" all get the same fixed string
            // resource on the button. Any other price takes the second branch, which sets other
            // text and enables the button; an unpaid course priced "499" lands there.
            if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice()) || courseModel.getPrice().equals("-3")) {
                ((Button) gridViewHolder.binding.extraView).setText(activity.getResources().getString(2132018565));
            } else {
                ((CardView) gridViewHolder.binding.containerLayout).getContext();
                ((Button) gridViewHolder.binding.extraView).setText(com.paytm.pgsdk.e.q());
                ((Button) gridViewHolder.binding.extraView).setEnabled(true);
            }

            ((CardView) gridViewHolder.binding.actionView).setOnClickListener(new ClickDispatcher3(this, courseModel, 18));

            ((Button) gridViewHolder.binding.extraView).setOnClickListener(new ViewClickDispatcher(this, courseModel, 23));

            ((Chip) gridViewHolder.binding.rootLayout).setSelected(true);
            ((Chip) gridViewHolder.binding.rootLayout).setText(AppUtils.filterAndJoinWords(courseModel.getSubCategory()));

            // Only an unpurchased course shows a price, built by resolvePriceWithoutGst from price
            // and priceWithoutGst and then passed to formatRs. A purchased course gets an empty
            // string, so a recycled card does not keep an old price.
            if (!"1".equals(courseModel.getIsPaid())) {
                ((TextView) gridViewHolder.binding.listView).setText(AppUtils.formatRs(AppUtils.resolvePriceWithoutGst(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)));
            } else {
                ((TextView) gridViewHolder.binding.listView).setText("");
            }
        } else {
            // The list branch repeats the grid steps under the list binding's field names, except
            // that its category chip is not marked selected.
            ListViewHolder listViewHolder = (ListViewHolder) holder;

            AppUtils.loadImage(listViewHolder.itemView.getContext(), (ImageView) listViewHolder.binding.courseImage, courseModel.getCourseThumbnail());
            listViewHolder.binding.nameText.setText(courseModel.getCourseName());
            listViewHolder.binding.nameText.setSelected(true);

            if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice()) || courseModel.getPrice().equals("-3")) {
                ((Button) listViewHolder.binding.actionButton).setText(activity.getResources().getString(2132018565));
            } else {
                listViewHolder.binding.getRoot().getContext();
                ((Button) listViewHolder.binding.actionButton).setText(com.paytm.pgsdk.e.q());
                ((Button) listViewHolder.binding.actionButton).setEnabled(true);
            }

            ((CardView) listViewHolder.binding.cardView).setOnClickListener(new ClickDispatcher(this, courseModel, 16));

            ((Button) listViewHolder.binding.actionButton).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, courseModel, 18));

            ((Chip) listViewHolder.binding.categoryChip).setText(AppUtils.filterAndJoinWords(courseModel.getSubCategory()));

            if (!"1".equals(courseModel.getIsPaid())) {
                listViewHolder.binding.priceText.setText(AppUtils.formatRs(AppUtils.resolvePriceWithoutGst(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)));
            } else {
                listViewHolder.binding.priceText.setText("");
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach lets RecyclerView add the row view itself, which it requires;
        // the parent is still used for layout params.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (grid) {
            // The grid layout's root must be a CardView, because it is cast to one once the first
            // two children are found.
            View view = inflater.inflate(2131558933, parent, false);
            // i holds the ID reported when a required view is missing
            int i = 2131362062;
            // Example: if the chip and the next text view are found but the image view is missing,
            // i was last set just before the image lookup, so the message names the image view's
            // ID.
            Chip chip = (Chip) ViewFinder.findChildView(view, 2131362062);
            if (chip != null) {
                i = 2131363323;
                TextView listView = (TextView) ViewFinder.findChildView(view, 2131363323);
                if (listView != null) {
                    CardView cardView = (CardView) view;

                    i = 2131363431;
                    ImageView iconView = (ImageView) ViewFinder.findChildView(view, 2131363431);
                    if (iconView != null) {

                        i = 2131363432;
                        TextView titleView = (TextView) ViewFinder.findChildView(view, 2131363432);
                        if (titleView != null) {

                            i = 2131363433;
                            Button extraButton = (Button) ViewFinder.findChildView(view, 2131363433);
                            if (extraButton != null) {

                                // The card is passed twice, so two of the binding's fields point
                                // at the root card.
                                return new GridViewHolder(new ScreenLayoutBinding(cardView, chip, listView, cardView,
                                        iconView, titleView, extraButton));
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; getResourceName turns i into the
            // resource's full name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        } else {
            // The list layout also needs a CardView root, which is cast right after the chip is
            // found; the lookups run chip, image, category text, button and then price text.
            View view = inflater.inflate(2131558932, parent, false);
            int i = 2131362062;
            Chip chip = (Chip) ViewFinder.findChildView(view, 2131362062);
            if (chip != null) {
                CardView root = (CardView) view;
                i = 2131362848;
                ImageView img = (ImageView) ViewFinder.findChildView(view, 2131362848);
                if (img != null) {
                    i = 2131362849;
                    TextView txtCategory = (TextView) ViewFinder.findChildView(view, 2131362849);
                    if (txtCategory != null) {
                        i = 2131362851;
                        Button button = (Button) ViewFinder.findChildView(view, 2131362851);
                        if (button != null) {
                            i = 2131363323;
                            TextView priceView = (TextView) ViewFinder.findChildView(view, 2131363323);
                            if (priceView != null) {
                                return new ListViewHolder(new ItemCourseListBinding(root, chip, root, img, txtCategory, button, priceView));
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the stored list as it is now, so an empty list shows no rows.
        return courses.size();
    }
}
