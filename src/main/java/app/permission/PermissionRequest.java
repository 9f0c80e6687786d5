package app.permission;

import com.tbruyelle.rxpermissions3.RxPermissionsFragment;

import f.a.a.e.e.a.f_2;

import io.reactivex.rxjava3.internal.operators.observable.ObservableBuffer;
import io.reactivex.rxjava3.internal.util.ArrayListSupplier;

import java.util.List;

/**
 * Builds the Observable behind RxPermissions.request. Each batch of results gives one Boolean,
 * true only when every permission in it is granted.
 */
public class PermissionRequest {
    public final RxPermissions rxPermissions;
    public final String[] permissions;

    public PermissionRequest(RxPermissions rxPermissions,
        String[] permissions) {

        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    public f.a.a.b.c_2 request(final f.a.a.b.b_2 trigger) {
        // Rejected up front because the buffer below needs at least one result per batch.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }

        // Emits once only if every permission already has a pending request, else completes empty.
        boolean allPending = true;
        for (String permission : permissions) {
            if (!((RxPermissionsFragment) ((LazyFragmentProvider) rxPermissions.fragmentProvider).get())
                    .i0.containsKey(permission)) {
                allPending = false;
                break;
            }
        }
        f.a.a.b.b_2 pending;
        if (allPending) {
            pending = new f_2<>(RxPermissions.EMPTY_VALUE);
        } else {
            pending = f.a.a.e.e.a.b_2.c;
        }

        f.a.a.b.c_2[] sources = {trigger, pending};
        f.a.a.b.b_2 permissionStates = new f.a.a.e.e.a.d_2<>(sources).c(f.a.a.e.b.a.a_4, false, 2)
                .c(new PermissionStateMapper(rxPermissions, permissions), false, Integer.MAX_VALUE);

        // Collect one result per requested permission.
        int count = this.permissions.length;
        ArrayListSupplier supplier = ArrayListSupplier.INSTANCE;
        // Count and skip are equal, so batches never overlap. Two permissions give one list for
        // every two results.
        f.a.a.e.b.b_2.a(count, "count");
        f.a.a.e.b.b_2.a(count, "skip");
        return new ObservableBuffer<>(permissionStates, count, count, supplier).c(
            new f.a.a.d.c_2() {
                @Override
                public Object apply(Object result) {
                    List<Permission> permissions = (List<Permission>) result;
                    if (!permissions.isEmpty()) {
                        // Transform a list of permission
                        // to a single boolean.
                        for (Permission p : permissions) {
                            // The first denied permission decides the result, and the remaining
                            // ones are not checked.
                            if (!p.granted) {
                                return f.a.a.b.b_2.d(Boolean.FALSE);
                            }
                        }
                        return f.a.a.b.b_2.d(Boolean.TRUE);
                    }
                    // An empty list emits nothing.
                    return f.a.a.e.e.a.b_2.c;
                }
            }, false, Integer.MAX_VALUE);
    }
}
