/*
 * Backs an editable list of KPI rows. The title and weight typed into each row are written
 * straight back to its KPI, and a running sum of the weights is kept for getTotalWeight. convert,
 * which the base adapter calls for each bound row, hands off to bindEditItem, which wires the
 * delete button and two text watchers. The delete listener and the weight watcher share the
 * weights map and totalWeight, and both must change them together.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.KPI;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.utils.DecimalInputLimiter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only type 0 rows are editable; type 1 rows get no bindings. Weights are tracked per item, so
 * rows added or removed above a row leave its weight in place.
 */
public class KpiEditAdapter
  extends BaseMultiItemQuickAdapter<KPI, BaseViewHolder>
{
  /**
   * Holds the last weight counted for each KPI. It is keyed by the KPI object, so lookups follow
   * KPI's equals and hashCode.
   */
  private Map<KPI, Float> weights = new HashMap<>();
  /**
   * Rounded to one decimal place, as each weight is, at every update, so float error does not
   * pile up over edits. For example, entering 12.5 on an empty list gives 12.5.
   */
  private float totalWeight;
  
  public KpiEditAdapter(List<KPI> list)
  {
    super(list);
    // View type 0 uses item_add_kpi and type 1 uses item_add_kpi1; the base multi-item adapter
    // takes each row's type from its KPI.
    addItemType(0, R.layout.item_add_kpi);
    addItemType(1, R.layout.item_add_kpi1);
  }
  
  protected void bindEditItem(final BaseViewHolder holder, final KPI kpi)
  {
    if (holder.getItemViewType() == 0)
    {
      holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          // Takes this row's weight out of the total before the row is removed, rounding as on
          // every update. A row whose weight was never typed has no entry and leaves the total
          // unchanged.
          Float removedWeight = KpiEditAdapter.this.weights.remove(kpi);
          if (removedWeight != null)
          {
            KpiEditAdapter.this.totalWeight = Math.round((KpiEditAdapter.this.totalWeight - removedWeight.floatValue()) * 10) / 10f;
          }
          // getAdapterPosition gives the row's current position, which can differ from the
          // position it had when it was bound.
          KpiEditAdapter.this.remove(holder.getAdapterPosition());
        }
      });
      EditText editText = (EditText)holder.getView(R.id.et_title);
      // A recycled view still carries the watcher from its previous KPI. Removing it first stops
      // the setText below, and any later typing, from writing into that other KPI.
      TextWatcher oldTitleWatcher = (TextWatcher)editText.getTag(R.id.et_title);
      if (oldTitleWatcher != null) {
        editText.removeTextChangedListener(oldTitleWatcher);
      }
      editText.setText(kpi.getTitle());
      TextWatcher titleWatcher = new TextWatcher()
      {
        @Override
        public void afterTextChanged(Editable editable)
        {
          String text = editable.toString();
          kpi.setTitle(text);
        }
        
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
      };
      editText.addTextChangedListener(titleWatcher);
      // The watcher is kept in the view's tag under its own id, so the next bind can find it and
      // remove it.
      editText.setTag(R.id.et_title, titleWatcher);
      editText = (EditText)holder.getView(R.id.et_weight);
      TextWatcher oldWeightWatcher = (TextWatcher)editText.getTag(R.id.et_weight);
      if (oldWeightWatcher != null) {
        editText.removeTextChangedListener(oldWeightWatcher);
      }
      // Set before the new weight watcher is added, so loading the saved text does not count the
      // weight a second time.
      editText.setText(kpi.getProportion());
      DecimalInputLimiter.setDecimalDigits(editText, 1);
      TextWatcher weightWatcher = new TextWatcher()
      {
        @Override
        public void afterTextChanged(Editable editable)
        {
          String text = editable.toString();
          kpi.setProportion(text);
          float weight = 0.0F;
          if (!TextUtils.isEmpty(text)) {
            // An empty field counts as 0, so clearing a weight takes it out of the total but keeps
            // the map entry.
            weight = Float.valueOf(text).floatValue();
          }
          // Replace this row's previous weight in the running total with the new one
          Float oldWeight = KpiEditAdapter.this.weights.get(kpi);
          if (oldWeight != null)
          {
            KpiEditAdapter.this.totalWeight = Math.round((KpiEditAdapter.this.totalWeight - oldWeight.floatValue()) * 10) / 10f;
          }
          KpiEditAdapter.this.weights.put(kpi, Float.valueOf(weight));
          // Example: the total is 30.0 and this row holds 10. Typing 12.5 subtracts 10 to give
          // 20.0, stores 12.5, then adds it back for 32.5.
          KpiEditAdapter.this.totalWeight = Math.round((weight + KpiEditAdapter.this.totalWeight) * 10) / 10f;
        }
        
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
      };
      editText.addTextChangedListener(weightWatcher);
      editText.setTag(R.id.et_weight, weightWatcher);
    }
  }
  
  @Override
  protected void convert(BaseViewHolder holder, KPI kpi)
  {
    bindEditItem(holder, kpi);
  }
  
  public float getTotalWeight()
  {
    return this.totalWeight;
  }
}
