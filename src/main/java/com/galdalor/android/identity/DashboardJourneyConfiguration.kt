/*
 * Bundles tile definitions with a list-screen configuration. The builder defaults to no tiles and
 * to a list-screen configuration built from an empty block, so build() works without setting
 * either.
 */
package com.galdalor.android.identity

data class DashboardJourneyConfiguration private constructor(
    val tileDefinitions: List<TileDefinition>,
    val listScreenConfiguration: DashboardListScreenConfiguration
){

    class DashboardJourneyConfigurationBuilder: BaseBuilder() {
        var tileDefinitions: List<TileDefinition> = emptyList()
        var listScreenConfiguration: DashboardListScreenConfiguration = DashboardListScreenConfiguration {}

        fun build() = DashboardJourneyConfiguration(
            tileDefinitions = tileDefinitions,
            listScreenConfiguration = listScreenConfiguration,
        )
    }
}
