/*
 * LiveData observer that rebuilds the study schedule on each StudyPlan update whose repeat count
 * is 1 to 7. It emits the fragment's studyFileId and maps it on an I/O thread to a StudyGroup
 * through StudyScheduleGroupMapper. It then hands that group on the main thread to
 * ScheduleTableConsumer, together with the plan, the day count and the RecyclerView. Errors go to
 * StudyScheduleErrorHandler.
 */
package app.wordlist.listener;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.ui.fragments.StudyScheduleFragment;

import java.util.Objects;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class StudyPlanObserver implements Observer {
    public final StudyScheduleFragment fragment;
    public final RecyclerView recyclerView;

    public StudyPlanObserver(StudyScheduleFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object o) {
        StudyScheduleFragment fragment = this.fragment;
        RecyclerView recyclerView = this.recyclerView;
        StudyPlan plan = (StudyPlan) o;
        Objects.requireNonNull(fragment);
        // Null plans and repeat counts outside 1..7 are ignored; 0 or 8 repeats, for example,
        // trigger nothing.
        if (plan != null && plan.getRepeatCount() > 0 && plan.getRepeatCount() <= 7) {
            // days is the repeat count already range-checked above, so it is one of 1 to 7 here.
            int days = plan.getRepeatCount();
            if (days > 0 && days <= 7) {
                // The mapper's database read runs on Schedulers.io(). The second observeOn moves
                // delivery back to the main thread before ScheduleTableConsumer receives the
                // RecyclerView.
                Observable.just(fragment.studyFileId).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                        .map(new StudyScheduleGroupMapper(fragment)).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ScheduleTableConsumer(fragment, plan, days, recyclerView),
                                StudyScheduleErrorHandler.INSTANCE);
            }
        }
    }
}
