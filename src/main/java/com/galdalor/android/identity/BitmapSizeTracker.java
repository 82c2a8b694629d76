/*
 * Sizes bitmap configurations against free memory and publishes the result. loadConfigs releases
 * the previous snapshot, fills in missing bitmap configs from the decode format, and builds the
 * requirements. computeWeights then divides the bytes it treats as available (the pool's maximum
 * plus the cache's free space) among the requirements in proportion to their weights. Each share
 * is divided by a per-requirement value from BitmapUtils.combineHash. The resulting map goes into
 * a WeightedRoundRobin, which is wrapped in a new SizeSnapshot and handed to BitmapUtils.publish.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.DecodeFormat;

import java.util.HashMap;

public final class BitmapSizeTracker {

    private SizeSnapshot current;

    private final SizedCache cache;

    private final BitmapPool2 bitmapPool;

    private final DecodeFormat decodeFormat;

    public BitmapSizeTracker(SizedCache cache, BitmapPool2 bitmapPool2, DecodeFormat format) {
        this.cache = cache;
        this.bitmapPool = bitmapPool2;
        this.decodeFormat = format;
    }

    private static int configHash(WeightedKey requirement) {
        return BitmapUtils.combineHash(requirement.getWidth(), requirement.getHeight(), requirement.getConfig());
    }

    @VisibleForTesting
    public WeightedRoundRobin computeWeights(WeightedKey... requirement) {
        // Worked example: pool max 1000, cache max 2000 with 500 used gives 1000 + 1500 = 2500
        // available bytes.
        long availableBytes = (this.bitmapPool.getMaxSize()) + (this.cache.getMaxSize() - this.cache.getCurrentSize());
        int totalWeight = 0;
        for (WeightedKey bitmapRequirement : requirement) {
            totalWeight += bitmapRequirement.getWeight();
        }
        // With weights 1 and 4 the total is 5, so each weight unit gets 2500 / 5 = 500.0 bytes.
        float allotmentBytesPerWeight = (float) availableBytes / (float) totalWeight;
        HashMap<WeightedKey, Integer> hashMap = new HashMap<>();
        for (WeightedKey bitmapRequirement2 : requirement) {
            // The rounded share (500 or 2000 in the example) is integer-divided by combineHash, so
            // any remainder is dropped.
            hashMap.put(bitmapRequirement2,
                    Math.round(bitmapRequirement2.getWeight() * allotmentBytesPerWeight) / configHash(bitmapRequirement2));
        }
        return new WeightedRoundRobin(hashMap);
    }

    public void loadConfigs(WeightedKey.Builder... builders) {
        SizeSnapshot previous = this.current;
        // The old snapshot is released before a new one replaces it.
        if (previous != null) {
            previous.release();
        }
        WeightedKey[] array = new WeightedKey[builders.length];
        for (int i = 0; i < builders.length; i++) {
            WeightedKey.Builder builder = builders[i];
            if ((builder.getConfig()) == null) {
                // A builder without a config gets ARGB_8888 only when PREFER_ARGB_8888 is set;
                // every other format gets RGB_565.
                builder.setConfig(this.decodeFormat == DecodeFormat.PREFER_ARGB_8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            }
            array[i] = builder.build();
        }
        WeightedRoundRobin roundRobin = computeWeights(array);
        this.current = new SizeSnapshot(this.bitmapPool, this.cache, roundRobin);
        BitmapUtils.publish(this.current);
    }
}
