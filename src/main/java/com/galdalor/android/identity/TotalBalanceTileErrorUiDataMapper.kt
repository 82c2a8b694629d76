/*
 * Carries a single params object and can be constructed only through the nested Builder's build().
 */
package com.galdalor.android.identity

internal class TotalBalanceTileErrorUiDataMapper private constructor(
    public val params: TotalBalanceTileErrorUiDataMapperParams
) {

    /**
     * Builder for [TotalBalanceTileErrorUiDataMapper].
     */
    public class Builder {
        /**
         * Defaults to params from buildParams with an empty block, used when the caller never
         * assigns params before build().
         */
        public var params: TotalBalanceTileErrorUiDataMapperParams = TotalBalanceTileErrorParamsDslKt.buildParams {}

        public fun build(): TotalBalanceTileErrorUiDataMapper {
            return TotalBalanceTileErrorUiDataMapper(
                params = params,
            )
        }
    }
}
