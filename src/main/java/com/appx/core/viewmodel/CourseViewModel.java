package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.PurchaseType;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseResponseModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.ItemAccessRequestModel;
import com.appx.core.model.TeacherPaidCourseModel;

import app.form.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.api.Call;
import app.callbacks.ActionCallback2;
import app.callbacks.CourseCallback;
import app.callbacks.CourseCategoryCallback;
import app.callbacks.CourseDetailView2;
import app.callbacks.CourseListListener;
import app.callbacks.DashboardView;
import app.callbacks.DiscountCallbacks;
import app.callbacks.MessageView;
import app.interfaces.CourseDetailView;


/**
 * Courses: the lists (all, by class, subscription, mine, free, featured, by teacher), the
 * categories, and the course that screens pass on to one another (kept in the preferences).
 */
public class CourseViewModel extends BaseViewModel {
    static final String ALL_COURSES = "ALL_COURSE_LIST";
    static final String MY_COURSES = "MY_COURSE_LIST";
    static final String SUBSCRIPTION_COURSES = "SUBSCRIPTION_COURSE_LIST";
    static final String FEATURED_COURSES = "FEATURED_COURSE_LIST";
    static final String TEACHER_GD_COURSES = "TEACHER_GD_COURSE_LIST";
    static final String ALL_GD_COURSES = "ALL_GD_COURSE_LIST";
    static final String CATEGORIES = "ALL_CATEGORIES_LIST";
    static final String GD_CATEGORIES = "ALL_GD_CATEGORIES_LIST";
    static final String CATEGORIZED_COURSES = "ALL_CATEGORIZED_COURSE_LIST";
    static final String STACK_LIST = "STACK_LIST";
    static final String SELECTED_COURSE = "SELECTED_COURSE";
    static final String SELECTED_GD_COURSE = "SELECTED_GD_COURSE";
    static final String SELECTED_TEACHER_COURSE = "SELECTED_TEACHER_COURSE";
    static final String SELECTED_INSTRUCTOR = "SELECTED_INSTRUCTOR";

    public CourseViewModel(@NonNull Application application) {
        super(application);
    }

    private void fetchCourses(Object screen, Call<CourseResponseModel> call, String key, CourseCallback listener) {
        loadCourses(screen, call, key, listener == null ? null : listener::onCoursesLoaded);
    }

    /** Runs a course list request, keeps the list under {@code key} and hands it (the kept one on failure) to {@code show}. */
    private void loadCourses(Object screen, Call<CourseResponseModel> call, String key,
                             java.util.function.Consumer<List<CourseModel>> show) {
        enqueue(screen, call, body -> {
            List<CourseModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(key, list);
            if (show != null) {
                show.accept(list);
            }
        }, () -> {
            if (show != null) {
                show.accept(loadList(key, CourseModel.class));
            }
        });
    }

    /**
     * All courses. Screens take the list in one of two forms: as loaded (onCoursesLoaded: the
     * category tabs) or to show, filtered by the screen (showCourses: the course lists); both are called.
     */
    public void fetchAllCourses(CourseCallback listener) {
        loadCourses(listener, getApi().getCourseList(), ALL_COURSES, list -> {
            listener.onCoursesLoaded(list);
            listener.showCourses(list);
        });
    }

    public void fetchAllCoursesByClass(int classNumber, CourseCallback listener) {
        fetchCourses(listener, getApi().courseListByExam(classNumber), ALL_COURSES, listener);
    }

    /** The subscription courses; the folder-wise list shows them (showCourses), the others take them as loaded. */
    public void fetchSubscriptionCourses(CourseCallback listener, boolean folderWise) {
        loadCourses(listener, getApi().courseListSubscription(folderWise ? "1" : "0"), SUBSCRIPTION_COURSES,
                folderWise ? listener::showCourses : listener::onCoursesLoaded);
    }

    /** The user's purchased courses; the my-courses screen shows them (showCourses). */
    public void fetchMyCourses(CourseCallback listener) {
        loadCourses(listener, getApi().mycoursev2(getUserId()), MY_COURSES, listener::showCourses);
    }

