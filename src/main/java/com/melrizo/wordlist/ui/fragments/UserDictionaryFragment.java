/*
 * Shows the files of one user dictionary folder in a two-column grid, and lets the user create
 * folders and word lists, import a word list from a picked file, and open study or review lists.
 * onCreate fixes rootFolder, either copied from the arguments or a built-in root with the toolbar
 * hidden. onCreateView builds the adapter, toolbar and a UserDictViewModel made from rootFolder,
 * then observes its files. Database and file work runs on io threads; most results return to the
 * main thread before reaching the handler classes. onDestroyView detaches the adapter's listener
 * and drops the binding.
 */
package com.melrizo.wordlist.ui.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.NavGraph;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import app.util.AppUtils;
import app.ui.binding.BaseToolbarRecyclerBinding;
import app.ui.binding.NameInputBinding;
import app.dict.browse.UserDictAdapter;
import app.wordlist.dialog.ProgressDialog;
import app.wordlist.listener.ReviewWordListFragmentArgs;
import app.wordlist.listener.StudyWordListFragmentArgs;
import app.wordlist.listener.UserDictClickListener;
import app.wordlist.listener.UserDictDialogClickListener;
import app.wordlist.listener.UserDictDismissErrorHandler;
import app.wordlist.listener.UserDictErrorHandler;
import app.wordlist.listener.UserDictFileConsumer;
import app.wordlist.listener.UserDictSaveFunction;
import app.wordlist.listener.UserDictionaryCallback;
import app.wordlist.listener.UserDictionaryErrorDialogHandler;
import app.wordlist.listener.UserDictionaryFileReader;
import app.wordlist.listener.UserDictionaryFragmentArgs;
import app.wordlist.listener.UserDictionaryImportConsumer;
import app.wordlist.listener.UserDictionaryImportHandler;
import app.wordlist.listener.UserDictionaryMenuListener;
import app.wordlist.listener.UserDictionaryObserver;
import app.wordlist.listener.WordFileReader;
import app.wordlist.listener.WordListQueryFunction;
import app.core.main.util.diff.FileItemCallback;
import app.viewmodel.UserDictViewModel;
import app.viewmodel.UserDictViewModelFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;

public class UserDictionaryFragment extends Fragment {
    public static final int defaultId = 0;
    public BaseToolbarRecyclerBinding binding;
    /**
     * The factory in onCreateView reads this folder, so onCreate must set it before the view is
     * built.
     */
    public UserDictFile rootFolder;
    /**
     * False only when the fragment was created without arguments.
     */
    public Boolean showToolbar = true;
    public UserDictAdapter fileAdapter;
    public NavController navController;
    public UserDictViewModel viewModel;

