/*
 * Finishes a purchase notification once Glide's image load for it ends, posting the builder the
 * caller already prepared. On success the bitmap is set as the large icon first; when the load is
 * cleared or fails, the builder is posted unchanged. The notify id is the model id parsed as an
 * int, the same id PaymentActivity uses when it posts without an image, so every path targets one
 * notification slot.
 */
package app.listeners;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.appx.core.model.PurchaseNotificationModel;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class NotificationImageTarget extends CustomTarget<Bitmap> {

    /**
     * The caller configures this builder fully, and this target only adds the large icon before
     * building.
     */
    public final NotificationCompat.Builder builder;
    public final NotificationManager notificationManager;
    public final PurchaseNotificationModel model;

    public NotificationImageTarget(NotificationCompat.Builder notificationBuilder,
                                   android.app.NotificationManager notificationManager,
                                   PurchaseNotificationModel model) {
        super();
        this.builder = notificationBuilder;
        this.notificationManager = notificationManager;
        this.model = model;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource,
                                @Nullable Transition<? super android.graphics.Bitmap> transition) {
        this.builder.setLargeIcon(resource);
        // Integer.parseInt throws NumberFormatException if the model id is not a plain decimal
        // int, and then nothing is posted.
        this.notificationManager.notify(Integer.parseInt(this.model.getId()), this.builder.build());
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        this.notificationManager.notify(Integer.parseInt(this.model.getId()), this.builder.build());
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Posts without the large icon, so the notification is still shown when the load fails.
        this.notificationManager.notify(Integer.parseInt(this.model.getId()), this.builder.build());
    }
}
