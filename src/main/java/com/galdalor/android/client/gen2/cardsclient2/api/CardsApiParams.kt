package com.galdalor.android.client.gen2.cardsclient2.api

import com.galdalor.android.client.gen2.cardsclient2.model.ActivatePost
import com.galdalor.android.client.gen2.cardsclient2.model.AddAuthorizedUserPost
import com.galdalor.android.client.gen2.cardsclient2.model.ChangeLimitsPostItem
import com.galdalor.android.client.gen2.cardsclient2.model.LockStatusPost
import com.galdalor.android.client.gen2.cardsclient2.model.RequestPinPost
import com.galdalor.android.client.gen2.cardsclient2.model.RequestReplacementPost
import com.galdalor.android.client.gen2.cardsclient2.model.ResetPinPost

import dev.drewhamilton.extracare.DataApi

/**
 * A factory used to create an instance of data api parameter object to be passed as parameter into CardsApi methods.
 */
@Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier", "unused", "UnusedReceiverParameter")
public object CardsApiParams {

    /**
     * API that enables a card.
     */
    @Suppress("FunctionName")
    public inline fun activate(initializer: Activate.Builder.() -> Unit): Activate =
        Activate.Builder().apply(initializer).build()

    /**
     * API that enables a card.
     *
     * @param id Card identifier.
     * @param activatePost Request body.
     */
    @DataApi
    public class Activate(
        public val id: kotlin.String,
        public val activatePost: ActivatePost? = null,
    ) {

        // Builders are created only by the factory function, and every property starts as null
        // until the initializer assigns it.
        public class Builder @PublishedApi internal constructor() {

            /**
             * Nullable only while building; build() rejects a missing value, so Activate.id is
             * never null.
             */
            public var id: kotlin.String? = null

            public var activatePost: ActivatePost? = null

            @PublishedApi
            internal fun build(): Activate {
                // requireNotNull throws IllegalArgumentException if the initializer never set id.
                // activatePost may stay null and is passed through unchanged.
                return Activate(
                    id = requireNotNull(id),
                    activatePost = activatePost,
                )
            }
        }
    }

    /**
     * API to add authorized user to a particular card.
     */
    @Suppress("FunctionName")
    public inline fun addAuthorizedUser(
        initializer: AddAuthorizedUser.Builder.() -> Unit,
    ): AddAuthorizedUser = AddAuthorizedUser.Builder().apply(initializer).build()

    /**
     * API to add authorized user to a particular card.
     *
     * @param id Card identifier.
     * @param addAuthorizedUserPost Request body.
     */
    @DataApi
    public class AddAuthorizedUser(
        public val id: kotlin.String,
        public val addAuthorizedUserPost: AddAuthorizedUserPost? = null,
    ) {

        public class Builder @PublishedApi internal constructor() {

            public var id: kotlin.String? = null

            public var addAuthorizedUserPost: AddAuthorizedUserPost? = null

            @PublishedApi
            internal fun build(): AddAuthorizedUser {
                // Building without setting id throws IllegalArgumentException; a missing body
                // stays null.
                return AddAuthorizedUser(
                    id = requireNotNull(id),
                    addAuthorizedUserPost = addAuthorizedUserPost,
                )
            }
        }
    }

    /**
     * API to change the limits of a particular card.
     */
    @Suppress("FunctionName")
    public inline fun changeLimits(
        initializer: ChangeLimits.Builder.() -> Unit,
    ): ChangeLimits = ChangeLimits.Builder().apply(initializer).build()

    /**
     * API to change the limits of a particular card.
     *
     * @param id Card identifier.
     * @param changeLimitsPostItem Request body.
     */
    @DataApi
    public class ChangeLimits(
        public val id: kotlin.String,
        public val changeLimitsPostItem: kotlin.collections.List<ChangeLimitsPostItem>? = null,
    ) {

        public class Builder @PublishedApi internal constructor() {

            public var id: kotlin.String? = null

            /**
             * The list is passed on as given: null and an empty list stay distinct, and the same
             * list reference ends up in ChangeLimits.
             */
            public var changeLimitsPostItem: kotlin.collections.List<ChangeLimitsPostItem>? =
                null

            @PublishedApi
            internal fun build(): ChangeLimits {
                // Building without setting id throws IllegalArgumentException; the request body
                // list is optional.
                return ChangeLimits(
                    id = requireNotNull(id),
                    changeLimitsPostItem = changeLimitsPostItem,
                )
            }
        }
    }

    /**
     * API provides information about particular card.
     */
    @Suppress("FunctionName")
    public inline fun getCardById(
        initializer: GetCardById.Builder.() -> Unit,
    ): GetCardById = GetCardById.Builder().apply(initializer).build()

    /**
     * API provides information about particular card.
     *
     * @param id Card identifier
     */
    @DataApi
    public class GetCardById(
        public val id: kotlin.String,
    ) {

        public class Builder @PublishedApi internal constructor() {

            public var id: kotlin.String? = null

            @PublishedApi
            internal fun build(): GetCardById {
                // The only field is required, so an initializer that sets nothing makes this call
                // throw IllegalArgumentException.
                return GetCardById(
                    id = requireNotNull(id),
                )
            }
        }
    }

    /**
     * API provides replacement fee for a particular card.
     */
    @Suppress("FunctionName")
    public inline fun getCardReplacementFee(
        initializer: GetCardReplacementFee.Builder.() -> Unit,
    ): GetCardReplacementFee = GetCardReplacementFee.Builder().apply(initializer).build()

