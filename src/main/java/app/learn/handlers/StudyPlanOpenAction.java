/*
 * Consumer that receives a (UserDictFile, StudyPlan) pair and opens the matching word list screen.
 * It opens the study list or the review list depending on the node type given at construction, and
 * passes the file and plan in an argument bundle. A missing file or plan, or a non-positive id,
 * shows a toast instead.
 */
package app.learn.handlers;

import android.os.Bundle;
import android.widget.Toast;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.LearnFragment;

import app.wordlist.listener.ReviewWordListFragmentArgs;
import app.wordlist.listener.StudyWordListFragmentArgs;

import java.util.HashMap;
import java.util.Objects;

public final class StudyPlanOpenAction implements io.reactivex.rxjava3.functions.Consumer {
  public final LearnFragment fragment;
  public final NodeType nodeType;

  public StudyPlanOpenAction(LearnFragment fragment, NodeType nodeType) {
    this.fragment = fragment;
    this.nodeType = nodeType;
  }

  @Override public void accept(Object o) {
    androidx.core.util.Pair p = (androidx.core.util.Pair) o;
    Objects.requireNonNull(fragment);
    UserDictFile file = (UserDictFile) p.first;
    StudyPlan plan = (StudyPlan) p.second;
    // Any null element or any id of 0 or below is treated as no current plan, and nothing is
    // navigated.
    if (file == null || plan == null || file.id <= 0 || plan.getId() <= 0) {
      Toast.makeText(fragment.requireContext(), R.string.no_current_study_plan_exist, Toast.LENGTH_SHORT)
          .show();
    } else if (nodeType == NodeType.STUDY_FILE) {
      // Keys must match what each args class reads: the study list uses "studyFile" and the review
      // list uses "reviewFile", and both use "studyPlan".
      HashMap map = new HashMap<>();
      map.put("studyFile", file);
      map.put("studyPlan", plan);
      StudyWordListFragmentArgs args =
          new StudyWordListFragmentArgs(map);
      fragment.navController.navigate(R.id.action_bottomNavigationFragment_to_studyWordListFragment,
          args.toBundle(), null);
    } else if (nodeType == NodeType.REVIEW_FILE) {
      HashMap map = new HashMap<>();
      map.put("reviewFile", file);
      map.put("studyPlan", plan);
      ReviewWordListFragmentArgs args =
          new ReviewWordListFragmentArgs(map);
      fragment.navController.navigate(R.id.action_bottomNavigationFragment_to_reviewWordListFragment,
          args.toBundle(), null);
    }
  }
}
