/*
 * Asks for Android runtime permissions through a fluent chain: create(activity), then
 * permission(...), then request(callback), in that order, because request loops over the stored
 * array. If every permission is already held, the callback gets a granted result on the UI thread.
 * Otherwise a headless PermissionFragment, attached once per activity, asks the system under a
 * fresh request code linked to a UnicastSubject. onRequestPermissionsResult turns the system reply
 * into a Permission, emits it on that subject and completes it.
 */
package com.drarovan.auspicious.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.UnicastSubject;

import java.util.Arrays;

/**
 * 描    述：权限申请帮助类
 */
public class PermissionHelper {
    /**
     * TAG is also the fragment tag, so getFragment finds and reuses one PermissionFragment per
     * activity.
     */
    private static final String TAG = "RxPermissions";

    private String[] permissions;
    private AppCompatActivity activity;
    private PermissionHelper.OnPermissionsResult onPermissionsResult;

    private PermissionHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 检测权限
     *
     * @param context     context
     * @param permissions 权限集合
     * @return 是否全部拥有此权限
     */
    public static boolean checkPermission(Context context, String... permissions) {
        // An empty permissions list returns true, because the loop never runs.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 创建对象
     *
     * @param activity AppCompatActivity
     * @return PermissionHelper
     */
    public static PermissionHelper create(AppCompatActivity activity) {
        return new PermissionHelper(activity);
    }


    public PermissionHelper permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }


    public void request(final OnPermissionsResult onPermissionsResult) {
        // The lambda below reads this field when the result arrives, so calling request again on
        // the same helper redirects an earlier pending result to the newer callback.
        this.onPermissionsResult = onPermissionsResult;
        boolean isNotGrantedPermission = false;
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                isNotGrantedPermission = true;
                break;
            }
        }
        if (isNotGrantedPermission) {
            PermissionFragment fragment = getFragment(activity);
            int requestCode = fragment.getRequestCode();
            // fragment.request creates and registers the subject, so it must run before
            // getSubject, which would otherwise return null.
            fragment.request(permissions, requestCode);
            // Subscribing after the system request is started still works, because UnicastSubject
            // buffers events until its single subscriber arrives.
            fragment.getSubject(requestCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (this.onPermissionsResult != null) {
                            this.onPermissionsResult.onResult(result);
                        }
                    }, Throwable::printStackTrace);
        } else {
            if (this.onPermissionsResult != null) {
                // With everything already granted, the result is built locally: every grant code
                // is PERMISSION_GRANTED, and the rationale flag is queried for each permission.
                int[] grantResults = new int[permissions.length];
                Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
                boolean[] showRequestPermissionRationale = new boolean[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    showRequestPermissionRationale[i] = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                }
                Permission permission1 = new Permission(permissions, grantResults, showRequestPermissionRationale);
                permission1.isGranted = true;
                // The callback always runs on the UI thread, matching the observeOn(mainThread)
                // path used for real requests.
                activity.runOnUiThread(() ->
                        this.onPermissionsResult.onResult(permission1)
                );
            }
        }
    }


    //获取的Fragment的方式实现权限的请求
    private PermissionFragment getFragment(AppCompatActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        PermissionFragment fragment = (PermissionFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // executePendingTransactions attaches the new fragment right away, so
            // requestPermissions can be called on it in the same pass.
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }


    public interface OnPermissionsResult {
        void onResult(Permission permission);
    }

    public static class Permission {
        // 权限名
        public String[] permissions;
        // 权限申请结果
        public int[] grantResults;
        // 权限对应的弹框是否继续显示
        public boolean[] showRationale;
        // 权限是否被允许
        public boolean isGranted;

        Permission(String[] permissions, int[] grantResults,
                   boolean[] shouldShowRequestPermissionRationale) {
            this.permissions = permissions;
            this.grantResults = grantResults;
            this.showRationale = shouldShowRequestPermissionRationale;
        }

    }


    public static class PermissionFragment extends Fragment {
        private int requestCode = 0;
        private final SparseArray<UnicastSubject<PermissionHelper.Permission>> mSubjects = new SparseArray<>();

        public int getRequestCode() {
            // Codes cycle through 1 to 65535: after 65535 the counter resets to 0, and the
            // pre-increment returns 1.
            if (requestCode >= 65535) {
                requestCode = 0;
            }
            return ++requestCode;
        }


        public UnicastSubject<PermissionHelper.Permission> getSubject(int requestCode) {
            return mSubjects.get(requestCode);
        }


        public void request(String[] permissions, int requestCode) {
            UnicastSubject<PermissionHelper.Permission> subject = UnicastSubject.create();
            mSubjects.put(requestCode, subject);
            // The system sends the answer to this fragment's onRequestPermissionsResult, using the
            // same requestCode.
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Retaining the instance keeps mSubjects and the counter alive across configuration
            // changes while a request is pending.
            super.onCreate(savedInstanceState);
            // 保留实例
            setRetainInstance(true);
        }


        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                               int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Rationale flags are read after the user has answered, so they show whether the
            // system would still show the dialog for each permission.
            boolean[] showRequestPermissionRationale = new boolean[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                showRequestPermissionRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
            }

            onRequestPermissionsResult(requestCode, permissions, grantResults,
                    showRequestPermissionRationale);
        }


        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                        boolean[] showRequestPermissionRationale) {
            Permission permission = new Permission(permissions, grantResults, showRequestPermissionRationale);
            // Any single denial makes isGranted false; an empty grantResults array leaves it true.
            boolean allGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            permission.isGranted = allGranted;
            UnicastSubject<PermissionHelper.Permission> subject = mSubjects.get(requestCode);
            if (subject != null) {
                // The subject is removed before emitting, so each request code is delivered at
                // most once, and replies with unknown codes are ignored.
                mSubjects.remove(requestCode);
                subject.onNext(permission);
                // 发射事件完成
                subject.onComplete();
            }
        }

        boolean isGranted(String permission) {
            return ActivityCompat.checkSelfPermission(requireActivity(), permission)
                    == PackageManager.PERMISSION_GRANTED;
        }


        boolean isRevoked(String permission) {
            // This checks revocation by device policy, which is separate from a denial by the user
            // that isGranted reports.
            return requireActivity().getPackageManager().isPermissionRevokedByPolicy(permission, requireActivity().getPackageName());
        }
    }
}
