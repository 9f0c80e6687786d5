/*
 * Adds a looked-up word to a user dictionary file. addWord checks its input on the caller's
 * thread, looks the word up and inserts it on the io scheduler, then shows a success or failure
 * toast on the main thread. One repository is used to look up words and the other to write
 * dictionary entries, and both are built on the application context.
 */
package app.viewmodel;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictWord;

import app.data.dict.UserDictRepository;
import app.data.dict.WordLookupRepository;

import java.util.Collections;
import java.util.Objects;

public class UserDictAddViewModel extends ViewModel {
    public UserDictRepository repository = null;
    public WordLookupRepository dictRepository = null;

    public UserDictAddViewModel() {
        repository = new UserDictRepository(MyApplication.appContext);
        dictRepository = new WordLookupRepository(MyApplication.appContext);
    }

    public void addWord(String word, UserDictFile fileNode) {
        // Empty text, a null node, or a node whose isWordFile is false gets the failure toast
        // right away, with no database work.
        if (TextUtils.isEmpty(word) || fileNode == null || !fileNode.isWordFile()) {
            Toast.makeText(MyApplication.appContext, "添加失败", Toast.LENGTH_SHORT).show();
            return;
        }

        //处理添加数据库操作的逻辑
        Objects.requireNonNull(word, "item is null");
        // subscribeOn affects only where just emits; the observeOn(io) that follows moves the map,
        // and so the lookup and the insert, off the main thread.
        io.reactivex.rxjava3.core.Observable.just(word)
                .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(w -> {
                    Boolean b = false;
                    // findWord must return a non-null Word, because getId is called on it; an id
                    // of zero or less counts as not found, so nothing is inserted and false is
                    // passed on.
                    Word theWord = dictRepository.findWord(word);
                    if (theWord.getId() > 0) {

                        // The new entry links the dictionary word's id and text to fileNode.id.
                        UserDictWord newItem = new UserDictWord(theWord.getId(), theWord.getWord(), fileNode.id);
                        repository.userDictWordDao.insertWords(Collections.singletonList(newItem));
                        b = true;
                    }
                    return b;
                })
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((new io.reactivex.rxjava3.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        // o is the Boolean from the map step: true means the word was inserted,
                        // and false means it was not found.
                        if ((Boolean) o) {
                            Toast.makeText(MyApplication.appContext, "添加成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MyApplication.appContext, "添加失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                }), new io.reactivex.rxjava3.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        // Any exception from the lookup or the insert arrives here on the main
                        // thread; it shows the same failure toast and prints the stack trace.
                        Throwable e = (Throwable) o;
                        Toast.makeText(MyApplication.appContext, "添加失败", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                });
    }
}
