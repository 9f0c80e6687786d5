/*
 * Bottom sheet that lets the user choose an exam type, a number of words per group and a repeat
 * count. The constructor fills a spinner with each ExamDictType except EXAM_ALL and OTHER. It
 * keeps examTypes and examTypeNames in the same order, so one spinner position indexes both. It
 * also fills two cyclic wheels from the group_word_count and repeat_count resource arrays. The
 * button passes the selected type to examTypeListener through ExamTypeConfirmListener,
 * getStudyPlan turns the current selections into a StudyPlan, and on dismiss SheetDismissListener
 * removes sheetCallback from behavior.
 */
package app.learn.dialog.sheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.ExamDictType;
import com.melrizo.wordlist.data.bean.study.StudyPlan;

import app.ui.binding.WheelPickerBinding;
import app.dict.browse.ListWrapper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ExamStudyPlanDialog extends BottomSheetDialog {

    /**
     * The spinner list is actually a list of different exam types.
     */
    public WheelPickerBinding binding;
    /**
     * Display names in spinner order, parallel to examTypes; getStudyPlan uses the name at the
     * spinner position as the plan name.
     */
    public List<String> examTypeNames;
    public List<ExamDictType> examTypes;

    /**
     * Values behind wheelLeft and wheelRight. A wheel's current item is an index into these lists,
     * not the count itself.
     */
    public List<Integer> groupWordCounts;
    public List<Integer> repeatCounts;

    /**
     * Not assigned in this class; sheetCallback skips its work while it is null, and
     * SheetDismissListener dereferences it on dismiss.
     */
    public BottomSheetBehavior<FrameLayout> behavior;

    public ExamTypeListener examTypeListener;

    // This sheetCallback keeps the dialog at full height all the time
    public BottomSheetBehavior.BottomSheetCallback sheetCallback
            = new BottomSheetBehavior.BottomSheetCallback() {
        // Dragging, settling, expanded, collapsed and hidden are each answered with
        // STATE_EXPANDED. A drag or swipe-down therefore snaps the sheet back to full height
        // instead of shrinking or closing it.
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

    public ExamStudyPlanDialog(@NonNull Context context, int theme) {
        super(context, theme);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = WheelPickerBinding.inflate(inflater);

        // set exam types
        examTypeNames = new ArrayList<>();
        examTypes = new ArrayList<>();
        // create a list of exam names for spinner
        for (ExamDictType type : ExamDictType.values()) {
            // exclude EXAM_ALL and OTHER type in the list
            if (type != ExamDictType.EXAM_ALL && type != ExamDictType.OTHER) {
                examTypes.add(type);
                examTypeNames.add(type.chineseName);
            }
        }
        // The adapter takes a plain array, so the filtered names are copied into one sized to
        // their count.
        String[] examArray = new String[examTypeNames.size()];
        examTypeNames.toArray(examArray);
        // wrap 'names' by ArrayAdapter to display items in the spinner list
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_1, examArray);
        binding.spinner2.setAdapter(adapter);

        // set group word count list
        groupWordCounts = AppUtils.toIntegerList(context.getResources()
                .getIntArray(R.array.group_word_count));
        binding.wheelLeft.setAdapter(new ListWrapper<Integer>(groupWordCounts));
        // A cyclic wheel wraps from its last value back to the first. Three rows are visible, and
        // the centre row uses the primary text color.
        binding.wheelLeft.setCyclic(true);
        binding.wheelLeft.setItemsVisibleCount(3);
        binding.wheelLeft.setTextColorCenter(ContextCompat.getColor(context,
                com.melrizo.wordlist.R.color.primary_text_color));

        // set repeat count list
        repeatCounts = AppUtils.toIntegerList(context.getResources()
                .getIntArray(R.array.repeat_count));
        binding.wheelRight.setAdapter(new ListWrapper<Integer>(repeatCounts));
        binding.wheelRight.setCyclic(true);
        binding.wheelRight.setItemsVisibleCount(3);
        binding.wheelRight.setTextColorCenter(ContextCompat.getColor(context,
                R.color.primary_text_color));

        // when user confirms the exam
        binding.button.setOnClickListener(new ExamTypeConfirmListener(this));

        // setup the dialog
        setContentView(binding.getRoot());
        setOnDismissListener(new SheetDismissListener(this));
    }

    /**
     * Each wheel index is mapped through its list, and the value is then clamped by AppUtils, so
     * an out-of-range resource value is narrowed before it reaches the plan. For example, with
     * wheelLeft on index 2 and group_word_count holding 10, 20 and 30, the plan gets
     * clampWordsPerPage(30).
     */
    public StudyPlan getStudyPlan() {
        StudyPlan studyPlan = new StudyPlan();
        int index = binding.wheelLeft.getCurrentItem();
        int grpWordCount = groupWordCounts.get(index);
        studyPlan.setGroupWordCount(AppUtils.clampWordsPerPage(grpWordCount));
        index = binding.wheelRight.getCurrentItem();
        int repeatCount = repeatCounts.get(index);
        studyPlan.setRepeatCount(AppUtils.clampSortLevel(repeatCount));
        // ExamTypeConfirmListener uses this same spinner position to index examTypes, so the plan
        // name matches the type sent to examTypeListener.
        index = binding.spinner2.getSelectedItemPosition();
        studyPlan.setName(examTypeNames.get(index));
        return studyPlan;
    }

    /**
     * Stored in examTypeListener and called by ExamTypeConfirmListener with the chosen type only;
     * the wheel values stay available through getStudyPlan.
     */
    public interface ExamTypeListener {
        /**
         * Called when an exam type is selected.
         * @param examType  The selected exam type
         */
        void onExamTypeSelected(ExamDictType examType);
    }

}
