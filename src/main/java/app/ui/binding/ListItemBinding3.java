/*
 * Holds the views of one of several list item layouts in thirteen view fields and a variant code,
 * so that one class serves layouts whose widgets differ. The two static factories look up required
 * children of a root by resource id. They stop at the first lookup that yields null and throw
 * NullPointerException naming that id; otherwise they hand the views to a constructor, bind to
 * variant 0 and bindCompact to variant 3. Variants 1, 2 and 4 have no factory here. Most fields
 * are typed View or ViewGroup, so readers must know the variant and cast to the widget that
 * constructor received.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.razorpay.R;

import l5.f_2;

public final class ListItemBinding3 {
   /**
    * Field types are the widest needed across variants. For example, button holds a Button in
    * variants 0, 1 and 4, an ImageView in variant 3 and a FloatingActionButton in variant 2, so
    * cast it by variant.
    */
   public final View button;
   public final View closeButton;
   public final View detailText;
   public final View extraButton;
   public final View infoText;
   public final ImageView imageView;
   public final View footerLayout;
   public final LinearLayout rootLayout;
   public final View extraLayout;
   public final TextView titleText;
   public final TextView subtitleText;
   public final View actionText;
   public final ViewGroup container;
   /**
    * Each constructor sets one value from 0 to 4, and getRootLayout reads it; the factories
    * produce only 0 and 3.
    */
   public final int variant;

   /**
    * Checks eleven children in a fixed order, keeping the id under lookup in id so that a failure
    * reports the first missing one. For example, if button1 is found but image is not, id holds
    * R.id.image when control falls through to the throw.
    */
   public static ListItemBinding3 bind(View rootView) {
      int id = R.id.button1;
      Button button1 = (Button)f_2.J(rootView, R.id.button1);
      if (button1 != null) {
         id = R.id.image;
         ImageView image = (ImageView)f_2.J(rootView, R.id.image);
         if (image != null) {
            // The root itself is cast, so a root that is not a LinearLayout throws
            // ClassCastException here, but only after button1 and image were found; the root also
            // fills both rootLayout and container.
            LinearLayout linearLayout = (LinearLayout)rootView;
            id = R.id.title_text1;
            TextView titleText1 = (TextView)f_2.J(rootView, R.id.title_text1);
            if (titleText1 != null) {
               id = R.id.title_text2;
               TextView titleText2 = (TextView)f_2.J(rootView, R.id.title_text2);
               if (titleText2 != null) {
                  id = R.id.title_text5;
                  TextView titleText5 = (TextView)f_2.J(rootView, R.id.title_text5);
                  if (titleText5 != null) {
                     id = R.id.payment_options_layout2;
                     LinearLayout paymentOptionsLayout2 = (LinearLayout)f_2.J(rootView, R.id.payment_options_layout2);
                     if (paymentOptionsLayout2 != null) {
                        id = R.id.quality_settings_image_button;
                        ImageButton qualitySettingsImageButton = (ImageButton)f_2.J(rootView, R.id.quality_settings_image_button);
                        if (qualitySettingsImageButton != null) {
                           id = R.id.quality_settings_layout;
                           LinearLayout qualitySettingsLayout = (LinearLayout)f_2.J(rootView, R.id.quality_settings_layout);
                           if (qualitySettingsLayout != null) {
                              id = R.id.quality_settings_text_view;
                              TextView qualitySettingsTextView = (TextView)f_2.J(rootView, R.id.quality_settings_text_view);
                              if (qualitySettingsTextView != null) {
                                 id = R.id.title_text3;
                                 TextView titleText3 = (TextView)f_2.J(rootView, R.id.title_text3);
                                 if (titleText3 != null) {
                                    id = R.id.wallet_money_buy_button;
                                    Button walletMoneyBuyButton = (Button)f_2.J(rootView, R.id.wallet_money_buy_button);
                                    if (walletMoneyBuyButton != null) {
                                       // Resolves to the variant 0 constructor: title_text5 lands
                                       // in infoText, payment_options_layout2 in footerLayout, and
                                       // the quality settings button, layout and text in
                                       // closeButton, extraLayout and detailText. title_text3 goes
                                       // to actionText and the wallet buy button to extraButton.
                                       return new ListItemBinding3(linearLayout, button1, image, linearLayout, titleText1, titleText2, titleText5, paymentOptionsLayout2, qualitySettingsImageButton, qualitySettingsLayout, qualitySettingsTextView, titleText3, walletMoneyBuyButton);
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

      // Reached only when a lookup yielded null; getResourceName turns the saved id into its full
      // resource name, so the message names the first absent view rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Same pattern as bind for a layout with twelve required children; the root is not looked up by
    * id, and its cast comes only after all twelve lookups succeed.
    */
   public static ListItemBinding3 bindCompact(View rootView) {
      int id = R.id.button;
      TextView button = (TextView)f_2.J(rootView, R.id.button);
      if (button != null) {
         id = R.id.container;
         LinearLayout container = (LinearLayout)f_2.J(rootView, R.id.container);
         if (container != null) {
            id = R.id.im;
            ImageView im = (ImageView)f_2.J(rootView, R.id.im);
            if (im != null) {
               id = R.id.textView1;
               TextView textView1 = (TextView)f_2.J(rootView, R.id.textView1);
               if (textView1 != null) {
                  id = R.id.textView10;
                  ImageView textView10 = (ImageView)f_2.J(rootView, R.id.textView10);
                  if (textView10 != null) {
                     id = R.id.textView2;
                     ImageView textView2 = (ImageView)f_2.J(rootView, R.id.textView2);
                     if (textView2 != null) {
                        id = R.id.textView3;
                        TextView textView3 = (TextView)f_2.J(rootView, R.id.textView3);
                        if (textView3 != null) {
                           id = R.id.textView31;
                           TextView textView31 = (TextView)f_2.J(rootView, R.id.textView31);
                           if (textView31 != null) {
                              id = R.id.textView4;
                              TextView textView4 = (TextView)f_2.J(rootView, R.id.textView4);
                              if (textView4 != null) {
                                 id = R.id.textView8;
                                 TextView textView8 = (TextView)f_2.J(rootView, R.id.textView8);
                                 if (textView8 != null) {
                                    id = R.id.textView9;
                                    LinearLayout textView9 = (LinearLayout)f_2.J(rootView, R.id.textView9);
                                    if (textView9 != null) {
                                       id = R.id.textView91;
                                       LinearLayout textView91 = (LinearLayout)f_2.J(rootView, R.id.textView91);
                                       if (textView91 != null) {
                                          // Matches the variant 3 constructor by parameter types.
                                          // The view with id button becomes titleText and
                                          // textView1 subtitleText. textView10 and textView2
                                          // become button and extraButton, and textView3,
                                          // textView31, textView4 and textView8 fill infoText,
                                          // detailText, actionText and closeButton. textView9 and
                                          // textView91 fill footerLayout and extraLayout.
                                          return new ListItemBinding3(
                                             (LinearLayout)rootView, button, container, im, textView1, textView10, textView2, textView3, textView31, textView4, textView8, textView9, textView91
                                          );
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

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Every branch returns rootLayout, so the result does not depend on variant; in variants 2 and
    * 4 that field is the LinearLayout passed third or sixth, not the first argument.
    */
   public final LinearLayout getRootLayout() {
      switch (this.variant) {
         case 0:
            return this.rootLayout;
         case 1:
            return this.rootLayout;
         default:
            return this.rootLayout;
      }
   }

   /**
    * Variant 3, built by bindCompact; titleText1 fills titleText and titleText2 fills
    * subtitleText.
    */
   public ListItemBinding3(
      LinearLayout rootLayout,
      TextView titleText1,
      LinearLayout container,
      ImageView imageView,
      TextView titleText2,
      ImageView button,
      ImageView extraButton,
      TextView infoText,
      TextView detailText,
      TextView actionText,
      TextView closeButton,
      LinearLayout footerLayout,
      LinearLayout extraLayout
   ) {
      this.variant = 3;
      this.rootLayout = rootLayout;
      this.titleText = titleText1;
      this.container = container;
      this.imageView = imageView;
      this.subtitleText = titleText2;
      this.button = button;
      this.extraButton = extraButton;
      this.infoText = infoText;
      this.detailText = detailText;
      this.actionText = actionText;
      this.closeButton = closeButton;
      this.footerLayout = footerLayout;
      this.extraLayout = extraLayout;
   }

   /**
    * Variant 1: container is a RelativeLayout, footerLayout and extraLayout are ImageViews, and
    * extraButton, actionText and closeButton are TextInputEditText, so callers cast those three to
    * read input.
    */
   public ListItemBinding3(
      LinearLayout rootLayout,
      RelativeLayout container,
      TextView titleText1,
      TextView titleText2,
      TextView infoText,
      ImageView imageView,
      ImageView footerLayout,
      ImageView extraLayout,
      TextView detailText,
      Button button,
      TextInputEditText extraButton,
      TextInputEditText actionText,
      TextInputEditText closeButton
   ) {
      this.variant = 1;
      this.rootLayout = rootLayout;
      this.container = container;
      this.titleText = titleText1;
      this.subtitleText = titleText2;
      this.infoText = infoText;
      this.imageView = imageView;
      this.footerLayout = footerLayout;
      this.extraLayout = extraLayout;
      this.detailText = detailText;
      this.button = button;
      this.extraButton = extraButton;
      this.actionText = actionText;
      this.closeButton = closeButton;
   }

   /**
    * Variant 0, built by bind; closeButton receives an ImageButton and extraButton a second
    * Button.
    */
   public ListItemBinding3(
      LinearLayout rootLayout,
      Button button,
      ImageView imageView,
      LinearLayout container,
      TextView titleText1,
      TextView titleText2,
      TextView infoText,
      LinearLayout footerLayout,
      ImageButton closeButton,
      LinearLayout extraLayout,
      TextView detailText,
      TextView actionText,
      Button extraButton
   ) {
      this.variant = 0;
      this.rootLayout = rootLayout;
      this.button = button;
      this.imageView = imageView;
      this.container = container;
      this.titleText = titleText1;
      this.subtitleText = titleText2;
      this.infoText = infoText;
      this.footerLayout = footerLayout;
      this.closeButton = closeButton;
      this.extraLayout = extraLayout;
      this.detailText = detailText;
      this.actionText = actionText;
      this.extraButton = extraButton;
   }

   /**
    * Variant 4: the first argument is a CardView stored in extraLayout, while rootLayout is the
    * LinearLayout passed sixth, which getRootLayout returns.
    */
   public ListItemBinding3(
      CardView extraLayout,
      TextView titleText,
      ImageView imageView,
      TextView subtitleText,
      TextView infoText,
      LinearLayout rootLayout,
      TextView detailText,
      LinearLayout container,
      TextView actionText,
      TextView extraButton,
      LinearLayout footerLayout,
      TextView closeButton,
      Button button
   ) {
      this.variant = 4;
      this.extraLayout = extraLayout;
      this.titleText = titleText;
      this.imageView = imageView;
      this.subtitleText = subtitleText;
      this.infoText = infoText;
      this.rootLayout = rootLayout;
      this.detailText = detailText;
      this.container = container;
      this.actionText = actionText;
      this.extraButton = extraButton;
      this.footerLayout = footerLayout;
      this.closeButton = closeButton;
      this.button = button;
   }

   /**
    * Variant 2 stores a FloatingActionMenu, an ExtendedFloatingActionButton and four
    * FloatingActionButtons, with a PDFView in actionText and a ProgressBar in closeButton;
    * container is the RelativeLayout passed first.
    */
   public ListItemBinding3(
      RelativeLayout container,
      ExtendedFloatingActionButton footerLayout,
      LinearLayout rootLayout,
      FloatingActionMenu extraLayout,
      FloatingActionButton button,
      FloatingActionButton extraButton,
      FloatingActionButton infoText,
      FloatingActionButton detailText,
      ImageView imageView,
      TextView titleText,
      TextView subtitleText,
      PDFView actionText,
      ProgressBar closeButton
   ) {
      this.variant = 2;
      this.container = container;
      this.footerLayout = footerLayout;
      this.rootLayout = rootLayout;
      this.extraLayout = extraLayout;
      this.button = button;
      this.extraButton = extraButton;
      this.infoText = infoText;
      this.detailText = detailText;
      this.imageView = imageView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.actionText = actionText;
      this.closeButton = closeButton;
   }
}
