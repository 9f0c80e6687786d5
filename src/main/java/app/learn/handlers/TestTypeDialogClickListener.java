/*
 * Handles a choice in the test type dialog, where the item index is the TestType ordinal. It saves
 * the choice to preferences, then publishes it through the settings view model's LiveData so
 * observers such as TestTypeObserver refresh the label, and closes the dialog.
 */
package app.learn.handlers;

import android.content.DialogInterface;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.ui.SettingsFragment;

import app.viewmodel.SettingsViewModel;
import app.util2.PreferenceHelper;

import java.util.Objects;

public final class TestTypeDialogClickListener implements DialogInterface.OnClickListener {
  public final SettingsFragment settingsFragment;

  public TestTypeDialogClickListener(SettingsFragment settingsFragment) {
    this.settingsFragment = settingsFragment;
  }

  @Override public void onClick(DialogInterface dialog, int item) {
    // Indexes outside the enum range are ignored, and the dialog stays open.
    if (item >= 0 && item < TestType.values().length) {
      SettingsFragment fragment = Objects.requireNonNull(settingsFragment);
      TestType testTypeValue = TestType.values()[item];
      SettingsViewModel viewModel = fragment.viewModel;
      Objects.requireNonNull(viewModel);
      // The preference is written before the LiveData update, so the choice is saved even when the
      // LiveData field has to be created.
      PreferenceHelper.setTestType(MyApplication.appContext, testTypeValue);
      androidx.lifecycle.MutableLiveData<TestType> testType = viewModel.testType;
      // setValue needs the main thread, which dialog click callbacks run on; if the field is null,
      // a new LiveData already holding the value replaces it.
      if (testType != null) {
        testType.setValue(testTypeValue);
      } else {
        viewModel.testType = new androidx.lifecycle.MutableLiveData<>(testTypeValue);
      }
      dialog.dismiss();
    }
  }
}
