package com.galdalor.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * Portal item types describe what kind of portal items can exist in the portal model.
 */
@Deprecated public enum ItemType {
    /**
     * Link item.
     */ LINK,
    /**
     * Page item.
     */ @SerializedName("page") PAGE,
    /**
     * Layout item.
     */ LAYOUT,
    /**
     * Experience item.
     */ EXPERIENCE,
    /**
     * Widget item.
     */ WIDGET,
    /**
     * Divider item.
     */ @SerializedName("divider") DIVIDER,
    /**
     * Header item.
     */ @SerializedName("menuHeader") HEADER,
    /**
     * Alias item.
     */ @SerializedName("alias") ALIAS
}