    public void fetchMyCoursesByClass(int classNumber, CourseCallback listener) {
        loadCourses(listener, getApi().getCourseByExam(getUserId(), classNumber), MY_COURSES, listener::showCourses);
    }

    /** The free courses; the free-course list shows them (showCourses). */
    public void fetchFreeCourseList(CourseCallback listener) {
        loadCourses(listener, getApi().freecourselist(), "FREE_COURSE_LIST", listener::showCourses);
    }

    public void getInstructorCourses(CourseListListener listener, String teacherId) {
        enqueue(listener, getApi().courseListByTeacherId(teacherId), body -> {
            List<CourseModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            if (list.isEmpty()) {
                listener.hideCourseList();
            } else {
                listener.showCourseList(list);
            }
        }, listener::hideCourseList);
    }

    /** The instructor picked on the previous screen, or null. */
    public InstructorDataItem getSelectedInstructor(Object screen) {
        return load(SELECTED_INSTRUCTOR, InstructorDataItem.class);
    }

    public void fetchAllGDCoursesbyTeacherId(CourseListListener listener, String teacherId) {
        enqueue(listener, getApi().get_gdcourse_by_teacher_id(teacherId), body -> {
            List<GoogleDriveCourseModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(TEACHER_GD_COURSES, list);
            if (list.isEmpty()) {
                listener.showEmpty();
            } else {
                listener.showDriveCourses(list);
            }
        }, listener::showEmpty);
    }

    public List<GoogleDriveCourseModel> getAllTeacherGDCourse() {
        return loadList(TEACHER_GD_COURSES, GoogleDriveCourseModel.class);
    }

    /** Fetches the Google Drive courses once, or again when {@code refresh} is set. */
    public List<GoogleDriveCourseModel> getAllGDCourses(boolean refresh) {
        List<GoogleDriveCourseModel> cached = loadList(ALL_GD_COURSES, GoogleDriveCourseModel.class);
        if (refresh || cached.isEmpty()) {
            enqueue(null, getApi().getGoogleDriveCourseList(),
                    body -> save(ALL_GD_COURSES, body == null ? null : body.getData()), null);
        }
        return cached;
    }

    public void fetchCategories() {
        enqueue(null, getApi().coursecategories(),
                body -> save(CATEGORIES, body == null ? new ArrayList<>() : orEmpty(body.getData())), null);
    }

    public void fetchCategories(DashboardView listener) {
        enqueue(listener, getApi().coursecategories(), body -> {
            List<CourseCategoryItem> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(CATEGORIES, list);
            listener.showCategories(list);
        }, () -> listener.showCategories(getCourseCategoriesFromCache()));
    }

    public void fetchGDCategories() {
        fetchGDCategories(null);
    }

    /** Loads the Google Drive course categories, then runs {@code done} (when given). */
    public void fetchGDCategories(Runnable done) {
        enqueue(null, getApi().getGdCategoriesById(), body -> {
            save(GD_CATEGORIES, body == null ? new ArrayList<>() : orEmpty(body.getData()));
            if (done != null) {
                done.run();
            }
        }, done);
    }

    /** The subcategories of one Google Drive course category. */
    public LiveData<CourseSubCategoryResponse> getGDCategory(String examCategory) {
        MutableLiveData<CourseSubCategoryResponse> data = new MutableLiveData<>();
        enqueue(null, getApi().getGdSubCategories(examCategory), data::setValue, null);
        return data;
    }

    /** Loads the course categories; a categories screen then shows them (CourseCategoryListener). */
    public void fetchCategorizedCourseList(Object screen) {
        enqueue(screen, getApi().get_course_multiple_categories(), body -> {
            save(CATEGORIZED_COURSES, body == null ? new ArrayList<>() : orEmpty(body.getData()));
            if (screen instanceof listeners.CourseCategoryListener) {
                ((listeners.CourseCategoryListener) screen).loadCategories();
            }
        }, null);
    }

