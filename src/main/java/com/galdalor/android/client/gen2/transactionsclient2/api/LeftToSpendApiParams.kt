package com.galdalor.android.client.gen2.transactionsclient2.api

import dev.drewhamilton.extracare.DataApi
import java.time.LocalDate

/**
 * Outside this module, create is the only way in, because the Builder constructor is internal.
 */
object LeftToSpendApiParams {

    /**
     * Create an instance of [GetLeftToSpend] using a builder initializer lambda.
     */
    public fun create(initializer: LeftToSpendApiParams.GetLeftToSpend.Builder.() -> Unit): LeftToSpendApiParams.GetLeftToSpend {
        val builder = LeftToSpendApiParams.GetLeftToSpend.Builder()
        builder.initializer()
        return builder.build()
    }

    @DataApi
    public class GetLeftToSpend(
        /**
         * Calculate Left to Spend amount based on this date.
         */
        public val date: LocalDate,
        /**
         * Filter account numbers
         */
        public val arrangementIds: List<String>,
    ) {
        public class Builder internal constructor() {
            /**
             * Calculate Left to Spend amount based on this date.
             */
            public var date:
                        LocalDate? = null

            /**
             * Filter account numbers
             */
            public var arrangementIds:
                        List<String>? = null

            /**
             * date and arrangementIds are both required. If either is missing, build throws
             * IllegalArgumentException without naming which one. An empty arrangementIds list is
             * accepted.
             */
            public fun build(): LeftToSpendApiParams.GetLeftToSpend = LeftToSpendApiParams.GetLeftToSpend(
                date = this.date ?: throw IllegalArgumentException("Required value was null."),
                arrangementIds = this.arrangementIds ?: throw IllegalArgumentException("Required value was null."),
            )
        }
    }

}
