/*
 * Connects AlbumExhibitionActivity to ButterKnife's ViewBinder interface: bind simply forwards to
 * createUnbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlbumExhibitionActivity_ViewBinder implements ViewBinder<AlbumExhibitionActivity> {
  @Override
  public Unbinder bind(Finder finder, AlbumExhibitionActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * Returns a new AlbumExhibitionActivityBinder built from the target, finder and source; that
   * object is the Unbinder whose unbind releases the bindings.
   */
  public Unbinder createUnbinder(Finder finder, AlbumExhibitionActivity target, Object source) {
    return new AlbumExhibitionActivityBinder<>(target, finder, source);
  }
}
