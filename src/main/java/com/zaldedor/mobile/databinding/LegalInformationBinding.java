/*
 * Binds the legal_information layout, whose root is a ScrollView, to one object with final
 * references to a RecyclerView list, the card that wraps it, a section title, a spacer and a
 * toolbar. Both inflate methods build the hierarchy and finish in bind, which can also take a root
 * inflated elsewhere. bind finds each child by id and passes the results to the constructor.
 */
package com.zaldedor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LegalInformationBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final RecyclerView informationList;

  /**
   * Not looked up by id: bind assigns the root itself, so this is the same ScrollView as
   * rootScrollView.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final MaterialCardView listWrapper;

  @NonNull
  public final MaterialTextView sectionTitle;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Toolbar toolbar;

  public LegalInformationBinding(@NonNull ScrollView rootScrollView,
      @NonNull RecyclerView informationList, @NonNull ScrollView scrollContainer,
      @NonNull MaterialCardView listWrapper, @NonNull MaterialTextView sectionTitle,
      @NonNull Space spacer, @NonNull Toolbar toolbar) {
    this.rootScrollView = rootScrollView;
    this.informationList = informationList;
    this.scrollContainer = scrollContainer;
    this.listWrapper = listWrapper;
    this.sectionTitle = sectionTitle;
    this.spacer = spacer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static LegalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so the parent only shapes layout parameters. With
   * attachToParent true the parent must be non-null, and a missing child throws from bind after
   * the root is already attached.
   */
  @NonNull
  public static LegalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalInformationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here with id still set. For example, if list_wrapper is absent, the
    // list lookup and root cast succeed, and the message names list_wrapper.
    missingId: {
      id = R.id.legal_information_list;
      RecyclerView informationList = rootView.findViewById(id);
      if (informationList == null) {
        break missingId;
      }

      // Cast after the list lookup, so a missing legal_information_list is reported even for a
      // non-ScrollView root. Later lookups are reached only when the root is a ScrollView.
      ScrollView scrollContainer = (ScrollView) rootView;

      id = R.id.list_wrapper;
      MaterialCardView listWrapper = rootView.findViewById(id);
      if (listWrapper == null) {
        break missingId;
      }

      id = R.id.section_title;
      MaterialTextView sectionTitle = rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new LegalInformationBinding((ScrollView) rootView, informationList, scrollContainer,
          listWrapper, sectionTitle, spacer, toolbar);
    }
    // Turns the last id tried into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
