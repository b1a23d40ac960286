/*
 * Unbinder that fills FragmentListSelect.listView on construction and nulls it on unbind;
 * subclasses of the fragment are accepted too.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ListSelectFragmentUnbinder <T extends FragmentListSelect> implements Unbinder {
  protected T target;

  public ListSelectFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Throws when lv_list is missing or is not a ListView.
    target.listView = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
