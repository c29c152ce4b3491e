/*
 * Shows two tabs in a pager: favourite statuses, then images saved from the editor.
 * TabPagerAdapter holds the parallel title and fragment lists, and the TabLayout takes its tab
 * names from the pager. The launching intent's "Down" extra decides which tab opens first.
 */
package com.taldadex.attitudestatus.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.download.DownloadFragment;
import app.download.FavoriteStatusFragment;

import com.google.android.material.tabs.TabLayout;
import com.taldadex.attitudestatus.R;

/**
 * The user's favourite statuses and the images made in the editor, in two tabs. The "Down" extra
 * shows the images first; "Favo" or none shows the favourites.
 */
public class FavoDownActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favo_down);

        // Titles and fragments are added in matching pairs, so index 0 is Favourites and index 1
        // is My Images. setCurrentItem(1) below depends on this order.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.titles.add("Favourites");
        pagerAdapter.fragments.add(new FavoriteStatusFragment());
        pagerAdapter.titles.add("My Images");
        pagerAdapter.fragments.add(new DownloadFragment());

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager needs the adapter set first, because it builds the tabs from the
        // adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        // Any non-null "Down" value opens My Images. A missing extra, or only "Favo", leaves the
        // pager on Favourites.
        if (getIntent().getStringExtra("Down") != null) {
            viewPager.setCurrentItem(1);
        }

        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going through the dispatcher runs any registered back callbacks, just like the
                // system back key.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }
}
