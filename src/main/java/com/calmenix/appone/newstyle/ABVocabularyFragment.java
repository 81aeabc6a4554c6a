/*
 * Shows a vocabulary ViewPager with next and back image buttons that play a hint animation at the
 * pager's ends. onCreateView inflates the layout, sets the activity title, creates the
 * AppViewModel and finds the native ad view. onViewCreated requires that ad view, hands it to
 * setAdView, and wires the page transformer, scroll listener and button clicks. onStart observes
 * the view model, and each Boolean emission is stored in loaded and installs a new
 * VocabPagerAdapter built from CollectionProvider items. Views are fetched through findViewCached,
 * whose cache onDestroyView empties, and each hint animation is cleared by a Runnable posted 3000
 * ms after it starts.
 */
package com.calmenix.appone.newstyle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.calmenix.appone.R;
import com.calmenix.appone.ViewIds;
import com.calmenix.appone.adapters.VocabPagerAdapter;
import com.calmenix.appone.adapters.VocabularyPageTransformer;
import com.calmenix.appone.livedata.AppViewModel;
import com.calmenix.appone.model.CollectionItem;
import com.calmenix.appone.model.CollectionProvider;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A simple [Fragment] subclass.
 */
public final class ABVocabularyFragment extends FragmentSuperClass {

    /**
     * Static accessors on the fragment's fields, used by the anonymous listeners and observer
     * below to read and write adapter and loaded.
     */
    public static final VocabPagerAdapter getAdapter(ABVocabularyFragment fragment) {
        return fragment.adapter;
    }

