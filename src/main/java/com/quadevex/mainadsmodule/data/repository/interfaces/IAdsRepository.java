/*
 * Declares how ad settings are read: parseData turns a JSON string into ad items, and the other
 * methods return items, flags, numbers, a default duration, version data and a global ad switch.
 */
package com.quadevex.mainadsmodule.data.repository.interfaces;

import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.model.VersionModel;

import java.util.List;

public interface IAdsRepository {
    List<AdsDataItem> parseData(String json);

    boolean getBooleanByName(String name);

    AdsDataItem getDataByName(String adName);

    int getNumberByName(String adName);

    List<String> getAllKeys(String json);

    int getDefaultDuration();

    VersionModel getVersionModel();

    boolean isAllAdsEnabled();
}
