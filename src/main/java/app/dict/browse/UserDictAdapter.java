/*
 * Shows user dictionary files and folders as grid items through a ListAdapter, which gets its
 * items and diffing from the given DiffUtil callback. Each bind first sets a placeholder image. It
 * then loads the cover on the io scheduler with UserDictCoverMapper and sets it on the main thread
 * with BookCoverImageCallback. A tap on an item goes to UserDictFileClickListener, and the more
 * button opens a rename and delete menu.
 */
package app.dict.browse;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import app.text.StringHashes;
import app.ui.binding.FileItemBinding2;

public class UserDictAdapter extends androidx.recyclerview.widget.ListAdapter {

    public AdapterMarker listener;

    public UserDictAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback<UserDictFile> diffCallback, AdapterMarker listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FileItemBinding2 binding = (FileItemBinding2) StringHashes.inflateBinding(parent, R.layout.grid_view_item_dict, parent, false);
        return new UserDictViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserDictViewHolder viewHolder = (UserDictViewHolder) holder;
        UserDictFile file = (UserDictFile) getItem(position);
        FileItemBinding2 binding = viewHolder.binding;
        // The placeholder is set first so that a recycled item does not show the previous file's
        // cover while the new one loads.
        binding.fileImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.ic_img_place_holder));
        binding.fileName.setText(file.name);
        // && binds tighter than ||. The button shows for folders that allow both adding and
        // changing, and for word files that allow changing. A folder missing either flag, or a
        // word file without allow_alter, hides it.
        if (file.type == NodeType.GENERAL_FOLDER && file.allow_new && file.allow_alter || file.type == NodeType.WORD_FILE && file.allow_alter) {
            binding.moreButton.setVisibility(View.VISIBLE);
        } else {
            binding.moreButton.setVisibility(View.GONE);
        }
        binding.getRoot().setOnClickListener(new UserDictFileClickListener(viewHolder, file));
        // Observable.just emits on the binding thread. observeOn moves the cover lookup to the io
        // scheduler and brings the result back to the main thread.
        io.reactivex.rxjava3.core.Observable.just(file)
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(new UserDictCoverMapper(viewHolder))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BookCoverImageCallback(viewHolder), ErrorLogConsumer.INSTANCE);
        binding.moreButton.setOnClickListener(new UserDictMenuClickListener(viewHolder, file));
    }

    public static class UserDictViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public FileItemBinding2 binding;
        /**
         * Menu actions cast this listener to UserDictionaryCallback to reach the fragment.
         */
        public AdapterMarker listener;

        public UserDictViewHolder(FileItemBinding2 binding, AdapterMarker l) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = l;
        }
    }
}
