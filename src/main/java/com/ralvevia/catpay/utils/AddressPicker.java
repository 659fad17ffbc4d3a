/*
 * Loads a province, city and area hierarchy from the province.json asset and shows it in
 * OptionsPickerView wheels of one, two or three columns. The process keeps one shared instance.
 * Its constructor reads and parses the asset, then flattens it into three parallel lists:
 * provinces, cities indexed by province, and areas indexed by province and city. The position
 * setters record the user's picks and reset the lower levels whenever a higher level changes. The
 * single-column city and area pickers and the selected-name getters all index the lists with those
 * stored positions, so the positions must be set before those calls.
 */
package com.ralvevia.catpay.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.PlaceInfo;
import com.bigkoo.pickerview.OptionsPickerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AddressPicker {
    private static AddressPicker instance;
    /**
     * Parallel to provinces: cities.get(i) holds the names of province i's cities, and
     * areas.get(i).get(j) holds the area names of city j in province i. loadProvinceData fills all
     * three in one pass, so their indexes stay aligned.
     */
    private ArrayList<PlaceInfo> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    /**
     * Selected indexes, all starting at 0. No setter checks them against the list sizes, so an
     * out-of-range value only shows up later as an IndexOutOfBoundsException in a picker or a name
     * getter.
     */
    private int provincePos = 0;
    private int cityPos = 0;
    private int areaPos = 0;
    private Context context;

    private AddressPicker(Context context) {
        this.context = context;
        loadProvinceData();
    }

    public static AddressPicker getInstance(Context context) {
        // The asset is read with the first Context given. Each call stores the Context passed in,
        // and pickers are built on the most recent one.
        if (instance == null) {
            instance = new AddressPicker(context);
        }
        instance.context = context;
        return instance;
    }

    /**
     * Clears the static instance, so the next getInstance call builds a new one and reads the
     * asset again.
     */
    public void clearInstance() {
        instance = null;
    }

    // --- 弹窗展示封装 ---
    public void showRegionPicker(OptionsPickerView.OnOptionsSelectListener listener) {
        showThreeLevelPicker("区域选择", listener);
    }

    /**
     * Passes all three aligned lists, so choosing a province switches the city column and choosing
     * a city switches the area column.
     */
    public void showThreeLevelPicker(String title, OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, listener)
                .setTitleText(title)
                .setDividerColor(ContextCompat.getColor(context, R.color.devide_line_ececec))
                .setTextColorCenter(Color.BLACK)
                .setCancelColor(Color.parseColor("#DA362E"))
                .setSubmitColor(Color.parseColor("#DA362E"))
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(provinces, cities, areas);
        pvOptions.show();
    }

    /**
     * Two columns, province and city; the areas are not passed in.
     */
    public void showTwoLevelPicker(String title, OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, listener)
                .setTitleText(title)
                .setDividerColor(ContextCompat.getColor(context, R.color.devide_line_ececec))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(provinces, cities);
        pvOptions.show();
    }

    public void showOneLevelPicker(String title, OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, listener)
                .setTitleText(title)
                .setDividerColor(ContextCompat.getColor(context, R.color.devide_line_ececec))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(provinces);
        pvOptions.show();
    }

    public void showCityPicker(String title, OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, listener)
                .setTitleText(title)
                .setDividerColor(ContextCompat.getColor(context, R.color.devide_line_ececec))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Lists only the cities of the province at provincePos, so setProvincePosition must be
        // called first. With the default of 0, the first province's cities are shown.
        pvOptions.setPicker(cities.get(provincePos));
        pvOptions.show();
    }

    public void showAreaPicker(String title, OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, listener)
                .setTitleText(title)
                .setDividerColor(ContextCompat.getColor(context, R.color.devide_line_ececec))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Shows the areas of the city at cityPos within the province at provincePos. A city stored
        // without areas shows a single empty entry, which loadProvinceData adds.
        pvOptions.setPicker(areas.get(provincePos).get(cityPos));
        pvOptions.show();
    }

    // --- 位置设置 ---
    public void setProvincePosition(int pos) {
        // Changing the province resets city and area to 0, because the old indexes point into
        // another province's lists. For example, from province 2, city 3, area 1,
        // setProvincePosition(5) leaves 5, 0, 0, while setProvincePosition(2) keeps city 3 and
        // area 1.
        if (this.provincePos != pos) {
            setCityPosition(0);
            // Still needed after setCityPosition(0): if cityPos was already 0, that call does not
            // reset the area.
            setAreaPosition(0);
        }
        this.provincePos = pos;
    }

    public void setCityPosition(int pos) {
        // A new city resets the area to 0; passing the current city keeps the area.
        if (this.cityPos != pos) {
            setAreaPosition(0);
        }
        this.cityPos = pos;
    }

    public void setAreaPosition(int pos) {
        this.areaPos = pos;
    }

    // --- Getter 方法 ---
    public ArrayList<PlaceInfo> getProvinces() {
        // Returns the field itself, not a copy, so a caller's changes through it reach later
        // pickers.
        return provinces;
    }

    public ArrayList<ArrayList<String>> getCities() {
        return cities;
    }

    public ArrayList<ArrayList<ArrayList<String>>> getAreas() {
        return areas;
    }

    public String getSelectedProvinceName() {
        // Each selected-name getter indexes with the stored positions. The area name may be "" for
        // a city that had no areas.
        return provinces.get(provincePos).getName();
    }

    public String getSelectedCityName() {
        return cities.get(provincePos).get(cityPos);
    }

    public String getSelectedAreaName() {
        return areas.get(provincePos).get(cityPos).get(areaPos);
    }

    // --- JSON 加载数据 ---
    private void loadProvinceData() {
        // readAssetFile returns an empty or partial string if the asset cannot be read, and that
        // string goes straight to parsing.
        String json = readAssetFile(context, "province.json");
        ArrayList<PlaceInfo> provinceList = parseProvinces(json);
        provinces = provinceList;

        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();

            for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {
                cityList.add(provinceList.get(i).getCityList().get(j).getName());
                ArrayList<String> cityAreaList = new ArrayList<>();

                // A city with a null or empty area list gets one "" entry. This way the third
                // wheel always has a row, and getSelectedAreaName at index 0 succeeds.
                if (provinceList.get(i).getCityList().get(j).getArea() == null ||
                        provinceList.get(i).getCityList().get(j).getArea().size() == 0) {
                    cityAreaList.add("");
                } else {
                    for (int k = 0; k < provinceList.get(i).getCityList().get(j).getArea().size(); k++) {
                        cityAreaList.add(provinceList.get(i).getCityList().get(j).getArea().get(k));
                    }
                }
                areaList.add(cityAreaList);
            }
            // Added once per province, after all its cities, which keeps index i aligned with
            // provinces.get(i).
            cities.add(cityList);
            areas.add(areaList);
        }
    }

    private String readAssetFile(Context context, String fileName) {
        StringBuilder result = new StringBuilder();
        BufferedReader reader = null;
        try {
            AssetManager assetManager = context.getAssets();
            reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            // readLine strips the line breaks and they are not put back, so the lines are joined
            // end to end.
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
        } catch (IOException e) {
            // On IOException the text read so far is returned, which is empty if opening the asset
            // failed. The finally block closes the reader in both cases.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result.toString();
    }

    private ArrayList<PlaceInfo> parseProvinces(String json) {
        // fastjson maps each array element to a PlaceInfo; the cast to ArrayList is unchecked.
        return (ArrayList<PlaceInfo>) JSON.parseArray(json, PlaceInfo.class);
    }

}
