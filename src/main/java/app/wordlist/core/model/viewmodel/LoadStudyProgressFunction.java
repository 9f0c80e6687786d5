package app.wordlist.core.model.viewmodel;

import app.viewmodel.StudyViewModel;

/**
 * Maps a (plan id, study file id) pair to the number of studied rows of that file, which counts
 * every repetition, so it is measured against word count x repeat count.
 */
public final class LoadStudyProgressFunction implements io.reactivex.rxjava3.functions.Function {
    public final StudyViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        androidx.core.util.Pair pair = (androidx.core.util.Pair) obj;
        int studyFileId = (Integer) pair.second;
        // countUnstudiedWords counts the rows with is_studied = 1 (not distinct words).
        return viewModel.studyRepository.wordRecordDao.countUnstudiedWords(studyFileId);
    }

    public LoadStudyProgressFunction(StudyViewModel studyViewModel) {
        this.viewModel = studyViewModel;
    }
}
