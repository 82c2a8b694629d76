/*
 * Applies mock-state operations to a fixed group of objects through MockGateway's engine. dispatch
 * sets the given clear flags on each object's state. prepare reads each object's current state, in
 * array order, into one CompositeCancellation.
 */
package com.galdalor.android.identity

class ObjectBatch(
    val objects: Array<out Any>,
    val ignoreErrors: Boolean = false,
) : MockingScope() {

    override fun dispatch(
        allAnswers: Boolean,
        allCalls: Boolean,
        allChildMocks: Boolean,
        verificationMarks: Boolean,
        exclusionRules: Boolean,
    ) {
        objects.forEach { obj: Any ->
            MockGateway.engine().mockStateHandler().setStateFor(obj, MockGateway.ClearFlags(allAnswers, allCalls, allChildMocks, verificationMarks, exclusionRules))
        }
    }

    override fun prepare(): () -> Unit = MockGateway.engine()
        .mockStateHandler()
        .run { objects.map { obj: Any -> getStateFor(obj, ignoreErrors) } }
        .let { stateList -> CompositeCancellation(stateList) }

    /**
     * Builds a new batch with obj first and leaves this one unchanged. For example, prepending x
     * to [a, b] gives [x, a, b].
     */
    fun prepend(obj: Any): ObjectBatch {
        return ObjectBatch(arrayOf(obj, *objects))
    }
}
