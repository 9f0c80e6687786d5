/*
 * Serves a study session for one group of words. A StudyWordCondition drives two switchMap queries
 * over the same join: one gives the words and the other gives their proficiency rows. Helper
 * methods build the StudyGroup for a word list file, read the test type with a default, fetch a
 * word's proficiency and record a study. Both repositories are created from the given context.
 * groupsLiveData and spellStatusLiveData start as empty lists and are not filled by this class.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.data.dict.ProficiencyRepository;
import app.data.dict.WordLookupRepository;
import app.util2.PreferenceHelper;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.StudyGroup;
import com.melrizo.wordlist.data.bean.study.StudyWord;
import com.melrizo.wordlist.data.bean.study.StudyWordCondition;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.data.bean.study.WordProficiency;
import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;
import app.text.StringHashes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class StudyViewModel2 extends androidx.lifecycle.ViewModel {
    public ProficiencyRepository studyRepository;
    public WordLookupRepository wordRepository;

    /**
     * Because it starts without a value, neither words nor proficiencies runs a query until a
     * condition is set.
     */
    public androidx.lifecycle.MutableLiveData<StudyWordCondition> conditionLiveData;
    public androidx.lifecycle.MutableLiveData<TestType> testType;
    public androidx.lifecycle.MutableLiveData<List<TestType>> groupsLiveData;
    public androidx.lifecycle.MutableLiveData<List<StudyWordListAdapter.SpellStatus>> spellStatusLiveData;
    public LiveData<List<Word>> words;
    public LiveData<List<WordProficiency>> proficiencies;

    public StudyViewModel2(Context context) {
        studyRepository = new ProficiencyRepository(context);
        wordRepository = new WordLookupRepository(context);
        conditionLiveData = new androidx.lifecycle.MutableLiveData<>();
        // Seeded from PreferenceHelper; a null preference value is replaced on the first
        // getTestType call.
        TestType testTypeValue = PreferenceHelper.getTestType(context);
        testType = new androidx.lifecycle.MutableLiveData<TestType>(testTypeValue);
        groupsLiveData = new androidx.lifecycle.MutableLiveData<>(new ArrayList<>());
        spellStatusLiveData = new androidx.lifecycle.MutableLiveData<>(new ArrayList<>());

        words = androidx.lifecycle.Transformations.switchMap(conditionLiveData, new androidx.arch.core.util.Function() {
            @Override
            public Object apply(Object obj) {
                // The condition itself must be non-null, since getStudyGroup is called on it
                // before any check; only a null group is handled, by returning LiveData with an
                // empty list.
                StudyWordCondition studyCondition = (StudyWordCondition) obj;
                StudyGroup studyGroup = studyCondition.getStudyGroup();
                WordLookupRepository wordRepository = StudyViewModel2.this.wordRepository;
                Objects.requireNonNull(wordRepository);
                if (studyGroup == null) {
                    return new androidx.lifecycle.MutableLiveData(new ArrayList<>());
                }
                // Rows are limited to the group's file, group and day and to rows with is_studied
                // = 0, ordered by user_study_word.id.
                String sql = StringHashes.concat("SELECT coredict.id,coredict.word,coredict.sw,coredict.translation,coredict.british_phonetic,coredict.american_phonetic FROM coredict INNER JOIN user_study_word ON coredict.id = user_study_word.word_id INNER JOIN word_proficiency ON word_proficiency.word_id = user_study_word.word_id WHERE 1 = 1 ",
                        String.format(Locale.ROOT,
                        " and (user_study_word.file_id = '%d') and (user_study_word.group_id = '%d') and (user_study_word.day = '%d') and (user_study_word.is_studied = 0) ",
                        Integer.valueOf(studyGroup.getFileId()), Integer.valueOf(studyGroup.getGroupId()), Integer.valueOf(studyGroup.getDay())),
                        " order by user_study_word.id asc");
                return wordRepository.wordDao.queryLive(new androidx.sqlite.db.SimpleSQLiteQuery(sql));
            }
        });

        proficiencies = androidx.lifecycle.Transformations.switchMap(conditionLiveData, new androidx.arch.core.util.Function() {
            @Override
            public Object apply(Object obj) {
                // Same joins, filter and order as the words query, so for the same condition the
                // two lists line up row for row; only the selected columns and the DAO method
                // differ.
                StudyWordCondition studyCondition = (StudyWordCondition) obj;
                StudyGroup studyGroup = studyCondition.getStudyGroup();
                WordLookupRepository wordRepository = StudyViewModel2.this.wordRepository;
                Objects.requireNonNull(wordRepository);
                if (studyGroup == null) {
                    return new androidx.lifecycle.MutableLiveData(new ArrayList<>());
                }
                String sql = StringHashes.concat("SELECT word_proficiency.id,word_proficiency.word,word_proficiency.word_id, word_proficiency.consequent_correct_times,word_proficiency.next_due_time, word_proficiency.easiness FROM coredict INNER JOIN user_study_word ON coredict.id = user_study_word.word_id INNER JOIN word_proficiency ON word_proficiency.word_id = user_study_word.word_id WHERE 1 = 1 ",
                        String.format(Locale.ROOT,
                        " and (user_study_word.file_id = '%d') and (user_study_word.group_id = '%d') and (user_study_word.day = '%d') and (user_study_word.is_studied = 0) ",
                        Integer.valueOf(studyGroup.getFileId()), Integer.valueOf(studyGroup.getGroupId()), Integer.valueOf(studyGroup.getDay())),
                        " order by user_study_word.id asc");
                return wordRepository.wordDao.queryProficiencyLive(new androidx.sqlite.db.SimpleSQLiteQuery(sql));
            }
        });
    }

    /**
     * Builds the group to study for a word list file from the StudyWord that getStudyWord returns;
     * when there is none, a new StudyGroup is returned instead of null.
     */
    public StudyGroup getStudyGroup(int wordListFileId) {
        StudyWord wordList = studyRepository.wordRecordDao.getStudyWord(wordListFileId);

        if (wordList != null) {

            int groupId = wordList.getGroupId();
            int day = wordList.getDay();
            // The count from countReviewWords is stored as the unstudied count and the count from
            // countStudiedWords as the total, both for the same file, group and day.
            int unStudiedCount = studyRepository.wordRecordDao.countReviewWords(wordListFileId, groupId, day);
            int groupId2 = wordList.getGroupId();
            int day2 = wordList.getDay();
            int totalWordCount = studyRepository.wordRecordDao.countStudiedWords(wordListFileId, groupId2, day2);

            StudyGroup studyGroup = new StudyGroup();
            // The file id comes from the StudyWord row, not from the wordListFileId argument.
            studyGroup.setFileId(wordList.getFileId());
            studyGroup.setGroupId(wordList.getGroupId());
            studyGroup.setDay(wordList.getDay());
            studyGroup.setUnStudiedWordCount(unStudiedCount);
            studyGroup.setTotalWordCount(totalWordCount);
            return studyGroup;
        } else {
            return new StudyGroup();
        }
    }


    /**
     * Never returns null: a missing value or missing androidx.lifecycle.MutableLiveData is replaced by TestType.STUDY, which is
     * also stored.
     */
    public TestType getTestType() {
        if (testType != null) {
            TestType type = testType.getValue();
            if (type != null) {
                return type;
            } else {
                testType.setValue(TestType.STUDY);
                return TestType.STUDY;
            }
        } else {
            testType = new androidx.lifecycle.MutableLiveData(TestType.STUDY);
            return TestType.STUDY;
        }
    }

    /**
     * A word with a positive id gets its stored proficiency from getByWordId; any other word gets
     * a new WordProficiency.
     */
    public WordProficiency getProficiency(Word word) {
        WordProficiency proficiency;
        if (word.getId() > 0) {
            proficiency = studyRepository.proficiencyDao.getByWordId(word.getId());

        } else {
            proficiency = new WordProficiency();
        }
        return proficiency;
    }

    /**
     * Passes the file id, day, group id and word id, in that order, to updateStudyStatus; a null
     * word or group skips the call.
     */
    public void recordStudy(Word word, StudyGroup studyGroup) {
        if (word != null && studyGroup != null) {
            studyRepository.wordRecordDao.updateStudyStatus(studyGroup.getFileId(), studyGroup.getDay(), studyGroup.getGroupId(), word.getId());
        }
    }
}
