/*
 * Routes a click to one of thirty branches: cases 0 through 28, plus a default branch for any
 * other actionType. Each instance captures two objects when it is built, and onClick casts them to
 * the types that the chosen branch expects. The constructor's actionType must therefore match the
 * runtime types of target and payload, or a cast throws ClassCastException. Branches start
 * activities with extras, pass the objects to listeners held by adapters, holders or fragments,
 * replace a fragment, or show toasts. The instance changes none of its own state, since all three
 * fields are final.
 */
package com.amplifyframework.devmenu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import com.appx.core.Appx;
import com.appx.core.R;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.NewBlogsDataModel;
import com.appx.core.model.NoteCategoryModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TileType;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.paytm.pgsdk.e;

import app.ui.CoursesPagerFragment;
import app.ui.CategoryListFragment;
import app.ui.CategoriesFragment2;
import app.ui.binding.CardLayoutHolder;
import app.ui.binding.CompactCourseItemBinding;
import app.ui.binding.DialogTestInfoBinding;
import app.ui.binding.ScreenBinding;

import app.logging.Logger;
import app.form.AppUtils;

import java.util.Objects;

import app.analytics.AnalyticsLogger;

import app.runtime.KotlinIntrinsics;

import app.adapters.CategorizedCourseAdapter;
import app.adapters.CourseTestSeriesAdapter;
import app.adapters.ChatRoomAdapter;
import app.adapters.HlsQualityAdapter;
import app.adapters.NoteCategoryAdapter;
import app.adapters.CourseAdapter2;
import app.adapters.PurchaseAdapter;
import app.adapters.CourseCategoryAdapter2;
import app.adapters.ContentAdapter;
import app.adapters.TestSeriesAdapter2;
import app.adapters.PdfNotesAdapter;
import app.adapters.CourseAdapter;
import app.adapters.CourseListAdapter;
import app.adapters.DownloadAdapter;
import app.adapters.DownloadAdapter2;
import app.adapters.NewUICourseAdapter;
import app.adapters.CourseCategoryAdapter4;
import app.adapters.CourseAdapter6;
import app.adapters.YoutubeClassAdapter;
import app.adapters.SubjectAdapter2;
import app.adapters.NavigationLiveAdapter;
import app.adapters.DoubtListAdapter;
import app.adapters.BlogsAdapter;
import adapters.ClickHandler;