    /**
     * Looks up the stored plan for the file's id on an io thread, then builds arguments on the
     * main thread. STUDY_FILE and REVIEW_FILE each get their own argument class. Navigation
     * happens only when currentIndex is above 1, the plan id is positive and the type matched. For
     * example, a study file at index 2 with plan id 5 opens the destination, while the same file
     * at index 1 does nothing.
     */
    public final void loadPlanAndNavigate(int currentIndex, final UserDictFile userFile, final int destination) {

        Observable.just(userFile)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) {
                        UserDictFile fileItem = (UserDictFile) o;
                        // The DAO is queried here, off the main thread.
                        StudyPlan plan = viewModel.wordRepository.studyPlanDao.getPlanById(fileItem.id);
                        // RxJava 3 does not allow map to return null, so a missing plan is
                        // replaced with a fresh one. That plan can still block navigation through
                        // the id check below.
                        if (plan == null) {
                            plan = new StudyPlan();
                        }
                        return plan;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        StudyPlan studyPlan = (StudyPlan) o;
                        Bundle navArgs = null;
                        // For any other node type, navArgs stays null and no navigation happens.
                        if (NodeType.STUDY_FILE.equals(userFile.type)) {
                            HashMap<String, Object> map = new HashMap<>();
                            if (userFile == null) {
                                throw new IllegalArgumentException("Argument \"studyFile\" is marked as non-null but was passed a null value.");
                            }
                            // Study lists receive the file under "studyFile"; review lists receive
                            // it under "reviewFile".
                            map.put("studyFile", userFile);
                            if (studyPlan == null) {
                                throw new IllegalArgumentException("Argument \"studyPlan\" is marked as non-null but was passed a null value.");
                            }
                            map.put("studyPlan", studyPlan);
                            navArgs = new StudyWordListFragmentArgs(map).toBundle();
                        } else if (NodeType.REVIEW_FILE.equals(userFile.type)) {
                            HashMap<String, Object> map = new HashMap<>();
                            if (userFile == null) {
                                throw new IllegalArgumentException("Argument \"reviewFile\" is marked as non-null but was passed a null value.");
                            }
                            map.put("reviewFile", userFile);
                            if (studyPlan == null) {
                                throw new IllegalArgumentException("Argument \"studyPlan\" is marked as non-null but was passed a null value.");
                            }
                            map.put("studyPlan", studyPlan);
                            navArgs = new ReviewWordListFragmentArgs(map).toBundle();
                        }
                        // The plan id must be positive, so a plan that was never stored does not
                        // open a list.
                        if (currentIndex > 1 && studyPlan.getId() > 0
                                && navArgs != null) {
                            navController.navigate(destination, navArgs, null);
                        }
                    }
                },
                UserDictErrorHandler.INSTANCE);
    }

    /**
     * The title depends on whether a folder or a word list is being made. The positive button's
     * click handler is replaced once the dialog is shown, because the handler set through the
     * builder closes the dialog on any click. The replacement closes it only for a valid name.
     */
    public final void showCreateDialog(final NodeType type) {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        final NameInputBinding dialogBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_input_file_name, null, false);
        builder.setView(dialogBinding.getRoot());
        if (type == NodeType.GENERAL_FOLDER) {
            builder.setTitle(R.string.create_new_folder);
        } else {
            builder.setTitle(R.string.create_new_word_list);
        }
        builder.setPositiveButton(R.string.confirm, UserDictDialogClickListener.INSTANCE);
        builder.setNegativeButton(R.string.cancel, UserDictClickListener.INSTANCE);
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Focuses the name field and opens the keyboard as soon as the dialog appears.
                AppUtils.focusAndShowKeyboard(dialogBinding.nameInput);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A null text is treated as an empty name, which then goes through
                                // isValidName like any other.
                                String name = dialogBinding.nameInput.getText() == null
                                        ? "" : dialogBinding.nameInput.getText().toString();
                                if (AppUtils.isValidName(name)) {
                                    dialog.dismiss();
                                    // True only for GENERAL_FOLDER.
                                    boolean isGeneralFolder = type == NodeType.GENERAL_FOLDER ? true : false;
                                    UserDictFile userFile = new UserDictFile(name, type, true, isGeneralFolder);
                                    // UserDictFileConsumer receives the new file on an io thread,
                                    // with no switch back to the main thread.
                                    Observable.just(userFile)
                                            .subscribeOn(AndroidSchedulers.mainThread())
                                            .observeOn(Schedulers.io())
                                            .subscribe(new UserDictFileConsumer(UserDictionaryFragment.this));
                                } else {
                                    // On an invalid name, the dialog stays open so the user can
                                    // correct it.
                                    Toast.makeText(requireContext(), R.string.illegal_file_name,
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // A cancelled pick or a result without data is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK || resultData == null) {
            return;
        }
        // file picked as a content uri
        if (requestCode == 1000) {
            Uri uri = resultData.getData();
            if (uri != null) {
                // The list name comes from the document's display name, with its extension
                // stripped.
                Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null);
                String name = "";
                if (cursor != null) {
                    try {
                        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        // If the column is missing (index -1) or the cursor has no rows, the name
                        // stays empty.
                        if (nameIndex >= 0 && cursor.moveToFirst()) {
                            name = AppUtils.stripExtension(cursor.getString(nameIndex));
                        }
                    } finally {
                        // The finally block closes the cursor even if reading the name throws.
                        cursor.close();
                    }
                }

                if (AppUtils.isValidName(name)) {
                    String dialogText = requireContext().getString(R.string.importing_word_list);
                    final ProgressDialog progressDialog2 = new ProgressDialog(requireContext(), R.style.AlertDialogTheme, dialogText);
                    final AlertDialog alertDialog2 = progressDialog2.create();
                    // The progress dialog is shown before the io work starts. Both the success
                    // handler and the error handler receive it.
                    alertDialog2.show();
                    // Reading the content URI and saving under the chosen name both run on io
                    // threads; the results come back to the main thread.
                    Observable.just(uri)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(Schedulers.io())
                            .map(new UserDictionaryFileReader(this))
                            .map(new UserDictSaveFunction(this, name))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new UserDictionaryImportHandler(this, alertDialog2),
                                    new UserDictionaryErrorDialogHandler(alertDialog2));
                } else {
                    Toast.makeText(requireContext(),
                            R.string.illegal_file_name, Toast.LENGTH_SHORT).show();
                }

            }

        // file picked as a file system path
        } else if (requestCode == 2000) {
            // A missing path extra means nothing is imported.
            String result = resultData.getStringExtra("result_file_path");
            if (result != null) {
                File fileItem = new File(result);
                // The list name comes from the file name without its extension, and it must pass
                // the same check as a picked URI.
                String name = AppUtils.stripExtension(fileItem.getName());
                if (AppUtils.isValidName(name)) {
                    String text = requireContext().getString(R.string.importing_word_list);
                    final ProgressDialog progressDialog4 = new ProgressDialog(requireContext(), R.style.AlertDialogTheme, text);
                    final AlertDialog alertDialog4 = progressDialog4.create();
                    alertDialog4.show();
                    // Here the path string is read by WordFileReader and stored through
                    // WordListQueryFunction, both on io threads.
                    Observable.just(result)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(Schedulers.io())
                            .map(new WordFileReader(this))
                            .map(new WordListQueryFunction(this, name))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new UserDictionaryImportConsumer(this, alertDialog4),
                                    new UserDictDismissErrorHandler(alertDialog4));
                } else {
                    Toast.makeText(requireContext(),
                            R.string.illegal_file_name, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            UserDictFile file = UserDictionaryFragmentArgs.fromBundle(arguments).getUserDictFile();
            // Built with root defaults and then overwritten field by field, so rootFolder is a
            // separate object from the one in the arguments.
            rootFolder = new UserDictFile(1, "UserDictRoot", NodeType.GENERAL_FOLDER, false, false, "", "");
            rootFolder.id = file.id;
            rootFolder.name = file.name;
            rootFolder.type = file.type;
            rootFolder.allow_new = file.allow_new;
            rootFolder.allow_alter = file.allow_alter;
            rootFolder.coverImgJsonStr = file.coverImgJsonStr;
            rootFolder.backgroundImgJsonStr = file.backgroundImgJsonStr;
        } else {
            // Without arguments, the fragment shows the built-in root with id 1 and hides its
            // toolbar.
            rootFolder = new UserDictFile(1, "UserDictRoot", NodeType.GENERAL_FOLDER, false, false, "", "");
            showToolbar = false;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_user_dictionary, null, false);
        navController = NavHostFragment.findNavController(UserDictionaryFragment.this);

        UserDictionaryCallback listener = new UserDictionaryCallback(this);
        // FileItemCallback lets the adapter diff old and new file lists. UserDictionaryCallback
        // receives its item events.
        fileAdapter = new UserDictAdapter(new FileItemCallback(), listener);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.setAdapter(fileAdapter);
        // Registers this fragment as the context menu listener for long presses on the grid.
        recyclerView.setOnCreateContextMenuListener(this);

        Toolbar toolbar = binding.toolbar;

        if (showToolbar) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.getMenu().clear();
            // Folders that do not allow new entries get an empty menu and no menu listener.
            if (rootFolder.allow_new) {
                toolbar.inflateMenu(R.menu.user_dictionary_menu);
                toolbar.setOnMenuItemClickListener(new UserDictionaryMenuListener(this));
            }

            NavController controller = NavHostFragment.findNavController(UserDictionaryFragment.this);
            NavDestination startDestination = controller.getGraph();
            HashSet<Integer> topLevelDestinations = new HashSet<>();
            // Descends through nested graphs to the first non-graph start destination, which is
            // the only top-level destination, so only there is the Up arrow hidden.
            while (startDestination instanceof NavGraph) {
                NavGraph graph = (NavGraph) startDestination;
                startDestination = graph.findNode(graph.getStartDestination());
            }

            // the start destination of the graph is the only top-level destination
            topLevelDestinations.add(startDestination.getId());
            AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).build();

            NavigationUI.setupWithNavController(toolbar, controller, appBarConfiguration);

            toolbar.setTitle(rootFolder.name);
        } else {
            toolbar.setVisibility(View.GONE);
        }

        // ViewModelProvider uses the factory only when no model is stored yet. A model that
        // already exists keeps the rootFolder it was made with.
        ViewModelProvider.Factory factory = new UserDictViewModelFactory(MyApplication.appContext, rootFolder);
        // reuse the view model stored under the default key, or create and store a new one
        viewModel = new ViewModelProvider(this, factory).get(UserDictViewModel.class);

        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed and
        // added again on the next onCreateView.
        viewModel.files.observe(getViewLifecycleOwner(),
                new UserDictionaryObserver(this));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fileAdapter != null) {
            // Clearing the listener means the adapter no longer holds a callback into this
            // fragment once the view is gone.
            fileAdapter.listener = null;
        }
        fileAdapter = null;
        binding = null;
    }
}
