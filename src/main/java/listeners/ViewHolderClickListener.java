package listeners;

import android.content.Intent;
import android.view.View;

import app.adapters.CaAdapter;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.CaModel;

/** A current-affairs row opens its PDF. */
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
        CaModel item = adapter.items.get(holder.getBindingAdapterPosition());
        Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
        intent.putExtra("title", item.getTitle());
        intent.putExtra("url", item.getPdfLink());
        adapter.context.startActivity(intent);
    }
}
