/*
 * Contract for turning an id and a list of service entries into a non-null list of Usercentrics
 * consent services.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.settings.data.UsercentricsService;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AggregatorRepository {
   @NotNull
   List<UsercentricsService> getServices(@NotNull String id, @NotNull List<ServiceEntry> services);
}
