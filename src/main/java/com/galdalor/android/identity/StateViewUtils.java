package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.galdalor.android.design.state.StateView;
import kotlin.jvm.functions.Function0;

public abstract class StateViewUtils {
  /**
   * GONE also takes the view out of layout, unlike INVISIBLE.
   */
  public static final void hide(View view) {
    view.setVisibility(View.GONE);
  }

  /**
   * Sets the view to visible.
   */
  public static final void show(View view) {
    view.setVisibility(View.VISIBLE);
  }

  // Forwards a click on the primary action to the given callback
  public static void onPrimaryActionClick(Function0 actionClicked, View view) {
    invokeAction(actionClicked, view);
  }

  private static final void invokeAction(Function0 actionClicked, View view) {
    actionClicked.invoke();
  }

  /**
   * Shows StateView with a loading failed state with a required custom title,
   * message and action.
   */
  public static final void showWithAction(StateView v,
      CharSequence title, CharSequence message, CharSequence primaryActionTitle, Function0 actionClicked) {
    v.setTemplate(LoadingFailedState.INSTANCE);
    v.getTitleView().setText(title);
    v.getMessageView().setText(message);
    v.getPrimaryActionView().setText(primaryActionTitle);
    // A click on the primary action runs actionClicked.
    v.getPrimaryActionView().setOnClickListener(new DispatchingClickListener(actionClicked, 18));
    // The view is shown only after all of its content has been set.
    show(v);
  }

  /**
   * Shows [StateView] with a custom state. This method requires a [icon] [Drawable] icon,
   * a [title] [CharSequence] title and a [message] [CharSequence] message.
   * The default icon background color is used. Action button is hidden.
   */
  public static final void showWithIcon(StateView v,
      Drawable icon, CharSequence title, CharSequence message) {
    // The icon background comes from the stateViewIconBackground theme attribute, resolved against
    // the view's own context.
    Object iconModel = new CustomStateViewModel.Icon(
        (new AttributeColor(com.galdalor.android.retail.journey.pockets.R.attr.stateViewIconBackground))
            .resolveColorStateList(v.getContext()), null, icon);
    String s = title.toString();
    // Title and message pass through toString, so any spans or styling on them are dropped.
    v.setTemplate(new CustomStateViewModel(
        ((CustomStateViewModel.Icon) (iconModel)), s, message.toString(),
        null, null, 24, null));
    // This template has no action, so the primary action view is hidden.
    hide(v.getPrimaryActionView());
    show(v);
  }
}
