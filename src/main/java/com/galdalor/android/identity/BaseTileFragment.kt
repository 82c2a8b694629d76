package com.galdalor.android.identity

import androidx.fragment.app.Fragment

/**
 * Base of the dashboard's tiles. [DashboardFragmentFactory] builds each tile through its one
 * constructor, which takes the tile's configuration (the tile definition's `tileConfiguration`); the tile reads it back
 * as [tileConfiguration].
 */
abstract class BaseTileFragment(val tileConfiguration: Any) : Fragment()
