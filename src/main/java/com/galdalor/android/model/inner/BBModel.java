/*
 * Wraps a parsed experience tree rooted at the app Renderable and answers lookups over it. Pages,
 * layouts, widgets, items by id and preloaded items are found by breadth-first walks over
 * getChildren starting from the root's children, so the root itself is matched only by the direct
 * check in getItemById. Href and page-id lookups instead walk the sitemap lists the root exposes
 * once cast to App, so those methods require the root to be an App. Items registered through
 * addHSDKPreloadedItem are kept apart and appended to the tree's own preloaded items.
 */
package com.galdalor.android.model.inner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.model.ItemType;
import com.galdalor.android.model.Model;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.model.SiteMapItemChild;
import com.galdalor.android.model.inner.items.App;
import com.galdalor.android.model.inner.items.BBSiteMapItem;
import com.galdalor.android.model.inner.items.BBSiteMapItemChild;
import com.galdalor.android.model.inner.items.BBSiteMapItemChildProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

@DoNotObfuscate
@Deprecated
public class BBModel implements Model {

    private static final String LOGTAG = BBModel.class.getSimpleName();
    private static final String ITEM_WITH_ID = "Item with id ";
    private final Renderable app;
    /**
     * A set, so registering an equal renderable twice keeps one entry; getPreloadedItems appends
     * these after the items found in the tree.
     */
    private Set<Renderable> hsdkPreloaded = new HashSet<>();

    public BBModel(@NonNull Renderable app) {
        this.app = app;
        // The root is given no parent, which marks it as the top of the tree; this changes the
        // object passed in.
        app.setItemParent(null);
    }

    /**
     * Wraps each raw sitemap child in a BBSiteMapItemChildProxy so callers see SiteMapItemChild
     * values; a null sitemap, such as when no name matched, gives an empty list.
     */
    @NonNull
    private List<SiteMapItemChild> buildChildProxies(@Nullable BBSiteMapItem siteMapItem) {
        ArrayList<SiteMapItemChild> childProxies = new ArrayList<>();
        if (siteMapItem != null) {
            List<BBSiteMapItemChild> bbSiteMapItemChildren = siteMapItem.getChildren();
            for (BBSiteMapItemChild bbSiteMapItemChild : bbSiteMapItemChildren) {
                childProxies.add(new BBSiteMapItemChildProxy(bbSiteMapItemChild));
            }
        }
        return childProxies;
    }

    /**
     * Add a hsdk item that has a preload property.
     *
     * @param renderable - Item to be stored.
     */
    public void addHSDKPreloadedItem(@NonNull Renderable renderable) {
        hsdkPreloaded.add(renderable);
    }

    /**
     * Children are queued whatever the item's type, so layouts nested inside other layouts are
     * collected too. When two layouts share an id, the one reached later in breadth-first order
     * replaces the earlier one.
     */
    @NonNull
    @Override
    public Map<String, Renderable> getAllLayouts() {
        Map<String, Renderable> layoutItems = new HashMap<>();
        Renderable item;
        Queue<Renderable> queue = new LinkedBlockingQueue<>(app.getChildren());
        while (!queue.isEmpty()) {
            item = queue.remove();
            if (item.getType().equals(ItemType.LAYOUT)) {
                layoutItems.put(item.getId(), item);
            }
            if (!item.getChildren().isEmpty()) {
                queue.addAll(item.getChildren());
            }
        }
        if (layoutItems.isEmpty()) {
            BBLogger.warning(LOGTAG, "No layouts found in this model");
        }
        return layoutItems;
    }

    @NonNull
    @Override
    public Map<String, Renderable> getAllPages() {
        Map<String, Renderable> pages = new HashMap<>();
        if (!app.getChildren().isEmpty()) {
            for (Renderable renderable : app.getChildren()) {
                if (renderable.getId() != null) {
                    pages.put(renderable.getId(), renderable);
                }
            }
        }
        return pages;
    }

    /**
     * Unlike getAllLayouts, the walk does not descend below a widget that has an id, so widgets
     * nested inside widgets are not returned. A widget with a null id falls into the else branch
     * and its children are still searched.
     */
    @NonNull
    @Override
    public Map<String, Renderable> getAllWidgets() {
        Map<String, Renderable> widgetItems = new HashMap<>();
        Renderable item;
        Queue<Renderable> queue = new LinkedBlockingQueue<>(app.getChildren());
        while (!queue.isEmpty()) {
            item = queue.remove();
            if (item.getType().equals(ItemType.WIDGET) && item.getId() != null) {
                widgetItems.put(item.getId(), item);
            } else {
                queue.addAll(item.getChildren());
            }
        }
        if (widgetItems.isEmpty()) {
            BBLogger.warning(LOGTAG, "No widgets found in this model");
        }
        return widgetItems;
    }

    @NonNull
    @Override
    public Renderable getExperience() {
        return app;
    }

