/*
 * Looks up the views of AddCustomerActivity's layout in source through a Finder, stores fourteen
 * of them in the activity's fields and sends clicks on eight views to the activity's onClick. The
 * constructor does all binding at once. unbind later reverses it by nulling those fields,
 * detaching each listener and dropping the target, and it may run only once.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class AddCustomerActivityBinding<T extends AddCustomerActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled at the end of
   * unbind, so a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Each clickable view has its own field so that unbind can still remove its listener after
   * target.tv_go and the other activity fields have been nulled.
   */
  private View tvGoView;

  private View tvCustomerTypeView;

  private View tvIndustryTypeView;

  private View tvCompanyAddressView;

  private View tvCustomerPublicView;

  private View tvCustomerPrivateView;

  /**
   * The back and add-phone views have no field on the activity, so these references are the only
   * way unbind can reach them.
   */
  private View backView;

  private View addPhoneView;

  /**
   * Binds in a fixed order. If an id is missing from source or its view has the wrong class, the
   * Finder throws and binding stops partway, with no rollback: earlier fields stay set and earlier
   * listeners stay attached. The quoted description strings only feed those error messages.
   */
  public AddCustomerActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The view is fetched untyped and then cast, rather than fetched with findRequiredViewAsType,
    // because the untyped reference is also needed for the listener and for tvGoView.
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onClick'");
    target.tv_go = finder.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    tvGoView = view;
    // The listener captures the constructor's final target parameter rather than this.target, so
    // it keeps reaching the activity after unbind nulls the field; that is why unbind must detach
    // it. Every listener here calls the same onClick, which must tell the views apart by the View
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_customer_name = finder.findRequiredViewAsType(source, R.id.et_customer_name, "field 'et_customer_name'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_customer_type, "field 'tv_customer_type' and method 'onClick'");
    target.tv_customer_type = finder.castView(view, R.id.tv_customer_type, "field 'tv_customer_type'", TextView.class);
    tvCustomerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_company_name = finder.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_industry_type, "field 'tv_industry_type' and method 'onClick'");
    target.tv_industry_type = finder.castView(view, R.id.tv_industry_type, "field 'tv_industry_type'", TextView.class);
    tvIndustryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_customer_wx = finder.findRequiredViewAsType(source, R.id.et_customer_wx, "field 'et_customer_wx'", EditText.class);
    target.et_customer_email = finder.findRequiredViewAsType(source, R.id.et_customer_email, "field 'et_customer_email'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_company_address, "field 'tv_company_address' and method 'onClick'");
    target.tv_company_address = finder.castView(view, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    tvCompanyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_company_address = finder.findRequiredViewAsType(source, R.id.et_company_address, "field 'et_company_address'", EditText.class);
    target.et_customer_presentation = finder.findRequiredViewAsType(source, R.id.et_customer_presentation, "field 'et_customer_presentation'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_customer_public, "field 'tv_customer_public' and method 'onClick'");
    target.tv_customer_public = finder.castView(view, R.id.tv_customer_public, "field 'tv_customer_public'", TextView.class);
    tvCustomerPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customer_private, "field 'tv_customer_private' and method 'onClick'");
    target.tv_customer_private = finder.castView(view, R.id.tv_customer_private, "field 'tv_customer_private'", TextView.class);
    tvCustomerPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id lv_phone fills the field listViewPhone. The quoted name is used only in the Finder's
    // error text.
    target.listViewPhone = finder.findRequiredViewAsType(source, R.id.lv_phone, "field 'listViewPhone'", ListView.class);
    // This view is bound only for clicks: no activity field receives btn_back or tv_add_phone.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_phone, "method 'onClick'");
    addPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears every view field on the activity, then detaches and forgets each clickable view. target
   * is nulled last, so a second call fails the check below with IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Reading target into a local means the check and all the clearing use one reference, even
    // though this.target becomes null only at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_go = null;
    target.et_customer_name = null;
    target.tv_customer_type = null;
    target.et_company_name = null;
    target.tv_industry_type = null;
    target.et_customer_wx = null;
    target.et_customer_email = null;
    target.tv_company_address = null;
    target.et_company_address = null;
    target.et_customer_presentation = null;
    target.tv_customer_public = null;
    target.tv_customer_private = null;
    target.listViewPhone = null;

    // Listener removal comes after the fields are cleared but uses the private copies, so it still
    // reaches every clickable view.
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    tvCustomerTypeView.setOnClickListener(null);
    tvCustomerTypeView = null;
    tvIndustryTypeView.setOnClickListener(null);
    tvIndustryTypeView = null;
    tvCompanyAddressView.setOnClickListener(null);
    tvCompanyAddressView = null;
    tvCustomerPublicView.setOnClickListener(null);
    tvCustomerPublicView = null;
    tvCustomerPrivateView.setOnClickListener(null);
    tvCustomerPrivateView = null;
    backView.setOnClickListener(null);
    backView = null;
    addPhoneView.setOnClickListener(null);
    addPhoneView = null;

    // This is cleared last, so an exception in any earlier step leaves target set.
    this.target = null;
  }
}
