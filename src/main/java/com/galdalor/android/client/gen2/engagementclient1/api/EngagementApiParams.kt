/*
 * Holds the arguments for each engagement API call as an immutable object built through a mutable
 * nested Builder. Each top-level function creates a fresh Builder, runs the caller's lambda on it
 * as receiver, then calls build(), so the object is complete once the function returns. Builder
 * fields start as null so the lambda may skip any of them. In build(), required fields such as ids
 * pass through requireNotNull, which throws IllegalArgumentException if the lambda left them
 * unset. Optional fields are passed on as they are, including null.
 */
package com.galdalor.android.client.gen2.engagementclient1.api

import com.galdalor.android.client.gen2.engagementclient1.model.EngagementRequestResource
import dev.drewhamilton.extracare.DataApi
import java.util.UUID

object EngagementApiParams {

    /**
     * Example: createEngagement { engagementRequestResource = r } returns a CreateEngagement
     * holding r, while createEngagement { } fails inside build() because the resource is still
     * null.
     */
    fun createEngagement(initializer: CreateEngagement.Builder.() -> Unit): CreateEngagement =
        CreateEngagement.Builder().apply(initializer).build()

    fun disableEngagement(initializer: DisableEngagement.Builder.() -> Unit): DisableEngagement =
        DisableEngagement.Builder().apply(initializer).build()

    fun enableEngagement(initializer: EnableEngagement.Builder.() -> Unit): EnableEngagement =
        EnableEngagement.Builder().apply(initializer).build()

    fun finalizeEngagement(initializer: FinalizeEngagement.Builder.() -> Unit): FinalizeEngagement =
        FinalizeEngagement.Builder().apply(initializer).build()

    fun getEngagementByEngagementId(
        initializer: GetEngagementByEngagementId.Builder.() -> Unit
    ): GetEngagementByEngagementId = GetEngagementByEngagementId.Builder().apply(initializer).build()

    fun getEngagements(initializer: GetEngagements.Builder.() -> Unit): GetEngagements =
        GetEngagements.Builder().apply(initializer).build()

    fun updateEngagement(initializer: UpdateEngagement.Builder.() -> Unit): UpdateEngagement =
        UpdateEngagement.Builder().apply(initializer).build()

    @DataApi
    class CreateEngagement(
        val engagementRequestResource: EngagementRequestResource
    ) {

        class Builder {
            /**
             * Nullable only so the lambda can set it in any order; build() turns a missing value
             * into an IllegalArgumentException instead of an object without a resource.
             */
            var engagementRequestResource: EngagementRequestResource? = null
            fun build(): CreateEngagement {
                return CreateEngagement(
                    engagementRequestResource = requireNotNull(engagementRequestResource),
                )
            }
        }
    }

    @DataApi
    class DisableEngagement(
        val engagementId: UUID
    ) {

        class Builder {
            /**
             * The same id-only Builder pattern is used by the disable, enable and finalize params:
             * the single engagementId is required.
             */
            var engagementId: UUID? = null
            fun build(): DisableEngagement {
                return DisableEngagement(
                    engagementId = requireNotNull(engagementId),
                )
            }
        }
    }

    @DataApi
    class EnableEngagement(
        val engagementId: UUID
    ) {

        class Builder {
            var engagementId: UUID? = null
            fun build(): EnableEngagement {
                return EnableEngagement(
                    engagementId = requireNotNull(engagementId),
                )
            }
        }
    }

    @DataApi
    class FinalizeEngagement(
        val engagementId: UUID
    ) {

        class Builder {
            var engagementId: UUID? = null
            fun build(): FinalizeEngagement {
                return FinalizeEngagement(
                    engagementId = requireNotNull(engagementId),
                )
            }
        }
    }

    /**
     * Only engagementId is required; status and version default to null, so the call can be built
     * with the id alone.
     */
    @DataApi
    class GetEngagementByEngagementId(
        val engagementId: UUID,
        val status: List<String>? = null,
        val version: Int? = null
    ) {

        class Builder {
            var engagementId: UUID? = null
            var status: List<String>? = null
            var version: Int? = null
            /**
             * status and version are copied as given, so a null list stays null rather than
             * becoming an empty list.
             */
            fun build(): GetEngagementByEngagementId {
                return GetEngagementByEngagementId(
                    engagementId = requireNotNull(engagementId),
                    status = status,
                    version = version
                )
            }
        }
    }

    /**
     * Every field is optional, so getEngagements { } builds with all four values null; the date
     * bounds are kept as plain strings with no parsing or checks.
     */
    @DataApi
    class GetEngagements(
        val from: Int? = null,
        val size: Int? = null,
        val endDateAfter: String? = null,
        val endDateBefore: String? = null
    ) {

        class Builder {
            var from: Int? = null
            var size: Int? = null
            var endDateAfter: String? = null
            var endDateBefore: String? = null
            fun build(): GetEngagements {
                // No requireNotNull here, so build() cannot fail for this type.
                return GetEngagements(from = from, size = size, endDateAfter = endDateAfter, endDateBefore = endDateBefore)
            }
        }
    }

    /**
     * Unlike CreateEngagement, the request resource is optional here and only the target
     * engagementId must be set.
     */
    @DataApi
    class UpdateEngagement(
        val engagementId: UUID,
        val engagementRequestResource: EngagementRequestResource? = null
    ) {

        class Builder {
            var engagementId: UUID? = null
            var engagementRequestResource: EngagementRequestResource? = null
            /**
             * A null engagementRequestResource is passed through as null; only a missing id makes
             * build() throw.
             */
            fun build(): UpdateEngagement {
                return UpdateEngagement(
                    engagementId = requireNotNull(engagementId),
                    engagementRequestResource = engagementRequestResource
                )
            }
        }
    }
}
