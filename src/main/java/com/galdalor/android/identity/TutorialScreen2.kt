/*
 * Pairs a tile configuration with an account item. It is built only through TutorialScreenBuilder,
 * and both lateinit fields must be set before build, or it throws.
 */
package com.galdalor.android.identity

internal class TutorialScreen2 private constructor(
    val configuration: TotalBalanceTileConfiguration,
    val item: AccountTileModel
) {
    class TutorialScreenBuilder {
        lateinit var configuration: TotalBalanceTileConfiguration
        lateinit var item: AccountTileModel
        fun build(): TutorialScreen2 = TutorialScreen2(configuration, item)
    }
}
