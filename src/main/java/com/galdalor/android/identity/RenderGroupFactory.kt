package com.galdalor.android.identity

import com.galdalor.android.design.amount.input.InputAmountView
import com.galdalor.android.design.amount.input.render.TextHolder

/**
 * The amount view's edit text as the text holder of its render group.
 */
internal class RenderGroupFactory(private val view: InputAmountView) : TextHolder {

    override var text: String
        get() = view.editText?.text?.toString().orEmpty()
        set(value) {
            view.editText?.setText(value)
        }

    override fun setSelection(position: Int) {
        view.editText?.let { it.setSelection(position.coerceIn(0, it.length())) }
    }
}
