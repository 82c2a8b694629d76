/*
 * Gets the current account id from the account overview use case and, for each id it emits, asks
 * the SDD client for that id's own accounts. The client's callback result is turned into a
 * suspending result, mapped to items and saved as selectable accounts. The items are then wrapped
 * with a leading subtitle row and a trailing new-account action row. HTTP 401 becomes
 * Unauthorized, and other failures become ServerError.
 */
package com.zaldedor.mobile.sdd.domain.usecase

import app.core.common.storage.prefs.accounts.PreferencesHelper
import com.zaldedor.mobile.sdd.domain.mapper.ownaccount.OwnAccountRemoteMapper
import com.zaldedor.mobile.sdd.domain.model.NewOwnAccountActionItem
import com.zaldedor.mobile.sdd.domain.model.OwnAccountSubtitleItem
import com.zaldedor.mobile.sdd.domain.usecase.ownaccount.GetOwnAccountsUseCase
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.galdalor.android.sddclient.api.SddClientApi
import com.galdalor.android.sddclient.model.OwnAccountRemote
import com.galdalor.android.utils.net.response.Response
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetOwnAccountsUseCaseImpl(
  private val sddClientApi: SddClientApi,
  private val accountOverviewUseCase: AccountOverviewUseCase,
  private val ownAccountRemoteMapper: OwnAccountRemoteMapper
) : GetOwnAccountsUseCase {

  /**
   * The accountId argument is never used for the request; it is only forwarded as the source id
   * under which the fetched accounts are saved.
   */
  override suspend fun fetchOwnAccounts(accountId: String?): Flow<GetOwnAccountsUseCase.GetOwnAccountsResult> {
    // flatMapLatest cancels an unfinished load when the overview flow emits a new id, so only the
    // newest id's result is collected.
    return accountOverviewUseCase.getAccountId()
      .flatMapLatest { result ->
        when (result) {
          is AccountOverviewUseCase.GetAccountIdResult.Success -> {
            loadOwnAccounts(result.accountId, accountId)
          }
          AccountOverviewUseCase.GetAccountIdResult.Unauthorized -> {
            flowOf(GetOwnAccountsUseCase.GetOwnAccountsResult.Unauthorized)
          }
          else -> {
            // Any other id result skips the SDD call and yields ServerError.
            flowOf(GetOwnAccountsUseCase.GetOwnAccountsResult.ServerError)
          }
        }
      }
  }

  /**
   * The flow is cold: each collection sends a new request and emits exactly one result.
   */
  suspend fun loadOwnAccounts(accountId: String, sourceAccountId: String?): Flow<GetOwnAccountsUseCase.GetOwnAccountsResult> {
    return flow {
      val call = sddClientApi.getOwnAccounts(accountId)
      // Suspends until exactly one of the listener callbacks resumes the continuation.
      val result = suspendCoroutine<CallResult<List<OwnAccountRemote>>> { continuation ->
        call.enqueue(object : ResponseListener<List<OwnAccountRemote>> {
          override fun onSuccess(payload: List<OwnAccountRemote>) {
            // A payload of an unexpected type is reported as an error result
            if (List::class.java.isAssignableFrom(payload.javaClass)) {
              continuation.resume(CallResult.Success(payload))
            } else {
              val response = Response()
              response.setResponseCode(ErrorCodes.GENERAL_TARGETING_ERROR.code)
              response.setErrorMessage("Expected " + List::class.java + " but got " + payload.javaClass)
              continuation.resume(CallResult.Error(response))
            }
          }

          override fun onError(errorResponse: Response) {
            continuation.resume(CallResult.Error(errorResponse))
          }
        })
      }
      emit(when (result) {
        is CallResult.Success -> {
          val ownAccounts = result.data.map { ownAccountRemoteMapper.mapToOwnAccountItem(it) }

          // Saved before the subtitle and action rows are added, so only mapped account items are
          // stored.
          PreferencesHelper.saveSelectableAccounts(sourceAccountId, ownAccounts)

          // For example, three remote accounts give five rows: subtitle, three accounts, then the
          // action. An empty response still gives two rows.
          val accountList = mutableListOf<Any>()
          accountList.add(OwnAccountSubtitleItem)
          accountList.addAll(ownAccounts)
          accountList.add(NewOwnAccountActionItem)

          GetOwnAccountsUseCase.GetOwnAccountsResult.OwnAccounts(accountList)
        }
        is CallResult.Error -> {
          // Only 401 maps to Unauthorized, so the targeting error code set above ends as
          // ServerError.
          if (result.errorResponse.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            GetOwnAccountsUseCase.GetOwnAccountsResult.Unauthorized
          } else {
            GetOwnAccountsUseCase.GetOwnAccountsResult.ServerError
          }
        }
        else -> {
          GetOwnAccountsUseCase.GetOwnAccountsResult.ServerError
        }
      })
    }
  }
}
