/*
 * Parcelable drawing options for a circle on a Google map: centre, radius, stroke width and
 * colour, fill colour, z-index, visibility, clickability and stroke pattern. Each setter returns
 * this so calls can be chained. writeToParcel writes every field under the same numeric id as its
 * @SafeParcelable.Field annotation, between an opening and a closing object header. The annotated
 * constructor takes the fields in id order, 2 to 10, matching the ids the writer uses, and CREATOR
 * is the Parcelable entry point for reading.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class MapCircleOptions extends SafeParcelableBase {
    @NonNull
    public static final Parcelable.Creator<MapCircleOptions> CREATOR = new MapOptionsCreator();
    @SafeParcelable.Field(getter = "getFillColor", id = 6)
    private int fillColor;
    @SafeParcelable.Field(getter = "isClickable", id = 9)
    private boolean clickable;
    @Nullable
    @SafeParcelable.Field(getter = "getCenter", id = 2)
    private LatLng center;
    @SafeParcelable.Field(getter = "isVisible", id = 8)
    private boolean visible;
    @Nullable
    @SafeParcelable.Field(getter = "getStrokePattern", id = 10)
    private List<LatLngPoint> strokePattern;
    @SafeParcelable.Field(getter = "getRadius", id = 3)
    private double radius;
    @SafeParcelable.Field(getter = "getStrokeWidth", id = 4)
    private float strokeWidth;
    @SafeParcelable.Field(getter = "getStrokeColor", id = 5)
    private int strokeColor;
    @SafeParcelable.Field(getter = "getZIndex", id = 7)
    private float zIndex;

    /**
     * No-argument defaults: no centre, radius 0, stroke width 10, fill colour 0, z-index 0,
     * visible and not clickable.
     */
    public MapCircleOptions() {
        this.center = null;
        this.radius = 0.0d;
        this.strokeWidth = 10.0f;
        this.strokeColor = -16777216;
        this.fillColor = 0;
        this.zIndex = 0.0f;
        this.visible = true;
        this.clickable = false;
        this.strokePattern = null;
    }

    @NonNull
    public final MapCircleOptions setCenter(@NonNull LatLng latLng) {
        // Rejects null before assigning, so a centre set through this method is never null; the
        // field can still be null from the defaults or the parcel constructor.
        RemoteWrappers.checkNotNull(latLng, "center must not be null.");
        this.center = latLng;
        return this;
    }

    @NonNull
    public final MapCircleOptions setClickable(boolean z) {
        this.clickable = z;
        return this;
    }

    @NonNull
    public final MapCircleOptions setFillColor(int i) {
        this.fillColor = i;
        return this;
    }

    @Nullable
    public final LatLng getCenter() {
        return this.center;
    }

    public final int getFillColor() {
        return this.fillColor;
    }

    public final double getRadius() {
        return this.radius;
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    @Nullable
    public final List<LatLngPoint> getStrokePattern() {
        return this.strokePattern;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final float getZIndex() {
        return this.zIndex;
    }

    public final boolean isClickable() {
        return this.clickable;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    /**
     * Stored as given with no range check; stroke width and z-index setters behave the same way.
     */
    @NonNull
    public final MapCircleOptions setRadius(double d) {
        this.radius = d;
        return this;
    }

    @NonNull
    public final MapCircleOptions setStrokeColor(int i) {
        this.strokeColor = i;
        return this;
    }

    /**
     * The caller's list reference is stored directly, so later changes to that list show up in
     * these options and in what gets written to a parcel.
     */
    @NonNull
    public final MapCircleOptions setStrokePattern(@Nullable List<LatLngPoint> list) {
        this.strokePattern = list;
        return this;
    }

    @NonNull
    public final MapCircleOptions setStrokeWidth(float f) {
        this.strokeWidth = f;
        return this;
    }

    @NonNull
    public final MapCircleOptions setVisible(boolean z) {
        this.visible = z;
        return this;
    }

    @NonNull
    public final MapCircleOptions setZIndex(float f) {
        this.zIndex = f;
        return this;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        // The value returned here must be handed back to finishObjectHeader, so every field write
        // has to sit between the two calls.
        int a = ParcelWriter.beginObjectHeader(parcel);
        // The parcel flags are passed on only to the nested centre, the one Parcelable field.
        ParcelWriter.writeParcelable(parcel, 2, this.getCenter(), i, false);
        ParcelWriter.writeDouble(parcel, 3, getRadius());
        ParcelWriter.writeFloat(parcel, 4, getStrokeWidth());
        ParcelWriter.writeInt(parcel, 5, getStrokeColor());
        ParcelWriter.writeInt(parcel, 6, getFillColor());
        ParcelWriter.writeFloat(parcel, 7, getZIndex());
        ParcelWriter.writeBoolean(parcel, 8, isVisible());
        ParcelWriter.writeBoolean(parcel, 9, isClickable());
        // The stroke pattern goes under id 10 as a typed list and may be null.
        ParcelWriter.writeTypedList(parcel, 10, this.getStrokePattern(), false);
        ParcelWriter.finishObjectHeader(parcel, a);
    }

    /**
     * Parameter ids must match the ids used in writeToParcel. Ids 4 and 7 are both floats, so
     * swapping them would compile and silently exchange stroke width and z-index on read.
     */
    @SafeParcelable.Constructor
    public MapCircleOptions(@SafeParcelable.Param(id = 2) LatLng latLng, @SafeParcelable.Param(id = 3) double d, @SafeParcelable.Param(id = 4) float f, @SafeParcelable.Param(id = 5) int i, @SafeParcelable.Param(id = 6) int i2, @SafeParcelable.Param(id = 7) float f2, @SafeParcelable.Param(id = 8) boolean z, @SafeParcelable.Param(id = 9) boolean z2, @Nullable @SafeParcelable.Param(id = 10) List<LatLngPoint> list) {
        this.center = latLng;
        this.radius = d;
        this.strokeWidth = f;
        this.strokeColor = i;
        this.fillColor = i2;
        this.zIndex = f2;
        this.visible = z;
        this.clickable = z2;
        this.strokePattern = list;
    }
}
