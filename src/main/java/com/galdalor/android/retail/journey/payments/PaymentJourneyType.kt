package com.galdalor.android.retail.journey.payments

import android.os.Parcelable
import org.koin.core.qualifier.named
import com.galdalor.android.identity.TextSource
import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

/**
 * An enumeration that determines the context and functionality in which the Payment Journey is running.
 *
 * @see [A2A]
 * @see [Custom]
 * @see [Internal]
 * @see [LoanAdvance]
 * @see [Loan]
 * @see [P2P]
 */
public sealed interface PaymentJourneyType : TextSource, Parcelable {

    /**
     * Every implementation computes value in a getter, so it is looked up through Koin's
     * named() on each read and never stored. Parcelize writes only primary-constructor
     * properties. The objects carry nothing, and Custom carries only name, so after restoring from
     * a Parcel the text is resolved again from the current configuration. Parcelled objects come
     * back as the same singleton, so identity checks still hold. Custom uses name directly as the
     * key, while the built-in types use fixed payments-journey-type-ootb keys.
     */
    override val value: String

    /**
     * Defines that a Payment Journey is running in the functionality in which the customer can pay money between their own accounts.
     */
    @Parcelize
    public object Internal : PaymentJourneyType {

        /**
         * The value resolved from the `payments-journey-type-ootb-internal` key.
         */
        override val value: String
            get() = named("payments-journey-type-ootb-internal").value
    }

    /**
     * Defines that a Payment Journey is running in the functionality in which the customer can pay money from their accounts to external party accounts.
     */
    @Parcelize
    public object A2A : PaymentJourneyType {

        /**
         * The value resolved from the `payments-journey-type-ootb-external` key.
         */
        override val value: String
            get() = named("payments-journey-type-ootb-external").value
    }

    /**
     * Defines that a Payment Journey is running in the functionality in which the customer can pay money from their accounts to other persons.
     */
    @Parcelize
    public object P2P : PaymentJourneyType {

        /**
         * The value resolved from the `payments-journey-type-ootb-p2p` key.
         */
        override val value: String
            get() = named("payments-journey-type-ootb-p2p").value
    }

    /**
     * Defines that a Payment Journey is running in the loan repayment functionality.
     */
    @Parcelize
    public object Loan : PaymentJourneyType {

        /**
         * The value resolved from the `payments-journey-type-ootb-loans` key.
         */
        override val value: String
            get() = named("payments-journey-type-ootb-loans").value
    }

    /**
     * Defines that a Payment Journey is running in the loan advance functionality.
     */
    @Parcelize
    public object LoanAdvance : PaymentJourneyType {

        /**
         * The value resolved from the `payments-journey-type-ootb-loan-advance` key.
         */
        override val value: String
            get() = named("payments-journey-type-ootb-loan-advance").value
    }

    /**
     * Defines that a Payment Journey is running in a custom role defined through the [name].
     *
     * @param name The key from which the [value] of this custom type is resolved.
     */
    @Parcelize
    @DataApi
    public class Custom public constructor(val name: String) : PaymentJourneyType {

        /**
         * The value resolved from the [name] key.
         */
        override val value: String
            get() = named(name).value
    }
}
