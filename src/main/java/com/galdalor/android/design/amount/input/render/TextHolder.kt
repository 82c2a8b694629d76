package com.galdalor.android.design.amount.input.render

/**
 * Common contract for views that can contain text.
 */
internal interface TextHolder {

       /**
        * TextRender passes this holder to its NumberFormatWatcher.
        */
       var text: String
    fun setSelection(position: Int)

}
