package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;

import org.jetbrains.annotations.NotNull;

/**
 * Applies a brand's theme; ThemeChangeDispatcher forwards brand changes here (MainActivity).
 */
public interface ThemeChangerObserver {

    void applyBrandTheme(@NotNull Brand brand, boolean withBackground);
}
