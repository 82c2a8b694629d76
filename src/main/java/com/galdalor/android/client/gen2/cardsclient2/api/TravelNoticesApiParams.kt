/*
 * Holds one request parameter class for each TravelNoticesApi endpoint, each with a mutable
 * Builder, plus a top-level function per class that applies a lambda to a fresh Builder and then
 * builds it. The builders that need an id call requireNotNull, so build fails with
 * IllegalArgumentException when id was never set. travelNotice, by contrast, may stay null.
 * GetTravelNotices has no fields, so its builder lambda can be empty.
 */
package com.galdalor.android.client.gen2.cardsclient2.api

import com.galdalor.android.client.gen2.cardsclient2.model.TravelNotice
import dev.drewhamilton.extracare.DataApi

object TravelNoticesApiParams {

    @DataApi
    class CreateTravelNotice (
        val travelNotice: TravelNotice? = null
    ){

        class Builder() {

            var travelNotice: TravelNotice? = null
            fun build(): CreateTravelNotice = CreateTravelNotice(travelNotice)
        }
    }

    @DataApi
    class DeleteTravelNoticeById (
        val id: String
    ){

        class Builder() {

            var id: String? = null
            /**
             * A missing id fails here at build time, not later when the request path is built.
             */
            fun build(): DeleteTravelNoticeById = DeleteTravelNoticeById(requireNotNull(id))
        }
    }

    @DataApi
    class GetTravelNoticeById (
        val id: String
    ){

        class Builder() {

            var id: String? = null
            fun build(): GetTravelNoticeById = GetTravelNoticeById(requireNotNull(id))
        }
    }

    class GetTravelNotices (

    ){

        class Builder() {

            fun build(): GetTravelNotices = GetTravelNotices()
        }
    }

    @DataApi
    class UpdateTravelNotice (
        val id: String,
        val travelNotice: TravelNotice? = null
    ){

        class Builder() {

            var id: String? = null
            var travelNotice: TravelNotice? = null
            fun build(): UpdateTravelNotice = UpdateTravelNotice(requireNotNull(id), travelNotice)
        }
    }

    /**
     * For example, createTravelNotice { travelNotice = notice } sets the builder field and returns
     * CreateTravelNotice(notice).
     */
    fun createTravelNotice(initializer: CreateTravelNotice.Builder.() -> Unit): CreateTravelNotice =
        CreateTravelNotice.Builder().apply(initializer).build()
    fun deleteTravelNoticeById(initializer: DeleteTravelNoticeById.Builder.() -> Unit): DeleteTravelNoticeById =
        DeleteTravelNoticeById.Builder().apply(initializer).build()
    fun getTravelNoticeById(initializer: GetTravelNoticeById.Builder.() -> Unit): GetTravelNoticeById =
        GetTravelNoticeById.Builder().apply(initializer).build()
    fun getTravelNotices(initializer: GetTravelNotices.Builder.() -> Unit): GetTravelNotices =
        GetTravelNotices.Builder().apply(initializer).build()
    /**
     * For example, updateTravelNotice { travelNotice = n } without an id throws from
     * requireNotNull inside build.
     */
    fun updateTravelNotice(initializer: UpdateTravelNotice.Builder.() -> Unit): UpdateTravelNotice =
        UpdateTravelNotice.Builder().apply(initializer).build()
}
