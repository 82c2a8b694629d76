/*
 * EntryPoint that adds a mutable radius to a centre point, with constructors that mirror the
 * superclass's optional tag and drawable.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

public final class RadiusItem extends EntryPoint {
   private float radius;

   public RadiusItem(float x, float y, float radius) {
      super(x, y);
      this.radius = radius;
   }

   @Override
   public RadiusItem copy() {
      // The copy keeps the centre, radius and tag but is built through the tag constructor, so no
      // drawable is passed to the new item's constructor.
      return new RadiusItem(this.getCenterX(), this.getCenterY(), this.radius, this.getTag());
   }

   public float getRadius() {
      return this.radius;
   }

   public void setRadius(float radius) {
      this.radius = radius;
   }

   public RadiusItem(float x, float y, float radius, Object tag) {
      super(x, y, tag);
      this.radius = radius;
   }

   public RadiusItem(float x, float y, float radius, Drawable drawable) {
      super(x, y, drawable);
      this.radius = radius;
   }

   public RadiusItem(float x, float y, float radius, Drawable drawable, Object tag) {
      super(x, y, drawable, tag);
      this.radius = radius;
   }
}
