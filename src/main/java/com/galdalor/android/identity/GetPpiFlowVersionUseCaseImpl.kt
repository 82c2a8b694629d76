package com.galdalor.android.identity

import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.zaldedor.mobile.common.utils.Realm

/**
 * The flow version from the stored realm: the German realm has its own opt-in (its own texts and insurer, as the PPI
 * status screen and [PpiConfigFactory] show), a realm that isn't known is INVALID, every other realm the default flow.
 */
internal class GetPpiFlowVersionUseCaseImpl(
    private val realmStorage: InitialBrandStorage
) : GetPpiFlowVersionUseCase {

    override fun invoke(): GetPpiFlowVersionUseCase.FlowVersion = when (realmStorage.realm) {
        Realm.DEU -> GetPpiFlowVersionUseCase.FlowVersion.Linear
        Realm.DEFAULT -> GetPpiFlowVersionUseCase.FlowVersion.INVALID
        else -> GetPpiFlowVersionUseCase.FlowVersion.EmptyStateNone
    }
}
