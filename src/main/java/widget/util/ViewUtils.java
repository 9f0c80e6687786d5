/*
 * Static helpers for view visibility, layout inflation, fragment insertion and short text checks.
 * None of the methods calls another or keeps state between calls; each works only on its
 * arguments.
 */
package widget.util;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public final class ViewUtils
{
    /**
     * Only the GONE-to-shown and VISIBLE-to-hidden changes animate; any other starting state, such
     * as INVISIBLE, falls through to a plain visibility set. When hiding, the view becomes GONE
     * only after the animation ends, so it stays visible while the animation plays.
     */
    public static void animateVisibility(boolean show, final View view, Animation animation)
    {
        if ((view.getVisibility() == View.GONE) && (show))
        {
            if (animation != null) {
                view.startAnimation(animation);
            }
            view.setVisibility(View.VISIBLE);
            return;
        }
        if ((view.getVisibility() == View.VISIBLE) && (!show))
        {
            if (animation != null)
            {
                // Replaces any listener already set on this animation.
                animation.setAnimationListener(new Animation.AnimationListener()
                {
                    public void onAnimationStart(Animation anim)
                    {
                    }

                    public void onAnimationRepeat(Animation anim)
                    {
                    }

                    public void onAnimationEnd(Animation anim)
                    {
                        view.setVisibility(View.GONE);
                    }
                });
                view.startAnimation(animation);
            }
            else
            {
                view.setVisibility(View.GONE);
            }
            return;
        }
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params and the caller must add the
     * returned view.
     */
    public static final View getItemView(@NotNull ViewGroup parent, int layoutResId)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return view;
    }

    /**
     * Checks only the last character: "Done." and "Why?" give true, while "done", null and an
     * empty string give false.
     */
    public static boolean endsWithPunctuation(String text)
    {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        text = text.substring(text.length() - 1);
        return Pattern.compile("[.?!”\"]").matcher(text).matches();
    }

    public static void addFragmentWithArgs(FragmentManager manager, Fragment fragment, int containerId) {
        FragmentTransaction transaction = manager.beginTransaction();
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        // Existing arguments are kept, but these keys are overwritten on every call.
        args.putInt("args_id", containerId);
        args.putBoolean("args_is_hide", false);
        args.putBoolean("args_is_add_stack", false);
        args.putString("args_tag", null);
        Fragment[] fragments = new Fragment[]{fragment};
        Bundle fragmentArgs = fragments[0].getArguments();
        if (fragmentArgs != null) {
            // args_tag was stored as null, so getString falls back to the fragment's class name as
            // the tag.
            String tag = fragmentArgs.getString("args_tag", fragments[0].getClass().getName());
            transaction.add(fragmentArgs.getInt("args_id"), fragments[0], tag);
            // False here, because args_is_add_stack was just set to false, so the fragment is not
            // put on the back stack.
            if (fragmentArgs.getBoolean("args_is_add_stack")) {
                transaction.addToBackStack(tag);
            }
            // commitAllowingStateLoss lets the add go through even after the host's state has been
            // saved.
            transaction.commitAllowingStateLoss();
        }
    }

    public static String normalizeName(String name)
    {
        if (name == null) {
            return "";
        }
        // Strips leading and trailing non-letters, then a trailing possessive, then lowercases:
        // "'John's!" becomes "John's", then "John", then "john".
        return name.replaceAll("^[^A-Za-z]+", "").replaceAll("[^A-Za-z]+$", "").replaceAll("['’]s$", "").toLowerCase();
    }
}
