/*
 * Acts either as a provider that assembles an Uploader from nine sub-providers, or as a plain
 * holder for the views of one of three layouts. The nine Object fields are shared between these
 * roles: the provider constructor fills them with InstanceProviders, while each view constructor
 * fills them with widgets by position. get() asks every provider for its value in turn, casts it
 * and passes all nine to the Uploader constructor, so it needs an instance built by the provider
 * constructor; in view mode contextProvider holds a LinearLayout and the first cast throws
 * ClassCastException.
 */
package app.ui.binding;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import backend.BackendRegistry;
import clock.Clock;
import clock.PrimaryClockProvider;
import clock.SecondaryClockProvider;
import di.InstanceProvider;
import store.EventStore;
import store.HealthMetricsStore;
import sync.SyncGuard;
import upload.Uploader;
import upload.WorkScheduler;

import java.util.concurrent.Executor;

public final class ComponentProvider implements InstanceProvider {
    // Variant 3 builds an uploader from providers; the other variants hold the views of a layout.
    public final int variant;
    public final Object contextProvider;
    public final Object registryProvider;
    public final Object eventStoreProvider;
    public final Object schedulerProvider;
    public final Object executorProvider;
    public final Object guardProvider;
    public final Object clockProvider;
    public final Object secondaryClockProvider;
    public final Object healthStoreProvider;

    /**
     * Only seven providers come from the caller; the primary and secondary clock providers are
     * always the singleton INSTANCE of their holder classes, read here before the fields are set.
     */
    public ComponentProvider(InstanceProvider contextProvider,
                             InstanceProvider registryProvider,
                             InstanceProvider eventStoreProvider,
                             InstanceProvider schedulerProvider,
                             InstanceProvider executorProvider,
                             InstanceProvider guardProvider,
                             InstanceProvider healthStoreProvider) {
        PrimaryClockProvider primaryClock = PrimaryClockProvider.Holder.INSTANCE;
        SecondaryClockProvider secondaryClock = SecondaryClockProvider.Holder.INSTANCE;
        variant = 3;
        this.contextProvider = contextProvider;
        this.registryProvider = registryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        clockProvider = primaryClock;
        secondaryClockProvider = secondaryClock;
        this.healthStoreProvider = healthStoreProvider;
    }

    /**
     * Both switch arms cast contextProvider, so the result is the same for every variant; for
     * variant 3 this throws ClassCastException unless the context provider is itself a
     * LinearLayout.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) contextProvider;
            default:
                return (LinearLayout) contextProvider;
        }
    }

    @Override
    public final Object get() {
        // Providers are queried on every get() call and a new Uploader is built each time; whether
        // the dependencies inside it are shared depends on each provider.
        Context context = (Context) ((InstanceProvider) contextProvider).get();
        BackendRegistry registry = (BackendRegistry) ((InstanceProvider) registryProvider).get();
        EventStore eventStore = (EventStore) ((InstanceProvider) eventStoreProvider).get();
        WorkScheduler scheduler = (WorkScheduler) ((InstanceProvider) schedulerProvider).get();
        Executor executor = (Executor) ((InstanceProvider) executorProvider).get();
        SyncGuard guard = (SyncGuard) ((InstanceProvider) guardProvider).get();
        Clock clock = (Clock) ((InstanceProvider) clockProvider).get();
        Clock secondaryClock = (Clock) ((InstanceProvider) secondaryClockProvider).get();
        HealthMetricsStore healthStore = (HealthMetricsStore) ((InstanceProvider) healthStoreProvider).get();
        // Argument order matters here: the primary clock precedes the secondary one, and swapping
        // them would still compile since both are Clock.
        return new Uploader(context, registry, eventStore, scheduler, executor, guard, clock, secondaryClock,
                healthStore);
    }

    /**
     * Variant 2 maps views onto fields by position, not meaning: for example titleText lands in
     * eventStoreProvider and detailLayout in registryProvider.
     */
    public ComponentProvider(LinearLayout root, TextView titleText, TextView subtitleText, TextView captionText,
                             TextView detailText, LinearLayout detailLayout, TextView infoText, TextView noteText,
                             TextView extraText) {
        variant = 2;
        contextProvider = root;
        eventStoreProvider = titleText;
        schedulerProvider = subtitleText;
        executorProvider = captionText;
        guardProvider = detailText;
        registryProvider = detailLayout;
        clockProvider = infoText;
        secondaryClockProvider = noteText;
        healthStoreProvider = extraText;
    }

    /**
     * Variant 0 stores the included ScriptContext in healthStoreProvider and the three spinners in
     * guardProvider, clockProvider and secondaryClockProvider.
     */
    public ComponentProvider(LinearLayout root, Button button, LinearLayout firstRow, Spinner firstSpinner,
                             LinearLayout secondRow, Spinner secondSpinner, ScriptContext include,
                             LinearLayout thirdRow, Spinner thirdSpinner) {
        variant = 0;
        contextProvider = root;
        executorProvider = button;
        registryProvider = firstRow;
        guardProvider = firstSpinner;
        eventStoreProvider = secondRow;
        clockProvider = secondSpinner;
        healthStoreProvider = include;
        schedulerProvider = thirdRow;
        secondaryClockProvider = thirdSpinner;
    }

    /**
     * Variant 1 likewise places the ImageView in executorProvider and the ImageButton in
     * clockProvider; the root always goes to contextProvider, which getRoot() returns.
     */
    public ComponentProvider(LinearLayout root, ImageView image, LinearLayout firstLayout, LinearLayout secondLayout,
                             TextView titleText, ImageButton button, LinearLayout thirdLayout, TextView subtitleText,
                             TextView captionText) {
        variant = 1;
        contextProvider = root;
        executorProvider = image;
        registryProvider = firstLayout;
        eventStoreProvider = secondLayout;
        guardProvider = titleText;
        clockProvider = button;
        schedulerProvider = thirdLayout;
        secondaryClockProvider = subtitleText;
        healthStoreProvider = captionText;
    }
}
