package com.galdalor.android.identity

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.AttrRes

/**
 * Reads the theme attribute [attr] with [reader], which gets a TypedArray holding that one attribute at index 0.
 */
fun <T> Context.getAttribute(@AttrRes attr: Int, reader: (TypedArray) -> T): T {
    val typedArray = obtainStyledAttributes(intArrayOf(attr))
    try {
        return reader(typedArray)
    } finally {
        typedArray.recycle()
    }
}
