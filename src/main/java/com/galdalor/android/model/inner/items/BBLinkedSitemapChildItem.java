/*
 * Wraps a sitemap child together with its links in the tree: the parent child, the sibling
 * children, the owning sitemap item, and flags for being the root or a root ancestor. Apart from
 * the wrapped child and its reference, everything is filled in later through setters.
 */
package com.galdalor.android.model.inner.items;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.ArrayList;
import java.util.List;

@Deprecated
@DoNotObfuscate
public class BBLinkedSitemapChildItem {

    // Properties.
    private boolean isRoot;
    private boolean isRootAncestor;
    private BBSiteMapItem siteMapItem;
    private BBSiteMapItemChild siteMapItemChild;
    private BBSiteMapItemChild parentSitemapItem;
    private List<BBSiteMapItemChild> siblingSitemapItem;
    private String itemRef;

    /**
     * The argument must be non-null because its item reference is read here. The reference is
     * copied once, so replacing the child later with setSiteMapItemChild leaves itemRef unchanged
     * unless setItemRef is also called.
     */
    public BBLinkedSitemapChildItem(BBSiteMapItemChild siteMapItemChild) {
        this.siteMapItemChild = siteMapItemChild;
        this.itemRef = this.siteMapItemChild.getItemRef();
        this.isRoot = false;
        // Siblings start as an empty mutable list that callers can add to directly;
        // setSiblingSitemapItem replaces the list instead.
        this.siblingSitemapItem = new ArrayList<>();
    }

    /*
     * Getters and setters.
     */

    public String getItemRef() {
        return itemRef;
    }

    public BBSiteMapItemChild getParentSitemapItem() {
        return parentSitemapItem;
    }

    public List<BBSiteMapItemChild> getSiblingSitemapItem() {
        return siblingSitemapItem;
    }

    public BBSiteMapItem getSiteMapItem() {
        return siteMapItem;
    }

    public BBSiteMapItemChild getSiteMapItemChild() {
        return siteMapItemChild;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRootAncestor() {
        return isRootAncestor;
    }

    public void setItemRef(String itemRef) {
        this.itemRef = itemRef;
    }

    public void setParentSitemapItem(BBSiteMapItemChild parentSitemapItem) {
        this.parentSitemapItem = parentSitemapItem;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public void setRootAncestor(boolean rootAncestor) {
        isRootAncestor = rootAncestor;
    }

    public void setSiblingSitemapItem(List<BBSiteMapItemChild> siblingSitemapItem) {
        this.siblingSitemapItem = siblingSitemapItem;
    }

    public void setSiteMapItem(BBSiteMapItem siteMapItem) {
        this.siteMapItem = siteMapItem;
    }

    public void setSiteMapItemChild(BBSiteMapItemChild siteMapItemChild){
        this.siteMapItemChild = siteMapItemChild;
    }
}
