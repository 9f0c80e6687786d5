/*
 * Hosts the reading screen: a toolbar with the reading menu wired to navigation, and a child
 * LibraryFragment placed in library_container. When a file picker returns, the file is accepted if
 * either its MIME type or its extension appears in FileImporter's lists. An accepted file gets a
 * progress dialog while UriToPathMapper runs on an IO thread; BookPickedCallback or
 * ErrorDismissCallback then handles the result on the main thread. The subscription and dialog are
 * kept in fields so that onDestroy can dispose and dismiss them.
 */
package com.melrizo.wordlist.ui.reading;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import androidx.appcompat.app.AlertDialog;

import com.melrizo.wordlist.R;

import app.dict.importer.FileImporter;
import app.ui.binding.ToolbarBaseBinding;
import d.s.c.o.reading.BookPickedCallback;
import d.s.c.o.reading.ErrorDismissCallback;
import d.s.c.o.reading.ToolbarMenuListener;
import d.s.c.o.reading.UriToPathMapper;
import reader.task.ReaderActions;
import app.dialog.ProgressDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class ReadingFragment extends Fragment {
    public NavController navController;
    public ReaderActions bookCollection;
    public static final int NO_FLAGS = 0;
    /**
     * Holds only the latest import; a second pick before the first finishes overwrites it, and
     * only the second is disposed in onDestroy.
     */
    private Disposable importDisposable;
    private AlertDialog importDialog;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without an Intent, are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = null;
            // Request 1000 carries the picked URI in getData; request 2000 carries a file path in
            // the "result_file_path" extra, which becomes a file URI. Any other request code
            // leaves uri null and nothing happens.
            if (requestCode == 1000) {
                uri = data.getData();
            } else if (requestCode == 2000) {
                String filePath = data.getStringExtra("result_file_path");
                if (filePath != null) {
                    uri = Uri.fromFile(new File(filePath));
                }
            }
            if (uri != null) {
                // The extension comes from the URI text and the type from the ContentResolver, and
                // either match is enough, so a file URI whose type cannot be resolved still passes
                // on its extension.
                String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                ContentResolver cR = requireContext().getContentResolver();
                String type = cR.getType(uri);
                if(FileImporter.mimeTypes.contains(type) ||
                        FileImporter.bookExtensions.contains(ext)){
                    AlertDialog dialog = new ProgressDialog(requireContext(),R.style.ReadAlertDialogTheme,"导入书籍中...").create();
                    dialog.show();
                    // Kept so that onDestroy can dismiss it if the import is still running.
                    importDialog = dialog;
                    // The path mapping runs on the IO scheduler, and both callbacks run on the
                    // main thread, where they can touch the dialog.
                    importDisposable = Observable.just(uri)
                            .observeOn(Schedulers.io())
                            .map(new UriToPathMapper(this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BookPickedCallback(this,dialog),new ErrorDismissCallback(dialog));
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Disposing first stops the import callbacks from running after the fragment is destroyed;
        // the dialog is then dismissed only if it is still showing.
        if (importDisposable != null) {
            importDisposable.dispose();
        }
        if (importDialog != null && importDialog.isShowing()) {
            importDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ToolbarBaseBinding binding = ToolbarBaseBinding.inflate(inflater);
        navController = NavHostFragment.findNavController(this);
        // A new ReaderActions is created on each view creation, bound to the hosting activity.
        bookCollection = new ReaderActions(requireActivity());
        Toolbar toolbar = binding.toolbar;
        // The menu is cleared before inflating so that a recreated view does not get the reading
        // menu items twice.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.reading_menu);
        toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(this));
        NavDestination navGraph = navController.getGraph();
        Set<Integer> topLevelDestinationIds = new HashSet<>();
        // walk down nested graphs to the actual start destination
        while (navGraph instanceof NavGraph) {
            NavGraph graph = (NavGraph) navGraph;
            navGraph = graph.findNode(graph.getStartDestination());
        }
        topLevelDestinationIds.add(navGraph.getId());
        AppBarConfiguration configuration = new AppBarConfiguration.Builder(topLevelDestinationIds).build();
        NavigationUI.setupWithNavController(toolbar, navController, configuration);
        // Set after setupWithNavController so that it replaces the title that call takes from the
        // current destination.
        toolbar.setTitle(R.string.reading);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The child fragment manager ties the library to this fragment's lifecycle, and replace
        // keeps a single library in the container when the view is recreated.
        transaction.replace(R.id.library_container, new LibraryFragment(), null);
        transaction.commit();
        return binding.getRoot();
    }



}
