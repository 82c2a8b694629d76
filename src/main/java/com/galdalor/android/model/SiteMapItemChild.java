package com.galdalor.android.model;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.List;

/**
 * Representation of an Item on a Sitemap.
 */
@DoNotObfuscate @Deprecated public interface SiteMapItemChild {

    /**
     * The title of the item.
     *
     * @return The title.
     */
    @Nullable String getTitle();

    /**
     * The type of the item.
     *
     * @return The type {@link ItemType}.
     */
    @Nullable ItemType getItemType();

    /**
     * The href link of the item.
     *
     * @return The href.
     */
    @Nullable String getHref();

    /**
     * The item's ref.
     *
     * @return The ref of the item.
     */
    @Nullable String getItemRef();

    /**
     * The children of this item.
     *
     * @return The children.
     */
    @Nullable List<SiteMapItemChild> getChildren();
}
