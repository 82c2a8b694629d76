package com.galdalor.android.identity

/**
 * One dashboard tile as [TilesAdapter] lists it: its stable item id (the tile definition's id) and
 * the tile fragment placed in the item's container.
 */
internal class TileItem(val id: Long, val fragment: BaseTileFragment)
