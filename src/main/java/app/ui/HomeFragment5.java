/*
 * Builds a home dashboard: a greeting from the stored user name, an image slider, courses grouped
 * by category, an instructor list and a horizontal list of live, upcoming and recorded classes.
 * onCreate loads preferences and view models and starts requests that pass this fragment, which
 * implements the view interfaces whose show methods display results. onCreateView binds the views
 * and fills them from data the view models already hold. onViewCreated loads stored YouTube API
 * keys and starts a channel search. The preferences, category list and bound views are shared
 * between these steps, so onAttach and onCreate must run before onCreateView and any show call.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CourseCategoryAdapter;
import app.adapters.InstructorAdapter2;
import app.adapters.LiveVideoAdapter;
import app.adapters.SliderAdapter;
import app.adapters.SliderAdapter2;
import app.api.RetrofitClient;
import app.form.AppUtils;
import app.form.SessionManager;
import app.logging.Logger;
import app.callbacks.CourseCallback;
import f3.CourseView;
import app.callbacks.DashboardNavigator;
import app.callbacks.DashboardView;
import f3.InstructorView;
import f3.StudyPassView;
import app.json.JsonParser;
import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;
import app.config.Constants;
import app.text.StringUtils;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.LiveUpcomingRecordedModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.UpcomingLiveModel;
import com.appx.core.model.YoutubeApiResponseItem;
import com.appx.core.model.YoutubeDataApiModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.SettingViewModel;
import com.appx.core.viewmodel.SpecialClassViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class HomeFragment5 extends BaseFragment implements DashboardView, CourseCallback, StudyPassView, InstructorView, CourseView, DashboardNavigator {
    /**
     * Set in onAttach and cleared in onDetach. onCreateView reads resources from it and builds the
     * session and dialog with it.
     */
    public Context attachedContext;
    public Resources resources;
    public DashboardViewModel dashboardViewModel;

    /**
     * Parsed from the SLIDER_LIST preference in setupSliders. If parsing returns null, no slider
     * adapter is set.
     */
    public List<SliderModel> sliders;

    public SharedPreferences preferences;

    public SessionManager userSession;

    public RecyclerView coursesRecycler;

    public TextView instructorsLabel;

    public TextView liveLabel;

    public RecyclerView instructorsRecycler;

    public RecyclerView liveRecycler;

    public View sliderContainer;

    public InstructorAdapter2 instructorAdapter;

    public CardSliderViewPager cardSliderPager;

    public TextView greetingText;

    public SliderView sliderView;

    public CourseCategoryAdapter courseAdapter;

    public CourseViewModel courseViewModel;

    /**
     * Set in onCreateView before setupSliders runs, because setupSliders passes it to the parser.
     */
    public Type sliderListType;

    /**
     * Filled by showCategories or, failing that, from the ALL_CATEGORIES_LIST preference inside
     * showCourses. showCourses draws nothing while it is null.
     */
    public List<CourseCategoryItem> categoryList;

    /**
     * Loaded in onViewCreated; fetchYoutubeVideos picks among these at random.
     */
    public List<YoutubeApiResponseItem> youtubeApiKeys;

    /**
     * Key used by the latest search. On success it is copied to Constants.youtubeApiKey; on an
     * error code it is reported through postYoutubeQuota.
     */
    public String currentApiKey;

    public String youtubeChannelId;

    public View rootView;

    public SpecialClassViewModel specialClassViewModel;
    public Dialog liveDialog;

    /**
     * Same instance as this, assigned in onCreate and handed to each LiveVideoAdapter.
     */
    public HomeFragment5 self;

    public HomeFragment5() {
        new Handler();
        currentApiKey = "";
        youtubeChannelId = "YOUR_YOUTUBE_CHANNEL_ID";
    }

    @Override
    public final void setupSliders() {
        // A missing SLIDER_LIST entry gives null from getString, which is passed to the parser as
        // is.
        String slidersListStr = preferences.getString("SLIDER_LIST", null);
        sliders = (List) new JsonParser().fromJson(slidersListStr, sliderListType);

        // One static check decides both visibilities, so exactly one of the two slider widgets is
        // visible, even when there is no slider data.
        sliderView.setVisibility(com.paytm.pgsdk.e.t() ? View.GONE : View.VISIBLE);
        sliderContainer.setVisibility(com.paytm.pgsdk.e.t() ? View.VISIBLE : View.GONE);

        // Visibility is already set before this return, so with no slider data the chosen widget
        // stays visible but empty.
        if (sliders == null) {
            return;
        }

        // The card pager and the auto slider get different adapters. Only the auto slider is
        // configured with the worm indicator, indicator colours and a 10-second scroll interval.
        if (com.paytm.pgsdk.e.t()) {
            SliderAdapter2 adapter = new SliderAdapter2(sliders);
            cardSliderPager.setAdapter(adapter);
        } else {
            SliderAdapter adapter = new SliderAdapter(getActivity(), sliders, false);
            sliderView.setSliderAdapter(adapter);
            sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
            sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            sliderView.setAutoCycleDirection(2);
            sliderView.setIndicatorSelectedColor(Color.WHITE);
            sliderView.setIndicatorUnselectedColor(Color.GRAY);
            sliderView.setScrollTimeInSec(10);
            sliderView.f();
        }
    }

    @Override
    public final void showCategories(List<CourseCategoryItem> list) {
        // An empty or missing category list is reported to the host activity, which must be a
        // MainActivity or the cast throws. The stored list is left unchanged.
        if (list == null || list.isEmpty()) {
            ((MainActivity) getActivity()).onCategoriesEmpty();
            return;
        }
        // The list is only stored and no view is refreshed here, so it takes effect the next time
        // showCourses runs.
        this.categoryList = list;
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must be loaded here, before onCreateView and onViewCreated read slider,
        // category and key entries from them.
        this.preferences = AppUtils.getAppPreferences(requireActivity());

        this.youtubeApiKeys = new ArrayList<>();
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        this.specialClassViewModel =  new ViewModelProvider(this).get(SpecialClassViewModel.class);

        // Requests for courses, categories, instructors and slider data start once per fragment
        // creation. onCreateView separately shows whatever the view models already hold.
        this.courseViewModel.fetchAllCourses(this);
        this.courseViewModel.fetchCategories(this);
        this.dashboardViewModel.getInstructors(this, 0);
        this.self = this;

        this.dashboardViewModel.fetchSliderData(this, false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated against the container without attaching, since the fragment framework attaches
        // it.
        rootView = layoutInflater.inflate(2131558826, viewGroup, false);

        // attachedContext comes from onAttach, which runs before this method.
        this.resources = this.attachedContext.getResources();

        SettingViewModel settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // Must be set before the setupSliders call below.
        sliderListType = new SliderTypeToken().getType();

        userSession = new SessionManager(this.attachedContext);
        this.liveDialog = new Dialog(this.attachedContext);

        instructorsLabel = rootView.findViewById(2131362753);
        liveLabel = rootView.findViewById(2131363691);

        coursesRecycler = rootView.findViewById(2131362233);
        instructorsRecycler = rootView.findViewById(2131362752);
        greetingText = rootView.findViewById(2131364128);
        sliderView = rootView.findViewById(2131363656);
        sliderContainer = rootView.findViewById(2131362047);
        // The card pager is looked up inside the slider container, not the root.
        cardSliderPager = sliderContainer.findViewById(2131362046);

        // The isEmpty and length checks test the same condition. A null or empty name falls to the
        // generic greeting.
        if (userSession.getUserName() != null && !userSession.getUserName().isEmpty() && userSession.getUserName().length() > 0) {
            String userName = userSession.getUserName();
            // Capitalises only the first letter, e.g. "aLIce" becomes "Alice".
            userName = userName.substring(0, 1).toUpperCase() + userName.substring(1).toLowerCase();
            String greetings = this.resources.getString(2132017726);
            // Gives "<greeting>, Alice!". The name goes through Html.fromHtml, so HTML tags in it
            // are parsed rather than shown.
            greetingText.setText(String.format("%s, %s!", greetings, Html.fromHtml(userName)));
        } else {
            greetingText.setText(this.resources.getString(2132017727));
        }

        setupSliders();

        // Shows what the view models already hold, which may be empty on first creation. The
        // requests started in onCreate can fill the lists later.
        showCourses(this.courseViewModel.getAllCourse());
        showInstructors(this.dashboardViewModel.getAllInstructors());

        return rootView;
    }

    @Override
    public final void showInstructors(List<InstructorDataItem> list) {
        if (list == null || list.isEmpty()) {
            instructorsRecycler.setVisibility(View.GONE);
            instructorsLabel.setVisibility(View.GONE);
            return;
        }

        Logger.debug("Set Instructors: %s", list.size());
        instructorsRecycler.setVisibility(View.VISIBLE);
        instructorsLabel.setVisibility(View.VISIBLE);

        // A fresh layout manager and adapter replace earlier ones on every call. Up to 20
        // off-screen item views are kept cached.
        instructorsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        instructorsRecycler.setHasFixedSize(true);
        instructorsRecycler.setItemViewCacheSize(20);

        instructorAdapter = new InstructorAdapter2(getContext(), false);
        instructorAdapter.setInstructors(list);
        instructorsRecycler.setAdapter(instructorAdapter);
    }

    @Override
    public final void showCourses(List<CourseModel> list) {
        if (list == null || list.isEmpty()) {
            coursesRecycler.setVisibility(View.GONE);
            return;
        }

        // Falls back to the category list cached in preferences when showCategories has not
        // supplied one.
        if (this.categoryList == null) {
            String categoryListStr = this.preferences.getString("ALL_CATEGORIES_LIST", "");
            this.categoryList = (List) new JsonParser().fromJson(categoryListStr, new CategoryTypeToken().getType());
        }

        // Without categories nothing is drawn, and the recycler's visibility is left as it was.
        if (this.categoryList == null) {
            return;
        }

        Logger.debug("Set Courses: %s", list.size());
        // This fragment fills all three listener positions of the adapter.
        courseAdapter = new CourseCategoryAdapter(getContext(), this.categoryList, list, this, this, this);

        coursesRecycler.setVisibility(View.VISIBLE);

        coursesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        coursesRecycler.setHasFixedSize(true);
        coursesRecycler.setAdapter(courseAdapter);
    }

    @Override
    public final void onCourseListUpdated(List<CourseModel> list) {
        // nothing to be done here
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rewrites the greeting on every resume in the form "<greeting> Bob !" (e.g. from "bOB"),
        // without Html.fromHtml and without the comma used in onCreateView.
        if(userSession.getUserName() != null && !userSession.getUserName().isEmpty() && userSession.getUserName().length() > 0) {
            String greetings = resources.getString(2132017726);
            greetingText.setText(String.format("%s %s%s !", greetings, userSession.getUserName().substring(0, 1).toUpperCase(), userSession.getUserName().substring(1).toLowerCase()));
        } else {
            greetingText.setText(resources.getString(2132017727));
        }
    }

    // Picks a random stored YouTube API key and retries with another one while the quota is exceeded
    public final void fetchYoutubeVideos() {
        // With no stored keys, no search is made.
        List<YoutubeApiResponseItem> youtubeKeyList = this.youtubeApiKeys;
        if(youtubeKeyList == null || youtubeKeyList.isEmpty()) {
            return;
        }

        // The index is uniform in 0..size-1, e.g. 0, 1 or 2 for three keys, so a retry may draw
        // the same key again.
        int currApi = new Random().nextInt(this.youtubeApiKeys.size());

        List<YoutubeApiResponseItem> youtubeApiKeys = this.youtubeApiKeys;
        if (youtubeApiKeys != null) {
            currentApiKey = youtubeApiKeys.get(currApi).getAPIKEY();
            Logger.debug(android.support.v4.media.b_2.l("currApi:").append(String.valueOf(currApi)).toString());
        }

        // The callback reads currentApiKey when the response arrives rather than capturing it now,
        // so it uses whatever key is current at that moment.
        Call<YoutubeDataApiModel> retrofitCall = RetrofitClient.getInstance().getApi().youtubeSearch("snippet,id", currentApiKey, youtubeChannelId, "date", 20);

        ApiCallback<YoutubeDataApiModel> apiCallback = new ApiCallback<YoutubeDataApiModel>() {
            @Override public void onResponse(Call<YoutubeDataApiModel> call, ApiResponse<YoutubeDataApiModel> response) {
                Log.d("URL", response.rawResponse.url);
                // A successful response records the key that was used in Constants.youtubeApiKey.
                if (response.isSuccessful()) {
                    // successful query
                    Constants.youtubeApiKey = currentApiKey;
                } else {
                    // Any status of 400 or above reports this key with "0" through
                    // postYoutubeQuota and then starts a new search with a freshly drawn key.
                    // Unsuccessful statuses below 400 are ignored.
                    if (response.rawResponse.code >= 400) {
                        Logger.debug(StringUtils.buildString(android.support.v4.media.b_2.l("onResponse: "), response.rawResponse.code, ". Trying again"));
                        dashboardViewModel.postYoutubeQuota(currentApiKey, "0");
                        fetchYoutubeVideos();
                    }
                }
            }

            // Network failures are ignored: there is no retry and no state change.
            @Override public void onFailure(Call<YoutubeDataApiModel> call, Throwable t) {

            }
        };

        retrofitCall.enqueue(apiCallback);
    }


    @Override
    public final void onDetach() {
        // Cleared so the fragment holds no context after detaching. onCreateView needs it again,
        // which a new onAttach supplies.
        this.attachedContext = null;
        super.onDetach();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Type type = new YoutubeKeyTypeToken().getType();
        youtubeApiKeys = new ArrayList<>();
        // If parsing gives null, the check below substitutes an empty list, so fetchYoutubeVideos
        // returns at once.
        String youtubeApiKeyListStr = preferences.getString("YOUTUBE_API_LIST", null);
        youtubeApiKeys = (List) new JsonParser().fromJson(youtubeApiKeyListStr, type);

        if (youtubeApiKeys == null)
            youtubeApiKeys = new ArrayList<>();

        Logger.debug("API List");

        fetchYoutubeVideos();
    }

    @Override
    public final void onEmptyResponse() {
        // nothing to be done here
    }

    @Override
    public final void onNoCategories() {
        ((MainActivity)getActivity()).onCategoriesEmpty();
    }

    @Override
    public final void selectCourse(CourseModel courseModel) {
        // Only records the choice on the course view model; no screen is opened here.
        this.courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public final void openCategory(String str) {
        // requireActivity throws when the fragment is detached, and the cast requires the host to
        // be a MainActivity. The category name travels as the "category" extra.
        MainActivity mainActivity = (MainActivity) requireActivity();
        Objects.requireNonNull(mainActivity);
        Intent intent = new Intent(mainActivity, CourseActivity.class);
        intent.putExtra("category", str);
        mainActivity.startActivity(intent);
    }

    @Override
    public final void showUpcomingLive(UpcomingLiveModel upcomingLiveModel) {
        // The section hides only when both the live and upcoming lists are empty. Both getters
        // must return non-null lists.
        if((upcomingLiveModel.getLive().size() == 0 || upcomingLiveModel.getLive().isEmpty()) && (upcomingLiveModel.getUpcoming().size() == 0 || upcomingLiveModel.getUpcoming().isEmpty())) {
            hideLiveSection();
        } else {
            // The recycler is looked up again on each call. Upcoming items are listed before live
            // ones, and PagerSnapHelper makes the horizontal list settle on one item per swipe.
            liveRecycler = rootView.findViewById(2131363692);
            liveRecycler.setVisibility(View.VISIBLE);
            liveLabel.setVisibility(View.VISIBLE);
            liveRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(liveRecycler);

            ArrayList<LiveVideoModel> videos = new ArrayList<>();
            videos.addAll(upcomingLiveModel.getUpcoming());
            videos.addAll(upcomingLiveModel.getLive());
            LiveVideoAdapter liveVideoAdapter = new LiveVideoAdapter(getContext(), videos, this.liveDialog, true, this.self);
            liveRecycler.setAdapter(liveVideoAdapter);
        }
    }

    @Override
    public final void showLiveUpcomingRecorded(LiveUpcomingRecordedModel liveUpcomingRecordedModel) {
        // Same flow as showUpcomingLive, but with recorded classes as a third list. It hides only
        // when all three lists are empty and orders items upcoming, live, then recorded.
        if((liveUpcomingRecordedModel.getLive().size() == 0 || liveUpcomingRecordedModel.getLive().isEmpty()) && (liveUpcomingRecordedModel.getUpcoming().size() == 0 || liveUpcomingRecordedModel.getUpcoming().isEmpty()) && (liveUpcomingRecordedModel.getRecorded().size() == 0 || liveUpcomingRecordedModel.getRecorded().isEmpty())) {
            hideLiveSection();
        } else {
            liveRecycler = rootView.findViewById(2131363692);
            liveRecycler.setVisibility(View.VISIBLE);
            liveLabel.setVisibility(View.VISIBLE);
            liveRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(liveRecycler);
            ArrayList<LiveVideoModel> videos = new ArrayList<>();
            videos.addAll(liveUpcomingRecordedModel.getUpcoming());
            videos.addAll(liveUpcomingRecordedModel.getLive());
            videos.addAll(liveUpcomingRecordedModel.getRecorded());
            LiveVideoAdapter liveVideoAdapter = new LiveVideoAdapter(getContext(), videos, this.liveDialog, true, this.self);
            liveRecycler.setAdapter(liveVideoAdapter);
        }

    }

    public final void hideLiveSection() {
        // Looks up the live recycler itself, so it works even before any show call has set
        // liveRecycler.
        liveRecycler = rootView.findViewById(2131363692);
        liveRecycler.setVisibility(View.GONE);
        liveLabel.setVisibility(View.GONE);
    }

    @Override
    public final void onRecordSelected(AllRecordModel allRecordModel) {
        // Only stores the selected recording on the special class view model.
        this.specialClassViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public final void setLiveVisible(boolean hide) {
        liveRecycler = rootView.findViewById(2131363692);
        // The flag means hide: true hides the live recycler and label, false shows both.
        if(hide) {
            liveRecycler.setVisibility(View.GONE);
            liveLabel.setVisibility(View.GONE);
        } else {
            liveRecycler.setVisibility(View.VISIBLE);
            liveLabel.setVisibility(View.VISIBLE);
        }
    }

}
