/*
 * Captures a badge, an anchor view and a frame layout, and on run passes the anchor and layout to
 * the badge's n0 method. All three references are fixed at construction.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;

public final class BadgeAttachRunnable implements Runnable {
   final BadgeDrawable badge;
   final View anchor;
   final FrameLayout layout;

   public BadgeAttachRunnable(BadgeDrawable badge, View anchor, FrameLayout layout) {
      this.badge = badge;
      this.anchor = anchor;
      this.layout = layout;
   }

   @Override
   public void run() {
      this.badge.n0(this.anchor, this.layout);
   }
}
