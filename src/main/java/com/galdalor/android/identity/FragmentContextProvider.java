package com.galdalor.android.identity;

import android.content.Context;

public final class FragmentContextProvider extends LambdaBase implements Function0 {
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
