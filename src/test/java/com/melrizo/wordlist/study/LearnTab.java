package com.melrizo.wordlist.study;

import android.database.Cursor;

import androidx.test.core.app.ApplicationProvider;

import com.melrizo.wordlist.AppDriver;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;

import java.util.ArrayList;
import java.util.List;

/** The Learn tab as the tests reach it: a fresh install, the terms agreed, an exam plan made with the sheet's defaults. */
final class LearnTab {
    private LearnTab() {
    }

    static AppDriver withPlan() {
        return new AppDriver().launch().tap("btn_agree").tap("tv_create_plan").tap("button");
    }

    /** The first row of a query on the app's database, each column as a string. */
    static List<String> row(String sql, Object... args) {
        List<String> out = new ArrayList<>();
        try (Cursor c = WordRoomDatabase.getInstance(ApplicationProvider.getApplicationContext())
                .getOpenHelper().getReadableDatabase().query(sql, args)) {
            if (c.moveToFirst()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    out.add(c.getString(i));
                }
            }
        }
        return out;
    }
}
