package app.learn.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.ui.LearnFragment;

import app.wordlist.core.model.viewmodel.LoadStudyProgressFunction;
import app.wordlist.core.model.viewmodel.LoadWordStateCountsFunction;
import app.viewmodel.StudyViewModel;
import app.util2.FileIconHelper;

import java.util.Objects;

/**
 * Updates the learn screen for the current plan. It shows the plan card or the empty state, then
 * loads progress and chart data in the background.
 */
public class StudyPlanObserver implements c.p.q {
  public final LearnFragment fragment;

  public StudyPlanObserver(LearnFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Object o) {
    StudyPlan p = (StudyPlan) o;
    if (p != null) {
      fragment.binding.studyPlanLayout.setVisibility(View.VISIBLE);
      fragment.binding.emptyPlanLayout.setVisibility(View.GONE);
      fragment.binding.studyPlanName.setText(p.getName());
      fragment.binding.studyPlanWordCount.setText(
          fragment.y0()
              .getString(R.string.study_plan_word_count, p.getWordCount()));
      Drawable drawable = FileIconHelper.loadNodeDrawable(fragment.y0(),
          p.getCoverImgJsonStr(), NodeType.STUDY_FOLDER, p.getFolderId());
      fragment.binding.studyPlanIcon.setImageDrawable(drawable);
      // The maximum counts every repetition: 200 words repeated 3 times gives 600.
      int totalWordCount = p.getWordCount() * p.getRepeatCount();
      fragment.binding.studyProgressBar.setMax(totalWordCount);
      fragment.binding.progressContainer.setVisibility(View.VISIBLE);
      StudyViewModel viewModel = fragment.viewModel;
      int planId = p.getId();
      int studyFileId = p.getStudyFileId();
      Objects.requireNonNull(viewModel);
      // Load the progress of the plan's study file in the background.
      new f.a.a.e.e.a.f_2<>(new c.h.i.b_2<>(planId, studyFileId))
          .i(f.a.a.a.a.b_2.a())
          .f(f.a.a.h.a.b)
          .e(new LoadStudyProgressFunction(viewModel))
          .f(f.a.a.a.a.b_2.a())
          .g(
              new LearnProgressObserver(this, totalWordCount),
              SilentErrorConsumer.INSTANCE, f.a.a.e.b.a.c);
      // Chart counts load only while K() is true. Chart errors are printed, while progress errors
      // go to SilentErrorConsumer.
      if (fragment.K()) {
        f.a.a.b.b_2.d(Boolean.TRUE)
            .i(f.a.a.a.a.b_2.a())
            .f(f.a.a.h.a.b)
            .e(new LoadWordStateCountsFunction(viewModel))
            .f(f.a.a.a.a.b_2.a())
            .g(
                new ProgressChartConsumer(fragment),
                ErrorLogger.INSTANCE, f.a.a.e.b.a.c);
      }
    } else {
      // With no plan, only the layouts switch; the progress container's visibility is left as it
      // was.
      fragment.binding.studyPlanLayout.setVisibility(View.GONE);
      fragment.binding.emptyPlanLayout.setVisibility(View.VISIBLE);
    }
  }
}
