/*
 * Base class for StateView presets; render only delegates to the subclass's apply.
 */
package com.galdalor.android.design.state.template

import com.galdalor.android.design.state.StateView

public abstract class Template {

    public abstract fun apply(view: StateView)

    internal fun render(view: StateView) {
        apply(view)
    }
}
