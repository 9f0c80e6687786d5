/*
 * Observes the current study plan and switches the learn screen between plan and no-plan layouts.
 * For a plan, it fills the name, word count and cover icon, and sets the progress bar maximum. It
 * then starts two background loads that report on the main thread: study-file progress to
 * LearnProgressObserver and per-state counts to ProgressChartConsumer. A null plan only swaps
 * visibility back.
 */
package app.learn.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.ui.LearnFragment;

import app.wordlist.core.model.viewmodel.LoadStudyProgressFunction;
import app.viewmodel.StudyProgressMapper;
import app.viewmodel.StudyViewModel;
import app.util2.FileIconHelper;

import java.util.Objects;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class StudyPlanObserver implements androidx.lifecycle.Observer {
  public final LearnFragment fragment;

  public StudyPlanObserver(LearnFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    StudyPlan p = (StudyPlan) o;
    // Null means there is no current plan; that branch shows the other layout and hides the plan
    // toolbar.
    if (p != null) {
      fragment.binding.constraintToolbar.setVisibility(View.VISIBLE);
      fragment.binding.constraintLayout.setVisibility(View.GONE);
      fragment.binding.tvRimeProgressUnits.setText(p.getName());
      fragment.binding.tvRimeStateWord.setText(
          fragment.requireContext()
              .getString(R.string.study_plan_word_count, p.getWordCount()));
      // The cover comes from the plan's stored icon JSON and is loaded as a study folder node
      // using the plan's folder id.
      Drawable drawable = FileIconHelper.loadNodeDrawable(fragment.requireContext(),
          p.getCoverImgJsonStr(), NodeType.STUDY_FOLDER, p.getFolderId());
      fragment.binding.ivReviewLauncher.setImageDrawable(drawable);
      // Each word counts once per repetition: 200 words repeated 3 times gives a maximum of 600.
      // The same total goes to LearnProgressObserver.
      int totalWordCount = p.getWordCount() * p.getRepeatCount();
      fragment.binding.progressIndicator3.setMax(totalWordCount);
      fragment.binding.tvRimeProgressDation.setVisibility(View.VISIBLE);
      StudyViewModel viewModel = fragment.viewModel;
      // Ids are read here on the main thread, so the background map only receives the two plain
      // ints in the pair.
      int planId = p.getId();
      int studyFileId = p.getStudyFileId();
      Objects.requireNonNull(viewModel);
      // Load the progress of the plan's study file in the background.
      Observable.just(new androidx.core.util.Pair<>(planId, studyFileId))
          .subscribeOn(AndroidSchedulers.mainThread())
          .observeOn(Schedulers.io())
          .map(new LoadStudyProgressFunction(viewModel))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              new LearnProgressObserver(this, totalWordCount),
              SilentErrorConsumer.INSTANCE);
      // Chart counts load only while the fragment is added. Chart errors are printed, while
      // progress errors go to SilentErrorConsumer.
      if (fragment.isAdded()) {
        Observable.just(Boolean.TRUE)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .map(new StudyProgressMapper(viewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new ProgressChartConsumer(fragment),
                ErrorLogger.INSTANCE);
      }
    } else {
      fragment.binding.constraintToolbar.setVisibility(View.GONE);
      fragment.binding.constraintLayout.setVisibility(View.VISIBLE);
    }
  }
}
