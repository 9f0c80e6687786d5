package com.melrizo.wordlist.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.p.x;
import c.p.z;
import c.s.i_2;
import c.s.j_2;
import c.s.r;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.wordfiletree.BuiltinDictFile;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;

import d.b.a.a.a;

import app.ui.binding.ListToolbarBaseBinding;
import app.learn.handlers.BuiltinDictionaryFragmentArgs;
import app.learn.handlers.BuiltinDictionaryHolder;
import app.learn.handlers.WordListObserver;
import app.dict.browse.BuiltinDictAdapter;
import app.viewmodel.factory.BuiltinDictViewModelFactory;
import app.viewmodel.BuiltinDictViewModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;

public class BuiltinDictionaryFragment extends Fragment {

    public BuiltinDictAdapter adapter;
    public ListToolbarBaseBinding binding;
    public BuiltinDictViewModel viewModel;
    public BuiltinDictFile dictFile;

    @Override
    public void U(Bundle savedInstanceState) {
        super.U(savedInstanceState);
        // Root defaults, used as they are when there are no arguments. Depth 1 hides the toolbar
        // in onCreateView.
        dictFile = new BuiltinDictFile(1, "BuiltinDictRoot", NodeType.GENERAL_FOLDER, "", 0, 1, "", "");
        Bundle arguments = this.i;
        if (arguments != null) {
            HashMap<String, Object> map = new HashMap<>();
            // With arguments present, builtinDictFile is required and must be non-null.
            if (!a.c0(BuiltinDictionaryFragmentArgs.class, arguments, "builtinDictFile")) {
                throw new IllegalArgumentException("Required argument \"builtinDictFile\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(BuiltinDictFile.class)
                    && !Serializable.class.isAssignableFrom(BuiltinDictFile.class)) {
                throw new UnsupportedOperationException(a.g0(BuiltinDictFile.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            BuiltinDictFile argFile = (BuiltinDictFile) arguments.get("builtinDictFile");
            if (argFile == null) {
                throw new IllegalArgumentException("Argument \"builtinDictFile\" is marked as non-null but was passed a null value.");
            }
            map.put("builtinDictFile", argFile);
            BuiltinDictFile file = (BuiltinDictFile) map.get("builtinDictFile");
            // Fields are copied into the default object instead of replacing it, so the factory
            // below receives dictFile.
            dictFile.id = file.id;
            dictFile.name = file.name;
            dictFile.type = file.type;
            dictFile.detail = file.detail;
            dictFile.setParentId(file.getParentId());
            dictFile.setDepth(file.getDepth());
        }

        BuiltinDictViewModelFactory factory =
                new BuiltinDictViewModelFactory(MyApplication.context, dictFile);
        // The model is stored under a key made from the class's canonical name. dictFile reaches
        // the model only when the factory builds a new one; a stored BuiltinDictViewModel is
        // reused with the file it was first built with.
        z viewModelStore = getViewModelStore();
        String canonicalName = BuiltinDictViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no key can be formed for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<BuiltinDictViewModel> modelClass = BuiltinDictViewModel.class;
        String key = a.p("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        x model = viewModelStore.a.get(key);
        if (modelClass.isInstance(model)) {
            if ((Object) factory instanceof c.p.y.e_2) {
                ((c.p.y.e_2) (Object) factory).b(model);
            }
        } else {
            model = (Object) factory instanceof c.p.y.c_2
                    ? ((c.p.y.c_2) (Object) factory).c(key, BuiltinDictViewModel.class)
                    : factory.a(BuiltinDictViewModel.class);
            // Any entry displaced from the key has a() called on it.
            x previous = viewModelStore.a.put(key, model);
            if (previous != null) {
                previous.a();
            }
        }
        viewModel = (BuiltinDictViewModel) model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        binding = ListToolbarBaseBinding.inflate(inflater);
        Toolbar toolbar = binding.toolbar;
        NavController controller = NavHostFragment.findNavController(this);
        // Depth 1 is the root list and is shown without a toolbar. Deeper folders get a toolbar
        // titled with the folder name and wired to the NavController.
        if (dictFile.getDepth() == 1) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.getMenu().clear();
            i_2 startDestination = controller.e();
            HashSet<Integer> topLevelDestinations = new HashSet<>();
            j_2 graph;
            // walk nested graphs down to the start destination
            for (; startDestination instanceof j_2; startDestination = graph.j(graph.l)) {
                graph = (j_2) startDestination;
            }
            r.b(toolbar, controller, a.d0(startDestination.e, topLevelDestinations, topLevelDestinations,
                    null, null, null));
            toolbar.setTitle(dictFile.name);
        }
        RecyclerView recyclerView = binding.recyclerView;
        // Two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(y0(), 2));
        adapter = new BuiltinDictAdapter(new BuiltinDictionaryHolder(this));
        recyclerView.setAdapter(adapter);

        viewModel.dictsLiveData.f(J(), new WordListObserver(this));

        return binding.getRoot();
    }

    /**
     * Clears the adapter's listener before dropping the adapter and binding.
     */
    @Override
    public void Z() {
        J = true;
        BuiltinDictAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.listener = null;
        }
        this.adapter = null;
        binding = null;
    }

}
