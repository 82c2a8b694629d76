package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object RtcConversationSdkDefault : BinaryFunction<Scope, ParametersHolder, RealTimeChatRepository> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): RealTimeChatRepository {
        return UseCaseRegistry.rtcConversationSdkUseCase
    }
}
