/*
 * Callback receiving whether one test of a word, of a given type, was passed.
 */
package app.dict.browse;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.TestType;

public interface TestResultListener {
   void onTestResult(Word word, TestType testType, boolean correct);
}
