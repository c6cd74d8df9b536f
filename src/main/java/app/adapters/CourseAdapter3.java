/*
 * Shows CourseModel items as recycler_course cards whose data comes from an AsyncListDiffer, so
 * the row count and each bound item are read from the differ's current list. Each bind fills the
 * course name, the price without GST, five feature lines and two images. It then decides which
 * badge icons and buttons are shown: live-class and gif flags drive two icons, and the paid flag
 * picks the label of the one visible action button. That button's click goes to a
 * ClickDispatchListener along with the item and this adapter.
 */
package app.adapters;

import com.appx.core.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import app.form.AppUtils;
import app.listeners.ClickDispatchListener;
import app.listeners.MultiActionClickListener;
import app.ui.binding.ScreenBinding2;

public final class CourseAdapter3 extends RecyclerView.Adapter {

    /**
     * Created lazily, but the constructor reads its value at once, so the callback exists as soon
     * as the adapter does.
     */
    public final kotlin.Lazy diffCallback;
    public final AsyncListDiffer<CourseModel> differ;

    public CourseAdapter3() {
        diffCallback = (kotlin.Lazy) kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                return new CourseDiffCallback();
            }
        });
        // The differ dispatches list updates straight to this adapter, so new lists have to be
        // submitted through it rather than followed by notify calls.
        differ = new AsyncListDiffer<>(this, (CourseDiffCallback) diffCallback.getValue());
    }

    // --- Overrides ---------------------------------------------------------------------------

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        s2.o_2.m(parent, "parent");

        final View view = androidx.appcompat.widget.b_2.a(parent, R.layout.recycler_course, parent, false, "from(parent.context).inf\u2026nt_course, parent, false)");

        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CourseViewHolder instances.
        final CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        final CourseModel item = differ.getCurrentList().get(position);

        courseViewHolder.bind(item);
    }

    // --- Classes ---------------------------------------------------------------------------

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ScreenBinding2 binding;

        public CourseViewHolder(View itemView) {
            super(itemView);

            binding = ScreenBinding2.bind(itemView);
        }

        // --- Binder ---------------------------------------------------------------------------

        public void bind(CourseModel item) {
            // The card's context serves both image loads and the action button's listener.
            final Context context = ((CardView) binding.sections).getContext();
            // Holders are recycled, so security, content, origin, sitemap and the extra buttons
            // are hidden on each bind rather than left shown from an earlier item. Sitemap is
            // hidden first, so the gif check below only has to reveal it.
            binding.security.setVisibility(View.GONE);
            binding.cache.setText(item.getCourseName());
            binding.cache.setSelected(true);
            // Set price
            binding.errors.setText(AppUtils.resolvePriceWithoutGst(item.getPrice(), item.getPriceWithoutGst(), false));
            binding.graph.setText(item.getCourseFeature1());
            binding.registry.setText(item.getCourseFeature2());
            binding.panel.setText(item.getCourseFeature3());
            ((TextView) binding.cards).setText(item.getCourseFeature4());
            ((TextView) binding.schemes).setText(item.getCourseFeature5());
            binding.content.setVisibility(View.GONE);
            AppUtils.loadImage(context, (ImageView) binding.server, item.getCourseThumbnail());
            AppUtils.loadImage(context, (ImageView) binding.events, item.getExamLogo());
            ((ImageView) binding.origin).setVisibility(View.GONE);
            ((ImageView) binding.sitemap).setVisibility(View.GONE);
            // Live class handling
            if (item.getLiveClassCount() != null) {
                String liveClassCount = item.getLiveClassCount();
                s2.o_2.l(liveClassCount, "item.liveClassCount");
                // Example: a count of "3" shows the live icon and "0" hides it; a non-numeric
                // count makes Integer.parseInt throw NumberFormatException out of bind.
                if (Integer.parseInt(liveClassCount) > 0) {
                    ((ImageView) binding.origin).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) binding.origin).setVisibility(View.GONE);
                }
            } else {
                ((ImageView) binding.origin).setVisibility(View.GONE);
            }
            // A null or empty gif flag leaves the gif icon hidden. The value "0" hides it and
            // any other value shows it.
            if (!AppUtils.isNullOrEmpty(item.getGifdisplay())) {
                if (s2.o_2.e("0", item.getGifdisplay())) {
                    ((ImageView) binding.sitemap).setVisibility(View.GONE);
                } else {
                    ((ImageView) binding.sitemap).setVisibility(View.VISIBLE);
                }
            }
            ((Button) binding.className).setVisibility(View.GONE);
            binding.override.setVisibility(View.GONE);
            // value is the one action button left visible; className, override, robots and upload
            // stay hidden.
            binding.value.setVisibility(View.VISIBLE);
            ((Button) binding.robots).setVisibility(View.GONE);
            ((Button) binding.upload).setVisibility(View.GONE);

            ((CardView) binding.sections).getContext();
            final String buttonText;
            // Only a paid flag matching "1" gets the fixed "View Course" label; any other flag
            // gets the view_course_details string resource.
            if (s2.o_2.e("1", item.getIsPaid())) {
                buttonText = "View Course";
            } else {
                buttonText = AppUtils.getStringResource(R.string.view_course_details);
            }
            binding.value.setText(buttonText);
            // Enabled on every bind, so a recycled row does not keep a disabled state.
            binding.value.setEnabled(true);
            binding.value.setOnClickListener(new ClickDispatchListener(item, context, CourseAdapter3.this));
            ((CardView) binding.sections).setOnClickListener(new MultiActionClickListener(binding, 20));
        }
    }
}
