/*
 * Shows navigation drawer entries from an AsyncListDiffer, each row with a title and an icon
 * chosen from the entry's type. The rate, share and logout types get their own title colors, and
 * every other type gets a tinted icon instead. The icon drawable is looked up by a resource name
 * built from the type, with the home icon as fallback, and is then loaded with Glide. Row clicks
 * go to a ClickDispatchListener along with this adapter, the binding and the item.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NavDrawerModel;
import com.appx.core.model.NavDrawerType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.razorpay.R;

import app.form.AppUtils;
import app.listeners.ClickDispatchListener;

import java.util.Locale;

public final class NavDrawerAdapter extends RecyclerView.Adapter {

    public final NavDrawerListener listener;
    public final kotlin.Lazy diffCallback;
    public final AsyncListDiffer<NavDrawerModel> differ;

    public NavDrawerAdapter(NavDrawerListener listener) {
        s2.o_2.m(listener, "listener");
        this.listener = listener;
        // The constructor reads the lazy value at once, so the callback is created together with
        // the adapter.
        diffCallback = (kotlin.Lazy) kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                return new NavDrawerDiffCallback();
            }
        });
        // Rows and their count are read from the differ's current list, so new entries have to be
        // submitted through the differ.
        differ = new AsyncListDiffer<>(this, (NavDrawerDiffCallback) diffCallback.getValue());

    }

    // --- Overrides ---------------------------------------------------------------------------

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        s2.o_2.m(parent, "parent");

        final View view = androidx.appcompat.widget.b_2.a(parent, R.layout.recycler_item_layout, parent, false, "from(parent.context)\n   \u2026em_layout, parent, false)");

        return new NavViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only NavViewHolder instances.
        final NavViewHolder navViewHolder = (NavViewHolder) holder;
        final NavDrawerModel item = differ.getCurrentList().get(position);

        navViewHolder.bind(item);
    }

    // --- Classes ---------------------------------------------------------------------------

    public final class NavViewHolder extends RecyclerView.ViewHolder {
        public final androidx.navigation.i_2 binding;

        public NavViewHolder(View itemView) {
            super(itemView);

            // Looks up the item's views and fails with the missing view's name
            int id = R.id.icon;
            ImageView iconView = (ImageView) l5.f_2.J(itemView, R.id.icon);
            if (iconView != null) {
                // id moves to the title before its lookup, so the exception below names whichever
                // view was missing.
                id = R.id.title;
                TextView titleView = (TextView) l5.f_2.J(itemView, R.id.title);
                if (titleView != null) {
                    this.binding = new androidx.navigation.i_2((LinearLayout) itemView, iconView, titleView, 7);
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // --- Binder ---------------------------------------------------------------------------

        public void bind(NavDrawerModel item) {
            final Context context = binding.d().getContext();
            s2.o_2.l(context, "holder.binding.root.context");

            // Set title
            ((TextView) binding.d).setText(item.getTitle());

            // Define title color
            final TextView textColor = (TextView) binding.d;
            s2.o_2.l(textColor, "title");
            // Only these three types change the title color; any other type keeps the color from
            // the layout.
            if (s2.o_2.e(item.getType(), NavDrawerType.RATE.getType())) {
                textColor.setTextColor(d0.a_2.b(context, R.color.rate));
            } else if (s2.o_2.e(item.getType(), NavDrawerType.SHARE.getType())) {
                textColor.setTextColor(d0.a_2.b(context, R.color.shareText));
            } else if (s2.o_2.e(item.getType(), NavDrawerType.LOGOUT.getType())) {
                textColor.setTextColor(d0.a_2.b(context, R.color.logout));
            }

            // Set icon tint if needed
            final ImageView icon = (ImageView) binding.c;
            s2.o_2.l(icon, "icon");
            // The tint goes only on types outside rate, share and logout, the same three that got
            // custom title colors above.
            if (!s2.o_2.e(item.getType(), NavDrawerType.RATE.getType()) && !s2.o_2.e(item.getType(), NavDrawerType.SHARE.getType()) && !s2.o_2.e(item.getType(), NavDrawerType.LOGOUT.getType())) {
                icon.setImageTintList(ColorStateList.valueOf(d0.a_2.b(context, R.color.tabs)));
            }

            final RequestManager requestManager = Glide.with(binding.d().getContext());

            final String type = item.getType();
            s2.o_2.m(type, "type");
            // Locale.ROOT keeps the lower-casing the same in every device locale, so the resource
            // name built from the type does not change with the user's language.
            final String suffix = uk.j_2.P(type.toLowerCase(Locale.ROOT), " ", "_");
            dm.a_2.b(androidx.appcompat.widget.b_2.d("ic_nav_drawer_", suffix));
            // Falls back to the home icon when no drawable exists for this type
            Drawable drawable;
            // Two paths lead to the home icon: a lookup that yields no drawable, and any exception
            // while resolving the type's name. If the home lookup inside the try throws, the catch
            // runs that same lookup once more.
            try {
                int resId = AppUtils.getDrawableResId(context, "ic_nav_drawer_" + suffix);
                drawable = d0.a_2.c_2.b(context, resId);
                if (drawable == null) {
                    drawable = d0.a_2.c_2.b(context, AppUtils.getDrawableResId(context, "ic_nav_drawer_home"));
                    s2.o_2.i(drawable);
                }
            } catch (Exception e) {
                int resId = AppUtils.getDrawableResId(context, "ic_nav_drawer_home");
                drawable = d0.a_2.c_2.b(context, resId);
                s2.o_2.i(drawable);
            }

            // Glide receives the already resolved Drawable rather than a resource id.
            requestManager.load(drawable).into((ImageView) binding.c);
            binding.d().setOnClickListener(new ClickDispatchListener(NavDrawerAdapter.this, binding, item, 12));
        }
    }

    public interface NavDrawerListener {
    }

}
