/*
 * Builds requests for the access-group approval endpoints, one method per endpoint. Each method
 * substitutes approvalId into a path template and passes the current serverUri, the path and empty
 * headers, query and body to HashCombiner.buildRequest. It then wraps the Request in an ApiCall
 * together with the current provider, the parser and the expected response class. The methods only
 * build and return ApiCall objects. serverUri and provider are read at the moment each method
 * runs, so setBaseURI and setDataProvider affect only calls built afterwards.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.gen2.accesscontrolclient3.model.PresentationApprovalStatus
import com.galdalor.android.client.gen2.accesscontrolclient3.model.PresentationDataGroupApprovalDetailsItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.PresentationFunctionGroupApprovalDetailsItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.PresentationPermissionsApprovalDetailsItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementApprovalDetailsItem
import com.galdalor.android.client.gen2.accesscontrolclient3.model.WizardApprovalDetails
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * The API implementation. Responsible for building the http request to represent
 * the respective API call and creating the associated [ApiCall] instance.
 */
public class ApprovalsApi(
    public val context: Context,
    public val moshi: Moshi,
    public val parser: ResponseBodyParser,
    public var serverUri: URI,
    public var provider: DBSDataProvider = DefaultDataProvider(context),
    public var backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!"),
) : DBSClient, DbsRequestFactory(backbase) {

    /**
     * The base that every endpoint path is combined with; it is read again on each method call
     * rather than fixed at construction.
     */
    override fun getBaseURI(): URI = serverUri

    /**
     * The interface allows a null return, but here provider is a non-null property, so a value is
     * always returned.
     */
    override fun getDataProvider(): DBSDataProvider? = provider

    override fun setBaseURI(baseUri: URI) {
        // ApiCall objects returned earlier keep the Request built against the old base.
        serverUri = baseUri
    }

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // Throws IllegalArgumentException on null even though the parameter type allows it, so
        // provider always stays non-null when it is handed to ApiCall.
        requireNotNull(dataProvider) { "The provider must not be null!" }
        provider = dataProvider
    }

    /**
     * This endpoint allows fetching the details of an approval task of type DataGroupApprovalDetails.
     */
    public fun fetchPresentationDataGroupApprovalDetails(
        params: ApprovalsApiParams.GetPresentationDataGroupApprovalDetailsItem,
    ): ApiCall<PresentationDataGroupApprovalDetailsItem> {
        // This GET sends no headers, query parameters or body; the approval id in the path is its
        // only variable part.
        val headers = emptyMap<String, String>()
        val query = emptyMap<String, String>()
        val serializedBody = null
        val paths = mutableMapOf<String, String>()
        var url = "/client-api/v3/accessgroups/approvals/{approvalId}/data-group"
        // For example, approvalId 42 gives /client-api/v3/accessgroups/approvals/42/data-group.
        // The id goes in as its toString text, with no encoding in this method.
        url = url.replace("{approvalId}", params.approvalId.toString())
        // Takes serverUri as it is right now, so a later setBaseURI does not change this Request.
        val request: Request = HashCombiner.buildRequest(
                method = RequestMethods.GET,
                baseURI = serverUri,
                path = url,
                queryParams = query,
                backbase = backbase,
                httpContent = serializedBody,
                headerParams = headers
            )
        // The class token goes to ApiCall alongside parser and tells it which model the response
        // is read into.
        return ApiCall(
                request = request,
                dataProvider = provider,
                responseBodyParser = parser,
                type = PresentationDataGroupApprovalDetailsItem::class.java
            )
    }

    /**
     * This endpoint allows fetching the details of an approval task of type FunctionGroupApprovalDetails.
     */
    public fun fetchPresentationFunctionGroupApprovalDetails(
        params: ApprovalsApiParams.GetPresentationFunctionGroupApprovalDetailsItem,
    ): ApiCall<PresentationFunctionGroupApprovalDetailsItem> {
        val headers = emptyMap<String, String>()
        val query = emptyMap<String, String>()
        val serializedBody = null
        val paths = mutableMapOf<String, String>()
        var url = "/client-api/v3/accessgroups/approvals/{approvalId}/function-group"
        // The same pattern as the data-group call with the function-group suffix; for example, id
        // 42 gives .../approvals/42/function-group.
        url = url.replace("{approvalId}", params.approvalId.toString())
        val request: Request = HashCombiner.buildRequest(
                method = RequestMethods.GET,
                baseURI = serverUri,
                path = url,
                queryParams = query,
                backbase = backbase,
                httpContent = serializedBody,
                headerParams = headers
            )
        // The response is typed as PresentationFunctionGroupApprovalDetailsItem.
        return ApiCall(
                request = request,
                dataProvider = provider,
                responseBodyParser = parser,
                type = PresentationFunctionGroupApprovalDetailsItem::class.java
            )
    }

    /**
     * This endpoint allows fetching the details of an approval task of type PermissionsApprovalDetails.
     */
    public fun fetchPresentationPermissionsApprovalDetails(
        params: ApprovalsApiParams.GetPresentationPermissionsApprovalDetailsItem,
    ): ApiCall<PresentationPermissionsApprovalDetailsItem> {
        val headers = emptyMap<String, String>()
        val query = emptyMap<String, String>()
        val serializedBody = null
        val paths = mutableMapOf<String, String>()
        var url = "/client-api/v3/accessgroups/approvals/{approvalId}/permissions"
        // Only the permissions suffix differs from the other detail fetches; the id is substituted
        // in the same way.
        url = url.replace("{approvalId}", params.approvalId.toString())
        val request: Request = HashCombiner.buildRequest(
                method = RequestMethods.GET,
                baseURI = serverUri,
                path = url,
                queryParams = query,
                backbase = backbase,
                httpContent = serializedBody,
                headerParams = headers
            )
        // The response is typed as PresentationPermissionsApprovalDetailsItem.
        return ApiCall(
                request = request,
                dataProvider = provider,
                responseBodyParser = parser,
                type = PresentationPermissionsApprovalDetailsItem::class.java
            )
    }

    /**
     * This endpoint allows fetching the details of an approval task of type ServiceAgreementApprovalDetails.
     */
    public fun fetchServiceAgreementApprovalDetails(params: ApprovalsApiParams.GetServiceAgreementApprovalDetailsItem):
            ApiCall<ServiceAgreementApprovalDetailsItem> {
        val headers = emptyMap<String, String>()
        val query = emptyMap<String, String>()
        val serializedBody = null
        val paths = mutableMapOf<String, String>()
        var url = "/client-api/v3/accessgroups/approvals/{approvalId}/service-agreement"
        // Uses the service-agreement suffix; otherwise the request is identical to the other GET
        // detail calls.
        url = url.replace("{approvalId}", params.approvalId.toString())
        val request: Request = HashCombiner.buildRequest(
                method = RequestMethods.GET,
                baseURI = serverUri,
                path = url,
                queryParams = query,
                backbase = backbase,
                httpContent = serializedBody,
                headerParams = headers
            )
        // The response is typed as ServiceAgreementApprovalDetailsItem.
        return ApiCall(
                request = request,
                dataProvider = provider,
                responseBodyParser = parser,
                type = ServiceAgreementApprovalDetailsItem::class.java
            )
    }

    /**
     * This endpoint allows the fetching of the payload of a wizard approval task.
     */
    public fun fetchWizardApprovalDetails(params: ApprovalsApiParams.GetWizardApprovalDetails): ApiCall<WizardApprovalDetails> {
        val headers = emptyMap<String, String>()
        val query = emptyMap<String, String>()
        val serializedBody = null
        val paths = mutableMapOf<String, String>()
        var url = "/client-api/v3/accessgroups/approvals/{approvalId}/wizard-setup"
        // The wizard-setup suffix returns the wizard payload rather than a group or permission
        // detail item.
        url = url.replace("{approvalId}", params.approvalId.toString())
        val request: Request = HashCombiner.buildRequest(
                method = RequestMethods.GET,
                baseURI = serverUri,
                path = url,
                queryParams = query,
                backbase = backbase,
                httpContent = serializedBody,
                headerParams = headers
            )
        // The response is typed as WizardApprovalDetails.
        return ApiCall(
                request = request,
                dataProvider = provider,
                responseBodyParser = parser,
                type = WizardApprovalDetails::class.java
            )
    }

    /**
     * This endpoint allows the approval of an approval task.
     */
    public fun postApproveApproval(params: ApprovalsApiParams.PostApproveApprovalRequest): ApiCall<PresentationApprovalStatus> {
        val headers = emptyMap<String, String>()
        val query = emptyMap<String, String>()
        // This is a POST with no body: the approve action is carried entirely by the path suffix,
        // and headers and query stay empty.
        val serializedBody = null
        val paths = mutableMapOf<String, String>()
        var url = "/client-api/v3/accessgroups/approvals/{approvalId}/approve"
        // For example, approvalId 42 gives /client-api/v3/accessgroups/approvals/42/approve.
        url = url.replace("{approvalId}", params.approvalId.toString())
        // Same buildRequest arguments as the GET calls, apart from the POST method.
        val request: Request = HashCombiner.buildRequest(
                method = RequestMethods.POST,
                baseURI = serverUri,
                path = url,
                queryParams = query,
                backbase = backbase,
                httpContent = serializedBody,
                headerParams = headers
            )
        return ApiCall(
                request = request,
                dataProvider = provider,
                responseBodyParser = parser,
                type = PresentationApprovalStatus::class.java
            )
    }

    /**
     * This endpoint allows the rejection of an approval task.
     */
    public fun postRejectApproval(params: ApprovalsApiParams.PostRejectApprovalRequest): ApiCall<PresentationApprovalStatus> {
        val headers = emptyMap<String, String>()
        val query = emptyMap<String, String>()
        // Built exactly like postApproveApproval, with the same null body and empty headers and
        // query.
        val serializedBody = null
        val paths = mutableMapOf<String, String>()
        var url = "/client-api/v3/accessgroups/approvals/{approvalId}/reject"
        // The reject suffix is the only part of the request that differs from the approve call.
        url = url.replace("{approvalId}", params.approvalId.toString())
        val request: Request = HashCombiner.buildRequest(
                method = RequestMethods.POST,
                baseURI = serverUri,
                path = url,
                queryParams = query,
                backbase = backbase,
                httpContent = serializedBody,
                headerParams = headers
            )
        // Approve and reject both return a PresentationApprovalStatus.
        return ApiCall(
                request = request,
                dataProvider = provider,
                responseBodyParser = parser,
                type = PresentationApprovalStatus::class.java
            )
    }
}
