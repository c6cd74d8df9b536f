/*
 * Serves as one click listener for several unrelated screens. kind picks the branch, and target is
 * cast to the type that branch expects, so a mismatched pair throws ClassCastException on the
 * first click. Kind 0 opens a feedback dialog for PurchaseDialogFragment, and kind 1 refreshes
 * tests in TestTermsFragment or shows an offline message. Kind 2 picks an image for a doubt or
 * asks for storage permission in DoubtsFragment2, and kind 3 toggles YouTubePlayer playback. Kind
 * 4 acts only when its target's player field is set. Any other kind clears the EditText in the
 * target's field e and then calls q.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import app.form.AppUtils;

import com.appx.core.activity.TestActivity;
import com.appx.core.youtube.YouTubePlayer;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public  MultiActionClickListener(Object target,int kind){
        this.kind=kind;
        this.target=target;
    }

    @Override
    public void onClick(View view) {
        switch (kind){
            case 0:
                final PurchaseDialogFragment this_r = (PurchaseDialogFragment) target;
                int startIndex = PurchaseDialogFragment.START_INDEX;
                Drawable res = androidx.appcompat.content.res.AppCompatResources.getDrawable(this_r.requireContext(),2131231676);
                Dialog dialog_x = new Dialog(this_r.requireContext());
                dialog_x.setCancelable(true);
                // The content view is set before findViewById, which finds the dialog's views only
                // once that content exists.
                dialog_x.setContentView(2131559097);
                Button submit_button = (Button) dialog_x.findViewById(2131363888);
                TextView optA=(TextView) dialog_x.findViewById(2131363889);
                TextView optB=(TextView)dialog_x.findViewById(2131363886);
                TextView optC=(TextView)dialog_x.findViewById(2131363887);
                EditText comment_et=(EditText)dialog_x.findViewById(2131363467);
                optA.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,res,null);
                optB.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,res,null);
                optC.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,res,null);
                // A one-element array, so that the three option listeners and the submit listener,
                // built with the same array, share one mutable flag that starts FALSE.
                Boolean[] indexHolder={Boolean.FALSE};
                optA.setOnClickListener(new OptionClickListener(this_r,optA,optB,optC,comment_et,indexHolder));
                optB.setOnClickListener(new SecondOptionClickListener(this_r,optA,optB,optC,comment_et,indexHolder));
                optC.setOnClickListener(new OptionClickListener2(this_r,optA,optB,optC,comment_et,indexHolder));
                // Because setCancelable(true) was called, back or an outside tap closes the dialog
                // without the submit listener running.
                submit_button.setOnClickListener(new ActionClickListener5(this_r,indexHolder,comment_et,dialog_x));
                dialog_x.show();
                break;

            case 1:
                TestTermsFragment this_=(TestTermsFragment)target;
                // Offline, the refresh spinner stops and only the empty text is left visible.
                // Online, the host activity must be a TestActivity or the cast throws.
                if(!AppUtils.isNetworkAvailable(this_.activity)){
                    this_.refreshLayout.setRefreshing(false);
                    this_.emptyText.setText(this_.activity.getResources().getString(2132018052));  // here we are showing empty text on screen
                    this_.messageText.setVisibility(View.GONE);
                    this_.emptyText.setVisibility(View.VISIBLE);
                    this_.contentLayout.setVisibility(View.GONE);
                }else{
                    ((TestActivity)this_.activity).refreshTests();
                }
                break;
            case 2:
                DoubtsFragment2 this_rem=(DoubtsFragment2)target;

                int imageSrc = DoubtsFragment2.DEFAULT_FLAG;
                s2.o_2.m(this_rem, "this$0");
                // Free users only get the toast; no permission check or picker follows.
                if(this_rem.isFreeUser()){
                    Toast.makeText(this_rem.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                }else{
                    if(AppUtils.hasStoragePermission(this_rem.getActivity())){
                        Intent pickupImageIntent= new Intent();
                        pickupImageIntent.setType("image/*");
                        pickupImageIntent.setAction("android.intent.action.PICK");
                        ActivityResultLauncher<Intent> galleryLauncher = this_rem.cropImageLauncher;
                        if(galleryLauncher != null){
                          galleryLauncher.launch(Intent.createChooser(pickupImageIntent,AppUtils.getStringResource(2132018348)));
                        }else{
                           s2.o_2.u("galleryLauncher");
                           // If reached, throw null raises a NullPointerException, so an unset
                           // launcher stops the click here.
                           throw null;
                        }
                       }else{
                        ActivityResultLauncher<String> readStoragePermission = this_rem.readStoragePermission;
                        if(readStoragePermission != null){
                           AppUtils.requestStoragePermission(readStoragePermission);
                            }else{
                              s2.o_2.u("readStoragePermission");
                           throw null;
                              }
                             }
                  }
                break;

            case 3:
                YouTubePlayer this_yt=(YouTubePlayer)target;
                s2.o_2.m(this_yt, "this$0");
                // The choice rests on isPlaying; this branch does not change the flag itself.
                if(this_yt.isPlaying){
                    this_yt.player.pause();
                }else{
                     this_yt.player.play();
                }
                break;

            case 4:
                com.google.android.exoplayer2.ui.e.i_2 host = (com.google.android.exoplayer2.ui.e.i_2)target;
                com.google.android.exoplayer2.w_2 player = host.this$0$.C0;
                // Nothing happens when the target has no player.
                if(player != null){
                    y8.j_2 parameters = player.M();
                    host.this$0$.C0.n(parameters.a().b(3).e().a());
                    host.this$0$.F.dismiss();
                }
                break;
                
            default:
                final vb.e this_refresh = (vb.e)target;
                EditText search_text = this_refresh.e;
                // q is called whenever the field is non-null, even if its Editable is null.
                if(search_text != null){
                   Editable search_editable = search_text.getText();
                   if(search_editable != null){
                    search_editable.clear();      
                 }
               this_refresh.q();
             }
           
           
        }

      }
   }
