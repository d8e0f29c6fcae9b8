/*
 * Shows an about screen with a toolbar, a description text and buttons that share the app or open
 * its store page. Share builds a plain-text send intent and offers it through a chooser. Rate and
 * the other menu actions fire view or mailto intents, and fall back to a long toast when no
 * installed app can handle them. The options menu reuses the shared top menu with about, share and
 * rate hidden, and the toolbar's up arrow acts as back.
 */
package com.tordatia.foreignerlearnkorean;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class About extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // These calls rely on the toolbar installed just above as the support action bar, so they
        // must stay after setSupportActionBar.
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        TextView tv = findViewById(R.id.tvAboutDescription);
        tv.setText(R.string.about_description);
    }

    /**
     * Public with a single View parameter, the signature an XML onClick handler needs. The shared
     * text is the download message followed by a store link built from this app's own package
     * name.
     */
    public void btnShare_About_OnClick(View view) {
        Intent intentShare = new Intent(Intent.ACTION_SEND);
        intentShare.setType("text/plain");
        Uri uriApp = Uri.parse("market://details?id=" + getPackageName());

        intentShare.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.download_text) + uriApp);
        startActivity(Intent.createChooser(intentShare, getResources().getString(R.string.sharing_text)));
    }

    /**
     * Opens the store page for the id in the app_link string resource. startActivity throws
     * ActivityNotFoundException when no app handles the market scheme; the catch turns that into a
     * long toast instead of a crash.
     */
    public void btnRate_About_OnClick(View view) {
        Uri uriRate = Uri.parse("market://details?id=" + getResources().getString(R.string.app_link));

        try {
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uriRate);
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getResources().getString(R.string.unable_open_page_message), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same top menu as the other screens, then hides the entries this screen
        // already covers: about itself, and share and rate, which exist as buttons here.
        getMenuInflater().inflate(R.menu.top_menu, menu);

        MenuItem about = menu.findItem(R.id.menu_about);
        about.setVisible(false);

        MenuItem share = menu.findItem(R.id.menu_share);
        share.setVisible(false);

        MenuItem rate = menu.findItem(R.id.menu_rate_app);
        rate.setVisible(false);

        return  super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Each handled case returns true to consume the selection, and any other id goes to the
        // superclass. The share, rate and about cases can't be reached from this screen's menu
        // because onCreateOptionsMenu hides those items.
        switch (item.getItemId()) {
            case R.id.menu_share:
                Intent intentShare = new Intent(Intent.ACTION_SEND);
                intentShare.setType("text/plain");
                Uri uriApp = Uri.parse("http://play.google.com/store/apps/details?id=com.tordatia.bible");
                intentShare.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.download_text) + uriApp);
                startActivity(Intent.createChooser(intentShare, getResources().getString(R.string.sharing_text)));
                result = true;
                break;
            case R.id.menu_rate_app:
                Uri uriRate = Uri.parse("market://details?id=com.tordatia.bible");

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
            // ACTION_SENDTO with a mailto URI targets email apps only; the catch covers a device
            // that has none.
            case R.id.menu_feedback:
                Uri uriFeedback = Uri.parse("mailto:feedback@publisher.example");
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

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the toolbar up arrow as a back press, which closes this screen and returns to the
        // one below.
        onBackPressed();
        return true;
    }
}
