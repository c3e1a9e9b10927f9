/*
 * Builds the home screen as a tabbed pager with download, web view and history pages, in that
 * order. On start it either shows a banner ad or hides it, depending on the billing holder.
 * onCreateView must run before onStart, because it sets both binding and sharedPref, which onStart
 * reads. The version number picks which child of the Firebase "Ads" node is handed to the banner
 * listener.
 */
package com.evnero.reelsdownloader;

import app.auth.service.KotlinIntrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.billing.BillingHolder;
import app.databinding.TabbedMainBinding;
import app.download.BannerAdInitListener;
import app.download.ViewPagerAdapter;
import app.download.WebViewFragment;
import app.download.BaseTabFragment;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;


public final class HomeTabFragment extends BaseTabFragment {
    public final int version;
    public static final int DEFAULT_PAGE = 0;
    public BillingHolder sharedPref;
    public TabbedMainBinding binding;

    public HomeTabFragment() {
        version = 23;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates fragment_home_tab without attaching it to the container; the fragment framework
        // adds the returned root view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_home_tab, container, false, null);
        KotlinIntrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…me_tab, container, false)");
        binding = (TabbedMainBinding) inflate;

        sharedPref = new BillingHolder(requireContext(), 12);

        ViewPager viewPager = binding.viewPager;
        KotlinIntrinsics.checkNotNullExpressionValue(viewPager, "binding.vwPager");
        // viewPager and viewPagerAdapter are the inherited fields from BaseTabFragment, filled
        // here so the base class and the pages share the same pager.
        this.viewPager = viewPager;
        final ViewPager viewPager1 = binding.viewPager;
        KotlinIntrinsics.checkNotNullExpressionValue(viewPager1, "binding.vwPager");
        FragmentManager childFragmentManager = getChildFragmentManager();
        KotlinIntrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        viewPagerAdapter = new ViewPagerAdapter(childFragmentManager);
        // Pages are added in display order, so tab positions are 0 for download, 1 for web view
        // and 2 for history. The first two pages get the pager so they can act on it.
        getViewPagerAdapter().addFragment(new DownloadFragment(viewPager1), getString(R.string.download));
        getViewPagerAdapter().addFragment(new WebViewFragment(viewPager1), getString(R.string.facebook));
        getViewPagerAdapter().addFragment(new HistoryFragment(), getString(R.string.history));
        viewPager1.setAdapter(getViewPagerAdapter());

        // This runs after setAdapter so the tabs are built from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        View root = binding.getRoot();

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        // With version 23 the path resolves under Ads to the Version23 child and then
        // GoogleBanner; the reference is only built here, and the banner listener reads it.
        final DatabaseReference ads = FirebaseDatabase.getInstance()
            .getReference()
            .child("Ads")
            .child(KotlinIntrinsics.stringPlus("Version", version))
            .child("GoogleBanner");
        // Ads are initialized only for users who are not pro; pro users get the ad view removed
        // from the layout.
        if (!sharedPref.isPro()) {
            MobileAds.initialize(requireContext(), new BannerAdInitListener(this, ads));
        } else {
            binding.adView.setVisibility(View.GONE);
        }
    }
}
