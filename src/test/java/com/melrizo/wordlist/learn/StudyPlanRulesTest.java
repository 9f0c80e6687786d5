/*
 * Checks how AppUtils.buildStudySchedule turns a word list and a StudyPlan into StudyWord entries,
 * and how it changes the plan's own settings along the way. Each test builds its input with plan()
 * and words() and runs the schedule. It then folds the entries into per-group counts or per-group
 * day sets, so a whole result can be compared as one string. The plan object is read again after
 * the call, because the clamped group size and repeat count show up only there.
 */
package com.melrizo.wordlist.learn;

import static org.junit.Assert.assertEquals;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.StudyWord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

import app.util.AppUtils;

/** The rules a study plan's schedule rests on: group sizes and the days each group comes back. */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanRulesTest {

    @Test
    public void groupsHoldTwentyToAHundredWordsAndTheLastTakesTheRest() {
        StudyPlan small = plan(10, 1);
        // At the clamped size of 20, 45 words fill groups 1 and 2 with 20 each and leave 5 for
        // group 3. TreeMap keeps the group ids in order, so toString gives a stable string.
        assertEquals("{1=20, 2=20, 3=5}", wordsPerGroup(AppUtils.buildStudySchedule(words(45), small)).toString());
        assertEquals(20, small.getGroupWordCount());
        assertEquals(3, small.getGroupCount());

        StudyPlan big = plan(150, 1);
        // A request of 150 is cut to 100, so all 45 words fit in a single group.
        assertEquals("{1=45}", wordsPerGroup(AppUtils.buildStudySchedule(words(45), big)).toString());
        assertEquals(100, big.getGroupWordCount());
    }

    @Test
    public void eachRepeatComesBackAfterTheReviewIntervalDays() {
        StudyPlan plan = plan(20, 9);
        List<StudyWord> schedule = AppUtils.buildStudySchedule(words(45), plan);
        // A requested repeat count of 9 is cut to 7, one entry per interval, so the schedule holds
        // 45 × 7 = 315 entries.
        assertEquals(7, plan.getRepeatCount());
        assertEquals(45 * 7, schedule.size());
        // intervals 0, 1, 2, 4, 7, 15, 30 days after a group is first studied
        assertEquals("[1, 2, 3, 5, 8, 16, 31]", daysOf(schedule, 1).toString());
        // Group 3 is first studied on day 3, two days after group 1, so each of its days is group
        // 1's day plus 2.
        assertEquals("[3, 4, 5, 7, 10, 18, 33]", daysOf(schedule, 3).toString());
        for (StudyWord word : schedule) {
            assertEquals(plan.getStudyFileId(), word.getFileId());
        }
    }

    private static StudyPlan plan(int groupWordCount, int repeatCount) {
        StudyPlan plan = new StudyPlan();
        plan.setGroupWordCount(groupWordCount);
        plan.setRepeatCount(repeatCount);
        // The second test expects this study file id to be copied onto every StudyWord in the
        // schedule.
        plan.setStudyFileId(62);
        return plan;
    }

    /**
     * Ids and spellings run upward from 1 and "w1", so every word is distinct.
     */
    private static List<Word> words(int count) {
        List<Word> words = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            Word word = new Word();
            word.setId(i);
            word.setWord("w" + i);
            words.add(word);
        }
        return words;
    }

    private static TreeMap<Integer, Integer> wordsPerGroup(List<StudyWord> schedule) {
        TreeMap<Integer, Integer> counts = new TreeMap<>();
        for (StudyWord word : schedule) {
            counts.merge(word.getGroupId(), 1, Integer::sum);
        }
        return counts;
    }

    /**
     * The set keeps one entry per day, so the many words of a group studied on the same day
     * collapse into one review day.
     */
    private static TreeSet<Integer> daysOf(List<StudyWord> schedule, int group) {
        TreeSet<Integer> days = new TreeSet<>();
        for (StudyWord word : schedule) {
            if (word.getGroupId() == group) {
                days.add(word.getDay());
            }
        }
        return days;
    }
}
