/*
 * ARouter provider contract for word lookups: one method maps an ordered set of word strings to
 * CommonWord entries in an ordered map, and the other emits a details bottom sheet for one word in
 * a given dictionary.
 */
package com.melrizo.common;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.dict.word.CommonWord;
import app.dict.word.TextLine;

import io.reactivex.rxjava3.core.Observable;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public interface WordService extends IProvider {

    LinkedHashMap<String, CommonWord> getWordMap(LinkedHashSet<String> words_set);


    /**
     * Loads the details of a word.
     */
    Observable<BottomSheetDialog> fetchWordDetails(Context context, long dict_id, String word_str, TextLine word_word, boolean select_word_first, boolean show_lemma_first, boolean get_detail_immediately);
}
