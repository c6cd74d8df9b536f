/*
 * Looks up the row's item from the holder's adapter each time the row is clicked, so the item
 * always follows the row's current position rather than the position when it was bound.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import app.adapters.CaAdapter;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.CaModel;

/** A current-affairs row: told to the adapter's listener when it has one, else its PDF opens. */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final CaAdapter.CaViewHolder holder;
    public final int kind;

    public ViewHolderClickListener(CaAdapter.CaViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CaAdapter adapter = (CaAdapter) holder.getBindingAdapter();
        // The holder must be bound when clicked, since its adapter position is used as the index
        // into items.
        CaModel item = adapter.items.get(holder.getBindingAdapterPosition());
        if (adapter.listener != null) {
            adapter.listener.onCaSelected(item);
            return;
        }
        // With no listener set, the item's title and PDF link go into the viewer's "title" and
        // "url" extras.
        Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
        intent.putExtra("title", item.getTitle());
        intent.putExtra("url", item.getPdfLink());
        adapter.context.startActivity(intent);
    }
}
