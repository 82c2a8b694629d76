/*
 * Factory that hands out AssetModelLoader instances bound to one AssetManager and serves as their
 * font loader, turning an asset path into an AssetFileDescriptorLoader fetcher.
 */
package com.galdalor.android.identity;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

public final class AssetFontProvider implements ModelLoaderFactoryEntry, AssetFontLoader {

  private final AssetManager assets;

  public AssetFontProvider(AssetManager assets) {
    this.assets = assets;
  }

  @NonNull
  @Override
  public ModelLoader created(ModelLoaderFactory factory) {
    return new AssetModelLoader(assets, this);
  }

  /**
   * Holds nothing of its own, so teardown has nothing to release.
   */
  @Override
  public void teardown() {
  }

  @Override
  public DataFetcher loadFont(AssetManager assets, String assetPath) {
    return new AssetFileDescriptorLoader(assets, assetPath);
  }
}
