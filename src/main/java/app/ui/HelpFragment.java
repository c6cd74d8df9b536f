/*
 * Runs a help screen where the user fills in contact fields, chooses an issue type from a spinner
 * and can attach an image. onCreateView builds the binding from the layout. onViewCreated fills
 * the spinner, preselects its second entry when the paymentFailed argument is set, shows the
 * contact buttons whose flags allow them and prefills name, email and phone. A granted permission
 * request opens the options dialog, and openCamera starts a capture into issue.jpg.
 * onActivityResult decodes the picked image, rotates it by rotation, shows it and keeps a Base64
 * JPEG copy in encodedImage. Button clicks go to small listener classes that are built with this
 * fragment and a type number.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.listener.HelpView;
import app.logging.Logger;
import app.runtime.KotlinIntrinsics;
import app.ui.binding.HelpBinding;
import app.views.ViewLookup;

import com.appx.core.viewmodel.HelpViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class HelpFragment extends BaseFragment implements HelpView {
   /**
    * Spinner entries: a prompt at index 0, followed by the strings of a resource array. The list
    * is rebuilt in onViewCreated.
    */
   public final ArrayList<String> spinnerItems = new ArrayList();
   public HelpBinding binding;
   /**
    * Base64 text of the last image that decoded and compressed. It stays "" until that happens,
    * and a failed encode keeps the previous value.
    */
   public String encodedImage = "";
   /**
    * Read from the paymentFailed argument. When true, the spinner starts on index 1.
    */
   public boolean paymentFailed;
   /**
    * Degrees to rotate the decoded bitmap. A camera result sets it from the EXIF orientation of
    * issue.jpg; a gallery pick resets it to 0 (MediaPickerClickListener).
    */
   public int rotation = 0;
   public static final int defaultCode = 0;
   public HelpFragment host;
   /**
    * Output URI of the camera capture. It is set to null at the start of openCamera, and when set,
    * onActivityResult uses it in place of the intent's data.
    */
   public Uri imageUri;
   /**
    * The dialog built by showOptionsDialog; each call replaces it.
    */
   public Dialog optionsDialog;
   public ProgressDialog progressDialog7;
   public HelpViewModel viewModel;


