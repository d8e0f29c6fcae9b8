/*
 * Lists the entries of one subchapter and speaks an entry's Korean text aloud when it is tapped.
 * The subchapter index arrives as the SUBCHAPTER_IDX intent extra. Rows come from
 * Language.getLanguageSubMenu over DBHelper and feed a ContentAdapter on the list view. A visit
 * counter kept in shared preferences grows each time this screen is created and decides when
 * banner and interstitial ads load and show. The speech engine is created in onCreate, stopped on
 * back and shut down in onDestroy.
 */
package com.tordatia.foreignerlearnkorean;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

public class Content extends AppCompatActivity {

    DBHelper mydb;
    ArrayAdapter<Language> selectedListAdapter;

    TextToSpeech textToSpeech;
    /**
     * While this is true, tapping a row stops speech instead of starting it.
     */
    boolean isSpeech = false;

    /* Admob */
    InterstitialAd mInterstitialAd;
    /**
     * This visit's number, copied from the stored counter in onCreate and read later by the
     * interstitial load listener.
     */
    int currentVisitPageCount = 0;

    private boolean exit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);

        // Init Text to Speech
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Engine setup is asynchronous, so the Korean locale is applied here in onInit,
                // and only when init did not report ERROR.
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.KOREAN);
                }
            }
        });

        mydb = new DBHelper(this);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setIcon(R.mipmap.ic_toolbar_logo);

        AdView mAdView = findViewById(R.id.adViewContent1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdView view = findViewById(R.id.adViewContent2);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        view.loadAd(adRequest2);

        //ADMOB
        SharedPreferences sharedPrefVisitSubMenuCount = getSharedPreferences("visit_sub_menu_count", Context.MODE_PRIVATE);
        // Reads the visit count, increments it and writes it back. commit writes synchronously, so
        // the new value is stored before any ad is requested. Example: a stored 7 becomes 8 here.
        int count = sharedPrefVisitSubMenuCount.getInt("subMenuVisitCount", 0);

        int subMenuVisitCount = count + 1;
        currentVisitPageCount = subMenuVisitCount;

        SharedPreferences.Editor editorSubMenuVisitCount = sharedPrefVisitSubMenuCount.edit();
        editorSubMenuVisitCount.putInt("subMenuVisitCount", subMenuVisitCount);
        editorSubMenuVisitCount.commit();

        // From the fourth visit on, ads load at once. On the first three visits loading waits 1500
        // ms through a Handler created on the main thread.
        if (subMenuVisitCount > 3) {
            DisplayAds();
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    DisplayAds();
                }
            }, 1500);
        }

        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, which selects the rows whose parent id is 0,
        // the top-level entries.
        final int SUBCHAPTER_IDX = intent.getIntExtra("SUBCHAPTER_IDX", 0);

        ContentAdapter arrayAdapter = new ContentAdapter(this, Language.getLanguageSubMenu(mydb, SUBCHAPTER_IDX));

        if (arrayAdapter != null) {
            ListView listView = findViewById(R.id.listViewContent);
            listView.setAdapter(arrayAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {

                    // A tap either stops current speech or speaks the tapped row's full Korean
                    // text.
                    if (isSpeech) {
                        textToSpeech.stop();
                    } else {
                        try {
                            // Any failure while reading or speaking the row, such as a null Korean
                            // name, is caught and shown as a short toast with the exception
                            // message.
                            Language lg = (Language) arg0.getItemAtPosition(position);
                            ActionToSpeech(lg.getName_korean().length(), lg.getName_korean());
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "发音错误: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        int chapterIdx = 0;
        int subChapterIdx = 0;

        // Reads the stored chapter and subchapter indices, 0 when absent, and writes the same
        // values back. Afterwards both keys exist in their files, holding 0 if they were unset.
        SharedPreferences sharedPrefChapter = getSharedPreferences("currentChapterIdx", Context.MODE_PRIVATE);
        chapterIdx = sharedPrefChapter.getInt("currentChapterIdx", 0);

        SharedPreferences sharedPrefSubChapter = getSharedPreferences("currentSubChapterIdx", Context.MODE_PRIVATE);
        subChapterIdx = sharedPrefSubChapter.getInt("currentSubChapterIdx", 0);

        SavePreferenceChapterIdx(chapterIdx);
        SavePreferenceSubChapterIdx(subChapterIdx);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.top_menu, menu);

        return  super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Same handling as the about screen's menu, except that share and rate build their links
        // from the app_link resource. Every handled case returns true.
        switch (item.getItemId()) {
            case R.id.menu_share:
                Intent intentShare = new Intent(Intent.ACTION_SEND);
                intentShare.setType("text/plain");
                Uri uriApp = Uri.parse("http://play.google.com/store/apps/details?id=" + getResources().getString(R.string.app_link));
                intentShare.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.download_text) + uriApp);
                startActivity(Intent.createChooser(intentShare, getResources().getString(R.string.sharing_text)));
                result = true;
                break;
            case R.id.menu_rate_app:
                Uri uriRate = Uri.parse("market://details?id=" + getResources().getString(R.string.app_link));

                try {
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uriRate);
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, getResources().getString(R.string.unable_open_page_message), Toast.LENGTH_LONG).show();
                }
                result = true;
                break;
            case R.id.menu_about:
                Intent intentAbout = new Intent(getApplicationContext(), About.class);
                startActivity(intentAbout);
                result = true;
                break;
            case R.id.menu_feedback:
                Uri uriFeedback = Uri.parse("mailto:" + "feedback@publisher.example");
                try {
                    Intent intentFeedback = new Intent(Intent.ACTION_SENDTO, uriFeedback);
                    startActivity(intentFeedback);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, getResources().getString(R.string.unable_open_page_message), Toast.LENGTH_LONG).show();
                }
                result = true;
                break;
            case R.id.menu_more_app:
                Uri uriMoreApp = Uri.parse("market://search?q=pub:Sample Publisher");

                try {
                    Intent intentMoreApp = new Intent(Intent.ACTION_VIEW, uriMoreApp);
                    startActivity(intentMoreApp);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, getResources().getString(R.string.unable_open_page_message), Toast.LENGTH_LONG).show();
                }
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Speaks text in pieces of at most 3500 characters. The first piece uses QUEUE_FLUSH, which
     * drops anything still queued, and later pieces are appended with QUEUE_ADD. length must not
     * exceed the text's length, or substring throws. Returns the status of the last speak call.
     */
    protected int ActionToSpeech(int length, String text)
    {
        int result = 0;

        final int speechTextLimit = 3500;

        if (length <= speechTextLimit) {
            result = textToSpeech.speak(text.substring(0, length), TextToSpeech.QUEUE_FLUSH, null);
        } else if (length > speechTextLimit) {
            result = textToSpeech.speak(text.substring(0, speechTextLimit), TextToSpeech.QUEUE_FLUSH, null);
            // Example: length 8000 gives 8000 / 3500 + 1 = 3, so i runs 1 and 2. At i = 1, 8000 >
            // 7000, so 3500 to 7000 is queued. At i = 2, 8000 is not over 10500, so the tail 7000
            // to 8000 is queued.
            for (int i = 1; i < length / speechTextLimit + 1; i++) {
                if (length > (i + 1) * speechTextLimit) {
                    result = textToSpeech.speak(text.substring(speechTextLimit * i, (i + 1) * speechTextLimit), TextToSpeech.QUEUE_ADD, null);
                } else {
                    result = textToSpeech.speak(text.substring(speechTextLimit * i, length), TextToSpeech.QUEUE_ADD, null);
                }
            }
        }

        return result;
    }

    @Override
    protected void onDestroy() {
        // Releases the engine; after shutdown this instance can no longer speak.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Stops any speech still playing before finishing, so audio does not continue after the
        // screen closes.
        textToSpeech.stop();

        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Each call loads the adViewHome banner and a new interstitial. The interstitial is shown only
     * from its load callback, so it never appears before loading finishes.
     */
    public void DisplayAds() {
        AdView mAdView = findViewById(R.id.adViewHome);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Instantiate an InterstitialAd object.
        mInterstitialAd = new InterstitialAd(this);

        // The ad unit ID for the full screen banner.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_1_ad_unit_id));

        // create a new AdRequest Object that we'll use to make a request to load the
        // interstitial ad into the object.
        AdRequest adRequestInterstitialAd = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequestInterstitialAd);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Only visits whose number is a multiple of 8 show the interstitial, for example
                // the 8th and the 16th; on other visits it loads but stays hidden.
                if (currentVisitPageCount % 8 == 0) {
                    showInterstitial();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
            }

        });
    }

    private void showInterstitial() {
        // Show the ad if it's ready
        if (mInterstitialAd.isLoaded()) {
            // show runs only once isLoaded reports the ad is ready.
            mInterstitialAd.show();
        }
    }

    /**
     * Each index lives in its own preferences file under a key of the same name. commit writes
     * synchronously on the calling thread.
     */
    public void SavePreferenceSubChapterIdx(int subChapterIdx)
    {
        SharedPreferences sharedPrefSubChapterIdx = getSharedPreferences("currentSubChapterIdx", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorSubChapterIdx = sharedPrefSubChapterIdx.edit();
        editorSubChapterIdx.putInt("currentSubChapterIdx", subChapterIdx);
        editorSubChapterIdx.commit();
    }

    public void SavePreferenceChapterIdx(int chapterIdx)
    {
        SharedPreferences sharedPrefChapterIdx = getSharedPreferences("currentChapterIdx", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorChapterIdx = sharedPrefChapterIdx.edit();
        editorChapterIdx.putInt("currentChapterIdx", chapterIdx);
        editorChapterIdx.commit();
    }
}