    @Override
    @Nullable
    public String getHrefFromItemIdInSitemap(@NonNull String itemId) {
        // A missing sitemap list returns null without logging, unlike the not-found path at the
        // end.
        List<BBSiteMapItem> sitemaps = ((App) app).getSitemap();
        if (sitemaps == null) {
            return null;
        }
        BBSiteMapItemChild item;
        for (BBSiteMapItem sitemap : sitemaps) {
            Queue<BBSiteMapItemChild> pageQueue = new LinkedBlockingQueue<>(sitemap.getChildren());
            while (!pageQueue.isEmpty()) {
                item = pageQueue.remove();
                // Only PAGE entries match; sitemaps are tried in list order and breadth-first
                // within each, and the first match wins.
                if (item.getItemType().equals(ItemType.PAGE) && item.getItemRef().equals(itemId)) {
                    return item.getHref();
                }
                if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                    pageQueue.addAll(item.getChildren());
                }
            }
        }
        BBLogger.warning(LOGTAG, "No page found for id: " + itemId);
        return null;
    }

    @Override
    @Nullable
    public Renderable getItemById(@NonNull String id) {
        if (id.equals(app.getId())) {
            return app;
        }
        if (Backbase.getInstance() != null) {
            Backbase.getInstance().getAuthClient();
        }
        List<Renderable> items;
        Renderable item, result;
        Queue<Renderable> queue = new LinkedBlockingQueue<>(app.getChildren());
        while (!queue.isEmpty()) {
            item = queue.remove();
            // Calling equals on the argument lets items with a null id be passed over.
            if (id.equals(item.getId())) {
                result = item;
                BBLogger.info(LOGTAG, ITEM_WITH_ID + id + " found");
                return result;
            }
            items = item.getChildren();
            if (!items.isEmpty()) {
                queue.addAll(items);
            }
        }
        BBLogger.warning(LOGTAG, ITEM_WITH_ID + id + " not found in this model");
        return null;
    }

    @NonNull
    public String getJsonModel() {
        return app.getJsonObject();
    }

    /**
     * The link is first reduced to its item-ref form by StringUtils, then compared with each
     * sitemap entry's href; unlike getHrefFromItemIdInSitemap, an entry of any type can match, and
     * its item ref is returned.
     */
    @Nullable
    public String getPageIdFromHref(@NonNull String resourceId) {
        String resourceIdWithRef = StringUtils.getItemRefFromLink(resourceId);
        List<BBSiteMapItem> sitemaps = ((App) app).getSitemap();
        if (sitemaps == null) {
            BBLogger.warning(LOGTAG, "Sitemap is empty");
            return null;
        }
        for (BBSiteMapItem sitemap : sitemaps) {
            Queue<BBSiteMapItemChild> pageQueue = new LinkedBlockingQueue<>();
            pageQueue.addAll(sitemap.getChildren());
            BBSiteMapItemChild item;
            while (!pageQueue.isEmpty()) {
                item = pageQueue.remove();
                if (resourceIdWithRef.equals(item.getHref())) {
                    return item.getItemRef();
                }
                if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                    pageQueue.addAll(item.getChildren());
                }
            }
        }
        BBLogger.warning(LOGTAG, "No page found for resource: " + resourceIdWithRef);
        return null;
    }

    /**
     * An id that is itself a page id is returned as is. Otherwise each page's descendants are
     * searched and the owning page's id is returned. Pages come from a HashMap, so if the same id
     * sits under two pages, which page is returned depends on map order.
     */
    @Nullable
    public String getPageIdFromItemId(@NonNull String resourceId) {
        Map<String, Renderable> pages = getAllPages();
        if (pages.containsKey(resourceId)) {
            return resourceId;
        }
        List<Renderable> items;
        Renderable item;
        for (Renderable page : pages.values()) {
            Queue<Renderable> queue = new LinkedBlockingQueue<>(page.getChildren());
            while (!queue.isEmpty()) {
                item = queue.remove();
                if (resourceId.equals(item.getId())) {
                    return page.getId();
                }
                items = item.getChildren();
                if (!items.isEmpty()) {
                    queue.addAll(items);
                }
            }
        }
        BBLogger.warning(LOGTAG, "No page found for resource: " + resourceId);
        return null;
    }

    /**
     * Tree items come first in breadth-first order, then the registered hsdk items in the set's
     * iteration order.
     */
    @NonNull
    @Override
    public List<Renderable> getPreloadedItems() {
        List<Renderable> result = new ArrayList<>();
        Renderable item;
        Queue<Renderable> queue = new LinkedBlockingQueue<>(app.getChildren());
        while (!queue.isEmpty()) {
            item = queue.remove();
            if (item.hasPreload()) {
                BBLogger.info(LOGTAG, ITEM_WITH_ID + item.getId() + " has preload property");
                result.add(item);
            }
            List<Renderable> items = item.getChildren();
            if (!items.isEmpty()) {
                queue.addAll(items);
            }
        }
        result.addAll(hsdkPreloaded);
        return result;
    }

    @NonNull
    @Override
    public List<SiteMapItemChild> getSiteMapItemChildrenFor(@NonNull String sitemapName) {
        List<BBSiteMapItem> sitemaps = ((App) app).getSitemap();
        if (sitemaps == null) {
            return new ArrayList<>();
        }
        BBSiteMapItem sitemapItem = null;

        for (BBSiteMapItem sitemap : sitemaps) {
            // There is no break, so if several sitemaps share the name, the last one in the list
            // is used.
            if (sitemap.getName().equals(sitemapName)) {
                sitemapItem = sitemap;
            }
        }

        return buildChildProxies(sitemapItem);
    }

    @NonNull
    @Override
    public List<String> getSitemapNames() {
        List<BBSiteMapItem> sitemaps = ((App) app).getSitemap();
        ArrayList<String> sitemapNames = new ArrayList<>();
        if (sitemaps == null) {
            return sitemapNames;
        }
        for (BBSiteMapItem sitemap : sitemaps) {
            sitemapNames.add(sitemap.getName());
        }
        return sitemapNames;
    }

    @NonNull
    @Override
    public List<SiteMapItemChild> getSiteMapItemChildrenFor(int sitemapIndex) {
        List<BBSiteMapItem> sitemaps = ((App) app).getSitemap();
        // An index at or past the list size, or a missing sitemap list, gives an empty list.
        if (sitemaps != null && sitemapIndex < sitemaps.size()) {
            return buildChildProxies(sitemaps.get(sitemapIndex));
        } else {
            return new ArrayList<>();
        }
    }
}
