/*
 * Base of the renderable tree: it holds an id, a name, icon names and an optional array of child
 * widgets, and derives the item type from whether that array exists. Icon names become new
 * BBIconPack objects on each request, and setItemParent pushes a parent link down through the
 * children. Preferences are left to subclasses, and isHtml reads the "native" preference through
 * getPreference.
 */
package com.galdalor.android.model.inner.items;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.JsonMapper;
import com.galdalor.android.model.IconPack;
import com.galdalor.android.model.ItemType;
import com.galdalor.android.model.Renderable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Deprecated
@SuppressWarnings("unused")
@DoNotObfuscate
public abstract class RenderableView implements Renderable {

	/**
	 * Being transient, this field is skipped by Java serialization and by Gson's default handling,
	 * so the back-reference from child to parent is not written out with the tree.
	 */
	@Nullable
	protected transient Renderable parent;
	@NonNull
	private List<String> icons = new ArrayList<>();
	@Nullable 
	private String id;
	@Nullable
	private String name;
	@Nullable
	private Child[] children;

	@Override
	@Nullable
	public List<Renderable> getChildren() {
		// A new list is built on every call and is empty when there are no children, so callers
		// get no null despite the annotation.
		List childs = new ArrayList<>();
		if (children != null) {
			for (Child child : children) {
				childs.add(child);
			}
		}
		return childs;
	}

	@Override
	@Deprecated
	@Nullable
	public IconPack getIconByIndex(int index) {
		// An index at or past the end yields null, for example index 2 when there are two icons; a
		// negative index reaches List.get and throws.
		if (index > icons.size() - 1) {
			return null;
		} else {
			String icon = icons.get(index);
			return new BBIconPack(icon.toLowerCase(Locale.getDefault()));
		}
	}

	@Override
	@Deprecated
	@Nullable
    public IconPack getIconByName(@Nullable final String name) {
        for (String icon : icons) {
            if (icon.equalsIgnoreCase(name)) {
                return new BBIconPack(icon.toLowerCase(Locale.getDefault()));
            }
        }
        return null;
    }

	@Override
	@Deprecated
	@NonNull
    public List<IconPack> getIcons() {
        List<IconPack> packs = new ArrayList<>();
        for (String pack : icons) {
            packs.add(new BBIconPack(pack));
        }
        return packs;
    }

	@Override
	@Nullable
	public String getId() {
		return id;
	}

	@Override
	@Nullable
	public Renderable getItemParent() {
		return this.parent;
	}

	@Override
	@NonNull
	public String getJsonObject() {
		return new JsonMapper().toJson(this);
	}

	@Override
	@Nullable
	public String getName() {
		return name;
	}

	@Override
	@NonNull
	public ItemType getType() {
		// A null array means WIDGET, while any array, even an empty one, means LAYOUT.
		return (children == null ? ItemType.WIDGET: ItemType.LAYOUT);
	}

	@Override
	public boolean isHtml() {
		String nativeValue = getPreference("native");
		// Only a missing or empty "native" preference counts as HTML; any other value, even
		// "false", makes the view non-HTML.
		return nativeValue == null || nativeValue.isEmpty();
	}

	public void setChildren(@Nullable BBChild[] children) {
		this.children = children;
	}

	/**
	 * Recursively sets parent of this renderable item and its children.
	 * @param parent parent of this renderable item
	 */
	@Override
	public void setItemParent(@Nullable Renderable parent) {
		this.parent = parent;
		for (Renderable child : getChildren()) {
			child.setItemParent(parent);
		}
	}

	public void setId(@Nullable String id) {
		this.id = id;
	}

	public void setName(@Nullable String name) {
		this.name = name;
	}

}
