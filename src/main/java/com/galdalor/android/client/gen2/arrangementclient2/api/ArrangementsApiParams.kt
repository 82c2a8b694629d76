@file:OptIn(ExperimentalContracts::class)

package com.galdalor.android.client.gen2.arrangementclient2.api

import com.galdalor.android.client.gen2.arrangementclient2.model.AccountLinkedArrangementItem
import com.galdalor.android.client.gen2.arrangementclient2.model.AccountUserPreferences
import com.galdalor.android.client.gen2.arrangementclient2.model.MaskableAttribute

import dev.drewhamilton.extracare.DataApi

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind.EXACTLY_ONCE
import kotlin.contracts.contract

/**
 * Holds one parameter class per request. Required values are non-null constructor parameters and
 * optional ones are nullable with a null default. Each Builder mirrors them all as nullable vars
 * that start at null.
 */
public object ArrangementsApiParams {

    @DataApi
    public class GetArrangementById(
        /**
         * arrangementId.
         */
        public val arrangementId: String,
        /**
         * The Content-Language header.
         */
        public val contentLanguage: String? = null,
        /**
         * Indicates to mask or unmask the attribute. masks the attribute if the value is true and unmask the attribute if the value is false.
         */
        public val maskIndicator: Boolean? = null,
    ) {
        /**
         * build() throws IllegalArgumentException when arrangementId was never set.
         * contentLanguage and maskIndicator pass through as they are, null included. build() may
         * be called more than once, and each call creates a new instance from the current values.
         */
        public class Builder {
            /**
             * arrangementId.
             */
            public var arrangementId: String? = null

            /**
             * The Content-Language header.
             */
            public var contentLanguage: String? = null

            /**
             * Indicates to mask or unmask the attribute. masks the attribute if the value is true and unmask the attribute if the value is false.
             */
            public var maskIndicator: Boolean? = null

            /**
             * Build an instance of GetArrangementById with this [Builder] instance.
             */
            public fun build(): GetArrangementById = GetArrangementById(
                arrangementId = requireNotNull(arrangementId),
                contentLanguage = contentLanguage,
                maskIndicator = maskIndicator,
            )
        }
    }

    /**
     * from and size are not range-checked here. Null, zero and negative values are all kept
     * unchanged.
     */
    @DataApi
    public class GetArrangementChildren(
        /**
         * arrangementId.
         */
        public val arrangementId: String,
        /**
         * From index value. Used for pagination.
         */
        public val from: Int? = null,
        /**
         * Size of page. Used for pagination.
         */
        public val size: Int? = null,
    ) {
        public class Builder {
            /**
             * arrangementId.
             */
            public var arrangementId: String? = null

            /**
             * From index value. Used for pagination.
             */
            public var from: Int? = null

            /**
             * Size of page. Used for pagination.
             */
            public var size: Int? = null

            /**
             * Build an instance of GetArrangementChildren with this [Builder] instance.
             */
            public fun build(): GetArrangementChildren = GetArrangementChildren(
                arrangementId = requireNotNull(arrangementId),
                from = from,
                size = size,
            )
        }
    }

    /**
     * As with GetArrangementChildren, only legalEntityId is required; from and size are kept
     * without checks.
     */
    @DataApi
    public class GetLinked(
        /**
         * legalEntityId.
         */
        public val legalEntityId: String,
        /**
         * From index value. Used for pagination.
         */
        public val from: Int? = null,
        /**
         * Size of page. Used for pagination.
         */
        public val size: Int? = null,
    ) {
        public class Builder {
            /**
             * legalEntityId.
             */
            public var legalEntityId: String? = null

            /**
             * From index value. Used for pagination.
             */
            public var from: Int? = null

            /**
             * Size of page. Used for pagination.
             */
            public var size: Int? = null

            /**
             * Build an instance of GetLinked with this [Builder] instance.
             */
            public fun build(): GetLinked = GetLinked(
                legalEntityId = requireNotNull(legalEntityId),
                from = from,
                size = size,
            )
        }
    }

    @DataApi
    public class GetUserPreferences(
        /**
         * A unique identifier of arrangement.
         */
        public val arrangementId: String,
    ) {
        public class Builder {
            /**
             * A unique identifier of arrangement.
             */
            public var arrangementId: String? = null

            /**
             * Build an instance of GetUserPreferences with this [Builder] instance.
             */
            public fun build(): GetUserPreferences = GetUserPreferences(
                arrangementId = requireNotNull(arrangementId),
            )
        }
    }

    /**
     * Both values are required. build() checks externalLegalEntityId first, so when both are
     * missing the failure reports that one.
     */
    @DataApi
    public class LinkExternalLegalEntity(
        /**
         * A unique identifier of external legal entity.
         */
        public val externalLegalEntityId: String,
        /**
         * Object containing additional details linking internal arrangement to the external one.
         */
        public val accountLinkedArrangementItem: AccountLinkedArrangementItem,
    ) {
        public class Builder {
            /**
             * A unique identifier of external legal entity.
             */
            public var externalLegalEntityId: String? = null

            /**
             * Object containing additional details linking internal arrangement to the external one.
             */
            public var accountLinkedArrangementItem: AccountLinkedArrangementItem? = null

            /**
             * Build an instance of LinkExternalLegalEntity with this [Builder] instance.
             */
            public fun build(): LinkExternalLegalEntity = LinkExternalLegalEntity(
                externalLegalEntityId = requireNotNull(externalLegalEntityId),
                accountLinkedArrangementItem = requireNotNull(accountLinkedArrangementItem),
            )
        }
    }

