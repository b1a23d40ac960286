package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder for OutsideCopyDetailsActivity.
 */
public final class OutsideCopyDetailsActivity_ViewBinder implements ViewBinder<OutsideCopyDetailsActivity> {
  @Override
  @NonNull
  public Unbinder bind(@NonNull Finder finder, @NonNull OutsideCopyDetailsActivity target,
      @Nullable Object source) {
    return createUnbinder(finder, target, source);
  }

  @NonNull
  public Unbinder createUnbinder(
      @NonNull Finder finder, @NonNull OutsideCopyDetailsActivity target, @Nullable Object source) {
    // The returned Unbinder is what the activity later uses to release its bindings.
    return new OutsideCopyDetailsBinder<>(target, finder, source);
  }
}
