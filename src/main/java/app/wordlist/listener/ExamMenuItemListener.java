/*
 * Routes toolbar menu clicks on the exam word list to the fragment passed in at construction. The
 * actions are building a study plan sheet, opening the filter or sort dialog, and copying, playing
 * or card-stacking the words the adapter currently holds. Every branch reads its state from that
 * fragment. The handler returns false for every item, including ids that match no case.
 */
package app.wordlist.listener;

import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.learn.dialog.sheet.StudyPlanDialog;
import app.util2.WordListConverter;
import app.wordlist.dialog.ProgressDialog;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.ui.fragments.ExamWordListFragment;

import java.util.LinkedHashSet;
import java.util.List;

public class ExamMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final ExamWordListFragment fragment;

    public ExamMenuItemListener(ExamWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.create_study_plan: {
                // The study plan sheet is seeded with the exam dictionary's name and the current
                // order condition from the fragment's order view model.
                StudyPlanDialog studyPlanDialog = new StudyPlanDialog(fragment.requireContext(), R.style.MyBottomSheetDialogStyle,
                        fragment.examDict.getName(), fragment.orderViewModel.getCondition());
                BottomSheetBehavior<FrameLayout> behavior = studyPlanDialog.getBehavior();
                // getBehavior may yield null. Only when a behavior exists is it stored on the
                // sheet and given the sheet's own sheetCallback, so that callback receives the
                // behavior's state events.
                if (behavior != null) {
                    studyPlanDialog.behavior = behavior;
                    behavior.addBottomSheetCallback(studyPlanDialog.sheetCallback);
                }
                String message = fragment.requireContext().getString(R.string.creating_study_plan);
                // The progress dialog is only created here, not shown. It is handed, together with
                // the sheet, to ExamWordListTaskStarter, which is set as the sheet's confirm
                // listener before the sheet is shown.
                AlertDialog progressDialog = new ProgressDialog(fragment.requireContext(), R.style.AlertDialogTheme, message).create();
                studyPlanDialog.confirmListener = new ExamWordListTaskStarter(fragment, progressDialog, studyPlanDialog);
                studyPlanDialog.show();
                break;
            }
            case R.id.filter:
                fragment.showFilterDialog();
                break;
            case R.id.sort: {
                // A LinkedHashSet keeps insertion order and drops duplicates, so the sort dialog
                // receives alphabet, COCA, BNC and random in exactly that order.
                LinkedHashSet<OrderType> orderTypes = new LinkedHashSet<>();
                orderTypes.add(OrderType.ALPHABET);
                orderTypes.add(OrderType.COCA);
                orderTypes.add(OrderType.BNC);
                orderTypes.add(OrderType.RANDOM);
                fragment.showOrderDialog(orderTypes);
                break;
            }
            case R.id.copy:
                // Copy, play and card stack all act on the same adapter.getWords() result.
                fragment.copyWords(fragment.adapter.getWords());
                break;
            case R.id.play:
                fragment.navigateToPlay(fragment.adapter.getWords());
                break;
            case R.id.card_stack_view:
                // Unlike copy and play, the card stack receives only the word texts, extracted
                // from the adapter's words by WordListConverter.
                List<String> words = WordListConverter.getWordTexts(fragment.adapter.getWords());
                fragment.navigateToCardStack(words);
                break;

        }
        return false;
    }
}
