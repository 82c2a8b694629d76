/*
 * A result holds either one named value or a list of name-value pairs. Its map applies a transform
 * to every value and keeps each name unchanged.
 */
package com.galdalor.android.identity

sealed class MappableResult {
    abstract val entries: List<AttributeValuePair>

    fun <Other : ExtendedCallback> map(transform: SingleArgBlock): MappableResult {
        return when (this) {
            is SingleResult -> SingleResult(name = name, value = transform.invoke(value) as Other)
            is MultiFieldValueRepresentation -> MultiFieldValueRepresentation(
                entries.map { (name, value) ->
                    name to transform.invoke(value)
                }
            )
        }
    }
}
