/*
 * Mutable per-country settings: a country string, a time, a colour string and two animation flags,
 * created by CountriesRepository.parseData from one entry of its Sheet1 array.
 * CountriesRepository.getAllData(String) returns a no-arg instance when no country matches, so
 * callers then see country and color null, both flags false and time -1.
 */
package com.quadevex.mainadsmodule.data.model;

public class DataModel {
    private String country;
    /**
     * -1 means unset only for no-arg instances; the parser writes optInt's result, so a missing
     * time becomes 0, not -1.
     */
    private int time=-1;
    private String color;
    private boolean animatable;
    private boolean is_media_animatable;

    public DataModel(String country, int time, String color, boolean animatable, boolean is_media_animatable) {
        this.country = country;
        this.time = time;
        this.color = color;
        this.animatable = animatable;
        this.is_media_animatable = is_media_animatable;
    }

    public DataModel() {
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isAnimatable() {
        return animatable;
    }

    public void setAnimatable(boolean animatable) {
        this.animatable = animatable;
    }

    public boolean isIs_media_animatable() {
        return is_media_animatable;
    }

    public void setIs_media_animatable(boolean is_media_animatable) {
        this.is_media_animatable = is_media_animatable;
    }
}
