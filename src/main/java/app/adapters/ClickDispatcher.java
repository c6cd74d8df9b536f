/*
 * Routes clicks from list rows, bottom sheets and dialogs through one View.OnClickListener, where
 * the integer kind set at construction picks the action. The constructor stores kind with two
 * untyped references, target and payload, and onClick casts them to whatever adapter, view holder,
 * fragment, dialog or model the chosen case expects. A pair that does not match its kind therefore
 * fails with a ClassCastException only when the view is clicked. Most cases build an Intent to a
 * viewer or player screen; some first check free, purchase or result flags, and the purchase cases
 * store serialized data in SharedPreferences before starting payment.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AdapterFolderCourseChatModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.SocialLinksType;
import com.appx.core.model.StockTrackerDataModel;
import com.appx.core.model.StudyMaterialUniqueCategoryData;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.ZoomRecordModel;
import com.appx.core.utils.CustomIncomingMessageViewHolder;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import app.ui.AudioFilePickerFragment;
import app.ui.CourseDetailFragment2;
import app.ui.CourseDetailFragment3;
import app.ui.FolderCoursesFragment;
import app.ui.QuizResultFragment;
import app.ui.QuizTestSeriesFragment;
import app.ui.TestSeriesFragment3;
import app.ui.TestSeriesFragment4;
import app.ui.TestSeriesFragment5;
import app.ui.VideoCourseDetailFragment;
import app.ui.binding.PaymentSheetHolder;
import app.ui.binding.RelativeItemHolder;
import app.notification.PlayBillingHelper;
import app.logging.Logger;
import app.form.AppUtils;
import s2.o_2;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * Shared click listener; {@code kind} selects which item or dialog action runs.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 27 have their own cases and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int kind;
    /**
     * The first object a case casts; its role varies by kind, for example an adapter in kind 4,
     * the model in kinds 6, 22 to 24 and 27, and the dialog in kind 18.
     */
    public final Object target;
    /**
     * The second object a case casts, such as the clicked row's model, the dialog to dismiss, or
     * the fragment when target already holds the model.
     */
    public final Object payload;

    /**
     * Stores the three values as given with no checks; onClick changes no field of this listener,
     * so the same instance handles repeated clicks the same way.
     */
    public ClickDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts target and payload before doing anything else, so the constructor
        // arguments must match the kind or a ClassCastException is thrown here.
        switch (kind) {
            case 0: {
                RecordsAdapter.TestViewHolder holder = (RecordsAdapter.TestViewHolder) target;
                AllRecordModel item = (AllRecordModel) payload;
                // The flag is set on the host reached through the holder's adapter, keyed by the
                // record's quiz title id, with the value true.
                holder.adapter.host.setPlaybackFlag(item.getQuizTitleId(), true);
                break;
            }
            case 1: {
                TopicAdapter adapter = (TopicAdapter) target;
                AllTopicModel item = (AllTopicModel) payload;
                // The adapter's listener must be a PaidCourseTopicActivity; the clicked topic id
                // is saved on it before getAllConcepts runs, which receives the activity's own
                // course and subject ids and the activity itself as its last argument.
                PaidCourseTopicActivity activity = (PaidCourseTopicActivity) adapter.listener;
                String topicId = item.getTopicid();
                activity.topicId = topicId;
                activity.viewModel.getAllConcepts(activity.courseId, activity.subjectId, topicId, activity);
                break;
            }
            case 2: {
                StudyAdapter3.StudyItemViewHolder holder = (StudyAdapter3.StudyItemViewHolder) target;
                StudyModel item = (StudyModel) payload;
                Context activity = holder.adapter.context;
                // Opens the row's demo PDF under the row title in the PDF viewer, started from the
                // adapter's context.
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("url", item.getDemoPdf());
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 3: {
                StudyAdapter3.VideoViewHolder holder = (StudyAdapter3.VideoViewHolder) target;
                StudyModel item = (StudyModel) payload;
                // A free status that parses to 1 ends the case with nothing opened; a status that
                // is not a number makes parseInt throw NumberFormatException before any
                // navigation.
                if (Integer.parseInt(item.getFreeStatus()) == 1) {
                    break;
                }
                Context activity = holder.adapter.context;
                // Only a StudyMaterialActivity host handles paid items, and with any other context
                // the click does nothing; the id is parsed to int, so a non-numeric id throws.
                if (activity instanceof StudyMaterialActivity) {
                    ((StudyMaterialActivity) activity).onPaidStudyItemClick(Integer.parseInt(item.getId()), item.getTitle(), item);
                    break;
                } else {
                    break;
                }
            }
            case 4: {
                TestPdfAdapter adapter = (TestPdfAdapter) target;
                TestPdfModel item = (TestPdfModel) payload;
                Context activity = adapter.context;
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("title", item.getTitle());
                // The row's own save flag travels to the viewer with the URL and title, unlike
                // kind 2, which sends no save flag.
                intent.putExtra("save_flag", item.getSaveFlag());
                intent.putExtra("url", item.getPdfUrl());
                adapter.context.startActivity(intent);
                break;
            }
            case 5: {
                QuizTestSeriesAdapter adapter = (QuizTestSeriesAdapter) target;
                QuizTestSeriesDataModel item = (QuizTestSeriesDataModel) payload;
                ((QuizTestSeriesFragment) adapter.listener).showPurchaseSheet(item);
                break;
            }
            case 6: {
                SocialLinksModel item = (SocialLinksModel) target;
                RelativeItemHolder holder = (RelativeItemHolder) payload;
                // The link's type is compared with each SocialLinksType value in turn: email,
                // phone, WhatsApp, Telegram; any unmatched type falls to a plain VIEW of the URL.
                String type = item.getType();
                if (o_2.e(type, SocialLinksType.EMAIL.getType())) {
                    // startActivity throws when no app handles the mailto URI, and that failure is
                    // turned into a short toast instead.
                    try {
                        Uri parse = Uri.parse("mailto:" + item.getUrl());
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        holder.getRelativeLayout().getContext().startActivity(intent);
                    } catch (Exception ex) {
                        Toast.makeText(holder.getRelativeLayout().getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (o_2.e(type, SocialLinksType.PHONE.getType())) {
                    // ACTION_DIAL only fills the dialer with the number from the link; it does not
                    // place the call and needs no call permission.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse(android.support.v4.media.b_2.l("tel:").append(item.getUrl()).toString()));
                    holder.getRelativeLayout().getContext().startActivity(intent);
                } else if (o_2.e(type, SocialLinksType.WHATSAPP.getType())) {
                    Context context = holder.getRelativeLayout().getContext();
                    String url = item.getUrl();
                    // A value containing https is treated as a ready link and opened as is;
                    // anything else is treated as a phone number and wrapped into a send link.
                    if (url.contains("https")) {
                        Uri uri = Uri.parse(url);
                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } else {
                        try {
                            PackageManager pm = context.getPackageManager();
                            Intent intent = new Intent("android.intent.action.VIEW");
                            StringBuilder sb = new StringBuilder();
                            sb.append("https://api.whatsapp.com/send?phone=");
                            // The +91 prefix is added unless the value already contains it
                            // anywhere, e.g. 12345 becomes +9112345 while +9112345 stays
                            // unchanged.
                            sb.append(url.contains("+91") ? url : "+91" + url);
                            String whatsAppUrl = sb.toString();
                            // Pinning the package limits resolution to that one app, so
                            // resolveActivity returns null when it is not installed and the toast
                            // is shown instead of starting anything.
                            intent.setPackage("com.whatsapp");
                            intent.setData(Uri.parse(whatsAppUrl));
                            if (intent.resolveActivity(pm) != null) {
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, context.getResources().getString(2132018086), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            Logger.debug(ex.toString());
                            Toast.makeText(context, context.getResources().getString(2132018086), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (o_2.e(type, SocialLinksType.TELEGRAM.getType())) {
                    AppUtils.openTelegram(item.getUrl(), holder.getRelativeLayout().getContext());
                } else {
                    // Fallback for every other link type: the system chooses which app views the
                    // URL.
                    Context context = holder.getRelativeLayout().getContext();
                    Uri uri = Uri.parse(item.getUrl());
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                break;
            }
            case 7: {
                LiveVideoAdapter.LiveVideoViewHolder holder = (LiveVideoAdapter.LiveVideoViewHolder) target;
                LiveVideoModel item = (LiveVideoModel) payload;
                // The viewer gets the live video's getPdfLink2 value as url, plus its title and
                // save flag; the context is read again from the adapter right before starting.
                Context context = holder.adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", item.getPdfLink2());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("save_flag", item.getSaveFlag());
                context = holder.adapter.context;
                context.startActivity(intent);
                break;
            }
            case 8: {
                StockTrackerAdapter adapter = (StockTrackerAdapter) target;
                StockTrackerDataModel item = (StockTrackerDataModel) payload;
                o_2.m(adapter, "this$0");
                StockTrackerAdapter.StockTrackerListener stockTrackerListener = adapter.listener;
                o_2.l(item, "item");
                // What the click does for a stock row is left entirely to the adapter's listener,
                // which receives the row item.
                stockTrackerListener.onItemClick(item);
                break;
            }
            case 9: {
                StudyMaterialCategoryAdapter adapter = (StudyMaterialCategoryAdapter) target;
                StudyMaterialUniqueCategoryData item = (StudyMaterialUniqueCategoryData) payload;
                o_2.m(adapter, "this$0");
                o_2.m(item, "$single");
                // Opening the category is delegated to the adapter's own openCategory with the
                // clicked category data.
                adapter.openCategory(item);
                break;
            }
            case 10: {
                InstructorListAdapter adapter = (InstructorListAdapter) target;
                InstructorDataItem item = (InstructorDataItem) payload;
                // The adapter's context must be a TeachersActivity; the detail screen receives
                // only the teacher id, under the teacher_id extra.
                TeachersActivity teachersActivity = (TeachersActivity) adapter.context;
                String id = item.getId();
                Objects.requireNonNull(teachersActivity);
                Intent intent = new Intent(teachersActivity, TeacherDetailsActivity.class);
                intent.putExtra("teacher_id", id);
                teachersActivity.startActivity(intent);
                break;
            }
            case 11: {
                TestSeriesAdapter adapter = (TestSeriesAdapter) target;
                TestSeriesModel item = (TestSeriesModel) payload;
                // All handling for this kind lives in the adapter's handleItemClick; the listener
                // only forwards the row model.
                adapter.handleItemClick(item);
                break;
            }
            case 12: {
                TestSeriesSubjectiveAdapter adapter = (TestSeriesSubjectiveAdapter) target;
                TestSubjectiveModel item = (TestSubjectiveModel) payload;
                // A paid test (free flag "0") is blocked only when the adapter's purchase flag is
                // exactly "0"; a null purchase flag lets it open, as does any free flag other than
                // "0", null included.
                if ("0".equals(item.getFreeFlag())) {
                    String str = adapter.purchaseFlag;
                    if (str != null && str.equals("0")) {
                        Toast.makeText(adapter.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                adapter.listener.openSubjectiveTest(item);
                break;
            }
            case 13: {
                TestTitleAdapter adapter = (TestTitleAdapter) target;
                TestTitleModel item = (TestTitleModel) payload;
                com.paytm.pgsdk.e.q1();
                // Stricter than kind 12: a null access code also blocks, so a paid PDF opens only
                // with a present access code other than "0". E.g. free flag "0" with code "1"
                // opens, with null it shows the toast.
                if ("0".equals(item.getFreeFlag())) {
                    String accessCode = adapter.accessCode;
                    if (accessCode == null || "0".equals(accessCode)) {
                        Toast.makeText(adapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                Logger.debug(item.toString());
                Context context = adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("save_flag", item.getSaveFlag());
                intent.putExtra("url", item.getPdfUrl());
                adapter.context.startActivity(intent);
                break;
            }
            case 14: {
                LiveVideoAdapter2.LiveVideoHolder holder = (LiveVideoAdapter2.LiveVideoHolder) target;
                LiveVideoModel item = (LiveVideoModel) payload;
                // Builds the same intent as kind 7, but from this adapter's activity field rather
                // than a context.
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("url", item.getPdfLink2());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("save_flag", item.getSaveFlag());
                activity = holder.adapter.activity;
                activity.startActivity(intent);
                break;
            }
            case 15: {
                RefreshFragment fragment = (RefreshFragment) target;
                ZoomRecordModel item = (ZoomRecordModel) payload;
                String zoomLink = item.getZoomlink();
                // The recorded link goes into a generic VIEW intent started from the fragment's
                // activity, so the system picks the app that opens it.
                Uri uri = Uri.parse(zoomLink);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                fragment.activity.startActivity(intent);
                break;
            }
            case 16: {
                CourseDetailFragment3 fragment = (CourseDetailFragment3) target;
                CourseModel courseModel = (CourseModel) payload;
                // The course is serialized into COURSE_INSTALLMENT_MODEL before the screen starts;
                // the intent carries no extras, so this stored string is the only course data this
                // step hands over. apply updates the in-memory preferences at once and writes to
                // disk in the background.
                fragment.prefs.edit()
                        .putString("COURSE_INSTALLMENT_MODEL", new gf.j_2().h(courseModel))
                        .apply();
                androidx.fragment.app.FragmentActivity activity = fragment.activity;
                fragment.startActivity(new Intent(activity, CourseInstallmentActivity.class));
                break;
            }
            case 17: {
                CourseDetailFragment3 fragment = (CourseDetailFragment3) target;
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) payload;
                // Resets bookSelected to 0 and dismisses the sheet before handlePurchase runs, so
                // handlePurchase sees 0 in that field.
                fragment.bookSelected = 0;
                dialog.dismiss();
                fragment.handlePurchase();
                break;
            }
            case 18: {
                androidx.activity.result.ActivityResultLauncher<String> launcher;
                Dialog dialog = (Dialog) target;
                AudioFilePickerFragment fragment = (AudioFilePickerFragment) payload;
                o_2.m(dialog, "$dialog");
                o_2.m(fragment, "this$0");
                dialog.dismiss();
                // Without camera permission this click only launches the permission request and
                // goes no further; the capture path runs only when permission is already held.
                if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    launcher = fragment.cameraPermission;
                    // If the permission launcher was never assigned, the branch cannot go on: it
                    // ends with throw null, which raises a NullPointerException.
                    if (launcher == null) {
                        o_2.u("cameraPermission");
                        throw null;
                    }
                    launcher.launch("android.permission.CAMERA");
                } else {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // The intent is kept only when some app can handle IMAGE_CAPTURE; otherwise
                    // the capture is skipped without any message.
                    intent = intent.resolveActivity(fragment.context.getPackageManager()) != null ? intent : null;
                    if (intent != null) {
                        File imageFile = null;
                        try {
                            imageFile = AppUtils.createTempImageFile(fragment.context);
                        } catch (IOException e) {
                            // no image file; the capture is skipped
                            Log.e("ClickDispatcher", "Could not create temp image file", e);
                            Toast.makeText(fragment.context, "Could not create image file", Toast.LENGTH_SHORT).show();
                        }
                        // A failed file creation leaves imageFile null, so nothing is launched; on
                        // success the path is stored on the fragment before the camera starts, so
                        // it is set by the time the result arrives.
                        if (imageFile != null) {
                            String absolutePath = imageFile.getAbsolutePath();
                            o_2.l(absolutePath, "it.absolutePath");
                            fragment.imagePath = absolutePath;
                            Context applicationContext = fragment.context.getApplicationContext();
                            // The authority is the app package name plus .provider; it must match
                            // a FileProvider declared in the manifest, or getUriForFile throws
                            // IllegalArgumentException.
                            Uri uriForFile = FileProvider.getUriForFile(fragment.context, applicationContext.getPackageName() + ".provider", imageFile);
                            o_2.l(uriForFile, "getUriForFile(\n         \u2026                        )");
                            androidx.activity.result.ActivityResultLauncher<Uri> pictureLauncher = fragment.takePicture;
                            if (pictureLauncher == null) {
                                o_2.u("takePicture");
                                throw null;
                            }
                            // The camera app gets the content URI and writes the full-size image
                            // into the temp file rather than returning a thumbnail.
                            pictureLauncher.launch(uriForFile);
                        }
                    }
                }
                break;
            }
            case 19: {
                FolderCoursesFragment fragment = (FolderCoursesFragment) target;
                CourseModel courseModel = (CourseModel) payload;
                o_2.m(fragment, "this$0");
                o_2.m(courseModel, "$courseModel");
                // The up-sell dialog must already exist; it is dismissed only if it is showing,
                // and the payment flow continues either way.
                Dialog dialog = fragment.upSellDialog;
                if (dialog == null) {
                    o_2.u("upSellDialog");
                    throw null;
                } else if (dialog.isShowing()) {
                    androidx.appcompat.app.AppCompatDialog alertDialog = fragment.upSellDialog;
                    if (alertDialog == null) {
                        o_2.u("upSellDialog");
                        throw null;
                    } else {
                        alertDialog.dismiss();
                    }
                }
                SharedPreferences prefs = fragment.appPreferences;

                SharedPreferences.Editor editor = prefs.edit();

                gf.j_2 jsonParser = new gf.j_2();

                // The selected up-sell items must have been initialised; even an empty map is
                // serialized and stored, replacing any earlier value.
                ArrayMap upSellItems = fragment.upSellSelectedItems;
                if (upSellItems == null) {
                    o_2.u("upSellSelectedItems");
                    throw null;
                }

                String json = jsonParser.h(upSellItems);

                // apply makes the new COURSE_UPSELL_ITEMS value visible to in-process readers at
                // once, so startPayment and anything it opens can read it right away.
                editor.putString("COURSE_UPSELL_ITEMS", json).apply();

                fragment.startPayment(courseModel);
                break;
            }
            case 20: {
                // Same sequence as kind 19 but for CourseDetailFragment2: dismiss the up-sell
                // dialog if showing, store the selected items, then call openPaymentSheet instead
                // of startPayment.
                CourseDetailFragment2 caller = (CourseDetailFragment2) target;
                CourseModel courseModel = (CourseModel) payload;
                o_2.m(caller, "this$0");
                o_2.m(courseModel, "$courseModel");
                Dialog dialog = caller.upSellDialog;
                if (dialog == null) {
                    o_2.u("upSellDialog");
                    throw null;
                } else if (dialog.isShowing()) {
                    androidx.appcompat.app.AppCompatDialog alertDialog = caller.upSellDialog;
                    if (alertDialog == null) {
                        o_2.u("upSellDialog");
                        throw null;
                    } else {
                        alertDialog.dismiss();
                    }
                }
                SharedPreferences prefs = caller.appPreferences;

                SharedPreferences.Editor editor = prefs.edit();

                gf.j_2 jsonParser = new gf.j_2();

                ArrayMap upSellItems = caller.upSellSelectedItems;
                if (upSellItems == null) {
                    o_2.u("upSellSelectedItems");
                    throw null;
                }

                String json = jsonParser.h(upSellItems);

                editor.putString("COURSE_UPSELL_ITEMS", json).apply();

                caller.openPaymentSheet(courseModel);
                break;
            }
            case 21: {
                QuizResultFragment fragment = (QuizResultFragment) target;
                PopUpModel model = (PopUpModel) payload;
                // The popup dialog is closed first, whatever its type, so it is gone even when no
                // screen opens.
                fragment.dialog.dismiss();
                // typeFlag picks the screen: 1 SliderCourseActivity with id and url, 2
                // SliderTestSeriesActivity with id only, 3 YoutubePlayer2Activity with title and
                // url marked as slider, 4 CourseActivity with no extras. Any other number only
                // closes the dialog, and a non-numeric flag throws after the dismiss.
                switch (Integer.parseInt(model.getTypeFlag())) {
                    case 1:
                        androidx.fragment.app.FragmentActivity activity3 = fragment.activity;
                        Intent newIntent3 = new Intent(activity3, SliderCourseActivity.class);
                        newIntent3.putExtra("type", model.getTypeFlag());
                        newIntent3.putExtra("id", model.getId());
                        newIntent3.putExtra("url", model.getUrl());
                        newIntent3.putExtra("is_notification", false);
                        fragment.startActivity(newIntent3);
                        break;
                    case 2:
                        androidx.fragment.app.FragmentActivity activity2 = fragment.activity;
                        Intent newIntent2 = new Intent(activity2, SliderTestSeriesActivity.class);
                        newIntent2.putExtra("type", model.getTypeFlag());
                        newIntent2.putExtra("id", model.getId());
                        newIntent2.putExtra("is_notification", false);
                        fragment.startActivity(newIntent2);
                        break;
                    case 3:
                        androidx.fragment.app.FragmentActivity activity1 = fragment.activity;
                        Intent newIntent1 = new Intent(activity1, YoutubePlayer2Activity.class);
                        newIntent1.putExtra("title", model.getTitle());
                        newIntent1.putExtra("url", model.getUrl());
                        newIntent1.putExtra("is_notification", false);
                        newIntent1.putExtra("is_slider", true);
                        fragment.startActivity(newIntent1);
                        break;
                    case 4:
                        androidx.fragment.app.FragmentActivity activity4 = fragment.activity;
                        Intent newIntent4 = new Intent(activity4, CourseActivity.class);
                        fragment.startActivity(newIntent4);
                        break;
                }
                break;
            }
            case 22: {
                TestSeriesFragment3 fragment = (TestSeriesFragment3) payload;
                TestTitleModel testTitleModel = (TestTitleModel) target;
                o_2.m(testTitleModel, "$testTitleModel");
                o_2.m(fragment, "this$0");
                // The attempt is fetched only when showResult equals "1"; any other value, null
                // included, shows a resource-string toast instead.
                if (o_2.e("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                    if (testSeriesViewModel == null) {
                        o_2.u("testSeriesViewModel");
                        throw null;
                    }
                    testSeriesViewModel.getTestAttempt(fragment, testTitleModel);
                } else {
                    Toast.makeText(fragment.context, fragment.requireActivity().getResources().getString(2132018387), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 23: {
                // Kinds 22 to 24 run the same check on three fragments; here the view model comes
                // from the field named viewModel, not testSeriesViewModel.
                TestSeriesFragment4 fragment = (TestSeriesFragment4) payload;
                TestTitleModel model = (TestTitleModel) target;
                o_2.m(model, "$testTitleModel");
                o_2.m(fragment, "this$0");
                if (o_2.e("1", model.getShowResult())) {
                    TestSeriesViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        viewModel.getTestAttempt(fragment, model);
                    } else {
                        o_2.u("testSeriesViewModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(fragment.context, fragment.requireActivity().getResources().getString(2132018387), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 24: {
                // Third copy of the showResult check, this time for QuizTestSeriesFragment.
                QuizTestSeriesFragment fragment = (QuizTestSeriesFragment) payload;
                TestTitleModel testTitleModel = (TestTitleModel) target;
                o_2.m(testTitleModel, "$testTitleModel");
                o_2.m(fragment, "this$0");
                if (o_2.e("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                    if (testSeriesViewModel == null) {
                        o_2.u("testSeriesViewModel");
                        throw null;
                    }
                    testSeriesViewModel.getTestAttempt(fragment, testTitleModel);
                } else {
                    Toast.makeText(fragment.context, fragment.requireActivity().getResources().getString(2132018387), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 25: {
                VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) target;
                CourseModel courseModel = (CourseModel) payload;
                o_2.m(fragment, "this$0");
                o_2.m(courseModel, "$courseModel");
                // A purchase notification of type Course is built from the course name, id,
                // thumbnail and test-series id and passed to saveAndNotifyPurchase before either
                // purchase path starts.
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                String courseName = courseModel.getCourseName();
                o_2.l(courseName, "courseModel.courseName");
                String id = courseModel.getId();
                o_2.l(id, "courseModel.id");
                String courseThumbnail = courseModel.getCourseThumbnail();
                o_2.l(courseThumbnail, "courseModel.courseThumbnail");
                String test_series_id = courseModel.getTest_series_id();
                o_2.l(test_series_id, "courseModel.test_series_id");
                PurchaseType purchaseType = PurchaseType.Course;
                AppUtils.saveAndNotifyPurchase(activity, new PurchaseNotificationModel(courseName, id, courseThumbnail, test_series_id, purchaseType));
                // With an empty plan list startPurchase receives "-1"; otherwise the pricing plans
                // are shown so the user can pick one.
                if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
                    fragment.startPurchase("-1");
                } else {
                    fragment.showPricingPlans();
                }
                break;
            }
            case 26: {
                PaymentSheetHolder holder = (PaymentSheetHolder) target;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) payload;
                o_2.m(holder, "this$0");
                o_2.m(bottomSheetDialog, "$bottomSheetDialog");
                // The holder's extra must be a PlayBillingHelper; it is disconnected before the
                // sheet is dismissed.
                PlayBillingHelper helper = (PlayBillingHelper) holder.extra;
                helper.disconnect();
                bottomSheetDialog.dismiss();
                break;
            }
            case 27: {
                AdapterFolderCourseChatModel message = (AdapterFolderCourseChatModel) target;
                CustomIncomingMessageViewHolder holder = (CustomIncomingMessageViewHolder) payload;
                o_2.m(message, "$message");
                o_2.m(holder, "this$0");
                // A message missing either its type or its URL is ignored.
                if (!AppUtils.isNullOrEmpty(message.getType()) && !AppUtils.isNullOrEmpty(message.getUrl())) {
                    // When the type is video or audio (as tested by uk.j_2.L), the media player
                    // gets the URL and user comment in one CustomExoPlayerBundle; pdf opens the
                    // viewer with the comment as title; any other type does nothing.
                    if (uk.j_2.L(message.getType(), "video") || uk.j_2.L(message.getType(), "audio")) {
                        Context context = holder.itemView.getContext();
                        Intent intent = new Intent(context, CustomExoPlayerActivity.class);
                        String url = message.getUrl();
                        o_2.i(url);
                        String userComment = message.getUserComment();
                        intent.putExtra("model", new CustomExoPlayerBundle(url, userComment));
                        holder.itemView.getContext().startActivity(intent);
                    } else if (uk.j_2.L(message.getType(), "pdf")) {
                        Context context = holder.itemView.getContext();
                        Intent intent = new Intent(context, PdfViewerActivity.class);
                        String url = message.getUrl();
                        o_2.i(url);
                        intent.putExtra("url", url);
                        intent.putExtra("title", message.getUserComment());
                        holder.itemView.getContext().startActivity(intent);
                    }
                }
                break;
            }
            default: {
                // Any kind outside 0 to 27 lands here; it casts the adapter and holder and reads
                // the holder's message as an IMessage without starting any screen.
                MessagesListAdapter adapter = (MessagesListAdapter) target;
                MessagesListAdapter.b_2 holder = (MessagesListAdapter.b_2) payload;
                Objects.requireNonNull(adapter);
                IMessage message = (IMessage) holder.a;
                break;
            }
        }
    }
}
