/*
 * Top-level app model in the renderable tree. Its children are its pages and its type is always
 * EXPERIENCE, and it adds descriptive metadata, a sitemap and the validity state that App
 * requires. Pages are exposed as renderables through getChildren, which is the list the
 * parent-setting walk iterates.
 */
package com.galdalor.android.model.inner.items;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.ItemType;
import com.galdalor.android.model.Renderable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
@SuppressWarnings("unused")
@DoNotObfuscate
public class BBApp extends BBRenderableView implements App {

    private String author;
    private String authorEmail;
    private String authorHref;
    private String description;
    private String license;
    private String licenseHref;
    @Nullable
    protected List<BBPage> pages;
    @Nullable
    protected String shortName;
    @Nullable
    protected String[] tags;
    @Nullable
    protected String version;

    @Nullable
    protected String errorMessage;
    protected boolean valid;

    @NonNull
    protected List<BBSiteMapItem> sitemap = new ArrayList<>();

    @Nullable
    public String getAuthor() {
        return author;
    }

    @Nullable
    public String getAuthorEmail() {
        return authorEmail;
    }

    @Nullable
    public String getAuthorHref() {
        return authorHref;
    }

    @Override
    @NonNull
    public List<Renderable> getChildren() {
        // With no pages an empty list is returned rather than null; otherwise a new list is built,
        // so callers can change it without touching pages.
        if (pages == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(pages);
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Override
    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    @Nullable
    public String getLicense() {
        return license;
    }

    @Nullable
    public String getLicenseHref() {
        return licenseHref;
    }

    @Nullable
    public String getShortName() {
        return shortName;
    }

    @Override
    @NonNull
    public List<BBSiteMapItem> getSitemap() {
        return sitemap;
    }

    @Nullable
    public String[] getTags() {
        return tags;
    }

    @Override
    @NonNull
    public ItemType getType() {
        // Overrides the child-based WIDGET/LAYOUT choice of RenderableView, so an app reports
        // EXPERIENCE even though it has pages.
        return ItemType.EXPERIENCE;
    }

    @Override
    @Nullable
    public String getVersion() {
        return version;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void setErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public void setItemParent(@Nullable Renderable itemParent) {
        // The app's own parent is cleared whatever argument is passed.
        this.parent = null;
        for (Renderable page : getChildren()) {
            page.setItemParent(page);
        }
    }

    @Override
    public void setValid(boolean valid) {
        this.valid = valid;
    }

}
