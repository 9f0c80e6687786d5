/*
 * RxJava Function that maps a Word to a WordTestData built from the countByWord and
 * countCorrectByWord results for that word within the bound user dictionary file.
 */
package app.viewmodel;

import app.data.dict.ProficiencyRepository;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.study.WordTestData;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import java.util.Objects;

public final class WordTestDataMapper implements io.reactivex.rxjava3.functions.Function {
    public final ReviewViewModel viewModel;

    public final UserDictFile file;

    @Override
    public final Object apply(Object obj) {
        ReviewViewModel reviewViewModel = this.viewModel;
        UserDictFile userDictFile = this.file;
        Word word = (Word) obj;
        Objects.requireNonNull(reviewViewModel);
        // A null file or word yields a new WordTestData without running either count.
        if (userDictFile == null || word == null) {
            return new WordTestData();
        }
        ProficiencyRepository proficiencyRepository = reviewViewModel.studyRepository;
        int fileId = userDictFile.id;
        int id = word.getId();
        // Both counts use the same file id and word id; the countByWord result goes to the
        // constructor first and the countCorrectByWord result second.
        return new WordTestData(proficiencyRepository.reviewStatDao.countByWord(fileId, id), proficiencyRepository.reviewStatDao.countCorrectByWord(fileId, id));
    }

    public WordTestDataMapper(ReviewViewModel reviewViewModel, UserDictFile userDictFile) {
        this.viewModel = reviewViewModel;
        this.file = userDictFile;
    }
}
