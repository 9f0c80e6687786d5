/*
 * Routes a click on a built-in dictionary tree node to a screen chosen by the node's type: a
 * folder opens the dictionary browser again, while exam, root-affix and irregular-change files
 * open their own list screens. For file nodes, the node's detail string is parsed into an enum
 * constant that becomes the navigation argument. Each branch packs its argument into a Bundle
 * under a fixed key, choosing putParcelable or putSerializable from the argument's class. A detail
 * string that names no constant is only printed, so the click does nothing, and node types outside
 * these four are ignored.
 */
package app.dict.browse;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.condition.ExamDictType;
import com.melrizo.wordlist.data.bean.dict.ExamDict;
import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.dict.other.IrregularChangeType;
import com.melrizo.wordlist.data.bean.wordfiletree.BuiltinDictFile;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;

import app.text.StringHashes;

import java.io.Serializable;
import java.util.HashMap;

public final class BuiltinDictFileClickListener implements View.OnClickListener {
    public final BuiltinDictAdapter owner;
    public final BuiltinDictFile file;


    public BuiltinDictFileClickListener(BuiltinDictAdapter owner, BuiltinDictFile file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void onClick(View v) {
        BuiltinDictFile file = this.file;
        NavController navController = Navigation.findNavController(v);
        // Depth is read up front but only the folder branch uses it.
        int depth = file.getDepth();
        if (file.type == NodeType.GENERAL_FOLDER) {
            HashMap hashMap = new HashMap();
            hashMap.put("builtinDictFile", file);
            // The argument is staged in a map and then written to the Bundle under the key
            // builtinDictFile.
            HashMap<String, Object> arguments = StringHashes.copyOf(hashMap);
            Bundle bundle = new Bundle();
            if (arguments.containsKey("builtinDictFile")) {
                BuiltinDictFile builtinDictFile = (BuiltinDictFile) arguments.get("builtinDictFile");
                // A null value also goes through putParcelable and stores null under the key;
                // otherwise a Parcelable class uses putParcelable, a Serializable one
                // putSerializable, and a class that is neither makes the click throw
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(BuiltinDictFile.class) || builtinDictFile == null) {
                    bundle.putParcelable("builtinDictFile", (Parcelable) Parcelable.class.cast(builtinDictFile));
                } else if (Serializable.class.isAssignableFrom(BuiltinDictFile.class)) {
                    bundle.putSerializable("builtinDictFile", (Serializable) Serializable.class.cast(builtinDictFile));
                } else {
                    throw new UnsupportedOperationException(BuiltinDictFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Only a folder at depth 2 opens the dictionary screen from the bottom navigation
            // screen; any other depth, e.g. 3, uses the self action and opens another dictionary
            // screen from the current one.
            if (depth != 2) {
                navController.navigate(R.id.action_builtinDictionaryFragment_self, bundle, null);
            } else {
                navController.navigate(R.id.action_bottomNavigationFragment_to_builtinDictionaryFragment, bundle, null);
            }
        } else if (file.type == NodeType.EXAM_DICT_FILE) {
            try {
                // detail 不是合法的枚举名时 valueOf 会抛出 IllegalArgumentException
                ExamDictType examDictType = ExamDictType.valueOf(file.detail);
                // The exam dictionary is built from the node's name, an empty second field and the
                // parsed type; the detail must match an ExamDictType constant name exactly, case
                // included, or valueOf throws and nothing opens.
                ExamDict newExamDict = new ExamDict(file.name, "", examDictType);
                HashMap hashMap2 = new HashMap();
                hashMap2.put("examDict", newExamDict);
                HashMap arguments2 = new HashMap();
                arguments2.putAll(hashMap2);
                Bundle bundle2 = new Bundle();
                if (arguments2.containsKey("examDict")) {
                    ExamDict examDict = (ExamDict) arguments2.get("examDict");
                    // Same rule as for folders: null or a Parcelable class goes to putParcelable,
                    // a Serializable class to putSerializable, and any other class throws.
                    if (Parcelable.class.isAssignableFrom(ExamDict.class) || examDict == null) {
                        bundle2.putParcelable("examDict", (Parcelable) Parcelable.class.cast(examDict));
                    } else if (Serializable.class.isAssignableFrom(ExamDict.class)) {
                        bundle2.putSerializable("examDict", (Serializable) Serializable.class.cast(examDict));
                    } else {
                        throw new UnsupportedOperationException(ExamDict.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
                navController.navigate(R.id.action_builtinDictionaryFragment_to_examWordListFragment, bundle2, null);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (file.type == NodeType.ROOT_AFFIX_DICT_FILE) {
            try {
                // An unknown name throws IllegalArgumentException, which the catch below prints,
                // so no navigation happens.
                StructType structType = StructType.valueOf(file.detail);
                HashMap hashMap4 = new HashMap();
                if (structType != null) {
                    hashMap4.put("structType", structType);
                    HashMap arguments4 = new HashMap();
                    arguments4.putAll(hashMap4);
                    Bundle bundle4 = new Bundle();
                    if (arguments4.containsKey("structType")) {
                        StructType structType2 = (StructType) arguments4.get("structType");
                        // Java enums are always Serializable, so unless StructType also implements
                        // Parcelable this check fails and the putSerializable branch is taken.
                        if (Parcelable.class.isAssignableFrom(StructType.class) || structType2 == null) {
                            bundle4.putParcelable("structType", (Parcelable) Parcelable.class.cast(structType2));
                        } else if (Serializable.class.isAssignableFrom(StructType.class)) {
                            bundle4.putSerializable("structType", (Serializable) Serializable.class.cast(structType2));
                        } else {
                            throw new UnsupportedOperationException(StructType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        // When the key is missing, the argument falls back to StructType.WORD.
                        bundle4.putSerializable("structType", StructType.WORD);
                    }
                    navController.navigate(R.id.action_builtinDictionaryFragment_to_rootAffixListFragment, bundle4, null);
                    return;
                }
                // This exception is a kind of IllegalArgumentException, so the handler just below
                // catches it and only prints it, the same as for a bad name.
                throw new IllegalArgumentException("Argument \"structType\" is marked as non-null but was passed a null value.");
            } catch (IllegalArgumentException e2) {
                e2.printStackTrace();
            }
        } else if (file.type == NodeType.IRREGULAR_CHANGE_FILE) {
            try {
                // Same parsing as for root-affix files: the detail must name an
                // IrregularChangeType constant exactly, or the catch below prints the error and
                // nothing opens.
                IrregularChangeType changeType = IrregularChangeType.valueOf(file.detail);
                HashMap hashMap5 = new HashMap();
                if (changeType != null) {
                    hashMap5.put("type", changeType);
                    HashMap arguments5 = new HashMap();
                    arguments5.putAll(hashMap5);
                    Bundle bundle5 = new Bundle();
                    if (arguments5.containsKey("type")) {
                        IrregularChangeType changeType2 = (IrregularChangeType) arguments5.get("type");
                        if (Parcelable.class.isAssignableFrom(IrregularChangeType.class) || changeType2 == null) {
                            bundle5.putParcelable("type", (Parcelable) Parcelable.class.cast(changeType2));
                        } else if (Serializable.class.isAssignableFrom(IrregularChangeType.class)) {
                            bundle5.putSerializable("type", (Serializable) Serializable.class.cast(changeType2));
                        } else {
                            throw new UnsupportedOperationException(IrregularChangeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    }
                    // The list screen receives the change type under the key type.
                    navController.navigate(R.id.action_builtinDictionaryFragment_to_irregularChangeWordListFragment, bundle5, null);
                    return;
                }
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            } catch (IllegalArgumentException e3) {
                e3.printStackTrace();
            }
        }
    }
}
