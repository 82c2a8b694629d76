/*
 * Keeps an ordered list of root checks, most of them lambdas that call the RootHelper built from
 * the context given to the constructor. Each add method appends one or more checks and returns
 * this, so calls can be chained. At least one check must be added before verify, which runs every
 * check and reports a rooted device if any one of them returns true.
 */
package com.galdalor.android.core.security.environment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.core.errorhandling.NoRootCheckersAppliedException;
import com.galdalor.android.core.utils.DoNotObfuscateInternal;
import com.galdalor.root.RootHelper;

import framework.core.base.environment.extensions.checks.ContextRootChecker;

import java.util.LinkedList;
import java.util.List;

@DoNotObfuscateInternal
public class RootVerification {
  public RootHelper rootHelper;
  /**
   * Checks run in insertion order, and adding the same check twice runs it twice.
   */
  public List<RootChecker> checkers;
  public Context context;

  /**
   * The helper and ContextRootChecker both use this same context.
   */
  public RootVerification(@NonNull Context ctx) {
    this.rootHelper = new RootHelper(ctx);
    this.checkers = new LinkedList<>();
    context = ctx;
  }

  /** Returns the {@link RootHelper} used by {@code verification}. */
  public static RootHelper getRootHelper(RootVerification verification) {
    return verification.rootHelper;
  }

  @NonNull
  public RootVerification addChecker(@NonNull RootChecker checker) {
    checkers.add(checker);
    return this;
  }

  /**
   * Adds a {@link ContextRootChecker} for the stored context.
   *
   * @return this {@link RootVerification}.
   */
  @NonNull
  public RootVerification addContextCheck() {
    checkers.add(new ContextRootChecker(context));
    return this;
  }

  @NonNull
  public RootVerification addCommonChecks() {
    // All seven results are stored before they are combined, so every RootHelper call runs even
    // when an earlier one already returned true.
    checkers.add(() -> {
      boolean b01 = rootHelper.checkPaths(null);
      boolean b02 = rootHelper.checkFiles(null);
      boolean b03 = rootHelper.checkBinary("su");
      boolean b04 = rootHelper.checkHelper();
      boolean b05 = rootHelper.checkAll();
      boolean b06 = rootHelper.checkWritablePaths();
      boolean b07 = rootHelper.checkBuildTags();
      return b01 ||
              b02 ||
              b03 ||
              b04 ||
              b05 ||
              b06 ||
              b07;
    });
    return this;
  }

  @NonNull
  public RootVerification addAllChecks() {
    checkers.add(() -> rootHelper.checkAll());
    return this;
  }

  @NonNull
  public RootVerification addSuCheck() {
    checkers.add(() -> rootHelper.checkBinary("su"));
    return this;
  }

  @NonNull
  public RootVerification addBusyboxCheck() {
    checkers.add(() -> rootHelper.checkBinary("busybox"));
    return this;
  }

  @NonNull
  public RootVerification addHelperCheck() {
    checkers.add(() -> rootHelper.checkHelper());
    return this;
  }

  @NonNull
  public RootVerification addWritablePathsCheck() {
    checkers.add(() -> rootHelper.checkWritablePaths());
    return this;
  }

  @NonNull
  public RootVerification addPathChecks(@NonNull String... paths) {
    // The lambda keeps the varargs array itself, so later changes to a caller's array are seen
    // when verify runs.
    checkers.add(() -> rootHelper.checkPaths(paths));
    return this;
  }

  @NonNull
  public RootVerification addBinaryChecks(@NonNull String[] binaryName) {
    // One checker is added per name, so an empty array adds nothing and verify can still throw.
    for (String name : binaryName) {
      checkers.add(() -> rootHelper.checkBinary(name));
    }
    return this;
  }

  @NonNull
  public RootVerification addPropertyChecks(@NonNull String... properties) {
    checkers.add(() -> rootHelper.checkProperties(properties));
    return this;
  }

  @NonNull
  public RootVerification addFileChecks(@NonNull String... files) {
    checkers.add(() -> rootHelper.checkFiles(files));
    return this;
  }

  @NonNull
  public RootVerification addBuildTagsCheck() {
    checkers.add(() -> rootHelper.checkBuildTags());
    return this;
  }

  @NonNull
  public RootVerification clearCheckers() {
    // After clearing, verify throws until another check is added.
    this.checkers.clear();
    return this;
  }

  public boolean verify() {
    // The constructor always sets the list, but the field is public and could be set to null from
    // outside.
    if (this.checkers == null || this.checkers.isEmpty()) {
      throw new NoRootCheckersAppliedException("No checks were included in the root verification");
    }
    boolean rooted = false;
    for (RootChecker checker : this.checkers) {
      // Using |= rather than || calls every checker, so with checks [true, false] both still run
      // and the result is true.
      rooted |= checker.check();
    }
    return rooted;
  }
}
