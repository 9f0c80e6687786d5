/*
 * Click listener that closes the table of contents by asking the ZLApplication singleton to run
 * the action with id "HIDE_TOC"; it keeps no reference to the TOCFragment it is given.
 */
package app.menu.listener;

import android.view.View;

import com.zenvovel.view.fragment.TOCFragment;

import org.geometerplus.zlibrary.core.application.ZLApplication;

/** 隐藏目录点击侦听器. */
public class HideTocClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        ZLApplication.Instance().runAction("HIDE_TOC");
    }

    /**
     * 创建 HideTocClickListener 的实例.
     * @param 目录碎片碎片
     */
    public HideTocClickListener(TOCFragment 目录碎片碎片) {}
}
