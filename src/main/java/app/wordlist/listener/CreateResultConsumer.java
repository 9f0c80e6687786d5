package app.wordlist.listener;

import android.widget.Toast;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

/**
 * 接口回调 结果消费者
 */
public class CreateResultConsumer implements f.a.a.d.b_2 {
    public final BuiltinWordDetailFragment fragment;

    public CreateResultConsumer(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * True reloads the word; false shows a short toast. A null result throws on unboxing.
     */
    @Override
    public void a(Object o) {
        if ((Boolean) o) {
            int id = BuiltinWordDetailFragment.instanceId;
            this.fragment.loadWord();
        } else {
            Toast.makeText(this.fragment.y0(), " 创建失败", Toast.LENGTH_SHORT).show();
        }
    }
}
