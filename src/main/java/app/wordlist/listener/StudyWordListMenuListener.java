/*
 * Handles the study word list toolbar. Depending on the menu id, it plays the adapter's words,
 * navigates to the card stack or study schedule screen, or opens an EnumSelectDialog for choosing
 * the test type. Both navigation cases build their Bundle in two steps: values go into a HashMap,
 * the map is copied, and each entry is then written into the Bundle by its type. The schedule case
 * writes the studyFileId key that StudyScheduleArgs.fromBundle requires on the other side.
 */
package app.wordlist.listener;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.wordlist.dialog.EnumSelectDialog;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.StudyWordListFragment;

import androidx.core.util.Pair;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Objects;

public class StudyWordListMenuListener implements Toolbar.OnMenuItemClickListener {
    public final StudyWordListFragment fragment;

    public StudyWordListMenuListener(StudyWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.play:
                // Plays whatever word list the adapter holds at the moment of the click.
                fragment.navigateToPlay(fragment.adapter.getWords());
                break;
            case R.id.card_stack_view: {
                UserDictFile studyFile = fragment.studyFile;
                TestType testType = fragment.adapter.getTestType();
                StudyPlan studyPlan = fragment.studyPlan;
                HashMap arguments = new HashMap<>();
                // All three values are required. The first null found throws
                // IllegalArgumentException out of the click handler before any navigation; a
                // missing studyPlan, for example, stops the card stack navigation.
                if (studyFile == null) {
                    throw new IllegalArgumentException("Argument \"studyFile\" is marked as non-null but was passed a null value.");
                }
                arguments.put("studyFile", studyFile);
                if (testType == null) {
                    throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
                }
                arguments.put("testType", testType);
                if (studyPlan == null) {
                    throw new IllegalArgumentException("Argument \"studyPlan\" is marked as non-null but was passed a null value.");
                }
                arguments.put("studyPlan", studyPlan);
                // Copy the navigation arguments into a bundle
                HashMap copy = new HashMap<>();
                copy.putAll(arguments);
                Bundle bundle = new Bundle();
                if (copy.containsKey("studyFile")) {
                    UserDictFile file = (UserDictFile) copy.get("studyFile");
                    // The storage method is chosen by type. If UserDictFile is not Parcelable and
                    // the value is non-null, it must be Serializable, or
                    // UnsupportedOperationException is thrown. In every other case, including a
                    // null value, it goes in through putParcelable. The same rule is applied below
                    // to testType and studyPlan.
                    if (!Parcelable.class.isAssignableFrom(UserDictFile.class) && file != null) {
                        if (!Serializable.class.isAssignableFrom(UserDictFile.class)) {
                            throw new UnsupportedOperationException(UserDictFile.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        bundle.putSerializable("studyFile", (Serializable) Serializable.class.cast(file));
                    } else {
                        bundle.putParcelable("studyFile", (Parcelable) Parcelable.class.cast(file));
                    }
                }
                if (copy.containsKey("testType")) {
                    TestType type = (TestType) copy.get("testType");
                    if (!Parcelable.class.isAssignableFrom(TestType.class) && type != null) {
                        if (!Serializable.class.isAssignableFrom(TestType.class)) {
                            throw new UnsupportedOperationException(TestType.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        bundle.putSerializable("testType", (Serializable) Serializable.class.cast(type));
                    } else {
                        bundle.putParcelable("testType", (Parcelable) Parcelable.class.cast(type));
                    }
                }
                if (copy.containsKey("studyPlan")) {
                    StudyPlan plan = (StudyPlan) copy.get("studyPlan");
                    if (!Parcelable.class.isAssignableFrom(StudyPlan.class) && plan != null) {
                        if (!Serializable.class.isAssignableFrom(StudyPlan.class)) {
                            throw new UnsupportedOperationException(StudyPlan.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        bundle.putSerializable("studyPlan", (Serializable) Serializable.class.cast(plan));
                    } else {
                        bundle.putParcelable("studyPlan", (Parcelable) Parcelable.class.cast(plan));
                    }
                }
                // No NavOptions are passed, so only the action and the bundle built above shape
                // the navigation.
                fragment.navController.navigate(R.id.action_studyWordListFragment_to_studyCardStackFragment, bundle, null);
                break;
            }
            case R.id.test_type: {
                Objects.requireNonNull(fragment);
                // LinkedHashSet keeps insertion order, so the four (type, description) pairs
                // iterate in the order they are added here.
                LinkedHashSet set = new LinkedHashSet<>();
                set.add(new Pair<>(TestType.STUDY, TestType.STUDY.getDescription()));
                set.add(new Pair<>(TestType.TEST_WORD, TestType.TEST_WORD.getDescription()));
                set.add(new Pair<>(TestType.TEST_MEANING, TestType.TEST_MEANING.getDescription()));
                set.add(new Pair<>(TestType.TEST_PRONUNCIATION, TestType.TEST_PRONUNCIATION.getDescription()));
                // The title is read through the application-wide context held by MyApplication,
                // not the fragment's context.
                String title = MyApplication.appContext.getString(R.string.test_type);
                // The adapter's current test type is passed together with the option set.
                EnumSelectDialog dialog = new EnumSelectDialog<>(fragment.requireContext(), R.style.MyBottomSheetDialogStyle, title,
                        fragment.adapter.getTestType(), set);
                // The listener is given both the fragment and the dialog, and it is assigned
                // before show().
                dialog.selectionListener = new StudyDismissListener(fragment, dialog);
                dialog.show();
                break;
            }
            case R.id.study_schedule: {
                // Unlike the card stack case, there is no null check here; a null studyFile throws
                // NullPointerException at the id read.
                int id = fragment.studyFile.id;
                HashMap arguments = new HashMap<>();
                arguments.put("studyFileId", id);
                HashMap copy = new HashMap<>();
                copy.putAll(arguments);
                Bundle bundle = new Bundle();
                if (copy.containsKey("studyFileId")) {
                    // The key name and int type must match StudyScheduleArgs.fromBundle, which
                    // throws IllegalArgumentException when studyFileId is absent. The stored
                    // Integer is unboxed here.
                    bundle.putInt("studyFileId", (Integer) copy.get("studyFileId"));
                }
                fragment.navController.navigate(R.id.action_studyWordListFragment_to_studyScheduleFragment, bundle, null);
                break;
            }
            default:
                break;
        }
        // Every item, including ids not matched above, is reported as handled.
        return true;
    }
}
