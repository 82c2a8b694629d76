/*
 * Static helpers that read one float component of an android.graphics.Color by index (red 0, green
 * 1, blue 2, alpha 3), plus a pass-through to Files.walkFileTree.
 */
package com.galdalor.android.identity;

import android.graphics.Color;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class ColorUtils2 {
   public static float getAlpha(Color color) {
      return color.getComponent(3);
   }

   public static float getBlue(Color color) {
      return color.getComponent(2);
   }

   public static float getGreen(Color color) {
      return color.getComponent(1);
   }

   public static float getRed(Color color) {
      return color.getComponent(0);
   }

   /**
    * Any IOException raised during the walk propagates to the caller unchanged.
    */
   public static void walkTree(Path root, PathTreeVisitor visitor) throws IOException {
      Files.walkFileTree(root, visitor);
   }
}
