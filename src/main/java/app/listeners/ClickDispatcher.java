/*
 * Routes a view click to one of many handlers, chosen by the integer kind fixed when the listener
 * is built. Each instance pairs a target (an activity, adapter, view holder or callback) with an
 * item (a model, dialog or input field), and onClick casts both to the types its case expects
 * before acting. Most cases do one of three things: start an activity with extras copied from the
 * item, forward the item to a listener on the target, or start a payment flow (a direct payment
 * call, a saved upsell list, or a freshly built bottom sheet). Kinds 0 to 28 each have their own
 * case, and any other value falls through to the default case. The listener's fields are final,
 * and any state a click changes lives on the target objects.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.AudioModel;
import com.appx.core.model.ComboModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.OfflineCenterModel;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TileType;
import com.appx.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapters.AudioAdapter;
import app.adapters.ComboAdapter;
import app.adapters.ContentAdapter;
import app.adapters.CourseAdapter2;
import app.adapters.DoubtCommentAdapter;
import app.adapters.DownloadAdapter;
import app.adapters.DownloadAdapter2;
import app.adapters.FeedAdapter;
import app.adapters.FreeClassAdapter;
import app.adapters.InstructorAdapter2;
import app.adapters.LiveDateAdapter;
import app.adapters.LiveVideoAdapter3;
import app.adapters.MainLiveClassAdapter;
import app.adapters.OfflineCenterAdapter;
import app.adapters.OfflineCenterCourseAdapter;
import app.adapters.PdfNotesAdapter;
import app.adapters.PurchaseAdapter;
import app.adapters.RecordsAdapter;
import app.adapters.SliderAdapter;
import app.adapters.StudyAdapter;
import app.adapters.YoutubeClassAdapter;
import android.app.Dialog;
import app.callback.FeedView;
import app.form.AppUtils;
import app.json.JsonParser;
import app.logging.Logger;
import app.runtime.KotlinIntrinsics;
import app.text.StringHelper;
import app.ui.CourseFragment;
import app.ui.FreeClassesFragment;
import app.ui.binding.PostItemBinding;

import java.util.Objects;

/**
 * One listener class serves many click sites. The caller must pass a target and an item whose
 * runtime types match the case picked by kind; otherwise the casts in onClick throw
 * ClassCastException, but only when the view is actually clicked.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the case in onClick. Values 0 to 28 map to named cases, and every other value,
     * negative ones included, runs the default RecordsAdapter.TestViewHolder case.
     */
    public final int kind;
    /**
     * The object that owns the click. It is cast per case to an activity, adapter, view holder or
     * FeedView.
     */
    public final Object target;
    /**
     * The data bound to the clicked view, cast per case to a model, a BottomSheetDialog, an
     * EditText or a download item.
     */
    public final Object item;

    /**
     * The argument order (target, item, kind) differs from the field order. Nothing is checked
     * here, so a wrong pairing only shows up as a cast failure on click.
     */
    public ClickDispatcher(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    /**
     * The clicked view argument is never read; every case works only from target and item.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: { // BookOrderDetailActivity
                BookOrderDetailActivity activity = (BookOrderDetailActivity) target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) item;
                int flag = BookOrderDetailActivity.ORDER_FLAG;
                // checkNotNullParameter rejects a null activity or dialog first, using the given
                // name in its message, before the property access below.
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                KotlinIntrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // playBillingHelper is not initialized, so this click always fails
                KotlinIntrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
            }
            // Same flow as kind 2, but for CategorizedCourseActivity; keep the two cases in step
            // if the upsell or payment arguments change.
            case 1: { // CategorizedCourseActivity
                CategorizedCourseActivity activity = (CategorizedCourseActivity) target;
                CourseModel course = (CourseModel) item;
                // The upsell dialog is dismissed only if it is showing, so clicking again after it
                // has closed does no harm.
                if (activity.upsellDialog.isShowing()) {
                    activity.upsellDialog.dismiss();
                }
                // The chosen upsell items are serialised to JSON under COURSE_UPSELL_ITEMS before
                // payment starts. apply() writes asynchronously and does not block the click.
                activity.prefs.edit().putString("COURSE_UPSELL_ITEMS", new JsonParser().toJson(activity.upsellItems)).apply();
                // Integer.parseInt throws NumberFormatException for a non-numeric course id, and
                // then no payment starts. The amount comes from AppUtils.sumPriceWithAddOns over
                // the course and the same upsell list that was just saved.
                activity.startPayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(),
                        AppUtils.sumPriceWithAddOns(course, activity.upsellItems), activity, 0, 0,
                        new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
                return;
            }
            // Mirrors kind 1 line for line, with CourseActivity as the host.
            case 2: { // CourseActivity
                CourseActivity activity = (CourseActivity) target;
                CourseModel course = (CourseModel) item;
                if (activity.upsellDialog.isShowing()) {
                    activity.upsellDialog.dismiss();
                }
                activity.prefs.edit().putString("COURSE_UPSELL_ITEMS", new JsonParser().toJson(activity.upsellItems)).apply();
                activity.startPayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(),
                        AppUtils.sumPriceWithAddOns(course, activity.upsellItems), activity, 0, 0,
                        new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
                return;
            }
            case 3: { // NewCartActivity
                NewCartActivity activity = (NewCartActivity) target;
                CustomOrderModel orderModel = (CustomOrderModel) item;
                int flag = NewCartActivity.REQUEST_FLAG;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                KotlinIntrinsics.checkNotNullParameter(orderModel, "$orderModel");
                // paymentDialog must already exist. When it is null, the code skips straight to
                // the uninitialised-property exception below without starting a payment.
                Dialog alertDialog2 = activity.paymentDialog;
                if (alertDialog2 != null) {
                    alertDialog2.dismiss();
                    BharatXViewModel model = activity.bharatXViewModel;
                    // The order price text is run through StringHelper.removeSubstring with "EMI -
                    // " and an empty replacement, and then paymentViewModel.getTransactionPrice
                    // turns it into the amount string.
                    String transactionPrice = activity.paymentViewModel.getTransactionPrice(StringHelper.removeSubstring(orderModel.getPrice(), "EMI - ", ""));
                    KotlinIntrinsics.checkNotNullExpressionValue(transactionPrice, "paymentViewModel.getTran\u2026      )\n                )");
                    // Long.parseLong accepts only whole numbers, so a transaction price of "1200"
                    // becomes 1200 while "1200.50" throws NumberFormatException after the dialog
                    // has already been dismissed.
                    long parseLong = Long.parseLong(transactionPrice);
                    int itemType = orderModel.getItemType();
                    int itemId = orderModel.getItemId();
                    PostItemBinding postItemBinding = activity.paymentsBinding;
                    // The last argument to initiatePayment is the current text of
                    // paymentsBinding.searchField; if the binding is null, the payment is not
                    // started and the exception below is raised instead.
                    if (postItemBinding != null) {
                        model.initiatePayment(activity, parseLong, itemType, itemId, postItemBinding.searchField.getText().toString());
                        return;
                    }
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                throw null;
            }
            case 4: { // TeacherDetailsActivity
                TeacherDetailsActivity activity = (TeacherDetailsActivity) target;
                EditText phoneInput = (EditText) item;
                int phoneFlag = TeacherDetailsActivity.PHONE_FLAG;
                // requireNonNull throws NullPointerException on a null activity before the input
                // is read.
                Objects.requireNonNull(activity);
                // The empty check must come first so that blank input gets its own message. The
                // request dialog is dismissed only on the success branch, so both error toasts
                // leave it open for another try.
                if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(activity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (androidx.appcompat.widget.a_2.b(phoneInput) == 10) {
                    Toast.makeText(activity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    activity.requestDialog.dismiss();
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 5: { // AudioAdapter
                AudioAdapter adapter = (AudioAdapter) target;
                AudioModel audio = (AudioModel) item;
                Objects.requireNonNull(adapter);
                // The audio's id, title and decrypted download link are wrapped in an
                // AllRecordModel and handed to the listener before StreamingActivity starts. The
                // intent itself carries no extras.
                AllRecordModel model = new AllRecordModel(audio.getId(), audio.getTitle(), audio.getDecryptedDownloadLink());
                adapter.listener.onRecordSelected(model);
                // Debug log of the selected audio id only; it has no effect on the flow.
                Logger.debug("Hi : " + audio.getId());
                adapter.activity.startActivity(new Intent(adapter.activity, StreamingActivity.class));
                return;
            }
            case 6: { // StudyAdapter
                StudyAdapter adapter = (StudyAdapter) target;
                StudyModel study = (StudyModel) item;
                Objects.requireNonNull(adapter);
                // Opens the study item's demo PDF, passing the title and the link under the
                // "title" and "url" extras.
                Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
                intent.putExtra("title", study.getTitle());
                intent.putExtra("url", study.getDemoPdf());
                adapter.activity.startActivity(intent);
                return;
            }
            case 7: { // ComboAdapter
                ComboAdapter adapter = (ComboAdapter) target;
                ComboModel combo = (ComboModel) item;
                // The path depends on the runtime type of the adapter's activity. CourseActivity
                // pays directly, MainActivity shows a payment bottom sheet, and any other host
                // ignores the click.
                Activity context = adapter.activity;
                if (context instanceof CourseActivity) {
                    CourseActivity activity = (CourseActivity) context;
                    int parseInt2 = Integer.parseInt(combo.getId());
                    String price2 = combo.getPrice();
                    Activity activity2 = adapter.activity;
                    // The raw combo price is converted by priceCalculator.getTransactionPrice
                    // before callPaymentApi. The combo id must parse as an int, or
                    // NumberFormatException stops the payment.
                    activity.paymentApi.callPaymentApi(activity.paymentKey, parseInt2, activity.priceCalculator.getTransactionPrice(price2), activity2, 0, 0, 0);
                    return;
                } else if (context instanceof MainActivity) {
                    MainActivity activity3 = (MainActivity) context;
                    int parseInt3 = Integer.parseInt(combo.getId());
                    String price3 = combo.getPrice();
                    Activity activity4 = adapter.activity;
                    // The discount model is reset and paymentMode is set to 4 before the sheet is
                    // built, so the sheet's listeners see a clean discount state.
                    activity3.discountHelper.resetDiscountModel();
                    activity3.paymentMode = 4;
                    // A new BottomSheetDialog and binding are created on every click and replace
                    // the references held by MainActivity.
                    activity3.bottomSheet = new BottomSheetDialog(activity3);
                    PostItemBinding inflate = PostItemBinding.inflate(activity3.getLayoutInflater());
                    activity3.bottomSheetBinding = inflate;
                    activity3.bottomSheet.setContentView(inflate.getRootLayout());
                    activity3.bottomSheet.setCanceledOnTouchOutside(true);
                    ((LinearLayout) activity3.bottomSheet.findViewById(2131363413)).setOnClickListener(new PaymentClickListener3(activity3, parseInt3, price3, activity4));
                    // The title is shown only while discounts are enabled.
                    if (activity3.discountHelper.isDiscountEnabled()) {
                        activity3.bottomSheetBinding.titleView.setVisibility(View.VISIBLE);
                    } else {
                        activity3.bottomSheetBinding.titleView.setVisibility(View.GONE);
                    }
                    // The title and the option panel listeners are both built with 4, the same
                    // value just written to paymentMode.
                    activity3.bottomSheetBinding.titleView.setOnClickListener(new MainMenuClickListener(activity3, 4));
                    ((LinearLayout) activity3.bottomSheetBinding.optionPanel).setOnClickListener(new MainActivityCartClickListener(activity3, 4));
                    if (!activity3.bottomSheet.isShowing()) {
                        activity3.bottomSheet.show();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            case 8: { // LiveVideoAdapter3
                LiveVideoAdapter3 adapter = (LiveVideoAdapter3) target;
                LiveVideoModel video = (LiveVideoModel) item;
                Objects.requireNonNull(adapter);
                // There are three outcomes. When com.paytm.pgsdk.e.q1() is false the PDF opens
                // straight away; otherwise isFreeVideo decides between the purchase toast and
                // opening the PDF.
                if (!com.paytm.pgsdk.e.q1()) {
                    adapter.openPdf(video);
                } else if (adapter.isFreeVideo(video)) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.openPdf(video);
                }
                return;
            }
            case 9: { // DoubtCommentAdapter
                DoubtCommentAdapter adapter = (DoubtCommentAdapter) target;
                DoubtCommentDataModel comment = (DoubtCommentDataModel) item;
                // Both the adapter and the comment are checked for null before the comment id is
                // passed to onLinkSelected.
                KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(comment, "$item");
                adapter.listener.onLinkSelected(comment.getId());
                return;
            }
            case 10: { // FeedView
                FeedView feedView = (FeedView) target;
                FeedDataModel feed = (FeedDataModel) item;
                int itemType = FeedAdapter.FeedViewHolder.ITEM_TYPE;
                // The whole feed model goes to FeedView.openFeedItem, which decides what to show.
                feedView.openFeedItem(feed);
                return;
            }
            case 11: { // ContentAdapter
                ContentAdapter adapter = (ContentAdapter) target;
                AllRecordModel model = (AllRecordModel) item;
                KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(model, "$model");
                // Same rule as the default case: when isFreeItem is true only the purchase toast
                // shows; otherwise the quiz title id is passed to setPlaybackFlag with false.
                if (adapter.isFreeItem(model)) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.listener.setPlaybackFlag(model.getQuizTitleId(), false);
                }
                return;
            }
            case 12: { // FreeClassAdapter
                FreeClassAdapter adapter = (FreeClassAdapter) target;
                FreeClassModel freeClass = (FreeClassModel) item;
                Objects.requireNonNull(adapter);
                // The routing uses case-sensitive substring checks on the file link. A link
                // containing both vimeo.com and event opens in a rotating WebView, a vimeo.com
                // link without event is resolved through the fragment's vimeoViewModel, and
                // anything else goes to the YouTube player as a video id. A null link throws
                // NullPointerException here.
                if (freeClass.getFile_link().contains("vimeo.com")) {
                    if (freeClass.getFile_link().contains("event")) {
                        Intent intent2 = new Intent(adapter.activity, WebViewActivity.class);
                        intent2.putExtra("url", freeClass.getFile_link());
                        intent2.putExtra("is_notification", false);
                        intent2.putExtra("rotate", true);
                        adapter.activity.startActivity(intent2);
                    } else {
                        // adapter.listener must be a FreeClassesFragment, because the fragment
                        // itself is passed to fetchVideoLinks along with the class.
                        FreeClassesFragment freeClassesFragment = (FreeClassesFragment) adapter.listener;
                        freeClassesFragment.vimeoViewModel.fetchVideoLinks(freeClassesFragment, freeClass);
                    }
                } else {
                    Intent intent3 = new Intent(adapter.activity, YoutubePlayer2Activity.class);
                    intent3.putExtra("videoId", freeClass.getFile_link());
                    intent3.putExtra("title", freeClass.getTitle());
                    adapter.activity.startActivity(intent3);
                }
                return;
            }
            case 13: { // YoutubeClassAdapter
                YoutubeClassAdapter adapter = (YoutubeClassAdapter) target;
                AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel) item;
                Objects.requireNonNull(adapter);
                // The chat status is forwarded so the player can use it, and is_notification is
                // false because this launch comes from the list.
                Intent intent2 = new Intent(adapter.activity, YoutubePlayer2Activity.class);
                intent2.putExtra("videoId", model.getFile_link());
                intent2.putExtra("title", model.getTitle());
                intent2.putExtra("is_notification", false);
                intent2.putExtra("chat_status", model.getChatStatus());
                adapter.activity.startActivity(intent2);
                // The adapter's dialog is dismissed only after startActivity has been called, so
                // the launch request is already queued when the dialog closes.
                adapter.dialog.dismiss();
                return;
            }
            case 14: { // YoutubeClassAdapter.ClassViewHolder
                YoutubeClassAdapter.ClassViewHolder holder = (YoutubeClassAdapter.ClassViewHolder) target;
                AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel) item;
                // Delegates to the static YoutubeClassAdapter.openPdf with the holder's own
                // adapter.
                YoutubeClassAdapter.openPdf(holder.adapter, model);
                return;
            }
            case 15: { // YoutubeClassAdapter.HeaderViewHolder
                YoutubeClassAdapter.HeaderViewHolder holder = (YoutubeClassAdapter.HeaderViewHolder) target;
                AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel) item;
                int headerViewType = YoutubeClassAdapter.HeaderViewHolder.HEADER_VIEW_TYPE;
                Objects.requireNonNull(holder);
                // Header rows open the file link straight in PdfViewerActivity along with the
                // title and save flag, with no purchase check.
                Intent intent = new Intent(holder.adapter.activity, PdfViewerActivity.class);
                intent.putExtra("url", model.getFile_link());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSave_flag());
                holder.adapter.activity.startActivity(intent);
                return;
            }
            case 16: { // CourseAdapter2
                CourseAdapter2 adapter = (CourseAdapter2) target;
                CourseModel course = (CourseModel) item;
                Objects.requireNonNull(adapter);
                // "1".equals is null-safe, so a null isPaid falls through to the pricing checks.
                // An unpaid course with an empty pricing plan list opens pricing with the plan id
                // "-1", and one with plans opens the course detail.
                if ("1".equals(course.getIsPaid())) {
                    adapter.activity.openPaidCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
                } else if (AppUtils.isListEmpty(course.getPricingPlans())) {
                    adapter.activity.openCoursePricing(course, "-1");
                } else {
                    adapter.activity.openCourseDetail(course);
                }
                return;
            }
            // target must be a MainLiveClassAdapter; the live class model goes straight to
            // openPlayer.
            case 17: // MainLiveClassAdapter
                ((MainLiveClassAdapter) target).openPlayer((NavigationLiveClassDataModel) item);
                return;
            // target is cast to PdfNotesDynamicAdapter, so the caller must pass that type for this
            // kind.
            case 18: // PdfNotesAdapter
                ((app.adapters.PdfNotesDynamicAdapter) target).openPdf((PDFNotesDynamicDataModel) item);
                return;
            // Static helper call, with the adapter passed explicitly as the first argument.
            case 19: // InstructorAdapter2
                InstructorAdapter2.openInstructor((InstructorAdapter2) target, (InstructorDataItem) item);
                return;
            case 20: { // LiveDateAdapter
                LiveDateAdapter adapter = (LiveDateAdapter) target;
                LiveVideoModel video = (LiveVideoModel) item;
                Objects.requireNonNull(adapter);
                // Uses the adapter's context rather than an activity to open the live video's PDF
                // link with its title and save flag.
                Intent intent2 = new Intent(adapter.context, PdfViewerActivity.class);
                intent2.putExtra("url", video.getPdfLink());
                intent2.putExtra("title", video.getTitle());
                intent2.putExtra("save_flag", video.getSaveFlag());
                adapter.context.startActivity(intent2);
                return;
            }
            case 21: { // PurchaseAdapter
                PurchaseAdapter adapter = (PurchaseAdapter) target;
                PurchasedCourseModel purchased = (PurchasedCourseModel) item;
                Objects.requireNonNull(adapter);
                // Extension is offered only when extended validity parses above zero and its price
                // is not "-1" (ignoring case). For example, validity "30" with price "499" goes to
                // extension, while validity "0" opens the course. A non-numeric validity throws
                // NumberFormatException.
                if (Integer.parseInt(purchased.getExtendedValidity()) > 0 && !purchased.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                    // adapter.callback must be a CourseFragment attached to a MyPurchaseActivity,
                    // or the casts fail.
                    MyPurchaseActivity activity5 = (MyPurchaseActivity) ((CourseFragment) adapter.callback).getActivity();
                    int parseInt4 = Integer.parseInt(purchased.getId());
                    String courseName = purchased.getCourseName();
                    // The details model uses "0" as its first value and null as its second, plus
                    // the course thumbnail.
                    PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel("0", null, purchased.getCourseThumbnail());
                    Objects.requireNonNull(activity5);
                    // When com.paytm.pgsdk.e.X0() is true, the order and details are stored on
                    // orderHolder before PaymentFormActivity starts, so they must be set before
                    // the launch. Otherwise the bottom sheet path below runs.
                    if (com.paytm.pgsdk.e.X0()) {
                        // The order carries the parsed course id, a literal 1, and the extension
                        // price after discountHelper.getTransactionPrice; the remaining fields are
                        // "0" strings and the course name.
                        activity5.orderHolder.setCurrentOrderModel(new CustomOrderModel(parseInt4, "0", 1,
                                activity5.discountHelper.getTransactionPrice(purchased.getExtendedValidityPrice()), "0", "0", courseName));
                        activity5.orderHolder.setPaymentDetailsModel(paymentDetailsModel);
                        activity5.startActivity(new Intent(activity5, PaymentFormActivity.class));
                        return;
                    }
                    activity5.discountHelper.resetDiscountModel();
                    activity5.bottomSheet = new BottomSheetDialog(activity5);
                    PostItemBinding inflate2 = PostItemBinding.inflate(activity5.getLayoutInflater());
                    activity5.bottomSheetBinding = inflate2;
                    activity5.bottomSheet.setContentView(inflate2.getRootLayout());
                    activity5.bottomSheet.setCanceledOnTouchOutside(true);
                    // The extension price is parsed as a double for display, so a value such as
                    // "499.50" is accepted here even though the course id must be an int.
                    AppUtils.bindPaymentDetails(activity5.bottomSheetBinding, paymentDetailsModel, courseName, Double.parseDouble(purchased.getExtendedValidityPrice()));
                    ((LinearLayout) activity5.bottomSheetBinding.chipPanel).setOnClickListener(new ExtendValidityListener(activity5, parseInt4, courseName, purchased));
                    // With discounts enabled, the subtitle and search text are cleared and the
                    // action panel is hidden, so any earlier discount entry is wiped before the
                    // title is shown.
                    if (activity5.discountHelper.isDiscountEnabled()) {
                        activity5.bottomSheetBinding.subtitleView.setText("");
                        activity5.bottomSheetBinding.searchField.setText("");
                        activity5.bottomSheetBinding.actionPanel.setVisibility(View.GONE);
                        activity5.bottomSheetBinding.titleView.setVisibility(View.VISIBLE);
                    } else {
                        activity5.bottomSheetBinding.titleView.setVisibility(View.GONE);
                    }
                    activity5.bottomSheetBinding.titleView.setOnClickListener(new com.amplifyframework.devmenu.c_2(activity5, 18));
                    ((LinearLayout) activity5.bottomSheetBinding.optionPanel).setOnClickListener(new TeacherPriceListener(activity5, 1, parseInt4, 3));
                    if (!activity5.bottomSheet.isShowing()) {
                        activity5.bottomSheet.show();
                        return;
                    }
                    return;
                }
                // When no extension applies, the purchased course is wrapped in a CourseModel and
                // set as the selected course on the fragment's view model. This happens before
                // MyCourseActivity starts with isPurchased "1".
                CourseModel model = new CourseModel(purchased);
                ((CourseFragment) adapter.callback).courseViewModel16.setSelectedCourse(model);
                Intent intent3 = new Intent(adapter.context, MyCourseActivity.class);
                intent3.putExtra("courseid", purchased.getId());
                intent3.putExtra("testid", purchased.getTestid());
                intent3.putExtra("isPurchased", "1");
                adapter.context.startActivity(intent3);
                return;
            }
            case 22: { // DownloadAdapter
                DownloadAdapter adapter = (DownloadAdapter) target;
                DownloadAdapter.DownloadItem downloadItem = (DownloadAdapter.DownloadItem) item;
                // Resumes the download by the id of the wrapped download item, through the
                // adapter's tracker.
                adapter.tracker.onResumeDownload(downloadItem.download.getId());
                return;
            }
            case 23: { // DownloadAdapter2
                DownloadAdapter2 adapter = (DownloadAdapter2) target;
                DownloadAdapter2.DownloadItem downloadItem = (DownloadAdapter2.DownloadItem) item;
                // Same as kind 22, but it goes through DownloadAdapter2's downloadActions.
                adapter.downloadActions.onResumeDownload(downloadItem.download.getId());
                return;
            }
            case 24: { // SliderAdapter
                SliderAdapter adapter = (SliderAdapter) target;
                SliderModel slider = (SliderModel) item;
                Objects.requireNonNull(adapter);
                Logger.debug("onClick: slider clicked \n" + slider.getTypeflag());
                // A null or empty typeflag does nothing. Each branch re-parses typeflag, so a
                // non-numeric value throws NumberFormatException at the first comparison. Unlisted
                // values, such as 9, fall through every branch and do nothing.
                if (!AppUtils.isNullOrEmpty(slider.getTypeflag())) {
                    if (Integer.parseInt(slider.getTypeflag()) == 1) {
                        Intent intent4 = new Intent(adapter.activity, SliderCourseActivity.class);
                        intent4.putExtra("type", slider.getTypeflag());
                        intent4.putExtra("id", slider.getItemid());
                        intent4.putExtra("url", slider.getUrl());
                        intent4.putExtra("is_notification", false);
                        // isStudyPass is taken from the adapter's enableCrop field, not from the
                        // slider.
                        intent4.putExtra("isStudyPass", adapter.enableCrop);
                        adapter.activity.startActivity(intent4);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 2) {
                        Intent intent5 = new Intent(adapter.activity, SliderTestSeriesActivity.class);
                        intent5.putExtra("type", slider.getTypeflag());
                        intent5.putExtra("id", slider.getItemid());
                        intent5.putExtra("is_notification", false);
                        adapter.activity.startActivity(intent5);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 3) {
                        Intent intent6 = new Intent(adapter.activity, YoutubePlayer2Activity.class);
                        intent6.putExtra("title", slider.getTitle());
                        intent6.putExtra("url", slider.getUrl());
                        intent6.putExtra("is_notification", false);
                        intent6.putExtra("is_slider", true);
                        adapter.activity.startActivity(intent6);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 4) {
                        Intent intent7 = new Intent(adapter.activity, CourseActivity.class);
                        adapter.activity.startActivity(intent7);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 5) {
                        Intent intent8 = new Intent(adapter.activity, WebViewActivity.class);
                        intent8.putExtra("url", slider.getUrl());
                        intent8.putExtra("is_notification", false);
                        adapter.activity.startActivity(intent8);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 6) {
                        // Every extra comes from slider.getSpecialClass(), so a slider with type 6
                        // must carry a special class or this throws NullPointerException. Quality
                        // selection is always turned off for this launch.
                        Intent intent9 = new Intent(adapter.activity, ExoLiveActivity.class);
                        intent9.putExtra("url", slider.getSpecialClass().getFileLink());
                        intent9.putExtra("isPremiere", slider.getSpecialClass().getIsPremiere());
                        intent9.putExtra("chatID", slider.getSpecialClass().getRecordingSchedule());
                        intent9.putExtra("title", slider.getSpecialClass().getTitle());
                        intent9.putExtra("image", slider.getSpecialClass().getThumbnail());
                        intent9.putExtra("courseID", slider.getSpecialClass().getCourseId());
                        intent9.putExtra("liveCourseID", slider.getSpecialClass().getVideoId());
                        intent9.putExtra("isVideoSeekable", slider.getSpecialClass().getLiveRewindEnable());
                        intent9.putExtra("ytFlag", slider.getSpecialClass().getYtFlag());
                        intent9.putExtra("specialClass", true);
                        intent9.putExtra("qualitySelectionEnabled", false);
                        intent9.putExtra("live_quiz_id", slider.getSpecialClass().getLiveQuizId());
                        intent9.putExtra("specialCourseModel", slider.getSpecialClass().getSpecialCourse());
                        intent9.putExtra("mainModel", slider.getSpecialClass());
                        adapter.activity.startActivity(intent9);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 7) {
                        Intent intent10;
                        // com.paytm.pgsdk.e.S0() picks between the two folder screens; both
                        // receive the slider's item id.
                        if (com.paytm.pgsdk.e.S0()) {
                            intent10 = new Intent(adapter.activity, FolderCourseExploreActivity.class);
                        } else {
                            intent10 = new Intent(adapter.activity, FolderNewCourseDetailActivity.class);
                        }
                        intent10.putExtra("id", slider.getItemid());
                        adapter.activity.startActivity(intent10);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 10) {
                        Intent intent11 = new Intent(adapter.activity, StudyMaterialActivity.class);
                        adapter.activity.startActivity(intent11);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 11) {
                        // Type 11 only checks the activity for null and logs; no screen opens.
                        Objects.requireNonNull(adapter.activity);
                        Logger.debug("moveToSpecialClass");
                    } else if (Integer.parseInt(slider.getTypeflag()) == 8) {
                        // TileType.INSTANCE builds the intent from the slider's tile type, and it
                        // is started as returned.
                        Intent tileActivity = TileType.INSTANCE.getTileActivity(adapter.activity, slider.getTileType());
                        adapter.activity.startActivity(tileActivity);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 20) {
                        Intent intent12;
                        // An item id of exactly "0" opens the book-only study material screen, and
                        // any other id opens the store for that id.
                        if ("0".equals(slider.getItemid())) {
                            Intent intent13 = new Intent(adapter.activity, StudyMaterialActivity.class);
                            intent13.putExtra("isBook", false);
                            intent13.putExtra("categorizedBook", false);
                            intent13.putExtra("onlyBook", true);
                            intent12 = intent13;
                        } else {
                            Intent intent14 = new Intent(adapter.activity, StoreActivity.class);
                            intent14.putExtra("id", slider.getItemid());
                            intent14.putExtra("is_notification", false);
                            intent12 = intent14;
                        }
                        adapter.activity.startActivity(intent12);
                    }
                }
                return;
            }
            case 25: { // OfflineCenterAdapter
                OfflineCenterAdapter adapter = (OfflineCenterAdapter) target;
                OfflineCenterModel center = (OfflineCenterModel) item;
                Objects.requireNonNull(adapter);
                // The list of courses for the center is keyed only by the center's name, sent
                // under the centerName extra.
                Intent intent2 = new Intent(adapter.activity, OfflineCenterCoursesActivity.class);
                intent2.putExtra("centerName", center.getOfflineCenter());
                adapter.activity.startActivity(intent2);
                return;
            }
            case 26: { // OfflineCenterCourseAdapter
                OfflineCenterCourseAdapter adapter = (OfflineCenterCourseAdapter) target;
                OfflineCenterCourseModel course = (OfflineCenterCourseModel) item;
                Objects.requireNonNull(adapter);
                Logger.debug(course.toString());
                // The listener is told about the course before the loader is hidden and before the
                // next screen opens.
                adapter.listener.onCourseClicked(course);
                OfflineCenterCoursesActivity activity6 = adapter.activity;
                activity6.hideLoader();
                // When com.paytm.pgsdk.e.M0() is true, CourseExploreActivity starts from the
                // activity's context and the fragment below is not added.
                if (com.paytm.pgsdk.e.M0()) {
                    Intent intent3 = new Intent(activity6.context, CourseExploreActivity.class);
                    activity6.context.startActivity(intent3);
                    return;
                }
                // Adds the shared courseDetailFragment into the container by resource id with the
                // COURSE_DETAIL tag and back stack name, so Back pops it again. commit() schedules
                // the change rather than running it at once.
                activity6.transaction = activity6.fragmentManager.beginTransaction();
                activity6.transaction.add(2131363156, activity6.courseDetailFragment, "COURSE_DETAIL");
                activity6.transaction.addToBackStack("COURSE_DETAIL");
                activity6.transaction.commit();
                return;
            }
            case 27: { // RecordsAdapter.PaperViewHolder
                RecordsAdapter.PaperViewHolder holder = (RecordsAdapter.PaperViewHolder) target;
                AllRecordModel model = (AllRecordModel) item;
                // Users for whom isFreeForUser is true get the purchase toast; others have the
                // quiz reset by its quiz title id through the adapter's host.
                if (holder.adapter.isFreeForUser(model)) {
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                } else {
                    holder.adapter.host.resetQuiz(model.getQuizTitleId());
                }
                return;
            }
            case 28: { // RecordsAdapter.ItemViewHolder
                RecordsAdapter.ItemViewHolder holder = (RecordsAdapter.ItemViewHolder) target;
                AllRecordModel model = (AllRecordModel) item;
                // Same free-user check as the paper holder, but it opens the record through the
                // static RecordsAdapter.openPdf.
                if (holder.adapter.isFreeForUser(model)) {
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    RecordsAdapter.openPdf(holder.adapter, model);
                }
                return;
            }
            // Handles kind 28 and every kind not listed above. When the user is not blocked it
            // passes the quiz title id to setPlaybackFlag with false, the same as kind 11.
            default: { // RecordsAdapter.TestViewHolder
                RecordsAdapter.TestViewHolder holder = (RecordsAdapter.TestViewHolder) target;
                AllRecordModel model = (AllRecordModel) item;
                if (holder.adapter.isFreeForUser(model)) {
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    holder.adapter.host.setPlaybackFlag(model.getQuizTitleId(), false);
                }
                return;
            }
        }
    }
}
