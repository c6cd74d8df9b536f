/*
 * Routes a click to one of eighteen numbered actions, chosen by actionId, plus a default branch.
 * Each branch casts the stored target and item to the types it expects, then opens a viewer or
 * player, starts a purchase, or calls back into an adapter, fragment or activity. All three fields
 * are set once in the constructor, so one class can serve many views. The creator must pass the
 * target and item pair that matches the id. A mismatch only shows up at click time, as a
 * ClassCastException.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.appx.core.Appx;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.EncryptedRecordModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.StudyMaterialUniqueCategoryData;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSeriesSubjectDataModel;
import com.appx.core.model.TestSubjectiveResultModel;
import com.appx.core.model.TestTitleModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.analytics.AnalyticsLogger;
import app.form.AppUtils;
import app.ui.AppConstants;
import app.ui.CourseDetailFragment3;
import app.ui.PaymentFragment;
import app.ui.RecordedCourseFragment;
import app.ui.TestOverviewFragment;
import app.ui.TestSubjectiveFragment;
import app.ui.VideoCourseDetailFragment;

import java.util.Objects;

// Shared click listener; actionId selects which handler the click goes to.
public final class ActionClickListener3 implements View.OnClickListener {
	/**
	 * Picks the branch in onClick. Ids 0 to 17 have their own case, and any other value reaches
	 * the default upsell checkout branch.
	 */
	public final int actionId;
	/**
	 * Owner of the action, cast per branch. It is an adapter, view holder, fragment or, in case
	 * 15, a Dialog.
	 */
	public final Object target;
	/**
	 * Payload for the action, cast per branch. It is usually the clicked model, but can be a
	 * String, a bottom sheet or a fragment.
	 */
	public final Object item;

	@Override
	public final void onClick(View view) {
		switch (actionId) {
			case 0:
				CourseAdapter7 host = (CourseAdapter7) target;
				MyCourseStudyModel item = (MyCourseStudyModel) this.item;
				CourseAdapter7.CourseClickListener listener = host.listener;
				String subjectid = item.getSubjectid();
				// The host's listener must be a RecordedCourseFragment. The subject id is stored
				// on the fragment before the topic request, and the fragment itself is passed as
				// the callback for that request.
				RecordedCourseFragment fragment = (RecordedCourseFragment) listener;
				fragment.subjectId = subjectid;
				fragment.viewModel.getAllTopics(fragment.courseId, subjectid, fragment);
				return;

			case 1:
				StudyAdapter3.StudyItemViewHolder holder = (StudyAdapter3.StudyItemViewHolder) target;
				StudyModel item5 = (StudyModel) this.item;
				int viewType = StudyAdapter3.StudyItemViewHolder.viewType;
				Objects.requireNonNull(holder);
				// A free status of 1 ends the click with no action. Any other number sends the
				// item to a purchase flow chosen by the hosting context, and a context of neither
				// activity type also does nothing. A non-numeric status throws
				// NumberFormatException.
				if (Integer.parseInt(item5.getFreeStatus()) != 1) {
					Context context = holder.adapter.context;
					if (context instanceof StudyMaterialActivity) {
						((StudyMaterialActivity) context).buyStudyMaterial(Integer.parseInt(item5.getId()), item5.getTitle(), item5);
					} else if (context instanceof MainActivity) {
						((MainActivity) context).startPayment(Integer.parseInt(item5.getId()), 2, item5.getTitle(), item5.getPrice(), (MainActivity) holder.adapter.context, 0, 0, new PaymentDetailsModel(null, null, item5.getImage()));
					}
				}
				return;

			case 2:
				StudyAdapter3.VideoViewHolder holder2 = (StudyAdapter3.VideoViewHolder) target;
				StudyModel item13 = (StudyModel) this.item;
				int viewType2 = StudyAdapter3.VideoViewHolder.viewType;
				Objects.requireNonNull(holder2);
				// The viewer gets title, url and save_flag extras. Cases 13 and 17 open the same
				// activity with the same three keys.
				Intent intent = new Intent(holder2.adapter.context, PdfViewerActivity.class);
				intent.putExtra("title", item13.getTitle());
				intent.putExtra("url", item13.getPdfLink());
				intent.putExtra("save_flag", item13.getSaveFlag());
				holder2.adapter.context.startActivity(intent);
				return;

			case 3:
				TextListAdapter textListAdapter = (TextListAdapter) target;
				String str = (String) this.item;
				s2.o_2.m(textListAdapter, "this$0");
				s2.o_2.m(str, "$item");
				Objects.requireNonNull(textListAdapter.callback);
				return;

			case 4:
				QuizListAdapter.QuizViewHolder viewHolder = (QuizListAdapter.QuizViewHolder) target;
				QuizTitleModel item1 = (QuizTitleModel) this.item;
				// The player is started from the row's root view context, not from an adapter
				// field.
				Intent intent1 = new Intent(viewHolder.binding.getRootLayout().getContext(), CustomExoPlayerActivity.class);
				intent1.putExtra("model", new CustomExoPlayerBundle(item1.getQuizSolutionsVideo(), item1.getTitle()));
				viewHolder.binding.getRootLayout().getContext().startActivity(intent1);
				return;

			case 5:
				QuizQuestionsAdapter quizQuestionsAdapter = (QuizQuestionsAdapter) target;
				QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) this.item;
				Objects.requireNonNull(quizQuestionsAdapter);
				Intent intent12 = new Intent(quizQuestionsAdapter.context, CustomExoPlayerActivity.class);
				// The solution video opens with an empty title.
				intent12.putExtra("model", new CustomExoPlayerBundle(quizQuestionsModel.getSolutionVideo(), ""));
				quizQuestionsAdapter.context.startActivity(intent12);
				return;

			case 6:
				StudyMaterialCategoryAdapter studyMaterialCategoryAdapter = (StudyMaterialCategoryAdapter) target;
				StudyMaterialUniqueCategoryData studyMaterialUniqueCategoryData = (StudyMaterialUniqueCategoryData) this.item;
				s2.o_2.m(studyMaterialCategoryAdapter, "this$0");
				s2.o_2.m(studyMaterialUniqueCategoryData, "$single");
				studyMaterialCategoryAdapter.openCategory(studyMaterialUniqueCategoryData);
				return;

			case 7:
				TestSectionAdapter2 testSectionAdapter2 = (TestSectionAdapter2) target;
				TestSectionServerModel testSectionServerModel = (TestSectionServerModel) this.item;
				Objects.requireNonNull(testSectionAdapter2);
				// Only the exact string "1" counts as optional, and only then is the listener
				// told. Any other value, null included, shows a short toast instead.
				if ("1".equals(testSectionServerModel.getIsOptional())) {
					testSectionAdapter2.listener.onSectionSelected(testSectionServerModel);
				} else {
					Context context2 = testSectionAdapter2.activity;
					Toast.makeText(context2, context2.getResources().getString(2132017853), Toast.LENGTH_SHORT).show();
				}
				return;

			case 8:
				TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) target;
				TestSeriesModel testSeriesModel = (TestSeriesModel) this.item;
				Objects.requireNonNull(testSeriesAdapter);
				AnalyticsLogger analyticsLogger = null;
				// The logger is created only when all three string resources are non-empty.
				// Otherwise the event is skipped, but the purchase request below still goes out.
				if (!AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017627)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017636)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017628))) {
					analyticsLogger = new AnalyticsLogger(Appx.instance);
				}
				Bundle bundle = new Bundle();
				bundle.putString("id", testSeriesModel.getId());
				bundle.putString("type", "Test-Series");
				bundle.putString("title", testSeriesModel.getTitle());
				if (analyticsLogger != null) {
					analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
				}
				testSeriesAdapter.listener.onPurchaseRequested(testSeriesModel);
				return;

			case 9:
				SubjectAdapter subjectAdapter = (SubjectAdapter) target;
				TestSeriesSubjectDataModel testSeriesSubjectDataModel = (TestSeriesSubjectDataModel) this.item;
				s2.o_2.m(subjectAdapter, "this$0");
				SubjectAdapter.OnSubjectSelectListener onSubjectSelectListener = subjectAdapter.listener;
				s2.o_2.l(testSeriesSubjectDataModel, "item");
				onSubjectSelectListener.onSubjectSelected(testSeriesSubjectDataModel);
				return;

			case 10:
				TestTitleAdapter testTitleAdapter = (TestTitleAdapter) target;
				TestTitleModel testTitleModel = (TestTitleModel) this.item;
				testTitleAdapter.presenter.onTestClicked(testTitleModel, true);
				return;

			case 11:
				TeacherCourseAdapter teacherCourseAdapter = (TeacherCourseAdapter) target;
				TeacherPaidCourseModel teacherPaidCourseModel = (TeacherPaidCourseModel) this.item;
				Objects.requireNonNull(teacherCourseAdapter);
				// The paid flag is turned into a string before comparing with "1". A paid course
				// opens directly. Otherwise the listener is told of the course before the purchase
				// starts.
				if ("1".equals(String.valueOf(teacherPaidCourseModel.getIsPaid()))) {
					teacherCourseAdapter.activity.openCourse(teacherPaidCourseModel.getId(), teacherPaidCourseModel.getTestSeriesId(), String.valueOf(teacherPaidCourseModel.getIsPaid()));
				} else {
					teacherCourseAdapter.listener.onCourseSelected(teacherPaidCourseModel);
					teacherCourseAdapter.activity.startPurchase();
				}
				return;

			case 12:
				EncryptedRecordAdapter adapter = (EncryptedRecordAdapter) target;
				EncryptedRecordModel model = (EncryptedRecordModel) this.item;
				s2.o_2.m(adapter, "this$0");
				EncryptedRecordAdapter.RecordListener listener1 = adapter.listener;
				s2.o_2.l(model, "item");
				// The record listener must be a StreamingActivity. Its close button is clicked in
				// code first, and then the chosen recording's path is played.
				StreamingActivity streamingActivity = (StreamingActivity) listener1;
				((ImageView) streamingActivity.binding.closeButton).callOnClick();
				streamingActivity.playRecording(model.getPath());
				return;

			case 13:
				FreeClassAdapter2 freeClassAdapter22 = (FreeClassAdapter2) target;
				FreeClassModel freeClassModel = (FreeClassModel) this.item;
				Objects.requireNonNull(freeClassAdapter22);
				Intent intent2 = new Intent(freeClassAdapter22.context, PdfViewerActivity.class);
				intent2.putExtra("url", freeClassModel.getPdf_link());
				intent2.putExtra("title", freeClassModel.getTitle());
				intent2.putExtra("save_flag", freeClassModel.getSave_flag());
				freeClassAdapter22.context.startActivity(intent2);
				return;

			case 14:
				CourseDetailFragment3 courseDetailFragment3 = (CourseDetailFragment3) target;
				// The item is the bottom sheet that offered the choice. It is dismissed, and
				// studyMaterialSelected is set to 1 before handlePurchase runs, so the purchase
				// sees the flag.
				androidx.appcompat.app.AppCompatDialog alertDialog2 = (BottomSheetDialog) this.item;
				int i = CourseDetailFragment3.NO_OPTION;
				Objects.requireNonNull(courseDetailFragment3);
				alertDialog2.dismiss();
				courseDetailFragment3.studyMaterialSelected = 1;
				courseDetailFragment3.handlePurchase();
				return;

			case 15:
				// Roles are swapped here compared with most cases: the target is the dialog and
				// the item is the AppConstants fragment.
				Dialog dialog = (Dialog) target;
				AppConstants appConstants = (AppConstants) this.item;
				int requestCode = AppConstants.REQUEST_CODE;
				s2.o_2.m(dialog, "$dialog");
				s2.o_2.m(appConstants, "this$0");
				dialog.dismiss();
				// Without storage permission the click only requests it, so picking audio needs
				// another tap once permission is granted. With permission, an audio chooser is
				// launched.
				if (!AppUtils.hasStoragePermission(appConstants.requireActivity())) {
					ActivityResultLauncher<String> activityResultLauncher = appConstants.storagePermission;
					// A launcher that was never set ends in an exception, not a silent skip.
					if (activityResultLauncher == null) {
						s2.o_2.u("storagePermission");
						throw null;
					}
					AppUtils.requestStoragePermission(activityResultLauncher);
				} else {
					Intent intent13 = new Intent();
					intent13.setType("audio/*");
					intent13.setAction("android.intent.action.PICK");
					ActivityResultLauncher<Intent> activityResultLauncher2 = appConstants.audioLauncher;
					if (activityResultLauncher2 == null) {
						s2.o_2.u("audioLauncher");
						throw null;
					}
					activityResultLauncher2.launch(Intent.createChooser(intent13, AppUtils.getStringResource(2132018340)));
				}
				return;

			case 16:
				TestOverviewFragment paymentFragment = (TestOverviewFragment) target;
				TestTitleModel testTitleModel2 = (TestTitleModel) this.item;
				int[] iArr = TestOverviewFragment.chartColors;
				Objects.requireNonNull(paymentFragment);
				// Opens the test's Telegram link using the fragment's context.
				AppUtils.openTelegram(testTitleModel2.getTelegramLink(), paymentFragment.context);
				return;

			case 17:
				TestSubjectiveFragment testSubjectiveFragment = (TestSubjectiveFragment) target;
				TestSubjectiveResultModel testSubjectiveResultModel = (TestSubjectiveResultModel) this.item;
				int i2 = TestSubjectiveFragment.INITIAL_STATE;
				Objects.requireNonNull(testSubjectiveFragment);
				// The response PDF opens with the title of the test currently selected in the view
				// model, and save_flag is always "1".
				Intent intent3 = new Intent(testSubjectiveFragment.activity, PdfViewerActivity.class);
				intent3.putExtra("url", testSubjectiveResultModel.getResponsePdfLink());
				intent3.putExtra("title", testSubjectiveFragment.viewModel.getSelectedTestSubjective().getTitle());
				intent3.putExtra("save_flag", "1");
				testSubjectiveFragment.activity.startActivity(intent3);
				return;

			default:
				VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) target;
				CourseModel courseModel = (CourseModel) this.item;
				int i3 = VideoCourseDetailFragment.REQUEST_CODE;
				s2.o_2.m(videoCourseDetailFragment, "this$0");
				s2.o_2.m(courseModel, "$courseModel");
				// The upsell dialog must already exist. It is dismissed only if it is showing,
				// then the selected upsell items are serialized into preferences under
				// COURSE_UPSELL_ITEMS before the payment sheet opens.
				Dialog dialog2 = videoCourseDetailFragment.upSellDialog;
				if (dialog2 == null) {
					s2.o_2.u("upSellDialog");
					throw null;
				}
				if (dialog2.isShowing()) {
					androidx.appcompat.app.AppCompatDialog alertDialog22 = videoCourseDetailFragment.upSellDialog;
					if (alertDialog22 == null) {
						s2.o_2.u("upSellDialog");
						throw null;
					}
					alertDialog22.dismiss();
				}
				SharedPreferences.Editor edit = videoCourseDetailFragment.appPreferences.edit();
				gf.j_2 jsonParser = new gf.j_2();
				ArrayMap arrayMap = videoCourseDetailFragment.upSellSelectedItems;
				if (arrayMap == null) {
					s2.o_2.u("upSellSelectedItems");
					throw null;
				}
				// apply() writes to disk in the background, but the in-memory preferences already
				// hold the new value when openPaymentSheet runs on the next line.
				edit.putString("COURSE_UPSELL_ITEMS", jsonParser.h(arrayMap)).apply();
				videoCourseDetailFragment.openPaymentSheet();
				return;
		}
	}

	/**
	 * Arguments come as target, item, then id, which is not the order the fields are declared in.
	 */
	public ActionClickListener3(Object obj, Object obj2, int i) {
		this.actionId = i;
		this.target = obj;
		this.item = obj2;
	}
}
