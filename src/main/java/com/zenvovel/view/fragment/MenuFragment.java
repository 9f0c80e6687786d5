/*
 * Drives the menu laid over the reader. A top toolbar holds the title, page subtitle, search and
 * actions, and bottom panels hold page progress, chapter jumps, and text and background settings.
 * app and the ReaderActions presenter come from onCreated, which runs when the host activity
 * reaches ON_CREATE, or else from onViewCreated. Most controls are wired inside the collection
 * service bind callback, and setMenuVisible shows or hides the panels with slide animations. A
 * gallery picker registered in the constructor sets a new wallpaper, and onDestroyView drops
 * binding, app and presenter.
 */
package com.zenvovel.view.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import reader.task.ReaderActions;
import widget.util.ViewUtils;
import app.menu.listener.AnimationPickerListener;
import app.menu.listener.BrightnessClickListener;
import app.menu.listener.CloseClickListener;
import app.menu.listener.ColorPickerClickListener;
import app.menu.listener.FontFamilyPickerListener;
import app.menu.listener.FontSizeDecreaseListener;
import app.menu.listener.FontSizeIncreaseListener;
import app.menu.listener.HideMenuClickListener;
import app.menu.listener.LineSpacingDialogListener;
import app.menu.listener.MenuItemClickListener;
import app.menu.listener.MoreReadingConfigClickListener;
import app.menu.listener.NextTocClickListener;
import app.menu.listener.PreviousTocClickListener;
import app.reader.ui.listener.SearchQueryListener;
import app.menu.listener.SeekBarPageListener;
import app.menu.listener.ShowTocClickListener;
import app.menu.listener.ToggleMenuClickListener;
import app.menu.listener.WallpaperClickListener;
import app.reader.TocBuilder;
import app.dict.importer.FileImporter;

import java.io.File;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.util.ZLColor;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.ui.android.R;
import org.geometerplus.zlibrary.ui.android.databinding.FragmentMenuBinding;
import org.geometerplus.zlibrary.ui.android.util.ZLAndroidColorUtil;

/**
 * 阅读器中间的菜单
 */
public class MenuFragment extends Fragment implements LifecycleObserver {
    public static final int DEFAULT_LEVEL = 0;
    public FragmentMenuBinding binding;
    public ReaderActions presenter;
    public Animation slideBottomIn;
    public Animation slideBottomOut;
    public Animation slideTopIn;
    public Animation slideTopOut;
    public Animation slideLeftOut;
    public TocBuilder optionsHelper;
    public FBReaderApp app;
    public ActivityResultLauncher<String> galleryLauncher;