    /** Loads the categories of a stacked study pass from its own server (url ends with "/"). */
    public void fetchStackedCategories(String url, CourseCategoryCallback listener) {
        enqueue(listener, getApi().getCategoriesByLang(url + "get/coursecategories"), body -> {
            List<CourseCategoryItem> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.onCategoriesLoaded(list);
        }, () -> listener.onCategoriesLoaded(new ArrayList<>()));
    }

    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        return loadList(CATEGORIES, CourseCategoryItem.class);
    }

    /** The subcategories of one exam category. */
    public LiveData<CourseSubCategoryResponse> getCategory(String examCategory) {
        MutableLiveData<CourseSubCategoryResponse> data = new MutableLiveData<>();
        enqueue(null, getApi().getSubCategories(examCategory), data::setValue, null);
        return data;
    }

    /** The Google Drive courses of one category. */
    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String category) {
        MutableLiveData<List<GoogleDriveCourseModel>> data = new MutableLiveData<>();
        java.util.function.Consumer<List<GoogleDriveCourseModel>> show = courses -> {
            List<GoogleDriveCourseModel> result = new ArrayList<>();
            for (GoogleDriveCourseModel course : courses) {
                if (category == null || category.equals(course.getExamCategory())) {
                    result.add(course);
                }
            }
            data.setValue(result);
        };
        List<GoogleDriveCourseModel> cached = loadList(ALL_GD_COURSES, GoogleDriveCourseModel.class);
        if (cached.isEmpty()) {
            // Not loaded yet: the list is shown once the courses arrive.
            enqueue(null, getApi().getGoogleDriveCourseList(), body -> {
                List<GoogleDriveCourseModel> courses = body == null ? new ArrayList<>() : orEmpty(body.getData());
                save(ALL_GD_COURSES, courses);
                show.accept(courses);
            }, null);
        } else {
            show.accept(cached);
        }
        return data;
    }

    public List<CourseModel> getAllCourse() {
        return loadList(ALL_COURSES, CourseModel.class);
    }

    public List<CourseModel> getMyCourse() {
        return loadList(MY_COURSES, CourseModel.class);
    }

    public boolean isMyCoursePresent() {
        return !getMyCourse().isEmpty();
    }

    public List<CourseModel> getSubscriptionCourses() {
        return loadList(SUBSCRIPTION_COURSES, CourseModel.class);
    }

    private static List<CourseModel> inCategory(List<CourseModel> courses, String category) {
        List<CourseModel> result = new ArrayList<>();
        for (CourseModel course : courses) {
            if (category == null || category.equals(course.getExamCategory())) {
                result.add(course);
            }
        }
        return result;
    }

    public List<CourseModel> getCategoryCourses(String category) {
        return inCategory(getAllCourse(), category);
    }

    /** The courses of a category's tab: of the category, and of the sub-category unless that is "All". */
    public List<CourseModel> getTabCourses(List<CourseModel> courses, String category, String subCategory) {
        List<CourseModel> result = new ArrayList<>();
        for (CourseModel course : courses) {
            if ((AppUtils.isNullOrEmpty(category) || AppUtils.isInCommaList(course.getExamCategory(), category))
                    && (subCategory == null || "All".equalsIgnoreCase(subCategory)
                    || AppUtils.isInCommaList(course.getSubCategory(), subCategory))) {
                result.add(course);
            }
        }
        return result;
    }

    public List<CourseModel> getSubcriptionCategoryCourses(String category) {
        return inCategory(getSubscriptionCourses(), category);
    }

    /** Courses of a category, for the study pass screens. */
    public List<CourseModel> getStudyPassCategoryCourses(String category) {
        return getCategoryCourses(category);
    }

    public List<CourseModel> getFeaturedNormalCourses() {
        return loadList(FEATURED_COURSES, CourseModel.class);
    }

    /** Fetches the featured courses and hands them to the home screen's featured list. */
    public void getFeaturedNormalCourses(Object screen) {
        enqueue(screen, getApi().featuredcourselist("-1"), body -> {
            List<CourseModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(FEATURED_COURSES, list);
            if (screen instanceof app.callbacks.DashboardView) {
                ((app.callbacks.DashboardView) screen).showFeaturedCourses(list);
            }
        }, null);
    }

    /** The course with the given id (a slider's or a notification's course); onMissing when there is none. */
    public void fetchCourseById(String courseId, java.util.function.Consumer<CourseModel> onCourse, Runnable onMissing) {
        enqueue(null, getApi().getCourseById(java.util.Collections.singletonMap("id", courseId)), body -> {
            List<CourseModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            if (list.isEmpty()) {
                onMissing.run();
            } else {
                onCourse.accept(list.get(0));
            }
        }, onMissing);
    }

    public void setSelectedCourse(CourseModel course) {
        save(SELECTED_COURSE, course);
    }

    public CourseModel getSelectedCourseModel() {
        return load(SELECTED_COURSE, CourseModel.class);
    }

    /** Hands the selected course to the detail screen. */
    public void getSelectedCourse(CourseDetailView2 listener) {
        CourseModel course = getSelectedCourseModel();
        if (course != null) {
            listener.showCourse(course);
        }
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel course) {
        save(SELECTED_GD_COURSE, course);
    }

    /** The Google Drive course picked on the previous screen, or null. */
    public GoogleDriveCourseModel getSelectedGDCourse(Object screen) {
        return load(SELECTED_GD_COURSE, GoogleDriveCourseModel.class);
    }

    public void getSelectedTeacherCourse(CourseDetailView listener) {
        TeacherPaidCourseModel course = load(SELECTED_TEACHER_COURSE, TeacherPaidCourseModel.class);
        if (course != null) {
            listener.showCourseDetails(course);
        }
    }

    private static double parse(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The course price plus the study material (at its discount price) and the book when they are selected (1). */
    public String getFullPrice(CourseModel course, int studyMaterialSelected, int bookSelected) {
        return String.valueOf(getTotalPriceInDouble(course, studyMaterialSelected, bookSelected));
    }

    public double getTotalPriceInDouble(CourseModel course, int studyMaterialSelected, int bookSelected) {
        double total = parse(course.getPrice());
        if (studyMaterialSelected == 1 && course.getStudyMaterial() != null) {
            total += parse(course.getStudyMaterial().getDiscountPrice());
        }
        if (bookSelected == 1 && course.getBookModel() != null) {
            total += parse(course.getBookModel().getPrice());
        }
        return total;
    }

    /** Enrols the user in a free course (item type 1), then tells the screen. */
    public void buyCourseForFree(ActionCallback2 listener, String courseId) {
        enqueue(listener, getApi().add_freecourse_in_purchases("1", courseId, "0"),
                body -> listener.onPurchaseComplete(), listener::dismissProgress);
    }

    /** Asks for access to a course's content on behalf of the user. */
    public void itemAccessRequests(MessageView listener, CourseModel course) {
        ItemAccessRequestModel request = new ItemAccessRequestModel(getUserId(), course.getId(), "1");
        enqueue(listener, getApi().postItemAccessRequest(request),
                body -> listener.showMessage(body == null ? "" : body.getMessage()), null);
    }

    /**
     * Creates the backend order for a course (item type 1) and hands its id to the screen, which
     * opens the payment gateway.
     */
    public void callPaymentApi(ActionCallback2 listener, CourseModel course, int couponApplied,
                               int studyMaterialSelected, int bookSelected) {
        createOrder(listener, course.getId(), 1, studyMaterialSelected, bookSelected,
                (int) getTotalPriceInDouble(course, studyMaterialSelected, bookSelected));
    }

    public void callPaymentApi(Object screen, GoogleDriveCourseModel course, int couponApplied,
                               int studyMaterialSelected, int bookSelected) {
        if (screen instanceof ActionCallback2) {
            createOrder((ActionCallback2) screen, course.getId(), 10, studyMaterialSelected, bookSelected,
                    (int) parse(course.getPrice()));
        }
    }

    void createOrder(ActionCallback2 listener, String itemId, int itemType, int studyMaterialSelected,
                     int bookSelected, int price) {
        enqueue(listener, PaymentViewModel.orderCall(this, Integer.parseInt(itemId), itemType,
                String.valueOf(studyMaterialSelected), String.valueOf(bookSelected)),
                body -> {
                    if (body == null || body.getOrderId() == null) {
                        CustomPaymentViewModel.orderFailed(this, listener);
                    } else {
                        listener.onOrderCreated(itemType, body.getOrderId(), 0, price, 0);
                    }
                }, () -> CustomPaymentViewModel.orderFailed(this, listener));
    }

    /** Asks for a demo of a course; the screen then asks for the code that was sent. */
    public void requestDemo(Object screen, String courseId, String phone) {
        enqueue(screen, getApi().postRequestDemo(getUserId(), courseId, "1", phone), body -> {
            if (screen instanceof CourseDetailView) {
                ((CourseDetailView) screen).showOtpDialog();
            } else if (screen instanceof CourseDetailView2) {
                ((CourseDetailView2) screen).showOtpDialog();
            }
        }, null);
    }

    /** Checks the demo code; on success the screen closes the code dialog. */
    public void requestDemoVerification(CourseDetailView listener, String courseId, String code) {
        enqueue(listener, getApi().postRequestDemoVerification(getUserId(), courseId, "1", code),
                body -> listener.closeOtpAndFinish(), null);
    }

    /** The same check for a course page (CourseDetailFragment3): on success the code dialog closes and the page's activity finishes. */
    public void requestDemoVerification(CourseDetailView2 listener, String courseId, String code, android.app.Activity activity) {
        enqueue(listener, getApi().postRequestDemoVerification(getUserId(), courseId, "1", code), body -> {
            listener.dismissOtpDialog();
            activity.finish();
        }, null);
    }

    /** Enrols the user in a free course. */
    public void enrollInCourse(String courseId) {
        enqueue(null, getApi().add_freecourse_in_purchases("1", courseId, "0"), body -> { }, null);
    }

    public void setSelectedTeacherCourse(TeacherPaidCourseModel course) {
        save(SELECTED_TEACHER_COURSE, course);
    }

    /** The courses of a stacked study pass, from the pass's own server (url ends with "/"). */
    public void fetchStackedCourses(CourseCallback listener, String url, String studyPassId) {
        enqueue(listener, getApi().getStudyPassContent(url + "get/courselist"), body -> {
            List<CourseModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(ALL_COURSES, list);
            listener.onCoursesLoaded(list);
        }, null);
    }

    /** Creates the backend order for a combo (a bundle of courses, bought as a course) at its price. */
    public void callPaymentApi(ActionCallback2 listener, int itemId, String price, android.app.Activity host,
                               int couponApplied, int studyMaterialSelected, int bookSelected) {
        createOrder(listener, String.valueOf(itemId), PurchaseType.Course.getKey(), studyMaterialSelected, bookSelected,
                (int) parse(price));
    }

    /** Creates the backend order for an item picked on a detail screen; the screen opens the gateway. */
    public void callPaymentApi(ActionCallback2 listener, int itemId, int itemType, String title, String price,
                               android.app.Activity host, int couponApplied, int studyMaterialSelected, int bookSelected) {
        createOrder(listener, String.valueOf(itemId), itemType, studyMaterialSelected, bookSelected, (int) parse(price));
    }

    public void callPaymentApi(ActionCallback2 listener, int itemId, int itemType, String title, String price,
                               android.app.Activity host, int couponApplied) {
        createOrder(listener, String.valueOf(itemId), itemType, 0, 0, (int) parse(price));
    }

    public void callPaymentApi(ActionCallback2 listener, CourseModel course, int couponApplied, int itemId, int itemType,
                               int sourceType, int amount, android.app.Activity host) {
        createOrder(listener, String.valueOf(itemId), itemType, 0, 0, amount);
    }

    /** Checks a coupon for a course, as {@link PaymentViewModel#discount}. */
    public void discount(DiscountCallbacks listener, DiscountRequestModel request) {
        PaymentViewModel.checkCoupon(this, listener, request);
    }
}
