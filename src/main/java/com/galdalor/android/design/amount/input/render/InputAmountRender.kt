/*
 * Base for renders that update an InputAmountView: render() forwards to the abstract overload only
 * while a view is attached, and returns null after close.
 */
package com.galdalor.android.design.amount.input.render

import androidx.annotation.VisibleForTesting
import com.galdalor.android.design.amount.input.InputAmountView
import java.io.Closeable

abstract class InputAmountRender(
    @VisibleForTesting
    var view: InputAmountView?
) : Closeable {
    override fun close() {
        view = null
    }

    abstract fun render(view: InputAmountView)

    fun render(): Unit? {
        return view?.let {
            render(it)
        }
    }
}
