/*
 * Parses a JSON array of ad entries once, in the constructor, into AdsDataItem objects and answers
 * lookups by name over that list, taking the first item whose name matches and a fallback when
 * none does. The array-wide settings (default duration, the all-enabled flag and the version) are
 * instead re-parsed from the kept raw string on every call. They come either from the first
 * element or from a scan for a version object.
 */
package com.quadevex.mainadsmodule.data.repository;

import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.model.VersionModel;
import com.quadevex.mainadsmodule.data.repository.interfaces.IAdsRepository;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdsRepository implements IAdsRepository {
    /**
     * Starts empty, so lookups on a repository built from null input return their fallbacks
     * instead of failing.
     */
    private List<AdsDataItem> dataItems;
    private String jsonData;

    public AdsRepository(String jsonData) {
        dataItems = new ArrayList<>();
        this.jsonData = "";
        // With null input, jsonData stays the empty string, so the array-wide getters below hit
        // their JSONException fallbacks.
        if (jsonData == null) return;
        dataItems = parseData(jsonData);
        this.jsonData = jsonData;
    }


    @Override
    public List<String> getAllKeys(String name) {
        // Collects keys from every item with this name, not only the first, so duplicate names add
        // their keys in list order; any exception yields an empty list.
        try {
            List<String> strings = new ArrayList<>();
            for (AdsDataItem item : dataItems) {
                if (item.getName().equals(name) && item.getKeys() != null) strings.addAll(item.getKeys());
            }
            return strings;
        }catch (Exception e){
            return new ArrayList<>();
        }
    }

    @Override
    public boolean getBooleanByName(String name) {
        // Returns the first match's is_enable value; an unknown name reads as disabled.
        for (AdsDataItem item : dataItems) {
            if (item.getName().equals(name)) {
                return item.isEnable();
            }
        }
        return false;
    }

    @Override
    public AdsDataItem getDataByName(String name) {
        for (AdsDataItem item : dataItems) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        // Returns null here, unlike the other lookups, so callers must check the result before
        // use.
        return null;
    }

    @Override
    public int getDefaultDuration() {
        try {
            // Reads duration from the first array element only; a missing key or an empty array
            // falls through to 0.
            JSONArray jsonArray = new JSONArray(jsonData);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            return jsonObject.getInt("duration");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getNumberByName(String name) {
        for (AdsDataItem item : dataItems) {
            if (item.getName().equals(name)) {
                return item.getNumber();
            }
        }
        // The parser already stores 0 as -1, so -1 here covers both an unknown name and an unset
        // number.
        return -1;
    }

    @Override
    public VersionModel getVersionModel() {
        try {
            JSONArray jsonArray = new JSONArray(jsonData);
            // Scans in order and returns the first object that carries both version and
            // compulsory; with none, or on a parse failure, the method returns null.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject.has("version") && jsonObject.has("compulsory")) {
                    VersionModel versionModel = new VersionModel();
                    versionModel.setCompulsory(jsonObject.optBoolean("compulsory"));
                    versionModel.setVersion(jsonObject.optInt("version"));
                    return versionModel;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isAllAdsEnabled() {
        try {
            JSONArray jsonArray = new JSONArray(jsonData);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            // Unlike getDefaultDuration, a parse failure or a missing key gives true here, so ads
            // count as enabled when the flag cannot be read.
            return jsonObject.getBoolean("is_all_enable");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }


    @Override
    public List<AdsDataItem> parseData(String jsonString) {
        List<AdsDataItem> dataList = new ArrayList<>();
        try {
            // A parse error part-way through keeps the items already added; for example, if
            // element 2 is not an object, elements 0 and 1 are returned.
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AdsDataItem item = new AdsDataItem();
                item.setName(jsonObject.optString("name"));
                item.setEnable(jsonObject.optBoolean("is_enable"));
                // a missing or zero value is stored as -1 (unset)
                item.setNumber(jsonObject.optInt("number")==0?-1:jsonObject.optInt("number"));
                item.setRequest(jsonObject.optInt("request")==0?-1:jsonObject.optInt("request"));
                item.setLoadNumber(jsonObject.optInt("load_number")==0?-1:jsonObject.optInt("load_number"));
                item.setDismiss_timer(jsonObject.optInt("dismiss_timer")==0?-1:jsonObject.optInt("dismiss_timer"));
                item.setType(jsonObject.optString("type"));
                item.setIs_renew(jsonObject.optBoolean("is_renew"));
                // A missing or non-array key value gives an empty list, so getKeys is never null
                // for parsed items.
                JSONArray keysArray = jsonObject.optJSONArray("key");
                List<String> keys = new ArrayList<>();
                if (keysArray != null) {
                    for (int j = 0; j < keysArray.length(); j++) {
                        keys.add(keysArray.getString(j));
                    }
                }
                item.setKeys(keys);
                dataList.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataList;
    }
}
