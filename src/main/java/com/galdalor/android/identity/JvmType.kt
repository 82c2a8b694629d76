/*
 * Describes a JVM type as either a primitive kind or an object type given by its internal name.
 * The companion holds shared instances for eight primitive kinds, and toString renders any variant
 * through TypeRenderer.
 */
package com.galdalor.android.identity

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

internal sealed class JvmType {
    /**
     * primitiveType is nullable, so a Primitive may carry no kind.
     */
    class Primitive(val primitiveType: JvmPrimitiveType?) : JvmType()

    class ObjectType(val internalName: String) : JvmType()

    companion object {
        val booleanType = Primitive(JvmPrimitiveType.BOOLEAN)
        val charType = Primitive(JvmPrimitiveType.CHAR)
        val byteType = Primitive(JvmPrimitiveType.BYTE)
        val shortType = Primitive(JvmPrimitiveType.SHORT)
        val intType = Primitive(JvmPrimitiveType.INT)
        val floatType = Primitive(JvmPrimitiveType.FLOAT)
        val longType = Primitive(JvmPrimitiveType.LONG)
        val doubleType = Primitive(JvmPrimitiveType.DOUBLE)
    }

    override fun toString(): String {
        return TypeRenderer.render(this)
    }
}
