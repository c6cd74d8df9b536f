package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.util.ArrayMap;
import android.app.Dialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import adapters.ClickHandler;
import app.callbacks.CourseCallbacks;
import app.form.AppUtils;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.CourseActionClickListener;
import app.listeners.CourseClickHandler;
import app.listeners.PaymentClickListener4;
import app.listeners.SwitchDismissListener;
import app.listeners.ViewClickDispatcher;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import app.listeners.FolderLevelClickListener;
import com.amplifyframework.devmenu.c_2;
import com.appx.core.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Courses of a folder level ("parentId", the top level "-1"): its folders, which open their own
 * level, and its courses: a free one shows its details, a paid one is bought through its add-on
 * sheet, else its study material or book sheet, then its payment sheet.
 */
public class FolderLevelCoursesActivity extends CustomAppCompatActivity implements ClickHandler.CourseListener, CourseCallbacks {
    public CourseModel courseModel;
    public Dialog paymentDialog;
    /** Creates the backend order of the picked item. */
    public CustomPaymentViewModel paymentHandler;
    public ArrayMap upSellSelectedItems = new ArrayMap();
    public BindingViews binding;
    public FolderCourseViewModel folderCourseViewModel;
    public ClickHandler adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentHandler = customPaymentViewModel;
        // The level's list shows below a search bar, which opens the search of folder courses; the
        // bar's icon hands its tap to the bar.
        setContentView(R.layout.activity_folder_level_courses);
        if (getIntent().getStringExtra("title") != null) {
            setTitle(getIntent().getStringExtra("title"));
        }
        binding = new BindingViews();
        binding.rootLayout = findViewById(R.id.folder_level_search);
        binding.rootLayout.setOnClickListener(new FolderLevelClickListener(this, 0));
        findViewById(R.id.folder_level_search_icon).setOnClickListener(new c_2(this, 14));
        adapter = new ClickHandler(this, this);
        RecyclerView list = findViewById(R.id.folder_level_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        String parentId = getIntent().getStringExtra("parentId");
        folderCourseViewModel.getFolderLevelCourses(parentId == null ? "-1" : parentId, this);
    }

    /** The level's folders and courses. */
    @Override
    public void showCourses(List<? extends CourseModel> courses) {
        adapter.items = new ArrayList<>(courses);
        adapter.notifyDataSetChanged();
        findViewById(R.id.folder_level_empty).setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A folder opens its own level. */
    @Override
    public void openFolder(CourseModel course) {
        startActivity(new Intent(this, FolderLevelCoursesActivity.class).putExtra("parentId", course.getId())
                .putExtra("title", course.getCourseName()));
    }

    /** A free course shows its details. */
    @Override
    public void viewCourseDetails(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(this, FolderCourseDetailActivity.class));
    }

    /** Buy: the course's add-on sheet, else its study material or book sheet, else its payment sheet. */
    @Override
    public void buyCourse(CourseModel course) {
        courseModel = course;
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        isBookSelected = 0;
        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {
            upSellDialog = showUpsellSheet(course, upSellSelectedItems = new ArrayMap(), new ViewClickDispatcher(this, course, 2));
        } else if (AppUtils.hasStudyMaterial(course)) {
            showOfferSheet(course.getStudyMaterial(), true, sheet -> new CourseClickHandler(sheet, this, course, 4),
                    sheet -> new CourseActionClickListener(this, sheet, course, 5));
        } else if (AppUtils.hasBook(course)) {
            showOfferSheet(course.getBookModel(), false, sheet -> new CourseClickHandler(sheet, this, course, 4),
                    sheet -> new CourseActionClickListener(this, sheet, course, 5));
        } else {
            purchaseCourse(course);
        }
    }

    /**
     * The course's payment sheet: Apply coupon opens the coupon entry, Apply checks the code, Pay
     * online checks out, Pay in installments (an EMI price) pays later, Google Play ends the
     * billing connection; a closed sheet forgets the kept discount and price without GST.
     */
    @Override
    public void purchaseCourse(CourseModel course) {
        boolean studyMaterial = AppUtils.hasStudyMaterial(course);
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.FolderCourse.getKey(),
                course.getPrice(), String.valueOf(studyMaterial ? isBookSelected : 0), String.valueOf(studyMaterial ? 0 : isBookSelected),
                course.getCourseName());
        customPaymentViewModel.setCurrentOrderModel(order);
        paymentDialog = newPaymentSheet(new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(),
                course.getCourseThumbnail()), course.getCourseName(), Double.parseDouble(course.getPrice().replace("EMI - ", "")));
        paymentDialog.setOnDismissListener(new SwitchDismissListener(this, 1));
        paymentsBinding.titleView.setOnClickListener(new FolderLevelClickListener(this, 1));
        ((View) paymentsBinding.optionPanel).setOnClickListener(new PaymentClickListener4(this, order, 1));
        paymentsBinding.chipPanel.setOnClickListener(new PaymentClickListener4(this, order, 0));
        paymentsBinding.headerPanel.setVisibility(course.getPrice().startsWith("EMI - ") ? View.VISIBLE : View.GONE);
        paymentsBinding.headerPanel.setOnClickListener(new ActionClickListener2(this, course, order, 3));
        paymentsBinding.bottomPanel.setOnClickListener(new ActionClickListener(this, 10));
        paymentDialog.show();
    }

    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View rootLayout;
    }
    /** Keeps the chosen course and starts its checkout. */
    public void onCourseSelected(CourseModel course) {
        courseModel = course;
        purchaseCourse(course);
    }
}
