package com.melrizo.wordlist.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.melrizo.wordlist.AppDriver;
import com.melrizo.wordlist.MainActivity;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import java.util.ArrayList;
import java.util.List;


/** The word detail page as the tests reach it: the app started, the terms agreed, a word opened. */
final class DetailPage {
    static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    private DetailPage() {
    }


    static AppDriver started() {
        return new AppDriver().launch().tap("btn_agree");
    }

    /** Opens the word as another app does, through MainActivity's word_string extra. */
    static AppDriver open(AppDriver app, String word) {
        return app.start(new Intent(context(), MainActivity.class).putExtra("word_string", word));
    }

    /** The texts of the shown text views in the top window, in screen order. */
    static List<String> texts(AppDriver app) {
        List<String> texts = new ArrayList<>();
        for (View view : app.topViews()) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The title of the toolbar in the top window: the word on a word page. */
    static String title(AppDriver app) {
        for (View view : app.topViews()) {
            if (view instanceof androidx.appcompat.widget.Toolbar) {
                return String.valueOf(((androidx.appcompat.widget.Toolbar) view).getTitle());
            }
        }
        return null;
    }

    /** Taps the clickable text view showing this text in the top window (a link, a tag, a tree node). */
    static AppDriver tapLink(AppDriver app, String text) {
        for (View view : app.topViews()) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isClickable()) {
                view.performClick();
                return app.settle();
            }
        }
        throw new AssertionError("no link " + text + "\n" + app.screenText());
    }

    /** The detail content fragment of the word page on screen. */
    static BuiltinWordDetailFragment content(AppDriver app) {
        Fragment host = ((FragmentActivity) app.activity).getSupportFragmentManager().findFragmentById(R.id.fragment);
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (BuiltinWordDetailFragment) page.getChildFragmentManager().findFragmentById(R.id.word_detail_container);
    }
}