// Shared click listener; actionType selects which handler runs for the two captured objects.
public final class b_2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 28 each have their own case. Any other value,
     * negative ones included, falls to the default branch, which opens the PDF viewer for a
     * PdfNotesAdapter item.
     */
    public final int actionType;
    /**
     * The first captured object. Depending on the case it must be an adapter, view holder,
     * binding, activity, fragment or model, exactly as that case's cast requires.
     */
    public final Object target;
    /**
     * The second captured object, usually the item shown by the clicked row. In cases 2, 12, 13,
     * 14 and 27 the roles swap: the model is the target and the binding, adapter or handler is the
     * payload.
     */
    public final Object payload;

    /**
     * Only case 0 uses the clicked view. Every other branch ignores it and acts on target and
     * payload alone.
     */
    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // Hands the fragment, the captured context and the clicked view to the static
                // method U on DevMenuFileIssueFragment, which does the work.
                DevMenuFileIssueFragment.U(
                        (DevMenuFileIssueFragment) target, (Context) payload, view);
                break;
            // Checks the phone number typed into the request dialog of GoogleDriveCourseActivity.
            // Each outcome is reported with a long toast on the application context.
            case 1: {
                GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) target;
                EditText phoneInput = (EditText) payload;
                int requestCode = GoogleDriveCourseActivity.requestCode;
                Objects.requireNonNull(activity);
                // An empty field stops here with a prompt toast, and the dialog stays open.
                if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(activity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (androidx.appcompat.widget.a_2.b(phoneInput) == 10) {
                    Toast.makeText(activity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    activity.requestDialog.dismiss();
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Routes a slider banner tap by its numeric typeflag. Every Intent is built and
            // started from the context of binding.root, cast to CardView.
            case 2: {
                SliderModel model = (SliderModel) target;
                DialogTestInfoBinding binding = (DialogTestInfoBinding) payload;
                KotlinIntrinsics.checkNotNullParameter(model, "$model");
                KotlinIntrinsics.checkNotNullParameter(binding, "$this_apply");
                // A null or empty typeflag makes the tap do nothing. Otherwise each else-branch
                // parses the string again and compares in the order 1, 2, 3, 4, 5, 6, 7, 10, 8,
                // 11, 20, and the first match wins. A value such as 9 or 12 matches no branch, so
                // the tap does nothing. A non-numeric flag makes Integer.parseInt throw
                // NumberFormatException.
                if (!AppUtils.isNullOrEmpty(model.getTypeflag())) {
                    String typeFlag = model.getTypeflag();
                    KotlinIntrinsics.checkNotNullExpressionValue(typeFlag, "model.typeflag");
                    // Flag 1 opens SliderCourseActivity and passes the raw flag string as "type",
                    // together with item id, url and is_notification set to false.
                    if (Integer.parseInt(typeFlag) == 1) {
                        Intent intent = new Intent(((CardView) binding.root).getContext(), SliderCourseActivity.class);
                        intent.putExtra("type", model.getTypeflag());
                        intent.putExtra("id", model.getItemid());
                        intent.putExtra("url", model.getUrl());
                        intent.putExtra("is_notification", false);
                        ((CardView) binding.root).getContext().startActivity(intent);
                    } else {
                        String typeFlag2 = model.getTypeflag();
                        KotlinIntrinsics.checkNotNullExpressionValue(typeFlag2, "model.typeflag");
                        // Flag 2 opens SliderTestSeriesActivity with type, id and is_notification,
                        // but without the url that flag 1 sends.
                        if (Integer.parseInt(typeFlag2) == 2) {
                            Intent intent2 = new Intent(((CardView) binding.root).getContext(), SliderTestSeriesActivity.class);
                            intent2.putExtra("type", model.getTypeflag());
                            intent2.putExtra("id", model.getItemid());
                            intent2.putExtra("is_notification", false);
                            ((CardView) binding.root).getContext().startActivity(intent2);
                        } else {
                            String typeFlag3 = model.getTypeflag();
                            KotlinIntrinsics.checkNotNullExpressionValue(typeFlag3, "model.typeflag");
                            // Flag 3 opens YoutubePlayer2Activity with title and url, plus
                            // is_slider set to true.
                            if (Integer.parseInt(typeFlag3) == 3) {
                                Intent intent3 = new Intent(((CardView) binding.root).getContext(), YoutubePlayer2Activity.class);
                                intent3.putExtra("title", model.getTitle());
                                intent3.putExtra("url", model.getUrl());
                                intent3.putExtra("is_notification", false);
                                intent3.putExtra("is_slider", true);
                                ((CardView) binding.root).getContext().startActivity(intent3);
                            } else {
                                String typeFlag4 = model.getTypeflag();
                                KotlinIntrinsics.checkNotNullExpressionValue(typeFlag4, "model.typeflag");
                                // Flag 4 opens CourseActivity with no extras at all.
                                if (Integer.parseInt(typeFlag4) == 4) {
                                    Intent intent4 = new Intent(((CardView) binding.root).getContext(), CourseActivity.class);
                                    ((CardView) binding.root).getContext().startActivity(intent4);
                                } else {
                                    String typeFlag5 = model.getTypeflag();
                                    KotlinIntrinsics.checkNotNullExpressionValue(typeFlag5, "model.typeflag");
                                    // Flag 5 opens WebViewActivity with the slider's url.
                                    if (Integer.parseInt(typeFlag5) == 5) {
                                        Intent intent5 = new Intent(((CardView) binding.root).getContext(), WebViewActivity.class);
                                        intent5.putExtra("url", model.getUrl());
                                        intent5.putExtra("is_notification", false);
                                        ((CardView) binding.root).getContext().startActivity(intent5);
                                    } else {
                                        String typeFlag6 = model.getTypeflag();
                                        KotlinIntrinsics.checkNotNullExpressionValue(typeFlag6, "model.typeflag");
                                        // Flag 6 reads every extra from getSpecialClass(), so that
                                        // value must be non-null for this branch. specialClass is
                                        // always true and qualitySelectionEnabled always false.
                                        // mainModel puts the whole special-class object into the
                                        // Intent, so its type must be one that putExtra accepts,
                                        // such as Serializable or Parcelable.
                                        if (Integer.parseInt(typeFlag6) == 6) {
                                            Intent intent6 = new Intent(((CardView) binding.root).getContext(), ExoLiveActivity.class);
                                            intent6.putExtra("url", model.getSpecialClass().getFileLink());
                                            intent6.putExtra("isPremiere", model.getSpecialClass().getIsPremiere());
                                            intent6.putExtra("chatID", model.getSpecialClass().getRecordingSchedule());
                                            intent6.putExtra("title", model.getSpecialClass().getTitle());
                                            intent6.putExtra("image", model.getSpecialClass().getThumbnail());
                                            intent6.putExtra("courseID", model.getSpecialClass().getCourseId());
                                            intent6.putExtra("liveCourseID", model.getSpecialClass().getVideoId());
                                            intent6.putExtra("isVideoSeekable", model.getSpecialClass().getLiveRewindEnable());
                                            intent6.putExtra("ytFlag", model.getSpecialClass().getYtFlag());
                                            intent6.putExtra("specialClass", true);
                                            intent6.putExtra("qualitySelectionEnabled", false);
                                            intent6.putExtra("live_quiz_id", model.getSpecialClass().getLiveQuizId());
                                            intent6.putExtra("specialCourseModel", model.getSpecialClass().getSpecialCourse());
                                            intent6.putExtra("mainModel", model.getSpecialClass());
                                            ((CardView) binding.root).getContext().startActivity(intent6);
                                        } else {
                                            String typeFlag7 = model.getTypeflag();
                                            KotlinIntrinsics.checkNotNullExpressionValue(typeFlag7, "model.typeflag");
                                            if (Integer.parseInt(typeFlag7) == 7) {
                                                // Flag 7 picks the screen by e.S0(): true gives
                                                // FolderCourseExploreActivity, false gives
                                                // FolderNewCourseDetailActivity. Either way only the
                                                // item id is passed.
                                                Intent intent7 = e.S0() ? new Intent(((CardView) binding.root).getContext(), FolderCourseExploreActivity.class) : new Intent(((CardView) binding.root).getContext(), FolderNewCourseDetailActivity.class);
                                                intent7.putExtra("id", model.getItemid());
                                                ((CardView) binding.root).getContext().startActivity(intent7);
                                            } else {
                                                String typeFlag8 = model.getTypeflag();
                                                KotlinIntrinsics.checkNotNullExpressionValue(typeFlag8, "model.typeflag");
                                                // Flag 10 is tested before flag 8 and opens
                                                // StudyMaterialActivity with no extras.
                                                if (Integer.parseInt(typeFlag8) == 10) {
                                                    Intent intent8 = new Intent(((CardView) binding.root).getContext(), StudyMaterialActivity.class);
                                                    ((CardView) binding.root).getContext().startActivity(intent8);
                                                } else {
                                                    String typeFlag9 = model.getTypeflag();
                                                    KotlinIntrinsics.checkNotNullExpressionValue(typeFlag9, "model.typeflag");
                                                    // Flag 8 lets TileType.INSTANCE build the Intent
                                                    // from the root context and the slider's tileType. A
                                                    // null tileType fails the check below before any
                                                    // Intent is built.
                                                    if (Integer.parseInt(typeFlag9) == 8) {
                                                        TileType type = TileType.INSTANCE;
                                                        Context context = ((CardView) binding.root).getContext();
                                                        KotlinIntrinsics.checkNotNullExpressionValue(context, "root.context");
                                                        String tileType = model.getTileType();
                                                        KotlinIntrinsics.checkNotNullExpressionValue(tileType, "model.tileType");
                                                        Intent tileActivity = type.getTileActivity(context, tileType);
                                                        ((CardView) binding.root).getContext().startActivity(tileActivity);
                                                    } else {
                                                        String typeFlag10 = model.getTypeflag();
                                                        KotlinIntrinsics.checkNotNullExpressionValue(typeFlag10, "model.typeflag");
                                                        // Flag 11 only writes a debug log line and opens
                                                        // nothing.
                                                        if (Integer.parseInt(typeFlag10) == 11) {
                                                            Logger.debug("moveToSpecialClass");
                                                        } else {
                                                            String typeFlag11 = model.getTypeflag();
                                                            KotlinIntrinsics.checkNotNullExpressionValue(typeFlag11, "model.typeflag");
                                                            // Flag 20 chooses the screen by item id. Both this
                                                            // choice and the extras below test the same
                                                            // condition, so they always agree.
                                                            if (Integer.parseInt(typeFlag11) == 20) {
                                                                Intent intent9 = KotlinIntrinsics.areEqual("0", model.getItemid()) ? new Intent(((CardView) binding.root).getContext(), StudyMaterialActivity.class) : new Intent(((CardView) binding.root).getContext(), StoreActivity.class);
                                                                // With item id "0" the store screen is skipped:
                                                                // StudyMaterialActivity opens with isBook false,
                                                                // categorizedBook false and onlyBook true. Any other
                                                                // id, for example "42", opens StoreActivity with id
                                                                // "42" and is_notification set to false.
                                                                if (KotlinIntrinsics.areEqual("0", model.getItemid())) {
                                                                    intent9.putExtra("isBook", false);
                                                                    intent9.putExtra("categorizedBook", false);
                                                                    intent9.putExtra("onlyBook", true);
                                                                } else {
                                                                    intent9.putExtra("id", model.getItemid());
                                                                    intent9.putExtra("is_notification", false);
                                                                }
                                                                ((CardView) binding.root).getContext().startActivity(intent9);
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
                break;
            }
            // A course tap from CategorizedCourseAdapter: it logs the course, may record an
            // analytics event, then hands the course to the adapter's listener.
            case 3: {
                CategorizedCourseAdapter adapter = (CategorizedCourseAdapter) target;
                CourseModel course = (CourseModel) payload;
                Objects.requireNonNull(adapter);
                Logger.debug(course.toString());
                AnalyticsLogger analytics = null;
                // A new AnalyticsLogger is created per click, and only when all three string
                // resources are non-empty. If any one is empty, the event is skipped but the
                // navigation below still runs.
                if (!AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017627)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017636)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017628))) {
                    analytics = new AnalyticsLogger(Appx.instance);
                }
                // The event bundle carries the course id, the fixed type "Course" and the course
                // name.
                Bundle bundle = new Bundle();
                bundle.putString("id", course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", course.getCourseName());
                if (analytics != null) {
                    analytics.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                // The course is selected first, and only then is callback.onSelectionDone
                // notified.
                adapter.listener.selectCourse(course);
                adapter.callback.onSelectionDone();
                break;
            }
            // A category tap: the course pager for that exam category replaces the content of
            // R.id.mainFrame.
            case 4: {
                CourseCategoryAdapter4 adapter = (CourseCategoryAdapter4) target;
                CourseCategoryItem item = (CourseCategoryItem) payload;
                CourseCategoryAdapter4.CategoryListener listener = adapter.listener;
                String examCategory = item.getExamCategory();
                // The adapter's listener is cast to CategoryListFragment. A listener of any other
                // type throws ClassCastException here.
                CategoryListFragment fragment = (CategoryListFragment) listener;
                Objects.requireNonNull(fragment);
                CoursesPagerFragment pagerFragment = new CoursesPagerFragment(examCategory);
                FragmentManager fragmentManager = fragment.requireFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The back-stack entry and the fragment tag use the same name, so Back pops the
                // pager and returns to the category list.
                transaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction.replace(R.id.mainFrame, pagerFragment, "GOOGLE_DRIVE_COURSE_CATEGORY");
                // commitAllowingStateLoss still commits after the host has saved its state, where
                // commit() would throw IllegalStateException. The trade-off is that the change can
                // be lost if that saved state is later restored.
                transaction.commitAllowingStateLoss();
                break;
            }
            // Passes the whole test-series item to adapterListener.onCourseClick. The navigation
            // itself is left to that listener.
            case 5: {
                CourseTestSeriesAdapter adapter = (CourseTestSeriesAdapter) target;
                CourseTestSeriesDataModel item = (CourseTestSeriesDataModel) payload;
                KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(item, "$singleItem");
                adapter.adapterListener.onCourseClick(item);
                break;
            }
            // Only the doubt's id reaches openDoubt, not the model.
            case 6: {
                DoubtListAdapter adapter = (DoubtListAdapter) target;
                DoubtListDataModel item = (DoubtListDataModel) payload;
                KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(item, "$item");
                adapter.listener.openDoubt(item.getId());
                break;
            }
            // Shows a doubt comment's image full screen. The context comes from binding.frame,
            // cast to CardView, and the image value travels as the "image" extra.
            case 7: {
                ScreenBinding binding = (ScreenBinding) target;
                DoubtCommentDataModel item = (DoubtCommentDataModel) payload;
                KotlinIntrinsics.checkNotNullParameter(binding, "$this_apply");
                KotlinIntrinsics.checkNotNullParameter(item, "$item");
                Intent intent = new Intent(((CardView) binding.frame).getContext(), FullImageViewActivity.class);
                intent.putExtra("image", item.getImage());
                ((CardView) binding.frame).getContext().startActivity(intent);
                break;
            }
            case 8: {
                // Fills the adapter's shared Intent with this class's video id and title, then
                // starts it from the adapter's context.
                NavigationLiveAdapter adapter = (NavigationLiveAdapter) target;
                NavigationLiveClassDataModel item = (NavigationLiveClassDataModel) payload;
                Objects.requireNonNull(adapter);
                Logger.debug(item.toString());
                // The adapter keeps one Intent and reuses it for every click, so these extras
                // overwrite the previous item's values.
                adapter.intent.putExtra("videoId", item.getVideoId());
                adapter.intent.putExtra("title", item.getTitle());
                adapter.context.startActivity(adapter.intent);
                break;
            }
            // Calls onBuyClicked directly, without checking whether the course is paid.
            case 9: {
                CourseAdapter adapter = (CourseAdapter) target;
                CourseModel course = (CourseModel) payload;
                KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(course, "$course");
                adapter.listener.onBuyClicked(course);
                break;
            }
            // The adapter's listener receives the chat room model unchanged.
            case 10: {
                ChatRoomAdapter adapter = (ChatRoomAdapter) target;
                FolderCourseChatRoomModel item = (FolderCourseChatRoomModel) payload;
                KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
                ChatRoomAdapter.ChatRoomListener listener = adapter.listener;
                KotlinIntrinsics.checkNotNullExpressionValue(item, "roomModel");
                listener.onChatRoomClick(item);
                break;
            }
            // Opens nothing. It asks the listener to set the playback flag to true for this
            // record's quiz title id.
            case 11: {
                ContentAdapter adapter = (ContentAdapter) target;
                AllRecordModel item = (AllRecordModel) payload;
                KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(item, "$model");
                adapter.listener.setPlaybackFlag(item.getQuizTitleId(), true);
                break;
            }
            // Same analytics gating and bundle as case 3, followed by viewCourseDetails. Unlike
            // case 3, no selection callback is fired.
            case 12: {
                CourseModel course = (CourseModel) target;
                CourseListAdapter adapter = (CourseListAdapter) payload;
                KotlinIntrinsics.checkNotNullParameter(course, "$course");
                KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
                AnalyticsLogger analytics = null;
                if (!AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017627)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017636)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017628))) {
                    analytics = new AnalyticsLogger(Appx.instance);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", course.getCourseName());
                if (analytics != null) {
                    analytics.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                adapter.listener.viewCourseDetails(course);
                break;
            }
            // Clicks the item's own button instead of navigating, so that button's listener does
            // the work. isPaid "0" triggers enrollButton, and any other value triggers buyButton.
            case 13: {
                CourseModel course = (CourseModel) target;
                CompactCourseItemBinding binding = (CompactCourseItemBinding) payload;
                KotlinIntrinsics.checkNotNullParameter(course, "$course");
                KotlinIntrinsics.checkNotNullParameter(binding, "$this_apply");
                if (KotlinIntrinsics.areEqual(course.getIsPaid(), "0")) {
                    ((Button) binding.enrollButton).callOnClick();
                } else {
                    ((Button) binding.buyButton).callOnClick();
                }
                break;
            }
            case 14: {
                CourseModel course = (CourseModel) target;
                NewUICourseAdapter adapter = (NewUICourseAdapter) payload;
                KotlinIntrinsics.checkNotNullParameter(course, "$course");
                KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
                // Free courses and courses with showEmiPay set to 1 open details. Any other course
                // goes to buyCourse: for example, isPaid "1" with showEmiPay 0 buys directly.
                if (KotlinIntrinsics.areEqual(course.getIsPaid(), "0")) {
                    adapter.listener.viewCourseDetails(course);
                } else if (course.getShowEmiPay() == 1) {
                    adapter.listener.viewCourseDetails(course);
                } else {
                    adapter.listener.buyCourse(course);
                }
                break;
            }
            // Delegates to the static openPdfLink2, passing the adapter held by the view holder
            // and the class model.
            case 15: {
                YoutubeClassAdapter.ClassViewHolder holder = (YoutubeClassAdapter.ClassViewHolder) target;
                AllRecordYoutubeClassModel item = (AllRecordYoutubeClassModel) payload;
                YoutubeClassAdapter.openPdfLink2(holder.adapter, item);
                break;
            }
            // Opens the topic list for a subject. examid comes from the adapter's category, not
            // from the item, and subjectid comes from the item.
            case 16: {
                SubjectAdapter2 adapter = (SubjectAdapter2) target;
                YoutubeClassStudyModel item = (YoutubeClassStudyModel) payload;
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, FreeCourseTopicActivity.class);
                intent.putExtra("examid", adapter.category);
                intent.putExtra("subjectid", item.getSubjectid());
                adapter.context.startActivity(intent);
                break;
            }
            // Reports the chosen stream quality to the adapter's listener.
            case 17: {
                HlsQualityAdapter adapter = (HlsQualityAdapter) target;
                HlsQualityModel item = (HlsQualityModel) payload;
                KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(item, "$item");
                adapter.listener.onQualityClick(item);
                break;
            }
            case 18:
                ((CourseAdapter2) target).openCourse((CourseModel) payload);
                break;
            // Opens CategorizedCourseActivity from the adapter's activity, with the item's exam
            // category as "category".
            case 19: {
                CourseCategoryAdapter2 adapter = (CourseCategoryAdapter2) target;
                CourseCategoryItem model = (CourseCategoryItem) payload;
                KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(model, "$model");
                Intent intent = new Intent(adapter.activity, CategorizedCourseActivity.class);
                intent.putExtra("category", model.getExamCategory());
                adapter.activity.startActivity(intent);
                break;
            }
            // Opens FreeCourseActivity for an exam, passing its id and exam name, from the context
            // of the holder's card view.
            case 20: {
                CardLayoutHolder holder = (CardLayoutHolder) target;
                YoutubeClassExamListModel single = (YoutubeClassExamListModel) payload;
                KotlinIntrinsics.checkNotNullParameter(holder, "$this_apply");
                KotlinIntrinsics.checkNotNullParameter(single, "$single");
                Intent intent = new Intent(holder.getCardView().getContext(), FreeCourseActivity.class);
                intent.putExtra("examid", single.getId());
                intent.putExtra("examName", single.getExam_name());
                holder.getCardView().getContext().startActivity(intent);
                break;
            }
            case 21:
                ((CategoriesFragment2) ((TestSeriesAdapter2) target).listener).openTestSeries((TestSeriesModel) payload);
                break;
            case 22: {
                CourseAdapter6 adapter = (CourseAdapter6) target;
                CourseModel course = (CourseModel) payload;
                KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(course, "$course");
                // When e.q1() is true, any course opens details. Otherwise only courses with
                // isPaid "1" do. For example, isPaid "0" with q1 false makes the tap do nothing.
                if (e.q1()) {
                    adapter.listener.onCourseDetails(course);
                } else if (KotlinIntrinsics.areEqual("1", course.getIsPaid())) {
                    adapter.listener.onCourseDetails(course);
                }
                break;
            }
            // Hands the purchase's download link to the system with a VIEW action, so whichever
            // app handles that URI opens it.
            case 23: {
                PurchaseAdapter.CoursePurchaseHolder holder = (PurchaseAdapter.CoursePurchaseHolder) target;
                MyPurchaseModel purchase = (MyPurchaseModel) payload;
                holder.binding.root.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(purchase.getDownloadLink())));
                break;
            }
            case 24: {
                BlogsAdapter adapter = (BlogsAdapter) target;
                NewBlogsDataModel item = (NewBlogsDataModel) payload;
                KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
                BlogsAdapter.Listener listener = adapter.listener;
                KotlinIntrinsics.checkNotNullExpressionValue(item, "item");
                listener.onBlogClick(item);
                break;
            }
            // Pauses the download identified by this item's download id, through the adapter's
            // tracker.
            case 25:
                ((DownloadAdapter) target).tracker.onPauseDownload(((DownloadAdapter.DownloadItem) payload).download.getId());
                break;
            // Same pause as case 25, but for DownloadAdapter2, through its downloadActions.
            case 26:
                ((DownloadAdapter2) target).downloadActions.onPauseDownload(((DownloadAdapter2.DownloadItem) payload).download.getId());
                break;
            case 27:
                CourseModel course = (CourseModel) target;
                ClickHandler handler = (ClickHandler) payload;
                KotlinIntrinsics.checkNotNullParameter(course, "$course");
                KotlinIntrinsics.checkNotNullParameter(handler, "this$0");
                // Free courses (isPaid "0") get the same analytics gating as case 3 and then open
                // details. Any other value goes straight to buyCourse, with no event logged.
                if (KotlinIntrinsics.areEqual(course.getIsPaid(), "0")) {
                    AnalyticsLogger analytics = null;
                    if (!AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017627)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017636)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017628))) {
                        analytics = new AnalyticsLogger(Appx.instance);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());
                    if (analytics != null) {
                        analytics.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                    }
                    handler.listener.viewCourseDetails(course);
                } else {
                    handler.listener.buyCourse(course);
                }
                break;
            case 28:
                ((NoteCategoryAdapter) target).hostActivity.openNoteCategory((NoteCategoryModel) payload);
                break;
            // Reached by any actionType outside 0 to 28. Opens PdfViewerActivity with the note's
            // title and its demo PDF url.
            default: {
                PdfNotesAdapter adapter = (PdfNotesAdapter) target;
                PDFNotesDynamicListDataModel item = (PDFNotesDynamicListDataModel) payload;
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("url", item.getDemoPdf());
                adapter.context.startActivity(intent);
                break;
            }
        }
    }

    /**
     * The parameter order (target, payload, actionType) differs from the field order. A caller
     * that swaps target and payload makes the chosen branch's casts fail at click time, not at
     * construction.
     */
    public b_2(Object target, Object payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }
}
