/*
 * Fetches the dashboard arrangements and turns each one whose type the tile provider knows into a
 * widget. Each widget is sent to a channel that callers read through updates. A failed fetch sends
 * nothing, and all loads run under one shared job that is cancelled when the view model is
 * cleared.
 */
package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

internal class DashboardViewModel2(
    private val arrangementViewsUseCase: TileBalanceProvider,
    private val networkReader: NetworkReader
) : ViewModel() {

    private val updatesChannel = Channel<Any>(Channel.UNLIMITED)
    /**
     * Exposed only for receiving, and each widget is delivered to a single receiver.
     */
    val updates: ReceiveChannel<Any> get() = updatesChannel

    private var loadJob = Job()

    fun loadDashboard() {
        // Passing the job makes it this coroutine's parent instead of the scope's own job, so
        // cancelling loadJob stops every running load.
        viewModelScope.launch(ensureLoadJob()) {
            // Try to fetch the dashboard
            networkReader.fetch<DashboardArrangementsQuery.Data>(requestQuery)
                .onSuccess { data ->
                    data.dashboardArrangementsByCurrentUser?.forEach { arrangement ->
                        if (arrangementViewsUseCase.contains(arrangement.type)) {
                            val widget = arrangementViewsUseCase.kind(
                                kind = arrangement.type,
                                networkReader = networkReader,
                                arrangementId = arrangement.id
                            )

                            // trySend never suspends. This unlimited channel buffers each widget
                            // until a collector receives it.
                            updatesChannel.trySend(widget)
                        }
                    }
                }
        }
    }

    private fun ensureLoadJob(): Job {
        // A cancelled Job cannot take new children, so a fresh one replaces it; otherwise all
        // loads share the current job.
        if (loadJob.isCancelled) {
            loadJob = Job()
        }
        return loadJob
    }

    override fun onCleared() {
        super.onCleared()
        ensureLoadJob().cancel()
    }

    companion object {
        private const val requestQuery = "dashboard"
    }
}
