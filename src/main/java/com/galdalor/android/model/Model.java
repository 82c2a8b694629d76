package com.galdalor.android.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.List;
import java.util.Map;

/**
 * Representation of our Portal's model. Should list all the items and is the top of the tree.
 */
@DoNotObfuscate
@Deprecated
public interface Model {

    /**
     * Returns the Renderable of type {@link ItemType#EXPERIENCE} contained in the model.
     */
    @NonNull
    Renderable getExperience();

    /**
     * Returns a list of {@link String} with all the sitemap names from the model.
     *
     * @return a {@link List<String>}
     */
    @NonNull
    List<String> getSitemapNames();

    /**
     * Returns all the items inside a specific site map sub-section.
     *
     * @param sitemapIndex {@code int} index of the site map from where to return the items.
     * @return The {@link List<SiteMapItemChild>} from a specific sitemap subsection
     */
    @NonNull
    List<SiteMapItemChild> getSiteMapItemChildrenFor(int sitemapIndex);

    /**
     * Returns all the items inside a specific site map subsection.
     *
     * @param sitemapName {@code String} name of the site map from where to return the items.
     * @return The {@link List<SiteMapItemChild>} from a specific sitemap subsection
     */
    @NonNull
    List<SiteMapItemChild> getSiteMapItemChildrenFor(@NonNull String sitemapName);

    /**
     * Returns all the items of type {@link ItemType#LAYOUT} in the model.
     */
    @NonNull
    Map<String, Renderable> getAllLayouts();

    /**
     * Returns all the items of type {@link ItemType#PAGE} in the model.
     */
    @NonNull
    Map<String, Renderable> getAllPages();

    /**
     * Returns all the items of type {@link ItemType#WIDGET} in the model.
     */
    @NonNull
    Map<String, Renderable> getAllWidgets();

    /**
     * Returns a specific {@link Renderable} from the model, matching the unique identifier.
     *
     * @param id {@link String} that is the unique identifier, which should be one of the following: <br/>
     *        - {@link Renderable#getId()} <br/>
     *        - The unique identifier followed by the forward slash ("/") and then concatenated with the navigation path
     *        used for the {@link BBNavigationRequest} <br/>
     *        <p/>
     * @return The {@link Renderable} found in the model for the unique identifier or null if nothing found.
     */
    @Nullable
    Renderable getItemById(@NonNull String id);

    /**
     * Returns all items that have a preload flag set to true inside the model.
     *
     * @return an{@link List< Renderable >} containing all the items that contain the preload flag set to true.
     */
    @NonNull
    List<Renderable> getPreloadedItems();

    /**
     * Returns the href from a site map item.
     *
     * @param itemId {@link String} that is the unique identifier of the site map item.
     * @return The {@link String} of the location from the site map item with matching identifier.
     */
    @Nullable
    String getHrefFromItemIdInSitemap(@NonNull String itemId);
}
