/*
 * Bottom sheet for naming a study plan and picking its words per group and repeat count. The
 * constructor shows the given file name in an editable field and the order condition's text. It
 * loads two cyclic wheels from the group_word_count and repeat_count resource arrays. The button
 * goes to FileNameConfirmListener, which calls confirmListener.onConfirm only for a name that
 * AppUtils.isValidName accepts. getStudyPlan then builds a StudyPlan from the wheels and the typed
 * name.
 */
package app.learn.dialog.sheet;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.OrderCondition;
import com.melrizo.wordlist.data.bean.study.StudyPlan;

import app.ui.binding.ExamSettingFieldsBinding;
import app.dict.browse.ListWrapper;
import app.util.AppUtils;

import java.util.List;

public class StudyPlanDialog extends BottomSheetDialog {

    public ExamSettingFieldsBinding binding;

    public List<Integer> groupWordCounts;
    public List<Integer> repeatCounts;

    /**
     * Read only by sheetCallback and never assigned in this class, so the callback does nothing
     * while it is null.
     */
    public BottomSheetBehavior<FrameLayout> behavior;

    public ConfirmListener confirmListener;

    // This sheetCallback keeps the dialog at full height all the time
    public BottomSheetBehavior.BottomSheetCallback sheetCallback
            = new BottomSheetBehavior.BottomSheetCallback() {
        // Every reported state is answered with STATE_EXPANDED, so once registered the callback
        // stops the sheet from being dragged to collapsed or hidden.
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (behavior != null) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    public StudyPlanDialog(@NonNull Context context, int theme,
                           String fileName, OrderCondition condition) {
        super(context, theme);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ExamSettingFieldsBinding.inflate(inflater);
        binding.editText.setText(fileName);
        // A null condition leaves textView showing its layout text.
        if (condition != null) {
            binding.textView.setText(condition.toString());
        }

        groupWordCounts = AppUtils.toIntegerList(context.getResources()
                .getIntArray(R.array.group_word_count));
        binding.groupCountWheel.setAdapter(new ListWrapper<>(groupWordCounts));
        binding.groupCountWheel.setCyclic(true);
        binding.groupCountWheel.setItemsVisibleCount(3);
        binding.groupCountWheel.setTextColorCenter(ContextCompat.getColor(context,
                com.melrizo.wordlist.R.color.primary_text_color));

        repeatCounts = AppUtils.toIntegerList(context.getResources()
                .getIntArray(R.array.repeat_count));
        binding.repeatCountWheel.setAdapter(new ListWrapper<>(repeatCounts));
        binding.repeatCountWheel.setCyclic(true);
        binding.repeatCountWheel.setItemsVisibleCount(3);
        binding.repeatCountWheel.setTextColorCenter(ContextCompat.getColor(context,
                com.melrizo.wordlist.R.color.primary_text_color));

        // The name is validated before onConfirm runs, so a getStudyPlan call made from onConfirm
        // sees a name that passed isValidName.
        binding.button.setOnClickListener(new FileNameConfirmListener(this, context));

        setContentView(binding.getRoot());
    }

    public StudyPlan getStudyPlan() {
        StudyPlan studyPlan = new StudyPlan();
        // The wheel reports an index, which is replaced by the value at that index and then
        // clamped. For example, index 1 over repeat_count values 1, 2 and 3 yields 2, which is
        // passed to clampSortLevel.
        int grpWordCount = binding.groupCountWheel.getCurrentItem();
        grpWordCount = groupWordCounts.get(grpWordCount);
        studyPlan.setGroupWordCount(AppUtils.clampWordsPerPage(grpWordCount));
        int spacePercent = binding.repeatCountWheel.getCurrentItem();
        spacePercent = repeatCounts.get(spacePercent);
        studyPlan.setRepeatCount(AppUtils.clampSortLevel(spacePercent));
        Editable name = binding.editText.getText();
        // default_plan_name is used only when getText returns null; an empty field still yields an
        // empty name.
        if (name != null) {
            studyPlan.setName(name.toString());
        } else {
            studyPlan.setName(binding.getRoot().getResources().getString(R.string.default_plan_name));
        }
        return studyPlan;
    }

    /**
     * Stored in confirmListener and called by FileNameConfirmListener without a null check, so it
     * has to be assigned before the button is tapped.
     */
    public interface ConfirmListener {
        /**
         * Called when the OK button is clicked with a valid name.
         */
        void onConfirm();
    }

}
