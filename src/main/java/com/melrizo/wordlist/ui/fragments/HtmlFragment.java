/*
 * Loads one web page into a WebView under a toolbar, taking the page address from the fragment's
 * arguments. onCreate must run before onCreateView, because onCreateView passes the htmlUrl field
 * that onCreate fills to loadUrl. The toolbar is tied to the navigation controller. The graph's
 * innermost start destination, found by stepping down through nested graphs, counts as top level.
 */
package com.melrizo.wordlist.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.text.StringHashes;
import app.ui.binding.ToolbarWebBinding;
import app.wordlist.listener.HtmlFragmentArgs;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class HtmlFragment extends Fragment {

    public String htmlUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments bundle the URL becomes an empty string. With a bundle, a missing key
        // or a null value throws IllegalArgumentException before htmlUrl is set.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The map is only a holding step: the URL is put in and read straight back out into
            // htmlUrl.
            HashMap<String, Object> argumentMap = new HashMap<>();
            if (!StringHashes.containsArgument(HtmlFragmentArgs.class, arguments, "htmlUrl")) {
                throw new IllegalArgumentException("Required argument \"htmlUrl\" is missing and does not have an android:defaultValue");
            }
            String url = arguments.getString("htmlUrl");
            if (url == null) {
                throw new IllegalArgumentException("Argument \"htmlUrl\" is marked as non-null but was passed a null value.");
            }
            argumentMap.put("htmlUrl", url);
            htmlUrl = (String) argumentMap.get("htmlUrl");
        }else htmlUrl="";
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent; the fragment manager attaches the returned root view.
        final ToolbarWebBinding fragmentBinding = ToolbarWebBinding.inflate(inflater, null, false);

        final Toolbar toolbar = fragmentBinding.toolbar;
        final NavController toolbarController = NavHostFragment.findNavController(HtmlFragment.this);

        // Each pass swaps a NavGraph for its start node until a plain destination is left. For
        // example, root graph → nested graph → fragment X ends at X.
        NavDestination navDestination = toolbarController.getGraph();
        Set<Integer> topLevelDestinations = new HashSet<>();
        while (navDestination instanceof NavGraph) {
            NavGraph navGraph = (NavGraph) navDestination;
            navDestination = navGraph.findNode(navGraph.getStartDestination());
        }
        final AppBarConfiguration appBarConfiguration = StringHashes.appBarConfigurationFor(navDestination.getId(), topLevelDestinations, topLevelDestinations, null,
                null, null);
        NavigationUI.setupWithNavController(toolbar, toolbarController, appBarConfiguration);

        final WebView webView = fragmentBinding.webView;
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Lets the WebView open file: URLs, so htmlUrl may point at a local file.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);

        webView.loadUrl(htmlUrl);

        NavController controller = NavHostFragment.findNavController(this);
        NavDestination startDestination = controller.getGraph();
        Set<Integer> destinationIds = new HashSet<>();
        while (startDestination instanceof NavGraph) {
            NavGraph graph = (NavGraph) startDestination;
            startDestination = graph.findNode(graph.getStartDestination());
        }
        // Only this innermost start destination is top level, so every other destination shows an
        // Up arrow.
        destinationIds.add(startDestination.getId());
        AppBarConfiguration appbarConfig = new AppBarConfiguration.Builder(destinationIds).build();
        // The same toolbar is set up a second time, here with the configuration built just above.
        NavigationUI.setupWithNavController(fragmentBinding.toolbar,controller, appbarConfig);

        return fragmentBinding.getRoot();
    }

}
