/*
 * Parses a JSON object whose Sheet1 array lists per-country settings into DataModel objects once,
 * at construction, then answers lookups by country code. Each lookup returns the first entry whose
 * country equals the code exactly, with a per-method fallback when none matches. The parsed list
 * is final and never rebuilt, so new data needs a new instance.
 */
package com.quadevex.mainadsmodule.data.repository;

import android.util.Log;

import com.quadevex.mainadsmodule.data.model.DataModel;
import com.quadevex.mainadsmodule.data.repository.interfaces.ICountriesRepository;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CountriesRepository implements ICountriesRepository {

    private final List<DataModel> dataItems;

    public CountriesRepository(String jsonString) {
        dataItems = parseData(jsonString);
    }

    @Override
    public DataModel getAllData(String countryCode) {
        // Returns a fresh empty DataModel rather than null when nothing matches, so callers then
        // read time -1 and color null.
        for (DataModel item : dataItems) {
            if (item.getCountry().equals(countryCode)) {
                return item;
            }
        }
        return new DataModel();
    }

    @Override
    public List<DataModel> getAllData() {
        // Returns the internal list itself, so changes a caller makes to it are seen by later
        // lookups.
        return dataItems;
    }

    @Override
    public List<DataModel> parseData(String jsonString) {
        List<DataModel> dataList = new ArrayList<>();
        // Nothing saved yet gives an empty list too.
        if (jsonString == null) {
            return dataList;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // A missing Sheet1 or invalid JSON gives an empty list.
            JSONArray sheet1Array = jsonObject.getJSONArray("Sheet1");

            for (int i = 0; i < sheet1Array.length(); i++) {
                JSONObject jsonObjectItem = sheet1Array.getJSONObject(i);
                DataModel dataModel = new DataModel();
                dataModel.setCountry(jsonObjectItem.optString("country"));
                // optInt gives 0 for a missing or non-numeric time, the same value getTime returns
                // for an unknown country.
                dataModel.setTime(jsonObjectItem.optInt("time"));
                dataModel.setColor(jsonObjectItem.optString("color"));
                dataModel.setAnimatable(jsonObjectItem.optBoolean("animatable"));
                dataModel.setIs_media_animatable(jsonObjectItem.optBoolean("is_media_animatable"));
                dataList.add(dataModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("dataTimes", "parseData: " + dataList);
        return dataList;
    }

    @Override
    public String getColor(String countryCode) {
        for (DataModel item : dataItems) {
            if (item.getCountry().equals(countryCode)) {
                return item.getColor();
            }
        }
        // null for an unknown code, while an entry without a color key gives the empty string from
        // optString.
        return null;
    }

    /**
     * An unknown country reads as false, the same as an entry without is_media_animatable.
     */
    public boolean getMediaAnimate(String countryCode) {
        for (DataModel item : dataItems) {
            if (item.getCountry().equals(countryCode)) {
                return item.isIs_media_animatable();
            }
        }
        return false;
    }

    @Override
    public int getTime(String countryCode) {
        for (DataModel item : dataItems) {
            if (item.getCountry().equals(countryCode)) {
                return item.getTime();
            }
        }
        // Also the value for a known country whose time was missing, so 0 alone does not show
        // whether the country exists.
        return 0;
    }


}
