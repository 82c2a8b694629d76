/*
 * Classifies a move between two sitemap pages into a NavType and returns it as a
 * DefaultNavigationEvent of target id, origin id and type. buildItemMap flattens the model's
 * sitemap, through recursive collectItems, into a map from item ref to linked items that carry a
 * root flag, parent, top-level item and siblings. resolveNavigation first handles a null model and
 * an experience origin. It then rebuilds the map and tests in a fixed order: external, unknown,
 * self, sibling, child, parent, root ancestor, root, else OTHER.
 */
package com.galdalor.android.identity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.model.inner.BBModel;
import com.galdalor.android.model.inner.items.BBApp;
import com.galdalor.android.model.inner.items.BBLinkedSitemapChildItem;
import com.galdalor.android.model.inner.items.BBSiteMapItem;
import com.galdalor.android.model.inner.items.BBSiteMapItemChild;
import com.galdalor.android.model.inner.leanitems.LeanApp;
import com.galdalor.android.navigation.DefaultNavigationEvent;
import com.galdalor.android.navigation.NavType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NavigationFlowResolver {

    public NavigationFlowResolver() {
    }

    /**
     * The experience is tried as BBApp and, on ClassCastException, as LeanApp, so any other
     * experience type throws from the second cast. Each top-level item is collected into its own
     * map before merging, so a ref found under two top-level items keeps the later one.
     */
    public static Map<String, BBLinkedSitemapChildItem> buildItemMap(BBModel sitemapModel) {
        List<BBSiteMapItem> sitemap;
        try {
            sitemap = ((BBApp) sitemapModel.getExperience()).getSitemap();
        } catch (ClassCastException ignored) {
            sitemap = ((LeanApp) sitemapModel.getExperience()).getSitemap();
        }
        Map<String, BBLinkedSitemapChildItem> itemMap = new HashMap<>();
        for (BBSiteMapItem item : sitemap) {
            Map<String, BBLinkedSitemapChildItem> currentMap = new HashMap<>();
            itemMap.putAll(collectItems(currentMap, item.getChildren(), true, null, item));
        }
        return itemMap;
    }

    /**
     * Walks depth-first. isRoot is true only for the direct children of a top-level item, and
     * their parent is null. Deeper calls pass the enclosing child as parent along with the same
     * top-level item. items must be non-null, and children are visited only when the list is
     * non-empty.
     */
    public static Map<String, BBLinkedSitemapChildItem> collectItems(Map<String, BBLinkedSitemapChildItem> holderMap,
            List<BBSiteMapItemChild> items, boolean isRoot, BBSiteMapItemChild parent, BBSiteMapItem sitemapItem) {
        for (BBSiteMapItemChild item : items) {
            BBLinkedSitemapChildItem linkedItem = new BBLinkedSitemapChildItem(item);
            linkedItem.setRoot(isRoot);
            linkedItem.setSiteMapItem(sitemapItem);
            linkedItem.setParentSitemapItem(parent);
            // Root-level items keep this empty list. At deeper levels, with siblings whose hrefs
            // are a, b and null, item a gets b and the null-href item. An item with a null href
            // lists every sibling, itself included.
            List<BBSiteMapItemChild> siblings = new ArrayList<>();
            if (!isRoot) {
                siblings = new ArrayList<>();
                // every item of this level except the current one
                for (BBSiteMapItemChild other : items) {
                    if (other == null) {
                        continue;
                    }
                    String href = other.getHref();
                    if (href == null) {
                        siblings.add(other);
                    } else if (!href.equals(item.getHref())) {
                        siblings.add(other);
                    }
                }
            }
            linkedItem.setSiblingSitemapItem(siblings);
            // A ref already in the map is replaced by this later item.
            holderMap.put(linkedItem.getItemRef(), linkedItem);
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                holderMap.putAll(collectItems(holderMap, item.getChildren(), false, item, sitemapItem));
            }
        }
        return holderMap;
    }

    public static boolean isExternalResource(final String href) {
        final Uri uri = Uri.parse(href);
        // Any scheme other than file counts as external: an https URI is external, while a file
        // URI or a scheme-less path like page.html is not.
        return uri.getScheme() != null && !"file".equals(uri.getScheme());
    }

    /**
     * True when target is child or one of child's ancestors, stepping through parent refs until a
     * root item. A null child, such as an origin or parent missing from the map, logs an error and
     * returns false. target must be non-null.
     */
    private static boolean isDescendantOf(@NonNull Map<String, BBLinkedSitemapChildItem> collectedItems,
            @Nullable BBLinkedSitemapChildItem target, @Nullable BBLinkedSitemapChildItem child) {
        if (child == null) {
            BBLogger.error("NavigationFlowResolver", "isChildInTree() received null node");
            return false;
        }
        if (target.getItemRef().equals(child.getItemRef())) {
            return true;
        } else if (!child.isRoot()) {
            return isDescendantOf(collectedItems, target, collectedItems.get(child.getParentSitemapItem().getItemRef()));
        }
        return false;
    }

    public DefaultNavigationEvent resolveNavigation(final String originHref, final String targetHref, BBModel bbModel) {
        // Without a model no page id can be looked up: the raw hrefs are the ids, as for a target
        // the model has no page for (below). An authenticator's show event names its class.
        if (bbModel == null) {
            return new DefaultNavigationEvent(targetHref, originHref, NavType.OTHER);
        }
        // The origin is looked up as an item id and the target as an href. A null target page id
        // later yields NONE.
        final String originItemRef = bbModel.getPageIdFromItemId(originHref);
        final String targetItemref = bbModel.getPageIdFromHref(targetHref);

        DefaultNavigationEvent rootDefaultEvent = null;

        // When the origin is the experience itself, the result is always ROOT. In the non-external
        // branch, a target missing from the map keeps its raw href.
        if (bbModel.getExperience().getId().equals(originHref)) {
            if (isExternalResource(targetHref)) {
                rootDefaultEvent = new DefaultNavigationEvent(targetHref, originHref, NavType.ROOT);
            } else {
                final BBLinkedSitemapChildItem rootTargetItem = buildItemMap(bbModel).get(targetItemref);
                rootDefaultEvent =
                        new DefaultNavigationEvent(rootTargetItem == null ? targetHref : rootTargetItem.getItemRef(),
                                originHref, NavType.ROOT);
            }
        }

        if (rootDefaultEvent != null) {
            return rootDefaultEvent;
        }

        // The map is rebuilt on every call past the root case, so the flags set below change only
        // this call's fresh items.
        final Map<String, BBLinkedSitemapChildItem> collectedItems = buildItemMap(bbModel);
        DefaultNavigationEvent event = null;

        // External is tested before unknown, so an external href is EXTERNAL even without a page.
        // Both cases keep the raw target href and the origin's page id.
        if (isExternalResource(targetHref)) {
            event = new DefaultNavigationEvent(targetHref, originItemRef, NavType.EXTERNAL);

        } else if (targetItemref == null) {
            event = new DefaultNavigationEvent(targetHref, originItemRef, NavType.NONE);
        }

        if (event != null) {
            return event;
        }

        @Nullable final BBLinkedSitemapChildItem targetItem = collectedItems.get(targetItemref);
        @Nullable final BBLinkedSitemapChildItem originItem = collectedItems.get(originItemRef);

        // a root target that is an ancestor of the origin item is marked as root ancestor
        if (targetItem != null && targetItem.isRoot()) {
            // True when the origin lies in target's subtree; the target then stops being root and
            // becomes a root ancestor. Example: origin G under C under root T walks G, C, T and
            // matches, giving ROOT_ANCESTOR. An origin directly under T returns PARENT first.
            boolean isTargetNestedRoot = isDescendantOf(collectedItems, targetItem, originItem);
            targetItem.setRootAncestor(isTargetNestedRoot);
            targetItem.setRoot(!isTargetNestedRoot);
        }

        @Nullable BBSiteMapItem targetSiteMapItem = null;

        @Nullable final BBLinkedSitemapChildItem sitemapOriginItem = collectedItems.get(originItemRef);
        // These are the same lookups as originItem and targetItem, hence the same objects, so the
        // flags just set are visible here.
        @Nullable final BBLinkedSitemapChildItem sitemapTargetItem = collectedItems.get(targetItemref);

        @Nullable final String targetSitemapItemRef = sitemapTargetItem == null ? null : sitemapTargetItem.getItemRef();
        @Nullable final String originSitemapItemRef = sitemapOriginItem == null ? null : sitemapOriginItem.getItemRef();

        // An origin missing from the map skips every origin-based test below.
        if (originItem != null
                && originItem.getItemRef().equals(sitemapTargetItem == null ? null : sitemapTargetItem.getItemRef())) {
            return new DefaultNavigationEvent(targetSitemapItemRef, originSitemapItemRef, NavType.SELF);
        }

        // Root-level origins have an empty sibling list, so they never match here.
        if (originItem != null && sitemapTargetItem != null) {
            for (BBSiteMapItemChild sibling : originItem.getSiblingSitemapItem()) {
                if (sibling.getItemRef().equals(sitemapTargetItem.getItemRef())) {
                    return new DefaultNavigationEvent(targetSitemapItemRef, originSitemapItemRef, NavType.SIBLING);
                }
            }
        }

        if (originItem != null && sitemapTargetItem != null
                && originItem.getSiteMapItemChild().getChildren() != null) {
            for (BBSiteMapItemChild child : originItem.getSiteMapItemChild().getChildren()) {
                if (child.getItemRef().equals(sitemapTargetItem.getItemRef())) {
                    return new DefaultNavigationEvent(targetSitemapItemRef, originSitemapItemRef, NavType.CHILD);
                }
            }
        }

        if (originItem != null
                && sitemapTargetItem != null
                && originItem.getParentSitemapItem() != null
                && originItem.getParentSitemapItem().getItemRef().equals(sitemapTargetItem.getItemRef())) {
            return new DefaultNavigationEvent(targetSitemapItemRef, originSitemapItemRef, NavType.PARENT);
        }

        if (sitemapTargetItem != null && sitemapTargetItem.isRootAncestor()) {
            return new DefaultNavigationEvent(targetSitemapItemRef, originSitemapItemRef, NavType.ROOT_ANCESTOR);
        }

        // ROOT needs origin and target under the same top-level item, with the target still
        // flagged root. With no target item, the comparison is against the null targetSiteMapItem,
        // so isRoot is not reached.
        if (originItem != null
                && originItem.getSiteMapItem().equals(sitemapTargetItem == null
                ? targetSiteMapItem
                : sitemapTargetItem.getSiteMapItem())
                && sitemapTargetItem.isRoot()) {
            return new DefaultNavigationEvent(targetSitemapItemRef, originSitemapItemRef, NavType.ROOT);
        }

        // A target page absent from the map ends here with a null target id.
        return new DefaultNavigationEvent(targetSitemapItemRef, originSitemapItemRef, NavType.OTHER);
    }
}
