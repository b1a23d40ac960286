/*
 * Connects ButterKnife's ViewBinder entry point to ProfessionaltypesActivity. bind passes its
 * finder, target and source unchanged to bindProfessionaltypesActivity, which builds a
 * ProfessionaltypesActivityBinding and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfessionaltypesActivity_ViewBinder
  implements ViewBinder<ProfessionaltypesActivity>
{
  @Override
  public Unbinder bind(Finder paramFinder, ProfessionaltypesActivity paramProfessionaltypesActivity, Object paramObject)
  {
    return bindProfessionaltypesActivity(paramFinder, paramProfessionaltypesActivity, paramObject);
  }
  
  public Unbinder bindProfessionaltypesActivity(Finder paramFinder, ProfessionaltypesActivity paramProfessionaltypesActivity, Object paramObject)
  {
    // The argument order changes here: the target comes first, then the finder, then the source
    // object.
    return new ProfessionaltypesActivityBinding(paramProfessionaltypesActivity, paramFinder, paramObject);
  }
}
