/*
 * Empty abstract Fragment base for list screens; it adds no behavior.
 */
package com.melrizo.wordlist.ui.base;

import androidx.fragment.app.Fragment;

public abstract class BaseListFragment extends Fragment {
}
