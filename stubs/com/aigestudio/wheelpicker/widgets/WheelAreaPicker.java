// Replacement for AigeStudio WheelPicker (com.aigestudio.wheelpicker.widgets.WheelAreaPicker, not served): three
// wheels for province, city and area, filled from the asset "RegionJsonData.dat" (a JSON array of
// {"name", "city": [{"name", "area": [names]}]}), which the stand-in ships in stubs/assets: a short region list.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The library reads this asset as serialized Java objects; in this stub it must hold JSON text,
 * and an asset that is missing or fails to parse gives an empty list, so all three wheels start
 * empty instead of the load failing.
 */
public class WheelAreaPicker extends LinearLayout {
    private static final String DATA_ASSET = "RegionJsonData.dat";

    private final WheelPicker provincePicker;
    private final WheelPicker cityPicker;
    private final WheelPicker areaPicker;
    private JSONArray provinces = new JSONArray();

    public WheelAreaPicker(Context context) {
        this(context, null);
    }

    public WheelAreaPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        provincePicker = addWheel(context);
        cityPicker = addWheel(context);
        areaPicker = addWheel(context);
        provinces = loadProvinces(context);
        provincePicker.setData(names(provinces));
        provincePicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                fillCities(position);
            }
        });
        cityPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                fillAreas(provincePicker.getCurrentItemPosition(), position);
            }
        });
        fillCities(0);
    }

    public String getProvince() {
        return (String) provincePicker.getData().get(provincePicker.getCurrentItemPosition());
    }

    public String getCity() {
        return (String) cityPicker.getData().get(cityPicker.getCurrentItemPosition());
    }

    public String getArea() {
        return (String) areaPicker.getData().get(areaPicker.getCurrentItemPosition());
    }

    private WheelPicker addWheel(Context context) {
        WheelPicker picker = new WheelPicker(context);
        picker.setCurved(true);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void fillCities(int province) {
        cityPicker.setData(names(children(provinces.optJSONObject(province), "city")));
        cityPicker.setSelectedItemPosition(0, false);
        fillAreas(province, 0);
    }

    private void fillAreas(int province, int city) {
        JSONArray cities = children(provinces.optJSONObject(province), "city");
        JSONArray areas = children(cities.optJSONObject(city), "area");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < areas.length(); i++) {
            names.add(areas.optString(i));
        }
        areaPicker.setData(names);
        areaPicker.setSelectedItemPosition(0, false);
    }

    private static JSONArray children(JSONObject parent, String key) {
        JSONArray children = parent == null ? null : parent.optJSONArray(key);
        return children == null ? new JSONArray() : children;
    }

    private static List<String> names(JSONArray items) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) {
                names.add(item.optString("name"));
            }
        }
        return names;
    }

    private static JSONArray loadProvinces(Context context) {
        try {
            InputStream in = context.getAssets().open(DATA_ASSET);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                return new JSONArray(out.toString("UTF-8"));
            } finally {
                in.close();
            }
        } catch (IOException | JSONException e) {
            return new JSONArray();
        }
    }
}
