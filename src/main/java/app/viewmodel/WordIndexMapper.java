/*
 * RxJava Function that maps a pair of integers to a count used as an index, or to -1 when that
 * count is not worked out.
 */
package app.viewmodel;

import app.data.dict.ProficiencyRepository;

import java.util.Objects;

public final class WordIndexMapper implements io.reactivex.rxjava3.functions.Function {
    public final StudyViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        StudyViewModel studyViewModel = this.viewModel;
        androidx.core.util.Pair pair = (androidx.core.util.Pair) obj;
        Objects.requireNonNull(studyViewModel);
        Integer index = -1;
        if (pair.first != null) {
            int active = 0;
            boolean hasSecond = pair.second != null;
            if (hasSecond) {
                ProficiencyRepository proficiencyRepository = studyViewModel.studyRepository;
                Integer first = (Integer) pair.first;
                Integer second = (Integer) pair.second;
                // The index is the countUnstudiedWords result for the second value only when
                // countCurrentPlansById for the first value is exactly 1. A count of 0 or 2 keeps
                // -1, as does a null first or second value.
                if (proficiencyRepository.studyPlanDao.countCurrentPlansById(first.intValue()) == 1) {
                    active = 1;
                }
                if (active != 0) {
                    index = proficiencyRepository.wordRecordDao.countUnstudiedWords(second.intValue());
                }
                return index;
            }
        }
        return index;
    }

    public WordIndexMapper(StudyViewModel studyViewModel) {
        this.viewModel = studyViewModel;
    }
}
