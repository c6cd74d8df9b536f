/*
 * Routes a single click to one of eleven handlers, chosen by an integer kind, so that one listener
 * class serves several activities, adapters and a quiz fragment. The constructor captures a
 * target, a list position and the kind. onClick then casts the target to the class that the kind
 * expects and reads that object's list at the position when the click happens. If a target's class
 * does not match its kind, the cast throws ClassCastException, and a position past the end of a
 * list that has since shrunk throws IndexOutOfBoundsException.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;

import app.compat.PermissionRequester;
import app.adapters.CategoryAdapter;
import app.adapters.GridAdapter;
import app.adapters.LiveQualityAdapter;
import app.adapters.ProductAdapter;
import app.adapters.StringListAdapter;
import app.adapters.TeacherCourseAdapter2;
import app.adapters.YoutubeVideoAdapter;
import app.form.AppUtils;
import app.ui.QuizFragment;
import app.compat.ColorCompat;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int   position;
    /**
     * Kinds 0 to 9 have their own branches, and every other value falls to the default branch,
     * which casts the target to the exoplayer dialog type.
     */
    public final int   kind;

    public DispatchClickListener(Object target, int position, int kind) {
        this.target   = target;
        this.position = position;
        this.kind     = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kinds 0 and 1 only forward the position to the activity's selectPosition.
            case 0: ((ExoLiveActivity)     target).selectPosition(position);                        return;
            case 1: ((LivePlayer1Activity) target).selectPosition(position);                        return;
            case 2: { CategoryAdapter a = (CategoryAdapter) target;
                      a.listener.openSubCategory(a.categories.get(position).getCategory());      return; }
            case 3: { GridAdapter a = (GridAdapter) target;
                      // In this branch a null listener makes the click do nothing.
                      if (a.listener != null)
                          a.listener.onItemSelected(a.items.get(position).getItemID());             return; }
            case 4: { LiveQualityAdapter a = (LiveQualityAdapter) target;
                      a.listener.onQualitySelected(a.streams.get(position), a.video);                return; }
            case 5: { StringListAdapter a = (StringListAdapter) target;
                      a.listener.onItemClicked(a.items.get(position));                              return; }
            case 6: { ProductAdapter a = (ProductAdapter) target;
                      // Opens the PDF viewer on the product's demo PDF and passes its title and
                      // URL under the keys "title" and "url".
                      Intent intent = new Intent(a.context, PdfViewerActivity.class);
                      intent.putExtra("title", a.products.get(position).getTitle());
                      intent.putExtra("url",   a.products.get(position).getDemoPdf());
                      a.context.startActivity(intent);                                              return; }
            case 7: { TeacherCourseAdapter2 a = (TeacherCourseAdapter2) target;
                      // The share text is built only when the permission check returns 0. Any
                      // other result asks for the write-storage permission with request code 9,
                      // and nothing is shared on this click.
                      if (ColorCompat.checkSelfPermission(a.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                          String name   = a.items.get(position).getCourseName();
                          String share  = a.context.getResources().getString(2132017403) + " \"" + name + "\"";
                          String app    = "Example Academy";
                          // The text joins a resource string, the course name in quotes, a second
                          // resource string formatted with the app name, a newline and a third
                          // resource string. For a course named Algebra it reads S1 "Algebra" S2
                          // followed by a newline and S3, where S1 to S3 are those resource
                          // strings.
                          String share1 = share + " " + a.context.getResources().getString(2132017404, app) + "\n";
                          AppUtils.shareImage(a.context, share1 + a.context.getResources().getString(2132017467));
                      } else {
                          PermissionRequester.requestPermissions(a.activity,
                              new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                      }                                                                             return; }
            case 8: { YoutubeVideoAdapter a = (YoutubeVideoAdapter) target;
                      // Starts the YouTube player with the video's id and its snippet title as the
                      // extras "videoId" and "title".
                      Intent i = new Intent(a.context, YoutubePlayer2Activity.class);
                      i.setFlags(268435456);
                      i.putExtra("videoId", a.videos.get(position).getId().getVideoId());
                      i.putExtra("title",   a.videos.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
                      a.context.startActivity(i);                                                   return; }
            case 9: { QuizFragment a = (QuizFragment) target;
                      a.selectOption(position);                                                     return; }
            default: { com.google.android.exoplayer2.ui.e.d_2 a = (com.google.android.exoplayer2.ui.e.d_2) target;
                       // e.b is called with a.e[position] only when the position differs from a.f.
                       // The dismiss of F below runs in both cases.
                       if (position != a.f)
                           com.google.android.exoplayer2.ui.e.b(a.this$0, a.e[position]);
                       a.this$0.F.dismiss();                                                     return; }
        }
    }
}
