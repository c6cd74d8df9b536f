/*
 * Handles one tap whose meaning is chosen by kind, using four untyped slots whose roles change
 * from kind to kind. Each case casts only the slots it uses and ignores the rest. A listener built
 * with its slots in another order therefore fails with ClassCastException when tapped, not when it
 * is created.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.StudyModel;

/**
 * Opens an item's file. Kind 0, a StudyAdapter2 book (model, binding, holder, adapter): a free or
 * bought book opens its PDF, any other starts its purchase. Kind 1, a finished DownloadAdapter PDF
 * (adapter, model, holder, context): the saved file opens in the PDF viewer unless it has expired.
 * Kind 2, a finished DownloadAdapter2 video (adapter, holder, context, model): the saved file
 * plays.
 */
public final class OpenFileClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public OpenFileClickListener(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 or 1 falls through to the default video case, not only kind 2.
        switch (kind) {
            case 0: {
                StudyModel book = (StudyModel) first;
                StudyAdapter2 adapter = (StudyAdapter2) fourth;
                // Either flag equal to "1" is enough to open the PDF. A null or any other value
                // counts as neither free nor bought.
                if ("1".equals(book.getFreeStatus()) || "1".equals(book.getPurchasedStatus())) {
                    Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
                    intent.putExtra("url", book.getPdfLink());
                    intent.putExtra("title", book.getTitle());
                    intent.putExtra("save_flag", book.getSaveFlag());
                    adapter.activity.startActivity(intent);
                } else {
                    // The book id must be a decimal integer string, or parseInt throws
                    // NumberFormatException before the payment starts.
                    adapter.activity.startPayment(Integer.parseInt(book.getId()), 2, book.getTitle(), book.getPrice(),
                            adapter.activity, 0, 0, new PaymentDetailsModel(null, null, book.getImage()));
                }
                return;
            }
            case 1: {
                DownloadAdapter adapter = (DownloadAdapter) first;
                NewDownloadModel file = (NewDownloadModel) second;
                Context context = (Context) fourth;
                // The expiry check comes first, so an expired download only shows the toast and
                // nothing opens.
                if (adapter.isExpired(file)) {
                    Toast.makeText(context, "This download has expired", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", file.getSavedPath());
                intent.putExtra("title", file.getName());
                intent.putExtra("save_flag", file.getSaveFlag());
                // The key is added only when encryption is exactly "1". Any other value opens the
                // file without a key.
                if ("1".equals(file.getEncryption())) {
                    intent.putExtra("key", file.getKey());
                }
                context.startActivity(intent);
                return;
            }
            default: {
                Context context = (Context) third;
                NewDownloadModel file = (NewDownloadModel) fourth;
                Intent intent = new Intent(context, CustomExoPlayerActivity.class);
                // The player receives the saved path and name bundled together. Unlike kind 1,
                // this case makes no expiry check.
                intent.putExtra("model", new CustomExoPlayerBundle(file.getSavedPath(), file.getName()));
                context.startActivity(intent);
            }
        }
    }
}
