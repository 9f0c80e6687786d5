package app.dict.browse;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import app.support.outline.helpers.OutlineSupport;
import app.ui.binding.FileItemBinding2;

/**
 * Grid of user dictionary files and folders. Items are compared through the given diffCallback.
 */
public class UserDictAdapter extends c.u.b.a0 {

    public MarkerInterface listener;

    public UserDictAdapter(c.u.b.s.e_2<UserDictFile> diffCallback, MarkerInterface listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public RecyclerView.b0 onCreateViewHolder(ViewGroup parent, int viewType) {
        FileItemBinding2 binding = (FileItemBinding2) OutlineSupport.inflateBinding(parent, R.layout.grid_view_item_dict, parent, false);
        return new UserDictViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.b0 holder, int position) {
        UserDictViewHolder viewHolder = (UserDictViewHolder) holder;
        UserDictFile file = (UserDictFile) a_4.g.get(position);
        FileItemBinding2 binding = viewHolder.binding;
        // The placeholder is set first so a recycled cell does not keep the previous cover while
        // the new one loads.
        binding.fileImage.setImageDrawable(c.h.c.a.c(binding.getRoot().getContext(), R.drawable.ic_img_place_holder));
        binding.fileName.setText(file.name);
        // && binds tighter than ||. The menu shows for a folder that allows both new and alter, or
        // for a word file that allows alter.
        if (file.type == NodeType.GENERAL_FOLDER && file.allow_new && file.allow_alter || file.type == NodeType.WORD_FILE && file.allow_alter) {
            binding.moreButton.setVisibility(View.VISIBLE);
        } else {
            binding.moreButton.setVisibility(View.GONE);
        }
        binding.getRoot().setOnClickListener(new UserDictFileClickListener(viewHolder, file));
        // The cover is mapped by UserDictCoverMapper. The drawable goes to BookCoverImageCallback
        // and errors go to ErrorLogConsumer.INSTANCE.
        new f.a.a.e.e.a.f_2<>(file)
                .f(f.a.a.h.a.b)
                .e(new UserDictCoverMapper(viewHolder))
                .f(f.a.a.a.a.b_2.a())
                .g(new BookCoverImageCallback(viewHolder), ErrorLogConsumer.INSTANCE, f.a.a.e.b.a.c);
        binding.moreButton.setOnClickListener(new UserDictMenuClickListener(viewHolder, file));
    }

    /**
     * Holds the grid cell binding and the listener that the menu casts to UserDictionaryCallback.
     */
    public static class UserDictViewHolder extends RecyclerView.b0 {
        public static final int viewType = 0;
        public FileItemBinding2 binding;
        public MarkerInterface listener;

        public UserDictViewHolder(FileItemBinding2 binding, MarkerInterface l) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = l;
        }
    }
}
