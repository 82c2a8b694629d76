/*
 * One node of the sitemap tree, holding a reference, a type, a title, a link and nested child
 * nodes; the class has only getters.
 */
package com.galdalor.android.model.inner.items;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.ItemType;

import java.util.ArrayList;
import java.util.List;

@Deprecated
@SuppressWarnings("unused")
@DoNotObfuscate
public class BBSiteMapItemChild {

	private List<BBSiteMapItemChild> children;
    private String itemRef;
    private ItemType itemType;
    private String title;
    private String href;

    public List<BBSiteMapItemChild> getChildren() {
        return children;
    }

    public List<String> getChildrenId() {
        List<String> ids = new ArrayList<>();
        // A null child list yields an empty list, so callers never see null. Ids come back in
        // child order and may include null references.
        if (getChildren() == null) {
            return ids;
        }
        for (BBSiteMapItemChild siteMapItemChild : getChildren()) {
            ids.add(siteMapItemChild.getItemRef());
        }
        return ids;
    }

    public String getHref() {
        return href;
    }

    public String getItemRef() {
        return itemRef;
    }

    public ItemType getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

}
