/*
 * Finds eight required views in source, an image and seven text views, and assigns them to a
 * MatePjDataVH. The lookup fails if any one view is missing. unbind nulls every one of those
 * fields and the stored target. Calling unbind again finds no target and throws
 * IllegalStateException.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class MatePjDataVhViewBinder<T extends EmploymentAdapter.MatePjDataVH> implements Unbinder {
  protected T target;

  public MatePjDataVhViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The only image view bound here; each call names its field so a missing view's error can say
    // which one it was.
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGrade = finder.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvCredit = finder.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvPraiseTime = finder.findRequiredViewAsType(source, R.id.tv_praiseTime, "field 'tvPraiseTime'", TextView.class);
    target.tvPraiseContent = finder.findRequiredViewAsType(source, R.id.tv_praiseContent, "field 'tvPraiseContent'", TextView.class);
    // Here tvTitle comes from the id tv_title, unlike the binders that use the id tvTitle.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvName = null;
    target.tvGrade = null;
    target.tvCredit = null;
    target.tvPraiseTime = null;
    target.tvPraiseContent = null;
    target.tvTitle = null;
    target.tvPosition = null;

    this.target = null;
  }
}
