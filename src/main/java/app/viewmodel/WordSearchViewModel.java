/*
 * Looks up one word and its related data. The constructor starts a live lookup of the given word,
 * while getWord, findWords and getWordStructure run direct queries on whichever thread calls them.
 * For blank input, getWord returns an empty Word and findWords an empty list; getWordStructure
 * turns null input into an empty string and returns an empty WordStructure when nothing is found.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.dict.WordStructure;

import app.data.dict.ExamRepository;
import app.data.dict.GroupRepository;
import app.data.dict.UserDictRepository;
import app.data.dict.WordLookupRepository;

import java.util.ArrayList;
import java.util.List;

public class WordSearchViewModel extends ViewModel {
    public app.data.dict.WordLookupRepository wordRepository;
    public GroupRepository structureRepository;
    public ExamRepository detailRepository;

    public UserDictRepository coreRepository;
    public LiveData<Word> wordLiveData;

    public WordSearchViewModel(Context context, String word) {
        wordRepository = new WordLookupRepository(context);
        structureRepository = new GroupRepository(context);
        detailRepository = new ExamRepository(context);
        coreRepository = new UserDictRepository(context);
        // wordLiveData stays bound to the constructor's word for the life of this view model; a
        // different word needs getWord or a new view model.
        wordLiveData = wordRepository.wordDao.findByWordLive(word);
    }

    /**
     * Null or empty input returns a new, empty Word without calling the repository; otherwise the
     * result is whatever findWord returns.
     */
    public Word getWord(String word) {
        Word result;
        if (!TextUtils.isEmpty(word)) {
            result = wordRepository.findWord(word);
        } else {
            result = new Word();
        }
        return result;
    }

    /**
     * Non-blank input goes to the DAO's findPhrases query; null or empty input returns a new,
     * mutable empty list.
     */
    public List<Word> findWords(String word) {
        List<Word> result;
        if (!TextUtils.isEmpty(word)) {
            result = wordRepository.wordDao.findPhrases(word);
        } else {
            result = new ArrayList<>();
        }
        return result;
    }


    public WordStructure getWordStructure(String word) {
        // Null becomes the empty string, so the DAO query always gets a non-null argument.
        word = word == null ? "" : word;
        WordStructure wordStructure = structureRepository.groupDao.getWordStructure(word);
        // A missing structure is replaced with an empty WordStructure, so callers never receive
        // null from this method.
        if (wordStructure == null) {
            wordStructure = new WordStructure();
        }
        return wordStructure;
    }


}
