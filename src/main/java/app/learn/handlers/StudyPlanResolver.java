/*
 * A mapping step that ignores its input and reads the learn screen's current StudyPlan. It pairs
 * that plan with the user dictionary file the node type points at, either the study file or the
 * review file, loaded through the settings repository's DAO. The result is an androidx Pair of
 * file and plan.
 */
package app.learn.handlers;

import app.viewmodel.StudyViewModel;

import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.LearnFragment;

import io.reactivex.rxjava3.functions.Function;

public final class StudyPlanResolver implements Function {

    public final LearnFragment fragment;
    public final NodeType nodeType;

    public StudyPlanResolver(LearnFragment fragment, NodeType nodeType) {
        this.fragment = fragment;
        this.nodeType = nodeType;
    }

    @Override
    public final Object apply(Object o) {
        LearnFragment fragment = this.fragment;
        NodeType nodeType = this.nodeType;
        StudyPlan studyPlan = fragment.viewModel.currentPlan.getValue();
        // With no plan yet, an empty StudyPlan is used, so the pair never carries a null plan.
        if (studyPlan == null) {
            studyPlan = new StudyPlan();
        }
        UserDictFile file;
        if (nodeType == NodeType.STUDY_FILE) {
            StudyViewModel viewModel = fragment.viewModel;
            int studyFileId = studyPlan.getStudyFileId();
            // An id of 0 or less means no file is set and yields an empty UserDictFile without a
            // query; for example, studyFileId 7 loads row 7.
            file = studyFileId > 0 ? viewModel.settingsRepository.userDictFileDao.findFile(studyFileId) : new UserDictFile();
        } else if(nodeType == NodeType.REVIEW_FILE) {
            StudyViewModel viewModel = fragment.viewModel;
            int reviewFileId = studyPlan.getReviewFileId();
            // Same rule as for the study file, applied to the review file id.
            file = reviewFileId > 0 ? viewModel.settingsRepository.userDictFileDao.findFile(reviewFileId) : new UserDictFile();
        } else {
            // Any other node type gets an empty file.
            file = new UserDictFile();
        }
        return new androidx.core.util.Pair<>(file, studyPlan);
    }
}
