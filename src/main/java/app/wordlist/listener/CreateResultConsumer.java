/*
 * Consumer for a Boolean create result: true reloads the word in the built-in detail fragment,
 * false shows a short failure toast on the fragment's context.
 */
package app.wordlist.listener;

import android.widget.Toast;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 接口回调 结果消费者
 */
public class CreateResultConsumer implements Consumer {
    public final BuiltinWordDetailFragment fragment;

    public CreateResultConsumer(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        // The input must be a Boolean. A null input throws NullPointerException on unboxing, and
        // any other type throws ClassCastException.
        if ((Boolean) o) {
            int id = BuiltinWordDetailFragment.DEFAULT_INDEX;
            this.fragment.loadWord();
        } else {
            Toast.makeText(this.fragment.requireContext(), " 创建失败", Toast.LENGTH_SHORT).show();
        }
    }
}
