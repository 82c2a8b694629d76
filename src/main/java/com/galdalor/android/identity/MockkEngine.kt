/*
 * Declares the contract for a mocking engine as one interface that exposes its handlers as
 * properties, with the nested interfaces and value types those handlers take and return. Handlers
 * share plain data types such as ClearOptions, VerificationParameters and ExclusionParameters to
 * describe what to clear, how to verify and what to exclude. Verification outcomes come back as
 * the sealed VerificationResult, which callers can branch on exhaustively. No implementation
 * appears here; the companion holds a factory that must be assigned before any engine can be
 * obtained through it.
 */
package com.galdalor.android.identity

import io.mockk.Ordering
import kotlin.reflect.KClass

interface MockkEngine {

    val mockStateHandler: MockStateHandler

    val stubHandler: StubHandler

    val verificationRunner: VerificationRunner

    val recordingSession: RecordingSession

    val verifyHandler: VerifyHandler

    val argumentMatchers: ArgumentMatchers

    val invoker: MockInvoker

    val resetter: Resetter

    val callStore: CallRegistry

    val clearer: Clearer

    val callRecorder: CallRecorder

    val callbackRegistry: CallbackRegistry

    val valueProducer: ValueProducer

    /**
     * Unlike the handler properties, this takes parameters, so each call can supply its own
     * ordering, bounds, inverse flag and timeout.
     */
    fun verifier(parameters: VerificationParameters): Verifier

    interface ArgumentMatchers {
        fun isEqual(value: Any): Boolean

        fun isInstance(value: Any): Boolean

        fun isNotNull(value: Any): Boolean

        fun isAny(value: Any): Boolean

        fun isCaptured(value: Any): Boolean
    }

    interface MockInvoker {
        fun <R : Any> invokeUnchecked(
            mock: KClass<*>,
            method: String?,
            isMock: Boolean,
            parameterKClasses: Array<KClass<*>>,
            isNullable: Boolean,
        ): R

        @Throws(IllegalAccessException::class)
        fun <R : Any> invokeWithDefault(
            mock: KClass<*>?,
            defaultValue: R?,
            method: String?,
            parameterKClasses: Array<out KClass<*>>,
            isMock: Boolean
        ): R

        fun isVerifiable(value: Any): Boolean

        fun describeCall(mockType: KClass<*>): Any
    }

    interface StubHandler {
        fun storeStub(mock: KClass<*>, options: ClearOptions)

        fun applyStub(options: ClearOptions)

        fun createStub(self: KClass<*>): Function0<Any?>
    }

    /**
     * Sealed with exactly two subclasses, so the when in isSuccess needs no else branch and stops
     * compiling if a third subclass is added without handling it.
     */
    sealed class VerificationResult {
        fun isSuccess(): Boolean {
            return when (this) {
                is OK -> true
                is Failure -> false
            }
        }

        /**
         * Carries the calls that satisfied the check; equals, hashCode and copy come from the data
         * class.
         */
        data class OK(
            val verifiedCalls: List<CallInfo>,
        ) : VerificationResult()

        data class Failure(
            val message: String,
        ) : VerificationResult()
    }

    interface Verifier {
        /**
         * Receives both the stored call records and the parameters, so one verifier can be run
         * against any list of records.
         */
        fun verify(storage: List<CallRecord>, parameters: VerificationParameters): VerificationResult

        fun finish()
    }

    interface RecordingSession {
        fun onStart()

        fun onFinish()

        fun onCalled(call: CallInfo)

        fun onVerified(callback: Any)

        fun onStubbed(callback: Any)
    }

    interface CallRegistry {
        val count: Int

        fun getRecordedCalls(): List<CallRecord>

        fun getReporter(): Reporter

        fun recordCall(objectToStore: KClass<*>, tag: Int)

        fun applyVerification(behavior: VerificationParameters)

        fun addVerifiedCalls(calls: List<Any>)

        fun retrieve(call: CallInfo): Any?

        fun setRange(min: Int, max: Int)

        fun <T : Any> matchOne(matcher: ArgMatcher, objectType: KClass<*>): T

        fun getLimit(): Int

        fun isCompleted(): Boolean

        fun applyExclusion(exclusion: ExclusionParameters)

        fun markReady()

        fun markDone()

        fun reset()

        fun clearCalls()
    }

    interface Resetter {
        @Throws(IllegalAccessException::class)
        fun resetWith(mocks: List<Any>, clearRecordedCalls: Boolean, clearAnswers: Boolean, recurse: Boolean)
    }

    /**
     * Flags selecting which parts of the engine state get cleared.
     */
    data class ClearOptions(
        val answers: Boolean,
        val recordedCalls: Boolean,
        val childMocks: Boolean,
        val verificationMarks: Boolean,
        val exclusionRules: Boolean,
    )

    /**
     * Both methods are driven by the same ClearOptions flags; clearArgs applies them to a given
     * argument array.
     */
    interface Clearer {
        fun clearWith(options: ClearOptions)

        fun clearArgs(args: Array<Any>, options: ClearOptions)
    }

    interface CallRecorder {
        fun <R : Any> invokeRecorded(klass: KClass<*>, args: Array<out ArgMatcher?>?): R

        fun createAnswer(klass: KClass<*>, coAnswer: Boolean, block: Boolean): Function0<Any?>

        fun configure(options: ClearOptions)

        fun configureFor(klass: KClass<*>, options: ClearOptions)
    }

    interface CallbackRegistry {
        fun removeListener(listener: InstanceProvider)

        fun addListener(listener: InstanceProvider)
    }

    interface InstanceProvider {
        fun provide(type: KClass<*>): Any?
    }

    interface Reporter {
        fun report(answer: Answer<*>)
    }

    /**
     * One immutable value reaches verifier, Verifier.verify, runVerification and
     * CallRegistry.applyVerification, so the same settings govern building and running a check.
     */
    data class VerificationParameters(
        val ordering: Ordering,
        val min: Int,
        val max: Int,
        val inverse: Boolean,
        val timeout: Long,
    )

    interface VerificationRunner {
        /**
         * The same nullable pair of block and coBlock appears here, in ValueProducer and in
         * VerifyHandler; the signature does not require either to be set.
         */
        fun runVerification(parameters: VerificationParameters, block: Function1<Any?, Any?>?, coBlock: Function2<Any?, Any?, Any?>?)
    }

    interface ValueProducer {
        fun <T> produce(block: Function1<Any?, Any?>?, coBlock: Function2<Any?, Any?, Any?>?): AnswerBuilder
    }

    interface VerifyHandler {
        fun runVerify(parameters: ExclusionParameters, block: Function1<Any?, Any?>?, coBlock: Function2<Any?, Any?, Any?>?)
    }

    /**
     * Wraps a single flag so exclusion settings get their own type instead of a bare Boolean.
     */
    data class ExclusionParameters(val current: Boolean)

    interface MockStateHandler {
        fun configure(options: ClearOptions)

        fun getStateFor(instance: Any, sysState: Boolean): Function0<Any?>

        fun setStateFor(instance: Any, options: ClearOptions)
    }

    companion object {
        /**
         * A lateinit function type: reading it before assignment throws
         * UninitializedPropertyAccessException, and invoking the stored lambda is how an engine is
         * obtained.
         */
        lateinit var implementation: () -> MockkEngine
    }
}
