/*
 * An RxJava error handler for adding a word: it prints the throwable's stack trace and shows a
 * failure toast through the application context. The view model argument is accepted but not
 * stored.
 */
package app.viewmodel;

import android.widget.Toast;

import com.melrizo.wordlist.MyApplication;

public class WordAddErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public WordAddErrorConsumer(UserDictAddViewModel viewModel) {
    }

    @Override
    public void accept(Object o) {
        // The input must be a Throwable or null, or the cast throws.
        Throwable e = (Throwable) o;
        e.printStackTrace();
        Toast.makeText(MyApplication.appContext, "添加失败", Toast.LENGTH_SHORT).show();
    }
}
