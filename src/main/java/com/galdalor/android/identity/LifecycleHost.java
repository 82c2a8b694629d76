/*
 * Lets a host forward lifecycle calls to a FragmentLifecycleDelegate that may not exist yet. Calls
 * that need the delegate become ResultHandler tasks that run at once when the delegate is set.
 * Otherwise they queue in pendingTasks, any incoming bundle is merged into savedState, and
 * initializeDelegate is asked to create the delegate. Teardown calls made while there is no
 * delegate trim the queue instead. The static accessors at the end let the listener given to
 * initializeDelegate reach the delegate, the queue and the saved state.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.LinkedList;

public abstract class LifecycleHost {
    /**
     * Null until set through setDelegate; its presence decides whether each lifecycle call runs
     * now or is deferred.
     */
    private FragmentLifecycleDelegate delegate;

    /**
     * Bundles received while no delegate exists, merged into one; onSaveInstanceState hands them
     * back so they survive until the delegate is created.
     */
    @Nullable
    private Bundle savedState;
    /**
     * Created lazily on the first deferred task, so it stays null until something has been queued.
     */
    private LinkedList<ResultHandler> pendingTasks;
    /**
     * Single listener instance given to every initializeDelegate request; it holds this host so it
     * can reach the private state through the static accessors.
     */
    private final ResultListener13 lifecycleCallback = new LifecycleResultListener(this);

    /**
     * Subclasses create the delegate and report it through the listener. It is called again for
     * each lifecycle call deferred while no delegate exists, so repeated requests must be
     * tolerated.
     */
    @KeepForSdk
    public abstract void initializeDelegate(@NonNull ResultListener13 listener);

    // Drops queued tasks from the end while their state is at or above the given one
    private final void removeTasksFrom(final int i) {
        while (!this.pendingTasks.isEmpty() && this.pendingTasks.getLast().getResultCode() >= i) {
            this.pendingTasks.removeLast();
        }
    }

    // Runs the handler now if the delegate exists, otherwise queues it and requests the delegate
    private final void queueOrDispatch(@Nullable final Bundle bundle, final ResultHandler resultHandler) {
        FragmentLifecycleDelegate delegate = this.delegate;
        if (delegate != null) {
            resultHandler.handleResult(delegate);
        } else {
            if (this.pendingTasks == null) {
                LinkedList<ResultHandler> pendingTasks = new LinkedList<>();
                this.pendingTasks = pendingTasks;
            }
            this.pendingTasks.add(resultHandler);
            if (bundle != null) {
                Bundle saved = this.savedState;
                if (saved == null) {
                    // The first bundle is cloned so later putAll merges change the copy and not
                    // the caller's bundle; later bundles overwrite keys they share with earlier
                    // ones.
                    this.savedState = (Bundle) bundle.clone();
                } else {
                    saved.putAll(bundle);
                }
            }
            // Requested only after the task and bundle are stored, so the queue and savedState are
            // complete whenever the delegate is created.
            initializeDelegate(this.lifecycleCallback);
        }
    }

    @NonNull
    @KeepForSdk
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {

        // The layout is returned at once and filled later by the create-view task; if the delegate
        // is still missing after dispatch, an error layout is placed in it instead.
        final FrameLayout layout = new FrameLayout(inflater.getContext());
        final ResultHandler resultHandler = new CreateViewResultHandler(this, layout, inflater, container, bundle);


        this.queueOrDispatch(bundle, resultHandler);
        if (delegate == null) {
            showErrorIn(layout);
        }
        return layout;

    }

    @KeepForSdk
    public void onStart() {
        // Runs the start task on the delegate, or queues it until the delegate exists.
        this.queueOrDispatch(null, new StartAwareObserver(this));
    }

    @NonNull
    @KeepForSdk
    public FragmentLifecycleDelegate getDelegate() {
        return this.delegate;
    }

    @KeepForSdk
    public void onCreate(@Nullable Bundle bundle) {

        final CreateResultHandler createResultHandler = new CreateResultHandler(this, bundle);
        this.queueOrDispatch(bundle, createResultHandler);

    }

    @KeepForSdk
    public void onRestart() {
        this.queueOrDispatch(null, new StartAwareObserver(this));
    }

    @KeepForSdk
    public void onStop() {
        final FragmentLifecycleDelegate fragmentLifecycleDelegate = this.delegate;
        if (fragmentLifecycleDelegate != null) {
            fragmentLifecycleDelegate.onStop();
        } else {
            // With no delegate, stopping drops pending tasks whose result code is 4 or more,
            // working from the tail only. For example, codes 2, 5, 3, 5 become 2, 5, 3: the
            // trailing 5 goes and the 3 halts the scan.
            this.removeTasksFrom(4);
        }
    }

    @KeepForSdk
    public void onInflate(@NonNull Activity activity, @NonNull Bundle bundle, @Nullable Bundle bundle2) {

        final InflateResultHandler resultHandler = new InflateResultHandler(this, activity, bundle, bundle2);
        this.queueOrDispatch(bundle2, resultHandler);

    }

    @KeepForSdk
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        final FragmentLifecycleDelegate fragmentLifecycleDelegate = this.delegate;
        if (fragmentLifecycleDelegate != null) {
            fragmentLifecycleDelegate.onSaveInstanceState(bundle);
        } else {
            // Without a delegate, the bundles gathered in savedState are copied into the outgoing
            // state so that a recreated host receives them again.
            final Bundle saved = this.savedState;
            if (saved != null) {
                bundle.putAll(saved);
            }
        }
    }

    @KeepForSdk
    public void onPause() {
        final FragmentLifecycleDelegate fragmentLifecycleDelegate = this.delegate;
        if (fragmentLifecycleDelegate != null) {
            fragmentLifecycleDelegate.onPause();
        } else {
            // Same trimming with a threshold of 5, so a trailing task coded 4 survives a pause but
            // not a stop.
            this.removeTasksFrom(5);
        }
    }

    @KeepForSdk
    public void onResume() {
        final ResultHandler resultHandler = new ResumeResultHandler(this);
        this.queueOrDispatch(null, resultHandler);
    }

    @KeepForSdk
    public void onDestroy() {
        final FragmentLifecycleDelegate fragmentLifecycleDelegate = this.delegate;
        if (fragmentLifecycleDelegate != null) {
            fragmentLifecycleDelegate.onDestroy();
        } else {
            // With a threshold of 1, destroy drops every trailing task coded 1 or more.
            this.removeTasksFrom(1);
        }
    }

    @KeepForSdk
    public LifecycleHost() {

    }

    @KeepForSdk
    public void onLowMemory() {
        // Low-memory events are dropped when no delegate exists; nothing is queued for them.
        final FragmentLifecycleDelegate fragmentLifecycleDelegate = this.delegate;
        if (fragmentLifecycleDelegate != null) {
            fragmentLifecycleDelegate.onLowMemory();
        }
    }

    @KeepForSdk
    public void showErrorIn(@NonNull final FrameLayout frameLayout) {
        // Instance hook over the static builder, so subclasses can override how the error appears.
        showErrorLayout(frameLayout);
    }

    @KeepForSdk
    public static void showErrorLayout(@NonNull final FrameLayout frameLayout) {
        final com.google.android.gms.common.a availability = com.google.android.gms.common.a.x();
        final Context context = frameLayout.getContext();
        // The int from j for this context selects both the message and the button text, and it is
        // passed to e as well.
        final int j = availability.j(context);
        final String message = ErrorTexts.getMessage(context, j);
        final String buttonText = ErrorTexts.getButtonText(context, j);

        final LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        frameLayout.addView((View) linearLayout);
        final TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        textView.setText(message);
        linearLayout.addView((View) textView);
        final Intent intent = availability.e(context, j, null);
        // The button is added only when e returns an intent; its click is wired to an
        // IntentClickListener holding that intent and the layout's context.
        if (intent != null) {
            final Button button = new Button(context);
            button.setId(16908313);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(buttonText);
            linearLayout.addView((View) button);
            button.setOnClickListener((View.OnClickListener) new IntentClickListener(context, intent));
        }
    }

    public static FragmentLifecycleDelegate delegateOf(final LifecycleHost lifecycleHost) {
        return lifecycleHost.delegate;
    }

    public static LinkedList pendingTasksOf(final LifecycleHost lifecycleHost) {
        final LinkedList pendingTasks = lifecycleHost.pendingTasks;
        return pendingTasks;
    }

    /**
     * Once a delegate is set, queueOrDispatch runs handlers directly instead of queuing them.
     */
    public static void setDelegate(final LifecycleHost lifecycleHost, final FragmentLifecycleDelegate fragmentLifecycleDelegate) {
        lifecycleHost.delegate = fragmentLifecycleDelegate;
    }

    public static void clearSavedState(final LifecycleHost lifecycleHost, final Bundle savedState) {
        // Clears savedState outright without reading the bundle argument, so the next deferred
        // bundle starts a fresh clone.
        lifecycleHost.savedState = null;
    }
}