    /**
     * API provides replacement fee for a particular card.
     *
     * @param id Card identifier.
     */
    @DataApi
    public class GetCardReplacementFee(
        public val id: kotlin.String,
    ) {

        public class Builder @PublishedApi internal constructor() {

            public var id: kotlin.String? = null

            @PublishedApi
            internal fun build(): GetCardReplacementFee {
                // The only field is required, so an initializer that sets nothing makes this call
                // throw IllegalArgumentException.
                return GetCardReplacementFee(
                    id = requireNotNull(id),
                )
            }
        }
    }

    /**
     * API to retrieve card detailed information.
     */
    @Suppress("FunctionName")
    public inline fun getCards(
        initializer: GetCards.Builder.() -> Unit,
    ): GetCards = GetCards.Builder().apply(initializer).build()

    /**
     * API to retrieve card detailed information.
     *
     * @param ids Card identifiers.
     * @param status Card statuses.
     * @param types Card types.
     */
    @DataApi
    public class GetCards(
        public val ids: kotlin.collections.List<kotlin.String>? = null,
        public val status: kotlin.collections.List<kotlin.String>? = null,
        public val types: kotlin.collections.List<kotlin.String>? = null,
    ) {

        public class Builder @PublishedApi internal constructor() {

            /**
             * The same list reference is handed to GetCards without a copy, so later changes to a
             * mutable list the caller still holds show up in the built value.
             */
            public var ids: kotlin.collections.List<kotlin.String>? = null

            public var status: kotlin.collections.List<kotlin.String>? = null

            public var types: kotlin.collections.List<kotlin.String>? = null

            @PublishedApi
            internal fun build(): GetCards {
                // No field is required here, so an empty initializer gives a GetCards whose three
                // filters are all null.
                return GetCards(
                    ids = ids,
                    status = status,
                    types = types,
                )
            }
        }
    }

    /**
     * API where the customer requests a particular card pin.
     */
    @Suppress("FunctionName")
    public inline fun requestPin(
        initializer: RequestPin.Builder.() -> Unit,
    ): RequestPin = RequestPin.Builder().apply(initializer).build()

    /**
     * API where the customer requests a particular card pin.
     *
     * @param id Card identifier.
     * @param requestPinPost Request body.
     */
    @DataApi
    public class RequestPin(
        public val id: kotlin.String,
        public val requestPinPost: RequestPinPost? = null,
    ) {

        public class Builder @PublishedApi internal constructor() {

            public var id: kotlin.String? = null

            public var requestPinPost: RequestPinPost? = null

            @PublishedApi
            internal fun build(): RequestPin {
                // Building without setting id throws IllegalArgumentException; a missing body
                // stays null.
                return RequestPin(
                    id = requireNotNull(id),
                    requestPinPost = requestPinPost,
                )
            }
        }
    }

    /**
     * API to request a replacement for a particular card.
     */
    @Suppress("FunctionName")
    public inline fun requestReplacement(
        initializer: RequestReplacement.Builder.() -> Unit,
    ): RequestReplacement = RequestReplacement.Builder().apply(initializer).build()

    /**
     * API to request a replacement for a particular card.
     *
     * @param id Card identifier.
     * @param requestReplacementPost Request body.
     */
    @DataApi
    public class RequestReplacement(
        public val id: kotlin.String,
        public val requestReplacementPost: RequestReplacementPost? = null,
    ) {

        public class Builder @PublishedApi internal constructor() {

            public var id: kotlin.String? = null

            public var requestReplacementPost: RequestReplacementPost? = null

            @PublishedApi
            internal fun build(): RequestReplacement {
                // Building without setting id throws IllegalArgumentException; a missing body
                // stays null.
                return RequestReplacement(
                    id = requireNotNull(id),
                    requestReplacementPost = requestReplacementPost,
                )
            }
        }
    }

    /**
     * API where the customer can reset the pin.
     */
    @Suppress("FunctionName")
    public inline fun resetPin(initializer: ResetPin.Builder.() -> Unit): ResetPin =
        ResetPin.Builder().apply(initializer).build()

    /**
     * API where the customer can reset the pin.
     *
     * @param id Card identifier.
     * @param resetPinPost Request body.
     */
    @DataApi
    public class ResetPin(
        public val id: kotlin.String,
        public val resetPinPost: ResetPinPost? = null,
    ) {

        public class Builder @PublishedApi internal constructor() {

            public var id: kotlin.String? = null

            public var resetPinPost: ResetPinPost? = null

            @PublishedApi
            internal fun build(): ResetPin {
                // Building without setting id throws IllegalArgumentException; a missing body
                // stays null.
                return ResetPin(
                    id = requireNotNull(id),
                    resetPinPost = resetPinPost,
                )
            }
        }
    }

    /**
     * API to update card lock status.
     */
    @Suppress("FunctionName")
    public inline fun updateLockStatus(
        initializer: UpdateLockStatus.Builder.() -> Unit,
    ): UpdateLockStatus = UpdateLockStatus.Builder().apply(initializer).build()

    /**
     * API to update card lock status.
     *
     * @param id Card identifier.
     * @param lockStatusPost Request body.
     */
    @DataApi
    public class UpdateLockStatus(
        public val id: kotlin.String,
        public val lockStatusPost: LockStatusPost? = null,
    ) {

        public class Builder @PublishedApi internal constructor() {

            public var id: kotlin.String? = null

            public var lockStatusPost: LockStatusPost? = null

            @PublishedApi
            internal fun build(): UpdateLockStatus {
                // Building without setting id throws IllegalArgumentException; a missing body
                // stays null.
                return UpdateLockStatus(
                    id = requireNotNull(id),
                    lockStatusPost = lockStatusPost,
                )
            }
        }
    }
}
