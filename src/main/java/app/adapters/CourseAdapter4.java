/*
 * Shows a list of CourseModel items as course cards in a RecyclerView and sends each card's
 * actions to the hosting activity's screens and purchase flows. The constructors choose the list
 * (one filters it by exam category), the view-type flag, card resizing and whether the installment
 * control is hidden. onBindViewHolder fills text, prices and images, and decides which buttons
 * show from the course's price and paid strings and from checks made through e. It then attaches
 * listeners that receive this adapter and the course. openCourse, openSliderCourse and
 * showPurchaseOptions branch on the concrete activity type, so a host of another type gets only
 * the steps that come before the type checks.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionCallback2;
import app.callbacks.CourseCallback;
import app.form.AppUtils;
import app.listeners.CouponClickListener;
import app.listeners.CourseTabsClickListener;
import app.listeners.OrderClickListener;
import app.listeners.ViewClickDispatcher;
import app.logging.Logger;
import app.ui.CourseDetailFragment3;
import app.ui.binding.ScreenBinding2;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.paytm.pgsdk.e;
import com.razorpay.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CourseAdapter4 extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Holds either the caller's list itself or, in the exam-category constructor, a new filtered
     * list. getItemCount and onBindViewHolder read it by position.
     */
    public List<CourseModel> courses;
    public final CourseCallback listener;
    public ActionCallback2 callback;
    public String examCategory;
    /**
     * Read only by getItemViewType.
     */
    public final boolean useAltLayout;
    /**
     * Read once per holder in the CourseViewHolder constructor. Only the five-argument constructor
     * can set it to true.
     */
    public boolean resizeCards;
    public boolean hideInstallment = false;

    /**
     * Uses the alternate view type and an empty exam category. The list reference is kept as
     * passed, so later changes to the caller's list show up here.
     */
    public CourseAdapter4(Activity activity, CourseCallback listener, List<CourseModel> courses,
                          boolean resizeCards, ActionCallback2 callback, boolean hideInstallment) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
        this.examCategory = "";
        this.hideInstallment = hideInstallment;

        this.useAltLayout = true;
    }

    /**
     * The search flag becomes the view-type flag, and cards keep the width their layout gives
     * them.
     */
    public CourseAdapter4(Activity activity, CourseCallback listener, List<CourseModel> courses, boolean loadFromSearch) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.resizeCards = false;
        this.examCategory = "";
        this.useAltLayout = loadFromSearch;
    }

    /**
     * The caller's list is not changed. this.courses is replaced by a new list, so later edits to
     * the caller's list do not reach this adapter.
     */
    public CourseAdapter4(Activity activity, CourseCallback listener, List<CourseModel> courses, String examCategory,
                          ActionCallback2 callback, boolean hideInstallment) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.examCategory = examCategory;
        this.useAltLayout = false;
        this.callback = callback;
        this.resizeCards = false;
        this.hideInstallment = hideInstallment;

        // Keep only the courses that belong to the given exam category
        List<CourseModel> classCourses = new ArrayList<>();
        // Each course's own category string is passed first and this adapter's category second. An
        // empty source list gives an adapter with no items.
        for (CourseModel course : this.courses) {
            if (AppUtils.isInCommaList(course.getExamCategory(), this.examCategory)) {
                classCourses.add(course);
            }
        }

        this.courses = classCourses;
    }

    /**
     * Sets hideInstallment with resizing off. It does not set an exam category.
     */
    public CourseAdapter4(Activity activity, CourseCallback listener, List<CourseModel> courses,
                          ActionCallback2 callback, boolean hideInstallment, boolean unusedFlag) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.useAltLayout = false;
        this.callback = callback;
        this.resizeCards = false;
        this.hideInstallment = hideInstallment;
    }

    /**
     * The only constructor that can turn card resizing on. hideInstallment keeps its false
     * default.
     */
    public CourseAdapter4(Activity activity, CourseCallback listener, List<CourseModel> courses,
                          ActionCallback2 callback, boolean resizeCards) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.useAltLayout = false;
        this.callback = callback;
        this.resizeCards = resizeCards;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position gets this same layout and holder, because viewType is not read here.
        View view = android.support.v4.media.b_2.d(parent, 2131558707, parent, false);
        return new CourseViewHolder((view));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CourseViewHolder instances.
        CourseViewHolder viewHolder = (CourseViewHolder) holder;
        CourseModel course = courses.get(position);

        viewHolder.binding.cache.setText(course.getCourseName());
        // Selecting the view lets the name scroll if its layout uses marquee ellipsizing.
        viewHolder.binding.cache.setSelected(true);
        // The price text comes from AppUtils.resolvePriceWithoutGst, which is given the price, the
        // price without GST and false.
        viewHolder.binding.errors.setText(AppUtils.resolvePriceWithoutGst(course.getPrice(), course.getPriceWithoutGst(), false));
        viewHolder.binding.graph.setText(course.getCourseFeature1());
        viewHolder.binding.registry.setText(course.getCourseFeature2());
        viewHolder.binding.panel.setText(course.getCourseFeature3());
        ((TextView) viewHolder.binding.cards).setText(course.getCourseFeature4());
        ((TextView) viewHolder.binding.schemes).setText(course.getCourseFeature5());

        ((Button) viewHolder.binding.className).setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        ((Button) viewHolder.binding.className).setOnClickListener(new CourseClickListener2(this, course, 0));

        // Any isPaid value other than "1", including null, gets the purchase label.
        if ("1".equals(course.getIsPaid())) {
            ((Button) viewHolder.binding.className).setText("Show Installment");
        } else {
            ((Button) viewHolder.binding.className).setText("Buy with Installment");
        }

        // The client view is hidden for the price strings "-3" and "-10" and for paid courses, and
        // shown otherwise. String.equals on the literal also handles a null price here.
        if ("-3".equals(course.getPrice()) || "-10".equals(course.getPrice()) || "1".equals(course.getIsPaid())) {
            viewHolder.binding.client.setVisibility(View.GONE);
        } else {
            viewHolder.binding.client.setVisibility(View.VISIBLE);
        }

        // The strike-through MRP and discount appear only when MRP > price and both are positive.
        // Once non-empty, both strings must parse as integers, or parseInt throws. A null or empty
        // price hides them, as a null or empty MRP does. Example: mrp "999" and price "499"
        // shows "999" struck through, plus formatDiscount("999", "499").
        if (course.getMrp() != null && !course.getMrp().isEmpty() &&
                !AppUtils.isNullOrEmpty(course.getPrice()) &&
                Integer.parseInt(course.getMrp()) > Integer.parseInt(course.getPrice()) &&
                Integer.parseInt(course.getMrp()) > 0 && Integer.parseInt(course.getPrice()) > 0) {
            // Both views are set visible on every qualifying bind, because a recycled holder may
            // have hidden them.
            viewHolder.binding.scripts.setVisibility(View.VISIBLE);
            viewHolder.binding.layout.setVisibility(View.VISIBLE);

            final StrikethroughSpan span = new StrikethroughSpan();
            // Setting the text with BufferType.SPANNABLE makes getText return a Spannable, which
            // the cast on the next line needs.
            viewHolder.binding.scripts.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable span2 = (Spannable) viewHolder.binding.scripts.getText();
            // The span runs from 0 to the MRP length, so the whole number is struck through.
            // EXCLUSIVE_EXCLUSIVE keeps it from growing over text inserted at either end.
            span2.setSpan(span, 0, course.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            viewHolder.binding.layout.setText(AppUtils.formatDiscount(course.getMrp(), course.getPrice()));
        } else {
            viewHolder.binding.scripts.setVisibility(View.GONE);
            viewHolder.binding.layout.setVisibility(View.GONE);
        }
        // The content view is hidden for every course.
        viewHolder.binding.content.setVisibility(View.GONE);

        AppUtils.loadImage(activity, (ImageView) viewHolder.binding.server, course.getCourseThumbnail());
        AppUtils.loadImage(activity, (ImageView) viewHolder.binding.events, course.getExamLogo());
        // Both animated images load on every bind. Whether they are shown is decided further down
        // from the live-class count and the gif flag.
        Glide.with(activity).asGif().load(2131231706).into((ImageView) viewHolder.binding.origin);
        Glide.with(activity).asGif().load(2131231793).into((ImageView) viewHolder.binding.sitemap);

        // Two button layouts depend on e.q1(). When it is true, the robots and access buttons take
        // turns being visible. When it is false, access is always hidden.
        if (e.q1()) {
            // Example: price "-10" with isPaid "0" shows robots and hides access. Every other pair
            // shows access instead.
            if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                ((Button) viewHolder.binding.robots).setVisibility(View.VISIBLE);
                ((Button) viewHolder.binding.access).setVisibility(View.GONE);
            } else {
                ((Button) viewHolder.binding.robots).setVisibility(View.GONE);
                ((Button) viewHolder.binding.access).setVisibility(View.VISIBLE);
            }
            // Paid courses, price "0" and price "-3" hide the value button and the upload button.
            // Every other price shows upload, and shows value unless hideInstallment is set.
            if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || course.getPrice().equals("-3")) {
                viewHolder.binding.value.setVisibility(View.GONE);
                ((Button) viewHolder.binding.access).setText(activity.getResources().getString(2132018565));
                ((Button) viewHolder.binding.upload).setVisibility(View.GONE);
            } else {
                ((Button) viewHolder.binding.access).setText(activity.getResources().getString(2132018566));
                // hideInstallment can only hide this control. The course's own state decides
                // whether it could appear at all.
                viewHolder.binding.value.setVisibility(hideInstallment ? View.GONE : View.VISIBLE);
                ((Button) viewHolder.binding.upload).setVisibility(View.VISIBLE);

                ((CardView) viewHolder.binding.sections).getContext();
                // The text comes from e.q(). Enabling it resets any disabled state left on a
                // recycled holder.
                viewHolder.binding.value.setText(e.q());
                viewHolder.binding.value.setEnabled(true);
            }
        } else {
            ((Button) viewHolder.binding.access).setVisibility(View.GONE);
            // The same price "-10" and isPaid "0" rule decides robots here, without the access
            // button.
            if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                ((Button) viewHolder.binding.robots).setVisibility(View.VISIBLE);
            } else {
                ((Button) viewHolder.binding.robots).setVisibility(View.GONE);
            }
            // In this branch, paid, price "0" and price "-3" courses show value with the string
            // resource, unless hideInstallment is set.
            if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice()) || course.getPrice().equals("-3")) {
                viewHolder.binding.value.setVisibility(hideInstallment ? View.GONE : View.VISIBLE);
                viewHolder.binding.value.setText(activity.getResources().getString(2132018565));
                ((Button) viewHolder.binding.upload).setVisibility(View.GONE);
            } else {
                ((CardView) viewHolder.binding.sections).getContext();
                // Value's visibility is not set in this branch. It gets the e.q() text and is
                // enabled, and upload is shown.
                viewHolder.binding.value.setText(e.q());
                viewHolder.binding.value.setEnabled(true);
                ((Button) viewHolder.binding.upload).setVisibility(View.VISIBLE);
            }
        }

        // Listeners are rebuilt on each bind with the current course, so a recycled holder never
        // acts on the course it showed before. The integer argument picks the action inside each
        // listener class.
        viewHolder.binding.value.setOnClickListener(new CourseBuyClickListener2(this, course, 0));
        ((Button) viewHolder.binding.robots).setOnClickListener(new CourseClickListener3(this, course, 0));
        ((Button) viewHolder.binding.access).setOnClickListener(new ViewClickDispatcher(this, course, 9));
        ((Button) viewHolder.binding.upload).setOnClickListener(new CourseClickListener2(this, course, 1));
        // Override and value share a listener class with different action codes, 1 and 0.
        viewHolder.binding.override.setOnClickListener(new CourseBuyClickListener2(this, course, 1));
        ((CardView) viewHolder.binding.owner).setOnClickListener(new CourseClickListener3(this, course, 1));

        // A null count hides the icon, and so does "0". The count must parse as an integer or
        // parseInt throws. Example: "3" shows the icon.
        if (course.getLiveClassCount() != null && Integer.parseInt(course.getLiveClassCount()) > 0) {
            ((ImageView) viewHolder.binding.origin).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) viewHolder.binding.origin).setVisibility(View.GONE);
        }

        // A null or empty flag leaves the icon's visibility as it was. "0" hides it, and any other
        // value shows it.
        if (course.getGifdisplay() != null && !course.getGifdisplay().isEmpty()) {
            if ("0".equals(course.getGifdisplay())) {
                ((ImageView) viewHolder.binding.sitemap).setVisibility(View.GONE);
            } else {
                ((ImageView) viewHolder.binding.sitemap).setVisibility(View.VISIBLE);
            }
        }

        // Override's visibility depends only on e.A() and not on the course.
        if (e.A()) {
            viewHolder.binding.override.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.override.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        // An empty list shows no cards. A null list would throw here.
        return courses.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns 0 with the alternate layout flag and 1 otherwise. The value is the same for
        // every position of an adapter.
        return useAltLayout ? 0 : 1;
    }

    /**
     * Holds the binding for one card. Because it is an inner class, it reads the adapter's
     * resizeCards and activity when it is created.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ScreenBinding2 binding;

        public CourseViewHolder(View itemView) {
            super(itemView);

            // All card views are reached through this binding, which onBindViewHolder fills on
            // every bind.
            this.binding = ScreenBinding2.bind(itemView);

            // Only holders created while the flag is true are resized. Changing the flag later
            // does not affect holders that already exist.
            if (resizeCards) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The card width is the screen width divided by 1.45. Example: 1080 px gives
                // 744.8, which the int cast below truncates to 744.
                double deviceWidth = displayMetrics.widthPixels / 1.45;

                // The cast needs the card to carry RecyclerView.LayoutParams, which it has when it
                // is the item root inflated against the RecyclerView parent.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ((CardView) binding.owner).getLayoutParams();
                params.width = (int) deviceWidth;
                ((CardView) binding.owner).setLayoutParams(params);
            }
        }
    }

    public final void openCourse(CourseModel course) {
        // The course goes to the listener before any screen opens, and this happens even when the
        // activity matches none of the types below.
        listener.selectCourse(course);

        if (activity instanceof CourseActivity) {
            ((CourseActivity) activity).openCourseDetail();
        } else if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            // Before the transaction starts, MainActivity keeps its transaction in a field, which
            // is replaced on each call.
            Objects.requireNonNull(mainActivity);
            final CourseDetailFragment3 fragment = new CourseDetailFragment3();
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            // When e.M0() is true, a new activity starts and the transaction is committed with
            // nothing added. Otherwise the detail fragment is added over the content container
            // under the tag "COURSE_DETAIL" and put on the back stack, so Back removes it.
            if (e.M0()) {
                Intent intent = new Intent(mainActivity, CourseExploreActivity.class);
                mainActivity.startActivity(intent);
            } else {
                mainActivity.fragmentTransaction.add(R.id.content, fragment, "COURSE_DETAIL");
                mainActivity.fragmentTransaction.addToBackStack("COURSE_DETAIL");
            }
            // Both branches commit the transaction they began, so none is left open.
            mainActivity.fragmentTransaction.commit();

        } else if (activity instanceof UpTeacherDetailsActivity) {
            ((UpTeacherDetailsActivity) activity).openCourseDetail();
        }
    }

    public final void openSliderCourse(CourseModel course) {
        Intent intent = new Intent(activity, SliderCourseActivity.class);
        // Only the course id is passed. The started activity receives it under the "id" extra.
        intent.putExtra("id", course.getId());
        activity.startActivity(intent);
    }

    public final void showPurchaseOptions(CourseModel course) {
        // Writing null with putString removes the "COURSE_INSTALLMENT_MODEL" key, so an
        // installment choice saved before does not carry into this purchase.
        AppUtils.getAppPreferences(activity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
        // The purchase notification is saved before the price check, so it is recorded even when
        // the toast ends the flow.
        AppUtils.saveAndNotifyPurchase(activity, new PurchaseNotificationModel(course.getCourseName(),
                course.getId(), course.getCourseThumbnail(), course.getTest_series_id(), PurchaseType.Course));

        // Example: price "-10" with isPaid "0" shows the toast. The price must parse as an
        // integer, or parseInt throws before any branch runs.
        if (Integer.parseInt(course.getPrice()) < 0 && "0".equals(course.getIsPaid())) {
            Toast.makeText(activity, activity.getResources().getString(2132018214), Toast.LENGTH_SHORT).show();
        } else {
            if (activity instanceof CourseActivity) {
                // A course without pricing plans goes straight to purchase, with "-1" passed as
                // the plan. Otherwise the plan choice is shown first.
                if (AppUtils.isListEmpty(course.getPricingPlans())) {
                    ((CourseActivity) activity).startCoursePurchase(course, "-1");
                } else {
                    ((CourseActivity) activity).showPricingPlans(course);
                }
            } else if (activity instanceof MainActivity) {
                if (AppUtils.isListEmpty(course.getPricingPlans())) {
                    ((MainActivity) activity).purchaseCourse(course, "-1");
                } else {
                    ((MainActivity) activity).openPricingPlans(course);
                }
            } else if (activity instanceof UpTeacherDetailsActivity) {
                UpTeacherDetailsActivity da = (UpTeacherDetailsActivity) activity;
                // The course id must be numeric here, because it is parsed for the order and
                // coupon listeners.
                int itemId = Integer.parseInt(course.getId());
                int itemType = PurchaseType.Course.getKey();
                String title = course.getCourseName();
                String price = course.getPrice();
                Activity activity1 = activity;

                // Discount state from an earlier purchase is reset before the new sheet is built.
                da.discountViewModel.resetDiscountModel();

                // Each call creates a new sheet and stores it on the activity, replacing any
                // earlier one.
                da.bottomSheetDialog = new BottomSheetDialog(da);
                da.bottomSheetDialog.setContentView(2131558687);
                da.bottomSheetDialog.setCanceledOnTouchOutside(true);

                Logger.debug("ItemType: %s", itemType);

                // purchaseMode is set to 1 on the activity before the order listener is attached.
                da.purchaseMode = 1;

                LinearLayout generateOrder = da.bottomSheetDialog.findViewById(R.id.generateOrder);
                // The order listener gets the id, type, title, price and activity captured above,
                // with action code 1.
                generateOrder.setOnClickListener(new OrderClickListener(da, itemId, itemType, title, price, activity1, 1));
                // These sheet views are stored as activity fields, where the activity and the
                // listeners that receive it can reach them.
                da.offersText = (TextView) da.bottomSheetDialog.findViewById(R.id.openOffers);
                da.couponLayout = (LinearLayout) da.bottomSheetDialog.findViewById(R.id.couponText);
                da.promoCodeInput = (EditText) da.bottomSheetDialog.findViewById(R.id.promocodeET);
                da.validateCouponLayout = (LinearLayout) da.bottomSheetDialog.findViewById(R.id.validateCoupon);
                da.validLayout = (LinearLayout) da.bottomSheetDialog.findViewById(R.id.layoutValid);
                da.couponCloseIcon = (ImageView) da.bottomSheetDialog.findViewById(R.id.couponClose);
                da.validText = (TextView) da.bottomSheetDialog.findViewById(R.id.textValid);

                // The offers entry is shown only when the discount view model reports that
                // discounts are enabled.
                if (da.discountViewModel.isDiscountEnabled()) {
                    da.offersText.setVisibility(View.VISIBLE);
                } else {
                    da.offersText.setVisibility(View.GONE);
                }

                da.offersText.setOnClickListener(new CourseTabsClickListener(da, 0));
                // The coupon listener gets the item type and id, with action code 4.
                da.validateCouponLayout.setOnClickListener(new CouponClickListener(da, itemType, itemId, 4));

                if (!da.bottomSheetDialog.isShowing()) {
                    da.bottomSheetDialog.show();
                }
            }
        }
    }
}
