/*
 * Feeds a RecyclerView of course cards for ExampurStyleCourseActivity in one of two card layouts,
 * fixed at construction. The standard layout's list may also hold null placeholders, which are
 * drawn as empty rows. The compact layout's list is first filtered by exam category.
 * getItemViewType picks the row type from the layout flag and the entry, onCreateViewHolder
 * inflates the matching layout, and CourseViewHolder looks up its views into one of two bindings.
 * onBindViewHolder fills text, images and visibility from each CourseModel, with several choices
 * taken from calls on e. It wires clicks to the CourseCallback, to the activity's EMI and purchase
 * entry points, or to openPurchaseOptions, which either buys directly or shows pricing plans in a
 * bottom sheet.
 */
package app.adapters;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.paytm.pgsdk.e;
import com.razorpay.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.callback.EmptyItemBinding;
import app.ui.binding.CourseItemBinding;
import app.callbacks.ActionCallback2;
import app.callbacks.CourseCallback;
import app.logging.Logger;
import sheets.ListSheetBinding;
import app.views.ViewFinder;
import app.form.AppUtils;

/**
 * The mode never changes after construction because useNewLayout is final. Standard mode uses two
 * row kinds (course card and empty row) and compact mode uses one.
 */
public final class CourseListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Host activity, used as the Glide and Toast context, for resource strings, and for
     * StartEMIPayActivity, purchaseCourse and the pricingPlansDialog field.
     */
    public final ExampurStyleCourseActivity activity;
    /**
     * Backing list, read directly by position in getItemViewType and onBindViewHolder. It is not
     * final because the filtering constructor swaps in a new list. In standard mode a null entry
     * is drawn as an empty row.
     */
    public List<CourseModel> courses;
    /**
     * May be null. Every click handler checks it, and buy and downgrade clicks show a Toast
     * instead when it is missing.
     */
    public final CourseCallback courseListener;

    /**
     * true selects the standard card layout (view types 0 and 2, standardBinding); false selects
     * the compact layout (view type 1, compactBinding). Only the filtering constructor sets false.
     */
    public final boolean useNewLayout;
    public final ActionCallback2 itemListener;
    /**
     * Checked with contains(model.getId()) when binding a course whose isPaid is "1", to choose
     * between the purchased and not-purchased button states.
     */
    public final List<String> purchasedCourseIds;
    /**
     * Read only by the filtering constructor; the other constructors leave it empty.
     */
    public final String examCategory;

    /**
     * Row type for null entries in standard mode; type 0 is a standard course card and type 1 a
     * compact card.
     */
    private static final int EMPTY_VIEW_TYPE = 2;


    /**
     * Standard-layout adapter that keeps the caller's own list object without copying it, so
     * addCourses appends to that same list.
     */
    public CourseListAdapter3(ExampurStyleCourseActivity activity, CourseCallback listener, ActionCallback2 itemListener, List<CourseModel> courses, List<String> purchasedCourseIds) {
        this.courses = courses;
        this.activity = activity;
        this.courseListener = listener;
        this.examCategory = "";
        this.useNewLayout = true;
        this.itemListener = itemListener;
        this.purchasedCourseIds = purchasedCourseIds;
    }


    /**
     * Compact-layout adapter. The field first points at the caller's list so the loop can read it,
     * then is replaced by a new filtered list, which leaves the caller's list untouched.
     */
    public CourseListAdapter3(ExampurStyleCourseActivity activity,
                              CourseCallback listener, List<CourseModel> courses, String examCategory, ActionCallback2 itemListener,
                              List<String> purchasedCourseIds) {
        this.courses = courses;
        this.activity = activity;
        this.courseListener = listener;
        this.examCategory = examCategory;
        this.useNewLayout = false;
        this.itemListener = itemListener;
        this.purchasedCourseIds = purchasedCourseIds;

        // Keep only the courses that belong to the given exam category
        List<CourseModel> courses1 = new ArrayList<>();
        // Each course is tested with AppUtils.isInCommaList against the category, and the original
        // order is kept. An empty input list gives an empty adapter. Courses passed to addCourses
        // later are appended without this test.
        for (CourseModel model : this.courses) {
            if (AppUtils.isInCommaList(model.getExamCategory(), this.examCategory)) {
                courses1.add(model);
            }
        }

        this.courses = courses1;

    }

    public CourseListAdapter3(ExampurStyleCourseActivity activity,
                              CourseCallback listener,
                              ActionCallback2 itemListener,
                              List<String> purchasedCourseIds) {
        this.courses = new ArrayList<>();
        this.activity = activity;
        this.courseListener = listener;
        this.examCategory = "";
        this.useNewLayout = true;
        this.itemListener = itemListener;
        this.purchasedCourseIds = purchasedCourseIds;
    }

    /**
     * Appends in order and redraws every row through notifyDataSetChanged, since no range is
     * signalled. In standard mode, null entries added here become empty rows.
     */
    public void addCourses(List<CourseModel> courses) {
        this.courses.addAll(courses);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a standard course card, type 2 a null placeholder, and any other type (1) the
        // compact card. The holder gets useNewLayout so that it fills the binding matching the
        // layout just inflated.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558702, parent, false);
            return new CourseViewHolder(itemView, useNewLayout);
        } else if (viewType == EMPTY_VIEW_TYPE) {
            // Empty rows get a holder with nothing to bind; onBindViewHolder returns early for
            // them.
            return new CourseListAdapter3.EmptyViewHolder(
                    EmptyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558708, parent, false);
            return new CourseViewHolder(itemView, useNewLayout);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Example: standard mode with [course, null] gives types 0 and 2. Compact mode returns 1
        // for every position without looking at the entry.
        if (useNewLayout) {
            if (courses.get(position) == null) {
                return EMPTY_VIEW_TYPE;
            }
            return 0;
        } else {
            return 1;
        }
    }

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(EmptyItemBinding binding) {
            super(binding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read before the type check. For a placeholder this is null and goes unused because of
        // the early return.
        CourseModel model = courses.get(position);
        // Goes through getItemViewType so the placeholder rule lives in one place.
        if (getItemViewType(position) == EMPTY_VIEW_TYPE) {
            return;
        }
        // The same flag chose the layout in onCreateViewHolder, so the cast and the binding used
        // below match the holder built for this position.
        if (useNewLayout) {
            CourseViewHolder newHolder = (CourseViewHolder) holder;
            newHolder.standardBinding.nameOrEnrollText.setText(model.getCourseName());
            // Both price fields and false are passed to AppUtils.resolvePriceWithoutGst, and the
            // result is shown through AppUtils.prefixRupee.
            newHolder.standardBinding.priceText.setText(AppUtils.prefixRupee(AppUtils.resolvePriceWithoutGst(model.getPrice(), model.getPriceWithoutGst(), false)));
            newHolder.standardBinding.featureOrUpgradeText.setText(model.getCourseFeature1());
            newHolder.standardBinding.featureText1.setText(model.getCourseFeature2());
            newHolder.standardBinding.featureText2.setText(model.getCourseFeature3());
            newHolder.standardBinding.featureText3.setText(model.getCourseFeature4());
            newHolder.standardBinding.featureText4.setText(model.getCourseFeature5());

            // A getShowEmiPay value of 1 shows the EMI button and any other value hides it. The
            // click opens the activity's EMI screen for this course id whatever the paid state;
            // only the label below changes.
            newHolder.standardBinding.emiButton.setVisibility(model.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            newHolder.standardBinding.emiButton.setOnClickListener(v -> {
                activity.StartEMIPayActivity(model.getId());
            });
            // isPaid "1" gives one label. Any other value, null included since the literal is on
            // the left, gives the other.
            if ("1".equals(model.getIsPaid())) {

                newHolder.standardBinding.emiButton.setText("Show Installment");


            } else {
                newHolder.standardBinding.emiButton.setText("Buy with Installment");

            }
            // In this layout the thumbnail goes into the view behind thumbnailOrEmiText, cast to
            // ImageView. The compact branch puts it in a different field.
            AppUtils.loadImage(activity, (ImageView) newHolder.standardBinding.thumbnailOrEmiText, model.getCourseThumbnail());

            // A logo URL is loaded and the view made visible. Otherwise a bundled drawable is
            // loaded with Glide's disk cache set to ALL, and the view's visibility is left as it
            // was.
            if (!AppUtils.isNullOrEmpty(model.getSmall_course_logo())) {
                newHolder.standardBinding.smallLogo.setVisibility(View.VISIBLE);
                AppUtils.loadImage(activity, newHolder.standardBinding.smallLogo, model.getSmall_course_logo());
            } else {
                Glide.with(activity)
                        .load(2131230861)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(newHolder.standardBinding.smallLogo);
            }

            // The purchase-options view is shown only when e.A() returns true; its click goes to
            // openPurchaseOptions.
            if (e.A()) {
                newHolder.standardBinding.purchaseOptions.setVisibility(View.VISIBLE);
            } else {
                newHolder.standardBinding.purchaseOptions.setVisibility(View.GONE);
            }

            // Both GIFs are loaded on every bind. Their visibility is set separately: the first by
            // live class count at the end, the second by getGifdisplay.
            Glide.with(activity).asGif()
                    .load(2131231706)
                    .into(newHolder.standardBinding.liveOrGiftGif);
            Glide.with(activity).asGif()
                    .load(2131231793)
                    .into(newHolder.standardBinding.giftOrThumbnail);
            // gifdisplay "0" hides the second GIF and any other non-empty value shows it. Null or
            // empty leaves the visibility from the previous bind of this recycled view.
            if (model.getGifdisplay() != null && !model.getGifdisplay().isEmpty()) {
                if ("0".equals(model.getGifdisplay())) {
                    newHolder.standardBinding.giftOrThumbnail.setVisibility(View.GONE);
                } else {
                    newHolder.standardBinding.giftOrThumbnail.setVisibility(View.VISIBLE);
                }
            }

            // Example: price "-10" with isPaid "0" shows the enroll text and hides the offer text,
            // while price "499" shows the offer text. The button branches below may hide the offer
            // text again.
            if ("-10".equals(model.getPrice()) && "0".equals(model.getIsPaid())) {
                newHolder.standardBinding.enrollOrFeatureText.setVisibility(View.VISIBLE);
                newHolder.standardBinding.offerText.setVisibility(View.GONE);
            } else {
                newHolder.standardBinding.enrollOrFeatureText.setVisibility(View.GONE);
                newHolder.standardBinding.offerText.setVisibility(View.VISIBLE);

            }
            // When e.q1() is true, the state depends only on isPaid and price: an unpaid course
            // with a chargeable price shows the offer text, and everything else hides the offer
            // and EMI texts. When e.q1() is false, isPaid "1" is split by purchasedCourseIds, and
            // any other isPaid value takes the last branch.
            if (e.q1()) {

                // Example: isPaid "0" with price "499" passes all three tests. Price "0" or "-3",
                // or isPaid "1", goes to the else branch.
                if (!"1".equals(model.getIsPaid()) && !"0".equals(model.getPrice()) && !(model.getPrice().equals("-3"))) {
                    newHolder.standardBinding.offerText.setVisibility(View.VISIBLE);
                    // buyButton's label is set twice here, so the text from e.q() is the one left
                    // on screen.
                    newHolder.standardBinding.offerText.setText(activity.getResources().getString(2132018566));
                    newHolder.standardBinding.buyButton.setText(activity.getResources().getString(2132017294));
                    newHolder.standardBinding.emiOrNameText.setVisibility(e.b1() ? View.VISIBLE : View.GONE);
                    newHolder.standardBinding.buyButton.setText(e.q());
                    newHolder.standardBinding.buyButton.setEnabled(true);


                } else {
                    Logger.debug("1");
                    newHolder.standardBinding.emiOrNameText.setVisibility(View.GONE);
                    newHolder.standardBinding.offerText.setVisibility(View.GONE);
                    newHolder.standardBinding.buyButton.setText(activity.getResources().getString(2132018558));

                }
            } else if (model.getIsPaid().equals("1")) {
                // A purchased course keeps an enabled button labelled by e.q() and may show the
                // EMI text, but price "-3" hides the button. A paid course not in the list gets a
                // resource label and no EMI text.
                if (purchasedCourseIds.contains(model.getId())) {
                    if (model.getPrice().equals("-3")) {
                        newHolder.standardBinding.buyButton.setVisibility(View.GONE);
                    }
                    // The same background drawable is set in each e.q1()-false state, so a
                    // recycled card gets it back on every such bind.
                    newHolder.standardBinding.buyButton.setBackgroundResource(2131230908);
                    newHolder.standardBinding.buyButton.setText(e.q());
                    newHolder.standardBinding.buyButton.setEnabled(true);
                    newHolder.standardBinding.emiOrNameText.setVisibility(e.b1() ? View.VISIBLE : View.GONE);
                } else {
                    newHolder.standardBinding.buyButton.setBackgroundResource(2131230908);
                    newHolder.standardBinding.buyButton.setText(activity.getResources().getString(2132018565));
                    newHolder.standardBinding.emiOrNameText.setVisibility(View.GONE);
                }
                // When e.q1() is false, a paid course never shows the offer text.
                newHolder.standardBinding.offerText.setVisibility(View.GONE);
            } else {
                // Any isPaid value other than "1": no offer text, and the button is labelled by
                // e.q() unless the price is "-3", which hides it.
                newHolder.standardBinding.offerText.setVisibility(View.GONE);
                if (model.getPrice().equals("-3")) {
                    newHolder.standardBinding.buyButton.setVisibility(View.GONE);
                }
                newHolder.standardBinding.buyButton.setBackgroundResource(2131230908);
                newHolder.standardBinding.buyButton.setText(e.q());
                newHolder.standardBinding.buyButton.setEnabled(true);
                newHolder.standardBinding.emiOrNameText.setVisibility(e.b1() ? View.VISIBLE : View.GONE);

            }
            // The EMI text's label is set after every branch, so the states above differ only in
            // its visibility.
            newHolder.standardBinding.emiOrNameText.setText(activity.getResources().getString(2132018567));

            // The enroll text and the EMI text both open this course's pricing plans through the
            // callback; with no callback they do nothing.
            newHolder.standardBinding.enrollOrFeatureText.setOnClickListener(v -> {
                if (courseListener != null) {
                    courseListener.openPricingPlansForEnroll(model);
                }
            });

            // The offer text opens the course's downgrade URL through the callback.
            newHolder.standardBinding.offerText.setOnClickListener(v -> {
                if (courseListener != null) {
                    courseListener.openUrlEnroll(model.getDowngrade_url());
                    return;
                }
                Toast.makeText(activity, "Error downgrading course", Toast.LENGTH_SHORT).show();
            });

            // isPaid "1" enrols through OpenCourseEnroll, and any other value opens the partner
            // URL. Each lambda captures this bind's model, so rebinding the holder replaces the
            // listeners with ones for the new course.
            newHolder.standardBinding.buyButton.setOnClickListener(v -> {
                if (courseListener != null) {
                    if ("1".equals(model.getIsPaid())) {
                        courseListener.OpenCourseEnroll(model);
                    } else {
                        courseListener.openUrlEnroll(model.getPartnerUrl());
                    }
                    return;
                }
                Toast.makeText(activity, "Error buying course", Toast.LENGTH_SHORT).show();
            });

            newHolder.standardBinding.emiOrNameText.setOnClickListener(v -> {
                if (courseListener != null) {
                    courseListener.openPricingPlansForEnroll(model);
                }
            });
            newHolder.standardBinding.purchaseOptions.setOnClickListener(v -> {
                openPurchaseOptions(model);
            });
            ((CardView) newHolder.standardBinding.cardOrPurchaseOptions).setOnClickListener(v -> {
                // A tap anywhere on the card replays the buy button's click, so the card follows
                // the same enrol-or-URL rule and the same Toast fallback.
                newHolder.standardBinding.buyButton.performClick();
            });

            // A null count hides the live GIF. Otherwise the string must parse as an int: "3"
            // shows the GIF and "0" hides it.
            if (model.getLiveClassCount() != null && Integer.parseInt(model.getLiveClassCount()) > 0) {
                newHolder.standardBinding.liveOrGiftGif.setVisibility(View.VISIBLE);
            } else {
                newHolder.standardBinding.liveOrGiftGif.setVisibility(View.GONE);
            }

        } else {
            // Compact branch, where the shared binding fields hold different views: emiOrNameText
            // shows the name, enrollOrFeatureText feature 5, giftOrThumbnail the thumbnail,
            // nameOrEnrollText the enroll text, featureOrUpgradeText the offer text,
            // thumbnailOrEmiText the EMI text, cardOrPurchaseOptions the purchase options, and
            // card is the tap target.
            CourseViewHolder holder1 = (CourseViewHolder) holder;
            holder1.compactBinding.emiOrNameText.setText(model.getCourseName());
            holder1.compactBinding.priceText.setText(AppUtils.prefixRupee(AppUtils.resolvePriceWithoutGst(model.getPrice(), model.getPriceWithoutGst(), false)));
            holder1.compactBinding.featureText1.setText(model.getCourseFeature1());
            holder1.compactBinding.featureText2.setText(model.getCourseFeature2());
            holder1.compactBinding.featureText3.setText(model.getCourseFeature3());
            holder1.compactBinding.featureText4.setText(model.getCourseFeature4());
            holder1.compactBinding.enrollOrFeatureText.setText(model.getCourseFeature5());
            holder1.compactBinding.emiButton.setVisibility(model.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            // The MRP row shows only when getMrp is non-empty and not "0". It also turns on the
            // discount text built by AppUtils.formatDiscount from MRP and price.
            if (!AppUtils.isNullOrEmpty(model.getMrp()) && !Objects.equals(model.getMrp(), "0")) {
                holder1.compactBinding.mrpText.setVisibility(View.VISIBLE);
                holder1.compactBinding.offerText.setVisibility(View.VISIBLE);

                StrikethroughSpan STRIKE_THROUGH_STYLE_SPAN = new StrikethroughSpan();
                // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the
                // next line relies on. The span then covers the whole text, trailing space
                // included. Example: MRP "999" shows as prefixRupee("999") plus a space, all
                // struck through.
                holder1.compactBinding.mrpText.setText(AppUtils.prefixRupee(model.getMrp()) + " ", TextView.BufferType.SPANNABLE);
                Spannable spannable = (Spannable) holder1.compactBinding.mrpText.getText();
                spannable.setSpan(STRIKE_THROUGH_STYLE_SPAN, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder1.compactBinding.offerText.setText(AppUtils.formatDiscount(model.getMrp(), model.getPrice()));
            } else {
                holder1.compactBinding.mrpText.setVisibility(View.GONE);
                holder1.compactBinding.offerText.setVisibility(View.GONE);
            }
            // As in the standard branch, the EMI click opens the activity's EMI screen for this
            // course id, and only the label depends on isPaid.
            holder1.compactBinding.emiButton.setOnClickListener(v -> {
                activity.StartEMIPayActivity(model.getId());
            });
            if ("1".equals(model.getIsPaid())) {

                holder1.compactBinding.emiButton.setText("Show Installment");


            } else {
                holder1.compactBinding.emiButton.setText("Buy with Installment");

            }
            // In this layout the thumbnail goes into giftOrThumbnail, with no cast.
            AppUtils.loadImage(activity, holder1.compactBinding.giftOrThumbnail, model.getCourseThumbnail());

            // Unlike the standard branch, nothing is loaded when the logo URL is missing, and the
            // view's visibility is not changed.
            if (!AppUtils.isNullOrEmpty(model.getSmall_course_logo())) {
                holder1.compactBinding.smallLogo.setVisibility(View.VISIBLE);
                AppUtils.loadImage(activity, holder1.compactBinding.smallLogo, model.getSmall_course_logo());
            }

            // The purchase options follow e.A() as in the standard branch, here through the
            // LinearLayout behind cardOrPurchaseOptions.
            if (e.A()) {
                ((LinearLayout) holder1.compactBinding.cardOrPurchaseOptions).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) holder1.compactBinding.cardOrPurchaseOptions).setVisibility(View.GONE);
            }
            // Here liveGif gets the first GIF and liveOrGiftGif the second. getGifdisplay is not
            // read in this branch, so the second GIF's visibility is not set here.
            Glide.with(activity).asGif()
                    .load(2131231706)
                    .into(holder1.compactBinding.liveGif);
            Glide.with(activity).asGif()
                    .load(2131231793)
                    .into(holder1.compactBinding.liveOrGiftGif);

            // Same "-10"/"0" test as the standard branch, acting on nameOrEnrollText and
            // featureOrUpgradeText.
            if ("-10".equals(model.getPrice()) && "0".equals(model.getIsPaid())) {
                holder1.compactBinding.nameOrEnrollText.setVisibility(View.VISIBLE);
                holder1.compactBinding.featureOrUpgradeText.setVisibility(View.GONE);
            } else {
                holder1.compactBinding.nameOrEnrollText.setVisibility(View.GONE);
                holder1.compactBinding.featureOrUpgradeText.setVisibility(View.VISIBLE);

            }
            // Same three-way button logic as the standard branch, driven by e.q1(), isPaid, price
            // and purchasedCourseIds.
            if (e.q1()) {

                if (!"1".equals(model.getIsPaid()) && !"0".equals(model.getPrice()) && !(model.getPrice().equals("-3"))) {
                    holder1.compactBinding.featureOrUpgradeText.setVisibility(View.VISIBLE);
                    holder1.compactBinding.featureOrUpgradeText.setText(activity.getResources().getString(2132018566));
                    holder1.compactBinding.buyButton.setText(activity.getResources().getString(2132017294));
                    ((TextView) holder1.compactBinding.thumbnailOrEmiText).setVisibility(e.b1() ? View.VISIBLE : View.GONE);
                    holder1.compactBinding.buyButton.setText(e.q());
                    holder1.compactBinding.buyButton.setEnabled(true);


                } else {
                    Logger.debug("1");
                    ((TextView) holder1.compactBinding.thumbnailOrEmiText).setVisibility(View.GONE);
                    holder1.compactBinding.featureOrUpgradeText.setVisibility(View.GONE);
                    holder1.compactBinding.buyButton.setText(activity.getResources().getString(2132018558));

                }
            } else if (model.getIsPaid().equals("1")) {
                if (purchasedCourseIds.contains(model.getId())) {
                    if (model.getPrice().equals("-3")) {
                        holder1.compactBinding.buyButton.setVisibility(View.GONE);
                    }
                    holder1.compactBinding.buyButton.setBackgroundResource(2131230908);
                    holder1.compactBinding.buyButton.setText(e.q());
                    holder1.compactBinding.buyButton.setEnabled(true);
                    ((TextView) holder1.compactBinding.thumbnailOrEmiText).setVisibility(e.b1() ? View.VISIBLE : View.GONE);
                } else {
                    // Unlike the standard branch, the not-purchased case leaves the button
                    // background unchanged.
                    holder1.compactBinding.buyButton.setText(activity.getResources().getString(2132018565));
                    ((TextView) holder1.compactBinding.thumbnailOrEmiText).setVisibility(View.GONE);
                }
                holder1.compactBinding.featureOrUpgradeText.setVisibility(View.GONE);
            } else {
                holder1.compactBinding.featureOrUpgradeText.setVisibility(View.GONE);
                if (model.getPrice().equals("-3")) {
                    holder1.compactBinding.buyButton.setVisibility(View.GONE);
                }
                holder1.compactBinding.buyButton.setBackgroundResource(2131230908);
                holder1.compactBinding.buyButton.setText(e.q());
                holder1.compactBinding.buyButton.setEnabled(true);
                ((TextView) holder1.compactBinding.thumbnailOrEmiText).setVisibility(e.b1() ? View.VISIBLE : View.GONE);

            }
            ((TextView) holder1.compactBinding.thumbnailOrEmiText).setText(activity.getResources().getString(2132018567));

            // The click wiring matches the standard branch view for view, so both layouts reach
            // the same callback methods.
            holder1.compactBinding.nameOrEnrollText.setOnClickListener(v -> {
                if (courseListener != null) {
                    courseListener.openPricingPlansForEnroll(model);
                }
            });

            holder1.compactBinding.featureOrUpgradeText.setOnClickListener(v -> {
                if (courseListener != null) {
                    courseListener.openUrlEnroll(model.getDowngrade_url());
                    return;
                }
                Toast.makeText(activity, "Error downgrading course", Toast.LENGTH_SHORT).show();
            });

            holder1.compactBinding.buyButton.setOnClickListener(v -> {
                if (courseListener != null) {
                    if ("1".equals(model.getIsPaid())) {
                        courseListener.OpenCourseEnroll(model);
                    } else {
                        courseListener.openUrlEnroll(model.getPartnerUrl());
                    }
                    return;
                }
                Toast.makeText(activity, "Error buying course", Toast.LENGTH_SHORT).show();
            });

            ((TextView) holder1.compactBinding.thumbnailOrEmiText).setOnClickListener(v -> {
                if (courseListener != null) {
                    courseListener.openPricingPlansForEnroll(model);
                }
            });
            ((LinearLayout) holder1.compactBinding.cardOrPurchaseOptions).setOnClickListener(v -> {
                openPurchaseOptions(model);
            });
            // The card tap replays the buy button's click, as in the standard branch.
            holder1.compactBinding.card.setOnClickListener(v -> {
                holder1.compactBinding.buyButton.performClick();
            });
            // Same rule as the standard branch: null hides the GIF, and otherwise the count must
            // parse as an int.
            if (model.getLiveClassCount() != null && Integer.parseInt(model.getLiveClassCount()) > 0) {
                holder1.compactBinding.liveGif.setVisibility(View.VISIBLE);
            } else {
                holder1.compactBinding.liveGif.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null placeholders are counted too, since each one is a row.
        return courses.size();
    }

    /**
     * Example: price "499" with no pricing plans calls activity.purchaseCourse(model, "-1"), and
     * with plans it opens the plan sheet. Price "0" or "-3" shows a resource Toast. The price must
     * parse as an int, or parseInt throws NumberFormatException.
     */
    public void openPurchaseOptions(CourseModel model) {
        int price = Integer.parseInt(model.getPrice());
        if (price > 0) {
            if (AppUtils.isListEmpty(model.getPricingPlans())) {
                activity.purchaseCourse(model, "-1");
            } else {
                // Show the course's pricing plans in a bottom sheet
                PricingPlanAdapter plansAdapter = new PricingPlanAdapter(model, activity);
                // A new BottomSheetDialog is created on each call and stored in the activity's
                // pricingPlansDialog field, replacing the reference to any earlier one.
                activity.pricingPlansDialog = new BottomSheetDialog(activity, 2132083133);
                // The sheet's list gets a vertical LinearLayoutManager and a PricingPlanAdapter
                // built from this course and the activity.
                ListSheetBinding sheetBinding = ListSheetBinding.inflate(activity.getLayoutInflater());
                activity.pricingPlansDialog.setContentView(sheetBinding.getRoot());
                ((RecyclerView) sheetBinding.list).setLayoutManager(new LinearLayoutManager(activity));
                ((RecyclerView) sheetBinding.list).setAdapter(plansAdapter);
                if (!activity.pricingPlansDialog.isShowing()) {
                    activity.pricingPlansDialog.show();
                }
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(2132018214), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the views of one course card. Only one of the two bindings is set, chosen by
     * useNewLayout, and the other stays null, so readers must use the one matching the adapter's
     * mode.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CourseItemBinding standardBinding;
        public CourseItemBinding compactBinding;

        // Looks up the views of the item layout; a missing required view is reported by its resource name
        public CourseViewHolder(View itemView, Boolean useNewLayout) {
            super(itemView);
            // Set before each lookup, so that when a lookup fails and the block is left by break,
            // it names the view that was missing.
            int missingId;
            if (useNewLayout) {
                // The labeled block has two exits: a complete set of views builds the binding and
                // returns, and any null lookup breaks out to the throw below.
                missingView:
                {
                    missingId = 2131362193;
                    TextView buyText = (TextView) ViewFinder.findChildViewById(itemView, 2131362193);
                    if (buyText == null) {
                        break missingView;
                    }
                    // The root itself must be a CardView; it is passed twice, as the root and as
                    // the card view.
                    CardView cardRoot = (CardView) itemView;
                    missingId = 2131362214;
                    TextView emiText = (TextView) ViewFinder.findChildViewById(itemView, 2131362214);
                    if (emiText == null) {
                        break missingView;
                    }
                    missingId = 2131362219;
                    TextView priceText = (TextView) ViewFinder.findChildViewById(itemView, 2131362219);
                    if (priceText == null) {
                        break missingView;
                    }
                    missingId = 2131362400;
                    TextView upgradeText = (TextView) ViewFinder.findChildViewById(itemView, 2131362400);
                    if (upgradeText == null) {
                        break missingView;
                    }
                    missingId = 2131362429;
                    ImageView smallLogo = (ImageView) ViewFinder.findChildViewById(itemView, 2131362429);
                    if (smallLogo == null) {
                        break missingView;
                    }
                    missingId = 2131362510;
                    TextView feature1 = (TextView) ViewFinder.findChildViewById(itemView, 2131362510);
                    if (feature1 == null) {
                        break missingView;
                    }
                    missingId = 2131362511;
                    TextView feature2 = (TextView) ViewFinder.findChildViewById(itemView, 2131362511);
                    if (feature2 == null) {
                        break missingView;
                    }
                    missingId = 2131362512;
                    TextView feature3 = (TextView) ViewFinder.findChildViewById(itemView, 2131362512);
                    if (feature3 == null) {
                        break missingView;
                    }
                    missingId = 2131362513;
                    TextView feature4 = (TextView) ViewFinder.findChildViewById(itemView, 2131362513);
                    if (feature4 == null) {
                        break missingView;
                    }
                    missingId = 2131362514;
                    TextView feature5 = (TextView) ViewFinder.findChildViewById(itemView, 2131362514);
                    if (feature5 == null) {
                        break missingView;
                    }
                    missingId = 2131362606;
                    TextView enrollText = (TextView) ViewFinder.findChildViewById(itemView, 2131362606);
                    if (enrollText == null) {
                        break missingView;
                    }
                    missingId = R.id.image;
                    ImageView image = (ImageView) ViewFinder.findChildViewById(itemView, R.id.image);
                    if (image == null) {
                        break missingView;
                    }
                    missingId = 2131362817;
                    LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, 2131362817);
                    if (contentLayout == null) {
                        break missingView;
                    }
                    missingId = 2131362836;
                    ImageView liveGif = (ImageView) ViewFinder.findChildViewById(itemView, 2131362836);
                    if (liveGif == null) {
                        break missingView;
                    }
                    missingId = 2131362852;
                    ImageView giftGif = (ImageView) ViewFinder.findChildViewById(itemView, 2131362852);
                    if (giftGif == null) {
                        break missingView;
                    }
                    missingId = 2131363026;
                    TextView nameText = (TextView) ViewFinder.findChildViewById(itemView, 2131363026);
                    if (nameText == null) {
                        break missingView;
                    }
                    // Checked for presence only: this view and the next must exist but are not
                    // kept in the binding.
                    missingId = 2131363625;
                    if ((ImageView) ViewFinder.findChildViewById(itemView, 2131363625) == null) {
                        break missingView;
                    }
                    missingId = 2131363627;
                    if ((ImageButton) ViewFinder.findChildViewById(itemView, 2131363627) == null) {
                        break missingView;
                    }
                    missingId = 2131363628;
                    LinearLayout purchaseLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, 2131363628);
                    if (purchaseLayout == null) {
                        break missingView;
                    }
                    missingId = 2131363629;
                    TextView purchaseText = (TextView) ViewFinder.findChildViewById(itemView, 2131363629);
                    if (purchaseText == null) {
                        break missingView;
                    }
                    missingId = 2131363977;
                    ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(itemView, 2131363977);
                    if (thumbnail == null) {
                        break missingView;
                    }
                    missingId = 2131364174;
                    TextView emiAmountText = (TextView) ViewFinder.findChildViewById(itemView, 2131364174);
                    if (emiAmountText == null) {
                        break missingView;
                    }
                    // Reached only after every lookup above returned non-null, so every view
                    // passed in here is present.
                    standardBinding = new CourseItemBinding(cardRoot, buyText, cardRoot, emiText,
                            priceText, upgradeText, smallLogo, feature1, feature2,
                            feature3, feature4, feature5, enrollText, image,
                            contentLayout, liveGif, giftGif, nameText, purchaseLayout,
                            purchaseText, thumbnail, emiAmountText);
                    return;
                }
                // getResourceName turns the numeric id into a resource name for the message. The
                // exception stops the holder from being created with an incomplete binding.
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Compact layout: a LinearLayout root with a separate card child, plus discount and
            // MRP views that the standard lookup does not ask for.
            missingView:
            {
                missingId = 2131362193;
                TextView buyText = (TextView) ViewFinder.findChildViewById(itemView, 2131362193);
                if (buyText == null) {
                    break missingView;
                }
                missingId = 2131362194;
                // Unlike the standard layout, the card here is a child view found by id, not the
                // root.
                CardView card = (CardView) ViewFinder.findChildViewById(itemView, 2131362194);
                if (card == null) {
                    break missingView;
                }
                missingId = 2131362214;
                TextView emiText = (TextView) ViewFinder.findChildViewById(itemView, 2131362214);
                if (emiText == null) {
                    break missingView;
                }
                missingId = 2131362219;
                TextView priceText = (TextView) ViewFinder.findChildViewById(itemView, 2131362219);
                if (priceText == null) {
                    break missingView;
                }
                missingId = 2131362316;
                TextView discountText = (TextView) ViewFinder.findChildViewById(itemView, 2131362316);
                if (discountText == null) {
                    break missingView;
                }
                missingId = 2131362400;
                TextView upgradeText = (TextView) ViewFinder.findChildViewById(itemView, 2131362400);
                if (upgradeText == null) {
                    break missingView;
                }
                missingId = 2131362429;
                ImageView smallLogo = (ImageView) ViewFinder.findChildViewById(itemView, 2131362429);
                if (smallLogo == null) {
                    break missingView;
                }
                missingId = 2131362510;
                TextView feature1 = (TextView) ViewFinder.findChildViewById(itemView, 2131362510);
                if (feature1 == null) {
                    break missingView;
                }
                missingId = 2131362511;
                TextView feature2 = (TextView) ViewFinder.findChildViewById(itemView, 2131362511);
                if (feature2 == null) {
                    break missingView;
                }
                missingId = 2131362512;
                TextView feature3 = (TextView) ViewFinder.findChildViewById(itemView, 2131362512);
                if (feature3 == null) {
                    break missingView;
                }
                missingId = 2131362513;
                TextView feature4 = (TextView) ViewFinder.findChildViewById(itemView, 2131362513);
                if (feature4 == null) {
                    break missingView;
                }
                missingId = 2131362514;
                TextView feature5 = (TextView) ViewFinder.findChildViewById(itemView, 2131362514);
                if (feature5 == null) {
                    break missingView;
                }
                missingId = 2131362603;
                LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, 2131362603);
                if (contentLayout == null) {
                    break missingView;
                }
                missingId = 2131362606;
                TextView enrollText = (TextView) ViewFinder.findChildViewById(itemView, 2131362606);
                if (enrollText == null) {
                    break missingView;
                }
                missingId = 2131362836;
                ImageView liveGif = (ImageView) ViewFinder.findChildViewById(itemView, 2131362836);
                if (liveGif == null) {
                    break missingView;
                }
                missingId = 2131362852;
                ImageView giftGif = (ImageView) ViewFinder.findChildViewById(itemView, 2131362852);
                if (giftGif == null) {
                    break missingView;
                }
                missingId = 2131362985;
                TextView mrpText = (TextView) ViewFinder.findChildViewById(itemView, 2131362985);
                if (mrpText == null) {
                    break missingView;
                }
                missingId = 2131363026;
                TextView nameText = (TextView) ViewFinder.findChildViewById(itemView, 2131363026);
                if (nameText == null) {
                    break missingView;
                }
                // Checked for presence only, like the lookup two steps below; neither view is kept
                // in the binding.
                missingId = 2131363625;
                if ((ImageButton) ViewFinder.findChildViewById(itemView, 2131363625) == null) {
                    break missingView;
                }
                missingId = 2131363628;
                LinearLayout purchaseLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, 2131363628);
                if (purchaseLayout == null) {
                    break missingView;
                }
                missingId = 2131363629;
                if ((TextView) ViewFinder.findChildViewById(itemView, 2131363629) == null) {
                    break missingView;
                }
                missingId = 2131363977;
                ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(itemView, 2131363977);
                if (thumbnail == null) {
                    break missingView;
                }
                missingId = 2131364174;
                TextView emiAmountText = (TextView) ViewFinder.findChildViewById(itemView, 2131364174);
                if (emiAmountText == null) {
                    break missingView;
                }
                // The root is cast to LinearLayout, so the compact layout must have a LinearLayout
                // at its root.
                compactBinding = new CourseItemBinding((LinearLayout) itemView, buyText,
                        card, emiText, priceText, discountText, upgradeText,
                        smallLogo, feature1, feature2, feature3, feature4,
                        feature5, contentLayout, enrollText, liveGif, giftGif,
                        mrpText, nameText, purchaseLayout, thumbnail, emiAmountText);
                return;
            }
            // Same failure path as the standard layout: the id of the first missing view is turned
            // into its resource name for the exception message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
