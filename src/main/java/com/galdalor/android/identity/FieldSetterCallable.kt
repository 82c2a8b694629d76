/*
 * Sets a reflected field through the CallableBase call path. The receiver is the first argument
 * when an owner class is given, and the new value is always the last argument.
 */
package com.galdalor.android.identity

import java.lang.reflect.Field

internal abstract class FieldSetterCallable private constructor(
    field: Field,
    private val nonNull: Boolean,
    withOwner: Boolean
) : CallableBase<Field>(
    field = field,
    returnType = Void.TYPE,
    container = if (withOwner) field.declaringClass else null,
    valueParameters = arrayOf(field.genericType)
) {
    override fun checkArguments(args: Array<Any?>) {
        super.checkArguments(args)

        // The base class checks the arguments first, and only then is a null value rejected for a
        // non-null property.
        if (nonNull && args.last() == null) {
            throw IllegalArgumentException("null is not allowed as a value for this property.")
        }
    }

    @Throws(IllegalAccessException::class)
    override fun call(args: Array<Any?>): Any? {
        checkArguments(args)
        // Without a container class the field is static and is set without a receiver.
        field.set(if (container != null) args.first() else null, args.last())
        return Unit
    }
}
