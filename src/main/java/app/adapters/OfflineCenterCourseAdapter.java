/*
 * Shows offline-center courses as cards in a RecyclerView. onCreateViewHolder inflates the item
 * layout and looks up each child view, throwing with the resource name of the first one that is
 * missing. onBindViewHolder fills one card from the course at that position. The enroll button's
 * label and the EMI card's visibility depend on whether the course is paid and whether its id
 * appears in the purchased id list. Clicks on five views go to listener objects built from this
 * adapter, the course and an int argument; the activity, the two callbacks and both lists sit in
 * public fields set by the constructor.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.model.OfflineCenterCourseModel;
import com.bumptech.glide.Glide;

import java.util.List;

import app.ui.binding.CompactCourseItemBinding;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.interfaces.ActionCallback1;
import app.callbacks.ActionCallback2;

public final class OfflineCenterCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Serves as the Glide context for every image load, as the source of the inflater, and as the
     * source of string resources.
     */
    public OfflineCenterCoursesActivity activity;
    /**
     * Holds the list reference that was passed in, so getItemCount and binding see any later
     * changes to it once the adapter is notified.
     */
    public List<OfflineCenterCourseModel> courses;
    public ActionCallback1 listener;
    public ActionCallback2 enrollListener;
    /**
     * Holds the ids of courses already bought, matched with contains against each paid course's
     * id, so it must be non-null whenever a paid course is bound.
     */
    public List<String> purchasedIds;

    /**
     * Stores every argument as given, with no null checks.
     */
    public OfflineCenterCourseAdapter(OfflineCenterCoursesActivity offlineCenterCoursesActivity,
                                      List<OfflineCenterCourseModel> courses,
                                      ActionCallback1 listener,
                                      List<String> purches,
                                      ActionCallback2 enrollListener) {
        this.courses = courses;
        this.activity = offlineCenterCoursesActivity;
        this.listener = listener;
        this.enrollListener = enrollListener;
        this.purchasedIds = purches;
    }

    @Override
    public final int getItemCount() {
        // Reads the size straight from courses, so a null list throws here and an empty list shows
        // no cards.
        return this.courses.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        final OfflineCenterCourseModel course = this.courses.get(position);
        holder.binding.titleView.setText(course.getCourseName());
        // The five feature strings go in order to the first through fifth TextViews, reusing one
        // local variable.
        String feature = course.getCourseFeature1();
        holder.binding.firstView.setText(feature);
        feature = course.getCourseFeature2();
        holder.binding.secondView.setText(feature);
        feature = course.getCourseFeature3();
        holder.binding.thirdView.setText(feature);
        feature = course.getCourseFeature4();
        ((TextView) holder.binding.fourthView).setText(feature);
        feature = course.getCourseFeature5();
        holder.binding.fifthView.setText(feature);

        // Thumbnail and small logo load from the course's own values with the same disk cache
        // strategy, while the two GIF calls load fixed drawable resources into the live icons
        // regardless of the course.
        Glide.with(this.activity).load(course.getCourseThumbnail()).diskCacheStrategy(p3.l_2.a).into((ImageView) holder.binding.thumbnailView);
        Glide.with(this.activity).asGif().load(2131231706).into(holder.binding.liveIcon);

        Glide.with(this.activity).load(course.getSmallCourseLogo()).diskCacheStrategy(p3.l_2.a).into(holder.binding.logoView);
        Glide.with(this.activity).asGif().load(2131231793).into(holder.binding.liveImageView);

        // A course with isPaid equal to 1 always hides the EMI card. If it is already purchased,
        // it gets the same background, label and enabled state as a free course; otherwise only
        // its label is set, to a string resource.
        if (course.getIsPaid() == 1) {
            if (this.purchasedIds.contains(course.getId())) {
                holder.binding.enrollButton.setBackgroundResource(2131231862);
                holder.binding.root.getContext();
                holder.binding.enrollButton.setText(com.paytm.pgsdk.e.q());
                holder.binding.enrollButton.setEnabled(true);
            } else {
                String label = this.activity.getResources().getString(2132018565);
                holder.binding.enrollButton.setText(label);
            }
            holder.binding.emiCard.setVisibility(View.GONE);
        } else {
            // For an unpaid course the EMI card shows only when getEmiEnabled is exactly the
            // string "1"; null or any other value hides it.
            if ("1".equals(course.getEmiEnabled())) {
                holder.binding.emiCard.setVisibility(View.VISIBLE);
            } else {
                holder.binding.emiCard.setVisibility(View.GONE);
            }
            holder.binding.enrollButton.setBackgroundResource(2131231862);
            holder.binding.root.getContext();
            holder.binding.enrollButton.setText(com.paytm.pgsdk.e.q());
            holder.binding.enrollButton.setEnabled(true);
        }

        // New listeners are made on every bind so that each one holds the course now at this
        // position. The EMI card and the share view both use CourseClickListener with this adapter
        // and course, differing only in the int argument, 0 versus 1.
        holder.binding.emiCard.setOnClickListener(new CourseClickListener(this, course, 0));
        holder.binding.enrollButton.setOnClickListener(new ClickDispatcher3(this, course, 25));
        holder.binding.infoView.setOnClickListener(new ActionClickListener2(this, course, 4));
        holder.binding.detailsButton.setOnClickListener(new ClickDispatcher(this, course, 26));
        holder.binding.shareView.setOnClickListener(new CourseClickListener(this, course, 1));


        // The live icon shows only for a positive live class count; zero or a negative count hides
        // it.
        if (course.getLiveClassCount() == 0 ||course.getLiveClassCount() <= 0) {
            holder.binding.liveIcon.setVisibility(View.GONE);
        } else {
            holder.binding.liveIcon.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false, as RecyclerView requires, and then looks up the
        // children one at a time in a fixed order.
        View view = LayoutInflater.from(this.activity).inflate(2131559068, parent, false);
        // i is set to each id just before its lookup, so when any lookup returns null, control
        // leaves the nested ifs with i naming the view that is missing.
        int i = 2131363136;
        TextView titleView = (TextView) l5.f_2.J(view, 2131363136);

        if (titleView != null) {
            i = 2131363137;
            CardView emiCard = (CardView) l5.f_2.J(view, 2131363137);

            if (emiCard != null) {
                i = 2131363138;
                TextView firstView = (TextView) l5.f_2.J(view, 2131363138);

                if (firstView != null) {
                    i = 2131363139;
                    ImageView logoView = (ImageView) l5.f_2.J(view, 2131363139);

                    if (logoView != null) {
                        i = 2131363140;
                        TextView secondView = (TextView) l5.f_2.J(view, 2131363140);

                        if (secondView != null) {
                            i = 2131363141;
                            TextView thirdView = (TextView) l5.f_2.J(view, 2131363141);

                            if (thirdView != null) {
                                i = 2131363142;
                                TextView fourthView = (TextView) l5.f_2.J(view, 2131363142);

                                if (fourthView != null) {
                                    i = 2131363143;
                                    TextView fifthView = (TextView) l5.f_2.J(view, 2131363143);

                                    if (fifthView != null) {
                                        i = 2131363144;
                                        TextView infoView = (TextView) l5.f_2.J(view, 2131363144);

                                        if (infoView != null) {
                                            i = 2131363145;
                                            ImageView liveIcon = (ImageView) l5.f_2.J(view, 2131363145);

                                            if (liveIcon != null) {
                                                i = 2131363146;
                                                ImageView thumbnailView = (ImageView) l5.f_2.J(view, 2131363146);

                                                if (thumbnailView != null) {
                                                    i = 2131363147;
                                                    TextView shareView = (TextView) l5.f_2.J(view, 2131363147);

                                                    if (shareView != null) {
                                                        i = 2131363148;
                                                        ImageButton detailsButton = (ImageButton) l5.f_2.J(view, 2131363148);

                                                        if (detailsButton != null) {
                                                            i = 2131363149;
                                                            LinearLayout badgeView = (LinearLayout) l5.f_2.J(view, 2131363149);

                                                            if (badgeView != null) {
                                                                i = 2131363150;
                                                                TextView enrollButton = (TextView) l5.f_2.J(view, 2131363150);

                                                                if (enrollButton != null) {
                                                                    i = 2131363151;
                                                                    ImageView liveImageView = (ImageView) l5.f_2.J(view, 2131363151);

                                                                    if (liveImageView != null) {
                                                                        i = 2131363152;
                                                                        TextView tvLive = (TextView) l5.f_2.J(view, 2131363152);

                                                                        if (tvLive != null) {
                                                                            // The inflated root is cast to LinearLayout and
                                                                            // becomes the binding's root, which the ViewHolder
                                                                            // hands to RecyclerView as itemView.
                                                                            LinearLayout linearLayout = (LinearLayout)view;
                                                                            CompactCourseItemBinding binding = new CompactCourseItemBinding(linearLayout, titleView, emiCard, firstView, logoView, secondView, thirdView,
                                                                             fourthView, fifthView, infoView, liveIcon, thumbnailView,
                                                                             shareView, detailsButton, badgeView, enrollButton, liveImageView, tvLive);
                                                                            return new ViewHolder(binding);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup. The id left in i is turned into its resource name
        // for the message; for example, a missing enroll button reports the enroll button's id
        // name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * As an inner, non-static class, each holder keeps a reference to its adapter. It only carries
     * the binding, whose root becomes itemView.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public CompactCourseItemBinding binding;

        public ViewHolder(CompactCourseItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
