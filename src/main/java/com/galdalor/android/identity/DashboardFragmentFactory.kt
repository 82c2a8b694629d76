/*
 * Builds dashboard tile fragments by reflection. When asked for a class, instantiate checks it
 * against the configured tile definitions, and createTileFragment builds a match from that tile's
 * non-null configuration. Any other class falls back to the default FragmentFactory.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

class DashboardFragmentFactory(private val dashboardJourneyConfiguration: DashboardJourneyConfiguration) : FragmentFactory() {
  // Looks for a constructor taking only the tile's configuration, whose type may be shown as a platform type ("!")
  fun createTileFragment(tileDefinition: TileDefinition): BaseTileFragment { requireNotNull(tileDefinition.tileConfiguration); val constructor = tileDefinition.tileClass.constructors.firstOrNull { it.parameters.size == 1 && (it.parameters[0].type.toString() == tileDefinition.tileConfiguration!!::class.qualifiedName || it.parameters[0].type.toString() == "${tileDefinition.tileConfiguration!!::class.qualifiedName}!") }
      ?: throw RuntimeException("Tile ${tileDefinition.tileClass} does not contain constructor with the required signature. See ${BaseTileFragment::class}.")
    // The configuration is passed as the only constructor argument.
    val fragment = constructor.call(tileDefinition.tileConfiguration) as Fragment
    // Throws IllegalArgumentException when the tile class is not a BaseTileFragment.
    require(fragment is BaseTileFragment)
    return fragment
  }
  override fun instantiate(classLoader: ClassLoader, className: String): Fragment { dashboardJourneyConfiguration.tileDefinitions.forEach {
    // The requested class is reloaded for each definition, and the first definition whose
    // qualified name matches is used.
    if (it.tileClass.qualifiedName == loadFragmentClass(classLoader, className).name)
    return createTileFragment(it)
  }
  // Reached only when no tile definition matches.
  return super.instantiate(classLoader, className)
}
}
