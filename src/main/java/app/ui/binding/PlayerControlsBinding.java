/*
 * Bundles the widgets and nested include bindings of a video player screen into final fields, each
 * set from the constructor argument of the same name. Nested bindings such as
 * PlayerIncludeBinding, PlayerSectionBinding, PlayerPanelBinding, SharedPanelBinding,
 * SharedLayoutBinding and PlayerExtraBinding are kept as bindings, not views, so their children
 * are reached through them.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appx.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;
import extras.PlayerExtraBinding;

public final class PlayerControlsBinding {
   public final PlayerIncludeBinding controlsLayout;
   public final CircleImageView previousButton;
   public final TextView nextButton;
   public final ImageButton thumbnailView;
   /**
    * The declared type, not the name, says what each field holds: progressLayout is an
    * ImageButton, durationText a RelativeLayout and elapsedText a LinearLayout.
    */
   public final ImageButton progressLayout;
   public final RelativeLayout durationText;
   public final LinearLayout infoLayout;
   public final ImageView avatarView;
   public final TextView titleText;
   public final LinearLayout elapsedText;
   /**
    * Holds a nested PlayerSectionBinding, and settingsBinding below a PlayerPanelBinding, rather
    * than single views.
    */
   public final PlayerSectionBinding counterText;
   public final PlayerPanelBinding settingsBinding;
   public final TextView menuBinding;
   public final SharedPanelBinding listBinding;
   public final RelativeLayout adapterBinding;
   public final QualitySelectionSpinner qualityBinding;
   public final ImageView overlayLayout;
   public final Button iconView;
   /**
    * The ExoPlayer PlayerView that shows video sits in bannerLayout, while the field named
    * playerView holds a SharedLayoutBinding.
    */
   public final PlayerView bannerLayout;
   public final RelativeLayout statusText;
   public final TextView retryButton;
   public final SharedLayoutBinding playerView;
   public final TextView captionText;
   public final Button actionButton;
   public final PlayerExtraBinding extraBinding;

   /**
    * Copies each argument into the field of the same name; every field is final, so this is the
    * only place any of them is set.
    */
   public PlayerControlsBinding(LinearLayout rootLayout, PlayerIncludeBinding controlsLayout, CircleImageView previousButton, TextView nextButton, ImageButton thumbnailView, ImageButton progressLayout, RelativeLayout durationText, LinearLayout infoLayout, ImageView avatarView, TextView titleText, LinearLayout elapsedText, PlayerSectionBinding counterText, PlayerPanelBinding settingsBinding, TextView menuBinding, SharedPanelBinding listBinding, RelativeLayout adapterBinding, QualitySelectionSpinner qualityBinding, ImageView overlayLayout, Button iconView, PlayerView bannerLayout, RelativeLayout statusText, TextView retryButton, SharedLayoutBinding playerView, TextView captionText, Button actionButton, PlayerExtraBinding extraBinding) {
      this.controlsLayout = controlsLayout;
      this.previousButton = previousButton;
      this.nextButton = nextButton;
      this.thumbnailView = thumbnailView;
      this.progressLayout = progressLayout;
      this.durationText = durationText;
      this.infoLayout = infoLayout;
      this.avatarView = avatarView;
      this.titleText = titleText;
      this.elapsedText = elapsedText;
      this.counterText = counterText;
      this.settingsBinding = settingsBinding;
      this.menuBinding = menuBinding;
      this.listBinding = listBinding;
      this.adapterBinding = adapterBinding;
      this.qualityBinding = qualityBinding;
      this.overlayLayout = overlayLayout;
      this.iconView = iconView;
      this.bannerLayout = bannerLayout;
      this.statusText = statusText;
      this.retryButton = retryButton;
      this.playerView = playerView;
      this.captionText = captionText;
      this.actionButton = actionButton;
      this.extraBinding = extraBinding;
   }
}
