/*
 * Wraps a flow of ChallengeDto values so that the mapper turns each value into a Challenge as it
 * is collected. Nothing runs until collect is called.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.common.challenge.dto.Challenge
import com.zaldedor.mobile.card_registration.data.model.ChallengeDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val upstream: Flow<ChallengeDto>,
    private val mapper: ChallengeMapper
) : Flow<Challenge> {
    
    override suspend fun collect(collector: FlowCollector<Challenge>) {
        upstream.collect(MappingCollector(collector, mapper))
    }
  
    class MappingCollector(
        private val collector: FlowCollector<Challenge>,
        private val mapper: ChallengeMapper
    ) : FlowCollector<ChallengeDto> {
        
        override suspend fun emit(value: ChallengeDto) {
            // Conversion happens once per emitted value, and an exception from the mapper ends the
            // collection.
            collector.emit(mapper.fromChallengeDto(value))
        }
    }
}
