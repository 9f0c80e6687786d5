/*
 * Two accent constants, each carrying a label that getDescription returns unchanged.
 */
package com.melrizo.wordlist.data.bean;

/**
 * 发音类型枚举：美式，英式
 */

public enum VoiceType {
    AMERICAN("美式"), BRITISH("英式");

    private String description;

    VoiceType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
