/*
 * Holds a parsed experience, reported as ItemType.EXPERIENCE, with its pages, sitemap, version,
 * validity flag and error message. getChildren hands out pages as a fresh list each call, while
 * getSitemap returns the stored list itself.
 */
package com.galdalor.android.model.inner.leanitems;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.ItemType;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.model.inner.items.App;
import com.galdalor.android.model.inner.items.BBSiteMapItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Class representing an application/experience/portal in the Backbase Mobile SDK as {@link App}
 */
@SuppressWarnings({"unused", "SameReturnValue"})
@Deprecated
@DoNotObfuscate
public class LeanApp extends LeanRenderableView implements App {

    // Starts as an empty list and is never replaced here, so getSitemap never returns null.
    // Callers get this same list, so their edits change this app's sitemap.
    @NonNull
    private List<BBSiteMapItem> sitemap = new ArrayList<>();
    @Nullable
    private String errorMessage;
    // Stays null unless assigned elsewhere; getChildren turns that case into an empty list.
    private List<LeanPage> pages;
    // False until setValid(true) is called.
    private boolean valid;
    // Stays null unless assigned, so getVersion may return null.
    private String version;

    @NonNull
    @Override
    public List<Renderable> getChildren() {
        // Returns a new copy, so changes to the result do not alter pages. An app parsed without
        // pages has none.
        if (pages == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(pages);
    }

    @Nullable
    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @NonNull
    @Override
    public List<BBSiteMapItem> getSitemap() {
        return sitemap;
    }

    @NonNull
    @Override
    public ItemType getType() {
        // Fixed for every instance, whatever its pages or preferences.
        return ItemType.EXPERIENCE;
    }

    @Nullable
    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void setErrorMessage(@Nullable String message) {
        errorMessage = message;
    }

    @Override
    public void setItemParent(@Nullable Renderable parent) {
        this.parent = null;
        for (Renderable rab : getChildren()) {
            rab.setItemParent(rab);
        }
    }

    @Override
    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
