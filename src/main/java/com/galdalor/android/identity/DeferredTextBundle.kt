/*
 * Groups thirteen deferred texts into one value with read-only fields. The constructor is private,
 * so only the nested Builder can create a bundle. Callers pass any subset of texts to Builder by
 * name and then call build. Every slot they leave out holds a constant empty text, so no field is
 * ever missing.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Holds 13 [DeferredText] instances.
 */
class DeferredTextBundle private constructor(
    val text1: DeferredText,
    val text2: DeferredText,
    val text3: DeferredText,
    val text4: DeferredText,
    val text5: DeferredText,
    val text6: DeferredText,
    val text7: DeferredText,
    val text8: DeferredText,
    val text9: DeferredText,
    val text10: DeferredText,
    val text11: DeferredText,
    val text12: DeferredText,
    val text13: DeferredText,
) {

    /**
     * Deferred text bundle builder, associates each DeferredText instance with the given parameter.
     */
    @Suppress("ParameterListWrapping")
    class Builder(
        private val text1: DeferredText = DeferredText.Constant(""),
        private val text2: DeferredText = DeferredText.Constant(""),
        private val text3: DeferredText = DeferredText.Constant(""),
        private val text4: DeferredText = DeferredText.Constant(""),
        private val text5: DeferredText = DeferredText.Constant(""),
        private val text6: DeferredText = DeferredText.Constant(""),
        private val text7: DeferredText = DeferredText.Constant(""),
        private val text8: DeferredText = DeferredText.Constant(""),
        private val text9: DeferredText = DeferredText.Constant(""),
        private val text10: DeferredText = DeferredText.Constant(""),
        private val text11: DeferredText = DeferredText.Constant(""),
        private val text12: DeferredText = DeferredText.Constant(""),
        private val text13: DeferredText = DeferredText.Constant("")
    ) {
        /**
         * Copies each builder argument into the bundle field with the same number. The builder has
         * no mutable state, so calling build twice yields two bundles holding the same texts. For
         * example, Builder(text3 = t).build() gives text3 = t and the other twelve fields as empty
         * constants.
         */
        fun build() =
            DeferredTextBundle(
                text1 = text1,
                text2 = text2,
                text3 = text3,
                text4 = text4,
                text5 = text5,
                text6 = text6,
                text7 = text7,
                text8 = text8,
                text9 = text9,
                text10 = text10,
                text11 = text11,
                text12 = text12,
                text13 = text13,
            )
    }
}
