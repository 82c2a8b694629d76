/*
 * Forwards dispatches, yields, dispatch-needed checks and delay requests to a replaceable
 * coroutine dispatcher kept in a DispatcherHolder. switchDispatcher swaps in a new target, and
 * resetDispatcher restores the one given to the constructor. The holder counts in-flight reads and
 * flags writes. A read that overlaps a write leaves an error that the next write throws, and a
 * write that overlaps a read throws at once. The companion goes through DispatcherProvider.main()
 * to expose the current target when it is a TestDispatcher.
 */
package com.galdalor.android.identity

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class MainDispatcherImpl(
    private val dispatcher: CoroutineDispatcher
) : MainCoroutineDispatcher(), DelayScheduler {

    private var delegate = DispatcherHolder(dispatcher, name = "Dispatchers.Main")

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        delegate.read().dispatch(context, block)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        delegate.read().dispatchYield(context, block)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return delegate.read().isDispatchNeeded(context)
    }

    /**
     * If the target has no immediate variant, this wrapper itself is returned, so later switches
     * still take effect.
     */
    override val immediate: MainCoroutineDispatcher
        get() {
            return (delegate.read() as? MainCoroutineDispatcher)?.immediate ?: this
        }

    // Falls back to the default delay when the current dispatcher cannot schedule delays
    private fun resolveDelegate(): DelayScheduler {
        val experimental = delegate.read() as? DelayScheduler
        return experimental ?: DefaultDelayProvider.defaultDelay()
    }

    /**
     * Delay requests go to whatever resolveDelegate picks at call time, so a switch changes where
     * later timeouts are scheduled.
     */
    override fun scheduleTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): MainDispatcherDisposableHandle {
        return resolveDelegate().scheduleTimeout(timeMillis, block, context)
    }

    override fun scheduleResumeAfterDelay(
        timeMillis: Long,
        continuation: CancellableContinuation<Unit>
    ) = resolveDelegate().scheduleResumeAfterDelay(timeMillis, continuation)

    /**
     * Like switchDispatcher, this throws if a read is in progress or if an earlier read overlapped
     * a write.
     */
    fun resetDispatcher() {
        delegate.write(dispatcher)
    }

    fun switchDispatcher(dispatcher: CoroutineDispatcher) {
        delegate.write(dispatcher)
    }

    companion object {
        /**
         * Returns null unless the main dispatcher is this class and its current target is a
         * TestDispatcher.
         */
        fun currentTestDispatcher(): TestDispatcher? =
            (DispatcherProvider.main() as? MainDispatcherImpl)?.delegate?.read() as? TestDispatcher

        fun currentTestScheduler(): TestCoroutineScheduler? = currentTestDispatcher()?.scheduler()
    }

    // Holds a value and reports reads or writes that overlap a write
    class DispatcherHolder<T>(
        value: T,
        private val name: String
    ) {

        @Volatile
        private var _value: T = value

        @Volatile
        private var readers = 0

        @Volatile
        private var isWriting = 0

        @Volatile
        private var exceptionWhenReading: Any? = null

        private fun concurrentWriteError(): IllegalStateException {
            return IllegalStateException("$name is modified concurrently")
        }

        private fun readWhileWritingError(): IllegalStateException {
            return IllegalStateException("$name is used concurrently with setting it")
        }

        fun read(): T {
            // The read is counted before isWriting is checked, so a writer that checks readers
            // afterwards sees it.
            readersUpdater.incrementAndGet(this)
            if (isWriting != 0) {
                // The error is recorded rather than thrown, and the next write throws it.
                exceptionWhenReading = readWhileWritingError()
            }
            val value = _value
            readersUpdater.decrementAndGet(this)
            return value
        }

        /**
         * Any error left by an overlapping read is cleared and thrown first, so each one is
         * reported only once.
         */
        fun write(value: T) {
            (exceptionUpdater.getAndSet(this, null) as Throwable?)?.let {
                throw it
            }
            if (readers != 0) throw readWhileWritingError()
            // The compare-and-set from 0 to 1 lets only one writer proceed, so a second concurrent
            // writer fails.
            if (!writingUpdater.compareAndSet(this, 0, 1)) throw concurrentWriteError()
            _value = value
            isWriting = 0
            // This check runs again after the store to catch a read that began while the value was
            // being replaced.
            if (readers != 0) throw readWhileWritingError()
        }

        private companion object {
            private val readersUpdater = AtomicIntegerFieldUpdater.newUpdater(DispatcherHolder::class.java, "readers")
            private val writingUpdater = AtomicIntegerFieldUpdater.newUpdater(DispatcherHolder::class.java, "isWriting")
            private val exceptionUpdater = AtomicReferenceFieldUpdater.newUpdater(DispatcherHolder::class.java, Any::class.java, "exceptionWhenReading")
        }
    }

}
