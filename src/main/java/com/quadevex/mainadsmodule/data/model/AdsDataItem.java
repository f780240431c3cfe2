/*
 * Mutable settings for one named ad entry, built by AdsRepository.parseData from one JSON object
 * and looked up there by name. The int counters default to -1, which the parser also stores for a
 * missing or zero value. Duration defaults to 30000, and the parser never sets it. The
 * getLoad_number/setLoad_number and getLoadNumber/setLoadNumber pairs read and write the same
 * field.
 */
package com.quadevex.mainadsmodule.data.model;

import java.util.List;

public class AdsDataItem {

    private String name;

    private String type;

    /**
     * Only this int field has a non-negative default, so an item built by the no-arg constructor
     * and filled by the parser keeps 30000 here.
     */
    private int duration = 30000;

    private boolean is_renew;

    private boolean isEnable;

    /**
     * -1 marks unset here, as it does for dismiss_timer, number and request below.
     */
    private int load_number = -1;

    private int dismiss_timer = -1;

    private int number = -1;

    /**
     * Stays null after the no-arg constructor until setKeys runs; the parser always sets a list,
     * possibly empty.
     */
    private List<String> keys;
    private int request = -1;

    /**
     * Takes number before load_number, the reverse of the field order, so positional callers must
     * match this parameter order. The keys reference is stored as given and so is shared with the
     * caller.
     */
    public AdsDataItem(String name, String type, int duration, boolean is_renew, boolean isEnable, int number, int load_number, List<String> keys, int request, int dismiss_timer) {
        this.name = name;
        this.type = type;
        this.duration = duration;
        this.is_renew = is_renew;
        this.isEnable = isEnable;
        this.number = number;
        this.load_number = load_number;
        this.keys = keys;
        this.request = request;
        this.dismiss_timer = dismiss_timer;
    }

    public AdsDataItem() {

    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean getIs_renew() {
        return is_renew;
    }

    public void setIs_renew(boolean is_renew) {
        this.is_renew = is_renew;
    }

    public int getLoad_number() {
        return load_number;
    }

    public void setLoad_number(int load_number) {
        this.load_number = load_number;
    }

    public void setDismiss_timer(int dismiss_timer) {
        this.dismiss_timer = dismiss_timer;
    }

    public int getDismiss_timer() {
        return dismiss_timer;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getRequest() {
        return request;
    }

    public void setRequest(int request) {
        this.request = request;
    }

    /**
     * Alias of getLoad_number over the same field; setLoadNumber below likewise matches
     * setLoad_number.
     */
    public int getLoadNumber() {
        return load_number;
    }

    public void setLoadNumber(int loadNumber) {
        this.load_number = loadNumber;
    }

    @Override
    public String toString() {
        // The request field is left out of this text.
        return "AdsDataItem{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", duration=" + duration +
                ", is_renew=" + is_renew +
                ", isEnable=" + isEnable +
                ", load_number=" + load_number +
                ", dismiss_timer=" + dismiss_timer +
                ", number=" + number +
                ", keys=" + keys +
                '}';
    }
}
