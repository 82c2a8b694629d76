/*
 * Gets the current account id and, for each id emitted, fetches the SDD setup as raw bytes and
 * decodes them as JSON with Gson before mapping them to a setup item. A body that cannot be
 * parsed, and a setup whose terms flag is null, both become Success(null). That keeps "no usable
 * setup" apart from failures. Failures map to Unauthorized for HTTP 401 and to ServerError
 * otherwise.
 */
package com.zaldedor.mobile.sdd.domain.usecase

import com.zaldedor.mobile.sdd.domain.mapper.setup.SddSetupRemoteMapper
import com.zaldedor.mobile.sdd.domain.usecase.setup.GetSddSetupUseCase
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.core.utils.StringUtils
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.galdalor.android.sddclient.api.SddClientApi
import com.galdalor.android.sddclient.model.response.SddSetupResponse
import core.network.call.coroutines.extensions.executeSync
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class GetSddSetupUseCaseImpl(
  private val sddClientApi: SddClientApi,
  private val accountOverviewUseCase: AccountOverviewUseCase,
  private val sddSetupRemoteMapper: SddSetupRemoteMapper
) : GetSddSetupUseCase {

  override suspend fun fetchSddSetup(): Flow<GetSddSetupUseCase.SddSetupResult> {
    // flatMapLatest drops a pending setup load when a newer account id arrives.
    return accountOverviewUseCase.getAccountId()
      .flatMapLatest { result ->
        when (result) {
          is AccountOverviewUseCase.GetAccountIdResult.Success -> {
            loadSddSetup(result.accountId)
          }
          AccountOverviewUseCase.GetAccountIdResult.Unauthorized -> {
            flowOf(GetSddSetupUseCase.SddSetupResult.Unauthorized)
          }
          else -> {
            flowOf(GetSddSetupUseCase.SddSetupResult.ServerError)
          }
        }
      }
  }

  suspend fun loadSddSetup(accountId: String): Flow<GetSddSetupUseCase.SddSetupResult> {
    return flow {
      // The request runs only when the flow is collected, once per collection.
      val result = sddClientApi.getSddSetup(accountId).executeSync()

      emit(when (result) {
        is CallResult.Success -> {
          val responseBody = StringUtils.getString(result.data.byteResponse)
          val gson = GsonBuilder().create()
          // Malformed JSON is treated like a missing setup
          val setupResponse = try {
            gson.fromJson(responseBody, SddSetupResponse::class.java)
          } catch (exception: JsonSyntaxException) {
            null
          }
          if (setupResponse != null) {
            val setupItem = sddSetupRemoteMapper.mapToSetupItem(setupResponse)
            GetSddSetupUseCase.SddSetupResult.Success(
              setupItem.termsAndConditionsAccepted?.let { setupItem }
            )
          } else {
            GetSddSetupUseCase.SddSetupResult.Success(null)
          }
        }
        is CallResult.Error -> {
          // 401 maps to Unauthorized; every other error code maps to ServerError.
          if (result.errorResponse.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            GetSddSetupUseCase.SddSetupResult.Unauthorized
          } else {
            GetSddSetupUseCase.SddSetupResult.ServerError
          }
        }
        else -> {
          GetSddSetupUseCase.SddSetupResult.ServerError
        }
      })
    }
  }
}
