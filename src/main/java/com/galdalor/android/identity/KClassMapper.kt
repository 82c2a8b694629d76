package com.galdalor.android.identity

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField

object KClassMapper {

    /**
     * Caches the backing property of each value class.
     */
    private val boxedPropertyCache =
        mutableMapOf<KClass<*>, KProperty1<Any, *>>()

    private fun findBoxedProperty(kClass: KClass<*>): KProperty1<Any, *> {
        if (!kClass.isValueClass()) throw UnsupportedOperationException("$kClass is not a value class")
        return boxedPropertyCache.getOrPut(kClass) {
            @Suppress("UNCHECKED_CAST")
            with(kClass.memberProperties.first { it.javaField != null } as KProperty1<Any, *>) {
                // Needed so get works when the wrapped property is private.
                isAccessible = true
                this
            }
        }
    }

    /**
     * Checks whether the class is a value class. kClass.isValue may throw
     * UnsupportedOperationException, in which case the class is treated as not being a value class.
     */
    private fun KClass<*>.isValueClass(): Boolean {
        return try {
            isValue
        } catch (e: UnsupportedOperationException) {
            false
        }
    }

    /**
     * Returns the type wrapped by a value class, or the class itself otherwise.
     */
    fun KClass<*>.getUnderlyingType(): KClass<*> {
        return if (isValueClass()) {
            findBoxedProperty(this).returnType.classifier as KClass<*>
        } else {
            this
        }
    }

    /**
     * Returns the value wrapped by a value class instance, or the instance itself otherwise.
     */
    fun <T : Any> T.unwrapValue(): Any? {
        // Passed as the generic T, a value class instance arrives boxed, so this::class is the
        // value class and its field can be read.
        return if (this::class.isValueClass())
            findBoxedProperty(this::class).get(this)
        else
            this
    }
}
