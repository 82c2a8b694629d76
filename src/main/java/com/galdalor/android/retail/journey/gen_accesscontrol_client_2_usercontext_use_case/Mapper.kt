/*
 * Translates between the journey's access-control models and the generated client models. The
 * request side copies only the service agreement id into the POST body. The response side copies
 * every field across and turns the validity date and time strings into java.time values. Parsing
 * is lenient: a missing value stays null, and so does a value that fails to parse.
 */
package com.galdalor.android.retail.journey.gen_accesscontrol_client_2_usercontext_use_case

import com.galdalor.android.client.accesscontrolclient2.model.Serviceagreementpartialitem
import com.galdalor.android.client.accesscontrolclient2.model.UserContextPOST
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.GenerateUserContextRequestParams
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.models.ServiceAgreementPartialItem
import java.time.LocalDate
import java.time.LocalTime

internal class Mapper {

    /**
     * Only serviceAgreementId is carried over; any other fields in the params are not sent.
     */
    fun toUserContextPost(requestParams: GenerateUserContextRequestParams) = UserContextPOST {
        serviceAgreementId = requestParams.serviceAgreementId
    }

    fun toServiceAgreementPartialItem(
        serviceAgreementPartialItem: Serviceagreementpartialitem,
    ): ServiceAgreementPartialItem =
            ServiceAgreementPartialItem {
                id = serviceAgreementPartialItem.id
                name = serviceAgreementPartialItem.name
                description = serviceAgreementPartialItem.description
                isMaster = serviceAgreementPartialItem.isMaster
                additions = serviceAgreementPartialItem.additions
                externalId = serviceAgreementPartialItem.externalId
                // LocalDate.parse expects ISO-8601 yyyy-MM-dd. Any exception during parsing is
                // caught, so a malformed date becomes null instead of failing the whole mapping.
                validFromDate = serviceAgreementPartialItem.validFromDate
                    ?.let {
                        try {
                            LocalDate.parse(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
                // LocalTime.parse uses ISO_LOCAL_TIME, so "09:30" parses but "9:30" is rejected
                // for its one-digit hour and maps to null.
                validFromTime = serviceAgreementPartialItem.validFromTime
                    ?.let {
                        try {
                            LocalTime.parse(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
                // An unparseable end date gives null, the same value as a missing one, so callers
                // cannot tell the two apart.
                validUntilDate = serviceAgreementPartialItem.validUntilDate
                    ?.let {
                        try {
                            LocalDate.parse(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
                validUntilTime = serviceAgreementPartialItem.validUntilTime
                    ?.let {
                        try {
                            LocalTime.parse(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
            }
}
