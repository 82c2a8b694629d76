/*
 * Tile source that answers every getTile call by handing x, y and zoom to the LayoutSpecProvider's
 * measure and returning its result, which may be null.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

public final class ResultLayerAdapter extends TileProviderDelegateStub {
    final LayoutSpecProvider provider;

    public ResultLayerAdapter(final TileProviderHost tileProvider, final LayoutSpecProvider provider) {
        this.provider = provider;
    }

    @Nullable
    @Override
    public final MapTile getTile(final int x, final int y, final int zoom) {
        return provider.measure(x, y, zoom);
    }
}
