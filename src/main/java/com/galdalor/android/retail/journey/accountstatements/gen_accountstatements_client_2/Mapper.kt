/*
 * Converts between the journey's own models and the generated client models. toPostRequest builds
 * the POST request body from AccountStatementsRequestParams, and toStatementItem turns each
 * returned AccountStatement into an AccountStatementItem. toStatementItem maps each of the
 * statement's documents through toIdentificationItem. Both request dates are written as local-date
 * strings computed in UTC.
 */
package com.galdalor.android.retail.journey.accountstatements.gen_accountstatements_client_2

import com.galdalor.android.client.accountstatementsclient2.model.AccountStatement
import com.galdalor.android.client.accountstatementsclient2.model.AccountStatementDocument
import com.galdalor.android.client.accountstatementsclient2.model.AccountStatementsPostRequest
import com.galdalor.android.retail.journey.accountstatements.AccountStatementsRequestParams
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementIdentificationItem
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementItem
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

internal class Mapper {
    /**
     * UTC is used for both dates, so converting a date to a zoned time never moves it to another
     * day.
     */
    private val zoneOffset: ZoneOffset by lazy { ZoneOffset.UTC }
    /**
     * Only the year, month and day are printed, so any time of day is dropped from the output.
     */
    private val clientDateFormat: DateTimeFormatter by lazy { DateTimeFormatter.ISO_LOCAL_DATE }

    private fun toIdentificationItem(document: AccountStatementDocument) = AccountStatementIdentificationItem {
        uid = document.uid
        url = document.url
        contentType = document.contentType
    }

    internal fun toPostRequest(requestParams: AccountStatementsRequestParams) = AccountStatementsPostRequest {
        // A single id is wrapped in a one-element list, and a null id stays null rather than
        // becoming an empty list.
        accountId = requestParams.accountId?.let { listOf(it) }
        externalIds = requestParams.externalIds
        productGroups = requestParams.productGroups
        // Start of day in UTC, then formatted as the same calendar date.
        startDate = requestParams.startDate?.atStartOfDay(zoneOffset)?.format(clientDateFormat)
        // Set inclusive end-date.
        endDate = requestParams.endDate?.atTime(LocalTime.MAX)?.atZone(zoneOffset)?.format(clientDateFormat)
        timeScope = "date"
        transform = requestParams.transform
    }

    fun toStatementItem(dbsDto: AccountStatement) = AccountStatementItem {
        date = dbsDto.date
        documents = dbsDto.documents.map { toIdentificationItem(it) }
        accountId = dbsDto.accountId
        description = dbsDto.description
        category = dbsDto.category
    }
}
