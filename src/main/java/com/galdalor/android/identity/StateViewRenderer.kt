package com.galdalor.android.identity

import com.galdalor.android.design.state.StateView

/** Open to the Java singletons (LoadingFailedState, NoInternetStateConfig, EmptySearchStateStyle) as well. */
abstract class StateViewRenderer {

    /**
     * Each subclass of this sealed class decides how the view is drawn.
     */
    abstract fun render(view: StateView)

    /**
     * Updates UI with the StateView provided
     */
    fun show(view: StateView) {
        render(view)
    }
}
