/*
 * Toolbar menu handler that moves from the bottom navigation screen to the study plan management
 * screen when that menu item is tapped.
 */
package app.learn.handlers;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.LearnFragment;

public class ManageStudyPlanMenuListener implements Toolbar.OnMenuItemClickListener {
  public final LearnFragment fragment;

  public ManageStudyPlanMenuListener(LearnFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.manage_study_plan) {
      fragment
          .navController.navigate(R.id.action_bottomNavigationFragment_to_manageStudyPlanFragment,
          null, null);
    }
    // Returns true for every item, including ones that don't match, which marks all menu clicks as
    // handled.
    return true;
  }
}
