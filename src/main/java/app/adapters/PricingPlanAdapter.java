/*
 * Shows one course's pricing plans as rows, bound by position from the course's plan list. Rows
 * alternate two resource colours and show the price, the validity in months and, when set, a
 * struck-through MRP. A row tap goes to a ViewClickDispatcher created with this adapter, the plan
 * and kind 11. PlanListener declares the callback taking the course and a plan. PlanViewHolder
 * builds its binding from three text views and throws with the name of the first one missing.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;

import java.util.Objects;

import app.form.AppUtils;
import app.listeners.ViewClickDispatcher;
import app.ui.binding.ActionBarBinding;
import app.compat.ColorCompat;
import app.views.ViewFinder;

public final class PricingPlanAdapter extends RecyclerView.Adapter {
    public final CourseModel course;
    public PlanListener listener;

    public PricingPlanAdapter(CourseModel model, PlanListener listener) {
        this.course = model;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = androidx.appcompat.widget.b_2.a(viewGroup, 2131558641, viewGroup, false, "from(parent.context)\n   …plan_item, parent, false)");
        return new PlanViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlanViewHolder planViewHolder = (PlanViewHolder) viewHolder;
        // Each element of getPricingPlans() must be a CoursePricingPlansModel for this cast to
        // succeed. The index comes straight from position, so the list must still hold
        // getItemCount() entries when binding.
        CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel) this.course.getPricingPlans().get(position);
        ActionBarBinding binding = planViewHolder.binding;
        // Even positions use one colour resource and odd positions the other, resolved against the
        // row's own context.
        switch (position % 2) {
            case 0:
                binding.getRoot().setBackgroundColor(ColorCompat.getColor(binding.getRoot().getContext(), 2131100889));
                break;
            case 1:
                binding.getRoot().setBackgroundColor(ColorCompat.getColor(binding.getRoot().getContext(), 2131099710));
                break;
        }
        ((TextView) binding.priceText).setText(android.support.v4.media.b_2.l("₹ ").append(coursePricingPlansModel.getPrice()).toString());
        ((TextView) binding.validityText).setText(android.support.v4.media.b_2.l("for ").append(coursePricingPlansModel.getValidity()).append(" months").toString());
        // The MRP is hidden when null, empty or exactly "0". For example, "499" is shown as "₹
        // 499" and struck through.
        if (AppUtils.isNullOrEmpty(coursePricingPlansModel.getMrp()) || Objects.equals(coursePricingPlansModel.getMrp(), "0")) {
            ((TextView) binding.mrpText).setVisibility(View.GONE);
        } else {
            ((TextView) binding.mrpText).setVisibility(View.VISIBLE);
            ((TextView) binding.mrpText).setText(android.support.v4.media.b_2.l("₹ ").append(coursePricingPlansModel.getMrp()).toString());
            // ORing the flag into the current flags leaves the view's other paint flags set.
            TextView mrp = (TextView) binding.mrpText;
            // strike through the original price
            mrp.setPaintFlags(mrp.getPaintFlags() | 16);
        }
        // A fresh dispatcher is made on each bind, so a recycled row always carries the plan now
        // shown in it.
        binding.getRoot().setOnClickListener(new ViewClickDispatcher(this, coursePricingPlansModel, 11));
    }

    @Override
    public final int getItemCount() {
        // The count reads the same plan list that onBindViewHolder indexes by position.
        return this.course.getPricingPlans().size();
    }

    /**
     * Callback for a chosen plan, receiving the course together with the selected plan.
     */
    public interface PlanListener {
        void onPlanSelected(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel);
    }

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final ActionBarBinding binding;

        public PlanViewHolder(View view) {
            super(view);
            // missingId is advanced before each lookup, so the exception names the first view not
            // found. The root must be a RelativeLayout or the cast below throws.
            int missingId = 2131362985;
            TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, 2131362985);
            if (firstLabel != null) {
                missingId = 2131363323;
                TextView secondLabel = (TextView) ViewFinder.findChildViewById(view, 2131363323);
                if (secondLabel != null) {
                    missingId = 2131364130;
                    TextView thirdLabel = (TextView) ViewFinder.findChildViewById(view, 2131364130);
                    if (thirdLabel != null) {
                        binding = new ActionBarBinding((RelativeLayout) view, firstLabel, secondLabel, thirdLabel, 3);
                        return;
                    }
                }
            }
            // Reached only if one of the three lookups returned null; the saved id is turned into
            // its resource name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
