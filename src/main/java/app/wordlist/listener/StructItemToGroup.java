/*
 * Rx mapping step that turns a StructItem into a RootAffixGroup, reading from the group DAO of the
 * view model's structure repository. Both branches build or fetch a group object, so downstream
 * always receives a non-null value.
 */
package app.wordlist.listener;

import app.data.dict.GroupRepository;
import app.viewmodel.WordSearchViewModel;
import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;
import com.melrizo.wordlist.data.bean.word.StructItem;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import java.util.Objects;
import io.reactivex.rxjava3.functions.Function;

public final class StructItemToGroup implements Function {
    public final BuiltinWordDetailFragment fragment;

    public StructItemToGroup(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj) {
        BuiltinWordDetailFragment fragment = this.fragment;
        StructItem info = (StructItem)obj;
        WordSearchViewModel viewModel = fragment.viewModel;
        String emptyText = "";
        Objects.requireNonNull(viewModel);
        Object result;
        // A null item or one of type WORD yields a placeholder group with id 0, empty name and
        // members and type WORD, without touching the database.
        if (info != null && info.getType() != StructType.WORD) {
            GroupRepository repo = viewModel.structureRepository;
            String groupName = info.getGroup();
            StructType type = info.getType();
            String queriedMembers = repo.groupDao.findAffix(groupName, type);
            String members = queriedMembers;
            // A missing member string becomes empty text, so setMembersStr below never receives
            // null.
            if (queriedMembers == null) {
                members = emptyText;
            }
            repo = viewModel.structureRepository;
            groupName = info.getGroup();
            type = info.getType();
            RootAffixGroup foundGroup = repo.groupDao.getRootAffixGroup(groupName, type);
            RootAffixGroup group = foundGroup;
            // When no group row exists, one is built with id 0 from the item's group and type. For
            // example, group "x" with both queries returning null gives RootAffixGroup(0, "x", "",
            // type), whose members are then set to "".
            if (foundGroup == null) {
                group = new RootAffixGroup(0, groupName, emptyText, type);
            }
            group.setMembersStr(members);
            result = group;
        } else {
            String emptyName = "";
            String emptyMembers = "";
            StructType wordType = StructType.WORD;
            result = new RootAffixGroup(0, emptyName, emptyMembers, wordType);
        }
        return result;
    }
}
