/*
 * Initialization result: success with an UpdateListener, or failure without details.
 */
package com.quadevex.mainadsmodule.interfaces;

import com.quadevex.mainadsmodule.app_update.UpdateListener;

public interface OnInitialized {
    void onInitialized(UpdateListener listener);

    void onFailed();
}
