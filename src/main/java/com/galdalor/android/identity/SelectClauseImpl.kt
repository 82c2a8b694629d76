/*
 * Wraps a descriptor as a ScoredItem; transform finishes the descriptor, resolves its score and
 * swaps it out of the builder's state for the outcome.
 */
package com.galdalor.android.identity

class SelectClauseImpl(
    @JvmField val descriptor: StateAction.Descriptor
) : ScoredItem() {
    override fun getScore(): ScoreValue = descriptor.getScore()

    override fun transform(pic: Any?): Any? {
        val impl = pic as SelectBuilderImpl<*>
        descriptor.finish()
        val decision = descriptor.getScore().resolve(null)
        // A null decision installs the descriptor's payload; any other decision resets the state
        // to unselected.
        val update = if (decision == null) descriptor.payload else unselectedState()
        val updater = SelectBuilderImpl.stateUpdater
        // Retry the swap until it succeeds or another thread has replaced this descriptor
        while (!updater.compareAndSet(impl, this, update) && updater.get(impl) === this) {
        }
        return decision
    }
}
