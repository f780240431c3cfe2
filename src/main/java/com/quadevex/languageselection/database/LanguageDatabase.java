/*
 * Room database whose concrete subclass Room generates, exposing the language DAO.
 */
package com.quadevex.languageselection.database;

import androidx.room.RoomDatabase;

import dao.LanguageDao;
import sync.DatabaseLock;

public abstract class LanguageDatabase extends RoomDatabase {
    /**
     * Volatile so a value written by one thread is visible to every other thread; it sits beside a
     * shared lock object.
     */
    public static volatile LanguageDatabase instance;
    public static final DatabaseLock lock = new DatabaseLock();

    public abstract LanguageDao languageDao();
}
