/*
 * Wraps the setupcomplete_screen_layout resource so callers get typed references to its button,
 * circle, circle tick, background image, subtitle and title, along with the root FrameLayout.
 * Callers get an instance in one of two ways: inflate the layout through either inflate method, or
 * pass an already inflated view to bind. Both paths end in bind, which looks up each child by ID
 * and throws as soon as one is absent, so a returned binding has every field filled.
 */
package com.galdalor.android.zaldedor.start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galdalor.android.zaldedor.start.R;
import com.google.android.material.button.MaterialButton;

public final class SetupcompleteScreenLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout circle;

  @NonNull
  public final AppCompatImageView circleTick;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views as given without checking them; only bind looks each one up under a single
   * root and confirms it was found.
   */
  public SetupcompleteScreenLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton button, @NonNull FrameLayout circle,
      @NonNull AppCompatImageView circleTick, @NonNull AppCompatImageView imageBackground,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.circle = circle;
    this.circleTick = circleTick;
    this.imageBackground = imageBackground;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupcompleteScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupcompleteScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, then adds the root by hand, so the
    // returned View is the layout's own root rather than the parent; a given parent still supplies
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.setupcomplete_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupcompleteScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first view not found; with both circle and title missing, only circle
    // is reported.
    missingId: {
      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.circle;
      FrameLayout circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circleTick;
      AppCompatImageView circleTick = rootView.findViewById(id);
      if (circleTick == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      AppCompatImageView imageBackground = rootView.findViewById(id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after every
      // child was found.
      return new SetupcompleteScreenLayoutBinding((FrameLayout) rootView, button, circle, circleTick,
          imageBackground, subtitle, title);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
