package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.NewOrderModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.model.TestimonialsDataModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.DashboardView;
import app.callbacks.DiscountCallbacks;
import app.contracts.DashboardListener;
import app.listeners.StudyPassHomeCallback;
import f3.InstructorView;

/**
 * The home screens' data: sliders, instructors, testimonials, social links, featured discounts,
 * the cart, leads, and the account actions (disable, clear on sign-out).
 */
public class DashboardViewModel extends BaseViewModel {
    static final String SLIDERS = "SLIDER_LIST";
    static final String STUDY_PASS_SLIDERS = "STUDY_PASS_SLIDER_LIST";
    static final String INSTRUCTORS = "INSTRUCTOR_LIST";
    static final String SOCIAL_LINKS = "SOCIAL_LINKS_LIST";
    static final String CART = "CART_LIST";
    static final String SELECTED_DISCOUNT = "SELECTED_DISCOUNT_MODEL";

    public DashboardViewModel(@NonNull Application application) {
        super(application);
    }

    /** Fetches the sliders (again only when {@code refresh} is set or none are kept). */
    public void fetchSliderData(app.callbacks.DashboardNavigator listener, boolean refresh) {
        if (!refresh && !getSliderData().isEmpty()) {
            showSliders(listener);
            return;
        }
        enqueue(listener, getApi().getslider("-1", getUserIdInt()), body -> {
            save(SLIDERS, body == null ? new ArrayList<>() : orEmpty(body.getData()));
            showSliders(listener);
        }, null);
    }

    private static void showSliders(app.callbacks.DashboardNavigator listener) {
        listener.setupSliders();
    }

    public List<SliderModel> getSliderData() {
        return loadList(SLIDERS, SliderModel.class);
    }

    public void fetchStudyPassSlider(StudyPassHomeCallback listener, boolean refresh) {
        enqueue(listener, getApi().studyPassSlider("-1", getUserIdInt()), body -> {
            List<SliderModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(STUDY_PASS_SLIDERS, list);
            listener.showSliders(list);
        }, null);
    }

    public List<StudyPassDataModel> getCachedStackList() {
        return loadList(CourseViewModel.STACK_LIST, StudyPassDataModel.class);
    }

    public void getInstructors(InstructorView listener, int start) {
        enqueue(listener, getApi().teacherlist(String.valueOf(start)), body -> {
            List<InstructorDataItem> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            save(INSTRUCTORS, list);
            listener.showInstructors(list);
        }, null);
    }

    public List<InstructorDataItem> getAllInstructors() {
        return loadList(INSTRUCTORS, InstructorDataItem.class);
    }

    public void getTestimonials(Object screen) {
        enqueue(screen, getApi().get_approved_testimonials("-1"), body -> {
            List<TestimonialsDataModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            if (screen instanceof DashboardListener) {
                ((DashboardListener) screen).onTestimonialsLoaded(list);
            } else if (screen instanceof DashboardView) {
                ((DashboardView) screen).showTestimonials(list);
            }
        }, null);
    }

    public List<SocialLinksModel> getSocialLinks() {
        return loadList(SOCIAL_LINKS, SocialLinksModel.class);
    }

