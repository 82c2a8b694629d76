/*
 * Cold flow that converts each ChallengeDto from source through ChallengeMapper.fromChallengeDto
 * and emits the results in source order; each collection collects source again.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.data.model.ChallengeDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MappedFlow(private val source: Flow<ChallengeDto>, private val transform: ChallengeMapper) :
    Flow<NonInstantiableBase8?> {
    public override suspend fun collect(collector: FlowCollector<NonInstantiableBase8?>) {
        source.collect(Collector(collector, transform))
    }

    class Collector(
        private val collector: FlowCollector<NonInstantiableBase8?>,
        private val transform: ChallengeMapper
    ) : FlowCollector<ChallengeDto> {
        override suspend fun emit(value: ChallengeDto) {
            // A null from the mapper is emitted as is, not filtered out.
            collector.emit(transform.fromChallengeDto(value))
        }
    }
}
