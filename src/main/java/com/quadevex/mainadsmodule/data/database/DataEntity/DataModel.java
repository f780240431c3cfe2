/*
 * Mutable record of an id, a country code string, a boolean flag and a colour string, filled
 * either all at once by the four-argument constructor or field by field through setters. It shares
 * its simple name with the model-package DataModel, so the import decides which one a caller gets.
 */
package com.quadevex.mainadsmodule.data.database.DataEntity;

public class DataModel {
    private int id;
    private String country_code;
    private boolean duration;
    private String color;

    public DataModel(int id, String country_code, boolean duration, String color) {
        this.id = id;
        this.country_code = country_code;
        this.duration = duration;
        this.color = color;
    }

    public DataModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountry_code() {
        return country_code;
    }

    public boolean isDuration() {
        return duration;
    }

    public void setDuration(boolean duration) {
        this.duration = duration;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
