/*
 * Contract for starting the ads module from a context and an InitConfig, with the result reported
 * through OnInitialized.
 */
package com.quadevex.mainadsmodule.interfaces;

import android.content.Context;

import androidx.annotation.NonNull;

import cb.InitConfig;

public interface Iinitialized {
    void init(Context context, @NonNull InitConfig config, OnInitialized onInitialized) ;
}
