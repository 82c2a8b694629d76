package com.galdalor.android.identity

import io.mockk.impl.stub.Stub

/**
 * Hands each invocation to the stub it was made on.
 */
class MockkCallHandler(recorder: Recorder) : RecordResult(recorder) {
    /**
     * Throws ClassCastException when the stub object is not a Stub.
     */
    override fun handle(invocation: MethodInvocation): Any? =
        (invocation.getStubObject() as Stub).j(invocation)
}
