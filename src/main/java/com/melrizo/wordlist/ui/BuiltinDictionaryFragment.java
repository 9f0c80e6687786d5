/*
 * Shows one folder of the built-in dictionary tree as a two-column grid. onCreate copies the
 * required builtinDictFile argument over a root-folder default and builds a BuiltinDictViewModel
 * for it through a factory. onCreateView adds a toolbar with navigation for folders below depth 1,
 * sets up the adapter, and observes the view model's dictsLiveData with a WordListObserver bound
 * to this fragment. onDestroyView clears the adapter's listener and drops the adapter and binding.
 */
package com.melrizo.wordlist.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.wordfiletree.BuiltinDictFile;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;

import app.text.StringHashes;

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
    /**
     * Starts as the root folder at depth 1, which is used unchanged when the fragment has no
     * arguments.
     */
    public BuiltinDictFile dictFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dictFile = new BuiltinDictFile(1, "BuiltinDictRoot", NodeType.GENERAL_FOLDER, "", 0, 1, "", "");
        Bundle arguments = getArguments();
        // If a bundle is present, it must contain a non-null builtinDictFile; otherwise onCreate
        // throws IllegalArgumentException.
        if (arguments != null) {
            HashMap<String, Object> map = new HashMap<>();
            if (!StringHashes.containsArgument(BuiltinDictionaryFragmentArgs.class, arguments, "builtinDictFile")) {
                throw new IllegalArgumentException("Required argument \"builtinDictFile\" is missing and does not have an android:defaultValue");
            }
            // Both checks depend only on BuiltinDictFile's class, so this throws only if that
            // class implements neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(BuiltinDictFile.class)
                    && !Serializable.class.isAssignableFrom(BuiltinDictFile.class)) {
                throw new UnsupportedOperationException(StringHashes.appendClassName(BuiltinDictFile.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            BuiltinDictFile argFile = (BuiltinDictFile) arguments.get("builtinDictFile");
            if (argFile == null) {
                throw new IllegalArgumentException("Argument \"builtinDictFile\" is marked as non-null but was passed a null value.");
            }
            map.put("builtinDictFile", argFile);
            BuiltinDictFile file = (BuiltinDictFile) map.get("builtinDictFile");
            // Only id, name, type, detail, parent id and depth are copied into the default object.
            // Any other field keeps its root value.
            dictFile.id = file.id;
            dictFile.name = file.name;
            dictFile.type = file.type;
            dictFile.detail = file.detail;
            dictFile.setParentId(file.getParentId());
            dictFile.setDepth(file.getDepth());
        }

        // The factory passes dictFile to the view model. Because the provider is scoped to this
        // fragment, the same view model instance survives recreation.
        BuiltinDictViewModelFactory factory =
                new BuiltinDictViewModelFactory(MyApplication.appContext, dictFile);
        viewModel = new ViewModelProvider(this, factory).get(BuiltinDictViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        binding = ListToolbarBaseBinding.inflate(inflater);
        Toolbar toolbar = binding.toolbar;
        NavController controller = NavHostFragment.findNavController(this);
        // Depth 1 is the root and shows no toolbar. Deeper folders get a toolbar titled with the
        // folder's name.
        if (dictFile.getDepth() == 1) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.getMenu().clear();
            NavDestination startDestination = controller.getGraph();
            HashSet<Integer> topLevelDestinations = new HashSet<>();
            NavGraph graph;
            // walk nested graphs down to the start destination
            for (; startDestination instanceof NavGraph; startDestination = graph.findNode(graph.getStartDestination())) {
                graph = (NavGraph) startDestination;
            }
            NavigationUI.setupWithNavController(toolbar, controller, StringHashes.appBarConfigurationFor(startDestination.getId(), topLevelDestinations, topLevelDestinations,
                    null, null, null));
            toolbar.setTitle(dictFile.name);
        }
        RecyclerView recyclerView = binding.recyclerView;
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        adapter = new BuiltinDictAdapter(new BuiltinDictionaryHolder(this));
        recyclerView.setAdapter(adapter);

        viewModel.dictsLiveData.observe(getViewLifecycleOwner(), new WordListObserver(this));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is cleared before the adapter and binding are dropped, because the fragment
        // lives on after its view is destroyed.
        BuiltinDictAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.listener = null;
        }
        this.adapter = null;
        binding = null;
    }

}
