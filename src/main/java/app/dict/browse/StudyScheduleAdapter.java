/*
 * Fills the cells of a study schedule table with one text cell per item and styles each cell by
 * its item type. The caller sets the items list, the current study group and the repeat count. A
 * null items list shows no cells, and a null group highlights none. When a group is set, the cell
 * for the group's day and the cell for the current repeat number turn the primary color, which
 * overrides the type-based color.
 */
package app.dict.browse;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.study.StudyGroup;
import com.melrizo.wordlist.data.bean.study.StudyScheduleTableItem;
import com.melrizo.wordlist.data.bean.study.StudyScheduleTableItemType;

import app.text.StringHashes;
import app.ui.binding.TextViewBinding;

import java.util.List;

public class StudyScheduleAdapter extends RecyclerView.Adapter {
    public StudyGroup group;
    public List<StudyScheduleTableItem> items;
    /**
     * Each REPEAT_COUNT item's repeat number is compared with this value, and it is read only when
     * a group is set.
     */
    public int repeatCount;

    public static class ScheduleViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public View rootView;

        public ScheduleViewHolder(TextViewBinding textViewBinding) {
            super(textViewBinding.getRoot());
            this.textView = textViewBinding.textView;
            this.rootView = textViewBinding.getRoot();
        }
    }

    @Override
    public int getItemCount() {
        List<StudyScheduleTableItem> list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ScheduleViewHolder scheduleViewHolder = (ScheduleViewHolder) viewHolder;
        StudyScheduleTableItem studyScheduleTableItem = this.items.get(i);
        StudyGroup studyGroup = this.group;
        int i2 = this.repeatCount;
        Context context = scheduleViewHolder.textView.getContext();
        scheduleViewHolder.textView.setText(studyScheduleTableItem.getContent());
        // The text appearance and background drawable are reset on every bind before the type
        // branch, so a recycled cell that had the primary background does not keep it.
        TextViewCompat.setTextAppearance(scheduleViewHolder.textView, R.style.study_schedule_table_item_style);
        scheduleViewHolder.rootView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_study_schedule_item));
        // The branch uses the enum's ordinal, so reordering the StudyScheduleTableItemType
        // constants changes which items get which styling.
        int ordinal = studyScheduleTableItem.getTableItemType().ordinal();
        // Ordinal 3 gets the studied color and ordinal 4 gets primary text on a primary-color
        // background; every other ordinal gets only the primary text color.
        if (ordinal == 3) {
            scheduleViewHolder.textView.setTextColor(ContextCompat.getColor(context, R.color.pie_chart_studied));
        } else if (ordinal != 4) {
            scheduleViewHolder.textView.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
        } else {
            scheduleViewHolder.textView.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
            scheduleViewHolder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        if (studyGroup != null) {
            // With a group on day 5, only the DAY cell whose day is 5 turns primary. This runs
            // after the type branch, so it overrides the color set there.
            if (studyScheduleTableItem.getTableItemType().equals(StudyScheduleTableItemType.DAY) && studyScheduleTableItem.getDay() == studyGroup.getDay()) {
                scheduleViewHolder.textView.setTextColor(ContextCompat.getColor(MyApplication.appContext, R.color.colorPrimary));
            }
            if (studyScheduleTableItem.getTableItemType().equals(StudyScheduleTableItemType.REPEAT_COUNT) && studyScheduleTableItem.getRepeatNum() == i2) {
                scheduleViewHolder.textView.setTextColor(ContextCompat.getColor(MyApplication.appContext, R.color.colorPrimary));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ScheduleViewHolder((TextViewBinding) StringHashes.inflateBinding(viewGroup, R.layout.list_item_study_schedule, viewGroup, false));
    }
}
