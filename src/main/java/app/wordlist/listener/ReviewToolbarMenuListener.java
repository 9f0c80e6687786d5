/*
 * Handles the review word list toolbar by switching on the menu item id, with every branch acting
 * on the fragment given at construction. The card-stack item checks the adapter's test type, the
 * study plan and the review file, packs them into a Bundle and navigates to the card stack screen;
 * play hands the current words to the fragment. Date-range selection runs an RxJava chain that
 * maps the dict file id on the io scheduler and delivers the result on the main thread.
 * Test-result and test-type items open an EnumSelectDialog whose listener applies the choice
 * later, and sort opens the fragment's order dialog with five order types.
 */
package app.wordlist.listener;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.TestResult;
import com.melrizo.wordlist.data.bean.study.TestType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.ReviewWordListFragment;

import app.wordlist.dialog.EnumSelectDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.core.util.Pair;

public final class ReviewToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    /**
     * The fragment whose adapter, view models and navigation controller every branch reads or
     * drives.
     */
    public final ReviewWordListFragment fragment;

    public ReviewToolbarMenuListener(ReviewWordListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ReviewWordListFragment fragment = this.fragment;
        switch (item.getItemId()) {
            case R.id.card_stack_view: {
                // The adapter's current words go back to the fragment, with 0, before the null
                // checks below, so this happens even when one of those checks then throws.
                fragment.setWordList(fragment.studyWordListAdapter.getWords(), 0);
                TestType testType = fragment.studyWordListAdapter.getTestType();
                StudyPlan studyPlan = fragment.studyPlan;
                UserDictFile reviewFile = fragment.userDictFile;
                HashMap arguments = new HashMap<>();
                // The three required values are checked in the order testType, studyPlan,
                // reviewFile. The first null one throws IllegalArgumentException and stops
                // navigation before anything is put into the bundle.
                if (testType == null) {
                    throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
                }
                arguments.put("testType", testType);
                if (studyPlan == null) {
                    throw new IllegalArgumentException("Argument \"studyPlan\" is marked as non-null but was passed a null value.");
                }
                arguments.put("studyPlan", studyPlan);
                if (reviewFile == null) {
                    throw new IllegalArgumentException("Argument \"reviewFile\" is marked as non-null but was passed a null value.");
                }
                arguments.put("reviewFile", reviewFile);
                // Every key is present and non-null at this point, so each containsKey test below
                // is true.
                HashMap argumentsCopy = new HashMap<>();
                argumentsCopy.putAll(arguments);
                // Navigation arguments for the card stack screen
                Bundle bundle = new Bundle();
                if (argumentsCopy.containsKey("testType")) {
                    TestType testTypeArg = (TestType) argumentsCopy.get("testType");
                    // A value goes in with putParcelable when its class implements Parcelable.
                    // Otherwise the class must implement Serializable, and a class that implements
                    // neither throws UnsupportedOperationException.
                    if (!Parcelable.class.isAssignableFrom(TestType.class) && testTypeArg != null) {
                        if (!Serializable.class.isAssignableFrom(TestType.class)) {
                            throw new UnsupportedOperationException(TestType.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        bundle.putSerializable("testType", (Serializable) Serializable.class.cast(testTypeArg));
                    } else {
                        bundle.putParcelable("testType", (Parcelable) Parcelable.class.cast(testTypeArg));
                    }
                }
                if (argumentsCopy.containsKey("studyPlan")) {
                    StudyPlan studyPlanArg = (StudyPlan) argumentsCopy.get("studyPlan");
                    // The same Parcelable-or-Serializable choice as for testType, applied to the
                    // study plan.
                    if (!Parcelable.class.isAssignableFrom(StudyPlan.class) && studyPlanArg != null) {
                        if (!Serializable.class.isAssignableFrom(StudyPlan.class)) {
                            throw new UnsupportedOperationException(StudyPlan.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        bundle.putSerializable("studyPlan", (Serializable) Serializable.class.cast(studyPlanArg));
                    } else {
                        bundle.putParcelable("studyPlan", (Parcelable) Parcelable.class.cast(studyPlanArg));
                    }
                }
                if (argumentsCopy.containsKey("reviewFile")) {
                    UserDictFile reviewFileArg = (UserDictFile) argumentsCopy.get("reviewFile");
                    // The same Parcelable-or-Serializable choice again, applied to the review
                    // file.
                    if (!Parcelable.class.isAssignableFrom(UserDictFile.class) && reviewFileArg != null) {
                        if (!Serializable.class.isAssignableFrom(UserDictFile.class)) {
                            throw new UnsupportedOperationException(UserDictFile.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        bundle.putSerializable("reviewFile", (Serializable) Serializable.class.cast(reviewFileArg));
                    } else {
                        bundle.putParcelable("reviewFile", (Parcelable) Parcelable.class.cast(reviewFileArg));
                    }
                }
                // Passing null NavOptions navigates with the action's own defaults; the bundle
                // becomes the destination's arguments.
                fragment.navController.navigate(R.id.action_reviewWordListFragment_to_reviewCardStackFragment, bundle, null);
                break;
            }
            case R.id.play:
                // The adapter's current word list, in its current order, goes straight to the
                // fragment's play navigation.
                fragment.navigateToPlay(fragment.studyWordListAdapter.getWords());
                break;
            case R.id.select_date_range: {
                // subscribeOn(mainThread) only decides where just() emits. The first observeOn
                // moves the ReviewWordIdsFunction lookup onto the io scheduler, and the second
                // brings its result back to the main thread for ReviewWordSetConsumer. No error
                // consumer is passed, so a failure in the lookup goes to RxJava's global error
                // handler. userDictFile.id is read at click time, so a null userDictFile throws
                // before the chain starts.
                Observable.just(fragment.userDictFile.id).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                        .map(new ReviewWordIdsFunction(fragment)).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReviewWordSetConsumer(fragment));
                break;
            }
            case R.id.select_test_result: {
                // LinkedHashSet keeps insertion order, so the dialog lists ALL, KNOW, UN_KNOW in
                // that order. Each entry pairs the enum value with its description text.
                LinkedHashSet results = new LinkedHashSet<>();
                results.add(new Pair<>(TestResult.ALL, TestResult.ALL.getDescription()));
                results.add(new Pair<>(TestResult.KNOW, TestResult.KNOW.getDescription()));
                results.add(new Pair<>(TestResult.UN_KNOW, TestResult.UN_KNOW.getDescription()));
                String title = MyApplication.appContext.getString(R.string.test_result);
                // The view model's current value is the initial selection; LiveData returns null
                // if nothing has been set yet.
                EnumSelectDialog dialog = new EnumSelectDialog<>(fragment.requireContext(), R.style.MyBottomSheetDialogStyle, title,
                        (TestResult) fragment.testResultViewModel.testResult.getValue(), results);
                // The choice is applied by ReviewDelayedRunner, not here.
                dialog.selectionListener = new ReviewDelayedRunner(fragment, dialog);
                dialog.show();
                break;
            }
            case R.id.select_test_type: {
                // Four test types in display order: STUDY, TEST_WORD, TEST_MEANING,
                // TEST_PRONUNCIATION.
                LinkedHashSet types = new LinkedHashSet<>();
                types.add(new Pair<>(TestType.STUDY, TestType.STUDY.getDescription()));
                types.add(new Pair<>(TestType.TEST_WORD, TestType.TEST_WORD.getDescription()));
                types.add(new Pair<>(TestType.TEST_MEANING, TestType.TEST_MEANING.getDescription()));
                types.add(new Pair<>(TestType.TEST_PRONUNCIATION, TestType.TEST_PRONUNCIATION.getDescription()));
                String title = MyApplication.appContext.getString(R.string.test_type);
                // The adapter's current test type is passed as the preselected entry.
                EnumSelectDialog dialog = new EnumSelectDialog<>(fragment.requireContext(), R.style.MyBottomSheetDialogStyle, title,
                        fragment.studyWordListAdapter.getTestType(), types);
                // The choice is applied by ReviewRefreshCallback, not here.
                dialog.selectionListener = new ReviewRefreshCallback(fragment, dialog);
                dialog.show();
                break;
            }
            case R.id.sort: {
                // Five order choices shown in this order; RANDOM is not among those offered here.
                LinkedHashSet<OrderType> orderTypes = new LinkedHashSet<>();
                orderTypes.add(OrderType.ALPHABET);
                orderTypes.add(OrderType.COCA);
                orderTypes.add(OrderType.BNC);
                orderTypes.add(OrderType.WORD_PROFICIENCY);
                orderTypes.add(OrderType.DEFAULT);
                fragment.showOrderDialog(orderTypes);
                break;
            }
            default:
                break;
        }
        // Every item, including unknown ids, is reported as consumed.
        return true;
    }
}
