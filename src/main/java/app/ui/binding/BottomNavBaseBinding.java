/*
 * Exposes the BottomNavigationView of the fragment_bottom_navigation layout as a final field on a
 * ViewDataBinding. inflate builds the binding from that layout, and a subclass passes the fragment
 * container and the navigation view to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBaseBinding extends ViewDataBinding {
    public static BottomNavBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are handed to the inflation unchanged.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.melrizo.wordlist.R.layout.fragment_bottom_navigation, root, attachToRoot);
    }

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final BottomNavigationView bottomNavigationView;

    public BottomNavBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView bottomNavFragment, BottomNavigationView bottomNavigationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
    }
}
