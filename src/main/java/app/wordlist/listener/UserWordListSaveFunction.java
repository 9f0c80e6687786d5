/*
 * Mapping step that turns the words shown in the user word list into a saved study plan. The plan
 * comes from the study-plan dialog and is filled with the word count, the cover image and three
 * ids derived from the received integer. It then gets a study schedule built from the words and
 * their proficiencies, and all of it goes to the Room database in one call.
 */
package app.wordlist.listener;

import android.content.Context;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.StudyWord;
import com.melrizo.wordlist.data.bean.study.WordProficiency;
import com.melrizo.wordlist.data.local.database.WordRoomDatabase;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import app.learn.dialog.sheet.StudyPlanDialog;
import app.util.AppUtils;
import app.util2.WordListConverter;
import app.viewmodel.UserDictWordsViewModel;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Objects;

public final class UserWordListSaveFunction implements Function {
    public final UserWordListFragment fragment;
    public final StudyPlanDialog studyPlanHelper;

    public UserWordListSaveFunction(UserWordListFragment userWordListFragment, StudyPlanDialog studyPlanDialog) {
        this.fragment = userWordListFragment;
        this.studyPlanHelper = studyPlanDialog;
    }

    @Override
    public final Object apply(Object obj) {
        UserWordListFragment fragment = this.fragment;
        StudyPlanDialog studyPlanHelper = this.studyPlanHelper;
        // Base key for the new rows; the three ids below are offsets from it.
        Integer int0 = (Integer) obj;
        Objects.requireNonNull(fragment);
        // Any exception while building or saving is printed and the result becomes FALSE, so the
        // subscriber sees failure rather than an error.
        try {
            StudyPlan studyPlan = studyPlanHelper.getStudyPlan();
            List<Word> words = fragment.adapter.getWords();
            // An empty list skips all work and returns FALSE.
            if (words.size() > 0) {
                List<WordProficiency> wordProficiencyList = WordListConverter.toWordProficiencies(words);
                studyPlan.setWordCount(words.size());
                // 文件夹，研究文件，复习文件的主键依次递增
                studyPlan.setFolderId(int0.intValue() + 1);
                studyPlan.setStudyFileId(int0.intValue() + 2);
                studyPlan.setReviewFileId(int0.intValue() + 3);
                studyPlan.setCoverImgJsonStr(fragment.userDict.coverImgJsonStr);
                // Uses the plan after every field above is set, so the schedule can see the final
                // word count.
                List<StudyWord> studyWordList = AppUtils.buildStudySchedule(words, studyPlan);
                UserDictWordsViewModel userDictWordsViewModel = fragment.viewModel;
                Context context = fragment.requireContext();
                Objects.requireNonNull(userDictWordsViewModel);
                WordRoomDatabase wordRoomDatabase = WordRoomDatabase.getInstance(context);
                // The plan, its schedule and the proficiencies are saved together in one call.
                wordRoomDatabase.saveStudyPlan(studyPlan, studyWordList, wordProficiencyList);
                return Boolean.TRUE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Boolean.FALSE;
    }
}
