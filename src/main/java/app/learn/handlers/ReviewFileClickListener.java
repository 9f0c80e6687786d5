/*
 * Click handler that asks the learn fragment to load words for the review file node;
 * StudyFileClickListener does the same for the study file.
 */
package app.learn.handlers;

import android.view.View;

import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.ui.LearnFragment;

public final class ReviewFileClickListener implements View.OnClickListener {
  public final LearnFragment fragment;

  public ReviewFileClickListener(LearnFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.loadWordsForNode(NodeType.REVIEW_FILE);
  }
}
