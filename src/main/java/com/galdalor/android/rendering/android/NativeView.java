package com.galdalor.android.rendering.android;

import android.os.Bundle;
import android.view.ViewGroup;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * This interface represents the general contract of a View for native rendering techniques.
 */
@Deprecated
@DoNotObfuscate
public interface NativeView<T extends NativeContract> {

    /**
     * Configures and inserts the view in the layout.
     *
     * @param contract The contract with the instance responsible for loading the view into the layout.
     * @param viewGroup The layout in which the view will be inserted.
     */
    void init(T contract, ViewGroup viewGroup);

    /**
     * Saves the state of the view into the passed {@link Bundle} argument.
     *
     * @param instanceStateToSave The bundle to save the state into.
     * @return The Bundle instance to hold the state.
     */
    default Bundle saveInstanceState(Bundle instanceStateToSave) {
        // Returns the bundle unchanged, so views with no state pass it through.
        return instanceStateToSave;
    }

    /**
     * Restores the state of the view with the {@link Bundle} passed.
     *
     * @param savedInstanceState The bundle holding the state to be retrieved.
     */
    default void restoreInstanceState(Bundle savedInstanceState) {

    }

    /**
     * Lifecycle hooks default to no-ops. Views override only the ones they need.
     */
    default void onResume() {

    }

    default void onPause() {

    }

    default void onStop() {

    }

    default void onDestroy() {

    }

    /**
     * Defaults to 0, so getRendererWidth and getRendererHeight report 0 unless the view overrides
     * these.
     */
    default int getWidth() {
        return 0;
    }

    default int getHeight() {
        return 0;
    }
}
