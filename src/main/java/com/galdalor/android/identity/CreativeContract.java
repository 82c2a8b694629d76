package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import com.galdalor.android.rendering.android.NativeContract;

/**
 * What a campaign creative view reads from its renderer: the entry asset of the downloaded
 * campaign and the URL a tap on it opens.
 */
public interface CreativeContract extends NativeContract {

    @Nullable
    String getCampaignEntryAsset();

    @Nullable
    String getCampaignTargetUrl();
}
