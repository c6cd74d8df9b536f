package com.appx.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.CourseUpSellAdapter;
import app.form.AppUtils;
import app.listeners.ClickDispatchListener;
import app.listeners.CourseBuyClickListener;
import app.listeners.DialogDismissListener2;
import app.listeners.FolderBookSheetClickListener;
import app.listeners.FolderBookSheetFragmentClickListener;
import app.listeners.FolderCourseClickListener;
import app.listeners.ViewClickDispatcher;
import app.ui.binding.BookSheetBinding;
import app.ui.binding.CardBinding;
import app.ui.binding.PostItemBinding;
import com.amplifyframework.devmenu.c_2;
import com.appx.core.R;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Details of the selected folder course. Buy Now (behind the course's Aadhaar check) offers its
 * add-on courses, then its study material or book, then its payment sheet; Pay in installments
 * opens the course's installments; a bought course has View Course, which opens its tabs.
 */
public class FolderCourseDetailActivity extends CustomAppCompatActivity implements CourseUpSellAdapter.OnItemCheckListener {
    public CourseModel courseModel;
    public android.app.Dialog paymentDialog;
    public int singleItemBookSelection;
    public ArrayMap upSellSelectedItems = new ArrayMap();
    public CardBinding upSellBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseModel = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        setContentView(R.layout.activity_folder_new_course_detail);
        ((TextView) findViewById(R.id.titleText)).setText(courseModel.getCourseName());
        ((TextView) findViewById(R.id.courseDetailDescription)).setText(courseModel.getCourseDescription());
        ((TextView) findViewById(R.id.priceText)).setText("\u20B9 " + courseModel.getPrice());
        Button buy = findViewById(R.id.buyButton);
        boolean bought = "1".equals(courseModel.getIsPaid());
        if (bought) {
            buy.setText(R.string.view_course);
            buy.setOnClickListener(new FolderCourseClickListener(this, 0));
        } else {
            buy.setText(R.string.buy_now_label);
            buy.setOnClickListener(new CourseBuyClickListener(this, 0));
        }
        View installments = findViewById(R.id.installmentsButton);
        installments.setVisibility(!bought && courseModel.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        installments.setOnClickListener(new c_2(this, 12));
    }

    /** Buy Now: the course's add-on courses (their sheet's Buy Now goes on), else straight on. */
    public void buyCourse() {
        if (AppUtils.isListEmpty(courseModel.getUpSellModelList())) {
            buyCourse(courseModel);
            return;
        }
        upSellBinding = CardBinding.inflate(getLayoutInflater());
        upSellSelectedItems = new ArrayMap();
        CourseUpSellAdapter adapter = new CourseUpSellAdapter(this, courseModel, new ArrayMap<>());
        upSellDialog = new BottomSheetDialog(this);
        upSellDialog.setContentView(upSellBinding.getRoot());
        ((RecyclerView) upSellBinding.listView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) upSellBinding.listView).setAdapter(adapter);
        adapter.differ.submitList(courseModel.getUpSellModelList());
        upSellBinding.titleView.setText("Total Price : \u20B9 " + courseModel.getPrice());
        upSellBinding.iconView.setOnClickListener(new ViewClickDispatcher(this, courseModel, 1));
        upSellDialog.show();
    }

    /** The total shown is the course price plus the ticked add-ons' prices. */
    @Override
    @SuppressWarnings("unchecked")
    public void onItemChecked(CourseUpSellModel item, boolean isChecked, CourseModel course) {
        if (isChecked) {
            upSellSelectedItems.put(item.getId(), item.getDiscountPrice());
        } else {
            upSellSelectedItems.remove(item.getId());
        }
        int total = Integer.parseInt(course.getPrice());
        for (Object price : upSellSelectedItems.values()) {
            total += Integer.parseInt((String) price);
        }
        upSellBinding.titleView.setText("Total Price : \u20B9 " + total);
    }

    /**
     * The sheet of the course's study material (Skip or Add to order, both to the payment sheet)
     * or of its book (Skip to the payment sheet, Add to order to the book order's address form),
     * else the payment sheet.
     */
    public void buyCourse(CourseModel course) {
        boolean studyMaterial = AppUtils.hasStudyMaterial(course);
        if (!studyMaterial && !AppUtils.hasBook(course)) {
            purchaseCourse(course);
            return;
        }
        CourseUpSellModel item = studyMaterial ? course.getStudyMaterial() : course.getBookModel();
        BookSheetBinding sheet = BookSheetBinding.inflate(getLayoutInflater());
        BottomSheetDialog bookSelectionDialog = new BottomSheetDialog(this);
        bookSelectionDialog.setContentView(sheet.rootLayout);
        bookSelectionDialog.setCanceledOnTouchOutside(true);
        sheet.titleText.setText(item.getTitle());
        sheet.priceText.setText(item.getPrice());
        sheet.discountPriceText.setText(studyMaterial ? item.getDiscountPrice() : "");
        if (studyMaterial) {
            sheet.primaryButton.setOnClickListener(new FolderBookSheetClickListener(bookSelectionDialog, this, course));
            sheet.secondaryButton.setOnClickListener(new FolderBookSheetFragmentClickListener(bookSelectionDialog, this, course));
        } else {
            sheet.primaryButton.setOnClickListener(new FolderBookSheetClickListener(this, bookSelectionDialog, course));
            sheet.secondaryButton.setOnClickListener(new FolderBookSheetFragmentClickListener(this, bookSelectionDialog, course));
        }
        bookSelectionDialog.show();
    }

    /**
     * The course's payment sheet: pay online, a coupon, EMI where the price is an EMI price,
     * Google Play where the app sells there.
     */
    @Override
    public void purchaseCourse(CourseModel course) {
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.FolderCourse.getKey(),
                course.getPrice(), String.valueOf(bookSelection), String.valueOf(singleItemBookSelection), course.getCourseName());
        customPaymentViewModel.setCurrentOrderModel(order);
        paymentsBinding = PostItemBinding.inflate(getLayoutInflater());
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.getRootLayout());
        paymentDialog.setCanceledOnTouchOutside(true);
        paymentDialog.setOnDismissListener(new DialogDismissListener2(this, 1));
        AppUtils.bindPaymentDetails(paymentsBinding, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(),
                course.getCourseThumbnail()), course.getCourseName(), Double.parseDouble(course.getPrice().replace("EMI - ", "")));
        paymentsBinding.chipPanel.setVisibility(AppUtils.isOnlinePayDisabled() ? View.GONE : View.VISIBLE);
        paymentsBinding.chipPanel.setOnClickListener(view -> {
            paymentDialog.dismiss();
            customPaymentViewModel.initiatePayment(this, order);
        });
        paymentsBinding.headerPanel.setVisibility(course.getPrice().startsWith("EMI - ") ? View.VISIBLE : View.GONE);
        paymentsBinding.headerPanel.setOnClickListener(new ClickDispatchListener(this, course, order));
        paymentsBinding.bottomPanel.setVisibility(AppUtils.isGooglePlayBillingEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.bottomPanel.setOnClickListener(new CourseBuyClickListener(this, 1));
        // Apply coupon shows the coupon panel.
        paymentsBinding.footerPanel.setVisibility(View.GONE);
        paymentsBinding.titleView.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.titleView.setOnClickListener(new FolderCourseClickListener(this, 1));
        ((View) paymentsBinding.optionPanel).setOnClickListener(view -> paymentViewModel.discount(this, new DiscountRequestModel(
                paymentsBinding.searchField.getText().toString(), "", String.valueOf(order.getItemType()), String.valueOf(order.getItemId()))));
        paymentDialog.show();
    }
}
