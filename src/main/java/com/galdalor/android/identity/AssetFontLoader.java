/*
 * Declares one hook that turns an asset manager and a path into a DataFetcher.
 */
package com.galdalor.android.identity;

import android.content.res.AssetManager;

public interface AssetFontLoader {
    DataFetcher loadFont(AssetManager assetManager, String path);
}
