/*
 * Colors the amount view's prefix, suffix and edit text according to a DEFAULT or ERROR state. In
 * ERROR, all three take the view's current error color. In DEFAULT, an unfocused and empty field
 * shows the prefix and suffix in the edit text's hint colors; otherwise the stored prefix, suffix
 * and text colors are applied where they are set. The stored colors are vetoable and reject any
 * assignment made while render is on the current thread's stack.
 */
package com.galdalor.android.design.amount.input.render

import android.content.res.ColorStateList
import com.galdalor.android.design.amount.input.InputAmountView
import com.google.android.material.textfield.TextInputEditText
import kotlin.properties.Delegates

class TextColorRender(view: InputAmountView) : InputAmountRender(view) {
    enum class State {
        DEFAULT, ERROR
    }


    /**
     * Only render reads this, so a change shows once render runs again.
     */
    var state: State = State.DEFAULT

    private fun isResting(view: InputAmountView): Boolean {
        // A missing edit text, or one that is not a TextInputEditText, counts as filled rather
        // than resting.
        return view.editText?.hasFocus() == false && (view.editText as? TextInputEditText)?.text?.isEmpty() == true
    }

    private fun tintAsFilled(view: InputAmountView) {
        prefix?.let { view.setPrefixTextColor(it) }
        suffix?.let { view.setSuffixTextColor(it) }
        text?.let { view.editText?.setTextColor(it) }
    }

    private fun tintAsResting(view: InputAmountView) {
        view.editText?.apply {
            // The label is needed because, inside apply, the edit text's own text property would
            // shadow the stored text color.
            this@TextColorRender.text?.let { setTextColor(it) }
            view.setSuffixTextColor(hintTextColors)
            view.setPrefixTextColor(hintTextColors)
        }
    }

    private fun tintTextAsError(view: InputAmountView) {
        view.prefixTextView.setTextColor(view.errorCurrentTextColors)
        view.suffixTextView.setTextColor(view.errorCurrentTextColors)
        view.editText?.setTextColor(view.errorCurrentTextColors)
    }

    override fun render(view: InputAmountView) {
        when (state) {
            State.DEFAULT -> when {
                isResting(view) -> tintAsResting(view)
                else -> tintAsFilled(view)
            }
            State.ERROR -> tintTextAsError(view)
        }
    }

    // Color changes requested while render is on the call stack are vetoed.
    private fun isTriggeredByRenderCall() : Boolean {
        // Scans the whole stack and matches only on class and method name, so a render call at any
        // depth counts.
        return Thread.currentThread().stackTrace.any {
            it.className == TextColorRender::class.qualifiedName && it.methodName == "render"
        }
    }

    var prefix: ColorStateList? by Delegates.vetoable<ColorStateList?>(null) { _, _, _ ->
        !isTriggeredByRenderCall()
    }

    var suffix: ColorStateList? by Delegates.vetoable<ColorStateList?>(null) { _, _, _ ->
        !isTriggeredByRenderCall()
    }

    var text : ColorStateList?  by Delegates.vetoable<ColorStateList?>(null) { _, _, _ ->
        !isTriggeredByRenderCall()
    }
}
