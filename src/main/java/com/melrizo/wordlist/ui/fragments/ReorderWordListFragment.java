/*
 * Sets up a drag-to-reorder screen for one user dictionary file. onCreate takes the file from the
 * userDictFile argument, or makes a new UserDictFile when there are no arguments. onCreateView
 * inflates the drag list layout and gets a UserDictWordsViewModel built for that file. MyDragItem
 * copies the word text of the dragged row onto the floating drag view and gives it a grey
 * background.
 */
package com.melrizo.wordlist.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.woxthebox.draglistview.DragItem;

import app.text.StringHashes;
import app.ui.binding.DragListBindingImpl;
import app.viewmodel.UserDictWordsViewModel;
import app.viewmodel.UserDictWordsViewModelFactory;
import app.wordlist.listener.UserDictFileArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ReorderWordListFragment extends Fragment {

    public UserDictFile userDictFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // A missing userDictFile key or a null value throws IllegalArgumentException. The
        // Parcelable/Serializable test checks the class, not the value.
        Bundle arguments = getArguments();
        if(arguments!=null) {
            HashMap<String, Object> argumentMap = new HashMap<>();
            if (!StringHashes.containsArgument(UserDictFileArgs.class, arguments, "userDictFile")) {
                throw new IllegalArgumentException("Required argument \"userDictFile\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(UserDictFile.class)
                    && !Serializable.class.isAssignableFrom(UserDictFile.class)) {
                throw new UnsupportedOperationException(StringHashes.appendClassName(UserDictFile.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            UserDictFile file = (UserDictFile) arguments.get("userDictFile");
            if (file == null) {
                throw new IllegalArgumentException("Argument \"userDictFile\" is marked as non-null but was passed a null value.");
            }
            argumentMap.put("userDictFile", file);
            userDictFile = (UserDictFile) argumentMap.get("userDictFile");
        }else{
            // Without arguments a new UserDictFile is used, so userDictFile is never null after
            // onCreate.
            userDictFile = new UserDictFile();
        }

        // Called after the arguments are read; getArguments does not depend on super.onCreate
        // having run.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final DragListBindingImpl fragmentBinding = DragListBindingImpl.inflate(inflater, container, false);

        // Needs userDictFile, so onCreate must already have set it. The provider reuses an
        // instance already held in this fragment's store.
        final UserDictWordsViewModelFactory factory = new UserDictWordsViewModelFactory(requireContext(),userDictFile);
        UserDictWordsViewModel wordsViewModel = new ViewModelProvider(this, factory).get(UserDictWordsViewModel.class);

 return fragmentBinding.getRoot();
    }

    public static class MyDragItem extends DragItem {

        protected MyDragItem(android.content.Context context, int layoutId) {
            super(context, layoutId);
        }

        /**
         * clickedView is the pressed row and dragView the floating copy. Both must contain an
         * R.id.tv_word TextView, or findViewById returns null and the call on it throws.
         */
        @Override
        public void onBindDragView(View clickedView, View dragView) {
            super.onBindDragView(clickedView, dragView);
            CharSequence text = ((TextView) clickedView.findViewById(R.id.tv_word)).getText();
            ((TextView) dragView.findViewById(R.id.tv_word)).setText(text);
            // A null theme makes getColor resolve the colour from the resources alone.
            dragView.setBackgroundColor(ResourcesCompat.getColor(dragView.getResources(), R.color.material_grey_500, null));
        }
    }
}
