/*
 * Adapts a flow of download results into file outcomes, lazily: each collect call subscribes to
 * the source again and converts every result before passing it downstream.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits every download result of [source] after mapping it through [transform].
 */
internal class MappingFlow3(
    private val source: Flow<DocumentSaver.DownloadResult>,
    private val transform: CoreDocumentImporter
) : Flow<FileProcessor.FileOutcome> {
    override suspend fun collect(collector: FlowCollector<FileProcessor.FileOutcome>) =
        source.collect(object : FlowCollector<DocumentSaver.DownloadResult> {
            // Runs in the collector's coroutine, so a suspended downstream emit also pauses the
            // source; anything thrown while mapping ends the collection.
            override suspend fun emit(value: DocumentSaver.DownloadResult) =
                collector.emit(CoreDocumentImporter.mapResultOf(transform, value))
        })
}
