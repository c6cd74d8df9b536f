/*
 * A single click listener that picks one of twenty-one handlers by its integer action code: cases
 * 0 to 20 are explicit and any other value falls to the loading-dialog branch. Each handler casts
 * the three stored Object fields to the types that case expects. The handlers start course
 * purchases or payments, open players, toggle selections, launch mail, dial or link intents,
 * request access or open the help screen. The fields are set once in a constructor, and each
 * constructor maps its arguments into them in its own order. So whoever builds the listener must
 * pair the action code with the matching constructor and argument order, or the click fails with a
 * ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.R;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.HelpActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.SocialHelpModel;
import com.appx.core.model.StockTrackerDataModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import com.bumptech.glide.Glide;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapters.CourseListAdapter;
import app.adapters.LiveVideoAdapter2;
import app.adapters.LiveVideoAdapter3;
import app.adapters.RecordsAdapter;
import app.adapters.SocialHelpAdapter;
import app.adapters.StockTrackerAdapter;
import app.form.AppUtils;
import app.form.LoadingDialog;
import app.contracts.LiveVideoPresenter;
import app.ui.CourseDetailFragment2;
import app.ui.FolderCourseFragment2;
import app.ui.FolderCoursesFragment;
import app.ui.TestTitleFragment;
import app.ui.VideoCourseDetailFragment;
import app.ui.binding.CourseItemBinding;
import app.ui.binding.PaymentSheetHolder;
import app.ui.binding.ScreenBinding2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

/**
 * Immutable once built; every click re-reads the same four fields, so one instance can fire
 * repeatedly with identical effect.
 */
public final class ActionClickListener2 implements View.OnClickListener {

  /**
   * Selects the switch branch in onClick; 0 to 20 have their own cases, everything else runs the
   * default branch.
   */
  public final int action;
  /**
   * Owner, item and holder carry different types depending on the action, for example a
   * BottomSheetDialog, an adapter or a model.
   */
  public final Object item;
  public final Object holder;
  public final Object owner;

  /**
   * Stores each argument in the field of the same name.
   */
  public ActionClickListener2(final Object owner, final Object item, final Object holder, final int action) {
    this.action = action;
    this.item = item;
    this.holder = holder;
    this.owner = owner;
  }

	/**
	 * The course model lands in holder and the third argument in item, so the argument order does
	 * not follow the field order.
	 */
	public ActionClickListener2(final Object owner, final CourseModel courseModel, final Object item, final int action) {
		this.action = action;
		this.owner = owner;
		this.holder = courseModel;
		this.item = item;
	}

	/**
	 * The dialog becomes item, the second argument becomes owner and the course becomes holder;
	 * for example (sheet, activity, course, 0) yields owner=activity, item=sheet, holder=course,
	 * exactly what case 0 casts.
	 */
	public ActionClickListener2(final BottomSheetDialog bsd, final Object item, CourseModel courseModel, int i) {
		this.action = i;
		this.item = bsd;
		this.owner = item;
		this.holder = courseModel;
	}

