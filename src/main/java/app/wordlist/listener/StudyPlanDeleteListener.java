package app.wordlist.listener;

import android.content.DialogInterface;

import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.ui.fragments.ManageStudyPlanFragment;

import java.util.Objects;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Dialog click handler that runs a delete chain for the plan captured at construction and reports
 * to StudyPlanSaveObserver. A null plan makes the click do nothing.
 */
public final class StudyPlanDeleteListener implements DialogInterface.OnClickListener {
    public final ManageStudyPlanFragment fragment;

    public final StudyPlan plan;

    public StudyPlanDeleteListener(ManageStudyPlanFragment fragment, StudyPlan plan) {
        this.fragment = fragment;
        this.plan = plan;
    }

    /**
     * The button index is ignored, so any button starts the chain.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        ManageStudyPlanFragment fragment = this.fragment;
        StudyPlan plan = this.plan;
        Objects.requireNonNull(fragment);
        if (plan != null) {
            Observable.just(plan).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                    .subscribe(new StudyPlanSaveObserver(fragment), ManageStudyPlanErrorHandler.INSTANCE);
        }
    }
}
