/*
 * Lets Butter Knife bind LogBrowsingHistoryActivity. bind forwards to createBinding, which builds
 * a LogBrowsingHistoryActivityUnbinder from the target, finder and source and returns it, so the
 * binding can be released later.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogBrowsingHistoryActivity_ViewBinder implements ViewBinder<LogBrowsingHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, LogBrowsingHistoryActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, LogBrowsingHistoryActivity target, Object source) {
    return new LogBrowsingHistoryActivityUnbinder<>(target, finder, source);
  }
}
