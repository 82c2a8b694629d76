package com.galdalor.android.identity

import android.app.Activity
import android.content.Intent
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningEligibility
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningWallet

/**
 * Pushing a card into a wallet: the network check, the bank's card reference and digitisation calls, and the
 * wallet's eligibility, card lookup, provisioning and activity results ([PushProvisioningServiceImpl]).
 */
interface CardManagerService {
    fun isNetworkAvailable(): Boolean
    suspend fun startPushProvisioning(activity: Activity, wallet: ProvisioningCard, walletId: String, cardReference: ProvisioningWallet): Boolean
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent)
    suspend fun getCardsInfo(id: String, cardId: String, cardsSearchCriteria: CardsSearchCriteria): ProvisioningCard?
    suspend fun digitiseCard(cardId: String, cardRef: ProvisioningWallet): Result<CardReference>
    suspend fun getCardStatus(cardId: String): Map<ProvisioningWallet, ProvisioningEligibility>?
    suspend fun getCardReference(cardId: String, cardRef: ProvisioningWallet): Result<CardReference>
    fun initialize()
}