	/**
	 * No case checks types before casting, so a mismatched owner, item or holder throws
	 * ClassCastException when the view is clicked.
	 */
	@Override public final void onClick(final View v) {
    switch (this.action) {
      case 0: {
		  final CourseActivity thisRef = (CourseActivity) this.owner;
		  final BottomSheetDialog bsd = (BottomSheetDialog) this.item;
		  final CourseModel courseModel = (CourseModel) this.holder;
        final int courseRequestCode = CourseActivity.REQUEST_CODE;
        Objects.requireNonNull(thisRef);
        int price, priceWithGst;
        // The sheet is dismissed before the purchase starts, so it is closed even if the price
        // parsing below throws.
        bsd.dismiss();

        // Choosing the book option sets bookSelection to 1 and charges course price plus
        // study-material discount price; for example "500" and "200" give "700". Integer.parseInt
        // throws NumberFormatException on values such as "499.00" or "".
        thisRef.bookSelection = 1;
        price = Integer.parseInt(courseModel.getPrice());
        priceWithGst = Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice());
        // The course id must also be a plain integer string; the summed price is passed on as a
        // decimal string.
        thisRef.startPurchase(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), String.valueOf(price + priceWithGst), thisRef, thisRef.bookSelection, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
        break;
      }
      case 1: {
		  final ExampurStyleCourseActivity thisRef = (ExampurStyleCourseActivity) this.owner;
		  final BottomSheetDialog bsd = (BottomSheetDialog) this.item;
		  final CourseModel courseModel = (CourseModel) this.holder;
        final int exampurRequestCode = ExampurStyleCourseActivity.REQUEST_CODE;
        Objects.requireNonNull(thisRef);
        bsd.dismiss();

        // Without the book, bookSelection is 0 and the course price string is forwarded unparsed,
        // so only the id must be numeric here.
        thisRef.bookSelection = 0;

        thisRef.startPurchase(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), thisRef, thisRef.bookSelection, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
        break;
      }
      // Highlights the first option, paints the second with colour int -1 (opaque white), then
      // marks the shared one-element Boolean array in holder as true so its owner can see a choice
      // was made.
      case 2: {
        ((TextView) ((ExoLiveActivity) this.owner).optionsBinding.firstOption).setBackgroundResource((int) R.drawable.bg_primary_btn);
        ((TextView) ((ExoLiveActivity) this.owner).optionsBinding.secondOption).setBackgroundColor(-1);
        if (((String) this.item).equals(((TextView) ((ExoLiveActivity) this.owner).optionsBinding.firstOption).getText().toString()));

        ((Boolean[]) (this.holder))[0] = true;
        break;
      }
      case 3: {
		  final FolderLevelCoursesActivity thisRef = (FolderLevelCoursesActivity) this.owner;
		  final CourseModel courseModel = (CourseModel) this.holder;
		  final CustomOrderModel orderModel = (CustomOrderModel) this.item;
        final int folderRequestCode = FolderLevelCoursesActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter((Object) thisRef, "this$0");
        Intrinsics.checkNotNullParameter((Object) courseModel, "$courseModel");
        Intrinsics.checkNotNullParameter((Object) orderModel, "$orderModel");
        // Intrinsics.throwUninitializedPropertyAccessException throws when the dialog was never
        // assigned, so the payment cannot start without it.
        Dialog paymentDialog = thisRef.paymentDialog;
        if (paymentDialog == null) {
          Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
        }
        paymentDialog.dismiss();
        // The "EMI - " prefix is stripped before the price goes through getTransactionPrice, so
        // "EMI - 1200" is passed as "1200". The result must parse as a long. The search field's
        // text is sent as the last argument.
        thisRef.bharatXViewModel.initiatePayment(thisRef, Long.parseLong(thisRef.paymentViewModel.getTransactionPrice(courseModel.getPrice().replace("EMI - ", ""))), orderModel.getItemType(), orderModel.getItemId(), thisRef.paymentsBinding.searchField.getText().toString());

        break;
      }
      case 4: {
		  final FolderNewCourseDetailActivity thisRef = (FolderNewCourseDetailActivity) this.owner;
		  final BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.item;
		  final CourseModel singleItem = (CourseModel) this.holder;
        final int folderRequestCode = FolderNewCourseDetailActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter((Object) thisRef, "this$0");
        Intrinsics.checkNotNullParameter((Object) bookSelectionDialog, "$bookSelectionDialog");
        Intrinsics.checkNotNullParameter((Object) singleItem, "$singleItem");
        // bookSelection is reset to 0 before purchaseCourse runs, so that call sees the no-book
        // choice.
        thisRef.bookSelection = 0;
        bookSelectionDialog.dismiss();
        thisRef.purchaseCourse(singleItem);

        break;
      }
      case 5: {
		  final BottomSheetDialog bsd = (BottomSheetDialog) this.item;
		  final LinkedCourseActivity thisRef = (LinkedCourseActivity) this.owner;
		  final CourseModel courseModel = (CourseModel) this.holder;
        int i = LinkedCourseActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter((Object) bsd, "$bookSelectionDialog");
        Intrinsics.checkNotNullParameter((Object) thisRef, "this$0");
        Intrinsics.checkNotNullParameter((Object) courseModel, "$courseModel");

        // The order differs from case 4 (dismiss first, then flag), but both finish before
        // purchaseCourse is called.
        bsd.dismiss();

        thisRef.bookSelection = 0;
        thisRef.purchaseCourse(courseModel);

        break;
      }
      case 6: {
		  final LinkedCourseActivity thisRef = (LinkedCourseActivity) this.owner;
		  final CourseModel courseModel = (CourseModel) this.holder;
		  final CustomOrderModel orderModel = (CustomOrderModel) this.item;
        int i = LinkedCourseActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter((Object) thisRef, "this$0");
        Intrinsics.checkNotNullParameter((Object) courseModel, "$courseModel");
        Intrinsics.checkNotNullParameter((Object) orderModel, "$orderModel");

        // Same flow as case 3, applied to the linked-course screen's own dialog, view models and
        // binding.
        Dialog dialog = thisRef.paymentDialog;
        if (dialog == null) {
          Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
        }

        dialog.dismiss();
        thisRef.bharatXViewModel.initiatePayment(thisRef, Long.parseLong(thisRef.paymentViewModel.getTransactionPrice(courseModel.getPrice().replace("EMI - ", ""))), orderModel.getItemType(), orderModel.getItemId(), thisRef.paymentsBinding.searchField.getText().toString());
        break;
      }
	  case 7: {
        LivePlayer1Activity context = (LivePlayer1Activity) this.owner;
        final int playerRequestCode = LivePlayer1Activity.REQUEST_CODE;
        Objects.requireNonNull(context);
        // Item is a one-element Boolean array shared with the player; a null element throws on
        // unboxing.
        if (((Boolean[]) this.item)[0]) {
          // When the flag is set, a server error toast is shown and the holder dialog is closed;
          // otherwise a different string resource is shown and the dialog stays open.
          Toast.makeText((context).activity, (context).activity.getResources().getString(R.string.server_error), Toast.LENGTH_LONG).show();
          ((Dialog) this.holder).dismiss();
          return;
        }

        Toast.makeText(context.activity, context.activity.getResources().getString(2132018339), Toast.LENGTH_LONG).show();
        return;
	  }
	  case 8: {
		final MainActivity thisRef = (MainActivity) this.owner;
		final BottomSheetDialog bsd = (BottomSheetDialog) this.item;
		final CourseModel courseModel = (CourseModel) this.holder;
		final int mainRequestCode = MainActivity.REQUEST_CODE;
		Objects.requireNonNull(thisRef);
		int price, priceWithGst;
		// Same book-included pricing as case 0: course price plus study-material discount price,
		// both parsed as int.
		bsd.dismiss();

		thisRef.bookSelection = 1;
		price = Integer.parseInt(courseModel.getPrice());
		priceWithGst = Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice());
		thisRef.startPurchase(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), String.valueOf(price + priceWithGst), thisRef, thisRef.bookSelection, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
		break;
	  }
	  case 9: {
        final SliderCourseActivity thisRef = (SliderCourseActivity) this.owner;
        final BottomSheetDialog bsd = (BottomSheetDialog) this.item;
        final CourseModel courseModel = (CourseModel) this.holder;
        // The id comes from the clicked course, but the price kicker, price without GST and
        // thumbnail come from thisRef.selectedCourse, so that field must already hold a course.
        thisRef.bookSelection = 0;
        bsd.dismiss();
        thisRef.startPurchase(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), 0, thisRef.bookSelection, new PaymentDetailsModel(thisRef.selectedCourse.getPriceKicker(), thisRef.selectedCourse.getPriceWithoutGst(), thisRef.selectedCourse.getCourseThumbnail()));
        break;
      }

	  case 10: {
		// Owner is the adapter, holder the video and item the save icon whose click handler is
		// reused.
		final LiveVideoAdapter3 thisRef = (LiveVideoAdapter3) this.owner;
		final LiveVideoModel paid = (LiveVideoModel) this.holder;
		final ImageView ivSave = (ImageView) this.item;
		Objects.requireNonNull(thisRef);
		// The save icon's own click listener runs first, then the adapter opens the player.
		ivSave.callOnClick();
		thisRef.openPlayer(paid);
		return;
	  }
	  case 11:
			// Owner is the row binding, holder the course and item the adapter. Each
			// checkNotNullExpressionValue throws NullPointerException if a getter returns null,
			// before anything is saved.
			CourseItemBinding this_apply = (CourseItemBinding) this.owner;
			CourseModel course = (CourseModel) this.holder;
			CourseListAdapter this1 = (CourseListAdapter) this.item;

			Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
			Intrinsics.checkNotNullParameter(course, "$course");
			Intrinsics.checkNotNullParameter(this1, "this$0");

			Context context8 = this_apply.root.getContext();
			String courseName2 = course.getCourseName();
			Intrinsics.checkNotNullExpressionValue(courseName2, "course.courseName");
			String id = course.getId();
			Intrinsics.checkNotNullExpressionValue(id, "course.id");
			String courseThumbnail2 = course.getCourseThumbnail();
			Intrinsics.checkNotNullExpressionValue(courseThumbnail2, "course.courseThumbnail");
			String test_series_id = course.getTest_series_id();
			Intrinsics.checkNotNullExpressionValue(test_series_id, "course.test_series_id");
			PurchaseType purchaseType = PurchaseType.FolderCourse;
			// The purchase notification is saved with type FolderCourse before the adapter's
			// listener is told which course id was clicked.
			AppUtils.saveAndNotifyPurchase(context8, new PurchaseNotificationModel(courseName2, id, courseThumbnail2, test_series_id, purchaseType));

			this1.listener.onCourseClick(course.getId());
			break;
        case 12:
			final RecordsAdapter thisRef2 = (RecordsAdapter) this.owner;
			final AllRecordModel paid2 = (AllRecordModel) this.item;
			final ImageView ivSave1 = (ImageView) this.holder;
			// Owner is the records adapter, item the record and holder the save icon.
			LiveVideoPresenter presenter = thisRef2.listener;
			// Only the presenter is optional; host and activity are used without a null
			// check.
			if (presenter != null) {
				presenter.updateVideoViews(paid2.getId(), paid2.getYtFlag());
			}
			// Saves the record, fires the save icon's own handler, then opens the download screen,
			// in that order.
			thisRef2.host.saveRecord(paid2);
			ivSave1.callOnClick();
			thisRef2.activity.startActivity(new Intent(thisRef2.activity, VideoDownloadActivity.class));
            return;
		case 13:
			final PaymentSheetHolder this_apply2 = (PaymentSheetHolder) this.item;
			// Owner is the help entry, item the row holder used only for its context, and holder
			// the adapter, which is only null-checked.
			final SocialHelpModel social = (SocialHelpModel) this.owner;
			final SocialHelpAdapter this1_2 = (SocialHelpAdapter) this.holder;

			Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
			SocialHelpAdapter socialHelpAdapter = this1_2;
			Intrinsics.checkNotNullParameter(socialHelpAdapter, "this$0");

			// Switching on a null type throws NullPointerException before any intent is built.
			switch (social.getType()) {
				case EMAIL:
					try {
						// The mail intent carries the model's text as the recipient address.
						Uri b = Uri.parse("mailto:" + social.getText());
						Intent intent = new Intent("android.intent.action.VIEW", b);
						this_apply2.asCardView().getContext().startActivity(intent);
					} catch (Exception e) {
						// When no activity handles the intent, startActivity throws and the user
						// only sees a short toast.
						Toast.makeText(this_apply2.asCardView().getContext(), "No App Found", Toast.LENGTH_SHORT).show();
					}
					break;

				case PHONE:
					// The dialer opens with the model's text as the number.
					try {
						Intent intent = new Intent("android.intent.action.DIAL");
						intent.setData(Uri.parse("tel:" + social.getText()));
						this_apply2.asCardView().getContext().startActivity(intent);
					} catch (Exception e) {
						Toast.makeText(this_apply2.asCardView().getContext(), "No App Found", Toast.LENGTH_SHORT).show();
					}
					break;

				// Any other type is treated as a link; unlike mail and phone there is no catch, so
				// a missing handler lets the exception escape onClick.
				default:
					String link = social.getText();
					Context context = this_apply2.asCardView().getContext();
					Uri b2 = Uri.parse(link);
					context.startActivity(new Intent("android.intent.action.VIEW", b2));
					break;
			}
			return;


		case 14:
			StockTrackerAdapter thisRef3 = (StockTrackerAdapter) this.owner;
			// Item is the row binding: b is its root layout, used for context, and c the icon that
			// is repainted.
			androidx.navigation.i_2 binding = (androidx.navigation.i_2) this.item;
			final StockTrackerDataModel stc_1 = (StockTrackerDataModel) this.holder;

			Intrinsics.checkNotNullParameter(thisRef3, "this$0");
			Intrinsics.checkNotNullParameter(binding, "$this_apply");

			// In multi-select mode a null list counts as nothing selected. An item already in
			// items gets back_simple and is reported as deselected (false); otherwise it gets
			// ic_hide and is reported as selected (true). The third argument true marks
			// multi-select.
			if (thisRef3.multiSelect) {
				List<StockTrackerDataModel> stk = thisRef3.items;
				if (stk != null) {
					if (stk.contains(stc_1)) {
						Glide.with(((RelativeLayout) binding.b).getContext()).load(Integer.valueOf(R.drawable.back_simple)).into((ImageView) binding.c);
						StockTrackerAdapter.StockTrackerListener stockTrackerListener = thisRef3.listener;
						Intrinsics.checkNotNullExpressionValue(stc_1, "item");
						// The icon swaps before the listener is called, so the row shows the new
						// state even if the listener changes the list.
						stockTrackerListener.onSelectionChanged(false, stc_1, true);
					} else {
						Glide.with(((RelativeLayout) binding.b).getContext()).load(Integer.valueOf(R.drawable.ic_hide)).into((ImageView) binding.c);
						StockTrackerAdapter.StockTrackerListener stockTrackerListener2 = thisRef3.listener;
						Intrinsics.checkNotNullExpressionValue(stc_1, "item");
						stockTrackerListener2.onSelectionChanged(true, stc_1, true);
					}
				} else {
					Glide.with(((RelativeLayout) binding.b).getContext()).load(Integer.valueOf(R.drawable.ic_hide)).into((ImageView) binding.c);
					StockTrackerAdapter.StockTrackerListener stockTrackerListener3 = thisRef3.listener;
					Intrinsics.checkNotNullExpressionValue(stc_1, "item");
					stockTrackerListener3.onSelectionChanged(true, stc_1, true);
				}
			} else if (!AppUtils.isNullOrEmpty(thisRef3.items)) {
				List<StockTrackerDataModel> el = thisRef3.items;
				Intrinsics.checkNotNull(el);
				if (el.contains(stc_1)) {
					Glide.with(((RelativeLayout) binding.b).getContext()).load(Integer.valueOf(R.drawable.back_simple)).into((ImageView) binding.c);
					StockTrackerAdapter.StockTrackerListener stockTrackerListener4 = thisRef3.listener;
					Intrinsics.checkNotNullExpressionValue(stc_1, "item");
					stockTrackerListener4.onSelectionChanged(false, stc_1, false);
				} else {
					Glide.with(((RelativeLayout) binding.b).getContext()).load(Integer.valueOf(R.drawable.ic_hide)).into((ImageView) binding.c);
					StockTrackerAdapter.StockTrackerListener stockTrackerListener5 = thisRef3.listener;
					Intrinsics.checkNotNullExpressionValue(stc_1, "item");
					stockTrackerListener5.onSelectionChanged(true, stc_1, false);
				}
			}
			return;

		case 15:
			// Same as case 10, but the adapter opens the live player instead.
			final LiveVideoAdapter2 thisRef1 = (LiveVideoAdapter2) this.owner;
			final LiveVideoModel paidContent = (LiveVideoModel) this.holder;
			final ImageView ivSave = (ImageView) this.item;
			Objects.requireNonNull(thisRef1);

			ivSave.callOnClick();
			thisRef1.openLivePlayer(paidContent);
			return;

		case 16:
			FolderCoursesFragment thisRef4 = (FolderCoursesFragment) this.owner;
			CourseModel folderCourse = (CourseModel) this.holder;
			CustomOrderModel order = (CustomOrderModel) this.item;
			int i2 = FolderCoursesFragment.REQUEST_CODE;

			Intrinsics.checkNotNullParameter(thisRef4, "this$0");
			Intrinsics.checkNotNullParameter(folderCourse, "$courseModel");
			Intrinsics.checkNotNullParameter(order, "$orderModel");

			// Same payment flow as cases 3 and 6, run from the folder fragment's fields.
			Dialog paymentDialog2 = thisRef4.paymentDialog;
			if (paymentDialog2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
			}
			paymentDialog2.dismiss();
			BharatXViewModel bharatModel2 = thisRef4.bharatXViewModel;
			PaymentViewModel paymentProgress2 = thisRef4.paymentViewModel;
			String transactionPrice2 = paymentProgress2.getTransactionPrice(folderCourse.getPrice().replace("EMI - ", ""));
			// The message is only what the null check reports if getTransactionPrice returns null.
			Intrinsics.checkNotNullExpressionValue(transactionPrice2, "paymentViewModel.getTran…  )\n                    )");

			bharatModel2.initiatePayment(thisRef4, Long.parseLong(transactionPrice2), order.getItemType(), order.getItemId(),thisRef4.paymentsBinding.searchField.getText().toString());
			return ;

		case 17:
			final BottomSheetDialog bookSelectionDialog8 = (BottomSheetDialog) this.item;
			// Item is the book-selection sheet, owner the fragment and holder the course.
			final CourseDetailFragment2 thisRef5 = (CourseDetailFragment2) this.owner;
			final CourseModel courseModel8 = (CourseModel)this.holder;
			int i3 = CourseDetailFragment2.REQUEST_CODE;

			Intrinsics.checkNotNullParameter(bookSelectionDialog8, "$bookSelectionDialog");
			Intrinsics.checkNotNullParameter(thisRef5, "this$0");
			Intrinsics.checkNotNullParameter(courseModel8, "$courseModel");
			// The sheet closes before the study material flag is set and the payment sheet opens.
			bookSelectionDialog8.dismiss();
			// studyMaterialSelected is 1 here, whereas the activity cases 4 and 5 reset
			// bookSelection to 0.
			thisRef5.studyMaterialSelected = 1;
			thisRef5.openPaymentSheet(courseModel8);
			return ;

		case 18:
			// Owner is the test, item the fragment and holder the dialog, which is closed
			// whichever branch runs.
			final TestTitleModel testTitleModel = (TestTitleModel) this.owner;
			final TestTitleFragment thisRef6 = (TestTitleFragment) this.item;
			final Dialog dialog = (Dialog) this.holder;
			int i4 = TestTitleFragment.REQUEST_CODE;

			Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
			Intrinsics.checkNotNullParameter(thisRef6, "this$0");
			Intrinsics.checkNotNullParameter(dialog, "$dialog");

			// Results load only when showResult equals exactly "1"; null, "0" or any other value
			// shows the not-declared toast instead.
			if (Intrinsics.areEqual((Object) "1", (Object) testTitleModel.getShowResult())) {
				TestSeriesViewModel testSeriesViewModel = thisRef6.testSeriesViewModel;
				if (testSeriesViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
				}
				// The fragment passes its own stored listener reference, which must be initialised
				// or the access exception is thrown.
				TestTitleFragment testTitleFragmentListener = thisRef6.testTitleFragment;
				if (testTitleFragmentListener == null) {
					Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
				}
				testSeriesViewModel.getTestAttempt(testTitleFragmentListener, testTitleModel);
			} else {
				Toast.makeText(thisRef6.getActivity(), thisRef6.getResources().getString(R.string.result_not_declare_yet), Toast.LENGTH_SHORT).show();
			}
			dialog.dismiss();
			return;

		// Mirrors case 17 for the second folder fragment, ending in showPaymentSheet.
		case 19:
			BottomSheetDialog bookSelectionDialog99 = (BottomSheetDialog) this.item;
			FolderCourseFragment2 thisRef7 = (FolderCourseFragment2) this.owner;
			final CourseModel courseModel99 = (CourseModel) this.holder;
			int i5 = FolderCourseFragment2.REQUEST_CODE;

			Intrinsics.checkNotNullParameter(bookSelectionDialog99, "$bookSelectionDialog");
			Intrinsics.checkNotNullParameter(thisRef7, "this$0");
			Intrinsics.checkNotNullParameter(courseModel99, "$courseModel");

			bookSelectionDialog99.dismiss();
			thisRef7.studyMaterialSelected = 1;
			thisRef7.showPaymentSheet(courseModel99);
			return ;
		case 20:
			// Owner is the screen binding, whose cache field holds the request button; item is the
			// fragment and holder the course.
			final ScreenBinding2 this_apply11 = (ScreenBinding2)this.owner;
			final VideoCourseDetailFragment thisRef8 = (VideoCourseDetailFragment)this.item;
			final CourseModel courseModel101 = (CourseModel)this.holder;
			int i6 = VideoCourseDetailFragment.REQUEST_CODE;
			Intrinsics.checkNotNullParameter(this_apply11, "$this_apply");
			Intrinsics.checkNotNullParameter(thisRef8, "this$0");
			Intrinsics.checkNotNullParameter(courseModel101, "$courseModel");
			((Button) this_apply11.cache).setText(AppUtils.getString(R.string.access_requested));
			((Button) this_apply11.cache).setBackground(thisRef8.requireActivity().getResources().getDrawable(R.drawable.bg_access_requested));
			((Button) this_apply11.cache).setEnabled(false);
			CourseViewModel courseViewModel = thisRef8.courseViewModel;
			if (courseViewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
			}
			VideoCourseDetailFragment videoCourseDetailFragment = thisRef8.videoCourseDetailFragment;
			if (videoCourseDetailFragment == null) {
				Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
			}
			courseViewModel.itemAccessRequests(videoCourseDetailFragment, courseModel101);
			return ;
      		 default:
        // Any action outside 0 to 20 expects owner to be a LoadingDialog, item an Activity or
        // null, and holder a Context.
        LoadingDialog loadingDialog = (LoadingDialog) this.owner;
        Activity activity = (Activity) this.item;
        Context context3 = (Context) this.holder;
        int i15 = LoadingDialog.REQUEST_CODE;
        // The loading dialog closes first.
        loadingDialog.dismiss();
        // The intent is built from the activity when there is one, else from the context, but it
        // is always started through holder, so holder must not be null.
        if (activity != null) {
          context3.startActivity(new Intent(activity, HelpActivity.class));
        } else {
          context3.startActivity(new Intent(context3, HelpActivity.class));
        }
    }
  }
}
