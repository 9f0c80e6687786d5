/*
 * RxJava mapping step for the review word list. It takes an int, reads the matching review
 * timestamps from the review stat DAO and turns them into a set of calendar days.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.ReviewWordListFragment;

import app.util.AppUtils;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashSet;
import java.util.List;

public class ReviewWordIdsFunction implements Function {

    public final ReviewWordListFragment fragment;

    public ReviewWordIdsFunction(ReviewWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object obj) {
        int intValue = (Integer) obj;
        List<Long> longList = fragment.reviewViewModel.studyRepository.reviewStatDao.getTimes(intValue);
        HashSet hashSet = new HashSet<>();
        for (Long l : longList) {
            // Null timestamps are skipped; the set merges duplicates, so two reviews on the same
            // day give one entry.
            if (l != null) {
                hashSet.add(AppUtils.toCalendarDay(l));
            }
        }
        return hashSet;
    }
}
