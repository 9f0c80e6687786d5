/*
 * Shows the built-in dictionaries as grid cells, each with an icon and the dictionary's name. The
 * caller fills the public files field, and the grid is empty while that field is null.
 * FileIconHelper picks the icon from the file's cover JSON string, node type and id. A tap on a
 * cell goes to BuiltinDictFileClickListener with this adapter and the file, and through the
 * adapter the handler can reach the holder given to the constructor.
 */
package app.dict.browse;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.wordfiletree.BuiltinDictFile;

import app.learn.handlers.BuiltinDictionaryHolder;
import app.text.StringHashes;
import app.ui.binding.FileItemBinding2;
import app.util2.FileIconHelper;

import java.util.List;
import java.util.Objects;

public class BuiltinDictAdapter extends RecyclerView.Adapter {
    public List<BuiltinDictFile> files;
    /**
     * The constructor sets this once, and tap handlers reach it through this adapter.
     */
    public BuiltinDictionaryHolder listener;

    public static class DictViewHolder extends RecyclerView.ViewHolder {
        public FileItemBinding2 binding;

        public DictViewHolder(FileItemBinding2 fileItemBinding2) {
            super(fileItemBinding2.getRoot());
            this.binding = fileItemBinding2;
        }
    }

    public BuiltinDictAdapter(BuiltinDictionaryHolder builtinDictionaryHolder) {
        this.listener = builtinDictionaryHolder;
    }

    @Override
    public int getItemCount() {
        List<BuiltinDictFile> list = this.files;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DictViewHolder dictViewHolder = (DictViewHolder) viewHolder;
        // Entries are read without a null check, so the list must not hold null.
        BuiltinDictFile builtinDictFile = this.files.get(i);
        Objects.requireNonNull(dictViewHolder);
        // The icon is looked up again on every bind from the cover string, type and id, so a
        // recycled cell never keeps the previous dictionary's image.
        Drawable loadNodeDrawable = FileIconHelper.loadNodeDrawable(MyApplication.appContext, builtinDictFile.coverImgJsonStr, builtinDictFile.type, builtinDictFile.id);
        dictViewHolder.binding.fileImage.setImageDrawable(loadNodeDrawable);
        dictViewHolder.binding.fileName.setText(builtinDictFile.name);
        dictViewHolder.binding.getRoot().setOnClickListener(new BuiltinDictFileClickListener(this, builtinDictFile));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DictViewHolder((FileItemBinding2) StringHashes.inflateBinding(viewGroup, R.layout.grid_view_item_dict, viewGroup, false));
    }
}
