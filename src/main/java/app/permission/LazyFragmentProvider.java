/*
 * Hands out the single headless RxPermissionsFragment used for permission requests, creating it
 * only on first request. The fragment manager is searched by RxPermissions.TAG first, so a
 * fragment already registered there is reused, and the result is cached in the fragment field for
 * later calls.
 */
package app.permission;

import androidx.fragment.app.FragmentManager;

import com.tbruyelle.rxpermissions3.RxPermissionsFragment;

public class LazyFragmentProvider 
    implements RxPermissions.FragmentProvider<RxPermissionsFragment> {

    public final RxPermissions rxPermissions;

    public RxPermissionsFragment fragment;

    public final FragmentManager fragmentManager;

    public LazyFragmentProvider(RxPermissions rxPermissions,
        FragmentManager fragmentManager) {

        this.rxPermissions = rxPermissions;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Returns the permission fragment, adding it under {@link RxPermissions#TAG} on first use.
     */
    public Object get() {
        // Locking on this instance keeps two concurrent first calls from both adding a fragment.
        synchronized (this) {
            if (fragment == null) {
                RxPermissionsFragment rxPermissionsFragment =
                    (RxPermissionsFragment) this.fragmentManager.findFragmentByTag(RxPermissions.TAG);

                boolean isNewInstance = rxPermissionsFragment == null;

                if (isNewInstance) {
                    rxPermissionsFragment = new RxPermissionsFragment();

                    androidx.fragment.app.FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
                    fragmentTransaction.add(rxPermissionsFragment, RxPermissions.TAG);
                    // commitNow runs the transaction synchronously, so the fragment is already in
                    // the manager when it is returned.
                    fragmentTransaction.commitNow();
                }

                fragment = rxPermissionsFragment;
            }
            return fragment;
        }
    }
}
