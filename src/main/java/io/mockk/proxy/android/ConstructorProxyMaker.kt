/*
 * Registers a handler for a class's constructors. It builds a constructor TransformationRequest
 * for the class and passes it to the inline instrumentation. It then stores the handler in the
 * shared mocks map under that class and wraps the class and result in a CancelableResult, given a
 * lambda that removes the entry.
 */
package io.mockk.proxy.android

import io.mockk.proxy.Cancelable
import io.mockk.proxy.MockKAgentException
import io.mockk.proxy.MockKConstructorProxyMaker
import io.mockk.proxy.MockKInvocationHandler
import io.mockk.proxy.android.transformation.AndroidInlineInstrumentation
import io.mockk.proxy.common.CancelableResult
import io.mockk.proxy.common.transformation.TransformationRequest
import io.mockk.proxy.common.transformation.TransformationType

class ConstructorProxyMaker(
    private val inliner: AndroidInlineInstrumentation?,
    private val mocks: MutableMap<Any, MockKInvocationHandler>
) : MockKConstructorProxyMaker {

    override fun a(
        clazz: Class<*>,
        handler: MockKInvocationHandler
    ): Cancelable<Class<*>> {
        // A null inliner makes the call throw before anything is transformed or stored.
        val inliner = inliner
            ?: throw MockKAgentException("Mocking static is supported starting from Android P")

        val request = TransformationRequest(
            setOf(clazz),
            TransformationType.CONSTRUCTOR
        )

        val r = inliner.a(request)

        // MutableMap.put replaces any handler already stored for this class.
        mocks.put(clazz, handler)

        return CancelableResult(clazz, r)
            .a { mocks.remove(clazz) }
    }
}
