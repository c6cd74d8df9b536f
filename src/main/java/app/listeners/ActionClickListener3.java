/*
 * Sends each click to one of eleven actions, chosen by the type code fixed at construction, and
 * applies it to the target at the stored position. The target is cast to the class that matches
 * the type, so the creator must pass a matching pair or the click throws ClassCastException. Most
 * branches read the item at the position from the target's list. They then start an activity, pass
 * the item to a callback, or call a method on the target. Any type outside 0–9 falls to the
 * default, which treats the target as a QuizFragment.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.QuizTestSeriesDataModel;

import app.adapters.CourseAdapter5;
import app.adapters.GoogleDriveCourseAdapter;
import app.adapters.LiveClassAdapter;
import app.adapters.ProductAdapter;
import app.adapters.QuizTestSeriesAdapter;
import app.adapters.RecordedCommentsAdapter;
import app.adapters.SubCategoryAdapter;
import app.adapters.TestNavAdapter;
import app.form.AppUtils;
import app.ui.QuizFragment;
import app.compat.PermissionRequester;
import app.json.JsonParser;
import app.compat.ColorCompat;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * The object the click acts on; its runtime class must match the type.
     */
    private final Object target;
    /**
     * Index into the target's item list, or the option index for the quiz; a position outside the
     * list makes get throw.
     */
    private final int position;
    // Selects which click action this listener performs on the target
    private final int type;

    public ActionClickListener3(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((LivePlayer1Activity) target).onListItemClick(position);
                break;
            case 1:
                ((LivePlayer2Activity) target).onListItemClick(position);
                break;
            case 2:
                LiveClassAdapter liveClassAdapter = (LiveClassAdapter) target;
                // The adapter keeps one player intent, so each click overwrites the videoId and
                // title extras left by the previous click before launching.
                liveClassAdapter.playerIntent.putExtra("videoId", liveClassAdapter.items.get(position).getLink());

                liveClassAdapter.playerIntent.putExtra("title", liveClassAdapter.items.get(position).getTitle());
                liveClassAdapter.activity.startActivity(liveClassAdapter.playerIntent);
                break;
            case 3:
                GoogleDriveCourseAdapter googleDriveCourseAdapter = (GoogleDriveCourseAdapter) target;

                // Sharing needs write-storage permission. When it is granted, the share text is
                // the quoted course title surrounded by three string resources. Otherwise
                // permission is requested with request code 9 and nothing is shared on this click.
                if (ColorCompat.checkPermission(googleDriveCourseAdapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    String fileName = googleDriveCourseAdapter.courses.get(position)
                            .getTitle();
                    String shareText = googleDriveCourseAdapter.context.getResources().getString(2132017403) + " \"" +
                            fileName + "\" " + googleDriveCourseAdapter.context.getResources().getString(2132017404, "Example Academy") + "\n"
                            + googleDriveCourseAdapter.context.getResources().getString(2132017467);
                    AppUtils.shareImage(googleDriveCourseAdapter.context, shareText);
                } else {
                    PermissionRequester.requestPermissions(googleDriveCourseAdapter.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
                }
                break;
            case 4:
                QuizTestSeriesAdapter quizTestSeriesAdapter = (QuizTestSeriesAdapter) target;
                QuizTestSeriesDataModel model = quizTestSeriesAdapter.items.get(position);
                // The static check chooses between generating a dynamic link of kind "test-series"
                // for this item and opening a link by its title.
                if (com.paytm.pgsdk.e.l1()) {
                    quizTestSeriesAdapter.actionCallback.generateLink(new DynamicLinkModel(model.getId(), model.getTitle(), "test-series", model.getLogo()));
                } else {
                    quizTestSeriesAdapter.actionCallback.openLink(model.getTitle());
                }
                break;
            case 5:
                RecordedCommentsAdapter recordedCommentsAdapter = (RecordedCommentsAdapter) target;
                RecordedCommentsAdapter.CommentClickListener commentClickListener = recordedCommentsAdapter.listener;
                // The comment listener is optional; when it is null the click does nothing.
                if (commentClickListener != null) {
                    commentClickListener.onCommentClicked(recordedCommentsAdapter.comments.get(position));
                }
                break;
            case 6:
                CourseAdapter5 courseAdapter5 = (CourseAdapter5) target;
                // Only the exact string "1" marks verification as mandatory; null, empty or any
                // other value opens the course directly.
                if (!AppUtils.isNullOrEmpty(courseAdapter5.courses.get(position).getIsAadharMandatory()) && courseAdapter5.courses.get(position).getIsAadharMandatory().equals("1")) {
                    CourseModel courseModel = courseAdapter5.courses.get(position);

                    JsonParser parser = new JsonParser();
                    // The logged-in user is read back as JSON from the USER_DETAILS preference; a
                    // null result shows the incomplete-verification toast.
                    GeneralModel loggedInUser = parser.fromJson(AppUtils.getAppPreferences(courseAdapter5.activity).getString("USER_DETAILS", ""), GeneralModel.class);
                    if (loggedInUser != null) {
                        // An image with status 1 opens the course, no image sends the user to the
                        // Aadhaar screen, and an image with status 0 reports that verification is
                        // in progress. An image with any other status matches no branch, so the
                        // click does nothing.
                        if (!AppUtils.isNullOrEmpty(loggedInUser.getAadharImage()) && loggedInUser.getAadharStatus() == 1) {
                            courseAdapter5.openCourse(courseModel);
                        } else if (AppUtils.isNullOrEmpty(loggedInUser.getAadharImage())) {
                            Toast.makeText(courseAdapter5.activity, "Aadhaar Verification is mandatory to view the course", Toast.LENGTH_LONG).show();
                            courseAdapter5.activity.startActivity(new Intent(courseAdapter5.activity, AadharActivity.class));
                        } else if (!AppUtils.isNullOrEmpty(loggedInUser.getAadharImage()) && loggedInUser.getAadharStatus() == 0) {
                            Toast.makeText(courseAdapter5.activity, "Aadhaar Verification is in progress", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(courseAdapter5.activity, "Aadhaar Verification is incomplete", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    courseAdapter5.openCourse(courseAdapter5.courses.get(position));
                }
                break;
            case 7:
                ProductAdapter productAdapter = (ProductAdapter) target;
                Intent storeIntent = new Intent(productAdapter.context, StoreActivity.class);
                // The whole product is passed to the store screen as the "data" extra.
                storeIntent.putExtra("data", productAdapter.products.get(position));
                productAdapter.context.startActivity(storeIntent);
                break;
            case 8:
                SubCategoryAdapter subCategoryAdapter = (SubCategoryAdapter) target;
                subCategoryAdapter.listener.openSubCategory(subCategoryAdapter.subCategories.get(position).getSubCategory());
                break;
            case 9:
                TestNavAdapter testNavAdapter = (TestNavAdapter) target;
                // Jumping is blocked when the selected test's attempt-mandatory value is "1". The
                // third argument is the 1-based question number, so position 0 passes 1.
                if (!"1".equals(testNavAdapter.activity.testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
                    testNavAdapter.activity.jumpToQuestion(testNavAdapter.navItems.get(position).getSectionId(), testNavAdapter.navItems.get(position).getQuestionId(), position + 1);
                }
                break;
            default:
                // Every type other than 0–9 lands here, so the target must be a QuizFragment.
                QuizFragment quizFragment = (QuizFragment) target;
                quizFragment.selectOption(position);
                break;
        }
    }

}
