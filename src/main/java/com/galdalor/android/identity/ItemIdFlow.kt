/*
 * Cold flow that runs store.search on every query from source and emits each result, in order,
 * wrapped in a SearchResult; each collection collects source anew.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted query to a result of the country search store.
 */
public class ItemIdFlow(private val source: Flow<String>, private val store: CountrySearchStore) :
    Flow<CountrySearchStore.SearchResult> {
    public override suspend fun collect(collector: FlowCollector<CountrySearchStore.SearchResult>) {
        source.collect(Collector(collector, store))
    }

    class Collector(
        private val collector: FlowCollector<CountrySearchStore.SearchResult>,
        private val store: CountrySearchStore
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Searches run one at a time in the collector's coroutine, so a slow search holds back
            // the next query.
            collector.emit(CountrySearchStore.SearchResult(store.search(value)))
        }
    }
}
