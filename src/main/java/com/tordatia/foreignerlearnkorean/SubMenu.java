/*
 * Shows the sub-chapters of one chapter as a tappable list and opens the Content screen for the
 * chosen one. The chapter index comes from the launching intent, is shifted by one, and is used
 * both for the database query through Language.getLanguageSubMenu and as the CHAPTER_IDX passed
 * on. onCreate must run first: it creates the mydb helper that onResume reuses to rebuild the
 * list. onCreate also bumps a visit counter kept in shared preferences, loads two banner ads, and
 * after 1500 ms loads an interstitial that is shown only when that counter is a multiple of 8.
 */
package com.tordatia.foreignerlearnkorean;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class SubMenu extends AppCompatActivity{

	private ArrayList<Language> languages;
    /**
     * Created in DisplayAds, so it stays null until the delayed call runs; showInterstitial is
     * reached only from that ad's own listener.
     */
    InterstitialAd mInterstitialAd;
    DBHelper mydb;
    /**
     * Holds the stored visit count plus one, set in onCreate and read later by the interstitial
     * listener.
     */
    int currentVisitPageCount = 0;

	@Override
	protected void onResume() {
		super.onResume();

		// A missing extra falls back to 0, which the query and the Content intent both turn into
		// chapter 1.
		int chapterIdx = getIntent().getIntExtra("CHAPTER_IDX", 0);
		
		ListView listViewSubMenu;

		// Rebuilds the list each time the activity returns to the foreground, using the mydb
		// helper that onCreate created.
		SubMenuAdapter arrayAdapter = new SubMenuAdapter(this, Language.getLanguageSubMenu(mydb, chapterIdx+1));
		if(arrayAdapter != null) {
			listViewSubMenu = findViewById(R.id.listViewSubMenu);
			listViewSubMenu.setAdapter(arrayAdapter);

			listViewSubMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
					// Each row is a Language, and its getId value becomes the sub-chapter index
					// sent to Content.
					Language lg = (Language)arg0.getItemAtPosition(position);

					Intent contentIntent = new Intent(SubMenu.this, Content.class);
					// Sends the shifted value (raw extra plus one), the same number used for the
					// query, not the raw extra.
					contentIntent.putExtra("CHAPTER_IDX", chapterIdx + 1);
					contentIntent.putExtra("SUBCHAPTER_IDX", lg.getId());
					startActivity(contentIntent);
				}
			});
		}
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.top_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_more_app:
                // The market scheme needs a store app; if no activity handles it, startActivity
                // throws ActivityNotFoundException and a toast is shown instead.
                Uri uriMoreApp = Uri.parse("market://search?q=pub:Sample Publisher");
                try {
                    Intent intentMoreApp = new Intent(Intent.ACTION_VIEW, uriMoreApp);
                    startActivity(intentMoreApp);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, getResources().getString(R.string.unable_open_page_message),
                            Toast.LENGTH_LONG).show();
                }
                // Returning true marks the item as handled, so the superclass is not consulted.
                return true;
            case R.id.menu_rate_app:
                // The package id comes from the app_link string resource, so the store page
                // follows that resource.
                Uri uriRate = Uri.parse("market://details?id=" + getResources().getString(R.string.app_link));
                try {
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uriRate);
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, getResources().getString(R.string.unable_open_page_message),
                            Toast.LENGTH_LONG).show();
                }
                return true;
            case R.id.menu_share:
                Intent intentShare = new Intent(Intent.ACTION_SEND);
                intentShare.setType("text/plain");
                // The web store address is used in the shared text, so recipients without a store
                // app can still open it.
                Uri uriApp = Uri.parse("http://play.google.com/store/apps/details?id=" + getResources().getString(R.string.app_link));
                intentShare.putExtra(Intent.EXTRA_TEXT,
                        getResources().getString(R.string.download_text) + uriApp);
                // The chooser asks the user to pick the target app for each share.
                startActivity(Intent.createChooser(intentShare, getResources().getString(R.string.sharing_text)));
                return true;
            case R.id.menu_feedback:
                Uri uriFeedback = Uri.parse("mailto:feedback@mail.example");
                try {
                    // ACTION_SENDTO with a mailto URI limits the targets to apps that handle
                    // email.
                    Intent intentFeedback = new Intent(Intent.ACTION_SENDTO, uriFeedback);
                    startActivity(intentFeedback);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, getResources().getString(R.string.unable_open_page_message), Toast.LENGTH_LONG).show();
                }
                return true;
            case R.id.menu_about:
                Intent intentAbout = new Intent(getApplicationContext(), About.class);
                startActivity(intentAbout);
                return true;
            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);

        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_menu);
		   
		// Must be created before the list is built, because getLanguageSubMenu receives it here
		// and again in onResume.
		mydb = new DBHelper(this);

        //toolbar
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);

        //show image at toolbar
        getSupportActionBar().setIcon(R.mipmap.ic_toolbar_logo);

        //get count page visit and save to share preferences
        SharedPreferences sharedPrefVisitSubMenuCount = getSharedPreferences("visit_page_count", Context.MODE_PRIVATE);
        int subMenuExistingVisitCount = sharedPrefVisitSubMenuCount.getInt("subMenuVisitCount", 0);
        // Each creation of the activity adds one visit; for example, a stored 7 becomes 8 and is
        // written back.
        currentVisitPageCount = subMenuExistingVisitCount + 1;
        SharedPreferences.Editor editorSubMenuVisitCount = sharedPrefVisitSubMenuCount.edit();
        editorSubMenuVisitCount.putInt("subMenuVisitCount", currentVisitPageCount);
        // commit writes synchronously, so the new count is saved before the rest of onCreate runs.
        editorSubMenuVisitCount.commit();

		int chapterIdx = getIntent().getIntExtra("CHAPTER_IDX", 0);
		
		ListView listViewSubMenu;

		SubMenuAdapter arrayAdapter = new SubMenuAdapter(this, Language.getLanguageSubMenu(mydb, chapterIdx+1));
		if(arrayAdapter != null) {
			listViewSubMenu = findViewById(R.id.listViewSubMenu);
			listViewSubMenu.setAdapter(arrayAdapter);

			listViewSubMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
					Language lg = (Language)arg0.getItemAtPosition(position);

					Intent contentIntent = new Intent(SubMenu.this, Content.class);
					contentIntent.putExtra("CHAPTER_IDX", chapterIdx + 1);
					contentIntent.putExtra("SUBCHAPTER_IDX", lg.getId());
					startActivity(contentIntent);
				}
			});
		}

        // init the ads after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler is created on the main thread in onCreate, so DisplayAds runs on
                // that thread after the 1500 ms delay.
                DisplayAds();
            }
        }, 1500);

        // Both banners are requested at once, each with its own request, independently of the
        // delayed interstitial.
        AdView mAdView1 = findViewById(R.id.adViewSubMenu);
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        mAdView1.loadAd(adRequest1);

        AdView mAdView2 = findViewById(R.id.adViewSubMenu2);
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        mAdView2.loadAd(adRequest2);
	}

    /**
     * Requests the first banner again and then builds a new interstitial; whether it appears is
     * decided later in its onAdLoaded callback.
     */
    public void DisplayAds() {
        // Look up the AdView as a resource and load a request.
        AdView mAdView = findViewById(R.id.adViewSubMenu);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);

        // The ad unit id is set before loadAd, which needs it to know which ad to request.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_1_ad_unit_id));

        AdRequest adRequestInterstitialAd = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequestInterstitialAd);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // show the interstitial only on every 8th visit
                if (currentVisitPageCount % 8 == 0) {
                    showInterstitial();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    private void showInterstitial() {
        // Showing is skipped unless the ad reports itself as loaded.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the Back button, and returning true marks the
        // navigation as handled.
        this.onBackPressed();
        return true;
    }
}
