/*
 * Entry point for asking runtime permissions from an activity or a fragment. Each constructor
 * wires a LazyFragmentProvider to the matching fragment manager, and request runs a
 * PermissionRequest once with a single trigger item.
 */
package app.permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions3.RxPermissionsFragment;

/**
 * Requests runtime permissions through a headless {@link RxPermissionsFragment}.
 */
public class RxPermissions {
    public static final String TAG = "e";
    /**
     * A shared marker object used as the trigger item and as the pending signal. Only its arrival
     * matters, because the mapper ignores the item it receives.
     */
    public static final Object EMPTY_VALUE = new Object();

    public FragmentProvider<RxPermissionsFragment> fragmentProvider;

    public RxPermissions(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentProvider = new LazyFragmentProvider(this, fragmentManager);
    }

    public RxPermissions(Fragment fragment) {
        // Inside a fragment the child fragment manager is used, so the headless fragment is tied
        // to that fragment rather than to its activity.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        fragmentProvider = new LazyFragmentProvider(this, fragmentManager);
    }

    /**
     * Request permissions immediately.
     *
     * @param permissions 一个或多个权限
     * @return an Observable emitting whether all the permissions were granted.
     */
    public io.reactivex.rxjava3.core.Observable<Boolean> request(final String... permissions) {
        return (io.reactivex.rxjava3.core.Observable<Boolean>) new PermissionRequest(this, permissions).request(io.reactivex.rxjava3.core.Observable.just(EMPTY_VALUE));
    }

    public interface FragmentProvider<V> {
    }
}
