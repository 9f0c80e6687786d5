/*
 * Click handler that asks the learn fragment to load words for the study file node;
 * ReviewFileClickListener handles the review file.
 */
package app.learn.handlers;

import android.view.View;

import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.ui.LearnFragment;

public final class StudyFileClickListener implements View.OnClickListener {
  public final LearnFragment fragment;

  public StudyFileClickListener(LearnFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.loadWordsForNode(NodeType.STUDY_FILE);
  }
}
