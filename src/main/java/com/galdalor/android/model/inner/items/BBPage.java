/*
 * Page-level renderable: it adds a description and a short name to the shared view fields and
 * always reports PAGE as its type, overriding the child-based WIDGET/LAYOUT choice inherited from
 * RenderableView. Page has no members, so implementing it only marks this class as a page.
 */
package com.galdalor.android.model.inner.items;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.ItemType;

@Deprecated
@SuppressWarnings("unused")
@DoNotObfuscate
public class BBPage extends BBRenderableView implements Page  {

    @Nullable
    private String description;
    @Nullable
    private String shortName;

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getShortName() {
        return shortName;
    }

    @Override
    @NonNull
    public ItemType getType() {
        return ItemType.PAGE;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    public void setShortName(@Nullable String shortName) {
        this.shortName = shortName;
    }

}
