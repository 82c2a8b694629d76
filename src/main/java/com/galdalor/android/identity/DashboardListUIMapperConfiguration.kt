package com.galdalor.android.identity

import android.content.Context

/**
 * The constructor is private, so instances come only from the builder's build(). That applies
 * DefaultErrorUiMapper unless another mapper is assigned first.
 */
data class DashboardListUIMapperConfiguration private constructor(

    /**
     * Maps a call state and a context to the error UI data.
     */
    val errorUiDataMapper: Function2<SealedLoanState, Context, StateViewRenderer>,
) {
    /**
     * Builder for [DashboardListUIMapperConfiguration].
     */
    class DashboardListUIMapperConfigurationBuilder : BaseBuilder() {

        /**
         * Maps a call state and a context to the error UI data.
         */
        var errorUiDataMapper: Function2<SealedLoanState, Context, StateViewRenderer> =
            DefaultErrorUiMapper

        /**
         * Build a DashboardListUIMapperConfiguration object with the current configuration.
         */
        fun build() = DashboardListUIMapperConfiguration(
            errorUiDataMapper = errorUiDataMapper
        )

        /**
         * Default error mapping, which delegates entirely to DashboardListUiMapper.mapCallState.
         */
        internal object DefaultErrorUiMapper : Function2<SealedLoanState, Context, StateViewRenderer> {

            fun mapErrorUi(callState: SealedLoanState, context: Context): StateViewRenderer {
                return DashboardListUiMapper.mapCallState(callState, context)
            }

            // Lets the object be called as a function. The work is in mapErrorUi.
            override fun invoke(callState: SealedLoanState, context: Context) = mapErrorUi(callState, context)
        }
    }
}

/**
 * Builds a [DashboardListUIMapperConfiguration] from a fresh builder changed by [block]
 * (the Java callers use ModelBuilderKt.build).
 */
fun DashboardListUIMapperConfiguration(
    block: DashboardListUIMapperConfiguration.DashboardListUIMapperConfigurationBuilder.() -> Unit,
): DashboardListUIMapperConfiguration =
    DashboardListUIMapperConfiguration.DashboardListUIMapperConfigurationBuilder().apply(block).build()
