/*
 * Copies a BBSiteMapItemChild tree into SiteMapItemChild objects field by field. The constructor
 * recurses through the children, so the copy has the same shape and order as the source, and later
 * changes to the source's child lists do not reach it.
 */
package com.galdalor.android.model.inner.items;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.ItemType;
import com.galdalor.android.model.SiteMapItemChild;

import java.util.ArrayList;
import java.util.List;

@Deprecated
@SuppressWarnings("unused")
@DoNotObfuscate
public class BBSiteMapItemChildProxy implements SiteMapItemChild {

    @Nullable
    private String itemRef;
    @Nullable
    private String title;
    @Nullable
    private String href;
    @Nullable
    private ItemType itemType;
    @Nullable
    private List<SiteMapItemChild> children;

    public BBSiteMapItemChildProxy(@NonNull BBSiteMapItemChild item) {
        this.itemRef = item.getItemRef();
        this.title = item.getTitle();
        this.href = item.getHref();
        this.itemType = item.getItemType();

        // The list is created before the check, so even a leaf ends up with an empty list and
        // getChildren never returns null.
        this.children = new ArrayList<>();

        if (item.getChildren() == null || item.getChildren().isEmpty()) {
            // Each leaf logs a warning tagged with this class's simple name. For A with children B
            // and C, neither of which has children, two warnings are logged, one for B and one for
            // C.
            BBLogger.warning(BBSiteMapItemChildProxy.class.getSimpleName(),
                "Following sitemap item contains empty or null children array : " + itemRef);
        } else {
            for (BBSiteMapItemChild child : item.getChildren()) {
                children.add(new BBSiteMapItemChildProxy(child));
            }
        }
    }

    @Override
    @Nullable
    public List<SiteMapItemChild> getChildren() {
        return children;
    }

    @Override
    @Nullable
    public String getHref() {
        return href;
    }

    @Override
    @Nullable
    public String getItemRef() {
        return itemRef;
    }

    @Override
    @Nullable
    public ItemType getItemType() {
        return itemType;
    }

    @Override
    @Nullable
    public String getTitle() {
        return title;
    }
}
