package com.galdalor.android.identity

public object SettingsHolder {
    /**
     * Reads SectionHeaderAdapter2's item layout on every access. Nothing is cached here.
     */
    public val value: Int
        get() {
            return SectionHeaderAdapter2.getItemResId()
        }
}
