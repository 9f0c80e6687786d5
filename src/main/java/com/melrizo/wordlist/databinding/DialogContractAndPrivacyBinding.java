/*
 * Holds the root view of the contract-and-privacy dialog layout and its agree button, disagree
 * button and content text. Each view is found once by id, so callers reach them as fields. inflate
 * creates the layout and hands it to bind, which looks up each view.
 */
package com.melrizo.wordlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrizo.wordlist.R;

/** The view binding of dialog_contract_and_privacy, in the form the view-binding compiler writes. */
public final class DialogContractAndPrivacyBinding implements ViewBinding {
    private final View rootView;
    public final Button btnAgree;
    public final Button btnDisagree;
    public final TextView tvContent;

    private DialogContractAndPrivacyBinding(View rootView, Button btnAgree, Button btnDisagree, TextView tvContent) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.tvContent = tvContent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogContractAndPrivacyBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so no container's layout params are applied and the view stays
        // unattached for the caller to place.
        return bind(inflater.inflate(R.layout.dialog_contract_and_privacy, null, false));
    }

    public static DialogContractAndPrivacyBinding bind(View rootView) {
        return new DialogContractAndPrivacyBinding(rootView, rootView.findViewById(R.id.btn_agree),
                rootView.findViewById(R.id.btn_disagree), rootView.findViewById(R.id.tv_content));
    }
}
