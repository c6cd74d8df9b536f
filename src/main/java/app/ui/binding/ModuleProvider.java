/*
 * Plays two roles, chosen by the constructor. Kinds 0, 1 and 2 hold the views of a layout in nine
 * untyped slots. Kind 3 holds nine ec.b0 instances in those slots and, as an ec.b0 itself, builds
 * a new Controller from them each time c() is called. Kinds 1 and 2 also copy some slots into
 * role-named fields, and getRoot casts owner to LinearLayout.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import core.Analytics;
import core.Controller;
import core.Messaging;
import core.Presenter;
import core.Settings2;
import core.ThemeStore;
import data.Repository;
import de.hdodenhof.circleimageview.CircleImageView;
import logging.Logger;

public final class ModuleProvider implements ec.b0 {

    // Which layout (or the provider set) this instance holds
    public final int kind;
    /**
     * The nine slots change type with kind: recyclerView is a ViewPager for kind 0, a RecyclerView
     * for kind 1, an EditText for kind 2 and an ec.b0 for kind 3.
     */
    public final Object owner;
    public final Object type;
    public final Object viewModel;
    public final Object navigator;
    public final Object errors;
    public final Object tabnet;
    public final Object recyclerView;
    public final Object dataSource;
    public final Object adapter;
    // Kind 1 (the live classes screen) also keeps its views by role: the empty-state layout
    // (pagerProvider), the list layout (textProvider), the no-class panel (toolbarProvider), the
    // class name (adapterProvider), the list (tabsProvider) and the refresh layout (themeProvider).
    // Null for the other kinds.
    public Object pagerProvider, textProvider, toolbarProvider, adapterProvider, tabsProvider, themeProvider;
    // Kind 2 (the request form) also keeps its four inputs by role, in layout order: exam
    // (errors), subject (dataSource), topic (tabnet) and comment (recyclerView). Null for the other
    // kinds.
    public Object examInput, subjectInput, topicInput, commentInput;

    /**
     * Kind 3 is the only constructor that puts an ec.b0 in every slot c() reads. c() casts each of
     * those slots to ec.b0, so it relies on an instance built here.
     */
    public ModuleProvider(ec.b0 owner, ec.b0 type, ec.b0 viewModel, ec.b0 navigator, ec.b0 errors,
            ec.b0 dataSource, ec.b0 tabnet, ec.b0 recyclerView, ec.b0 adapter) {
        this.kind = 3;
        this.owner = owner;
        this.type = type;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.errors = errors;
        this.dataSource = dataSource;
        this.tabnet = tabnet;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    /**
     * Both branches cast owner to LinearLayout. Kinds 0, 1 and 2 take a LinearLayout owner; kind 3
     * stores an ec.b0 there instead.
     */
    public final LinearLayout getRoot() {
        switch (kind) {
            case 0:
                return (LinearLayout) owner;
            default:
                return (LinearLayout) owner;
        }
    }

    /**
     * Kind 2 does not begin with its owner: the ScrollView goes to type, and owner and adapter
     * take the two trailing LinearLayouts.
     */
    public ModuleProvider(ScrollView type, ImageView viewModel, CircleImageView navigator, EditText errors,
            EditText dataSource, EditText tabnet, EditText recyclerView, LinearLayout owner, LinearLayout adapter) {
        this.kind = 2;
        this.type = type;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.errors = errors;
        this.dataSource = dataSource;
        this.tabnet = tabnet;
        this.recyclerView = recyclerView;
        this.owner = owner;
        // These role fields are non-final aliases of final slots, so examInput and errors hold one
        // EditText. Reassigning a role field does not change its slot.
        this.examInput = errors;
        this.subjectInput = dataSource;
        this.topicInput = tabnet;
        this.commentInput = recyclerView;
        this.adapter = adapter;
    }

    /**
     * Kind 1 takes three LinearLayouts first, stored in owner, type and dataSource in that order.
     */
    public ModuleProvider(LinearLayout owner, LinearLayout type, LinearLayout dataSource, TextView errors,
            RelativeLayout navigator, ImageView viewModel, LinearLayout tabnet, RecyclerView recyclerView,
            SwipeRefreshLayout adapter) {
        this.kind = 1;
        this.owner = owner;
        this.type = type;
        this.dataSource = dataSource;
        this.errors = errors;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.tabnet = tabnet;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        // pagerProvider and textProvider alias the dataSource and tabnet LinearLayouts, and
        // themeProvider aliases the SwipeRefreshLayout kept in adapter.
        this.pagerProvider = dataSource;
        this.textProvider = tabnet;
        this.toolbarProvider = navigator;
        this.adapterProvider = errors;
        this.tabsProvider = recyclerView;
        this.themeProvider = adapter;
    }

    /**
     * Kind 0 keeps a TabLayout in tabnet and a ViewPager in recyclerView.
     */
    public ModuleProvider(LinearLayout owner, FrameLayout type, ImageView viewModel, RelativeLayout navigator,
            TextView errors, TabLayout tabnet, ViewPager recyclerView, TextView dataSource, ScriptContext adapter) {
        this.kind = 0;
        this.owner = owner;
        this.type = type;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.errors = errors;
        this.tabnet = tabnet;
        this.recyclerView = recyclerView;
        this.dataSource = dataSource;
        this.adapter = adapter;
    }

    // Builds the controller from the held providers
    @Override
    public final Object c() {
        // The held providers are called in this fixed order: owner, viewModel, navigator, errors,
        // dataSource, tabnet, adapter. Each c() call here repeats those calls and returns a fresh
        // Controller.
        Object rawPresenter = ((ec.b0) owner).c();

        // The type provider itself, not its result, is handed to ec.a0_2.b, and the returned
        // ec.y_2 goes straight to the Controller.
        ec.y_2 navigatorLazy = ec.a0_2.b((ec.b0) type);

        Object rawAnalytics = ((ec.b0) viewModel).c();

        // The Logger and Repository results are cast as they arrive, so a wrong type from the
        // navigator provider fails before the errors provider is called.
        Logger logger = (Logger) ((ec.b0) navigator).c();

        Object rawThemeStore = ((ec.b0) errors).c();

        Object rawSettings = ((ec.b0) dataSource).c();

        Object rawMessaging = ((ec.b0) tabnet).c();

        // Like type, the recyclerView provider is passed to ec.a0_2.b rather than called.
        ec.y_2 schedulerLazy = ec.a0_2.b((ec.b0) recyclerView);

        Repository repository = (Repository) ((ec.b0) adapter).c();

        Object defaults = Controller.DEFAULT;
        // These casts run only after every provider has been called, so a wrong type from, for
        // example, the owner provider surfaces after the adapter provider has already run.
        Presenter presenter = (Presenter) rawPresenter;
        Analytics analytics = (Analytics) rawAnalytics;
        ThemeStore themeStore = (ThemeStore) rawThemeStore;
        Settings2 settings = (Settings2) rawSettings;
        Messaging messaging = (Messaging) rawMessaging;

        // The Controller receives the cast presenter, the first ec.y_2, the cast analytics result
        // and the second ec.y_2, in that order.
        return new Controller(presenter, navigatorLazy, analytics, schedulerLazy);
    }

}
