/*
 * Connects the add-discipline screen's layout views to fields of an AddDisciplineActivity and
 * routes clicks on its OK and back buttons to that activity's one onClick method, which must tell
 * them apart by the clicked view. The constructor does every lookup up front through Butterknife's
 * Finder, and unbind undoes it; unbind works once only, because it clears target and a second call
 * throws.
 */
package com.tordetor.tordetor.mvp.home.activities.companySystem;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class AddDisciplineActivity_ViewBinding<T extends AddDisciplineActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings are already
   * cleared.
   */
  protected T target;

  private View btnOkView;

  private View btnBackView;

  public AddDisciplineActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_discipline = finder.findRequiredViewAsType(source, R.id.tv_discipline, "field 'tv_discipline'", TextView.class);
    target.et_count = finder.findRequiredViewAsType(source, R.id.et_count, "field 'et_count'", EditText.class);
    target.et_score = finder.findRequiredViewAsType(source, R.id.et_score, "field 'et_score'", EditText.class);
    // A required lookup fails, with this description in its message, if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = finder.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so onClick does not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back button has no field on the activity, so btnBackView holds the only reference that
    // unbind can use to detach its listener.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tv_discipline = null;
    target.et_count = null;
    target.et_score = null;
    target.btn_ok = null;

    // Listeners are removed through the stored views because the target fields were just set to
    // null.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}
