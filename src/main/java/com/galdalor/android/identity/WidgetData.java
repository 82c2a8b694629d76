/*
 * A Gson-mapped holder for one string, stored under the JSON key "widget".
 */
package com.galdalor.android.identity;

import com.google.gson.annotations.SerializedName;

public final class WidgetData {
    @SerializedName("widget")
    private String widget;

    public final String getWidget() {
        return this.widget;
    }

    public WidgetData(String s) {
        this.widget = s;
    }
}
