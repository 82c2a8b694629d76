/*
 * A deferred fetch: each invoke asks ResourceManager.getInstance(owner) to fetch the stored key
 * with the owner's current config, so nothing is fetched until this is called.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ResourceProvider extends Lambda implements Function0 {
    final ResourceManager owner;
    final String key;

    public ResourceProvider(ResourceManager resourceManager, String str) {
        super(0);
        this.owner = resourceManager;
        this.key = str;
    }

    @Override
    @NotNull
    public final HttpResponse2 invoke() {
        return ResourceManager.getInstance(this.owner).fetch(this.key, this.owner.getConfig());
    }
}
