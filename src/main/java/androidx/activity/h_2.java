/*
 * Dialog that acts as its own LifecycleOwner and OnBackPressedDispatcherOwner. Back presses go
 * through the dispatcher; when no registered callback handles one, its fallback (a g_2 of type 0)
 * calls the static a, which runs the platform Dialog back handling. The lifecycle registry is
 * created lazily by b() and dropped in onStop, so a dialog shown again starts with a fresh one.
 */
package androidx.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.runtime.KotlinIntrinsics;

public class h_2 extends Dialog implements LifecycleOwner, OnBackPressedDispatcherOwner {
    /**
     * Null until first needed and again after onStop; the methods here read it only through b().
     */
    public LifecycleRegistry v;
    public final OnBackPressedDispatcher w = new OnBackPressedDispatcher(new g_2(this, 0));

    public h_2(Context context, int themeResId) {
        super(context, themeResId);
        KotlinIntrinsics.checkParameter(context, "context");
    }

    public static void a(h_2 dialog) {
        KotlinIntrinsics.checkParameter(dialog, "this$0");
        // A private bridge is needed because a static method cannot call super on an instance.
        // Calling onBackPressed() here would loop back into the dispatcher.
        dialog.super$onBackPressed();
    }

    public final LifecycleRegistry b() {
        LifecycleRegistry registry = this.v;
        if (registry != null) {
            return registry;
        }
        LifecycleRegistry newRegistry = new LifecycleRegistry(this);
        this.v = newRegistry;
        return newRegistry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        b().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        // ON_DESTROY is sent before the registry is dropped, so current observers see it.
        // Observers added later attach to a new registry.
        b().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        this.v = null;
        super.onStop();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return b();
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.w;
    }

    @Override
    public final void onBackPressed() {
        this.w.onBackPressed();
    }

    private void super$onBackPressed() {
        super.onBackPressed();
    }
}
