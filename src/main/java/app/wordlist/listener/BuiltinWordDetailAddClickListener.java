package app.wordlist.listener;

import android.content.DialogInterface;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

/**
 * Adds the word to the chosen user dictionary file, then refreshes the detail view.
 */
public final class BuiltinWordDetailAddClickListener implements DialogInterface.OnClickListener {
    public final BuiltinWordDetailFragment fragment;
    public final Word word;
    public final UserDictFile userDictFile;

    public BuiltinWordDetailAddClickListener(BuiltinWordDetailFragment fragment, Word word, UserDictFile userDictFile) {
        this.fragment = fragment;
        this.word = word;
        this.userDictFile = userDictFile;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        BuiltinWordDetailFragment fragment = this.fragment;
        Word word = this.word;
        UserDictFile userDictFile = this.userDictFile;
        // Word and target file travel together as one pair into WordAddToDictMapper.
        c.h.i.b_2<Word, UserDictFile> pair = new c.h.i.b_2<>(word, userDictFile);
        f.a.a.c.b_2 disposable = new f.a.a.e.e.a.f_2<>(pair)
                .i(f.a.a.a.a.b_2.a())
                .f(f.a.a.h.a.b)
                .e(new WordAddToDictMapper(fragment))
                .f(f.a.a.a.a.b_2.a())
                .g(new BuiltinDetailRefreshConsumer(fragment), BuiltinDetailErrorLogger.INSTANCE, f.a.a.e.b.a.c);
        // Tracked only when the fragment's holder exists; with a null holder the work still runs
        // but cannot be disposed through it.
        f.a.a.c.a disposableHolder = fragment.disposables;
        if (disposableHolder != null) {
            disposableHolder.a(disposable);
        }

        // The dialog closes at once, without waiting for the add to finish.
        dialogInterface.dismiss();
    }
}
