/*
 * Holds a brand's code, name, logo and theme resource id privately and exposes each through its
 * own getter method.
 */
package com.zaldedor.mobile.common.utils

import com.galdalor.deferredresources.DeferredDrawable

data class BrandProperty(
    private val code: String,
    private val name: String,
    private val logo: DeferredDrawable.Resource,
    private val theme: Int
) {

    fun codeText() = code

    fun nameText() = name

    fun logoResource() = logo

    fun themeResId() = theme
}
