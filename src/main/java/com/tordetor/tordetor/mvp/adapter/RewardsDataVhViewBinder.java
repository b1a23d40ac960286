/*
 * Finds nine required views in source, five text views and four LinearLayouts, and assigns them to
 * a RewardsDataVH's fields. Any missing view makes the lookup throw. unbind sets every one of
 * those fields to null and then clears the target. A second unbind throws IllegalStateException
 * because the target is already gone.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class RewardsDataVhViewBinder<T extends EmploymentAdapter.RewardsDataVH> implements Unbinder {
  protected T target;

  public RewardsDataVhViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each text view pairs with a layout bound below: high praise, rewards, punishment and
    // promotion.
    target.tvHighPraise = finder.findRequiredViewAsType(source, R.id.tv_highPraise, "field 'tvHighPraise'", TextView.class);
    target.tvRewards = finder.findRequiredViewAsType(source, R.id.tv_rewards, "field 'tvRewards'", TextView.class);
    // The field is named tvPunishMent and its id is tv_punishment; the names differ only in case.
    target.tvPunishMent = finder.findRequiredViewAsType(source, R.id.tv_punishment, "field 'tvPunishMent'", TextView.class);
    target.tvPromotion = finder.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    // The id ll_reward is singular while the field llRewards is plural.
    target.llRewards = finder.findRequiredViewAsType(source, R.id.ll_reward, "field 'llRewards'", LinearLayout.class);
    target.llPunishMent = finder.findRequiredViewAsType(source, R.id.ll_punishment, "field 'llPunishMent'", LinearLayout.class);
    target.llPromotion = finder.findRequiredViewAsType(source, R.id.ll_promotion, "field 'llPromotion'", LinearLayout.class);
    target.llHighPraise = finder.findRequiredViewAsType(source, R.id.ll_highPraise, "field 'llHighPraise'", LinearLayout.class);
    // tvTitle is looked up by the id tvTitle, as in the log and sign binders.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHighPraise = null;
    target.tvRewards = null;
    target.tvPunishMent = null;
    target.tvPromotion = null;
    target.llRewards = null;
    target.llPunishMent = null;
    target.llPromotion = null;
    target.llHighPraise = null;
    target.tvTitle = null;

    this.target = null;
  }
}
