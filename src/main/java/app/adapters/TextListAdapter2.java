/*
 * Shows a list of strings, each in a card's text view. Changes are diffed off the main thread by
 * an AsyncListDiffer with a StringDiffCallback. The callback comes from a lazy value created
 * through TextListAdapterFactory, and the differ is built in the constructor. The item count and
 * the bound text both come from the differ's current list, so new items must be submitted to the
 * differ.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DialogTestInfoBinding;

public final class TextListAdapter2 extends RecyclerView.Adapter {
    public final AsyncListDiffer<String> differ;
    /**
     * Field initializers run before the constructor body, so this lazy value exists by the time
     * the constructor reads it.
     */
    public final kotlin.Lazy differFactory = (kotlin.Lazy) kotlin.LazyKt.lazy(TextListAdapterFactory.INSTANCE);

    public final class TextViewHolder extends RecyclerView.ViewHolder {
        public final DialogTestInfoBinding binding;

        public TextViewHolder(View view) {
            super(view);
            int viewId = 2131363798;
            TextView textView = (TextView) l5.f_2.J(view, 2131363798);
            if (textView != null) {
                this.binding = new DialogTestInfoBinding((CardView) view, textView, 3);
                return;
            }
            // If the text view is absent from the inflated card, creation fails with that view's
            // resource name.
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public TextListAdapter2() {
        kotlin.Lazy lazyCallback = this.differFactory;
        StringDiffCallback stringDiffCallback = (StringDiffCallback) lazyCallback.getValue();
        this.differ = new AsyncListDiffer<>(this, stringDiffCallback);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = ((TextViewHolder) holder).binding.textView;
        // The shown text is this element passed through uk.n_2.o0 and converted back to a String.
        Object obj = this.differ.getCurrentList().get(position);
        s2.o_2.l(obj, "differ.currentList[position]");
        ((TextView) view).setText(uk.n_2.o0((String) obj).toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        s2.o_2.m(viewGroup, "parent");
        return new TextViewHolder(androidx.appcompat.widget.b_2.a(viewGroup, 2131558774, viewGroup, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }
}
