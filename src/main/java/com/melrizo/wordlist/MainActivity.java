/*
 * Main host activity: it inflates the data-bound layout, gets the shared database-init view model,
 * finds the NavController and then dispatches on the launch intent. A "word_string" extra opens
 * the word detail screen, a "user_dict_file" extra opens the user word list, and otherwise a data
 * Uri starts a storage-permission request whose result is handed to BookImportConsumer. The
 * ReaderActions helper binds the collection service in onStart and unbinds it in onDestroy, and
 * the audio player is released in onStop.
 */
package com.melrizo.wordlist;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;

import app.audio.AudioPlayer;
import app.permission.RxPermissions;
import app.wordlist.task.BookImportConsumer;
import app.viewmodel.DatabaseInitViewModel;
import app.util.AppUtils;
import reader.task.ReaderActions;

@Route(path = "/app/MainActivity")
public class MainActivity extends AppCompatActivity {

    public static final int requestCode = 0;
    public ReaderActions helper;

    public NavController navController;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.NoActionBarTheme);
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Getting the view model through ViewModelProvider creates it on first call and keeps it
        // scoped to this activity, so fragments asking for the same class share one instance.
        DatabaseInitViewModel vm = new ViewModelProvider(this).get(DatabaseInitViewModel.class);
        //用于关联后续用于路由的NavController
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        // findFragmentById returns null when the layout has no fragment with this id, and
        // navController then stays null for the rest of onCreate.
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
        }
        AppUtils.setStatusBarTheme(this, R.color.my_status_bar_color);
        // The helper must exist before onStart, which calls bindCollectionService on it right
        // after onCreate returns.
        helper = new ReaderActions(this);
        Intent intent = getIntent();
        if (intent != null) {
            // The extras are checked in order, so an intent carrying both keys goes only to the
            // word detail screen.
            if (intent.hasExtra("word_string")) {
                String word = intent.getStringExtra("word_string");
                if (!TextUtils.isEmpty(word)) {
                    // With popUpTo nav_main inclusive and launchSingleTop, the destinations up to
                    // and including nav_main are cleared, and an existing copy of the target on
                    // top is reused instead of stacking a second one.
                    if (navController != null) {
                        //设置导航配置
                        NavOptions navOptions = new NavOptions.Builder()
                                .setLaunchSingleTop(true)
                                .setPopUpTo(R.id.nav_main, true)
                                .build();
                        //设置参数
                        final MainFragmentDirections.ActionGlobalWordDetailFragment navAction = MainFragmentDirections.actionGlobalWordDetailFragment(word).setVoicePlayerRelease(true);
                        //路由跳转并配置参数
                        navController.navigate(navAction.getActionId(), navAction.getArguments(), navOptions);
                    }
                }
                // Returning here even when the word is empty means the Uri import below never runs
                // for an intent that has this extra.
                return;
            } else if (intent.hasExtra("user_dict_file")) {
                UserDictFile userDictFile = intent.getParcelableExtra("user_dict_file");
                if (userDictFile != null) {
                    //设置导航配置
                    NavOptions navOptions = new NavOptions.Builder()
                            .setLaunchSingleTop(true)
                            .setPopUpTo(R.id.nav_main, true)
                            .build();
                    //设置参数
                    final MainFragmentDirections.ActionGlobalUserWordListFragment navAction = MainFragmentDirections.actionGlobalUserWordListFragment(userDictFile);
                    //路由跳转并配置参数
                    navController.navigate(navAction.getActionId(), navAction.getArguments(), navOptions);
                }
                // As above, a user_dict_file extra always stops onCreate before the Uri import,
                // whether or not the parcel was read.
                return;
            }
        }
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                // The import is not started directly; BookImportConsumer receives the permission
                // result and acts on the Uri from there.
                new RxPermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new BookImportConsumer(this, data));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding here pairs with the bind in onStart, and the helper is cleared afterwards so
        // that no later call goes through it.
        helper.getCollection().unbind();
        helper = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        helper.bindCollectionService(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The shared player is released every time the activity leaves the screen, so playback
        // does not go on in the background.
        AudioPlayer.getInstance().release();
    }
}
