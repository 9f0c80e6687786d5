package app.core.main.util.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import java.util.Objects;

/**
 * Diff rules of the user dictionary grid: a file is the same item when its id matches, and its
 * cell is unchanged when everything the cell shows (name, cover, menu flags) is unchanged.
 */
public class FileItemCallback extends DiffUtil.ItemCallback<UserDictFile> {

    @Override
    public boolean areItemsTheSame(UserDictFile oldItem, UserDictFile newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(UserDictFile oldItem, UserDictFile newItem) {
        return Objects.equals(oldItem.name, newItem.name)
                && oldItem.type == newItem.type
                && oldItem.allow_new == newItem.allow_new
                && oldItem.allow_alter == newItem.allow_alter
                && Objects.equals(oldItem.coverImgJsonStr, newItem.coverImgJsonStr);
    }
}
