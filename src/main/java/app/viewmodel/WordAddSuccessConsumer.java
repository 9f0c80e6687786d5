/*
 * An RxJava consumer that receives the chosen user dictionary file and passes it, with the stored
 * word, to addWord, which does its own checks, lookup and toast.
 */
package app.viewmodel;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

public class WordAddSuccessConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final UserDictAddViewModel viewModel;
    public final String word;

    public WordAddSuccessConsumer(UserDictAddViewModel viewModel, String word) {
        this.viewModel = viewModel;
        this.word = word;
    }

    @Override
    public void accept(Object o) {
        // A null file is passed on as it is, and addWord then shows the failure toast.
        UserDictFile userDictFile = (UserDictFile) o;
        viewModel.addWord(word, userDictFile);
    }
}