    public static final void setAdapter(ABVocabularyFragment fragment, VocabPagerAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static final void setLoaded(ABVocabularyFragment fragment, boolean loaded) {
        fragment.loaded = loaded;
    }

    public static final boolean isLoaded(ABVocabularyFragment fragment) {
        return fragment.loaded;
    }


    /**
     * Last Boolean emitted by the view model; it is passed to each new VocabPagerAdapter.
     */
    private boolean loaded;
    /**
     * Created in onCreateView; onStart throws if it is still null.
     */
    private AppViewModel viewModel;
    /**
     * Set from R.id.ad_view in onCreateView; onViewCreated throws when the layout lacks that view.
     */
    private UnifiedNativeAdView nativeAdView;
    /**
     * Null until the first view-model emission, so the next click handler throws if tapped before
     * then, while the scroll listener catches and logs that case.
     */
    private VocabPagerAdapter adapter;


    /**
     * Sets the two fields later callbacks depend on: viewModel for onStart and nativeAdView for
     * onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_a_b_vocabulary_fargment, container, false);
        // The title is set only when getActivity() is non-null; a null title string is passed through as is.
        Activity activity = this.getActivity();
        if (activity != null) {
            Activity titleSource = this.getActivity();
            String title;
            if (titleSource != null) {
                title = titleSource.getString(R.string.title_activity_word__activty);
            } else {
                title = null;
            }

            activity.setTitle((CharSequence) title);
        }

        // A null from getContext() throws before the view model is created, so later steps can rely on
        // viewModel being set.
        Context context = this.getContext();
        if (context != null) {
            viewModel = new AppViewModel(context);
            Log.d("ABVocabularyFragment", "onCreateView");
            // Looked up on the freshly inflated view rather than through findViewCached, because
            // getView() is still null until this method returns.
            this.nativeAdView = (UnifiedNativeAdView) view.findViewById(R.id.ad_view);
            return view;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public void onAttach(Context context) {
        Log.d("ABVocabularyFragment", "onAttach");
        super.onAttach(context);
    }

    /**
     * Throws NullPointerException when no ad view was found, before any listener is attached.
     * Wiring happens here rather than in onCreateView because findViewCached needs getView(),
     * which is set once onCreateView has returned.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UnifiedNativeAdView nativeAdView = this.nativeAdView;
        if (nativeAdView != null) {
            this.setAdView(nativeAdView);
            ImageView nextButton = (ImageView) this.findViewCached(ViewIds.button_next);
            // Plays the next hint as soon as the view is ready.
            this.animateNext(nextButton);
            ((ViewPager) this.findViewCached(ViewIds.viewPager)).setPageTransformer(false, new VocabularyPageTransformer(), 1);
            ((ViewPager) this.findViewCached(ViewIds.viewPager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                // The argument is the scroll state despite its name; 0 equals
                // ViewPager.SCROLL_STATE_IDLE, so hints run only once the pager has settled.
                @Override
                public void onPageScrollStateChanged(int position) {
                    if (position == 0) {
                        try {
                            ViewPager pager = (ViewPager) ABVocabularyFragment.this.findViewCached(ViewIds.viewPager);
                            int current = pager.getCurrentItem();
                            VocabPagerAdapter pagerAdapter = ABVocabularyFragment.getAdapter(ABVocabularyFragment.this);
                            if (pagerAdapter != null) {
                                // On the last page (getCount() minus one) the back hint plays and on the
                                // first page the next hint plays. Pages in between get neither.
                                if (pagerAdapter.getCount() - 1 == current) {
                                    ABVocabularyFragment fragment = ABVocabularyFragment.this;
                                    ImageView backButton = (ImageView) ABVocabularyFragment.this.findViewCached(ViewIds.button_back);
                                    fragment.animateBack(backButton);
                                } else if (current == 0) {
                                    ABVocabularyFragment fragment = ABVocabularyFragment.this;
                                    ImageView nextButton = (ImageView) ABVocabularyFragment.this.findViewCached(ViewIds.button_next);
                                    fragment.animateNext(nextButton);
                                }

                                return;
                            } else {
                                throw new NullPointerException();
                            }
                        } catch (Exception exception) {
                            // A null adapter throws inside the try and lands here, so scrolling
                            // before the adapter exists only logs the message.
                            Log.e("exception", String.valueOf(exception.getMessage()));
                        }
                    }

                }

                @Override
                public void onPageSelected(int state) {
                }
            });
            ((ImageView) this.findViewCached(ViewIds.button_next)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    VocabPagerAdapter pagerAdapter = ABVocabularyFragment.getAdapter(ABVocabularyFragment.this);
                    // Throws if the adapter has not yet been built by the onStart observer.
                    if (pagerAdapter != null) {
                        // Example: getCount() of 5 gives lastindex 4.
                        int lastindex = pagerAdapter.getCount() - 1;
                        ViewPager page = (ViewPager) ABVocabularyFragment.this.findViewCached(ViewIds.viewPager);
                        // Moves one page forward without smooth scrolling; ViewPager clamps the
                        // index, so on the last page the pager stays put. Example: with 5 pages
                        // and current 4, item 5 is clamped to 4.
                        int currentpagePosition = page.getCurrentItem();
                        ((ViewPager) ABVocabularyFragment.this.findViewCached(ViewIds.viewPager)).setCurrentItem(currentpagePosition + 1, false);
                        // The check uses the position read before the move, so the back hint plays
                        // only when the tap came from the last page, not when the tap reaches it.
                        if (lastindex == currentpagePosition) {
                            ABVocabularyFragment fragment = ABVocabularyFragment.this;
                            ImageView backButton = (ImageView) ABVocabularyFragment.this.findViewCached(ViewIds.button_back);
                            fragment.animateBack(backButton);
                        }
                    } else {
                        throw new NullPointerException();
                    }

                }
            });
            ((ImageView) this.findViewCached(ViewIds.button_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ViewPager pager = (ViewPager) ABVocabularyFragment.this.findViewCached(ViewIds.viewPager);
                    // Moves one page back without smooth scrolling; on page 0 the index -1 is
                    // clamped to 0 by ViewPager, and the next hint plays because the position read
                    // before the move was 0.
                    int currentpagePosition = pager.getCurrentItem();
                    ((ViewPager) ABVocabularyFragment.this.findViewCached(ViewIds.viewPager)).setCurrentItem(currentpagePosition - 1, false);
                    if (currentpagePosition == 0) {
                        ABVocabularyFragment fragment = ABVocabularyFragment.this;
                        ImageView nextButton = (ImageView) ABVocabularyFragment.this.findViewCached(ViewIds.button_next);
                        fragment.animateNext(nextButton);
                    }

                }
            });
        } else {
            throw new NullPointerException();
        }
    }


    /**
     * Requires viewModel from onCreateView, else throws before observing.
     */
    @Override
    public void onStart() {
        super.onStart();
        AppViewModel liveData = this.viewModel;
        if (liveData != null) {
            liveData.observe(this, new Observer<Boolean>() {
                @Override
                public final void onChanged(Boolean it) {
                    ABVocabularyFragment fragment = ABVocabularyFragment.this;
                    // Unboxes the emission, so a null value throws; the stored flag is then read
                    // back for the adapter.
                    ABVocabularyFragment.setLoaded(fragment, it.booleanValue());
                    ABVocabularyFragment fragment1 = ABVocabularyFragment.this;
                    FragmentActivity activity = fragment1.getActivity();
                    if (activity != null) {
                        FragmentActivity providerActivity = ABVocabularyFragment.this.getActivity();
                        if (providerActivity != null) {
                            // Items are read again on every emission, and the adapter built from
                            // them replaces the previous one on the pager.
                            ArrayList<CollectionItem> items = new CollectionProvider(providerActivity).getItems();
                            boolean loadedValue = ABVocabularyFragment.isLoaded(ABVocabularyFragment.this);
                            ABVocabularyFragment.setAdapter(fragment1, new VocabPagerAdapter(activity, items, loadedValue));
                            ViewPager pager = (ViewPager) ABVocabularyFragment.this.findViewCached(ViewIds.viewPager);
                            pager.setAdapter(ABVocabularyFragment.getAdapter(ABVocabularyFragment.this));
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        throw new NullPointerException();
                    }
                }
            });
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("ABVocabularyFragment", "onCreate");
    }

    /**
     * A null from getActivity() throws before any animation starts.
     */
    public final void animateNext(View view) {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.move_nex_anim);
        // The Handler is bound to the calling thread's Looper, and after 3000 ms
        // ClearNextAnimation stops the animation whether or not it has finished.
        view.startAnimation(animation);
        (new Handler()).postDelayed(new ClearNextAnimation(view), (long) 3000);
    }

    /**
     * Same steps as animateNext with the back animation, cleared by ClearBackAnimation after 3000
     * ms; a null getActivity() throws first.
     */
    public final void animateBack(View view) {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.move_back_anim);
        view.startAnimation(animation);
        (new Handler()).postDelayed(new ClearBackAnimation(view), (long) 3000);
    }

    /**
     * Empties the view cache so a later view does not reuse views from the destroyed hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Maps view id (boxed Integer) to the View found for it; created lazily.
     */
    private HashMap viewCache;

    /**
     * Returns the cached view for an id, or looks it up under getView() and caches it. When the
     * fragment has no view it returns null without caching; an id missing from the layout stores
     * null, which counts as a miss next time and is searched again.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Clears entries but keeps the map, so findViewCached can reuse it.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
