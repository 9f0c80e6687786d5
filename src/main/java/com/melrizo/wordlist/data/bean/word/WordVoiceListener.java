/*
 * Paired callbacks reporting when voice output for a Word and VoiceType starts and ends.
 */
package com.melrizo.wordlist.data.bean.word;

import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.Word;

public interface WordVoiceListener {
    void onVoiceStart(Word word, VoiceType type);
    void onVoiceEnd(Word word, VoiceType type);
}
