/*
 * Dispatches toolbar menu clicks on the user word list screen to the fragment: adding a word
 * through a dialog, opening the card stack or play screens, copying and pasting words, starting
 * list editing, filtering, sorting and creating a study plan. Each case reads what it needs from
 * the fragment's view models and adapter when the click happens, and the method returns false for
 * every item.
 */
package app.wordlist.listener;

import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import app.learn.dialog.sheet.StudyPlanDialog;
import app.util2.WordListConverter;
import app.viewmodel.UserDictWordsViewModel;
import app.wordlist.dialog.AddWordView;
import app.wordlist.dialog.ProgressDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class WordListMenuListener implements Toolbar.OnMenuItemClickListener {
    public final UserWordListFragment fragment;

    public WordListMenuListener(UserWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        UserWordListFragment fragment = this.fragment;
        switch (menuItem.getItemId()) {
            case R.id.add_word:
                {
                    UserDictWordsViewModel viewModel = fragment.viewModel;
                    // The dialog is created first because the add-word listener takes it as an
                    // argument, and the add-word view in turn takes that listener.
                    AlertDialog dialog = new MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme).create();
                    dialog.setTitle(R.string.add_word);
                    UserWordAddListener callback = new UserWordAddListener(fragment, dialog);
                    AddWordView addWordView = new AddWordView(fragment.requireContext(), viewModel, callback);
                    // use the add-word view as the dialog content
                    dialog.setView(addWordView);
                    dialog.show();
                    break;
                }
            case R.id.card_stack_view:
                // The card stack receives only the words' texts, while play further down receives
                // the word objects themselves.
                fragment.navigateToCardStack(WordListConverter.getWordTexts(fragment.adapter.getWords()));
                break;
            case R.id.copy:
                fragment.copyWords(fragment.adapter.getWords());
                break;
            case R.id.create_study_plan:
                {
                    String message = fragment.requireContext().getString(R.string.creating_study_plan);
                    // create() builds the progress dialog without showing it;
                    // CreateStudyPlanAction shows it only after the user confirms the sheet.
                    AlertDialog progressDialog = new ProgressDialog(fragment.requireContext(), R.style.AlertDialogTheme, message).create();
                    StudyPlanDialog planDialog = new StudyPlanDialog(fragment.requireContext(), R.style.MyBottomSheetDialogStyle,
                            fragment.userDict.name, fragment.orderViewModel.getCondition());
                    BottomSheetBehavior<FrameLayout> behavior = planDialog.getBehavior();
                    // The behavior is stored and the sheet's callback attached only when one
                    // exists; otherwise planDialog.behavior keeps whatever value it had.
                    if (behavior != null) {
                        planDialog.behavior = behavior;
                        behavior.addBottomSheetCallback(planDialog.sheetCallback);
                    }
                    // The confirm listener is set before show, so the sheet is never on screen
                    // without it.
                    planDialog.confirmListener = new CreateStudyPlanAction(fragment, progressDialog, planDialog);
                    planDialog.show();
                    break;
                }
            case R.id.edit_list:
                {
                    ((AppCompatActivity) fragment.requireActivity()).startSupportActionMode(fragment.listener);
                    break;
                }
            case R.id.filter:
                fragment.showFilterDialog();
                break;
            case R.id.paste:
                {
                    // The clipboard list is read, then cleared through postValue, which applies
                    // later on the main thread, so getValue may return the old list until that
                    // happens.
                    List<Word> words = fragment.copyViewModel.words.getValue();
                    fragment.copyViewModel.words.postValue(new ArrayList<>());
                    // 0 is View.VISIBLE; the progress bar is shown before addWords starts.
                    fragment.progressBar.setVisibility(0);
                    fragment.addWords(words);
                    break;
                }
            case R.id.play:
                fragment.navigateToPlay(fragment.adapter.getWords());
                break;
            case R.id.sort:
                {
                    // LinkedHashSet keeps insertion order, so the dialog receives the orders as
                    // alphabet, COCA, BNC, default, random.
                    LinkedHashSet<OrderType> set = new LinkedHashSet<>();
                    set.add(OrderType.ALPHABET);
                    set.add(OrderType.COCA);
                    set.add(OrderType.BNC);
                    set.add(OrderType.DEFAULT);
                    set.add(OrderType.RANDOM);
                    fragment.showOrderDialog(set);
                    break;
                }
            default:
                break;
        }
        return false;
    }
}
