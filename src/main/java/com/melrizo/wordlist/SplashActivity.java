/*
 * Splash screen: onCreate sets POI's StAX factory properties, then runs SplashInitTask on an IO
 * thread and passes its result or error to consumers on the main thread. checkContractAndPrivacy
 * reads a "contract_and_privacy" flag from default shared preferences. If the flag is set it opens
 * MainActivity and finishes. If not, it shows the bundled HTML agreement in a dialog that cannot
 * be cancelled, and only the agree button stores true and moves on to MainActivity.
 */
package com.melrizo.wordlist;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melrizo.wordlist.databinding.DialogContractAndPrivacyBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.wordlist.task.SplashErrorConsumer;
import app.wordlist.task.SplashInitTask;
import app.wordlist.task.SplashSuccessConsumer;
import app.util.AppUtils;
import reader.task.ReaderActions;

import java.io.InputStream;

public class SplashActivity extends AppCompatActivity {

    public ReaderActions helper;

    //隐私协议判断处理
    public final void checkContractAndPrivacy() {
        // The flag defaults to false, so a fresh install always takes the dialog path.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (!sharedPreferences.getBoolean("contract_and_privacy", false)) {
            //显示隐私和协议的信息
            String contract = "";
            try {
                InputStream open = getAssets().open("html/contractAndPrivacy.html");
                // The whole asset is read into one buffer sized by available() and decoded with
                // the platform default charset.
                byte[] buffer = new byte[open.available()];
                open.read(buffer);
                contract = new String(buffer);
                open.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When the asset cannot be read, contract stays empty, so no dialog is shown and no
            // activity is started.
            if (!TextUtils.isEmpty(contract)) {
                DialogContractAndPrivacyBinding mBinding;
                final SharedPreferences.Editor edit = sharedPreferences.edit();
                MaterialAlertDialogBuilder mAlertViewBuilder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme);
                mBinding = DialogContractAndPrivacyBinding.inflate(LayoutInflater.from(this));
                mAlertViewBuilder.setCancelable(false);
                // The binding root is set on the built dialog after create(), and the builder's
                // setCancelable(false) keeps back presses and outside taps from closing it.
                final AlertDialog create = mAlertViewBuilder.create();
                create.setView(mBinding.getRoot());
                // From Android N on, fromHtml takes a mode flag; older releases only have the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mBinding.tvContent.setText(Html.fromHtml(contract, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mBinding.tvContent.setText(Html.fromHtml(contract));
                }
                // LinkMovementMethod makes links in the HTML clickable inside the TextView.
                mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                mBinding.btnDisagree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disagreeing writes false again and shows a toast, but leaves the dialog
                        // open, so the only way on is to agree.
                        edit.putBoolean("contract_and_privacy", false);
                        edit.apply();
                        Toast.makeText(SplashActivity.this, "不同意将无法使用", Toast.LENGTH_SHORT).show();
                    }
                });
                mBinding.btnAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edit.putBoolean("contract_and_privacy", true);
                        edit.apply();
                        create.dismiss();
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        // finish() takes the splash screen off the back stack, so Back from
                        // MainActivity does not come back here.
                        finish();
                    }
                });
                create.show();
            }
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.NoActionBarTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        helper = new ReaderActions(this);
        AppUtils.setStatusBarTheme(this, R.color.my_status_bar_color);
        // These properties point POI's StAX lookups at the Aalto factories, and they are set
        // before the init task starts on the IO thread.
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory",
                "com.fasterxml.aalto.stax.EventFactoryImpl");
        // subscribeOn the main thread is where just(true) emits, the first observeOn moves
        // SplashInitTask onto the IO pool, and the second brings the result or error back to the
        // main thread for the UI consumers.
        Observable.just(true)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new SplashInitTask(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashSuccessConsumer(this),
                        new SplashErrorConsumer(this));
    }

}
