package com.galdalor.android.identity

/**
 * The app's settings (app update) configuration that ReviewJourneyFactory hands to the universal journeys: the
 * framework defaults of ConfigHolder3 (mandatory update view, recommended update); the app sets nothing of its own.
 */
object ReviewConfigurations {
    fun create(): ConfigHolder3 = ConfigHolder3.Builder().build()
}
