/*
 * Static wrappers, each making one platform setter call on a bottom app bar, text view, toolbar or
 * image decoder. They keep the numeric arguments for shadow colour, memory policy and allocator in
 * one place.
 */
package com.galdalor.android.identity;

import android.graphics.ImageDecoder;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class ViewTweaks {
    /**
     * These View setters and ImageDecoder exist only from Android API level 28, so callers on
     * older devices must check the SDK level before calling any method here.
     */
    public static void clearAmbientShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void clearSpotShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    public static void markTextViewAsHeading(TextView textView) {
        textView.setAccessibilityHeading(true);
    }

    public static void markToolbarAsHeading(MaterialToolbar materialToolbar) {
        materialToolbar.setAccessibilityHeading(true);
    }

    public static void resetMemorySizePolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
}
