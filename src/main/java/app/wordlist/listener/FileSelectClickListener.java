package app.wordlist.listener;

import android.content.DialogInterface;

import c.b.c.j_2;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import java.util.List;
import java.util.Objects;

/**
 * 文件选择的点击事件处理
 */
public final class FileSelectClickListener implements DialogInterface.OnClickListener {
    public final BuiltinWordDetailFragment fragment;
    public final List files;

    public FileSelectClickListener(BuiltinWordDetailFragment fragment, List<UserDictFile> files) {
        this.fragment = fragment;
        this.files = files;
    }

    /**
     * Adds the current word to the file checked in the dialog, then refreshes the detail view
     * through DetailRefreshConsumer.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BuiltinWordDetailFragment fragment = this.fragment;
        List<UserDictFile> paths = this.files;
        Objects.requireNonNull(fragment);
        int checkedItemPosition = ((j_2) dialogInterface).e.g.getCheckedItemPosition();
        // An unchecked or out-of-range position, such as -1, adds nothing.
        if (checkedItemPosition >= 0 && checkedItemPosition < paths.size()) {
            UserDictFile userDictFile = (UserDictFile) paths.get(checkedItemPosition);
            // wordKey is read at click time, so it names the word shown then, not the word shown
            // when this listener was built.
            String str = fragment.wordKey;
            c.h.i.b_2 pair = new c.h.i.b_2<>(str, userDictFile);
            f.a.a.c.b_2 disposable = new f.a.a.e.e.a.f_2<>(pair).i(f.a.a.a.a.b_2.a())
                    .f(f.a.a.h.a.b)
                    .e(new AddWordFunction(fragment))
                    .f(f.a.a.a.a.b_2.a())
                    .g(new DetailRefreshConsumer(fragment), BuiltinFragmentErrorPrinter.INSTANCE, f.a.a.e.b.a.c);
            // Kept only when the fragment's disposables field is set.
            f.a.a.c.a disposables = fragment.disposables;
            if (disposables != null) {
                disposables.a(disposable);
            }
        }
    }
}
