package app.wordlist.listener;

import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import c.b.c.j_2;
import c.b.c.k_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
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

/**
 * Toolbar menu handler for the user word list.
 */
public final class WordListMenuListener implements Toolbar.f_2 {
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
                    UserDictWordsViewModel viewModel = fragment.userDictWordsViewModel;
                    j_2 dialog = new d.i.a.a.n.b_2(fragment.y0(), R.style.AlertDialogTheme).a();
                    dialog.setTitle(R.string.add_word);
                    AddWordCallback callback = new AddWordCallback(fragment, dialog);
                    AddWordView addWordView = new AddWordView(fragment.y0(), viewModel, callback);
                    // use the add-word view as the dialog content
                    AlertController alert = dialog.e;
                    alert.h = addWordView;
                    alert.i = 0;
                    alert.n = false;
                    dialog.show();
                    break;
                }
            case R.id.card_stack_view:
                fragment.openCardStack(WordListConverter.convert(fragment.words.d()));
                break;
            case R.id.copy:
                fragment.copyWords(fragment.words.d());
                break;
            case R.id.create_study_plan:
                {
                    String message = fragment.y0().getString(R.string.creating_study_plan);
                    j_2 progressDialog = new ProgressDialog(fragment.y0(), R.style.AlertDialogTheme, message).a();
                    StudyPlanDialog planDialog = new StudyPlanDialog(fragment.y0(), R.style.MyBottomSheetDialogStyle,
                            fragment.dictFile.name, fragment.args.getWordCount());
                    // The sheet behavior can be null. The state callback is registered only when
                    // it exists.
                    BottomSheetBehavior<FrameLayout> behavior = planDialog.e();
                    if (behavior != null) {
                        planDialog.behavior = behavior;
                        behavior.B(planDialog.bottomSheetCallback);
                    }
                    // The progress dialog is created now but only shown once the plan is
                    // confirmed.
                    planDialog.confirmListener = new CreateStudyPlanAction(fragment, progressDialog, planDialog);
                    planDialog.show();
                    break;
                }
            case R.id.edit_list:
                {
                    ((k_2) fragment.x0()).startSupportActionMode(fragment.actionModeCallback);
                    break;
                }
            case R.id.filter:
                fragment.showFilterDialog();
                break;
            case R.id.paste:
                {
                    // The clipboard is read, then reset to an empty list before pasting, so each
                    // copied batch is pasted only once.
                    List<Word> words = fragment.clipboardViewModel.copiedWords.d();
                    fragment.clipboardViewModel.copiedWords.j(new ArrayList<>());
                    // 0 is View.VISIBLE, so the loading view is shown before the paste starts.
                    fragment.loadingView.setVisibility(0);
                    fragment.pasteWords(words);
                    break;
                }
            case R.id.play:
                fragment.playWords(fragment.words.d());
                break;
            case R.id.sort:
                {
                    // LinkedHashSet keeps insertion order, so the sort dialog lists the options in
                    // exactly this order.
                    LinkedHashSet<OrderType> set = new LinkedHashSet<>();
                    set.add(OrderType.ALPHABET);
                    set.add(OrderType.COCA);
                    set.add(OrderType.BNC);
                    set.add(OrderType.DEFAULT);
                    set.add(OrderType.RANDOM);
                    fragment.showSortDialog(set);
                    break;
                }
            default:
                break;
        }
        // Returning false reports the click as not consumed, even for items handled above.
        return false;
    }
}
