/*
 * Marker interface with no members, implemented by several condition enums.
 */
package com.melrizo.wordlist.data.bean.condition;

public interface EnumConvert {
}
