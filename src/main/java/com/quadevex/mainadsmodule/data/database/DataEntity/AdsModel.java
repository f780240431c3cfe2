/*
 * Mutable holder for one ad entry's settings: a name, a raw string, an integer id and six boolean
 * flags, each with a plain getter and setter. Nothing in the class checks or derives values, so
 * each field keeps its Java default (null, false or 0) until a setter runs.
 */
package com.quadevex.mainadsmodule.data.database.DataEntity;

public class AdsModel {
    private String AdName;
    /**
     * Kept as an unparsed string; no code in this class reads or checks its contents.
     */
    private String json_ad_ids;
    /**
     * All six flags start false, and isIs_reload and isIs_mediation keep the field names with an
     * extra is prefix, so callers must use those exact accessor names.
     */
    private boolean enable, is_reload, is_mediation, enable_admob, enable_mintegral, enable_fan;
    private int id;

    public AdsModel() {
    }

    public String getAdName() {
        return AdName;
    }

    public void setAdName(String adName) {
        this.AdName = adName;
    }

    public String getJson_ad_ids() {
        return json_ad_ids;
    }

    public void setJson_ad_ids(String json_ad_ids) {
        this.json_ad_ids = json_ad_ids;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isIs_reload() {
        return is_reload;
    }

    public void setIs_reload(boolean is_reload) {
        this.is_reload = is_reload;
    }

    public boolean isIs_mediation() {
        return is_mediation;
    }

    public void setIs_mediation(boolean is_mediation) {
        this.is_mediation = is_mediation;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isEnable_admob() {
        return enable_admob;
    }

    public void setEnable_admob(boolean enable_admob) {
        this.enable_admob = enable_admob;
    }

    public boolean isEnable_mintegral() {
        return enable_mintegral;
    }

    public void setEnable_mintegral(boolean enable_mintegral) {
        this.enable_mintegral = enable_mintegral;
    }

    public boolean isEnable_fan() {
        return enable_fan;
    }

    public void setEnable_fan(boolean enable_fan) {
        this.enable_fan = enable_fan;
    }
}
