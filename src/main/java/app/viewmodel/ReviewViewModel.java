/*
 * Drives the review screen. A ReviewWordCondition posted through submitCondition feeds two
 * switchMaps, which build matching SQL over review records and return live word and proficiency
 * lists. A MediatorLiveData merges both lists into one ProficiencyHolder. recordTestResult stores
 * a new review record and updates the word's proficiency, while lastTimestamp pins a cutoff shared
 * by every submitted condition. The repositories' DAOs are called directly on the calling thread,
 * and getWordTestData moves its own work onto the io scheduler.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.TimeCondition;
import com.melrizo.wordlist.data.bean.condition.WordCondition;
import com.melrizo.wordlist.data.bean.study.ReviewWord;
import com.melrizo.wordlist.data.bean.study.ReviewWordCondition;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.TestResult;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.data.bean.study.WordProficiency;
import com.melrizo.wordlist.data.bean.study.WordTestData;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.data.dict.ProficiencyRepository;
import app.data.dict.WordLookupRepository;
import app.data.holder.ProficiencyHolder;
import app.db.dao.WordDao;
import app.util.AppUtils;
import app.util2.PreferenceHelper;
import app.util2.WordQueryBuilder;

public class ReviewViewModel extends androidx.lifecycle.ViewModel {

    public ProficiencyRepository studyRepository;
    public WordLookupRepository reviewRepository;

    /**
     * Epoch-second cutoff taken once at construction; submitCondition copies it into every
     * condition as its deadline.
     */
    public androidx.lifecycle.MutableLiveData<Long> lastTimestamp;
    /**
     * Input to both switchMaps; it starts with no value, so no query runs until submitCondition
     * posts one.
     */
    public androidx.lifecycle.MutableLiveData<ReviewWordCondition> reviewCondition;
    public androidx.lifecycle.MutableLiveData<TestType> testType;
    public androidx.lifecycle.MutableLiveData<List<TestType>> testTypes;
    public androidx.lifecycle.MutableLiveData<List<StudyWordListAdapter.SpellStatus>> spellStatuses;


    /**
     * Single output that combines the word list and the proficiency list.
     */
    public androidx.lifecycle.MediatorLiveData<ProficiencyHolder> combinedResult;
    public LiveData<List<Word>> reviewWords;
    public LiveData<List<WordProficiency>> proficiencies;

    public ReviewViewModel(Context context) {
        studyRepository = new ProficiencyRepository(context);
        reviewRepository = new WordLookupRepository(context);
        lastTimestamp = new androidx.lifecycle.MutableLiveData<>(Instant.now().getEpochSecond());
        reviewCondition = new androidx.lifecycle.MutableLiveData<>();
        // Initial test type comes from stored preferences through PreferenceHelper.
        testType = new androidx.lifecycle.MutableLiveData<>(PreferenceHelper.getTestType(context));
        testTypes = new androidx.lifecycle.MutableLiveData<>(new ArrayList<>());
        spellStatuses = new androidx.lifecycle.MutableLiveData<>(new ArrayList<>());
        reviewWords = androidx.lifecycle.Transformations.switchMap(reviewCondition, new androidx.arch.core.util.Function() {
            @Override
            public Object apply(Object input) {
                ReviewWordCondition condition = (ReviewWordCondition) input;
                // A null condition, or one missing its word, time or result part, falls through to
                // the empty-list return below.
                if (condition != null) {
                    WordCondition wordCondition = condition.getWordCondition();
                    TimeCondition timeCondition = condition.getTimeCondition();
                    TestResult testResult = condition.getTestResult();
                    if (wordCondition != null && timeCondition != null && testResult != null) {
                        WordDao wordDao = reviewRepository.wordDao;
                        int fileId = condition.getFileId();
                        long deadline = condition.getDeadline();
                        // latest review record of each word, filtered by file, time and result
                        String fileClause = String.format(Locale.ROOT, " and (user_review_word.file_id = '%d') ",
                                fileId);
                        // A deadline of zero or less adds no cutoff. With a deadline of 5000, "
                        // and (user_review_word.time < 5000)" is appended, so reviews at time 5000
                        // or later are ignored.
                        if (deadline > 0L) {
                            fileClause = fileClause
                                    + String.format(Locale.ROOT, " and (user_review_word.time < %d)", deadline);
                        }
                        // The inner select finds, per word, the latest review time among records
                        // that pass the file, deadline and optional inclusive BETWEEN window.
                        // Joining back on word_id and that time keeps only the latest record, and
                        // the word_proficiency join drops words with no proficiency row. The
                        // result filter then tests that latest record: KNOW adds test_result = 1,
                        // any other non-ALL value adds test_result = 0, and ALL adds nothing. For
                        // example, a word reviewed at 100 as known and at 200 as not known shows
                        // only under the not-known filter. Two records sharing the latest time
                        // both join, so that word appears twice.
                        String query = "SELECT coredict.id,coredict.word,coredict.sw,coredict.translation,coredict.british_phonetic,coredict.american_phonetic FROM coredict INNER JOIN user_review_word ON coredict.id = user_review_word.word_id INNER JOIN (select user_review_word.word_id,max(user_review_word.time) as updated_time from user_review_word WHERE 1 = 1 "
                                + (timeCondition.isTimeFilter()
                                ? fileClause + String.format(Locale.ROOT,
                                " and (user_review_word.time between %d and %d) ", timeCondition.getStartTime(),
                                timeCondition.getEndTime()) : fileClause)
                                + " group by user_review_word.word_id) AS t3 ON user_review_word.word_id = t3.word_id and user_review_word.time = t3.updated_time INNER JOIN word_proficiency ON word_proficiency.word_id = user_review_word.word_id WHERE 1 = 1 "
                                + (testResult != TestResult.ALL
                                ? testResult == TestResult.KNOW ? " and (user_review_word.test_result = 1) "
                                : " and (user_review_word.test_result = 0) " : "")
                                + WordQueryBuilder.buildReviewWhereClause(wordCondition);
                        // switchMap hands out this LiveData and moves to a new query each time
                        // reviewCondition changes, dropping the previous source.
                        return wordDao.queryLive(new androidx.sqlite.db.SimpleSQLiteQuery(query));
                    }
                }
                // Observers still get a value, an empty list, when no query can be built.
                return new androidx.lifecycle.MutableLiveData<>(new ArrayList());
            }
        });

        // Builds the same joins and filters as reviewWords but selects word_proficiency columns,
        // so both lists come from the same filtered rows; the two query builders have to change
        // together.
        proficiencies = androidx.lifecycle.Transformations.switchMap(reviewCondition, new androidx.arch.core.util.Function() {
            @Override
            public Object apply(Object input) {
                ReviewWordCondition condition = (ReviewWordCondition) input;
                if (condition != null) {
                    WordCondition wordCondition = condition.getWordCondition();
                    TimeCondition timeCondition = condition.getTimeCondition();
                    TestResult testResult = condition.getTestResult();
                    if (wordCondition != null && timeCondition != null && testResult != null) {
                        WordDao wordDao = reviewRepository.wordDao;
                        int fileId = condition.getFileId();
                        long deadline = condition.getDeadline();
                        String fileClause = String.format(Locale.ROOT, " and (user_review_word.file_id = '%d') ",
                                fileId);
                        if (deadline > 0L) {
                            fileClause = fileClause
                                    + String.format(Locale.ROOT, " and (user_review_word.time < %d)", deadline);
                        }
                        // Only the SELECT list differs from the word query above.
                        String query = "SELECT word_proficiency.id,word_proficiency.word,word_proficiency.word_id, word_proficiency.consequent_correct_times,word_proficiency.next_due_time, word_proficiency.easiness FROM coredict INNER JOIN user_review_word ON coredict.id = user_review_word.word_id INNER JOIN (select user_review_word.word_id,max(user_review_word.time) as updated_time from user_review_word WHERE 1 = 1 "
                                + (timeCondition.isTimeFilter()
                                ? fileClause + String.format(Locale.ROOT,
                                " and (user_review_word.time between %d and %d) ", timeCondition.getStartTime(),
                                timeCondition.getEndTime()) : fileClause)
                                + " group by user_review_word.word_id) AS t3 ON user_review_word.word_id = t3.word_id and user_review_word.time = t3.updated_time INNER JOIN word_proficiency ON word_proficiency.word_id = user_review_word.word_id WHERE 1 = 1 "
                                + (testResult != TestResult.ALL
                                ? testResult == TestResult.KNOW ? " and (user_review_word.test_result = 1) "
                                : " and (user_review_word.test_result = 0) " : "")
                                + WordQueryBuilder.buildReviewWhereClause(wordCondition);
                        // Proficiency rows are returned as LiveData and swapped in on every new
                        // condition, like the word list.
                        return wordDao.queryProficiencyLive(new androidx.sqlite.db.SimpleSQLiteQuery(query));
                    }
                }
                return new androidx.lifecycle.MutableLiveData<>(new ArrayList());
            }
        });
        combinedResult = new androidx.lifecycle.MediatorLiveData<>();
        // Seeded with an empty holder, so the first source to fire has one to update.
        combinedResult.setValue(new ProficiencyHolder());

        combinedResult.addSource(reviewWords, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object value) {
                List words = (List) value;
                ProficiencyHolder holder = combinedResult.getValue();

                // The same holder object is updated in place and set again, so observers get the
                // same reference with one field replaced. Until both sources have fired, the other
                // field keeps its starting value.
                if (holder != null) {
                    holder.words = words;
                    combinedResult.setValue(holder);
                } else {
                    // Reached only when the current value is null; a fresh holder then carries
                    // just the words until proficiencies fires.
                    holder = new ProficiencyHolder();
                    holder.words = words;
                    combinedResult.setValue(holder);
                }
            }
        });

        // Works like the word source but fills the proficiencies field.
        combinedResult.addSource(proficiencies, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object value) {
                List proficiencies = (List) value;
                ProficiencyHolder holder = combinedResult.getValue();
                if (holder != null) {
                    holder.proficiencies = proficiencies;
                    combinedResult.setValue(holder);
                } else {
                    holder = new ProficiencyHolder();
                    holder.proficiencies = proficiencies;
                    combinedResult.setValue(holder);
                }
            }
        });
    }


    /**
     * 保存复试成绩
     */
    public boolean recordTestResult(StudyPlan studyPlan, Word word,
                                    TestType testType, boolean result) {
        // With a review file id of zero or less, nothing is written and the method still returns
        // true.
        int reviewFileId = studyPlan.getReviewFileId();
        if (reviewFileId > 0) {
            // Epoch seconds, the same unit as lastTimestamp and the query's time comparisons.
            long time = Instant.now().getEpochSecond();
            ReviewWord record = new ReviewWord(word.getWord(), word.getId(),
                    reviewFileId, time, testType, result);
            // The review record is inserted first, and the proficiency update below is a separate
            // write.
            studyRepository.wordRecordDao.insertReviewWord(record);
            // getProficiency supplies the stored row or a blank one, and
            // AppUtils.updateProficiency applies this result to it.
            WordProficiency proficiency = AppUtils.updateProficiency(getProficiency(word), result);
            // Saved only when both the row id and the word id are positive, so a proficiency
            // without either is not written.
            if (proficiency.getId() > 0 && proficiency.getWordId() > 0) {
                studyRepository.recordProficiency(proficiency);
            }
        }
        // Always true, whether or not anything was written.
        return true;
    }

    public TestType getTestType() {
        // A null LiveData is replaced with one holding STUDY, so later calls take the normal path.
        if (testType == null) {
            TestType testTypeWords = TestType.STUDY;
            testType = new androidx.lifecycle.MutableLiveData<>(testTypeWords);
            return testTypeWords;
        }
        TestType testType = this.testType.getValue();
        if (testType != null) {
            return testType;
        } else {
            // Stores the STUDY fallback so later reads see it; setValue must run on the main
            // thread, so this branch does too.
            this.testType.setValue(TestType.STUDY);
            return TestType.STUDY;
        }
    }


    /**
     * 得到复习成绩
     */
    public WordProficiency getProficiency(Word word) {
        // A null word or a non-positive id gives a new WordProficiency without a database call.
        return word != null && word.getId() > 0 ? studyRepository.proficiencyDao.getByWordId(word.getId()) : new WordProficiency();
    }

    /**
     * 得到单词在文件中的测试次数与正确次数
     */
    public io.reactivex.rxjava3.core.Observable<WordTestData> getWordTestData(Word word, UserDictFile file) {
        // Emits the single word on the io scheduler and maps it through WordTestDataMapper with
        // this view model and the file. Nothing runs until subscription, and results arrive on the
        // io thread unless the caller adds observeOn.
        return io.reactivex.rxjava3.core.Observable.just(word)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(new WordTestDataMapper(this, file));
    }


    public void submitCondition(ReviewWordCondition condition) {
        // Every condition gets the same cutoff, the time this view model was built, and the passed
        // condition's deadline is overwritten.
        Long stamp = lastTimestamp.getValue();

        if (stamp != null) {
            condition.setDeadline(stamp);
        } else {
            // If the stored stamp is null, the current time is used and saved so later submissions
            // reuse it.
            long lastTime = Instant.now().getEpochSecond();
            condition.setDeadline(lastTime);
            lastTimestamp.setValue(lastTime);
        }
        // postValue can be called from any thread and the switchMaps rerun on the main thread; if
        // several posts arrive before it runs, only the last is delivered.
        reviewCondition.postValue(condition);
    }

}
