/*
 * Shows the description of the current test type in the settings screen's text view each time the
 * view model's LiveData changes, including changes made by TestTypeDialogClickListener.
 */
package app.learn.handlers;

import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.ui.SettingsFragment;

public final class TestTypeObserver implements androidx.lifecycle.Observer {
  public final SettingsFragment settingsFragment;

  public TestTypeObserver(SettingsFragment settingsFragment) {
    this.settingsFragment = settingsFragment;
  }

  @Override public void onChanged(Object o) {
    TestType testType = (TestType) o;
    // A null value reaching this observer throws NullPointerException here.
    settingsFragment.binding
        .testTypeText.setText(testType.getDescription());
  }
}