public final void openCamera() {
      // Cleared first so that a storage failure leaves no stale URI for onActivityResult.
      this.imageUri = null;
      if (Environment.getExternalStorageState().equals("mounted") && !Environment.getExternalStorageState().equals("checking")) {
         String baseFolder = Environment.getExternalStorageDirectory().getAbsolutePath();
         Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
         File f = new File(baseFolder, "issue.jpg");
         this.rotation = 0;

         // This read happens before the capture, so it sees whatever issue.jpg is already on disk.
         // A read failure is logged and leaves rotation at 0. After a capture with imageUri set,
         // onActivityResult replaces the value using readRotation.
         try {
            ExifInterface ei = new ExifInterface(f.getAbsolutePath());
            int orientation = ei.getAttributeInt("Orientation", 1);
            switch(orientation) {
            case 3:
               this.rotation = 180;
               break;
            case 6:
               this.rotation = 90;
               break;
            case 8:
               this.rotation = 270;
            }

            Logger.debug("Rotate Choose  : %s", new Object[]{this.rotation});
         } catch (IOException e) {
            Logger.debug("Rotation Error :%s", new Object[]{e.getMessage()});
            e.printStackTrace();
         }

         // The same file URI is passed to the camera as output and stored in imageUri, so
         // onActivityResult opens the file the camera wrote.
         intent.putExtra("output", Uri.fromFile(f));
         intent.addFlags(1);
         this.imageUri = Uri.fromFile(f);
         // Request code 1888 is how onActivityResult recognises a camera result.
         this.startActivityForResult(intent, 1888);
      } else {
         // When storage is not mounted, only a toast is shown and no capture starts.
         Toast.makeText(this.getActivity(), this.getResources().getString(2132018038), Toast.LENGTH_SHORT).show();
      }

   }

   /**
    * Maps EXIF orientation 3, 6 and 8 to 180, 90 and 270 degrees. Any other value, or a file that
    * cannot be read, gives 0.
    */
   private int readRotation(String path) {
      try {
         switch(new ExifInterface(path).getAttributeInt("Orientation", 1)) {
         case 3:
            return 180;
         case 6:
            return 90;
         case 8:
            return 270;
         default:
            return 0;
         }
      } catch (IOException e) {
         Logger.debug("Rotation Error :%s", new Object[]{e.getMessage()});
         return 0;
      }
   }

   /**
    * Inflates the options layout and shows it as a dialog. Its two views get listeners built with
    * this fragment and type 1.
    */
   public final void showOptionsDialog() {
      View view = LayoutInflater.from(this.getContext()).inflate(2131558681, (ViewGroup)null, false);
      // id holds the view currently being looked up, so the exception at the end names the one
      // that was missing.
      int id = 2131362097;
      TextView camera = (TextView)ViewLookup.findById(view, 2131362097);
      if (camera != null) {
         id = 2131362098;
         TextView gallery = (TextView)ViewLookup.findById(view, 2131362098);
         if (gallery != null) {
            LinearLayout root = (LinearLayout)view;
            this.optionsDialog = new Dialog(this.getActivity());
            this.optionsDialog.requestWindowFeature(1);
            this.optionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.optionsDialog.setContentView(root);
            this.optionsDialog.show();
            camera.setOnClickListener(new FragmentClickListener(this, 1));
            gallery.setOnClickListener(new MediaPickerClickListener(this, 1));
            return;
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
      super.onActivityResult(requestCode, resultCode, intent);
      done: {
         // Every result, even an unhandled one, hides image and shows circleImage before the
         // request code is checked.
         this.binding.image.setVisibility(View.GONE);
         ((CircleImageView)this.binding.circleImage).setVisibility(View.VISIBLE);
         Logger.debug("onActivityResult");
         // Only request 1888 or 1 with result code -1 is handled. Anything else falls through to
         // the error log below.
         if ((requestCode == 1888 || requestCode == 1) && resultCode == -1) {
            Uri selectedimage = null;
            if (intent != null && requestCode == 1) {
               selectedimage = intent.getData();
            } else {
               Logger.debug("Image Null");
            }

            // When imageUri is set, it replaces the intent's data for either request code.
            if (this.imageUri != null) {
               selectedimage = this.imageUri;
            } else {
               Logger.debug("Image Null 2");
            }

            // Camera results take their rotation from the captured file itself, while gallery
            // results keep the current rotation.
            if (requestCode == 1888 && this.imageUri != null) {
               this.rotation = this.readRotation(this.imageUri.getPath());
            }

            Bitmap bitmap = null;

            // try-with-resources closes the stream. An IOException, including a missing file, is
            // logged and leaves bitmap null.
            try (InputStream in = this.getActivity().getContentResolver().openInputStream(selectedimage)) {
               bitmap = BitmapFactory.decodeStream(in);
               Matrix matrix = new Matrix();
               matrix.postRotate((float)this.rotation);
               Logger.debug("Rotate : %s", new Object[]{this.rotation});

               if (bitmap != null) {
                  // Rotates the pixels with filtering on. With rotation 90, a 400x300 bitmap
                  // becomes 300x400.
                  bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
               }
            } catch (IOException e) {
               Logger.debug("CatchActivityResult%s", new Object[]{e.getMessage()});
            }

            if (bitmap != null) {
               this.binding.image.setImageBitmap(bitmap);
               ((CircleImageView)this.binding.circleImage).setImageBitmap(bitmap);
               Logger.debug("ImageLoadedDone Loading Image");

               try {
                  // The bytes come from the ImageView's drawable, which setImageBitmap has just
                  // set to the rotated bitmap.
                  Bitmap bm = ((BitmapDrawable)this.binding.image.getDrawable()).getBitmap();
                  ByteArrayOutputStream baos = new ByteArrayOutputStream();
                  // The image is compressed to JPEG at quality 100, then encoded to Base64 with
                  // flag 2, giving the string stored in encodedImage.
                  bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                  byte[] b = baos.toByteArray();
                  String encodedImage = Base64.encodeToString(b, 2);
                  this.encodedImage = encodedImage;
                  Logger.debug(encodedImage);
                  // Both exits leave the labelled block and skip the error log after it.
                  break done;
               } catch (Exception e) {
                  Logger.debug("OnActivityResultException : %s", new Object[]{e.toString()});
                  break done;
               }
            }

            // Reached only when no bitmap was decoded; it returns without logging an error.
            return;
         }

         Logger.debug("ErrorOccurredActivityResult");
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Looks up each required view in turn, keeping its id in id, and builds HelpBinding only
      // when every one is found. The first missing view ends in a NullPointerException carrying
      // its resource name.
      View inflate = this.getLayoutInflater().inflate(2131558824, container, false);
      int id = 2131361909;
      TextView addDoubtButton = (TextView)ViewLookup.findById(inflate, 2131361909);
      if (addDoubtButton != null) {
         id = 2131362034;
         TextView callUsButton = (TextView)ViewLookup.findById(inflate, 2131362034);
         if (callUsButton != null) {
            id = 2131362395;
            EditText doubtSubject = (EditText)ViewLookup.findById(inflate, 2131362395);
            if (doubtSubject != null) {
               id = com.razorpay.R.id.image;
               ImageView doubtImage = (ImageView)ViewLookup.findById(inflate, com.razorpay.R.id.image);
               if (doubtImage != null) {
                  id = 2131362758;
                  Spinner doubtType = (Spinner)ViewLookup.findById(inflate, 2131362758);
                  if (doubtType != null) {
                     id = 2131363026;
                     EditText email = (EditText)ViewLookup.findById(inflate, 2131363026);
                     if (email != null) {
                        id = 2131363081;
                        CircleImageView imageCircle = (CircleImageView)ViewLookup.findById(inflate, 2131363081);
                        if (imageCircle != null) {
                           id = 2131363258;
                           EditText mobile = (EditText)ViewLookup.findById(inflate, 2131363258);
                           if (mobile != null) {
                              id = 2131363329;
                              EditText name = (EditText)ViewLookup.findById(inflate, 2131363329);
                              if (name != null) {
                                 id = 2131363773;
                                 LinearLayout submitLayout = (LinearLayout)ViewLookup.findById(inflate, 2131363773);
                                 if (submitLayout != null) {
                                    id = 2131363833;
                                    LinearLayout selectImageLayout = (LinearLayout)ViewLookup.findById(inflate, 2131363833);
                                    if (selectImageLayout != null) {
                                       id = 2131364096;
                                       LinearLayout telegramLayout = (LinearLayout)ViewLookup.findById(inflate, 2131364096);
                                       if (telegramLayout != null) {
                                          id = 2131364222;
                                          LinearLayout whatsappLayout = (LinearLayout)ViewLookup.findById(inflate, 2131364222);
                                          if (whatsappLayout != null) {
                                             // The layout root must be a ScrollView; it becomes
                                             // both the binding's root and the fragment's view.
                                             ScrollView rootView = (ScrollView)inflate;
                                             this.binding = new HelpBinding(rootView, addDoubtButton, callUsButton, doubtSubject, doubtImage, doubtType, email, imageCircle, mobile, name, submitLayout, selectImageLayout, telegramLayout, whatsappLayout);
                                             return rootView;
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
      }

      String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // Code 10011 opens the options dialog only when the first result is 0 (granted); otherwise,
      // including an empty result, it shows a toast. Code 10012 calls openCamera directly, and
      // other codes are ignored.
      if (requestCode == 10011) {
         if (grantResults.length > 0 && grantResults[0] == 0) {
            this.showOptionsDialog();
         } else {
            Toast.makeText(this.getActivity(), this.getResources().getString(2132017218), Toast.LENGTH_SHORT).show();
         }
      } else if (requestCode == 10012) {
         this.openCamera();
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.viewModel = new ViewModelProvider(this).get(HelpViewModel.class);
      // An empty VM policy lets a file:// URI be handed to the camera app
      StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
      this.host = this;
      if (this.getArguments() != null) {
         // If reading the argument fails, the error is printed and the flag is treated as false.
         try {
            this.paymentFailed = this.getArguments().getBoolean("paymentFailed", false);
         } catch (Exception e) {
            e.printStackTrace();
            this.paymentFailed = false;
         }
      }

      // Both image views stay hidden until onActivityResult shows circleImage.
      this.binding.image.setVisibility(View.GONE);
      ((CircleImageView)this.binding.circleImage).setVisibility(View.GONE);
      this.progressDialog7 = new ProgressDialog(this.getActivity());
      // Cleared first so that a recreated view does not append the entries a second time.
      this.spinnerItems.clear();
      this.spinnerItems.add(this.getActivity().getResources().getString(2132018349));
      this.spinnerItems.addAll(Arrays.asList(this.getResources().getStringArray(2130903080)));
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.getActivity(), 2131559119, this.spinnerItems) {
         @Override
         public boolean isEnabled(int position) {
            return position != 0;
         }

         @Override
         public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            TextView tv = (TextView)view;
            // The prompt row gets its own text color, and all other rows share another.
            if (position == 0) {
               tv.setTextColor(HelpFragment.this.getActivity().getResources().getColor(2131100049));
            } else {
               tv.setTextColor(HelpFragment.this.getActivity().getResources().getColor(2131099853));
            }

            return view;
         }
      };
      adapter.setDropDownViewResource(2131559119);
      ((Spinner)this.binding.issueTypeSpinner).setAdapter(adapter);
      // Index 1 is the first entry taken from the resource array.
      if (this.paymentFailed) {
         ((Spinner)this.binding.issueTypeSpinner).setSelection(1);
      }

      // HelpClickListener and ActionClickListener4 are each used with types 0 and 1, and the pair
      // of class and type selects the action.
      this.binding.submitButton.setOnClickListener(new HelpClickListener(this, 0));
      this.binding.uploadButton.setOnClickListener(new ActionClickListener4(this, 0));
      // Each button is visible only when y1() is true and its flag is exactly the string "1".
      // Otherwise it is hidden.
      this.binding.whatsappButton.setVisibility(com.paytm.pgsdk.e.y1() && KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getSocial().getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT()) ? View.VISIBLE : View.GONE);
      this.binding.telegramButton.setVisibility(com.paytm.pgsdk.e.y1() && KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getSocial().getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT()) ? View.VISIBLE : View.GONE);
      this.binding.tutorialButton.setVisibility(com.paytm.pgsdk.e.y1() && KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getBasic().getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT()) ? View.VISIBLE : View.GONE);
      this.binding.callUsButton.setVisibility(com.paytm.pgsdk.e.y1() && KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getSocial().getCALL_US_IN_HELP_FRAGMENT()) ? View.VISIBLE : View.GONE);
      this.binding.whatsappButton.setOnClickListener(new FragmentClickListener(this, 0));
      this.binding.telegramButton.setOnClickListener(new MediaPickerClickListener(this, 0));
      this.binding.callUsButton.setOnClickListener(new HelpClickListener(this, 1));
      this.binding.tutorialButton.setOnClickListener(new ActionClickListener4(this, 1));
      ((EditText)this.binding.nameInput).setText(PricingPlanAdapter.getUserName());
      ((EditText)this.binding.emailInput).setText(PricingPlanAdapter.getUserEmail());
      ((EditText)this.binding.phoneInput).setText(PricingPlanAdapter.getUserPhone());
   }
}
