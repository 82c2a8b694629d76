/*
 * Records the calls made on a mock while matchers are evaluated, over several rounds. During a
 * round, handleInvocation and recordMatcher add to the current call builder. onMatchedCall saves
 * that round into previousCalls and starts a fresh builder and classifier. After the last round it
 * merges all rounds into recorder.calls, drops value calls and then refines the result. The
 * builder is null until onMatchedCall first runs and again after reset, so adding a call or
 * matcher in between throws MockKException.
 */
package com.galdalor.android.identity

import io.mockk.MockKException
import kotlin.reflect.KClass

/**
 * A RecordResult that can record calls.
 */
internal abstract class MockRecordResult(recorder: Recorder) : RecordResult(recorder) {
    /**
     * To return errors captured by recorder.
     */
    val errorReporter: ErrorReporter = recorder.reporter.childReporter(ErrorReporter.factory(MockRecordResult::class))

    /**
     * Null before the first onMatchedCall and after reset; methods that go through
     * requireCallBuilder throw in that state.
     */
    private var callBuilder: CallBuilder? = null
    /**
     * Holds one built CallRound per finished round; mergeCalls combines them once the last round
     * ends.
     */
    private val previousCalls = mutableListOf<CallRound>()

    private fun requireCallBuilder(): CallBuilder = callBuilder
        ?: throw MockKException("Call builder is not initialized. Bad state")

    /**
     * True only when all three hold: the call returned a Number, its method name ends in Value,
     * and the method takes no parameters.
     */
    private fun isValueCall(call: RecordedCall): Boolean {
        val recordedInvocation = call.invocation
        return recordedInvocation.value is Number &&
            recordedInvocation.method.name.endsWith("Value") &&
            recordedInvocation.method.paramTypes.isEmpty()
    }

    /**
     * Merges new and previous calls.
     */
    private fun mergeCalls() {
        val callMerger = recorder.factories.merger()
        callMerger.merge(previousCalls)
        // Clearing first makes recorder.calls hold only the merged result rather than earlier
        // calls plus the merge.
        recorder.calls.clear()
        recorder.calls.addAll(callMerger.mergedCalls())
    }

    /**
     * Example: a Byte argument gives 8 and an Int gives 2; Long, Double and any unlisted type give
     * 1.
     */
    private fun slotsOf(value: Any): Int = when (value::class) {
        Boolean::class -> 40
        Byte::class -> 8
        Char::class, Short::class -> 4
        Int::class, Float::class -> 2
        else -> 1
    }

    private fun arraySlotsOf(type: KClass<*>): Int = when (type) {
        BooleanArray::class -> 40
        ByteArray::class -> 8
        CharArray::class, ShortArray::class -> 4
        IntArray::class, FloatArray::class -> 2
        else -> 1
    }

    /**
     * Drops the calls that return a number from a method ending in "Value" without parameters,
     * unless such a call is the only recorded one.
     */
    private fun splitValueCalls() {
        // A single recorded call is kept even if it is a value call, so such a recording is never
        // emptied.
        if (recorder.calls.size == 1) {
            return
        }
        val otherCalls = recorder.calls.filter { !isValueCall(it) }
        // The sizes differ only when at least one value call exists, so the report is made only
        // then.
        if (otherCalls.size != recorder.calls.size) {
            val valueCalls = recorder.calls.filter { isValueCall(it) }
            errorReporter.report { "Value calls: $valueCalls" }
        }
        recorder.calls.clear()
        recorder.calls.addAll(otherCalls)
    }

