package com.galdalor.android.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.inner.items.BBContent;

import java.util.List;
import java.util.Map;

/**
 * Representations of the way Portal renders items.
 */
@DoNotObfuscate
@Deprecated
public interface Renderable {

    /**
     * Set's the parent of the Renderable.
     *
     * @param parent The new parent
     */
    void setItemParent(@Nullable Renderable parent);

    /**
     * Retrieves the parent {@link Renderable} of the current Renderable object.
     *
     * @return the parent of the Renderable
     */
    @Nullable
    Renderable getItemParent();

    /**
     * Retrieves the content of a Renderable if any.
     *
     * @return the BBContent item of the Renderable object for item of {@link ItemType} that has {@link Renderable}
     */
    @Nullable
    BBContent getContent();

    /**
     * Checks if the Renderable object has the retain set to true. In our Json's that is the preloaded flag.
     *
     * @return the retain flag
     */
    boolean hasRetain();

    /**
     * Checks if the Renderable object has the preload set to true. In our Json's that is the autoLoad flag.
     *
     * @return the autoLoad flag
     */
    boolean hasPreload();

    /**
     * Get the children of the Renderable.
     *
     * @return the children or null
     */
    @Nullable
    List<Renderable> getChildren();

    /**
     * Get's the {@link ItemType} of the Renderable.
     */
    @NonNull
    ItemType getType();

    /**
     * Get's the ID of the Renderable object.
     *
     * @return the id string
     */
    @Nullable
    String getId();

    /**
     * Get's the name of the Renderable object.
     *
     * @return the name string
     */
    @Nullable
    String getName();

    /**
     * Setter for a preference into the Renderable.
     *
     * @param key         of the preference
     * @param preferences to set
     */
    void setPreference(@NonNull String key, @NonNull Object preferences);

    /**
     * Get all the preferences from the Renderable.
     *
     * @return the preferences map
     */
    @NonNull
    Map<String, String> getPreferences();

    /**
     * Get's a specific preference using the key.
     *
     * @param key of the preference
     * @return the preference or null
     */
    @Nullable
    String getPreference(@NonNull final String key);

    /**
     * Checks, if the model item content is HTML.
     */
    boolean isHtml();

    /**
     * Get's the icons available from the Renderable.
     *
     * @return a list of the available {@link IconPack} objects
     */
    @NonNull
    List<IconPack> getIcons();

    /**
     * Get's a specific icon by the name of it from the Renderable.
     *
     * @param name of the icon
     * @return the icon or null
     */
    @Nullable
    IconPack getIconByName(@NonNull final String name);

    /**
     * Get's a specific icon by the index from the Renderable.
     *
     * @param index of the icon
     * @return the icon or null
     */
    @Nullable
    IconPack getIconByIndex(int index);

    /**
     * Get's the JsonObject from the Renderable that it was created from.
     */
    @NonNull
    String getJsonObject();
}
