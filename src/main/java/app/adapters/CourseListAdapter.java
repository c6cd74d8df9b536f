/*
 * Backs a RecyclerView of CourseModel rows that use two layouts. An entry whose type is "folder"
 * in any letter case gets the option item layout, and every other entry gets the compact course
 * layout. getItemViewType returns the layout code, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills the row according to the holder's class. A course row works
 * out its price, struck-through MRP, discount, badge and button visibility from the model's price
 * strings and paid flag. Each button gets a new listener object built from this adapter and that
 * row's model. The course list starts empty and is a public mutable field, and nothing here calls
 * a notify method when it changes.
 */
package app.adapters;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionCallback2;
import app.callbacks.SignOutListener;
import app.runtime.KotlinIntrinsics;
import app.config.FeatureFlags;
import app.form.AppUtils;
import com.amplifyframework.devmenu.b_2;
import app.listeners.CourseClickHandler;
import app.listeners.MultiActionClickListener;
import app.listeners.ViewClickDispatcher;
import app.ui.binding.CompactCourseItemBinding;
import app.ui.binding.OptionItemBinding;
import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.razorpay.R;

import java.util.ArrayList;
import java.util.Locale;

public final class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CourseActionListener listener;
    public final ActionCallback2 dynamicLinkListener;
    /**
     * Raw list whose elements are cast to CourseModel on every read; an element of another type
     * throws ClassCastException when its type is looked up or it is bound.
     */
    public ArrayList courses;
    /**
     * View type code for course rows, set to 1 in the constructor; folder rows use 0, so this must
     * stay different from 0 or both kinds of row would get the same holder.
     */
    public final int courseViewType;

    /**
     * Host callbacks for course actions; it extends SignOutListener, so one implementation also
     * takes those calls.
     */
    public interface CourseActionListener extends SignOutListener {
        void onCourseItemClicked(CourseModel course);
        void viewCourseDetails(CourseModel course);
        void onCourseClick(String courseId);
        void buyCourse(CourseModel course);
        void openFolder(CourseModel folder);
    }

    /**
     * Holder for folder rows; its child views are looked up once, through OptionItemBinding, when
     * the holder is created.
     */
    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;

        public FolderViewHolder(View view) {
            super(view);
            this.binding = OptionItemBinding.bind(view);
        }
    }

    /**
     * Holder for course rows; its children are resolved once, through CompactCourseItemBinding, so
     * binding does no view lookups.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CompactCourseItemBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            this.binding = CompactCourseItemBinding.bind(view);
        }
    }

    public CourseListAdapter(
            CourseActionListener courseActionListener,
            ActionCallback2 dynamicLinkActionCallback
    ) {
        // Both callbacks are checked for null here, before either is stored.
        KotlinIntrinsics.checkNotNullParameter(courseActionListener, "listener");
        KotlinIntrinsics.checkNotNullParameter(dynamicLinkActionCallback, "dynamicLinkListener");
        this.listener = courseActionListener;
        this.dynamicLinkListener = dynamicLinkActionCallback;
        this.courseViewType = 1;
        this.courses = new ArrayList();
    }

    @Override
    public final int getItemViewType(int position) {
        String type = ((CourseModel) courses.get(position)).getType();
        KotlinIntrinsics.checkNotNullExpressionValue(type, "content.type");
        // Locale.ROOT keeps the lowercasing independent of the device language, so for example
        // "FOLDER" still becomes "folder" under a Turkish locale.
        String lowerCase = type.toLowerCase(Locale.ROOT);
        KotlinIntrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Example: type "Folder" lowercases to "folder" and gives 0; type "course" gives
        // courseViewType, which is 1.
        return KotlinIntrinsics.areEqual(lowerCase, "folder") ? 0 : this.courseViewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        // Code 0 gives a folder holder and any other code gives a course holder, matching
        // getItemViewType; the row is inflated unattached (false) because RecyclerView adds it to
        // the parent itself.
        return viewType == 0 ? new FolderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.option_item_layout, viewGroup, false)) : new CourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.compact_item_layout, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's class, not on the view type, so a holder of neither class is
        // left as it is.
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder viewHolder = (FolderViewHolder) holder;
            CourseModel model = (CourseModel) this.courses.get(position);
            OptionItemBinding binding = viewHolder.binding;
            AppUtils.loadImage(binding.getRoot().getContext(), (ImageView) binding.thumbnail, model.getCourseThumbnail());
            ((TextView) binding.title).setText(model.getCourseName());
            ((TextView) binding.viewDetails).setOnClickListener(new CourseBuyClickListener(this, model));
            // The whole folder row is clickable as well, through a listener built from the binding
            // with code 10.
            binding.getRoot().setOnClickListener(new MultiActionClickListener(binding, 10));
        } else if (holder instanceof CourseViewHolder) {
            CourseViewHolder viewHolder2 = (CourseViewHolder) holder;
            CourseModel model2 = (CourseModel) this.courses.get(position);
            CompactCourseItemBinding binding2 = viewHolder2.binding;
            binding2.titleView.setText(model2.getCourseName());
            AppUtils.loadImage(binding2.cardView.getContext(), binding2.thumbnailView, model2.getCourseThumbnail());
            // First badge pass: the badge is hidden on an exact string match of price "-3" or
            // "-10", or of isPaid "1".
            if (KotlinIntrinsics.areEqual("-3", model2.getPrice())
                    || KotlinIntrinsics.areEqual("-10", model2.getPrice())
                    || KotlinIntrinsics.areEqual("1", model2.getIsPaid())) {
                binding2.badgeView.setVisibility(View.GONE);
            } else {
                binding2.badgeView.setVisibility(View.VISIBLE);
            }
            // MRP and discount show only when both strings are present and MRP > price > 0.
            // Example: mrp "500" with price "300" shows both; mrp "300" with price "300" hides
            // both; a non-numeric value throws NumberFormatException from parseInt.
            if (AppUtils.isNullOrEmpty(model2.getMrp()) || AppUtils.isNullOrEmpty(model2.getPrice())) {
                binding2.mrpView.setVisibility(View.GONE);
                binding2.discountView.setVisibility(View.GONE);
            } else {
                int mrp = Integer.parseInt(model2.getMrp());
                String price = model2.getPrice();
                KotlinIntrinsics.checkNotNullExpressionValue(price, "course.price");
                if (mrp > Integer.parseInt(price)) {
                    String modelMrp = model2.getMrp();
                    KotlinIntrinsics.checkNotNullExpressionValue(modelMrp, "course.mrp");
                    // This is reached only when mrp > price, so an mrp of zero or less means the
                    // price is negative too, and both views are hidden.
                    if (Integer.parseInt(modelMrp) <= 0) {
                        binding2.mrpView.setVisibility(View.GONE);
                        binding2.discountView.setVisibility(View.GONE);
                    } else {
                        String price2 = model2.getPrice();
                        KotlinIntrinsics.checkNotNullExpressionValue(price2, "course.price");
                        if (Integer.parseInt(price2) <= 0) {
                            binding2.mrpView.setVisibility(View.GONE);
                            binding2.discountView.setVisibility(View.GONE);
                        } else {
                            binding2.mrpView.setVisibility(View.VISIBLE);
                            binding2.discountView.setVisibility(View.VISIBLE);
                            TextView textView = binding2.mrpView;
                            textView.setText(AppUtils.prefixRupee(model2.getMrp()));
                            TextView textView2 = binding2.mrpView;
                            // OR-ing the flag keeps the view's other paint flags. The other
                            // branches only hide the view, so on a reused holder the
                            // strike-through flag stays set.
                            textView2.setPaintFlags(textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            binding2.discountView.setText(AppUtils.formatDiscount(model2.getMrp(), model2.getPrice()));
                        }
                    }
                } else {
                    binding2.mrpView.setVisibility(View.GONE);
                    binding2.discountView.setVisibility(View.GONE);
                }
            }
            // Price text goes through resolvePriceWithoutGst, with false as its third argument,
            // and then gets the same prefix as the MRP.
            binding2.priceView.setText(AppUtils.prefixRupee(AppUtils.resolvePriceWithoutGst(model2.getPrice(), model2.getPriceWithoutGst(), false)));
            // This check decides the badge, overriding the earlier one: shown only for a price
            // above zero. A null or empty price hides the badge; a non-integer price throws
            // NumberFormatException here.
            if (AppUtils.isNullOrEmpty(model2.getPrice()) || Integer.parseInt(model2.getPrice()) <= 0) {
                binding2.badgeView.setVisibility(View.GONE);
            } else {
                binding2.badgeView.setVisibility(View.VISIBLE);
            }
            // isPaid "0" shows the course and share buttons, shows the next button only when its
            // FeatureFlags check passes, and hides buy; any other value, null included, shows only
            // the buy button.
            if (KotlinIntrinsics.areEqual(model2.getIsPaid(), "0")) {
                ((Button) binding2.courseButton).setVisibility(View.VISIBLE);
                if (FeatureFlags.isPaytmEnabled()) {
                    ((Button) binding2.paytmButton).setVisibility(View.VISIBLE);
                } else {
                    ((Button) binding2.paytmButton).setVisibility(View.GONE);
                }
                ((Button) binding2.shareButton).setVisibility(View.VISIBLE);
                ((Button) binding2.buyButton).setVisibility(View.GONE);
                // isPaid is already "0" in this branch, so price "-10" alone decides whether the
                // free button shows.
                if (KotlinIntrinsics.areEqual("-10", model2.getPrice())
                        && KotlinIntrinsics.areEqual("0", model2.getIsPaid())) {
                    ((Button) binding2.freeButton).setVisibility(View.VISIBLE);
                } else {
                    ((Button) binding2.freeButton).setVisibility(View.GONE);
                }
            } else {
                ((Button) binding2.courseButton).setVisibility(View.GONE);
                ((Button) binding2.paytmButton).setVisibility(View.GONE);
                ((Button) binding2.shareButton).setVisibility(View.GONE);
                ((Button) binding2.buyButton).setVisibility(View.VISIBLE);
            }
            // A null or empty value, or any value other than "1", hides the gif view; "1" loads
            // the int resource id as an animated GIF through Glide.
            if (!AppUtils.isNullOrEmpty(model2.getGifdisplay())) {
                if (model2.getGifdisplay().equals("1")) {
                    Glide.with(binding2.cardView.getContext()).asGif().load(2131231793).into(binding2.gifView);
                    binding2.gifView.setVisibility(View.VISIBLE);
                } else {
                    binding2.gifView.setVisibility(View.GONE);
                }
            } else {
                binding2.gifView.setVisibility(View.GONE);
            }
            ((Button) binding2.buyButton).setOnClickListener(new ViewClickDispatcher(this, model2, 17));
            ((Button) binding2.paytmButton).setOnClickListener(new CoursePaytmClickListener(this, model2, 0));
            ((Button) binding2.shareButton).setOnClickListener(new b_2(model2, this, 12));
            ((Button) binding2.courseButton).setOnClickListener(new CourseBuyClickListener(model2, this));
            ((Button) binding2.freeButton).setOnClickListener(new CourseClickHandler(binding2, model2, this, 12));
            // Visibility here depends only on the feature flag, not on price or paid state, and
            // the click listener below is attached either way.
            if (FeatureFlags.isInstallmentEnabled()) {
                binding2.installmentButton.setVisibility(View.VISIBLE);
            } else {
                binding2.installmentButton.setVisibility(View.GONE);
            }
            // The same listener class serves the flag-gated button above (argument 0) and the
            // installment button (argument 1).
            binding2.installmentButton.setOnClickListener(new CoursePaytmClickListener(this, model2, 1));
            // The card click uses the model and binding with code 13, while the share button's
            // listener of the same class took the adapter with code 12.
            binding2.cardView.setOnClickListener(new b_2(model2, binding2, 13));
        }
    }
}
