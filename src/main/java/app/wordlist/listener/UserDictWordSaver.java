package app.wordlist.listener;

import android.text.TextUtils;

import androidx.core.util.Pair;

import app.viewmodel.StudyViewModel2;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

/**
 * Skips the paired word: marks it studied in the paired study file, then always returns TRUE.
 */
public final class UserDictWordSaver implements Function {
    public final StudyWordListListener fragmentState;

    public final Pair wordPair;

    public UserDictWordSaver(StudyWordListListener fragmentState, Pair wordPair) {
        this.fragmentState = fragmentState;
        this.wordPair = wordPair;
    }

    @Override
    public final Object apply(Object obj) {
        StudyViewModel2 studyWordViewModel = this.fragmentState.fragment.studyViewModel;
        Word word = (Word)this.wordPair.first;
        UserDictFile dict = (UserDictFile)this.wordPair.second;
        Objects.requireNonNull(studyWordViewModel);
        // The word is marked only when it has a positive id and non-empty text and the study file
        // has a positive id. Otherwise nothing changes, but TRUE is still returned.
        if (word != null && word.getId() > 0 && !TextUtils.isEmpty(word.getWord()) && dict != null && dict.id > 0) {
            studyWordViewModel.studyRepository.wordRecordDao.updateWordText(dict.id, word.getId(), word.getWord());
        }
        return Boolean.TRUE;
    }

}
