/*
 * Serves card push provisioning by forwarding each call to an injected collaborator, keeping no
 * state of its own. Digitise and card-reference calls build a request from the wallet with the
 * request factory, send it through the digitise data source, then map a successful response.
 */
package com.galdalor.android.identity

import android.app.Activity
import android.content.Intent

import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningEligibility
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningWallet

class PushProvisioningServiceImpl(private val pushProvisioningDataSource: WalletProvisioningGateway, private val digitiseCardDataSource: DigitiseCardDataSource, private val networkAvailabilityDataSource: CardDataStore, private val digitiseRequestMapper: ProvisioningRequestFactory, private val digitiseResponseMapper: DigitiseResponseMapper): CardManagerService {
	override fun isNetworkAvailable() = networkAvailabilityDataSource.isNetworkAvailable()
	override suspend fun startPushProvisioning(activity: Activity, wallet: ProvisioningCard, walletId: String, cardReference: ProvisioningWallet) = pushProvisioningDataSource.startProvisioning(activity, wallet, walletId, cardReference)
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) = pushProvisioningDataSource.handleActivityResult(requestCode, resultCode, data)
	/**
	 * Wraps the single card id in a list and returns the first card the gateway gives back, or
	 * null when it returns none.
	 */
	override suspend fun getCardsInfo(id: String, cardId: String, cardsSearchCriteria: CardsSearchCriteria): ProvisioningCard? {
		return pushProvisioningDataSource.requestProvisioning(id, listOf(cardId), cardsSearchCriteria).firstOrNull()
	}
	/**
	 * Result.map converts only a success; a failure is returned unchanged without calling the
	 * mapper, and an exception thrown by the mapper propagates instead of becoming a failure.
	 */
	override suspend fun digitiseCard(cardId: String, cardRef: ProvisioningWallet): Result<CardReference> {
		val request = digitiseRequestMapper.createDigitiseCardRequest(cardRef)
		return digitiseCardDataSource.digitiseCard(cardId, request).map { response -> digitiseResponseMapper.mapDigitiseCardResponse(response) }
	}
	/**
	 * Looks up cardId in the map returned for a one-card list; a missing key yields null.
	 */
	override suspend fun getCardStatus(cardId: String): Map<ProvisioningWallet, ProvisioningEligibility>? {
		return pushProvisioningDataSource.checkEligibility(listOf(cardId))[cardId]
	}
	override suspend fun getCardReference(cardId: String, cardRef: ProvisioningWallet): Result<CardReference> {
		val request = digitiseRequestMapper.createCardReferenceRequest(cardRef)
		return digitiseCardDataSource.requestCardReference(cardId, request).map { response -> digitiseResponseMapper.mapCardReferenceResponse(response) }
	}
	override fun initialize() = pushProvisioningDataSource.initialize()
}
