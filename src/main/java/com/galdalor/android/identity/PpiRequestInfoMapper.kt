package com.galdalor.android.identity

import com.zaldedor.mobile.ppi.data.dto.PpiRequestInfoDto
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * The subscription's terms and waiver answers as the server takes them: each click time (milliseconds) as an ISO
 * date-time.
 */
internal class PpiRequestInfoMapper {

    fun map(from: PpiRequestInfo): PpiRequestInfoDto = PpiRequestInfoDto(
        tcClickTime = from.tcClickTime.toDateTime(),
        termsAndConditionAccepted = from.tcAccepted,
        waiverClickTime = from.waiverClickTime?.toDateTime(),
        waiverAccepted = from.waiverAccepted
    )

    private fun Long.toDateTime(): String = OffsetDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault()).toString()
}
