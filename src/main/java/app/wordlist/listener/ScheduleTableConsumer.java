/*
 * Builds the study schedule grid for a plan when the current StudyGroup arrives, and installs it
 * in the fragment's RecyclerView. The table is a row-major list with repeat headers in row 0, day
 * headers in column 0 and blank cells elsewhere. A second pass places each group on the days its
 * repeats fall due. It marks each placed group studied, studying or to study against the current
 * day and group.
 */
package app.wordlist.listener;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.schedule.ReviewIntervals;

import com.melrizo.wordlist.data.bean.study.StudyGroup;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.study.StudyScheduleTableItem;
import com.melrizo.wordlist.data.bean.study.StudyScheduleTableItemType;
import com.melrizo.wordlist.ui.fragments.StudyScheduleFragment;

import java.util.ArrayList;
import io.reactivex.rxjava3.functions.Consumer;

public final class ScheduleTableConsumer implements Consumer {
    public final StudyScheduleFragment fragment;
    public final StudyPlan plan;
    public final int spanCount;
    public final RecyclerView recyclerView;

    public ScheduleTableConsumer(StudyScheduleFragment fragment, StudyPlan plan, int spanCount, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.plan = plan;
        this.spanCount = spanCount;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void accept(Object object) {
        StudyScheduleFragment fragment = this.fragment;
        StudyPlan plan = this.plan;
        int spanCount = this.spanCount;
        RecyclerView recyclerView = this.recyclerView;
        StudyGroup studyGroup = (StudyGroup) object;

        int currentDay = studyGroup.getDay();
        int currentGroup = studyGroup.getGroupId();

        ArrayList<StudyScheduleTableItem> scheduleTable = new ArrayList<>();
        int groupCount = plan == null ? 0 : plan.getGroupCount();
        int repeatCount = plan == null ? 0 : plan.getRepeatCount();
        // The table is built only for a plan with a study file, at least one group and one to
        // seven repeats. A null plan or any other plan leaves the adapter with an empty list.
        if (plan != null && plan.getStudyFileId() > 0 && groupCount > 0 && repeatCount > 0 && repeatCount <= 7) {
            // The last row is the day the final group reaches its last repeat. For 5 groups and 3
            // repeats, the rows run to day 5 + intervals[2].
            int maxPlanDays = groupCount + ReviewIntervals.intervals[repeatCount - 1];
            // Every cell of the full grid is added by the loop below, so the later set calls can
            // address any index.
            scheduleTable = new ArrayList<>((maxPlanDays + 1) * (repeatCount + 1));
            for (int i = 0; i <= maxPlanDays; i++) {
                for (int j = 0; j <= repeatCount; j++) {
                    // Cell (0, 0) falls through to the blank branch and becomes the empty corner
                    // of the grid.
                    if (i == 0 && j != 0) {
                        // First line of table, show repeat counts
                        scheduleTable.add(new StudyScheduleTableItem("重复 " + j, StudyScheduleTableItemType.REPEAT_COUNT, i, j));
                    } else if (i != 0 && j == 0) {
                        // First column of table, shows days
                        scheduleTable.add(new StudyScheduleTableItem("Day " + i, StudyScheduleTableItemType.DAY, i, j));
                    } else {
                        // Blank item of table
                        scheduleTable.add(new StudyScheduleTableItem("", StudyScheduleTableItemType.BLANK, i, j));
                    }
                }
            }
            for (int i = 1; i <= maxPlanDays; i++) {
                for (int j = 0; j < repeatCount; j++) {
                    // On day i, repeat j covers the group that started intervals[j] days earlier.
                    int groupNum = i - ReviewIntervals.intervals[j];
                    // The first repeat whose interval reaches day i ends the scan of that row, and
                    // its later columns stay blank.
                    if (groupNum <= 0) {
                        break;
                    }
                    if (groupNum <= groupCount) {
                        // Row-major index with a header column. With 3 repeats each row has 4
                        // cells, so day 2, first repeat (j = 0) lands at 2 * 4 + 0 + 1 = 9.
                        int position = (i * (repeatCount + 1)) + j + 1;
                        StudyScheduleTableItem scheduleTableItem;
                        // Take current day 3 and group 2. Day-2 cells, and day-3 cells of group 3
                        // or higher, are studied. Day 3 group 2 is studying. Day 3 group 1 and
                        // every later day are to study. Without a positive day and group, every
                        // placed cell is studied.
                        if (currentDay > 0 && currentGroup > 0) {
                            if (i < currentDay || (i == currentDay && groupNum > currentGroup)) {
                                // Group studied
                                scheduleTableItem = new StudyScheduleTableItem("Group " + groupNum, StudyScheduleTableItemType.GROUP_STUDIED, i, j + 1);
                            } else if (i == currentDay && groupNum == currentGroup) {
                                // Group being studied
                                scheduleTableItem = new StudyScheduleTableItem("Group " + groupNum, StudyScheduleTableItemType.GROUP_STUDYING, i, j + 1);
                            } else {
                                // Group will be studied
                                scheduleTableItem = new StudyScheduleTableItem("Group " + groupNum, StudyScheduleTableItemType.GROUP_TO_STUDY, i, j + 1);
                            }
                        } else {
                            // Group studied
                            scheduleTableItem = new StudyScheduleTableItem("Group " + groupNum, StudyScheduleTableItemType.GROUP_STUDIED, i, j + 1);
                        }
                        scheduleTable.set(position, scheduleTableItem);
                    }
                }
            }
        }
        fragment.scheduleAdapter.items = scheduleTable;
        // Only the first studying cell sets the adapter's repeatCount; when there is none, the
        // adapter keeps its previous value.
        for (int i = 0; i < scheduleTable.size(); i++) {
            StudyScheduleTableItem item = scheduleTable.get(i);
            if (item.getTableItemType().equals(StudyScheduleTableItemType.GROUP_STUDYING)) {
                fragment.scheduleAdapter.repeatCount = item.getRepeatNum();
                Log.i("1111", fragment.scheduleAdapter.repeatCount + "repeat");
                break;
            }
        }
        fragment.scheduleAdapter.notifyDataSetChanged();
        fragment.scheduleAdapter.group = studyGroup;
        // Each table row has repeatCount + 1 cells, so the grid's rows line up with the table when
        // spanCount equals the plan's repeat count.
        recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 1 + spanCount));
        recyclerView.setAdapter(fragment.scheduleAdapter);
    }
}
