/*
 * Lists the three dark theme choices, each carrying a fixed display description returned by
 * getDescription.
 */
package com.melrizo.wordlist.data.bean.settings;

public enum DarkThemeMode {
    FOLLOW_SYSTEM("跟随系统"),
    OPEN("开启"),
    CLOSE("关闭")
    ;
    private String description;

    DarkThemeMode(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
