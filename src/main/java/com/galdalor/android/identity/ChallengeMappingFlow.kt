/*
 * Turns a stream of ChallengeDto into a Flow of ZaldedorChallenge. collect() subscribes upstream
 * with a ChallengeMappingCollector, which maps each emitted value through ChallengeMapper and
 * forwards it downstream in the same order.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.data.model.ChallengeDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeMappingFlow(private val upstream: Flow<ChallengeDto>, private val mapper: ChallengeMapper) :
    Flow<ZaldedorChallenge> {

    override suspend fun collect(collector: FlowCollector<ZaldedorChallenge>) {
        upstream.collect(ChallengeMappingCollector(collector, mapper))
    }

    internal class ChallengeMappingCollector(
        private val downstream: FlowCollector<ZaldedorChallenge>,
        private val mapper: ChallengeMapper,
    ) : FlowCollector<ChallengeDto> {

        /**
         * An exception from fromChallengeDto ends the whole collection.
         */
        override suspend fun emit(value: ChallengeDto) {
            downstream.emit(
                mapper.fromChallengeDto(value)
            )
        }

    }

}
