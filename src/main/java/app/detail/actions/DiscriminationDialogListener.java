/*
 * Click handler that opens a new WordDiscriminationDialog for the stored discrimination data on
 * every tap, using the app's bottom-sheet dialog style.
 */
package app.detail.actions;

import android.content.Context;
import android.view.View;

import app.detail.actions.handlers.WordDiscriminationDialog;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.word.WordDiscrimination;

public final class DiscriminationDialogListener extends Object implements View.OnClickListener {

	public final Context context;

	public final WordDiscrimination discrimination;

	public DiscriminationDialogListener(Context context, WordDiscrimination discrimination) {
		this.context = context;
		this.discrimination = discrimination;
	}

	@Override
	public final void onClick(View v) {
		// A fresh dialog is built per click, so repeated taps each create and show their own
		// instance.
		final WordDiscriminationDialog dialog = new WordDiscriminationDialog(context,
				R.style.MyBottomSheetDialogStyle, discrimination);
		dialog.show();
	}

}