    /**
     * The gallery picker is registered in the constructor because a result launcher has to be
     * registered before the fragment is created. registerForActivityResult throws if that has
     * already happened.
     */
    public MenuFragment() {
        ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();
        ActivityResultCallback callback = new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                Uri uri = (Uri) result;
                if (uri != null) {
                    // A cancelled pick gives a null uri and nothing happens. Otherwise
                    // FileImporter copies the image to a local file using the images argument, and
                    // only a non-null path becomes the wallpaper and is loaded into the preview;
                    // presenter must be set by then.
                    String wallPath = FileImporter.copyUriToFile(requireContext(), uri, "images");
                    if (wallPath != null) {
                        presenter.setWallpaper(wallPath);
                        loadWallpaper();
                    }
                }
            }
        };
        galleryLauncher = registerForActivityResult(contract, callback);
    }

    /**
     * Showing refreshes the page progress first, then reveals the toolbar, the menu bar and the
     * backdrop, which appears without animation. Hiding also closes the font panel clMenuFont,
     * which showing leaves hidden.
     */
    public void setMenuVisible(boolean visible, boolean withAnimation) {
        if (visible) {
            updateReadProgress();
            if (withAnimation) {
                ViewUtils.animateVisibility(true, binding.toolbar, slideTopIn);
                ViewUtils.animateVisibility(true, binding.menuBar, slideBottomIn);
            } else {
                binding.toolbar.setVisibility(View.VISIBLE);
                binding.menuBar.setVisibility(View.VISIBLE);
            }
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            if (withAnimation) {
                ViewUtils.animateVisibility(false, binding.toolbar, slideTopOut);
                ViewUtils.animateVisibility(false, binding.menuBar, slideBottomOut);
                ViewUtils.animateVisibility(false, binding.clMenuFont, slideBottomOut);
                // The backdrop slides out to the left, while the panels leave through the top and
                // bottom.
                ViewUtils.animateVisibility(false, binding.layoutEmpty, slideLeftOut);
            } else {
                binding.toolbar.setVisibility(View.GONE);
                binding.menuBar.setVisibility(View.GONE);
                binding.clMenuFont.setVisibility(View.GONE);
                binding.layoutEmpty.setVisibility(View.GONE);
            }
        }
    }

    public final void updateReadProgress() {
        if (app != null) {
            if (app.getTextView() != null) {
                ZLTextView.PagePosition pagePosition = app.getTextView().pagePosition();
                // The seek bar spans the book's pages: with Total 120 and Current 35 it sits at 35
                // of 120, and the subtitle reads 35/120.
                binding.readSeekBar.setMax(pagePosition.Total);
                binding.readSeekBar.setProgress(pagePosition.Current);
                updatePageSubtitle();
            }
        }
    }

    public final void loadWallpaper() {
        String wallPath = presenter.app.ViewOptions.getColorProfile().WallpaperOption.getValue();
        if (wallPath == null) {
            return;
        }
        if (!wallPath.startsWith("/")) {
            String newPath = "file:///android_asset/" + wallPath;
            com.bumptech.glide.Glide.with(requireContext())
                    .asDrawable()
                    .load(Uri.parse(newPath))
                    .into(binding.ivWallpaper);
        } else {
            com.bumptech.glide.Glide.with(requireContext())
                    .asDrawable()
                    .load(new File(wallPath))
                    .into(binding.ivWallpaper);
        }
    }

    public final void updatePageSubtitle() {
        // Does its own null checks because it is also called directly, for example from the bind
        // callback, not only through updateReadProgress.
        if (app == null) {
            return;
        }
        if (app.getTextView() == null) {
            return;
        }
        ZLTextView.PagePosition pagePosition = app.getTextView().pagePosition();
        String pagePositionStr = pagePosition.Current +
                "/" +
                pagePosition.Total;
        binding.toolbar.setSubtitle(pagePositionStr);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering with the activity lifecycle makes onCreated run when the activity reaches
        // ON_CREATE, or at once if it already has; onDetach removes the observer.
        requireActivity().getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        optionsHelper = new TocBuilder();
        slideBottomIn = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_bottom_in);
        slideBottomOut = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_bottom_out);
        slideTopIn = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_top_in);
        slideTopOut = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_top_out);
        AnimationUtils.loadAnimation(requireContext(), R.anim.slide_left_in);
        slideLeftOut = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_left_out);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMenuBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding makes a bind callback that arrives after the view is gone return early.
        // Clearing presenter makes the next onViewCreated call onCreated again.
        binding = null;
        app = null;
        presenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stop observing the activity lifecycle
        requireActivity().getLifecycle().removeObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // presenter is null if the ON_CREATE observer has not run yet or if onDestroyView cleared
        // it, and it must exist before the service binding below.
        if (presenter == null) {
            onCreated();
        }

        ReaderActions actions = presenter;
        // The setup below depends on the collection service, so it runs in the bind callback.
        // Until that fires, the toolbar has no menu and the bottom controls have no listeners,
        // while the backdrop, TOC and style buttons are wired straight away.
        actions.getCollection().bindToService(actions.activity, new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }
                Toolbar toolbar = binding.toolbar;
                // Title and subtitle are set only when a book model is loaded.
                if (app != null && app.Model != null && app.Model.Book != null) {
                    updatePageSubtitle();
                    toolbar.setTitle(app.Model.Book.getTitle());
                }
                toolbar.inflateMenu(R.menu.reader_menu);
                // The search item's action view is a SearchView whose query events go to
                // SearchQueryListener.
                SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
                searchView.setOnQueryTextListener(new SearchQueryListener(MenuFragment.this));
                toolbar.setOnMenuItemClickListener(new MenuItemClickListener(MenuFragment.this));
                toolbar.setNavigationOnClickListener(new CloseClickListener(MenuFragment.this));

                updateReadProgress();
                binding.readSeekBar.setOnSeekBarChangeListener(new SeekBarPageListener(MenuFragment.this));

                binding.tvPreviousChapter.setOnClickListener(new PreviousTocClickListener(MenuFragment.this));
                binding.tvNextChapter.setOnClickListener(new NextTocClickListener(MenuFragment.this));

                // The numeric size is shown as a plain number string.
                String fontSize = presenter.getFontSize() + "";
                binding.tvFontSize.setText(fontSize);
                binding.btnIncreaseFont.setOnClickListener(new FontSizeIncreaseListener(MenuFragment.this));
                binding.btnDecreaseFont.setOnClickListener(new FontSizeDecreaseListener(MenuFragment.this));

                binding.btnFontFamily.setOnClickListener(new FontFamilyPickerListener(MenuFragment.this));
                binding.btnMarginLineSpacing.setOnClickListener(new LineSpacingDialogListener(MenuFragment.this));
                binding.btnPageTurningAnimation.setOnClickListener(new AnimationPickerListener(MenuFragment.this));

                // The font colour swatch is filled with the current colour profile's regular text
                // colour, converted to an Android colour int by ZLAndroidColorUtil.rgb.
                ZLColor fontColor = presenter.app.ViewOptions
                        .getColorProfile().RegularTextOption.getValue();
                ColorDrawable colorDrawable = new ColorDrawable(ZLAndroidColorUtil.rgb(fontColor));
                binding.ivFontColor.setImageDrawable(colorDrawable);
                binding.ivFontColor.setOnClickListener(new ColorPickerClickListener(MenuFragment.this));
                // The wallpaper preview is loaded here too, from the same colour profile's
                // wallpaper option.
                loadWallpaper();
                binding.ivWallpaper.setOnClickListener(new WallpaperClickListener(MenuFragment.this));
                binding.llBrightness.setOnClickListener(new BrightnessClickListener(MenuFragment.this));
                binding.llSetting.setOnClickListener(new MoreReadingConfigClickListener(
                        MenuFragment.this));
            }
        });

        // These three are wired outside the callback, so they respond before the service binds.
        binding.layoutEmpty.setOnClickListener(new HideMenuClickListener(this));

        binding.llToc.setOnClickListener(new ShowTocClickListener(this));
        binding.llStyle.setOnClickListener(new ToggleMenuClickListener(this));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreated() {
        // Called by the activity lifecycle at ON_CREATE and directly from onViewCreated, and each
        // call replaces both app and presenter.
        app = (FBReaderApp) FBReaderApp.Instance();
        presenter = new ReaderActions(requireActivity());
    }
}
