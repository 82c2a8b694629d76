/*
 * Supplies the Context of the holder's fragment at call time, so the result is null while that
 * fragment is not attached.
 */
package com.galdalor.android.identity;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentContextProvider extends Lambda implements Function0 {
  final FragmentHolder owner;

  public FragmentContextProvider(FragmentHolder fragmentHolder) {
    super(0);
    this.owner = fragmentHolder;
  }

  @Override
  public final Context invoke() {
    return FragmentHolder.getFragment(this.owner).getContext();
  }
}
