/*
 * Renders a type parameter as text: its name, prefixed by "in " for contravariance, "out " for
 * covariance, and nothing otherwise, so an OUT parameter T becomes "out T".
 */
package com.galdalor.android.identity

import kotlin.reflect.KVariance

class TypeParameterFormatter private constructor() {

    companion object {
        fun formatTypeParameter(typeParameter: TypeParameterInfo): String {
            val sb = StringBuilder()
            sb.append(
                when (typeParameter.variance) {
                    KVariance.IN -> "in "
                    KVariance.OUT -> "out "
                    else -> ""
                },
            )
            sb.append(typeParameter.name)
            return sb.toString()
        }
    }
}
