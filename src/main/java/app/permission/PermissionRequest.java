/*
 * Turns a trigger stream into granted-or-not answers for a set of permissions. Each trigger item,
 * plus one extra item when every permission already has a pending request, is mapped by
 * PermissionStateMapper to one Permission result per name. Those results are grouped in batches of
 * the permission count, and each batch collapses to one Boolean.
 */
package app.permission;

import com.tbruyelle.rxpermissions3.RxPermissionsFragment;

import java.util.List;

public class PermissionRequest {
    public final RxPermissions rxPermissions;
    public final String[] permissions;

    public PermissionRequest(RxPermissions rxPermissions,
        String[] permissions) {

        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    public io.reactivex.rxjava3.core.ObservableSource request(final io.reactivex.rxjava3.core.Observable trigger) {
        // Rejects a null or empty array before the fragment is touched.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }

        // Emits once only if every permission already has a pending request, else completes empty.
        boolean allPending = true;
        for (String permission : permissions) {
            // Each lookup goes through the provider, so the first pass may create and attach the
            // fragment.
            if (!((RxPermissionsFragment) ((LazyFragmentProvider) rxPermissions.fragmentProvider).get())
                    .containsByPermission(permission)) {
                allPending = false;
                break;
            }
        }
        io.reactivex.rxjava3.core.Observable pending;
        if (allPending) {
            pending = io.reactivex.rxjava3.core.Observable.just(RxPermissions.EMPTY_VALUE);
        } else {
            pending = io.reactivex.rxjava3.core.Observable.empty();
        }

        io.reactivex.rxjava3.core.ObservableSource[] sources = {trigger, pending};
        // Example: with two permissions that are both already pending, the merged stream carries
        // the trigger item and EMPTY_VALUE. The mapper therefore runs twice and yields four
        // results.
        io.reactivex.rxjava3.core.Observable permissionStates = io.reactivex.rxjava3.core.Observable.mergeArray(sources)
                .flatMap(new PermissionStateMapper(rxPermissions, permissions));

        // Collect one result per requested permission.
        int count = this.permissions.length;
        // buffer(count) waits for count results. With two permissions, where one resolves only
        // when its subject emits, the batch stays open until that emission arrives.
        return permissionStates.buffer(count).flatMap(
            new io.reactivex.rxjava3.functions.Function() {
                @Override
                public Object apply(Object result) {
                    List<Permission> permissions = (List<Permission>) result;
                    if (!permissions.isEmpty()) {
                        // Transform a list of permission
                        // to a single boolean.
                        for (Permission p : permissions) {
                            // The first denied entry decides the batch as FALSE; TRUE needs every
                            // entry granted.
                            if (!p.granted) {
                                return io.reactivex.rxjava3.core.Observable.just(Boolean.FALSE);
                            }
                        }
                        return io.reactivex.rxjava3.core.Observable.just(Boolean.TRUE);
                    }
                    // An empty list emits nothing.
                    return io.reactivex.rxjava3.core.Observable.empty();
                }
            });
    }
}
