/*
 * Bottom sheet for editing word filters on its own FilterCondition built from the one passed in.
 * Exam tags and parts of speech become chips, two switches hold each group's operator, and two
 * range views show the COCA and BNC rank bounds. Each control gets a listener that holds this
 * dialog, so the listeners reach the dialog's public condition and confirmButton fields. Chips
 * appear only for enum values that are keys of the condition's maps, and they follow enum
 * declaration order.
 */
package app.wordlist.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.ExamDictType;
import com.melrizo.wordlist.data.bean.condition.FilterCondition;
import com.melrizo.wordlist.data.bean.condition.LogicalOperator;
import com.melrizo.wordlist.data.bean.condition.PartOfSpeech;
import com.melrizo.wordlist.ui.customview.MultipleSelectView;
import com.melrizo.wordlist.ui.customview.MySwitch;
import com.melrizo.wordlist.ui.customview.RangeView;

import java.util.HashMap;

public class FilterDialog extends BottomSheetDialog {

    public Button confirmButton;
    public FilterCondition condition;

    public FilterDialog(Context context, int theme, FilterCondition curCondition) {
        super(context, theme);
        // Everything below reads its initial state from this new instance, not from curCondition.
        condition = new FilterCondition(curCondition);
        View view = View.inflate(context, R.layout.bottom_sheet_dialog_filter, null);
        setContentView(view);
        confirmButton = view.findViewById(R.id.confirm_button);
        // This must run after setContentView, because only then is the view inside the sheet
        // container whose behavior is fetched. Forcing STATE_EXPANDED opens the sheet at full
        // height instead of its peek height.
        BottomSheetBehavior.from((View) view.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);

        // FILTER TAGS
        MultipleSelectView examView = view.findViewById(R.id.flow_layout_exam);
        HashMap<ExamDictType , Boolean> examFilterMap = condition.getExamFilterMap();
        // The loop walks every ExamDictType in declaration order but adds a chip only for types
        // that are keys of examFilterMap. So the map decides which tags show, and the enum decides
        // their order.
        for (int i = 0; i < ExamDictType.values().length; i++) {
            ExamDictType examDictType = ExamDictType.values()[i];
            if (examFilterMap.containsKey(examDictType)) {
                SelectableChip filterChip = new SelectableChip(context, examDictType.name(), true);
                filterChip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                filterChip.setListener(new TagFilterListener(this));
                // The initial picked state comes from the map value. The label shown is the type's
                // chineseName, while the enum name goes to the chip's constructor.
                filterChip.setPicked(examFilterMap.get(examDictType));
                filterChip.setText(examDictType.chineseName);
                examView.addView(filterChip);
            }
        }

        // When the exam filter is locked, the chips are not selectable and the reverse-pick label
        // below gets no click listener.
        Boolean lock = condition.isExamFilterLocked();
        examView.setSelectable(!lock);

        TextView reversePick = view.findViewById(R.id.exam_reverse_pick);
        if (!lock) {
            reversePick.setOnClickListener(new ToggleAllChipsListener(this, examView));
        }

        MySwitch examSwitch = view.findViewById(R.id.logical_switch_exam);
        examSwitch.setListener(new OperatorListener(this));
        // An unchecked switch stands for AND, and any other operator value leaves it checked. The
        // part-of-speech switch below follows the same rule.
        if (condition.getExamFilterLogicalOperator() == LogicalOperator.AND) {
            examSwitch.setChecked(false);
        } else {
            examSwitch.setChecked(true);
        }

        // PART OF SPEECH
        MultipleSelectView posView = view.findViewById(R.id.flow_layout_pos);
        HashMap<PartOfSpeech, Boolean> posFilterMap = condition.getPosFilterMap();
        for (int i = 0; i < PartOfSpeech.values().length; i++) {
            PartOfSpeech partOfSpeech = PartOfSpeech.values()[i];
            if (posFilterMap.containsKey(partOfSpeech)) {
                SelectableChip filterChip = new SelectableChip(context, partOfSpeech.name(), false);
                filterChip.setListener(new ConditionFilterListener(this));
                filterChip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                filterChip.setPicked(posFilterMap.get(partOfSpeech));
                filterChip.setText(partOfSpeech.chineseName);
                posView.addView(filterChip);
            }
        }

        TextView reversePosPick = view.findViewById(R.id.pos_reverse_pick);
        // Unlike the exam group, this reverse-pick label is wired with no lock check.
        reversePosPick.setOnClickListener(new InvertAllChipsListener(this, posView));

        MySwitch posSwitch = view.findViewById(R.id.logical_switch_pos);
        posSwitch.setListener(new ConditionOperatorListener(this));
        if (condition.getPosFilterLogicalOperator() == LogicalOperator.AND) {
            posSwitch.setChecked(false);
        } else {
            posSwitch.setChecked(true);
        }

        // COCA RANK
        RangeView cocaRankFilterView = view.findViewById(R.id.range_view_coca);
        cocaRankFilterView.setListener(new MinRangeListener(this));
        // Both range views start from the left and right rank values stored in the condition.
        cocaRankFilterView.updateValues(condition.getCocaLeftRankValue(), condition.getCocaRightRankValue());

        // BNC RANK
        RangeView bncRankFilterView = view.findViewById(R.id.range_view_bnc);
        bncRankFilterView.setListener(new MaxRangeListener(this));
        bncRankFilterView.updateValues(condition.getBncLeftRankValue(), condition.getBncRightRankValue());
    }
}
