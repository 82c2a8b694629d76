package com.galdalor.android.identity

/**
 * Subscribes a [JourneyEventCollector] to the events of the presenter.
 * @param presenter The presenter whose events are collected.
 */
internal class LaunchAndCollectCoroutine(private val presenter: JourneyPresenter) {
    fun run() {
        // Each call creates a new collector for the presenter and subscribes it again.
        presenter.events.subscribe(JourneyEventCollector(presenter))
    }
}
