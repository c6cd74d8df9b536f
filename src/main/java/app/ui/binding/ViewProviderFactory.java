/*
 * Holds the views of many layouts and also serves as an inject.Provider that assembles a
 * runtime.ServiceRuntime. Each constructor spreads five values over first to fifth in an order of
 * its own and sets kind; three constructors take the kind from the caller. get() works only when
 * those fields hold providers, as the all-Object constructor allows. The layout getters each read
 * a fixed field, except getCardView, which chooses between first and third by kind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.EmptyStateBinding;

public final class ViewProviderFactory implements inject.Provider {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    // Kind 4 (the folder course contents screen) also names its title view. Null for the other
    // kinds.
    public Object title;

    /**
     * The kind comes from the caller, and each argument goes to the field in the same position.
     */
    public ViewProviderFactory(ViewGroup start, TextView action, View filter, View search, View filter_action, int id) {
        kind = id;
        first = start;
        second = action;
        third = filter;
        fourth = search;
        fifth = filter_action;
    }

    /**
     * The ImageView goes to fourth and the TextView to second.
     */
    public ViewProviderFactory(LinearLayout start, ImageView header, LinearLayout filter, TextView toolbar, View extra, int id){
        kind = id;
        first = start;
        fourth = header;
        third = filter;
        second = toolbar;
        fifth = extra;
    }

    /**
     * This is the constructor that get() depends on: start goes to first, action to third, filter
     * to fourth, search to fifth and filter_action to second.
     */
    public ViewProviderFactory(Object start, Object action, Object filter, Object search, Object filter_action, int id){
        kind = id;
        first = start;
        third = action;
        fourth = filter;
        fifth = search;
        second = filter_action;
    }

    /**
     * Kind 1: the RecyclerView goes to fifth, the EmptyStateBinding to third and the TextView to
     * second.
     */
    public ViewProviderFactory(LinearLayout start, RecyclerView action, EmptyStateBinding filter, TextView search, ScriptContext filter_action){
        kind = 1;
        first = start;
        fifth = action;
        third = filter;
        second = search;
        fourth = filter_action;
    }

    /**
     * Kind 4 stores the TextView in both second and title.
     */
    public ViewProviderFactory(LinearLayout start, EmptyStateBinding action, RecyclerView filter, RecyclerView search, TextView filter_action){
        kind = 4;
        first = start;
        third = action;
        fifth = filter;
        fourth = search;
        second = filter_action;
        title = filter_action;
    }

    /**
     * Kind 12: the outer CardView goes to third, which is where the default branch of getCardView
     * reads it.
     */
    public ViewProviderFactory(CardView start, LinearLayout action, ImageView filter, CardView search, TextView filter_action){
        kind = 12;
        third = start;
        first = action;
        fourth = filter;
        fifth = search;
        second = filter_action;
    }

    /**
     * Returns first for every case of the switch; kinds 5 and 12 store a non-LinearLayout there,
     * for which the cast throws ClassCastException.
     */
    public LinearLayout getLinearLayout() {
        switch (kind) {
            case 0:
                return (LinearLayout) first;
            case 1:
                return (LinearLayout) first;
            case 3:
                return (LinearLayout) first;
            case 4:
                return (LinearLayout) first;
            case 10:
                return (LinearLayout) first;
            case 11:
                return (LinearLayout) first;
            default:
                return (LinearLayout) first;
        }
    }

    /**
     * Reads third for every kind; kinds 5 and 6 store their RelativeLayout there.
     */
    public RelativeLayout getRelativeLayout() {
        if (kind == 5) {
            return (RelativeLayout) third;
        } else {
            return (RelativeLayout) third;
        }
    }

    public ViewProviderFactory(LinearLayout start, Toolbar action, LinearLayout filter, RecyclerView search, TextView filter_action) {
        kind = 0;
        first = start;
        fourth = action;
        third = filter;
        fifth = search;
        second = filter_action;
    }

    /**
     * Kinds 2 and 7 read the card from first; every other kind, such as 12, reads it from third.
     * Kind 2 can only come from a constructor that takes its kind from the caller.
     */
    public CardView getCardView() {
        if (kind == 2) {
            return (CardView) first;
        } else if (kind == 7) {
            return (CardView) first;
        } else {
            return (CardView) third;
        }
    }

    /**
     * Kind 7: the outer CardView goes to first and the inner one to third.
     */
    public ViewProviderFactory(CardView start, CardView action, ImageView filter, TextView search, Button filter_action){
        kind = 7;
        first = start;
        third = action;
        fourth = filter;
        second = search;
        fifth = filter_action;
    }

    /**
     * Kind 6: the RelativeLayout goes to third and the LinearLayout to first.
     */
    public ViewProviderFactory(RelativeLayout start, ImageView action, LinearLayout filter, TextView search, RecyclerView filter_action){
        kind = 6;
        third = start;
        fourth = action;
        first = filter;
        second = search;
        fifth = filter_action;
    }

    /**
     * Kind 5: the RelativeLayout goes to third, the LinearLayout to first and the ViewPager to
     * second.
     */
    public ViewProviderFactory(RelativeLayout start, FrameLayout action, TabLayout filter, ViewPager search, LinearLayout filter_action){
        kind = 5;
        third = start;
        fourth = action;
        fifth = filter;
        second = search;
        first = filter_action;
    }

    /**
     * With new ViewProviderFactory(a, b, c, d, e, id), a.get() becomes the first ValueSource,
     * b.get() the second, c.get() the dispatcher and d.get() the worker, while e is passed in
     * without being called. Each call to get() calls all four providers again. If any field holds
     * a view instead of a provider, the cast throws ClassCastException.
     */
    @Override
    public final Object get() {
        final source.ValueSource firstSource = (source.ValueSource) ((inject.Provider) first).get();
        final source.ValueSource secondSource = (source.ValueSource) ((inject.Provider) third).get();
        final Object dispatcher = ((inject.Provider) fourth).get();
        final Object worker = ((inject.Provider) fifth).get();
        inject.Provider provider = (inject.Provider) second;
        return new runtime.ServiceRuntime(firstSource, secondSource, (runtime.Dispatcher) dispatcher, (runtime.Worker) worker, provider);
    }
}
