/*
 * Binds a list of CourseModel rows into a RecyclerView using two row layouts: courses whose
 * folderWiseCourse is "1" get a compact card, and all others get a fuller card with features,
 * images and several buttons. getItemViewType picks the type. onCreateViewHolder inflates the
 * matching holder, which binds its views once, and onBindViewHolder fills that holder from the
 * course at the given position. Both bind paths decide whether to show the struck-through MRP and
 * the discount with the same rule: MRP greater than price, with both above zero. Clicks are routed
 * to listener objects built from this adapter and the course.
 */
package app.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.form.AppUtils;
import app.listeners.ClickDispatcher3;
import app.listeners.ViewClickDispatcher;
import app.ui.binding.CompactCourseItemBinding;
import app.ui.binding.ScreenBinding2;
import app.runtime.KotlinIntrinsics;

import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;

import java.util.List;

public final class CourseAdapter6 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

/**
 * Callbacks for a course's details and buy actions. The adapter stores one instance, but
 * onBindViewHolder never calls it directly; it passes `this` to the click listener objects
 * instead.
 */
public interface CourseActionListener {
        void onCourseDetails(CourseModel courseModel);
        void onCourseBuy(CourseModel courseModel);
}

    public final CourseActionListener listener;
    /**
     * Backing list, indexed directly by adapter position. The caller must notify the adapter after
     * changing it.
     */
    public final List<CourseModel> courses;
    /**
     * Fixed at 1. getItemViewType returns it for folder-wise courses and onCreateViewHolder
     * compares against it, so both sides agree on which layout is compact.
     */
    public final int headerViewType;

    public CourseAdapter6(List<? extends CourseModel> adapterList,
                          CourseActionListener courseActionListener) {
        KotlinIntrinsics.checkNotNullParameter(adapterList, "adapterList");
        KotlinIntrinsics.checkNotNullParameter(courseActionListener, "listener");
        // The cast only changes the declared element type. The list passed in is stored as is,
        // with no copy.
        this.courses = (List<CourseModel>) adapterList;
        this.listener = courseActionListener;
        this.headerViewType = 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Example: folderWiseCourse "1" gives type 1 and the compact layout, while "0" or any
        // other value gives 0 and the normal layout.
        CourseModel course = this.courses.get(i);
        return KotlinIntrinsics.areEqual(course.getFolderWiseCourse(), "1") ? this.headerViewType : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Cleared only when price is an empty string. It gates the integer parsing below so that
        // an empty price never reaches Integer.parseInt on the normal row.
        boolean hasPrice = true;
        // The holder class, not the view type, picks the branch. Any holder that is not a
        // NormalCourseViewHolder is cast to CompactCourseViewHolder.
        if (viewHolder instanceof NormalCourseViewHolder) {
            final NormalCourseViewHolder normalCourseViewHolder = (NormalCourseViewHolder) viewHolder;
            final CourseModel course = this.courses.get(i);
            normalCourseViewHolder.binding.cache.setText(course.getCourseName());
            normalCourseViewHolder.binding.cache.setSelected(true);
            normalCourseViewHolder.binding.errors.setText(AppUtils.resolvePriceWithoutGst(course.getPrice(), course.getPriceWithoutGst(), false));
            normalCourseViewHolder.binding.graph.setText(course.getCourseFeature1());
            normalCourseViewHolder.binding.registry.setText(course.getCourseFeature2());
            normalCourseViewHolder.binding.panel.setText(course.getCourseFeature3());
            ((TextView) normalCourseViewHolder.binding.cards).setText(course.getCourseFeature4());
            ((TextView) normalCourseViewHolder.binding.schemes).setText(course.getCourseFeature5());
            ((Button) normalCourseViewHolder.binding.className).setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            // The installment button is shown only when showEmiPay is exactly 1.
            if (KotlinIntrinsics.areEqual("1", course.getIsPaid())) {
                ((Button) normalCourseViewHolder.binding.className).setText("Show Installment");
            } else {
                ((Button) normalCourseViewHolder.binding.className).setText("Buy with Installment");
            }
            // The client view is hidden for the price markers "-3" and "-10" and for paid courses
            // (isPaid "1"). Every other case shows it, which also resets a recycled row.
            if (KotlinIntrinsics.areEqual("-3", course.getPrice()) || KotlinIntrinsics.areEqual("-10", course.getPrice()) || KotlinIntrinsics.areEqual("1", course.getIsPaid())) {
                normalCourseViewHolder.binding.client.setVisibility(View.GONE);
            } else {
                normalCourseViewHolder.binding.client.setVisibility(View.VISIBLE);
            }
            // MRP and discount appear only if mrp is non-empty, price is non-empty, mrp > price
            // and both are above zero. Every failed check hides both views, so a recycled row
            // never keeps an old discount.
            if (AppUtils.isNullOrEmpty(course.getMrp())) {
                normalCourseViewHolder.binding.scripts.setVisibility(View.GONE);
                normalCourseViewHolder.binding.layout.setVisibility(View.GONE);
            } else {
                String price2 = course.getPrice();
                KotlinIntrinsics.checkNotNullExpressionValue(price2, "course.price");
                if (price2.length() <= 0) {
                    hasPrice = false;
                }
                if (hasPrice) {
                    String mrp = course.getMrp();
                    KotlinIntrinsics.checkNotNullExpressionValue(mrp, "course.mrp");
                    // mrp and price must be integer strings at this point. Integer.parseInt throws
                    // NumberFormatException on text such as "99.5".
                    int parseInt = Integer.parseInt(mrp);
                    String price3 = course.getPrice();
                    KotlinIntrinsics.checkNotNullExpressionValue(price3, "course.price");
                    // Example: mrp "1000" with price "800" passes all three checks. mrp "500" with
                    // price "500" fails here. Price "-3" passes this check when mrp is positive
                    // but fails the price > 0 check below.
                    if (parseInt > Integer.parseInt(price3)) {
                        String mrp2 = course.getMrp();
                        KotlinIntrinsics.checkNotNullExpressionValue(mrp2, "course.mrp");
                        if (Integer.parseInt(mrp2) > 0) {
                            String price4 = course.getPrice();
                            KotlinIntrinsics.checkNotNullExpressionValue(price4, "course.price");
                            if (Integer.parseInt(price4) > 0) {
                                normalCourseViewHolder.binding.scripts.setVisibility(View.VISIBLE);
                                normalCourseViewHolder.binding.layout.setVisibility(View.VISIBLE);
                                // The text is set as a spannable buffer, then read back and
                                // wrapped, so a strikethrough can cover the whole MRP string from
                                // index 0 to its length.
                                normalCourseViewHolder.binding.scripts.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
                                CharSequence text = normalCourseViewHolder.binding.scripts.getText();
                                KotlinIntrinsics.checkNotNullExpressionValue(text, "holder.normalBinding.mrp.text");
                                Spannable spannableValueOf = SpannableString.valueOf(text);
                                KotlinIntrinsics.checkNotNullExpressionValue(spannableValueOf, "valueOf(this)");
                                spannableValueOf.setSpan(new StrikethroughSpan(), 0, course.getMrp().length(), 33);
                                // The discount label is computed by formatDiscount from the raw
                                // mrp and price strings.
                                normalCourseViewHolder.binding.layout.setText(AppUtils.formatDiscount(course.getMrp(), course.getPrice()));
                            } else {
                                normalCourseViewHolder.binding.scripts.setVisibility(View.GONE);
                                normalCourseViewHolder.binding.layout.setVisibility(View.GONE);
                            }
                        } else {
                            normalCourseViewHolder.binding.scripts.setVisibility(View.GONE);
                            normalCourseViewHolder.binding.layout.setVisibility(View.GONE);
                        }
                    } else {
                        normalCourseViewHolder.binding.scripts.setVisibility(View.GONE);
                        normalCourseViewHolder.binding.layout.setVisibility(View.GONE);
                    }
                } else {
                    normalCourseViewHolder.binding.scripts.setVisibility(View.GONE);
                    normalCourseViewHolder.binding.layout.setVisibility(View.GONE);
                }
            }
            // Hidden on every bind of the normal row, whatever the course data.
            normalCourseViewHolder.binding.content.setVisibility(View.GONE);
            ImageView thumbnail = (ImageView) normalCourseViewHolder.binding.server;
            // Thumbnail and exam logo are both loaded through AppUtils.loadImage, using the card's
            // context.
            AppUtils.loadImage(((CardView) normalCourseViewHolder.binding.sections).getContext(), thumbnail, course.getCourseThumbnail());
            ImageView examBadge = (ImageView) normalCourseViewHolder.binding.events;
            AppUtils.loadImage(((CardView) normalCourseViewHolder.binding.sections).getContext(), examBadge, course.getExamLogo());
            // Two fixed drawable resources, referenced by numeric id, are loaded as animated GIFs
            // into origin and sitemap on every bind.
            Glide.with(((CardView) normalCourseViewHolder.binding.sections).getContext())
                    .asGif()
                    .load(2131231706)
                    .into((ImageView) normalCourseViewHolder.binding.origin);

            Glide.with(((CardView) normalCourseViewHolder.binding.sections).getContext())
                    .asGif()
                    .load(2131231793)
                    .into((ImageView) normalCourseViewHolder.binding.sitemap);

            // When q1() is true, access is shown whenever robots is hidden, and value shows only
            // for unpaid priced courses. When it is false, access is hidden and value stays
            // visible in both sub-cases.
            if (com.paytm.pgsdk.e.q1()) {
                // robots appears only when price is "-10" and isPaid is "0". In this branch access
                // is shown in every other case.
                if (KotlinIntrinsics.areEqual("-10", course.getPrice()) && KotlinIntrinsics.areEqual("0", course.getIsPaid())) {
                    ((Button) normalCourseViewHolder.binding.robots).setVisibility(View.VISIBLE);
                    ((Button) normalCourseViewHolder.binding.access).setVisibility(View.GONE);
                } else {
                    ((Button) normalCourseViewHolder.binding.robots).setVisibility(View.GONE);
                    ((Button) normalCourseViewHolder.binding.access).setVisibility(View.VISIBLE);
                }
                // Courses with isPaid "1", price "0" or price "-3" hide value and upload and label
                // access with one string resource. All others show value with q() as its text and
                // label access with another resource.
                if (KotlinIntrinsics.areEqual("1", course.getIsPaid()) || KotlinIntrinsics.areEqual("0", course.getPrice()) || KotlinIntrinsics.areEqual(course.getPrice(), "-3")) {
                    normalCourseViewHolder.binding.value.setVisibility(View.GONE);
                    ((Button) normalCourseViewHolder.binding.access).setText(((CardView) normalCourseViewHolder.binding.sections).getContext().getResources().getString(2132018565));
                    ((Button) normalCourseViewHolder.binding.upload).setVisibility(View.GONE);
                } else {
                    normalCourseViewHolder.binding.value.setVisibility(View.VISIBLE);
                    ((Button) normalCourseViewHolder.binding.access).setText(((CardView) normalCourseViewHolder.binding.sections).getContext().getResources().getString(2132018566));
                    ((Button) normalCourseViewHolder.binding.upload).setVisibility(View.VISIBLE);
                    ((CardView) normalCourseViewHolder.binding.sections).getContext();
                    normalCourseViewHolder.binding.value.setText(com.paytm.pgsdk.e.q());
                    normalCourseViewHolder.binding.value.setEnabled(true);
                }
            } else {
                ((Button) normalCourseViewHolder.binding.access).setVisibility(View.GONE);
                if (KotlinIntrinsics.areEqual("-10", course.getPrice()) && KotlinIntrinsics.areEqual("0", course.getIsPaid())) {
                    ((Button) normalCourseViewHolder.binding.robots).setVisibility(View.VISIBLE);
                } else {
                    ((Button) normalCourseViewHolder.binding.robots).setVisibility(View.GONE);
                }
                // Same test as the q1() branch. Here value stays visible and takes the first
                // string resource as its text, while the remaining courses get q() as the value
                // text.
                if (KotlinIntrinsics.areEqual("1", course.getIsPaid()) || KotlinIntrinsics.areEqual("0", course.getPrice()) || KotlinIntrinsics.areEqual(course.getPrice(), "-3")) {
                    normalCourseViewHolder.binding.value.setVisibility(View.VISIBLE);
                    normalCourseViewHolder.binding.value.setText(((CardView) normalCourseViewHolder.binding.sections).getContext().getResources().getString(2132018565));
                    ((Button) normalCourseViewHolder.binding.upload).setVisibility(View.GONE);
                } else {
                    ((CardView) normalCourseViewHolder.binding.sections).getContext();
                    normalCourseViewHolder.binding.value.setText(com.paytm.pgsdk.e.q());
                    normalCourseViewHolder.binding.value.setEnabled(true);
                    ((Button) normalCourseViewHolder.binding.upload).setVisibility(View.VISIBLE);
                }
            }
            // Listeners are rebuilt on every bind, so a recycled row dispatches for its current
            // course. The access button's dispatcher is created in mode 22.
            normalCourseViewHolder.binding.value.setOnClickListener(new CourseClickListener5(course, this));
            ((Button) normalCourseViewHolder.binding.access).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, course, 22));
            ((Button) normalCourseViewHolder.binding.upload).setVisibility(View.GONE);
            // Hidden for every normal row.
            normalCourseViewHolder.binding.override.setVisibility(View.GONE);
        } else {
            // Compact path, reached for every holder that is not a NormalCourseViewHolder.
            final CompactCourseViewHolder compactCourseViewHolder = (CompactCourseViewHolder) viewHolder;
            final CourseModel course = this.courses.get(i);
            compactCourseViewHolder.binding.courseName.setText(course.getCourseName());
            AppUtils.loadImage(compactCourseViewHolder.binding.container.getContext(), compactCourseViewHolder.binding.thumbnail, course.getCourseThumbnail());
            // Unlike the normal row, a price that isNullOrEmpty reports is caught here before any
            // parsing. The later checks apply the same mrp > price > 0 rule as the normal row.
            if (AppUtils.isNullOrEmpty(course.getMrp()) || AppUtils.isNullOrEmpty(course.getPrice())) {
                compactCourseViewHolder.binding.mrp.setVisibility(View.GONE);
                compactCourseViewHolder.binding.discount.setVisibility(View.GONE);
            } else {
                String mrp3 = course.getMrp();
                KotlinIntrinsics.checkNotNullExpressionValue(mrp3, "course.mrp");
                int parseInt2 = Integer.parseInt(mrp3);
                String price5 = course.getPrice();
                KotlinIntrinsics.checkNotNullExpressionValue(price5, "course.price");
                if (parseInt2 > Integer.parseInt(price5)) {
                    String mrp4 = course.getMrp();
                    KotlinIntrinsics.checkNotNullExpressionValue(mrp4, "course.mrp");
                    if (Integer.parseInt(mrp4) > 0) {
                        String price6 = course.getPrice();
                        KotlinIntrinsics.checkNotNullExpressionValue(price6, "course.price");
                        if (Integer.parseInt(price6) > 0) {
                            compactCourseViewHolder.binding.mrp.setVisibility(View.VISIBLE);
                            compactCourseViewHolder.binding.discount.setVisibility(View.VISIBLE);
                            // The MRP text goes through prefixRupee. Strikethrough is applied
                            // through paint flags here rather than through a span.
                            compactCourseViewHolder.binding.mrp.setText(AppUtils.prefixRupee(course.getMrp()));
                            int paintFlags = compactCourseViewHolder.binding.mrp.getPaintFlags();
                            // ORs 16 into the current paint flags, so flags already set on the
                            // view are kept.
                            compactCourseViewHolder.binding.mrp.setPaintFlags(16 | paintFlags);
                            compactCourseViewHolder.binding.discount.setText(AppUtils.formatDiscount(course.getMrp(), course.getPrice()));
                        } else {
                            compactCourseViewHolder.binding.mrp.setVisibility(View.GONE);
                            compactCourseViewHolder.binding.discount.setVisibility(View.GONE);
                        }
                    } else {
                        compactCourseViewHolder.binding.mrp.setVisibility(View.GONE);
                        compactCourseViewHolder.binding.discount.setVisibility(View.GONE);
                    }
                } else {
                    compactCourseViewHolder.binding.mrp.setVisibility(View.GONE);
                    compactCourseViewHolder.binding.discount.setVisibility(View.GONE);
                }
            }



            // Price is always written, even when MRP and discount are hidden.
            compactCourseViewHolder.binding.price.setText(AppUtils.prefixRupee(course.getPrice()));
            // Unpaid courses (isPaid "0") show buy, option and extra and hide open. Any other
            // isPaid value shows only open.
            if (KotlinIntrinsics.areEqual(course.getIsPaid(), "0")) {
                ((Button) compactCourseViewHolder.binding.buyButton).setVisibility(View.VISIBLE);
                ((Button) compactCourseViewHolder.binding.optionButton).setVisibility(View.VISIBLE);
                ((Button) compactCourseViewHolder.binding.extraButton).setVisibility(View.VISIBLE);
                ((Button) compactCourseViewHolder.binding.openButton).setVisibility(View.GONE);
            } else {
                ((Button) compactCourseViewHolder.binding.buyButton).setVisibility(View.GONE);
                ((Button) compactCourseViewHolder.binding.optionButton).setVisibility(View.GONE);
                ((Button) compactCourseViewHolder.binding.extraButton).setVisibility(View.GONE);
                ((Button) compactCourseViewHolder.binding.openButton).setVisibility(View.VISIBLE);
            }

            ((Button) compactCourseViewHolder.binding.openButton).setOnClickListener(new ClickDispatcher3(this, course, 20));
            ((Button) compactCourseViewHolder.binding.optionButton).setOnClickListener(new ViewClickDispatcher(this, course, 28));

            // On every bind, buyButton gets q() as its label, is re-enabled and receives a fresh
            // CourseClickListener5 for this course.
            compactCourseViewHolder.binding.container.getContext();
            ((Button) compactCourseViewHolder.binding.buyButton).setText(com.paytm.pgsdk.e.q());
            ((Button) compactCourseViewHolder.binding.buyButton).setEnabled(true);
            ((Button) compactCourseViewHolder.binding.buyButton).setOnClickListener(new CourseClickListener5(this, course));

            ((Button) compactCourseViewHolder.binding.extraButton).setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        KotlinIntrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 1 (headerViewType) gets the compact holder over one layout id; any other type
        // gets the normal holder over another.
        return i == this.headerViewType ? new CompactCourseViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131558775, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)")) : new NormalCourseViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131558707, viewGroup, false, "from(parent.context).inf…nt_course, parent, false)"));
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows no rows.
        return this.courses.size();
    }

    /**
     * Binds CompactCourseItemBinding once when the holder is created, so onBindViewHolder reuses
     * the views already looked up.
     */
    public final class CompactCourseViewHolder extends RecyclerView.ViewHolder {
        public final CompactCourseItemBinding binding;

        public CompactCourseViewHolder(View view) {
            super(view);
            this.binding = CompactCourseItemBinding.bind(view);
        }
    }

    /**
     * Same pattern as the compact holder, using ScreenBinding2 for the normal row layout.
     */
    public final class NormalCourseViewHolder extends RecyclerView.ViewHolder {
        public final ScreenBinding2 binding;

        public NormalCourseViewHolder(View view) {
            super(view);
            this.binding = ScreenBinding2.bind(view);
        }
    }
}
