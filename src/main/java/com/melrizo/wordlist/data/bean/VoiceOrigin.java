/*
 * Three constants and no fields, so each value carries only its name.
 */
package com.melrizo.wordlist.data.bean;

/**
 * 声音来源枚举类型：有道，牛津，默认
 */
public enum VoiceOrigin {
    YOUDAO, OXFORD, DEFAULT
}
