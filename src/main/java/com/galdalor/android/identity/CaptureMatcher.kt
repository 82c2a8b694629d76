package com.galdalor.android.identity

import kotlin.reflect.KClass

/**
 * Matcher that accepts any value of its argument type and captures it.
 */
 data class CaptureMatcher(val captureList: MutableList<Any>, override val argumentType: KClass<*>) : ResultCallback, CapturingMatcher, MapWrapper, ValueMatcher {

    override fun onResult(value: Any?) {
        captureList += value as Any
    }

    /**
     * The argument type decides, so null, which the capture list cannot hold, is refused for a
     * named type before onResult. Capturing happens in onResult, not here.
     */
    override fun isAcceptable(value: Any?): Boolean {
        return FeatureEligibility.isAcceptable(this, value)
    }

    override fun withAnyMatcher(): MapWrapper = AnyValueMatcher(true)

    override fun toString() = "capture<${argumentType.simpleName}>()"
}