    /**
     * Both identifiers are required, and externalLegalEntityId is checked before
     * externalArrangementId.
     */
    @DataApi
    public class UnlinkExternalLegalEntity(
        /**
         * A unique identifier of external legal entity.
         */
        public val externalLegalEntityId: String,
        /**
         * A unique identifier of external arrangement.
         */
        public val externalArrangementId: String,
    ) {
        public class Builder {
            /**
             * A unique identifier of external legal entity.
             */
            public var externalLegalEntityId: String? = null

            /**
             * A unique identifier of external arrangement.
             */
            public var externalArrangementId: String? = null

            /**
             * Build an instance of UnlinkExternalLegalEntity with this [Builder] instance.
             */
            public fun build(): UnlinkExternalLegalEntity = UnlinkExternalLegalEntity(
                externalLegalEntityId = requireNotNull(externalLegalEntityId),
                externalArrangementId = requireNotNull(externalArrangementId),
            )
        }
    }

    /**
     * attributeName is typed as MaskableAttribute rather than String, so only that type's declared
     * values can be passed.
     */
    @DataApi
    public class UnmaskedAttribute(
        /**
         * A unique identifier of arrangement.
         */
        public val arrangementId: String,
        /**
         * Attribute that should be un-masked.
         */
        public val attributeName: MaskableAttribute,
    ) {
        public class Builder {
            /**
             * A unique identifier of arrangement.
             */
            public var arrangementId: String? = null

            /**
             * Attribute that should be un-masked.
             */
            public var attributeName: MaskableAttribute? = null

            /**
             * Build an instance of UnmaskedAttribute with this [Builder] instance.
             */
            public fun build(): UnmaskedAttribute = UnmaskedAttribute(
                arrangementId = requireNotNull(arrangementId),
                attributeName = requireNotNull(attributeName),
            )
        }
    }

    /**
     * Only the preferences body is carried here. Unlike GetUserPreferences, this class holds no
     * arrangementId.
     */
    @DataApi
    public class UpdateUserPreferences(
        /**
         * User preferences of an arrangement.
         */
        public val accountUserPreferences: AccountUserPreferences,
    ) {
        public class Builder {
            /**
             * User preferences of an arrangement.
             */
            public var accountUserPreferences: AccountUserPreferences? = null

            /**
             * Build an instance of UpdateUserPreferences with this [Builder] instance.
             */
            public fun build(): UpdateUserPreferences = UpdateUserPreferences(
                accountUserPreferences = requireNotNull(accountUserPreferences),
            )
        }
    }

    /**
     * For example, getArrangementById { arrangementId = "a1"; maskIndicator = false } yields
     * arrangementId "a1", maskIndicator false and contentLanguage null.
     */
    public inline fun getArrangementById(
        `initializer`: GetArrangementById.Builder.() -> Unit,
    ): GetArrangementById {
        // The contract tells the compiler the lambda runs exactly once, here, before the call
        // returns. Callers can then assign a local val inside it and read it afterwards. This
        // holds only while apply invokes the initializer once; calling it zero or several times
        // would break that promise.
        contract {
            callsInPlace(initializer, EXACTLY_ONCE)
        }
        // build() runs only after the whole initializer, so required values may be set in any
        // order inside the lambda. Any required value still null fails here with the
        // IllegalArgumentException from requireNotNull.
        return GetArrangementById.Builder().apply(initializer).build()
    }

    /**
     * Follows the same pattern as getArrangementById; leaving arrangementId unset makes build()
     * throw once the lambda has finished.
     */
    public inline fun getArrangementChildren(
        `initializer`: GetArrangementChildren.Builder.() -> Unit,
    ): GetArrangementChildren {
        contract {
            callsInPlace(initializer, EXACTLY_ONCE)
        }
        return GetArrangementChildren.Builder().apply(initializer).build()
    }

    public inline fun getLinked(
        `initializer`: GetLinked.Builder.() -> Unit,
    ): GetLinked {
        contract {
            callsInPlace(initializer, EXACTLY_ONCE)
        }
        return GetLinked.Builder().apply(initializer).build()
    }

    public inline fun getUserPreferences(
        `initializer`: GetUserPreferences.Builder.() -> Unit,
    ): GetUserPreferences {
        contract {
            callsInPlace(initializer, EXACTLY_ONCE)
        }
        return GetUserPreferences.Builder().apply(initializer).build()
    }

    public inline fun linkExternalLegalEntity(
        `initializer`: LinkExternalLegalEntity.Builder.() -> Unit,
    ): LinkExternalLegalEntity {
        contract {
            callsInPlace(initializer, EXACTLY_ONCE)
        }
        return LinkExternalLegalEntity.Builder().apply(initializer).build()
    }

    public inline fun unlinkExternalLegalEntity(
        `initializer`: UnlinkExternalLegalEntity.Builder.() -> Unit,
    ): UnlinkExternalLegalEntity {
        contract {
            callsInPlace(initializer, EXACTLY_ONCE)
        }
        return UnlinkExternalLegalEntity.Builder().apply(initializer).build()
    }

    public inline fun unmaskedAttribute(
        `initializer`: UnmaskedAttribute.Builder.() -> Unit,
    ): UnmaskedAttribute {
        contract {
            callsInPlace(initializer, EXACTLY_ONCE)
        }
        return UnmaskedAttribute.Builder().apply(initializer).build()
    }

    public inline fun updateUserPreferences(
        `initializer`: UpdateUserPreferences.Builder.() -> Unit,
    ): UpdateUserPreferences {
        contract {
            callsInPlace(initializer, EXACTLY_ONCE)
        }
        return UpdateUserPreferences.Builder().apply(initializer).build()
    }
}
