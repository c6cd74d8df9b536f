/*
 * Shows either a subjective test result the view model already holds or an input panel, and reads
 * a file the user picks. onCreateView binds the views, creates a fragment-scoped
 * TestSubjectiveViewModel and chooses the panel depending on whether a result exists. The picked
 * file comes back in onActivityResult, which reads all of it, keeps it Base64-encoded in
 * encodedFile and shows its display name. onResume reports the fragment to a
 * TestSubjectiveListener, taken from the constructor or else from the host activity.
 */
package app.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.adapters.ActionClickListener3;
import app.contracts.TestSubjectiveListener;
import app.logging.Logger;
import app.ui.binding.ListItemBinding;
import app.views.ViewUtils;

import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.model.TestSubjectiveResultModel;
import com.appx.core.viewmodel.TestSubjectiveViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class TestSubjectiveFragment extends BaseFragment {
  public static final int INITIAL_STATE = 0;

  public TestSubjectiveViewModel viewModel;

  public ListItemBinding binding;

  public TestSubjectiveActivity activity;

  /**
   * Empty until a file is read, then the whole file as Base64 text. A failed read leaves the value
   * it had before.
   */
  public String encodedFile = "";

  public TestSubjectiveListener listener;

  public TestSubjectiveFragment() {}

  /**
   * listener is set only here; the no-argument constructor leaves it null, and onResume then falls
   * back to the host activity when it listens.
   */
  public TestSubjectiveFragment(TestSubjectiveListener paramTestSubjectiveListener) {
    this.listener = paramTestSubjectiveListener;
  }

  @Override
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    Logger.debug("uy");
    // Handles only request code 100 with RESULT_OK (-1) and non-null data; anything else returns
    // right after super.
    if (paramInt1 != 100 || paramInt2 != -1 || paramIntent == null)
      return;
    Uri uri = paramIntent.getData();
    try {
      // read the picked file and keep it Base64-encoded
      try (InputStream inputStream = this.activity.getContentResolver().openInputStream(uri)) {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      // The stream is copied in 1024-byte chunks until read returns -1, so the whole file ends up
      // in memory.
      byte[] arrayOfByte = new byte[1024];
      while (true) {
        int i = inputStream.read(arrayOfByte);
        if (i != -1) {
          byteArrayOutputStream.write(arrayOfByte, 0, i);
          continue;
        } 
        break;
      } 
      // Flag 0 is Base64.DEFAULT, which breaks the output into lines.
      this.encodedFile = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
      }
      // The toast appears only after the file has been read and encoded; a failure earlier skips
      // it.
      Toast.makeText(this.activity, this.activity.getResources().getString(2132017673), Toast.LENGTH_SHORT).show();
      String str1 = uri.toString();
      File file = new File(str1);
      Cursor cursor = null;
      String str = null;
      // resolve a display name for the picked file
      if (str1.startsWith("content://")) {
        try {
          cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
          // Only the first row's _display_name column is read, and the finally block closes the
          // cursor even if the query or the read throws.
          if (cursor != null && cursor.moveToFirst())
            str = cursor.getString(cursor.getColumnIndex("_display_name")); 
        } finally {
          if (cursor != null)
            cursor.close();
        } 
      } else if (str1.startsWith("file://")) {
        str = file.getName();
      } 
      // Any other URI scheme leaves str null, so the name text is cleared.
      this.binding.primaryText.setText(str);
      Logger.debug(this.encodedFile);
      return;
    } catch (Exception exception) {
      // Any failure, such as an unreadable URI, is printed and swallowed; encodedFile keeps
      // whatever was assigned before the failure.
      exception.printStackTrace();
    } 
  }

  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    View view = paramLayoutInflater.inflate(2131558911, null, false);
    // i tracks the id being looked up, for the error message below
    int i = 2131362538;
    TextView textView = (TextView)ViewUtils.findChildViewById(view, 2131362538);
    if (textView != null) {
      i = 2131363457;
      EditText editText = (EditText)ViewUtils.findChildViewById(view, 2131363457);
      if (editText != null) {
        i = 2131363769;
        TextView textView1 = (TextView)ViewUtils.findChildViewById(view, 2131363769);
        if (textView1 != null) {
          i = 2131363775;
          LinearLayout linearLayout1 = (LinearLayout)ViewUtils.findChildViewById(view, 2131363775);
          if (linearLayout1 != null) {
            i = 2131364095;
            TextView textView3 = (TextView)ViewUtils.findChildViewById(view, 2131364095);
            if (textView3 != null) {
              i = 2131364097;
              LinearLayout linearLayout2 = (LinearLayout)ViewUtils.findChildViewById(view, 2131364097);
              if (linearLayout2 != null) {
                i = 2131364177;
                TextView textView2 = (TextView)ViewUtils.findChildViewById(view, 2131364177);
                if (textView2 != null) {
                  // The inflated root must be a LinearLayout for this cast to work.
                  this.binding = new ListItemBinding((LinearLayout)view, textView, editText, textView1, linearLayout1, textView3, linearLayout2, textView2);
                  this.viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                  // The host must be a TestSubjectiveActivity, or this cast throws
                  // ClassCastException. onActivityResult later reaches the content resolver and
                  // resources through this field.
                  this.activity = (TestSubjectiveActivity)getActivity();
                  TestSubjectiveResultModel testSubjectiveResultModel = this.viewModel.getTestSubjectiveResult();
                  // A stored result selects the result panel, and its trailingView click handler
                  // receives that result. Without one, the input panel is shown with handlers on
                  // footerView and secondaryView.
                  if (testSubjectiveResultModel != null) {
                    ((LinearLayout)this.binding.contentView).setVisibility(View.VISIBLE);
                    ((LinearLayout)this.binding.leadingView).setVisibility(View.GONE);
                    ((TextView)this.binding.trailingView).setOnClickListener(new ActionClickListener3(this, testSubjectiveResultModel, 17));
                  } else {
                    ((LinearLayout)this.binding.leadingView).setVisibility(View.VISIBLE);
                    ((LinearLayout)this.binding.contentView).setVisibility(View.GONE);
                    ((TextView)this.binding.footerView).setOnClickListener(new ClickDispatcher(this, 11));
                    ((TextView)this.binding.secondaryView).setOnClickListener(new ClickActionListener(this, 9));
                  } 
                  return this.binding.getRootLinearLayout();
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Thrown with the resource name of the first missing view; the view model and activity field
    // are not set up in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // A listener passed to the constructor is kept; the host activity is used only when none was
    // given and it implements the interface. With neither, nothing is notified.
    if (this.listener == null && getActivity() instanceof TestSubjectiveListener)
      this.listener = (TestSubjectiveListener) getActivity();
    if (this.listener != null)
      this.listener.onFragmentResumed(1);
  }
}
