package app.wordlist.listener;

import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.learn.dialog.sheet.StudyPlanDialog;
import app.util2.WordListConverter;
import app.wordlist.dialog.ProgressDialog;

import c.b.c.j_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.ui.fragments.ExamWordListFragment;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Toolbar menu handler for the exam word list screen.
 */
public class ExamMenuItemListener implements Toolbar.f_2 {
    public final ExamWordListFragment fragment;

    public ExamMenuItemListener(ExamWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every branch, and any unknown item id, ends by returning false, so the click is never
        // reported as consumed.
        switch (item.getItemId()) {
            case R.id.create_study_plan: {
                StudyPlanDialog studyPlanDialog = new StudyPlanDialog(fragment.y0(), R.style.MyBottomSheetDialogStyle,
                        fragment.exam.getName(), fragment.viewModel.getWords());
                // The sheet behavior may be null. The callback is attached only when it exists,
                // and studyPlanDialog.behavior is set only in that case.
                BottomSheetBehavior<FrameLayout> behavior = studyPlanDialog.e();
                if (behavior != null) {
                    studyPlanDialog.behavior = behavior;
                    behavior.B(studyPlanDialog.bottomSheetCallback);
                }
                String message = fragment.y0().getString(R.string.creating_study_plan);
                // Built before the sheet is shown and handed to the create listener together with
                // the sheet.
                j_2 progressDialog = new ProgressDialog(fragment.y0(), R.style.AlertDialogTheme, message).a();
                studyPlanDialog.createListener = new StudyPlanCreateListener(fragment, progressDialog, studyPlanDialog);
                studyPlanDialog.show();
                break;
            }
            case R.id.filter:
                fragment.showFilterDialog();
                break;
            case R.id.sort: {
                // A LinkedHashSet keeps insertion order, so the choices are passed on as alphabet,
                // COCA, BNC, random.
                LinkedHashSet<OrderType> orderTypes = new LinkedHashSet<>();
                orderTypes.add(OrderType.ALPHABET);
                orderTypes.add(OrderType.COCA);
                orderTypes.add(OrderType.BNC);
                orderTypes.add(OrderType.RANDOM);
                fragment.showOrderDialog(orderTypes);
                break;
            }
            case R.id.copy:
                // Copy, play and card stack all act on the same adapter.c() result.
                fragment.copyWords(fragment.adapter.c());
                break;
            case R.id.play:
                fragment.navigateToPlay(fragment.adapter.c());
                break;
            case R.id.card_stack_view:
                List<String> words = WordListConverter.getWordTexts(fragment.adapter.c());
                fragment.navigateToCardStack(words);
                break;

        }
        return false;
    }
}
