/*
 * Click handler that leaves the built-in word detail screen for the exam word list of one exam
 * dictionary type. On click it wraps the stored type in a new ExamDict, copies it through an
 * argument map into a Bundle under the key "examDict", and has the fragment's NavController follow
 * the global exam-word-list action with that bundle.
 */
package app.detail.actions;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.ExamDictType;
import com.melrizo.wordlist.data.bean.dict.ExamDict;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import java.io.Serializable;
import java.util.HashMap;

public class ExamDictClickListener implements View.OnClickListener {
    /**
     * Declared as ItemActionCallback, but onClick casts it to DetailFragmentOwner, so the object
     * passed in must implement both or the click throws ClassCastException.
     */
    public final BuiltinWordDetailFragment.ItemActionCallback fragmentHolder;
    public final ExamDictType examDictType;

    public ExamDictClickListener(WordDetailPopupView wordDetailPopupView,
                                 BuiltinWordDetailFragment.ItemActionCallback itemActionCallback,
                                 ExamDictType examDictType) {
        this.fragmentHolder = itemActionCallback;
        this.examDictType = examDictType;
    }

    @Override
    public void onClick(View view) {
        BuiltinWordDetailFragment fragment =
                ((BuiltinWordDetailFragment.DetailFragmentOwner) fragmentHolder).getFragment();
        ExamDict examDict = new ExamDict(examDictType);
        HashMap<String, Object> argumentsMap = new HashMap<>();
        argumentsMap.put("examDict", examDict);
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.putAll(argumentsMap);
        // pack the navigation arguments for the exam word list
        Bundle bundle = new Bundle();
        // Always true here, since the map was just filled with that key.
        if (arguments.containsKey("examDict")) {
            ExamDict value = (ExamDict) arguments.get("examDict");
            // The Serializable path is taken only when ExamDict is not Parcelable and the value is
            // non-null; a null value always goes through putParcelable.
            if (!Parcelable.class.isAssignableFrom(ExamDict.class) && value != null) {
                if (!Serializable.class.isAssignableFrom(ExamDict.class)) {
                    // Reached only when ExamDict implements neither interface, which makes the
                    // bundle impossible to build.
                    throw new UnsupportedOperationException(ExamDict.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("examDict", Serializable.class.cast(value));
            } else {
                bundle.putParcelable("examDict", Parcelable.class.cast(value));
            }
        }
        fragment.navController.navigate(R.id.action_global_examWordListFragment, bundle, null);
    }
}
