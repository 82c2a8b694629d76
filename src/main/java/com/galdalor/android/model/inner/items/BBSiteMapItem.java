/*
 * Top-level sitemap entry: a name, an item type and a navigation pattern, with an ordered list of
 * child entries.
 */
package com.galdalor.android.model.inner.items;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.ItemType;

import java.util.ArrayList;
import java.util.List;

@Deprecated
@SuppressWarnings("unused")
@DoNotObfuscate
public class BBSiteMapItem {

	private List<BBSiteMapItemChild> children;
    private ItemType itemType;
    private String name;
    private BBNavPattern navPattern;

    /**
     * Children start as an empty list, so a fresh item can be walked without a null check.
     * getChildren returns that same list, so additions made through it change the item.
     */
    public BBSiteMapItem() {
        this.children = new ArrayList<>();
    }

    @NonNull
    public List<BBSiteMapItemChild> getChildren() {
        return children;
    }

    public ItemType getItemType() {
		return itemType;
	}

    public String getName() {
        return name;
    }

    public BBNavPattern getNavPattern() {
		return navPattern;
	}

    /**
     * getChildren is marked NonNull, so pass a list here, not null.
     */
    public void setChildren(List<BBSiteMapItemChild> children) {
        this.children = children;
    }

    public void setItemType(ItemType type) {
        this.itemType = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavPattern(BBNavPattern navPattern) {
        this.navPattern = navPattern;
    }
}
