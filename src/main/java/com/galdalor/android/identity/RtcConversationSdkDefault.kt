/*
 * Builder default for the rtcConversationSdk slot: returns UseCaseRegistry's
 * RealTimeChatRepository, leaving the scope and definition parameters unused.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public object RtcConversationSdkDefault : Function2<Scope, DefinitionParameters, RealTimeChatRepository> {

    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): RealTimeChatRepository {
        return UseCaseRegistry.getRealTimeChatRepository()
    }
}
