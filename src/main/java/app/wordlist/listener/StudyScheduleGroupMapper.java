/*
 * Mapping step in StudyPlanObserver's chain. It reaches the DAO through the schedule fragment's
 * StudyPlanViewModel repository and copies three fields of the returned StudyWord into a new
 * StudyGroup.
 */
package app.wordlist.listener;

import app.viewmodel.StudyPlanViewModel;

import com.melrizo.wordlist.data.bean.study.StudyGroup;
import com.melrizo.wordlist.data.bean.study.StudyWord;
import com.melrizo.wordlist.ui.fragments.StudyScheduleFragment;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a study file id to a StudyGroup that carries the day, group and file id of that file's
 * first unstudied word.
 */
public final class StudyScheduleGroupMapper implements Function {
    public final StudyScheduleFragment fragment;

    public StudyScheduleGroupMapper(StudyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        StudyScheduleFragment fragment = this.fragment;
        Integer integer = (Integer) o;
        StudyPlanViewModel viewModel = fragment.scheduleViewModel;
        int studyFileId = integer;
        // This read runs on whatever thread the caller schedules; StudyPlanObserver places it on
        // Schedulers.io().
        StudyWord word = viewModel.repository.wordRecordDao.getStudyWord(studyFileId);
        StudyGroup group;
        if (word != null) {
            group = new StudyGroup();
            group.setDay(word.getDay());
            group.setGroupId(word.getGroupId());
            group.setFileId(word.getFileId());
        } else {
            // When the DAO returns null, an empty StudyGroup with default field values is emitted
            // instead. This keeps null out of the stream, which RxJava 3 rejects from map.
            group = new StudyGroup();
        }
        return group;
    }
}
