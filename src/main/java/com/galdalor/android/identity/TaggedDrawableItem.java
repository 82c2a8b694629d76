/*
 * Base for items that carry a float weight, an arbitrary tag and an optional drawable icon, all of
 * which can be changed through setters after construction.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

public abstract class TaggedDrawableItem
{
    /**
     * Stays 0 only with the no-argument constructor; every other constructor sets it first.
     */
    private float weight = 0f;
    
    private Object tag = null;
    
    private Drawable icon = null;
    
    public TaggedDrawableItem() {
    }
    
    public float getWeight() {
        return this.weight;
    }
    
    public Object getTag() {
        return this.tag;
    }
    
    public Drawable getIcon() {
        return this.icon;
    }
    
    public void setTag(final Object tag) {
        this.tag = tag;
    }
    
    public void setIcon(final Drawable icon) {
        this.icon = icon;
    }
    
    public void setWeight(final float weight) {
        this.weight = weight;
    }
    
    /**
     * The other value-taking constructors chain here first and then assign the icon or tag they
     * receive, leaving any value they do not take null.
     */
    public TaggedDrawableItem(final float weight) {
        this.weight = weight;
    }
    
    public TaggedDrawableItem(final float weight, final Object tag) {
        this(weight);
        this.tag = tag;
    }
    
    public TaggedDrawableItem(final float weight, final Drawable icon) {
        this(weight);
        this.icon = icon;
    }
    
    public TaggedDrawableItem(final float weight, final Drawable icon, final Object tag) {
        this(weight);
        this.icon = icon;
        this.tag = tag;
    }
}
