/*
 * Declares how country data is read: records are parsed from JSON, then returned whole or looked
 * up by country code for a time, a color or the full record.
 */
package com.quadevex.mainadsmodule.data.repository.interfaces;

import com.quadevex.mainadsmodule.data.model.DataModel;

import java.util.List;

public interface ICountriesRepository {

    List<DataModel> parseData(String json);

    List<DataModel> getAllData();

    int getTime(String countryCode);

    String getColor(String countryCode);

    DataModel getAllData(String countryCode);
}
