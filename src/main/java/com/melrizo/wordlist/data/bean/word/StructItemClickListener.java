/*
 * Single-method callback that receives a StructItem when an item click is reported.
 */
package com.melrizo.wordlist.data.bean.word;

public interface StructItemClickListener {
    void onItemClick(StructItem item);
}
