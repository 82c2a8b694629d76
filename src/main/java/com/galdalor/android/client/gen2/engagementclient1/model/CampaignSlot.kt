/*
 * Names a campaign slot by three optional strings, a portal, page and widget name, each defaulting
 * to null. Moshi maps it to JSON and @Parcelize makes it Parcelable. Equality and hashing use all
 * three values, so two slots differing only in widgetName are unequal.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class CampaignSlot(

    @Json(name="portalName")
    val portalName: String? = null,

    @Json(name="pageName")
    val pageName: String? = null,

    @Json(name="widgetName")
    val widgetName: String? = null,

) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return other is CampaignSlot &&
            portalName == other.portalName &&
            pageName == other.pageName &&
            widgetName == other.widgetName
    }

    override fun hashCode(): Int {
        return Objects.hash(portalName, pageName, widgetName)
    }

    override fun toString(): String {
        return "CampaignSlot(portalName=$portalName,pageName=$pageName,widgetName=$widgetName)"
    }

    class Builder {
        var portalName: String? = null

        var pageName: String? = null

        var widgetName: String? = null

        /**
         * Unlike BaseCreativeResource's Builder this never throws, because unset properties simply
         * pass null.
         */
        fun build(): CampaignSlot {
            return CampaignSlot(portalName = portalName, pageName = pageName, widgetName = widgetName)
        }
    }

}
