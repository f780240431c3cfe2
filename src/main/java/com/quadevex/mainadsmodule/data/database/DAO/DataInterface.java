/*
 * Declares the same AdsModel operations as AdsInterface: reading all rows, by ids or by name,
 * inserting, deleting one row, and clearing the table.
 */
package com.quadevex.mainadsmodule.data.database.DAO;

import com.quadevex.mainadsmodule.data.database.DataEntity.AdsModel;

import java.util.List;

public interface DataInterface {


    List<AdsModel> getAll();

    List<AdsModel> loadAllByIds(List<Integer> userIds);

    AdsModel findByName(String first);

    void insert(AdsModel data);

    void delete(AdsModel user);

    void deleteAll();
}
