/*
 * Builds the home screen of a phrasebook. On first launch it fills a local database with a
 * two-level menu and with English, Chinese and Korean phrase rows, then lists the top-level menu
 * and opens SubMenu for the tapped row. Menu data flows from the DBHelper held in mydb through
 * Language.getLanguageMainMenu into a MenuAdapter on the ListView, built in both onCreate and
 * onResume. onCreate also bumps a launch counter in shared preferences, which decides whether
 * DisplayAds runs at once or after a delay and whether the interstitial is shown once loaded. The
 * toolbar actions for sharing, rating, an about page, feedback mail and a store search each work
 * by starting an Intent.
 */
package com.tordatia.foreignerlearnkorean;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainMenu extends AppCompatActivity {

    /**
     * Created once in onCreate and reused by onResume, InsertMenu and InsertContent. It is null
     * until onCreate runs, and the lifecycle order onCreate then onResume keeps every use after
     * its creation.
     */
    DBHelper mydb ;
    /**
     * Replaced with a fresh instance on each DisplayAds call, so showInterstitial always acts on
     * the most recently created interstitial.
     */
    InterstitialAd mInterstitialAd;
    public static final String EXTRA_MESSAGE = "MESSAGE";
    private ListView obj ;

    /**
     * Launch count read from shared preferences and written back in onCreate. It stays 0 until
     * then, and the interstitial listener reads it later, when an ad finishes loading.
     */
    int currentVisitPageCount = 0;

    @Override
    protected void onResume() {
        // The lifecycle calls this after onCreate and again each time the activity returns to the
        // foreground, for example back from SubMenu. The list is therefore rebuilt from the
        // database's current rows and replaces the adapter set in onCreate.
        super.onResume();

        // Language.getLanguageMainMenu reads the entries through mydb, which onCreate has already
        // created and, on a first launch, seeded.
        MenuAdapter arrayAdapter =
                new MenuAdapter(this,Language.getLanguageMainMenu(mydb));


        ListView listViewMainMenu = findViewById(R.id.listViewMainMenu);
        listViewMainMenu.setAdapter(arrayAdapter);
        // Setting the click handler again here replaces the listener attached in onCreate, with
        // identical behaviour.
        listViewMainMenu.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position,
                                    long arg3) {
                Intent contentIntent = new Intent(MainMenu.this, SubMenu.class);
                // position is the zero-based row the user tapped in the adapter. SubMenu receives
                // it under the key CHAPTER_IDX.
                contentIntent.putExtra("CHAPTER_IDX", position);
                startActivity(contentIntent);

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so that every findViewById below can find the toolbar, the
        // list and the ad views.
        setContentView(R.layout.main_menu);

        // Opens the helper bound to this activity. The seeding check right after is its first use.
        mydb = new DBHelper(this);

        // fill the database on first launch
        Cursor res =  mydb.getAllData();
        // An empty result is the only trigger for seeding. The inserts run on a fresh install and
        // are skipped on later launches, and a table holding any rows at all, even a partial set,
        // is left as it is.
        if(res.getCount()==0)
        {
            // InsertMenu must run before InsertContent. The group numbers in the content rows
            // count the menu rows in their insertion order, so swapping the two calls would break
            // that pairing.
            InsertMenu();
            InsertContent();
        }
        // The cursor is used only for its row count and is closed here whether or not seeding ran.
        res.close();

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        // Installing the toolbar as the action bar is what lets onCreateOptionsMenu place the
        // top_menu actions on it.
        setSupportActionBar(myToolbar);

        // getSupportActionBar returns the toolbar that setSupportActionBar just installed, so
        // these two calls must stay in this order.
        getSupportActionBar().setIcon(R.mipmap.ic_toolbar_logo);

        SharedPreferences sharedPrefVisitSubMenuCount= this.getSharedPreferences("visit_page_count", MODE_PRIVATE);
        // Defaults to 0 when the key is missing, so the first launch stores 1.
        int subMenuExistingVisitCount = sharedPrefVisitSubMenuCount.getInt("subMenuVisitCount" , 0);
        // Example: a stored value of 7 yields 8 for this launch. That value is kept in the field
        // for the ad logic and written back under the same key.
        currentVisitPageCount = subMenuExistingVisitCount + 1;
        SharedPreferences.Editor editorSubMenuVisitCount = sharedPrefVisitSubMenuCount.edit();
        editorSubMenuVisitCount.putInt("subMenuVisitCount" , currentVisitPageCount);
        // commit writes synchronously, so the new count is stored before the ad decisions below
        // read the field.
        editorSubMenuVisitCount.commit();
        // Same adapter and click handling as in onResume. On a first start, onResume builds them
        // again right after this method returns.
        MenuAdapter arrayAdapter =
                new MenuAdapter(this,Language.getLanguageMainMenu(mydb));


        ListView listViewMainMenu = findViewById(R.id.listViewMainMenu);
        listViewMainMenu.setAdapter(arrayAdapter);
        listViewMainMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position,
                                    long arg3) {
                Intent contentIntent = new Intent(MainMenu.this, SubMenu.class);
                contentIntent.putExtra("CHAPTER_IDX", position);
                // SubMenu opens on top of this activity, and returning from it runs onResume,
                // which refreshes the list.
                startActivity(contentIntent);

            }
        });

        AppRater app = new AppRater();
        // Hands this activity to AppRater's launch hook on every onCreate. What it does with the
        // launch is decided inside AppRater.
        app.app_launched(this);

        //display interstitial ads , and show after 8 visits
        if((currentVisitPageCount%3) == 0)
        {
            // Runs when the launch count is a multiple of 3 (3, 6, 9 and so on): the home banner
            // and the interstitial start loading at once.
            DisplayAds();
        }
        else
        {
            // Every other count (1, 2, 4, 5 and so on) defers the same call by 1500 ms on a
            // Handler bound to the main thread. Either way DisplayAds runs once per onCreate, and
            // whether the interstitial is then shown depends on a separate multiple-of-8 check
            // made after it loads.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    DisplayAds();
                }
            }, 1500);

        }

        // These two content banners load on every onCreate regardless of the count, unlike the
        // home banner, whose load waits for DisplayAds.
        AdView mAdView1 = findViewById(R.id.adViewContent1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        AdView mAdView2 = findViewById(R.id.adViewContent2);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest2);

    }
    //the following code is to generate top toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar actions from the top_menu resource. Their ids are matched in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.top_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays false only until a branch runs. Each handled action sets true to tell the
        // framework the tap was consumed, and unknown ids take super's answer.
        boolean response = false;
        switch (item.getItemId()) {
            case R.id.menu_share:
                Intent intentShare = new Intent(Intent.ACTION_SEND);
                // A plain-text type lets any app that accepts text appear as a target.
                intentShare.setType("text/plain");

                // The store listing address is built from the app_link string resource, so the
                // shared link always names whatever package that resource holds.
                Uri uriApp = Uri.parse("http://play.google.com/store/apps/details?id="+getResources().getString(R.string.app_link));

                // The message is the download_text resource followed directly by the link, with no
                // separator added here.
                intentShare.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.download_text)+uriApp);

                // createChooser makes the system show a picker each time instead of reusing a
                // default share target.
                startActivity(Intent.createChooser(intentShare, getResources().getString(R.string.sharing_text)));
                response = true;
                break;

            case R.id.menu_rate_app:
                //rating page
                Uri uriRate = Uri.parse("market://details?id="+getResources().getString(R.string.app_link));
                // The market scheme resolves only when a store app can handle it. Otherwise
                // startActivity throws ActivityNotFoundException, and the catch shows a long toast
                // instead of letting the activity crash.
                try {
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uriRate);
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, getResources().getString(R.string.unable_open_page_message), Toast.LENGTH_LONG).show();
                }
                response = true;
                break;

            case R.id.menu_about:
                //about page
                Intent intentAbout = new Intent(getApplicationContext(),About.class);
                // The about screen is started with the application context rather than the
                // activity.
                startActivity(intentAbout);
                response = true;
                break;


            case R.id.menu_feedback:
                // ACTION_SENDTO with a mailto address restricts handlers to mail apps. When none
                // is installed, the same failure toast as above is shown.
                Uri emailUri = Uri.parse("mailto:feedback@publisher.example");
                try {
                    Intent intentFeedback = new Intent(Intent.ACTION_SENDTO,emailUri);
                    startActivity(intentFeedback);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, getResources().getString(R.string.unable_open_page_message), Toast.LENGTH_LONG).show();
                }
                response = true;
                break;


            case R.id.menu_more_app:
                // Opens a store search for the publisher's other apps. Without an app to handle
                // the market scheme, the catch shows the same failure toast.
                Uri uriMoreApp = Uri.parse("market://search?q=pub:Sample Apps Studio");
                try {
                    Intent intentMoreApp = new Intent(Intent.ACTION_VIEW,uriMoreApp);
                    startActivity(intentMoreApp);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, getResources().getString(R.string.unable_open_page_message), Toast.LENGTH_LONG).show();
                }
                response = true;
                break;
            default:
                // Ids not matched above, such as the up button, fall through to the default
                // handling, and its result is returned.
                response = super.onOptionsItemSelected(item);
        }
        return response;
    }

    //banner and interstitial ads
    public void DisplayAds() {


        // Loads the home banner each time this runs. On the delayed path this happens 1500 ms
        // after onCreate.
        AdView mAdView1 = findViewById(R.id.adViewHome);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);

        // A new interstitial is built on every call, so any earlier one held in the field is
        // dropped.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_1_ad_unit_id));
        AdRequest adRequestInterstitialAd = new AdRequest.Builder().build();
        // Loading is asynchronous. The listener attached next is what reacts when the ad arrives.
        mInterstitialAd.loadAd(adRequestInterstitialAd);

        mInterstitialAd.setAdListener(new AdListener() {

            // The empty callbacks leave the screen unchanged on close, failure, leaving the app or
            // opening. A failed load simply means nothing is shown and no retry happens.
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            public void onAdLoaded() {
                // Shows the ad only on launches whose count is a multiple of 8. Example: count 8
                // takes the delayed path and shows the ad, count 24 takes the immediate path and
                // shows it, and count 12 loads an ad that is never shown.
                if((currentVisitPageCount%8) == 0)
                {
                    showInterstitial();
                }


            }
        });

    }

    //display interstitial ads
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {

            // The isLoaded guard makes a call made before the ad is ready do nothing.
            mInterstitialAd.show();

        }
    }


    /**
     * Inserts 34 menu rows, each with English, Chinese and Korean titles, a group number and true.
     * The first seven rows carry group 0 and are the top-level topics. Counting the rows here from
     * 1 in insertion order, each later row's group names its parent's position: the rows with 1
     * sit under row 1, "Common conversation", and those with 7 under row 7, "Help communication".
     * Moving or adding a row shifts every later position and breaks these references, including
     * those in InsertContent.
     */
    public void InsertMenu() {
        mydb.insertLanguage("Common conversation",
                "基本會話","기본세션",
                0,
                true);

        mydb.insertLanguage("Accommodation conversation",
                "住宿用語","숙박기간",
                0,
                true);

        mydb.insertLanguage("Restaurant converstaion",
                "餐廳用語","레스토랑용어",
                0,
                true);

        mydb.insertLanguage("Shopping conversation",
                "商店用語","숍용어",
                0,
                true);

        mydb.insertLanguage("Travelling conversation",
                "旅途中","여행",
                0,
                true);

        mydb.insertLanguage("Emergency conversation",
                "緊急情況","비상사태",
                0,
                true);

        mydb.insertLanguage("Help communication",
                "通訊用語","통신언어",
                0,
                true);

        // Positions 8 and 9, "Daily use" and "Location", are the children of topic 1. Their
        // positions are the group numbers InsertContent gives their phrases.
        mydb.insertLanguage("Daily use",
                "日常對話","일상회화",
                1,
                true);

        mydb.insertLanguage("Location",
                "場所","장소",
                1,
                true);

        // Positions 10 to 12 belong to topic 2, and InsertContent fills them under groups 10, 11
        // and 12.
        mydb.insertLanguage("Daily use",
                "日常對話","일상회화",
                2,
                true);

        mydb.insertLanguage("Day & date",
                "日期和星期","날짜와요일",
                2,
                true);

        mydb.insertLanguage("Accomodation facility",
                "飯店設施","호텔시설",
                2,
                true);

        // Eleven rows, positions 13 to 23, fall under topic 3, so the restaurant content uses
        // groups 13 through 23.
        mydb.insertLanguage("Daily use",
                "日常對話","일상회화",
                3,
                true);

        mydb.insertLanguage("Menu",
                "菜單","메뉴",
                3,
                true);

        mydb.insertLanguage("Taste",
                "味道","미각",
                3,
                true);

        mydb.insertLanguage("Source",
                "佐料","양념",
                3,
                true);

        mydb.insertLanguage("Beverage",
                "飲料","음료수",
                3,
                true);

        mydb.insertLanguage("Vegetables",
                "蔬菜","야채",
                3,
                true);

        mydb.insertLanguage("Meat",
                "肉類","고기",
                3,
                true);

        mydb.insertLanguage("Seafood",
                "海鮮","해산물",
                3,
                true);

        mydb.insertLanguage("Fish",
                "魚類","물고기",
                3,
                true);

        mydb.insertLanguage("Fruit",
                "水果","과일",
                3,
                true);

        mydb.insertLanguage("General",
                "常用詞彙","일반적인단어",
                3,
                true);

        // Positions 24 to 27 fall under topic 4.
        mydb.insertLanguage("Daily use",
                "日常對話","일상회화",
                4,
                true);

        mydb.insertLanguage("Product type",
                "商品種類","제품의종류",
                4,
                true);

        mydb.insertLanguage("Product name",
                "商品","상품",
                4,
                true);

        mydb.insertLanguage("Product description",
                "描述","기술",
                4,
                true);

        // Positions 28 and 29 fall under topic 5.
        mydb.insertLanguage("Daily use",
                "日常對話","일상회화",
                5,
                true);

        mydb.insertLanguage("Tourism place",
                "旅游場所","관광사이트",
                5,
                true);

        // Positions 30 to 33 fall under topic 6.
        mydb.insertLanguage("Daily use",
                "日常對話","일상회화",
                6,
                true);

        mydb.insertLanguage("Body part",
                "身體部位","차체부품",
                6,
                true);

        mydb.insertLanguage("Sick name",
                "病名","공격적",
                6,
                true);

        mydb.insertLanguage("Medicine name",
                "藥名","약물의이름",
                6,
                true);

        // The only child of topic 7 is position 34, the last menu row and the highest group number
        // InsertContent uses.
        mydb.insertLanguage("Daily use",
                "日常對話","일상회화",
                7,
                true);
    }

    /**
     * Inserts the phrase rows, each with its three texts, the position of its parent menu row from
     * InsertMenu (8 through 34) and false. Rows of one group are contiguous, and the groups appear
     * in ascending order. The same English text may appear in more than one group, for example
     * "Shopping mall" under 9 and 25, because each row carries its own group and nothing here
     * checks for repeats.
     */
    public void InsertContent()
    {

        // Group 8 pairs with menu position 8, the "Daily use" entry under "Common conversation",
        // and holds short greetings and courtesies.
        mydb.insertLanguage("Hello", "你好", "안녕하세요",
                8,
                false);

        mydb.insertLanguage("Nice to meet you", "見到妳很高興", "만나서 반가워요",
                8,
                false);

        mydb.insertLanguage("Thank you for your care in future", "多多關照", "잘부탁합니다",
                8,
                false);

        mydb.insertLanguage("Thank you", "謝謝", "감사합니다",
                8,
                false);

        mydb.insertLanguage("Sorry", "對不起", "죄송합니다",
                8,
                false);

        mydb.insertLanguage("I like it", "喜歡", "좋아해요",
                8,
                false);

        mydb.insertLanguage("Please help me", "請幫我", "도와주세요",
                8,
                false);

        mydb.insertLanguage("I know it", "我知道了", "알겠습니다",
                8,
                false);

        mydb.insertLanguage("I don't know", "我不知道", "모르겠습니다",
                8,
                false);

        mydb.insertLanguage("Alright", "沒事", "괜찮아요",
                8,
                false);

        mydb.insertLanguage("Please", "勞駕", "실례합니다",
                8,
                false);

        mydb.insertLanguage("You are welcome", "不客氣", "천만에요",
                8,
                false);

        mydb.insertLanguage("Good night", "晚安", "안녕히주무세요",
                8,
                false);

        mydb.insertLanguage("I love you", "我愛你", "사랑해요",
                8,
                false);

        mydb.insertLanguage("Happy birthday", "生日快樂", "생일축하합니다",
                8,
                false);

        mydb.insertLanguage("Keep it up", "加油", "아자!아자!회이팅",
                8,
                false);


        // Group 9 is the "Location" entry, the second child of topic 1.
        mydb.insertLanguage("Public telephone", "公共電話", "공중전화",
                9,
                false);

        mydb.insertLanguage("Washroom", "洗手間", "화장실",
                9,
                false);

        mydb.insertLanguage("Restaurant", "餐廳", "레스토랑",
                9,
                false);

        mydb.insertLanguage("Cafe", "咖啡廳", "카페",
                9,
                false);

        mydb.insertLanguage("Bus station", "公共汽車站", "버스정류장",
                9,
                false);

        mydb.insertLanguage("Taxi station", "計程車站", "택시스탠드",
                9,
                false);

        mydb.insertLanguage("Musuem", "博物館", "박물관",
                9,
                false);

        mydb.insertLanguage("Art musuem", "美術館", "미술관",
                9,
                false);

        mydb.insertLanguage("Bank", "銀行", "은행",
                9,
                false);

        mydb.insertLanguage("Police station", "警察局", "경찰부서",
                9,
                false);

        mydb.insertLanguage("Post office", "郵局", "우체국",
                9,
                false);

        mydb.insertLanguage("Hospital", "醫院", "병원",
                9,
                false);

        mydb.insertLanguage("Pharmacy", "藥局", "조제",
                9,
                false);

        mydb.insertLanguage("Church", "教會", "교회",
                9,
                false);

        mydb.insertLanguage("Supermarket", "超市", "슈퍼마켓",
                9,
                false);

        mydb.insertLanguage("Bakery shop", "面包店", "제과점",
                9,
                false);

        mydb.insertLanguage("Shopping mall", "百貨公司", "백화점",
                9,
                false);

        mydb.insertLanguage("Book shop", "書店", "서점",
                9,
                false);

        mydb.insertLanguage("Tourism info  centre", "旅遊咨詢服務中心", "관광 정보 센터",
                9,
                false);

        // Group 10 opens the accommodation topic with its "Daily use" sentences.
        mydb.insertLanguage("I don't have reservation, do you have any room?", "我沒有提前預約,請問還有房間嗎?", "내가 사전에 예약을하지 않아도, 나는 방을 물어?",
                10,
                false);

        mydb.insertLanguage("We are waiting for your arrival", "我們正在恭候您的到來", "우리는 당신의 도착을 기다리고 있습니다",
                10,
                false);

        mydb.insertLanguage("Sorry, we don' have any room", "對不起,沒有房間了", "죄송합니다,의 여지가 없다",
                10,
                false);

        mydb.insertLanguage("What is check out time?", "退房是在幾點以前?", "이전에 몇 점을 확인?",
                10,
                false);

        // Group 11, "Day & date", covers day counts, weekdays, relative days, weeks, years and
        // times of day.
        mydb.insertLanguage("One day", "一天", "어느날",
                11,
                false);

        mydb.insertLanguage("Two days", "兩天", "이틀",
                11,
                false);

        mydb.insertLanguage("Three days", "三天", "사흘",
                11,
                false);

        mydb.insertLanguage("Four days", "四天", "네일",
                11,
                false);

        mydb.insertLanguage("Five days", "五天", "다섯일",
                11,
                false);

        mydb.insertLanguage("Six days", "六天", "엿새동안",
                11,
                false);

        mydb.insertLanguage("One week", "一個星期", "일주일",
                11,
                false);

        mydb.insertLanguage("Monday", "星期一", "월요일",
                11,
                false);

        mydb.insertLanguage("Tuesday", "星期二", "화요일",
                11,
                false);

        mydb.insertLanguage("Wednesday", "星期三", "수요일",
                11,
                false);

        mydb.insertLanguage("Thursday", "星期四", "목요일",
                11,
                false);

        mydb.insertLanguage("Friday", "星期五", "금요일",
                11,
                false);

        mydb.insertLanguage("Saturday", "星期六", "토요일",
                11,
                false);

        mydb.insertLanguage("Sunday", "星期日(天)", "일요일",
                11,
                false);

        mydb.insertLanguage("The day before yesterday", "前天", "그제\n",
                11,
                false);

        mydb.insertLanguage("Yesterday", "昨天", "어제",
                11,
                false);

        mydb.insertLanguage("Today", "今天", "오늘",
                11,
                false);

        mydb.insertLanguage("Tomorrow", "明天", "내일",
                11,
                false);

        mydb.insertLanguage("The day after tomorrow", "後天", "모레",
                11,
                false);

        mydb.insertLanguage("Last week", "上星期", "지난주",
                11,
                false);

        mydb.insertLanguage("This week", "這個星期", "이번주",
                11,
                false);

        mydb.insertLanguage("Next week", "下星期", "다음주",
                11,
                false);

        mydb.insertLanguage("Last year", "去年", "작년",
                11,
                false);

        mydb.insertLanguage("This year", "今年", "금년에",
                11,
                false);

        mydb.insertLanguage("Next year", "明年", "내년에",
                11,
                false);

        mydb.insertLanguage("Morning", "早上", "아침",
                11,
                false);

        mydb.insertLanguage("Daylight", "白天", "일",
                11,
                false);

        mydb.insertLanguage("Night", "晚上", "밤에",
                11,
                false);

        mydb.insertLanguage("Midnight", "夜裏", "밤에",
                11,
                false);


        // Group 12, "Accomodation facility", lists places inside a hotel.
        mydb.insertLanguage("Cafe", "咖啡廳", "카페",
                12,
                false);

        mydb.insertLanguage("Public", "酒吧", "바",
                12,
                false);

        mydb.insertLanguage("Korean restaurant", "韓式餐廳", "한식당",
                12,
                false);

        mydb.insertLanguage("Western resstaurant", "西式餐廳", "양식당",
                12,
                false);

        mydb.insertLanguage("Bath room", "泡澡間", "목욕룸",
                12,
                false);

        mydb.insertLanguage("Massage room", "按摩廳", "안마시술소",
                12,
                false);

        mydb.insertLanguage("Barber shop", "理發廳", "이발소",
                12,
                false);

        mydb.insertLanguage("Game room", "電玩室", "게임룸",
                12,
                false);

        mydb.insertLanguage("Laundry shop", "洗衣店", "세탁소",
                12,
                false);

        mydb.insertLanguage("Swimming pool", "遊泳池", "당신",
                12,
                false);

        mydb.insertLanguage("Gym room", "健身中心", "피트니스센터",
                12,
                false);

        // Group 13 starts the eleven restaurant groups with whole sentences for ordering.
        mydb.insertLanguage("Please show me the menu. Is there a menu in Chinese (English, Japanese)?", "請給我看一下菜單。請問,有漢語(英語,日語)的菜單嗎?", "메뉴좀보여주세요.중국어(영어,일어,불어,독어,스페인어)메뉴가있나요?",
                13,
                false);

        mydb.insertLanguage("Need to wait for a long time?", "需要等很長時間嗎?", "당신은 오래 기다릴 필요가?",
                13,
                false);

        mydb.insertLanguage("Please wait a moment", "請稍等片刻即可", "잠시 기다려주십시오",
                13,
                false);

        mydb.insertLanguage("Would you recommend a dish for me, please?", "請您推薦一道菜給我,好嗎?", "좋아, 나에게 요리를 추천하세요?",
                13,
                false);


        // Group 14 is the "Menu" entry and holds dish names.
        mydb.insertLanguage("Traditional hot pot", "傳統火鍋", "전통냄비",
                14,
                false);

        mydb.insertLanguage("Miso soup", "味噌湯", "미소스프",
                14,
                false);

        mydb.insertLanguage("Kimchi soup", "泡菜湯", "김치스프",
                14,
                false);

        mydb.insertLanguage("Beef soup", "牛肉湯", "쇠고기수프",
                14,
                false);

        mydb.insertLanguage("Ginseng chicken soup", "參雞湯", "삼계탕",
                14,
                false);

        mydb.insertLanguage("BBQ beef", "烤牛肉", "로스트비프",
                14,
                false);

        mydb.insertLanguage("Stone pot rice", "石鍋飯", "비빔밥",
                14,
                false);

        mydb.insertLanguage("Cold noodles", "冷面", "냉혹",
                14,
                false);

        mydb.insertLanguage("Onion cake", "蔥油餅", "팬케이크",
                14,
                false);

        mydb.insertLanguage("Rice cake soup", "年糕湯", "떡국",
                14,
                false);

        mydb.insertLanguage("Troops pot", "部隊鍋", "백조스튜",
                14,
                false);

        mydb.insertLanguage("Korean fish cake", "韓國魚糕", "오뎅",
                14,
                false);

        // Group 15 is the "Taste" entry.
        mydb.insertLanguage("Sour", "酸", "신",
                15,
                false);

        mydb.insertLanguage("Sweet", "甜", "단",
                15,
                false);

        mydb.insertLanguage("Bitter", "苦", "쓴",
                15,
                false);

        mydb.insertLanguage("Spicy", "辣", "매운",
                15,
                false);

        // Group 16 is the "Source" entry and holds seasonings and sauces.
        mydb.insertLanguage("Sugar", "砂糖", "설탕",
                16,
                false);

        mydb.insertLanguage("Soya sauce", "醬油", "간장",
                16,
                false);

        mydb.insertLanguage("Black pepper", "黑胡椒", "검은후추",
                16,
                false);

        mydb.insertLanguage("Chili sauce", "辣椒醬", "핫페퍼소스",
                16,
                false);

        mydb.insertLanguage("Chili powder", "辣椒粉", "파프리카",
                16,
                false);

        mydb.insertLanguage("Wasami", "芥末", "겨자",
                16,
                false);

        mydb.insertLanguage("Salt", "鹽", "소금",
                16,
                false);

        mydb.insertLanguage("Miso sauce", "味噌醬", "된장소스",
                16,
                false);

        // Group 17 is the "Beverage" entry.
        mydb.insertLanguage("Drinking water", "水", "물",
                17,
                false);

        mydb.insertLanguage("Coffee", "咖啡", "커피",
                17,
                false);

        mydb.insertLanguage("Red tea", "紅茶", "홍차",
                17,
                false);

        mydb.insertLanguage("Green tea", "綠茶", "녹차",
                17,
                false);

        mydb.insertLanguage("Beer", "啤酒", "맥주",
                17,
                false);

        mydb.insertLanguage("Ice cream", "冰淇淋", "아이스크림",
                17,
                false);

        // Group 18 is the "Vegetables" entry.
        mydb.insertLanguage("Onion", "洋蔥", "양파",
                18,
                false);

        mydb.insertLanguage("Shallot", "蔥", "양파",
                18,
                false);

        mydb.insertLanguage("Garlic", "大蒜", "마늘",
                18,
                false);

        mydb.insertLanguage("Spinach", "菠菜", "시금치",
                18,
                false);

        mydb.insertLanguage("Sweet potatoes", "地瓜", "고구마",
                18,
                false);

        mydb.insertLanguage("Eggplant", "茄子", "가지",
                18,
                false);

        mydb.insertLanguage("Potato", "馬鈴薯", "감자",
                18,
                false);

        mydb.insertLanguage("Carrot", "蘿蔔", "무",
                18,
                false);

        mydb.insertLanguage("Mushroom", "蘑菇", "버섯",
                18,
                false);

        // Group 19 is the "Meat" entry.
        mydb.insertLanguage("Beef", "牛肉", "쇠고기",
                19,
                false);

        mydb.insertLanguage("Chicken", "雞肉", "닭",
                19,
                false);

        mydb.insertLanguage("Pork", "豬肉", "돼지 고기",
                19,
                false);

        mydb.insertLanguage("Duck", "鴨肉", "오리",
                19,
                false);

        mydb.insertLanguage("Mutton", "羊肉", "양고기",
                19,
                false);

        mydb.insertLanguage("Ham", "火腿肉", "햄",
                19,
                false);

        // Group 20 is the "Seafood" entry.
        mydb.insertLanguage("Octopus", "章魚", "문어",
                20,
                false);

        mydb.insertLanguage("Crab", "螃蟹", "게",
                20,
                false);

        mydb.insertLanguage("Prawn", "大蝦", "참새우",
                20,
                false);

        mydb.insertLanguage("Shrimp", "蝦子", "새우",
                20,
                false);

        mydb.insertLanguage("Clams", "大蛤", "대형조개",
                20,
                false);

        mydb.insertLanguage("Oyster", "牡蠣", "굴",
                20,
                false);

        mydb.insertLanguage("Sea Cucumber", "海參", "해삼",
                20,
                false);

        mydb.insertLanguage("Seaweed", "海苔", "해초",
                20,
                false);

        mydb.insertLanguage("Kelp", "海帶", "켈프",
                20,
                false);

        // Group 21 is the "Fish" entry.
        mydb.insertLanguage("Snapper", "鯛魚", "도미",
                21,
                false);

        mydb.insertLanguage("Eel", "鱔魚", "뱀장어",
                21,
                false);

        mydb.insertLanguage("Sardine", "沙丁魚", "정어리",
                21,
                false);

        mydb.insertLanguage("Codfish", "鱈魚", "대구",
                21,
                false);

        mydb.insertLanguage("Trout", "鱒魚", "송어",
                21,
                false);

        mydb.insertLanguage("Carp", "鯉魚", "잉어",
                21,
                false);

        // Group 22 is the "Fruit" entry.
        mydb.insertLanguage("Apple", "蘋果", "사과",
                22,
                false);

        mydb.insertLanguage("Strawberry", "草莓", "딸기",
                22,
                false);

        mydb.insertLanguage("Orange", "橘子", "오렌지",
                22,
                false);

        mydb.insertLanguage("Watermelon", "西瓜", "수박",
                22,
                false);

        mydb.insertLanguage("Peach", "桃子", "복숭아",
                22,
                false);

        mydb.insertLanguage("Pear", "梨", "배",
                22,
                false);

        mydb.insertLanguage("Grape", "葡萄", "포도",
                22,
                false);

        mydb.insertLanguage("Lemon", "檸檬", "레몬",
                22,
                false);

        // Group 23, the "General" entry, is the last restaurant child and holds tableware.
        mydb.insertLanguage("Wet tissue", "濕紙巾", "물티슈",
                23,
                false);

        mydb.insertLanguage("Fork", "叉子", "포크",
                23,
                false);

        mydb.insertLanguage("Spoon", "湯匙", "수프스푼",
                23,
                false);

        mydb.insertLanguage("Chopstick", "筷子", "젓가락",
                23,
                false);

        mydb.insertLanguage("Paper napkin", "餐巾紙", "종이냅킨",
                23,
                false);

        mydb.insertLanguage("Paper", "空盤子", "빈접시",
                23,
                false);

        mydb.insertLanguage("Glass", "水杯", "컵",
                23,
                false);

        mydb.insertLanguage("Bowl", "空碗", "빈그릇",

                23,
                false);

        // Group 24 opens the shopping topic with its "Daily use" sentences for prices and buying.
        mydb.insertLanguage("How much?", "多少錢?", "돈이얼마나",
                24,
                false);

        mydb.insertLanguage("Cheapper, please", "便宜一點吧", "저렴한 작은 바",
                24,
                false);

        mydb.insertLanguage("I will buy this", "我就買這個了", "난 더 이상이 걸릴거야",
                24,
                false);

        mydb.insertLanguage("Please help me to pack it", "請給我包裝一下", "그것을 포장 저를 보내주십시오",
                24,
                false);

        mydb.insertLanguage("Can I try this?", "我可以試穿一下嗎?", "나는 그것을 사용해 볼 수 있습니까?",
                24,
                false);

        // Group 25, "Product type", holds kinds of shops.
        mydb.insertLanguage("Shopping mall", "百貨公司", "백화점",
                25,
                false);

        mydb.insertLanguage("Duty free shop", "免稅店", "면세점",
                25,
                false);

        mydb.insertLanguage("Cosmetic shop", "化妝品店", "화장품가게",
                25,
                false);

        mydb.insertLanguage("Souvenir shop", "紀念品店", "기념품가게",
                25,
                false);

        mydb.insertLanguage("Saloon shop", "美容院", "미용실",
                25,
                false);

        mydb.insertLanguage("Bakery shop", "面包店", "제과점",
                25,
                false);

        mydb.insertLanguage("Toy shop", "玩具店", "장난감가게",
                25,
                false);

        // Group 26 is the "Product name" entry.
        mydb.insertLanguage("Clothes", "衣服", "의류",
                26,
                false);

        mydb.insertLanguage("Ginseng", "人參", "인삼",
                26,
                false);

        mydb.insertLanguage("Seaweed", "海苔", "해초",
                26,
                false);

        mydb.insertLanguage("Hanbok", "韓服", "한복",
                26,
                false);

        mydb.insertLanguage("Jacket", "外套", "코트",
                26,
                false);

        mydb.insertLanguage("Shoes", "鞋", "구두",
                26,
                false);

        mydb.insertLanguage("Spectacles", "眼鏡", "안경",
                26,
                false);

        mydb.insertLanguage("Accessories", "飾品", "부속품",

                26,
                false);

        // Group 27, "Product description", holds adjectives for size, price and weight.
        mydb.insertLanguage("Big", "大", "큰",
                27,
                false);

        mydb.insertLanguage("Small", "小", "작은",
                27,
                false);

        mydb.insertLanguage("Length", "長", "긴",
                27,
                false);

        mydb.insertLanguage("Short", "短", "짧은",
                27,
                false);

        mydb.insertLanguage("Cheap", "便宜", "저렴",
                27,
                false);

        mydb.insertLanguage("Expensive", "贵", "비싼",
                27,
                false);

        mydb.insertLanguage("Light", "輕", "빛",
                27,
                false);

        mydb.insertLanguage("Heavy", "重", "무게",

                27,
                false);


        // Group 28 holds the travelling topic's "Daily use" sentences.
        mydb.insertLanguage("Can you take a picture of me?", "可以幫我照張像嗎?", "당신이 날 사진을 찍을 도와 드릴까요?",
                28,
                false);

        mydb.insertLanguage("Where is the operation time?", "這裏開放的時間是什麼時候?", "여기에 개방 시간은 언제?",
                28,
                false);

        mydb.insertLanguage("How much ticket fee?", "入場券/票是多少錢?", "티켓은 얼마입니까?",
                28,
                false);

        mydb.insertLanguage("Can I get a map?", "我可以拿一份說明書(地圖)嗎?", "나는 사양 (지도) 할을 할 수 있습니까?",
                28,
                false);

        // Group 29 is the "Tourism place" entry.
        mydb.insertLanguage("Foreign exchange", "外幣兌換所", "환전",
                29,
                false);

        mydb.insertLanguage("Ticket counter", "售票處", "매표소",
                29,
                false);

        mydb.insertLanguage("Musuem", "博物館", "박물관",
                29,
                false);

        mydb.insertLanguage("Souvenir shop", "紀念品店", "기념품가게",
                29,
                false);

        mydb.insertLanguage("Exit", "出口", "출구",

                29,
                false);


        // Group 30 opens the emergency topic with its "Daily use" requests for help.
        mydb.insertLanguage("Please help", "請幫幫忙", "도와주세요",
                30,
                false);

        mydb.insertLanguage("Please", "拜托了", "제발",
                30,
                false);

        mydb.insertLanguage("Where is nearest police station?", "請問最近的派出所在哪里?", "어디 가까운 경찰서는?",
                30,
                false);

        mydb.insertLanguage("I am lost, please help", "我迷路了,請幫幫忙", "내가 잃어버린 해요, 도와주세요",

                30,
                false);

        // Group 31 is the "Body part" entry.
        mydb.insertLanguage("Head", "頭", "머리",
                31,
                false);

        mydb.insertLanguage("Eyes", "眼睛", "눈",
                31,
                false);

        mydb.insertLanguage("Mouth", "嘴巴", "입",
                31,
                false);

        mydb.insertLanguage("Stomach", "肚子", "배",
                31,
                false);

        mydb.insertLanguage("Arm", "手臂", "팔",
                31,
                false);

        mydb.insertLanguage("Leg", "腳", "발",
                31,
                false);

        mydb.insertLanguage("Shoulder", "肩膀", "어깨",
                31,
                false);

        mydb.insertLanguage("Chest", "胸口", "가슴",
                31,
                false);

        mydb.insertLanguage("Nose", "鼻子", "코",

                31,
                false);


        // Group 32 is the "Sick name" entry.
        mydb.insertLanguage("Headache", "頭痛", "두통",
                32,
                false);

        mydb.insertLanguage("Diarrhea", "腹瀉", "설사",
                32,
                false);

        mydb.insertLanguage("Stomachache", "腹痛", "복통",
                32,
                false);

        mydb.insertLanguage("Cold", "受涼", "차가운잡아라",
                32,
                false);

        mydb.insertLanguage("Vomiting", "嘔吐", "토하다",
                32,
                false);

        mydb.insertLanguage("Dizziness", "頭暈", "현기증",

                32,
                false);


        // Group 33 is the "Medicine name" entry.
        mydb.insertLanguage("Headache medicine", "頭痛藥", "두통의학",
                33,
                false);

        mydb.insertLanguage("Cold medicine", "感冒藥", "감기약",
                33,
                false);

        mydb.insertLanguage("Cough medicine", "咳嗽藥", "기침약",
                33,
                false);

        mydb.insertLanguage("Diarrhea medicine", "腹瀉藥", "설사의학",
                33,
                false);

        mydb.insertLanguage("Sleeping pills", "安眠藥", "수면제",

                33,
                false);


        // Group 34, the only child of "Help communication", is the last block. Its number is the
        // highest menu position, so a new group would first need a new menu row appended in
        // InsertMenu.
        mydb.insertLanguage("May I know where is nearest public telephone?", "請問最近的公共電話在哪兒?", "가장 가까운 전화가 어디 어디에 있습니까?",
                34,
                false);

        mydb.insertLanguage("Can I print?", "我可以列印嗎?", "나는 그것을 인쇄 할 수 있습니까?",
                34,
                false);

        mydb.insertLanguage("Yes,I can", "可以", "문제 없어",
                34,
                false);

        mydb.insertLanguage("Sorry, I cannot", "對不起,不可以", "죄송합니다, 수 없습니다",
                34,
                false);

        mydb.insertLanguage("This is free", "這是免費的", "그것은 무료입니다",
                34,
                false);

        mydb.insertLanguage("OK", "好的", "좋은",

                34,
                false);

    }
    /**
     * Builds and shows a cancelable dialog with the given title and message in one pass. No
     * buttons are added, so it closes only through cancel actions such as the back key.
     */
    public void showMessage(String title,String Message){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(Message);
        builder.show();

    }



}
