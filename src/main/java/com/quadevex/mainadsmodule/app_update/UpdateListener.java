/*
 * Declares the queries for ad consent, live app version and whether an update is compulsory.
 */
package com.quadevex.mainadsmodule.app_update;

public interface UpdateListener {
    boolean Consent();

    int LiveAppVersion();

    boolean isUpdateCompulsory();
}
