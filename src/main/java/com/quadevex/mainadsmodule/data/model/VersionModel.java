/*
 * Holds a version number and a compulsory flag, built by AdsRepository.getVersionModel from the
 * first JSON element that has both keys; a no-arg instance has version 0 and the flag false.
 */
package com.quadevex.mainadsmodule.data.model;

public class VersionModel {
    private boolean isCompulsory;
    private int version;

    public VersionModel(boolean isCompulsory, int version) {
        this.isCompulsory = isCompulsory;
        this.version = version;
    }

    public VersionModel() {
    }

    public boolean isCompulsory() {
        return isCompulsory;
    }

    public void setCompulsory(boolean compulsory) {
        isCompulsory = compulsory;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
