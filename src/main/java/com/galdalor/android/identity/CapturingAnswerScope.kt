package com.galdalor.android.identity

import io.mockk.MockKException

/**
 * Answer scope for one intercepted call. Argument accessors index into the recorded argument list,
 * so a position past the end throws instead of returning null.
 */
class CapturingAnswerScope(
    private val capturingSlot: ActionHolder,
    private val call: InvocationCall
) {

    private val callRecord = call.getInvocation()
    private val callDetails = call.getMatcher()
    private val placeholder: Void? = null

    // Resolved on first access and reused afterwards
    private val backingFieldLazy: LazyHolder<NamedProperty?> =
        LazyFactory.create {
            // The second flag is true only for methods that take exactly one parameter.
            callRecord.getStub().findBackingField(
                callRecord.getSelfObject(),
                callRecord.getMethod().getParameterCount() == 1,
                callRecord.getMethod().getParameterTypes(),
                callRecord.getMethod().getName(),
                callRecord.getMethod().getReturnType()
            )
        }

    private val backingField: NamedProperty?
        get() = backingFieldLazy.getValue()

    fun setBackingField(value: Any?) {
        // A failed lookup throws a MockKException naming the method rather than ignoring the
        // write.
        val field = backingField
            ?: throw MockKException("no backing field found for '${call.getInvocation().getMethod().getName()}'")
        field.getPropertySetter().invoke(value)
    }

    fun setFieldValue(value: Any?) {
        setBackingField(value)
    }

    fun <T> getFieldValue(): T {
        // The cast to T is unchecked, so a wrong T fails where the caller uses the value, not
        // here.
        @Suppress("UNCHECKED_CAST")
        return getBackingFieldValue() as T
    }

    fun getBackingFieldValue(): Any? {
        val field = backingField
            ?: throw MockKException("no backing field found for '${call.getInvocation().getMethod().getName()}'")
        return field.getPropertyGetter().invoke()
    }

    /**
     * Returns the first parameter of the call you're stubbing.
     */
    fun <T> getFirstArgumentOrNull(): T? {
        // Returns null only when the first argument itself is null. A call with no arguments still
        // throws IndexOutOfBoundsException.
        @Suppress("UNCHECKED_CAST")
        return firstArgument() as T?
    }

    /**
     * Returns the first parameter of the call you're stubbing.
     */
    fun <T> getFirstArgument(): T {
        @Suppress("UNCHECKED_CAST")
        return firstArgument() as T
    }

    /**
     * Returns the second parameter of the call you're stubbing.
     */
    fun <T> getSecondArgument(): T {
        @Suppress("UNCHECKED_CAST")
        return callRecord.getArgList().get(1) as T
    }

    /**
     * Returns the third parameter of the call you're stubbing.
     */
    fun <T> getThirdArgument(): T {
        @Suppress("UNCHECKED_CAST")
        return callRecord.getArgList().get(2) as T
    }

    /**
     * Returns the indicated parameter of the call you're stubbing.
     */
    fun <T> getArgument(position: Int): T {
        @Suppress("UNCHECKED_CAST")
        return callRecord.getArgList().get(position) as T
    }

    /**
     * Returns the last parameter of the call you're stubbing.
     */
    fun <T> getLastArgument(): T {
        // Throws NoSuchElementException when the call had no arguments.
        @Suppress("UNCHECKED_CAST")
        return callRecord.getArgList().lastOf() as T
    }

    /**
     * Returns a list containing all the arguments of the method call
     */
    val arguments: List<Any?>
        get() = callRecord.getArgList()

    /**
     * Returns the number of arguments of the method call
     */
    val argumentCount: Int
        get() = callRecord.getArgList().size

    /**
     * Returns the method of the call you're stubbing.
     */
    val method
        get() = callRecord.getMethod()

    /**
     * Returns the object the call you're stubbing was made on.
     */
    val self: Any
        get() = callRecord.getSelfObject()

    /**
     * Each call runs the original implementation again through the provider.
     */
    fun invokeOriginal() = call.getInvocation().getOriginalCallProvider().invoke()

    /**
     * Returns the last parameter of this list.
     */
    fun <T> List<T>.lastOf(): T {
        return this.last()
    }

    fun <T> castCapturingSlot(): ActionHolder {
        return capturingSlot
    }

    /**
     * Throws IndexOutOfBoundsException for calls made with no arguments.
     */
    fun firstArgument(): Any? = callRecord.getArgList().get(0)
    fun <T : MarkerInterface> castCapturingSlotForLambda(): ActionHolder = capturingSlot

    fun getCapturingSlot(): ActionHolder {
        return capturingSlot
    }

    fun getCall(): InvocationCall {
        return call
    }

    fun getCallDetails(): InvocationMatcher {
        return callDetails
    }

    fun getCallRecord(): MethodInvocation2 {
        return callRecord
    }

    fun getPlaceholder(): Void? {
        return placeholder
    }
}
