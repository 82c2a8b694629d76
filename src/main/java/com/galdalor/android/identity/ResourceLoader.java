/*
 * Maps a Glide DataSource and a first-load flag to a ResourceTransition.
 */
package com.galdalor.android.identity;

import com.bumptech.glide.load.DataSource;

public interface ResourceLoader {
    ResourceTransition load(DataSource dataSource, boolean isFirst);
}
