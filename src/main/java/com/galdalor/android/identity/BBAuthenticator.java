package com.galdalor.android.identity;

import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.Renderer;
import com.galdalor.android.rendering.android.NativeRenderer;
import com.galdalor.android.rendering.android.NativeView;
import com.galdalor.android.utils.crypto.BBPKIUtils;
import com.galdalor.android.utils.net.response.Response;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Base class for authenticators that display their content in a native view.
 *
 * @param <V> the {@link NativeView} that displays the authenticators content
 * @param <D> the {@link BBAuthenticatorDelegate} that receives any authentication related callbacks or events for this view
 * @param <L> the {@link BBAuthenticatorListener} that is notified when this authenticator finishes
 */
@DoNotObfuscate
@SuppressWarnings("unused")
public abstract class BBAuthenticator<V extends NativeView, D extends BBAuthenticatorContract.BBAuthenticatorDelegate, L extends BBAuthenticatorContract.BBAuthenticatorListener> extends NativeRenderer<V> implements BBAuthenticatorContract {

    /**
     * Renderer attribute for the native view a layout model maps to
     */
    public static final String PREF_NATIVE_VIEW = "native.view";

    /**
     * Renderer attribute for the package the {@link #PREF_NATIVE_VIEW} can be found in.
     */
    public static final String PREF_NATIVE_PACKAGE = "native.package";

    /**
     * Renderer attribute for the simple name of the {@link BBAuthenticator} that created and manages this view.
     */
    public static final String PREF_NATIVE = "native";

    // Delegates and listeners are stacked; finish() removes the most recent one
    private Deque<D> delegateStack = new ArrayDeque<>();
    /**
     * The two stacks are independent. finish() pops at most one entry from each, so every
     * setDelegate and setListener call needs its own finish() to be unwound.
     */
    private Deque<L> listenerStack = new ArrayDeque<>();

    @NonNull
    private final BBLeanAuthRenderable authRenderable = new BBLeanAuthRenderable();

    /**
     * A null view class leaves native.view and native.package unset. The native name and the id
     * are always set: for a subclass a.b.OtpAuth they become "OtpAuth" and "a.b.OtpAuth".
     */
    public BBAuthenticator(@Nullable Class<? extends NativeView> viewClassName) {
        if (viewClassName != null) {
            authRenderable.setPreference(PREF_NATIVE_VIEW, viewClassName.getSimpleName());
            authRenderable.setPreference(PREF_NATIVE_PACKAGE, viewClassName.getPackage().getName());
        }
        authRenderable.setPreference(PREF_NATIVE, getClass().getSimpleName());
        authRenderable.setId(getClass().getName());
    }

    /**
     * Closes the current authentication view.
     */
    @Override
    @CallSuper
    public void finish() {
        // The authenticator is marked stopped and its delegate popped before the dismiss broadcast
        // and the listener callback. Code reacting to either one sees the stopped state and the
        // next older delegate.
        setStarted(false);
        if (!delegateStack.isEmpty()) {
            delegateStack.pop();
        }
        // Only dismissable authenticators broadcast a dismiss. The presenter ignores the request
        // if this class name is not currently marked visible.
        if (this instanceof BBDismissableAuthenticator) {
            BBAuthenticatorPresenter.dismiss(context, (BBDismissableAuthenticator) this);
        }
        if (!listenerStack.isEmpty()) {
            // The listener is popped before it is notified. During the callback, getListener()
            // returns the next older listener, and a setListener made inside the callback goes on
            // top of what remains.
            listenerStack.pop().onAuthenticatorFinish();
        }
    }

    /**
     * Get the most recently set delegate of this {@link BBAuthenticator}.
     *
     * @return The {@link BBAuthenticatorDelegate} instance that will handle result events. Returns null if no delegate is set.
     */
    @Nullable
    public D getDelegate() {
        if (delegateStack.isEmpty()) {
            return null;
        }
        return delegateStack.peek();
    }

    @Nullable
    public L getListener() {
        if (listenerStack.isEmpty()) {
            return null;
        }
        return listenerStack.peek();
    }

    /**
     * Get renderable model for this authenticator.
     *
     * @return The renderable model that back's the view.
     */
    @NonNull
    @Override
    public Renderable getRenderable() {
        // Both renderable accessors return the single instance built in the constructor.
        return getRenderableItem();
    }

    /**
     * Get renderable model for this authenticator.
     *
     * @return The renderable model that back's the view.
     */
    @NonNull
    @Override
    public Renderable getRenderableItem() {
        return authRenderable;
    }

    /**
     * Whether this authenticator has been started.
     *
     * @return true if this authenticator has started
     */
    public boolean isStarted() {
        return isStarted;
    }

    /**
     * Configure a delegate for the {@link BBAuthenticator}.
     *
     * @param delegate {@link BBAuthenticatorDelegate}
     */
    @CallSuper
    public void setDelegate(@NonNull D delegate) {
        delegateStack.push(delegate);
    }

    @CallSuper
    public void setListener(@NonNull L listener) {
        listenerStack.push(listener);
    }

    /**
     * Whether this authenticator has started.
     *
     * @param isStarted Set to true when the authenticator has started
     */
    public void setStarted(boolean isStarted) {
        this.isStarted = isStarted;
    }

    private boolean isStarted;

    /**
     * Load and display this {@link BBAuthenticator} within a container.
     *
     * @param container is the parent container where the customView will be added.
     */
    @Override
    @CallSuper
    public void start(@NonNull Renderable renderable, @NonNull ViewGroup container) {
        // Each authenticator creates its native view in its own start, after this call (a view made
        // here as well was inflated twice into the container). The started flag is set here.
        this.renderable = renderable;
        setStarted(true);
    }

    /**
     * Returns true if the user intentionally cancelled the authentication flow.
     *
     * @param error the error from an authentication session
     * @return true if the user cancelled otherwise false
     */
    public static boolean errorIsCausedByUserCancellation(@NonNull Response error) {
        // Checks the response itself and only its direct root cause. A 3001 nested deeper in the
        // cause chain is not detected.
        return error.getResponseCode() == 3001 ||
                (error.getRootCause() != null && error.getRootCause().getResponseCode() == 3001);
    }

    @Nullable
    public abstract BBPKIUtils getPKIUtils();
}