    override fun handleInvocation(invocation: MethodInvocation): Any? {
        val returnType = recorder.classifier.classify { invocation.method.returnType }
        var isTemporaryMock = false
        // The flag is set only if a temporary mock is actually requested, including when the value
        // generator invokes this lambda.
        val temporaryMock: () -> Any? = {
            isTemporaryMock = true
            recorder.mockFactory.temporaryMock(returnType)
        }

        val gotValue: Any? = if (invocation.method.isToString()) {
            recorder.stubs.find(invocation.self)?.stringValue() ?: ""
        } else if (returnType in collectionTypes) {
            temporaryMock()
        } else {
            recorder.valueGenerator().generate(returnType, invocation.method.nullableReturn, temporaryMock)
        }

        // A null value is not treated as a temporary mock, so the flag is cleared even if the
        // lambda ran.
        if (gotValue == null) isTemporaryMock = false
        requireCallBuilder().addCall(gotValue, isTemporaryMock, returnType, invocation)
        return gotValue
    }

    override fun reset() {
        this.callBuilder = null
    }

    /**
     * Returns the largest slot count needed by the recorded argument values and vararg types.
     */
    override fun computeMaxSlots(): Int {
        // Example: arguments 5 and 'c' give 2 and 4, and a vararg IntArray parameter gives 2, so
        // the result is 4; null arguments are skipped, and with nothing recorded both sides
        // default to 1.
        val argumentSlots = requireCallBuilder().allRecordedCalls
            .flatMap { it.args }
            .filterNotNull()
            .map { slotsOf(it) }
            .maxOrNull() ?: 1

        val varargSlots = requireCallBuilder().allRecordedCalls
            .mapNotNull {
                // An index of -1 means the method has no vararg parameter; otherwise the parameter
                // type at that index is sized with arraySlotsOf.
                if (it.method.varargIndex != -1) it.method.paramTypes[it.method.varargIndex] else null
            }
            .map { arraySlotsOf(it) }
            .maxOrNull() ?: 1

        return maxOf(argumentSlots, varargSlots)
    }

    override fun isLastVarargCall(): Boolean {
        // Uses null-safe access instead of requireCallBuilder, so it returns false rather than
        // throwing when there is no builder or no call.
        val recordedCall = callBuilder?.allRecordedCalls?.lastOrNull()
        return recordedCall?.method?.isVararg ?: false
    }

    override fun <T : Any> recordMatcher(matcher: MapWrapper, cls: KClass<*>): T {
        // The packed value is returned to the caller and its identity reference is stored with the
        // matcher, which ties the two together.
        val packed = recorder.packer.pack(cls, recorder.valueGenerator, recorder.cacheKeyBuilder)
        val packRef = IdentityHashUtils.packRef(packed)
            ?: error("null packRef for $cls signature $packed")
        requireCallBuilder().addMatcher(matcher, packRef)
        @Suppress("UNCHECKED_CAST")
        return packed as T
    }

    /**
     * Return number of calls at the moment.
     *
     * @return number of calls
     */
    override fun callCount(): Int = callBuilder?.allRecordedCalls?.size ?: 0

    /**
     * Stores the current call round and starts a new one; after the last round the recorded calls
     * are merged and refined.
     */
    override fun onMatchedCall(round: Int, argumentCount: Int) {
        // Saves the finished round before the builder is replaced; on the first call there is
        // nothing to save.
        callBuilder?.let { previousCalls.add(it.build()) }
        this.callBuilder = recorder.factories.callBuilder()
        recorder.classifier = recorder.factories.classifier()

        // The order matters: value calls are dropped from the merged list, and refinement runs on
        // what remains.
        if (round == argumentCount) {
            mergeCalls()
            splitValueCalls()
            refineCalls()
        }
    }

    /**
     * Records vararg values with the current call builder.
     *
     * @param list vararg values
     */
    fun recordVarargs(list: List<Any?>) {
        requireCallBuilder().addVarargs(list)
    }

    /**
     * Replaces the recorder's calls with the refined ones.
     */
    fun refineCalls() {
        val calls = recorder.factories.refiner().refine(recorder.calls)
        recorder.calls.clear()
        recorder.calls.addAll(calls)
    }

    private companion object {
        private val collectionTypes = listOf(
                List::class,
                Map::class,
                Set::class,
                ArrayList::class,
                HashMap::class,
                HashSet::class)
    }
}
