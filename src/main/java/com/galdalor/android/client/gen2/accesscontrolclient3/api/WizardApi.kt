/*
 * Wraps the wizard setup endpoint as an ApiCall. postWizardSetup serializes the setup body to JSON
 * with the Moshi instance and fills the service agreement id into the path template. It then
 * passes a POST request with a JSON Content-Type header to HashCombiner.buildRequest, and pairs
 * the result with the data provider, parser and PresentationApprovalStatus as the response type.
 * The base URI and provider setters from DBSClient only affect calls built afterwards.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.accesscontrolclient3.model.PresentationApprovalStatus
import com.galdalor.android.client.gen2.accesscontrolclient3.model.WizardUsersPermissionsSetup
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

public class WizardApi internal constructor(
  public val context: Context,
  public val moshi: Moshi,
  public val parser: ResponseBodyParser,
  public var serverUri: URI,
  public var provider: DBSDataProvider = DefaultDataProvider(context),
  public var backbase: Backbase = requireNotNull(Backbase.getInstance()) {
	"The Backbase instance must not be null!"
  },
) : DbsRequestFactory(backbase), DBSClient {
  override fun getBaseURI(): URI = serverUri

  override fun setBaseURI(baseUri: URI) {
	serverUri = baseUri

  }

  override fun getDataProvider(): DBSDataProvider? = provider

  override fun setDataProvider(dataProvider: DBSDataProvider?) {
	// A null provider throws IllegalArgumentException, which keeps provider non-null for every
	// later ApiCall.
	provider = requireNotNull(dataProvider) {
	  "The provider must not be null!"
	}
  }

  /**
   * Service to trigger the setup of users' permissions for a service agreement
   *
   * @param params The input object containing the parameters to include in the API request.
   * @see WizardApiParams.PostWizardSetup
   */
  public fun postWizardSetup(params: WizardApiParams.PostWizardSetup): ApiCall<PresentationApprovalStatus> {
	// toJson turns the WizardUsersPermissionsSetup from the params into the request body string,
	// so the body's shape follows the adapters this Moshi instance has.
	val httpBody: String? = moshi.adapter(WizardUsersPermissionsSetup::class.java).toJson(params.wizardUsersPermissionsSetup)
	val requestHeadersMap = mapOf("Content-Type" to "application/json")
	val queryParamsMap: MutableMap<String, List<String?>> = mutableMapOf()
	// String.replace swaps every occurrence of this placeholder; for example, an id of "sa-1"
	// yields /client-api/v3/wizard/service-agreements/sa-1/setup.
	val charString = "{serviceAgreementId}"
	val httpRequest = HashCombiner.buildRequest(
	  RequestMethods.POST,
	  serverUri,
	  ("/client-api/v3/wizard/service-agreements/{serviceAgreementId}/setup").replace(charString,
		  params.serviceAgreementId.toString()),
	  queryParamsMap,
	  backbase,
	  httpBody,
	  requestHeadersMap)
	val responseStructure = PresentationApprovalStatus::class.java
	return ApiCall(
	  httpRequest,
	  provider,
	  parser,
	  responseStructure)
  }
}
