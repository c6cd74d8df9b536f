/*
 * Routes a click to one of eleven handlers chosen by kind, the same way DispatchClickListener
 * does, but with a different set of targets: player activities, a coupon form, exam, quality,
 * comment, product, test-navigation and course adapters, and a YouTube video list. The target is
 * cast to the class the kind expects, and its list is read at the captured position when the click
 * happens. A mismatched target throws ClassCastException, and a stale position throws
 * IndexOutOfBoundsException.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DynamicLinkModel;

import app.compat.PermissionRequester;
import app.adapters.ExamListAdapter;
import app.adapters.ProductAdapter;
import app.adapters.QualityAdapter;
import app.adapters.RecordedCommentsAdapter;
import app.adapters.TeacherCourseAdapter;
import app.adapters.TestNavAdapter2;
import app.adapters.YoutubeVideoAdapter;
import app.form.AppUtils;
import app.compat.ColorCompat;

public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int    position;
    public final int    kind;

    public ItemClickListener(Object target, int position, int kind) {
        this.target   = target;
        this.position = position;
        this.kind     = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kinds 0 to 2 only forward the position to the matching activity's selectPosition.
            case 0: ((ExoLiveActivity)      target).selectPosition(position);                   return;
            case 1: ((LivePlayer1Activity)  target).selectPosition(position);                   return;
            case 2: ((LivePlayer2Activity)  target).selectPosition(position);                   return;
            case 3: { SliderCourseActivity a = (SliderCourseActivity) target;
                      int pos = position;
                      // When b_2.l returns true for the coupon field, a toast is shown and no
                      // request is made. Otherwise viewModel.discount receives the coupon text, an
                      // empty string, the position as decimal text (position 3 becomes "3") and
                      // the course id.
                      if (androidx.appcompat.widget.b_2.l(a.binding.couponInput)) {
                          Toast.makeText(a.context, a.getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                      } else {
                          a.viewModel.discount(a.context, new DiscountRequestModel(
                                  a.binding.couponInput.getText().toString(), "", String.valueOf(pos), a.course.getId()));
                      }                                                                 return; }
            case 4: { ExamListAdapter a = (ExamListAdapter) target;
                      // Opens the free-course screen for the exam, passing its id and name as
                      // "examid" and "examName".
                      Intent i = new Intent(a.context, FreeCourseActivity.class);
                      i.putExtra("examid",  a.exams.get(position).getId());
                      i.putExtra("examName", a.exams.get(position).getExam_name());
                      a.context.startActivity(i);                                       return; }
            case 5: { QualityAdapter a = (QualityAdapter) target;
                      // allRecord is checked first, so when both allRecord and liveVideo are set
                      // only the all-record callback runs. When neither is set, the click does
                      // nothing.
                      if (a.allRecord != null)
                          a.listener.onAllRecordQualitySelected(a.qualities.get(position), a.allRecord);
                      else if (a.liveVideo != null)
                          a.listener.onLiveVideoQualitySelected(a.qualities.get(position), a.liveVideo);  return; }
            case 6: { RecordedCommentsAdapter a = (RecordedCommentsAdapter) target;
                      RecordedCommentsAdapter.CommentClickListener cl = a.listener;
                      // A null comment listener makes the click do nothing.
                      if (cl != null) cl.onCommentClicked(a.comments.get(position));   return; }
            case 7: { ProductAdapter a = (ProductAdapter) target;
                      // When e.p() returns true, a dynamic link is requested for the product with
                      // the fixed type "books". Otherwise openLink receives only the product's
                      // title.
                      if (com.paytm.pgsdk.e.p()) {
                          a.listener.generateLink(new DynamicLinkModel(
                              a.products.get(position).getId(),
                              a.products.get(position).getTitle(),
                              "books",
                              a.products.get(position).getImage()));
                      } else {
                          a.listener.openLink(a.products.get(position).getTitle());
                      }                                                                  return; }
            case 8: { TestNavAdapter2 a = (TestNavAdapter2) target;
                      // Navigation happens only when the attempt-mandatory value is not "1". A
                      // null value also allows it, because "1".equals(null) is false. The question
                      // number passed is position + 1, so the item at position 0 is sent as 1.
                      if (!"1".equals(a.activity.testViewModel.getSelectedTestTitle().getAttemptMandatory()))
                          a.activity.goToQuestion(a.items.get(position).getSectionId(),
                                        a.items.get(position).getQuestionId(),
                                        position + 1);                                   return; }
            case 9: { TeacherCourseAdapter a = (TeacherCourseAdapter) target;
                      // Builds the same share text as DispatchClickListener kind 7 under the same
                      // permission check. The only difference is that the second resource string
                      // is formatted before the pieces are joined.
                      if (ColorCompat.checkSelfPermission(a.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                          String name = a.courses.get(position).getCourseName();
                          String share = a.context.getResources().getString(2132017403)
                              + " \"" + name + "\"";
                          String app  = a.context.getResources().getString(2132017404, "Example Academy");
                          String share2 = share + " " + app + "\n";
                          AppUtils.shareImage(a.context, share2 + a.context.getResources().getString(2132017467));
                      } else {
                          PermissionRequester.requestPermissions(a.activity,
                              new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                      }                                                                  return; }
            // Kind 10 and any other value outside 0 to 9 open the YouTube player, the same way
            // DispatchClickListener kind 8 does.
            default: { YoutubeVideoAdapter a = (YoutubeVideoAdapter) target;
                       Intent i = new Intent(a.context, YoutubePlayer2Activity.class);
                       i.setFlags(268435456);
                       i.putExtra("videoId", a.videos.get(position).getId().getVideoId());
                       i.putExtra("title",   a.videos.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
                       a.context.startActivity(i);                                        return; }
        }
    }
}
