// Replacement of library lljjcoder citypickerview (not served): a bottom popup with province, city and
// district wheels (China's divisions, from res/raw/stubs_pca.json, taken from the npm package china-division
// 2.7.0, WTFPL); confirm hands the chosen names to the listener. The data has no postcodes: the fourth
// value handed on is "".
package com.lljjcoder.citypickerview.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lljjcoder.citypickerview.widget.wheel.OnWheelChangedListener;
import com.lljjcoder.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CityPicker {
    private final Builder builder;
    private final PopupWindow popup;
    private final WheelView provinceWheel, cityWheel, districtWheel;
    private final JSONObject data;
    private String[] provinces, cities, districts;
    private OnCityItemClickListener listener;

    private CityPicker(Builder b) {
        builder = b;
        Context context = b.context;
        data = loadData(context);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(Color.parseColor(b.titleBackgroundColor));
        TextView cancel = button(context, "取消", b.cancelTextColor, density);
        TextView title = button(context, b.title, b.titleTextColor, density);
        TextView confirm = button(context, "确定", b.confirmTextColor, density);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(confirm);
        panel.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        provinceWheel = wheel(context, wheels, b.provinceCyclic, b.visibleItems);
        cityWheel = wheel(context, wheels, b.cityCyclic, b.visibleItems);
        districtWheel = wheel(context, wheels, b.districtCyclic, b.visibleItems);
        districtWheel.setVisibility(b.onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);
        panel.addView(wheels);

        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.BOTTOM);
        root.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setBackgroundDrawable(new ColorDrawable(b.backgroundPop));
        popup.setFocusable(true);

        provinces = names(data.keys());
        setItems(provinceWheel, provinces);
        provinceWheel.setCurrentItem(indexOf(provinces, b.province));
        showCities();
        cityWheel.setCurrentItem(indexOf(cities, b.city));
        showDistricts();
        districtWheel.setCurrentItem(indexOf(districts, b.district));
        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                showCities();
                cityWheel.setCurrentItem(0);
                showDistricts();
            }
        });
        cityWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                showDistricts();
                districtWheel.setCurrentItem(0);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                if (listener != null) {
                    boolean district = !builder.onlyShowProvinceAndCity && districts.length > 0;
                    listener.onSelected(provinces[provinceWheel.getCurrentItem()],
                            cities.length > 0 ? cities[cityWheel.getCurrentItem()] : "",
                            district ? districts[districtWheel.getCurrentItem()] : "", "");
                }
            }
        });
    }

    public void show() {
        popup.showAtLocation(((Activity) builder.context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    private void showCities() {
        JSONObject cityObject = data.optJSONObject(provinces[provinceWheel.getCurrentItem()]);
        cities = cityObject == null ? new String[0] : names(cityObject.keys());
        setItems(cityWheel, cities);
    }

    private void showDistricts() {
        JSONObject cityObject = data.optJSONObject(provinces[provinceWheel.getCurrentItem()]);
        JSONArray array = cityObject == null || cities.length == 0 ? null
                : cityObject.optJSONArray(cities[cityWheel.getCurrentItem()]);
        districts = new String[array == null ? 0 : array.length()];
        for (int i = 0; i < districts.length; i++) {
            districts[i] = array.optString(i);
        }
        setItems(districtWheel, districts);
    }

    private void setItems(WheelView wheel, String[] items) {
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(builder.context, items);
        adapter.setTextColor(builder.textColor);
        adapter.setTextSize(builder.textSize);
        adapter.setPadding(builder.itemPadding);
        wheel.setViewAdapter(adapter);
    }

    private static WheelView wheel(Context context, LinearLayout parent, boolean cyclic, int visibleItems) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(cyclic);
        wheel.setVisibleItems(visibleItems);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static TextView button(Context context, String text, String color, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor(color));
        int padding = Math.round(12 * density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static String[] names(Iterator<String> keys) {
        List<String> names = new ArrayList<>();
        while (keys.hasNext()) {
            names.add(keys.next());
        }
        return names.toArray(new String[0]);
    }

    private static int indexOf(String[] items, String item) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(item)) {
                return i;
            }
        }
        return 0;
    }

    private static JSONObject loadData(Context context) {
        int id = context.getResources().getIdentifier("stubs_pca", "raw", context.getPackageName());
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            // Data that cannot be read or parsed makes build() throw here; the library reads the
            // place data that it ships itself.
            throw new IllegalStateException("city data res/raw/stubs_pca.json unreadable", e);
        }
    }

    public interface OnCityItemClickListener {
        /** Province, city, district, postcode. */
        void onSelected(String... citySelected);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private int textColor = 0xFF585858;
        private String title = "选择地区";
        private int backgroundPop = 0xA0000000;
        private String titleBackgroundColor = "#E9E9E9";
        private String titleTextColor = "#585858";
        private String confirmTextColor = "#0000FF";
        private String cancelTextColor = "#000000";
        private String province, city, district;
        private boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true;
        private int visibleItems = 5;
        private int itemPadding = 5;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        /** Text size of the wheels' items, in sp. */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder backgroundPop(int color) {
            this.backgroundPop = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            this.visibleItems = count;
            return this;
        }

        public Builder itemPadding(int padding) {
            this.itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            this.onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
