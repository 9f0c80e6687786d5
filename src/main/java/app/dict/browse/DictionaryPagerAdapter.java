/*
 * Supplies the two pages of a ViewPager2. Page 0 shows the built-in dictionary fragment and page 1
 * shows the user dictionary fragment, with a new fragment made each time the pager asks.
 */
package app.dict.browse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melrizo.wordlist.ui.BuiltinDictionaryFragment;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

public class DictionaryPagerAdapter extends FragmentStateAdapter {
   public DictionaryPagerAdapter(FragmentManager fragmentManager,
                                 Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
   }

   @Override
   public Fragment createFragment(int position) {
      // Any position other than 1 falls back to the built-in fragment, so an index outside 0..1
      // still yields a page.
      switch (position) {
         case 0:
            return new BuiltinDictionaryFragment();
         case 1:
            return new UserDictionaryFragment();
         default:
            return new BuiltinDictionaryFragment();
      }
   }

   @Override
   public int getItemCount() {
      // Must match the cases in createFragment; adding a page means changing both.
      return 2;
   }
}
