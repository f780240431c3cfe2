/*
 * Declares the data access for AdsModel rows: read all, by a list of ids or by name, insert one,
 * delete one, and delete every row.
 */
package com.quadevex.mainadsmodule.data.database.DAO;

import com.quadevex.mainadsmodule.data.database.DataEntity.AdsModel;

import java.util.List;

public interface AdsInterface {
    List<AdsModel> getAll();

    List<AdsModel> loadAllByIds(List<Integer> userIds);

    AdsModel findByName(String first);

    void insert(AdsModel data);

    void delete(AdsModel user);

    void deleteAll();
}
