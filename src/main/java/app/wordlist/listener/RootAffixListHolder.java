/*
 * Holds a reference to a RootAffixListFragment in a public final field and adds no behaviour.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.RootAffixListFragment;

public final class RootAffixListHolder {
    public final RootAffixListFragment fragment;

    public RootAffixListHolder(RootAffixListFragment rootAffixListFragment) {
        this.fragment = rootAffixListFragment;
    }
}
