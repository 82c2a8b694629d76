/*
 * Holds a reflected method for sealed subtypes, which each define call; it reports the method's
 * return type and spreads argument arrays into Method.invoke, while rawMethod stays null.
 */
package com.galdalor.android.identity

import java.lang.reflect.Method
import java.lang.reflect.Type

sealed class MethodInvoker2 constructor(private val method: Method, parameterTypes: List<Type>) : MethodCaller {

    override val parameterTypes: List<Type> = parameterTypes

    abstract override fun call(args: Array<Any?>): Any?

    override val rawMethod: Method?
        get() = null

    override val returnType: Type = method.returnType

    fun invokeMethod(target: Any?, args: Array<Any?>): Any? = method.invoke(target, *args)
}
