/*
 * Maps one trigger item to an ordered stream of Permission results, one per requested name.
 * Granted and policy-revoked names become immediate results. Any other name is backed by a
 * PublishSubject held in the shared RxPermissionsFragment, reusing the subject of a request
 * already in flight. Names that got a fresh subject are then asked for together in one system
 * request, and the per-name streams are joined in input order.
 */
package app.permission;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.tbruyelle.rxpermissions3.RxPermissionsFragment;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class PermissionStateMapper implements io.reactivex.rxjava3.functions.Function {
    public final RxPermissions rxPermissions;

    public final String[] permissions;

    public PermissionStateMapper(RxPermissions rxPermissions, 
        String[] permissions) {

        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    @Override
    public Object apply(Object trigger) {
        List<io.reactivex.rxjava3.core.ObservableSource<Permission>> observables = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();

        // In case of multiple permissions, we create a Observable for each
        // of them. At the end, the observables are combined to have a unique
        // response.
        for (String permission : permissions) {
            // Makes sure the permission fragment exists.
            ((LazyFragmentProvider) rxPermissions.fragmentProvider).get();
            // Below API level 23 permissions are granted at install time, so such devices report
            // every name as granted and skip the revocation check.
            int sdkInt = Build.VERSION.SDK_INT;

            // 查询权限是否有此权。如果已授权：返回已通过的结果
            boolean granted;
            if (sdkInt >= 23) {
                Activity activity = ((RxPermissionsFragment) ((LazyFragmentProvider) rxPermissions.fragmentProvider)
                        .get()).getActivity();
                if (activity == null) {
                    throw new IllegalStateException("This fragment must be attached to an activity.");
                }
                // A result of 0 is PackageManager.PERMISSION_GRANTED; any other value falls
                // through to the revocation check.
                granted = activity.checkSelfPermission(permission) == 0;
            } else {
                granted = true;
            }
            if (granted) {
                observables.add(io.reactivex.rxjava3.core.Observable.just(new Permission(permission, true, false)));
                continue;
            }

            // 查询权限是否已被策略撤销。如果已撤销，返回已拒绝结果
            boolean revoked;
            if (sdkInt >= 23) {
                Fragment fragment = (RxPermissionsFragment) ((LazyFragmentProvider) rxPermissions.fragmentProvider).get();
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    throw new IllegalStateException("This fragment must be attached to an activity.");
                }
                // A policy-revoked name is reported as denied with no rationale and is left out of
                // the system request.
                revoked = activity.getPackageManager().isPermissionRevokedByPolicy(permission,
                        fragment.getActivity().getPackageName());
            } else {
                revoked = false;
            }
            if (revoked) {
                observables.add(io.reactivex.rxjava3.core.Observable.just(new Permission(permission, false, false)));
                continue;
            }

            RxPermissionsFragment fragment =
                (RxPermissionsFragment) ((LazyFragmentProvider) rxPermissions.fragmentProvider).get();
            // An existing subject means this name is already waiting on a result, so the new
            // stream shares it instead of asking again. Only names without one go into the new
            // request.
            PublishSubject<Permission> subject = fragment.getSubjectByPermission(permission);
            if (subject == null) {
                unrequestedPermissions.add(permission);
                subject = PublishSubject.create();
                fragment.setSubjectForPermission(permission, subject);
            }
            observables.add(subject);
        }

        // When every name was granted, revoked or already pending, no system request is started.
        if (!unrequestedPermissions.isEmpty()) {
            String[] requestPermissions =
                unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);

            Fragment fragment = (RxPermissionsFragment) ((LazyFragmentProvider) rxPermissions.fragmentProvider).get();
            TextUtils.join(", ", requestPermissions);
            // Launch the system permission request with request code 42.
            fragment.requestPermissions(requestPermissions, 42);
        }

        // concat emits the sources one after another in list order, so the results line up with
        // the input names.
        return io.reactivex.rxjava3.core.Observable.concat(io.reactivex.rxjava3.core.Observable.fromIterable(observables));
    }
}
