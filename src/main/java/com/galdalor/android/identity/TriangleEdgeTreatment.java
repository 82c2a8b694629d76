/*
 * Edge treatment that traces a triangle across an edge around center, using the radius reduced by
 * 0.001.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class TriangleEdgeTreatment extends ShapeEdgeTreatment {
   private final float adjustedRadius;

   public TriangleEdgeTreatment(float radius) {
      this.adjustedRadius = radius - 0.001F;
   }

   @Override
   public boolean requiresIntersection() {
      return true;
   }

   @Override
   public void drawEdgePath(float length, float center, float progress, @NonNull com.google.android.material.shape.l path) {
      double radius = (double)this.adjustedRadius;
      float side = (float)(radius * Math.sqrt(2.0D) / 2.0D);
      // offset is sqrt(r² − side²) with side = r·√2/2, so it equals side; for r = 10 both are
      // about 7.071 and the tip y, −(√2·r − r), is about −4.142.
      float offset = (float)Math.sqrt(Math.pow((double)this.adjustedRadius, 2.0D) - Math.pow((double)side, 2.0D));
      float currentRadius = this.adjustedRadius;
      // Points run (center−side, tip+offset), (center, tip), (center+side, tip+offset): for r = 10
      // the base points sit at y ≈ 2.929.
      path.q(center - side, (float)(-(Math.sqrt(2.0D) * radius - (double)currentRadius)) + offset);
      double tipRadius = (double)this.adjustedRadius;
      path.n(center, (float)(-(Math.sqrt(2.0D) * tipRadius - (double)this.adjustedRadius)));
      tipRadius = (double)this.adjustedRadius;
      path.n(side + center, (float)(-(Math.sqrt(2.0D) * tipRadius - (double)this.adjustedRadius)) + offset);
   }
}
