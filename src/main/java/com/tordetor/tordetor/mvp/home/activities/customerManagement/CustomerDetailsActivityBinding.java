/*
 * Connects CustomerDetailsActivity to its layout. The constructor looks up 24 views in source and
 * assigns them to activity fields, and wires ten views so that every click reaches the activity's
 * single onClick, which must tell them apart by the View passed in. Seven of the clickable views
 * are also activity fields; rl_type1, rl_type2 and btn_back are reachable only through this
 * binding. unbind is the inverse and must follow construction exactly once: it nulls the fields,
 * detaches all ten listeners and clears target.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CustomerDetailsActivityBinding<T extends CustomerDetailsActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled as the last step of unbind. A null here means the bindings
   * are already cleared.
   */
  protected T target;

  /**
   * ivLogView through backView hold the ten clickable views so that unbind can reach them after
   * the activity's fields have been nulled.
   */
  private View ivLogView;

  private View ivGoView;

  private View tvCompanyLocationView;

  private View tvCooperationView;

  private View ivPhoneView;

  private View ivMessageView;

  private View btnAddoutsView;

  private View rlType1View;

  private View rlType2View;

  private View backView;

  /**
   * Lookups run in a fixed order, and a failure throws from the Finder at that point with no
   * rollback. For example, if tv_customer_wx is missing, the seven fields before it are already
   * set and the listeners on iv_log and iv_go are already attached.
   */
  public CustomerDetailsActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is fetched untyped and then cast for the
    // field. The untyped reference is kept for the listener and for unbind.
    view = finder.findRequiredView(source, R.id.iv_log, "field 'iv_log' and method 'onClick'");
    target.iv_log = finder.castView(view, R.id.iv_log, "field 'iv_log'", ImageView.class);
    ivLogView = view;
    // The listener holds the constructor's final target, not this.target, so it reaches the
    // activity until unbind removes it. DebouncingOnClickListener also drops further clicks on any
    // debounced view until the main thread runs its re-enable step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_go, "field 'iv_go' and method 'onClick'");
    target.iv_go = finder.castView(view, R.id.iv_go, "field 'iv_go'", ImageView.class);
    ivGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_creator_name = finder.findRequiredViewAsType(source, R.id.tv_creator_name, "field 'tv_creator_name'", TextView.class);
    target.tv_customer_name = finder.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_customer_type = finder.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tv_customer_type'", TextView.class);
    target.tv_company_name = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_industry_type = finder.findRequiredViewAsType(source, R.id.tv_industry_type, "field 'tv_industry_type'", TextView.class);
    target.tv_customer_wx = finder.findRequiredViewAsType(source, R.id.tv_customer_wx, "field 'tv_customer_wx'", TextView.class);
    // Of the address rows, only tv_company_location receives clicks; tv_company_address below is
    // bound for display only.
    view = finder.findRequiredView(source, R.id.tv_company_location, "field 'tv_company_location' and method 'onClick'");
    target.tv_company_location = finder.castView(view, R.id.tv_company_location, "field 'tv_company_location'", TextView.class);
    tvCompanyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_company_address = finder.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    target.tv_customer_presentation = finder.findRequiredViewAsType(source, R.id.tv_customer_presentation, "field 'tv_customer_presentation'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_cooperation, "field 'tv_cooperation' and method 'onClick'");
    target.tv_cooperation = finder.castView(view, R.id.tv_cooperation, "field 'tv_cooperation'", TextView.class);
    tvCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // evolveRecyclerView must be a RecyclerView and detailScrollView a NestedScrollView. The type check throws if the layout
    // changes either element's class.
    target.evolveRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_1, "field 'evolveRecyclerView'", RecyclerView.class);
    target.detailScrollView = finder.findRequiredViewAsType(source, R.id.sv_2, "field 'detailScrollView'", NestedScrollView.class);
    target.tv_creator_affiliation = finder.findRequiredViewAsType(source, R.id.tv_creator_affiliation, "field 'tv_creator_affiliation'", TextView.class);
    target.tv_type1 = finder.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    target.tv_type2 = finder.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.tv_sign1 = finder.findRequiredViewAsType(source, R.id.tv_sign1, "field 'tv_sign1'", TextView.class);
    target.tv_sign2 = finder.findRequiredViewAsType(source, R.id.tv_sign2, "field 'tv_sign2'", TextView.class);
    // The id lv_phone fills the field listViewPhone. The quoted text names the field only for the
    // Finder's error message.
    target.listViewPhone = finder.findRequiredViewAsType(source, R.id.lv_phone, "field 'listViewPhone'", ListView.class);
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onClick'");
    target.iv_phone = finder.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
    target.iv_message = finder.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_addouts must be a Button, so castView throws if the layout declares another class for
    // that id.
    view = finder.findRequiredView(source, R.id.btn_addouts, "field 'btn_addouts' and method 'onClick'");
    target.btn_addouts = finder.castView(view, R.id.btn_addouts, "field 'btn_addouts'", Button.class);
    btnAddoutsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_customer_email = finder.findRequiredViewAsType(source, R.id.tv_customer_email, "field 'tv_customer_email'", TextView.class);
    // rl_type1 and rl_type2 are bound for clicks only. Unlike tv_type1 and tv_type2, these
    // containers have no references in the activity.
    view = finder.findRequiredView(source, R.id.rl_type1, "method 'onClick'");
    rlType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_type2, "method 'onClick'");
    rlType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_back is bound last, and it too has no activity field.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Works in two phases: first every activity field is set to null, then each of the ten private
   * view references has its listener removed and is dropped. target is cleared last, so a repeat
   * call fails the check below.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_log = null;
    target.iv_go = null;
    target.tv_creator_name = null;
    target.tv_customer_name = null;
    target.tv_customer_type = null;
    target.tv_company_name = null;
    target.tv_industry_type = null;
    target.tv_customer_wx = null;
    target.tv_company_location = null;
    target.tv_company_address = null;
    target.tv_customer_presentation = null;
    target.tv_cooperation = null;
    target.evolveRecyclerView = null;
    target.detailScrollView = null;
    target.tv_creator_affiliation = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_sign1 = null;
    target.tv_sign2 = null;
    target.listViewPhone = null;
    target.iv_phone = null;
    target.iv_message = null;
    target.btn_addouts = null;
    target.tv_customer_email = null;

    // Detaching is needed because the anonymous listeners keep the activity reachable through the
    // captured target.
    ivLogView.setOnClickListener(null);
    ivLogView = null;
    ivGoView.setOnClickListener(null);
    ivGoView = null;
    tvCompanyLocationView.setOnClickListener(null);
    tvCompanyLocationView = null;
    tvCooperationView.setOnClickListener(null);
    tvCooperationView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    btnAddoutsView.setOnClickListener(null);
    btnAddoutsView = null;
    rlType1View.setOnClickListener(null);
    rlType1View = null;
    rlType2View.setOnClickListener(null);
    rlType2View = null;
    backView.setOnClickListener(null);
    backView = null;

    // After this, the binding holds no view or activity reference.
    this.target = null;
  }
}
