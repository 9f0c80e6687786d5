/*
 * Shows each ResolveInfo by its label, which loadLabel resolves through the package manager of the
 * row view's context; the items must be ResolveInfo because convert casts them.
 */
package app.adapter;

import android.content.pm.ResolveInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.geometerplus.zlibrary.ui.android.R;

public class IntentAdapter extends BaseQuickAdapter {

    public IntentAdapter(int layoutRes) {
        super(layoutRes, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        ResolveInfo item = (ResolveInfo) o;
        holder.setText(R.id.tv_intent_label, item.loadLabel(holder.itemView.getContext().getPackageManager()));
    }

}