    public void getFeaturedDiscountsByCourseId(app.callbacks.FacultyView listener, String courseId, boolean refresh) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("course_id", courseId);
        params.put("user_id", getUserId());
        enqueue(listener, getApi().featured_discounts_by_courseid(params), body -> {
            List<FeaturedDiscountDataModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showFeaturedDiscounts(list);
        }, null);
    }

    /** The featured discount picked on another screen, or null. */
    public FeaturedDiscountDataModel getSelectedDiscountModel() {
        return load(SELECTED_DISCOUNT, FeaturedDiscountDataModel.class);
    }

    public void addToCart(NewOrderModel order) {
        List<NewOrderModel> cart = loadList(CART, NewOrderModel.class);
        cart.add(order);
        save(CART, cart);
    }

    /** The items in the cart, in the order they were added. */
    public List<NewOrderModel> getCart() {
        return loadList(CART, NewOrderModel.class);
    }

    /** Takes the item at that place out of the cart. */
    public void removeFromCart(int position) {
        List<NewOrderModel> cart = loadList(CART, NewOrderModel.class);
        cart.remove(position);
        save(CART, cart);
    }

    /** Records the user's interest in an item. */
    public void insertLeads(String remarks, int itemType, int itemId) {
        enqueue(null, getApi().addLeadInDb(getUserId(), itemId, itemType, remarks), body -> { }, null);
    }

    /** Records the user's interest in an item; the screen's own lead callback hears the outcome. */
    public void insertLeads(Object screen, String remarks, int itemType, int itemId) {
        app.api.ApiCallback<com.appx.core.model.PaymentResponse> callback =
                screen instanceof com.appx.core.activity.MainActivity ? new app.listeners.InsertLeadCallback3((com.appx.core.activity.MainActivity) screen)
                : screen instanceof com.appx.core.activity.CategorizedCourseActivity ? new app.listeners.InsertLeadCallback2((com.appx.core.activity.CategorizedCourseActivity) screen)
                : screen instanceof com.appx.core.activity.UpTeacherDetailsActivity ? new app.listeners.InsertLeadCallback((com.appx.core.activity.UpTeacherDetailsActivity) screen)
                : screen instanceof com.appx.core.activity.OfflineCenterCoursesActivity ? new app.listeners.LeadInsertCallback((com.appx.core.activity.OfflineCenterCoursesActivity) screen)
                : null;
        if (callback == null) {
            insertLeads(remarks, itemType, itemId);
        } else {
            getApi().addLeadInDb(getUserId(), itemId, itemType, remarks).enqueue(callback);
        }
    }

    /** Asks for a demo of an item on the user's behalf. */
    public void postDemoLeads(String itemId, String itemType, String source) {
        JsonObject lead = new JsonObject();
        lead.addProperty("user_id", getUserId());
        lead.addProperty("item_id", itemId);
        lead.addProperty("item_type", itemType);
        lead.addProperty("source", source);
        enqueue(null, getApi().demoLeads(lead), body -> { }, null);
    }

    /** Reports the remaining quota of a video-listing key ("0" when it is used up). */
    public void postYoutubeQuota(String apiKey, String quota) {
        enqueue(null, getApi().updateApiQuota(apiKey, quota), body -> { }, null);
    }

    /** Disables the user's account on the backend, then signs the user out. */
    public void disableAccount(Object screen) {
        enqueue(screen, getApi().disableUserAccount(), body -> sessionExpired(screen), null);
    }

    /** Forgets the data kept for the signed-in user. */
    public void clearData() {
        prefs.edit().remove(SLIDERS).remove(STUDY_PASS_SLIDERS).remove(INSTRUCTORS).remove(CART)
                .remove(SELECTED_DISCOUNT).remove(CourseViewModel.MY_COURSES)
                .remove(CourseViewModel.SELECTED_COURSE).remove(TestSeriesViewModel.MINE)
                .remove("USER_DETAILS").remove(CourseViewModel.STACK_LIST).apply();
    }

    /** Nothing listens to the user's records on this host; kept for the sign-out sequence. */
    public void removeUserListeners() {
    }

    /** The study passes (stacks) from {@code offset}; the first page replaces what is kept. */
    public void getStackList(StudyPassHomeCallback listener, int offset) {
        enqueue(listener, getApi().teacherlistv2(String.valueOf(offset)), body -> {
            List<StudyPassDataModel> page = body == null ? new ArrayList<>() : orEmpty(body.getData());
            List<StudyPassDataModel> all = offset <= 0 ? new ArrayList<>() : getCachedStackList();
            all.addAll(page);
            save(CourseViewModel.STACK_LIST, all);
            listener.showStackList(new ArrayList<>(all));
        }, null);
    }

    /** Fetches the quick links from {@code start}, keeps them and shows them on a quick links screen. */
    public void getQuickLinks(Object screen, int start) {
        enqueue(screen, getApi().getQuickLinks(start), body -> {
            save("QUICK_LINKS", body == null ? null : body.getData());
            if (screen instanceof app.callbacks.QuickLinksCallback) {
                ((app.callbacks.QuickLinksCallback) screen).showQuickLinks(body == null ? new ArrayList<>() : orEmpty(body.getData()));
            }
        }, null);
    }

    /**
     * Fetches the app's configuration and its home tiles settings and keeps them where the
     * screens read them (CONFIGURATION_MODEL in the app preferences, TILES_CONFIG in the tiles
     * preferences); {@code done} runs once both requests have ended, whether or not they succeeded.
     */
    public void fetchConfiguration(Runnable done) {
        java.util.concurrent.atomic.AtomicInteger pending = new java.util.concurrent.atomic.AtomicInteger(2);
        Runnable ended = () -> {
            if (pending.decrementAndGet() == 0) {
                done.run();
            }
        };
        enqueue(null, getApi().get_configuration(), body -> {
            if (body != null && body.getData() != null) {
                save("CONFIGURATION_MODEL", body.getData());
            }
            ended.run();
        }, ended);
        enqueue(null, getApi().tiles(), body -> {
            if (body != null && body.getData() != null) {
                app.form.AppUtils.getTilesPreferences(getApplication()).edit()
                        .putString("TILES_CONFIG", gson.toJson(body.getData())).apply();
            }
            ended.run();
        }, ended);
    }

    /** The app's configuration as last fetched (null before the first fetch). */
    public com.appx.core.model.ConfigurationModel getConfigurationModel() {
        return load("CONFIGURATION_MODEL", com.appx.core.model.ConfigurationModel.class);
    }

    /**
     * Sends the user's Aadhaar card photo (Base64) for review; on success the user's details are
     * fetched again (so the stored image is seen) and the screen closes, else it says the upload failed.
     */
    public void uploadAadharImage(String image, android.app.Activity activity) {
        enqueue(activity, getApi().uploadAadharImage(getUserId(), image), body -> {
            getUserDetails();
            android.widget.Toast.makeText(activity, body == null || body.getMessage() == null ? "Uploaded" : body.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
            activity.finish();
        }, () -> android.widget.Toast.makeText(activity, "Upload failed", android.widget.Toast.LENGTH_SHORT).show());
    }

    /** Fetches the signed-in user's details and keeps them under "USER_DETAILS". */
    public void getUserDetails() {
        enqueue(null, getApi().getUserDt(getUserIdInt()), body -> {
            if (body != null && body.getData() != null && !body.getData().isEmpty()) {
                save("USER_DETAILS", body.getData().get(0));
            }
        }, null);
    }
}
