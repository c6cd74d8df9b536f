/*
 * Builds the home dashboard: onCreateView inflates the layout, checks every required child view
 * and wraps them in an ItemBinding. onViewCreated then prepares preferences, the session, the
 * category grid and the banner sliders, and asks DashboardViewModel for slider data with this
 * fragment as the callback. Banners come from a list cached in shared preferences under
 * "SLIDER_LIST" and go to either a card slider or an image slider, depending on the e.t() check.
 * The order of lifecycle calls carries the shared state: context from onAttach and the view model
 * from onCreateView must both exist before onViewCreated runs.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.GridAdapter;
import app.adapters.SliderAdapter;
import app.adapters.SliderAdapter2;
import app.callbacks.DashboardNavigator;
import app.callbacks.DashboardView;
import app.form.AppUtils;
import app.form.DateFormatUtils;
import app.form.GridSpacingDecoration;
import app.form.SessionManager;
import app.listeners.ClickDispatcher2;
import app.ui.binding.ItemBinding;
import com.appx.core.R;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.SliderModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.SettingViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends BaseFragment implements DashboardView, DashboardNavigator {
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached; onViewCreated and onResume depend on that.
     */
    public Context context;
    /**
     * Holds the views found in onCreateView; its fields are cast back to their real types where
     * they are used, e.g. header to RecyclerView and secondaryView to TextView.
     */
    public ItemBinding binding;
    public SessionManager session;
    public SharedPreferences prefs;
    public DashboardViewModel dashboardViewModel;
    public SettingViewModel settingViewModel;

    /**
     * Captures the generic list type, because a plain List class would not say that the elements
     * are SliderModel.
     */
    public Type sliderType;

    public List<SliderModel> sliders;
    public ArrayList<CourseCategoryItem> categories;
    /**
     * categoryNames, categoryIcons and categoryIconsAlt are filled in step with six entries each,
     * so index i in all three belongs to one category, e.g. index 0 is "Live" with live_icon_1 and
     * live_icon.
     */
    public ArrayList<String> categoryNames;
    public ArrayList<Integer> categoryIcons;
    public ArrayList<Integer> categoryIconsAlt;
    public DashboardFragment listener;

    // Get context
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    // Create fragment view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // missingId always holds the ID of the view being looked up next, so when a lookup returns
        // null the exception at the end names that view, e.g. a layout without category_recycler
        // fails with that resource name.
        int missingId = R.id.card_slider;
        View cardSlider = l5.f_2.J(view, R.id.card_slider);
        if (cardSlider != null) {
            androidx.fragment.app.g0_2 cardSliderBinding = androidx.fragment.app.g0_2.b(cardSlider);
            missingId = R.id.category_recycler;
            RecyclerView categoryRecycler = (RecyclerView) l5.f_2.J(view, R.id.category_recycler);
            if (categoryRecycler != null) {
                missingId = R.id.primary_layout;
                RelativeLayout primaryLayout = (RelativeLayout) l5.f_2.J(view, R.id.primary_layout);
                if (primaryLayout != null) {
                    missingId = R.id.footer_layout;
                    LinearLayout footerLayout = (LinearLayout) l5.f_2.J(view, R.id.footer_layout);
                    if (footerLayout != null) {
                        missingId = R.id.image_slider;
                        SliderView imageSlider = (SliderView) l5.f_2.J(view, R.id.image_slider);
                        if (imageSlider != null) {
                            missingId = com.razorpay.R.id.title;
                            TextView titleView = (TextView) l5.f_2.J(view, com.razorpay.R.id.title);
                            if (titleView != null) {
                                missingId = R.id.greeting_text;
                                TextView greetingView = (TextView) l5.f_2.J(view, R.id.greeting_text);
                                if (greetingView != null) {
                                    binding = new ItemBinding((LinearLayout) view, cardSliderBinding, categoryRecycler,
                                            primaryLayout, footerLayout, imageSlider, titleView, greetingView);
                                    // Created here rather than in onViewCreated, because
                                    // onViewCreated already needs it to request slider data.
                                    dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null, so a broken layout stops here
        // rather than failing later on a null binding field.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDetach() {
        // Dropping the context after detach keeps the fragment from holding on to the activity;
        // any later read of this.context sees null.
        this.context = null;
        super.onDetach();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listener = this;
        // prefs must be loaded before setupSliders, which reads the cached slider list from it.
        prefs = AppUtils.getAppPreferences(context);

        session = new SessionManager(context);

        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);

        categories = new ArrayList<>();

        categoryNames = new ArrayList<>();
        categoryIcons = new ArrayList<>();
        categoryIconsAlt = new ArrayList<>();

        ((RelativeLayout) binding.primaryView).setVisibility(View.GONE);

        ((RelativeLayout) binding.primaryView).setOnClickListener(new ClickDispatcher2(this, 27));

        // Shows whatever slider list was cached earlier, so banners can appear before
        // fetchSliderData, started at the end of this method, replies.
        setupSliders();

        categoryNames.add("Live");
        categoryNames.add("1 on 1");
        categoryNames.add("Pre Recorded");
        categoryNames.add("Diet & Workout Chart");
        categoryNames.add("Yoga");
        categoryNames.add("HIIT & Functional");

        categoryIcons.add(R.drawable.live_icon_1);
        categoryIcons.add(R.drawable.one_one_icon_1);
        categoryIcons.add(R.drawable.pre_recorded_icon_1);
        categoryIcons.add(R.drawable.diet_icon_1);
        categoryIcons.add(R.drawable.yoga_icon_1);
        categoryIcons.add(R.drawable.icon_6);


        categoryIconsAlt.add(R.drawable.live_icon);
        categoryIconsAlt.add(R.drawable.one_on_one_icon);
        categoryIconsAlt.add(R.drawable.pre_recorded_icon);
        categoryIconsAlt.add(R.drawable.diet_icon);
        categoryIconsAlt.add(R.drawable.yoga_icon);
        categoryIconsAlt.add(R.drawable.hiit_functional_icon);

        ((RecyclerView) binding.header).setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((RecyclerView) binding.header).addItemDecoration(new GridSpacingDecoration(3, DateFormatUtils.toPixels(context, 0)));
        ((RecyclerView) binding.header).setHasFixedSize(true);

        // The adapter receives the categories list, which is still empty at this point, through a
        // raw List cast; the three-column grid above lays out whatever that list holds, three per
        // row.
        GridAdapter c = new GridAdapter(getContext(), (List) categories, null);
        ((RecyclerView) binding.header).setAdapter(c);

        dashboardViewModel.fetchSliderData(listener, false);

    }

    // Show the sliders cached in preferences
    @Override
    public final void setupSliders() {
        sliderType = new SliderListType().getType();
        // getString returns null when nothing is stored under "SLIDER_LIST"; gf.j_2().c turns the
        // stored string into the list using sliderType, and the result is an unchecked cast.
        sliders = (List<SliderModel>) new gf.j_2().c(prefs.getString("SLIDER_LIST", null), sliderType);

        ((LinearLayout) binding.footer).setVisibility(com.paytm.pgsdk.e.t() ? View.GONE : View.VISIBLE);
        ((RelativeLayout) ((androidx.fragment.app.g0_2) binding.icon).w).setVisibility(com.paytm.pgsdk.e.t() ? View.VISIBLE : View.GONE);
        // The visibility of both sliders is set even when nothing is cached, but with sliders null
        // neither one gets an adapter. When e.t() is true, the footer is hidden and the card
        // slider is shown with a SliderAdapter2; otherwise the footer is shown and the image
        // slider gets a SliderAdapter.
        if (sliders != null) {
            if (com.paytm.pgsdk.e.t()) {
                SliderAdapter2 sliderAdapter2 = new SliderAdapter2(sliders);
                ((CardSliderViewPager) ((androidx.fragment.app.g0_2) binding.icon).x).setAdapter(sliderAdapter2);
            } else {
                // The image slider gets worm indicators, white for the selected page and gray for
                // the others, and moves every 10 seconds; f() is called only after all these
                // settings.
                SliderAdapter sliderAdapter = new SliderAdapter(getActivity(), sliders, false);
                ((SliderView) binding.extra).setSliderAdapter(sliderAdapter);
                ((SliderView) binding.extra).setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
                ((SliderView) binding.extra).setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
                ((SliderView) binding.extra).setAutoCycleDirection(2);
                ((SliderView) binding.extra).setIndicatorSelectedColor(Color.WHITE);
                ((SliderView) binding.extra).setIndicatorUnselectedColor(Color.GRAY);
                ((SliderView) binding.extra).setScrollTimeInSec(10);
                ((SliderView) binding.extra).f();
            }
        }
    }

    /**
     * Works only when the hosting activity is a MainActivity; with any other host the cast throws
     * ClassCastException.
     */
    @Override
    public void refreshMainMenu() {
        ((MainActivity) getActivity()).refreshMainMenu();
    }

    @Override
    public void showCategories(List<CourseCategoryItem> categories) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // A null or empty user name gets the plain hello text. Otherwise the name is capitalised,
        // e.g. "aNNa" shows as the hellouser text followed by " Anna !". substring(0, 1) needs at
        // least one character, which the else branch guarantees.
        if (session.getUserName() == null ||
                session.getUserName().isEmpty() ||
                !(session.getUserName().length() > 0)) {
            ((TextView) binding.secondaryView).setText(context.getResources().getString(R.string.hello));
        } else {
            ((TextView) binding.secondaryView).setText(String.format("%s %s%s !",
                    context.getResources().getString(R.string.hellouser),
                    session.getUserName().substring(0, 1).toUpperCase(),
                    session.getUserName().substring(1).toLowerCase()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
