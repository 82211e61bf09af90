/*
 * Shows a two-level list of sixteen chapter headers, each with one child entry, and opens the
 * tapped entry in FullScreenPDFActivity. onCreate builds the header list and the
 * header-to-chapters map in prepareListData, hands both to ExpandableListAdapter, and attaches a
 * banner ad. A child tap passes that entry's file path and display name as intent extras, then
 * starts an interstitial load that shows the ad once it arrives. The back key and the on-screen
 * back icon both open an exit dialog whose three inner listener classes exit, open the store page,
 * or only close the dialog.
 */
package com.veldanex.class11bhautikvigyan.providers.Book;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldanex.class11bhautikvigyan.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Obfuscate
public class BookExpandableListViewActivity extends Activity {

    private FloatingActionButton fab;
    private AdView mAdView;
    TextView btn_moreapps, btn_favo, btnbacklist;
    /**
     * Built in onCreate from the same header list and map objects, so the list view always
     * reflects these two fields.
     */
    private ExpandableListAdapter listAdapter;


    private ExpandableListView expListView;
    /**
     * Group position i in the list view is the string at index i here, and that string is also the
     * key into listDataChild.
     */
    private List<String> listDataHeader;
    /**
     * Keyed by header title, not by position, so two equal header titles would share one entry:
     * the later put overwrites the earlier, and both groups show the same chapters.
     */
    private HashMap<String, List<Chapter>> listDataChild;
    /**
     * Reassigned with a fresh ad object on every call to Facebook_Interstial, that is, on every
     * child tap.
     */
    private InterstitialAd mInterstitial;

    /**
     * Creates a new interstitial from the facebook_interstial_id string resource and starts
     * loading it. loadAd returns at once, and the ad is shown later from onAdLoaded, so the
     * display never blocks the caller. The other callbacks are empty, so a failed load ends in
     * onError and shows nothing.
     */
    public void Facebook_Interstial() {
        mInterstitial = new InterstitialAd(this, getString(R.string.facebook_interstial_id));
        mInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Showing only after a successful load is required, because an interstitial can't
                // be displayed before its content has arrived.
                mInterstitial.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        mInterstitial.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.expandablelistview);
        // Keeps the soft keyboard hidden whenever this screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        expListView = findViewById(R.id.expListView);
        btnbacklist = findViewById(R.id.btn_backiconlist);

        // Must run before the adapter is built, because it creates the two collections the adapter
        // constructor stores; calling it later would leave the adapter holding null.
        prepareListData();
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        expListView.setAdapter(listAdapter);
        //facebook
        mAdView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        // The layout's banner_container must be a LinearLayout, or this line throws
        // ClassCastException.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(mAdView);
        // Starts the banner request after the view is already in its container, so the banner
        // appears in place once it loads.
        mAdView.loadAd();
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {

                // Returning false leaves the click unconsumed, so the list keeps its default
                // expand and collapse on header taps.
                return false;
            }
        });

        // Empty body: expanding a group triggers no extra work.
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });

        // Empty body: collapsing a group triggers no extra work.
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // One intent carries both extras. For example, a tap on group 2, child 0 takes
                // header index 2, looks up its list (Chapter3 in prepareListData), and reads that
                // list's element 0.
                Intent intent = new Intent();
                // "filePath" is read from Chapter.getFilePath, the first constructor argument used
                // in prepareListData.
                intent.setClass(getApplicationContext(),
                        FullScreenPDFActivity.class).putExtra("filePath",
                        listDataChild
                                .get(listDataHeader.get(groupPosition))
                                .get(childPosition).getFilePath());

                // Setting the same target class again changes nothing; the putExtra calls add to
                // the intent's extras, so both "filePath" and "fileDisplayName" arrive together.
                intent.setClass(getApplicationContext(),
                        FullScreenPDFActivity.class).putExtra("fileDisplayName",
                        listDataChild.get(listDataHeader.get(groupPosition))
                                .get(childPosition).getFileDisplayName());

                //facebook
                startActivity(intent);
                // Runs after the PDF screen is launched, so the interstitial appears over whatever
                // is in front when its load finishes.
                Facebook_Interstial();



                //end facebook

                return false;
            }
        });

        btnbacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the on-screen back icon through the same exit dialog as the hardware back
                // key.
                onBackPressed();
            }
        });
    }


    /**
     * Creates fresh collections each call: sixteen headers, then sixteen one-item chapter lists,
     * then pairs them by position. Both structures must end up the same length, because the
     * adapter and the click handler index one through the other.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<Chapter>>();

        // Adding header data
        listDataHeader.add(Deobfuscator.getString(20));
        listDataHeader.add(Deobfuscator.getString(21));
        listDataHeader.add(Deobfuscator.getString(22));
        listDataHeader.add(Deobfuscator.getString(23));
        listDataHeader.add(Deobfuscator.getString(24));
        listDataHeader.add(Deobfuscator.getString(25));
        listDataHeader.add(Deobfuscator.getString(26));
        listDataHeader.add(Deobfuscator.getString(27));
        listDataHeader.add(Deobfuscator.getString(28));
        listDataHeader.add(Deobfuscator.getString(29));
        listDataHeader.add(Deobfuscator.getString(30));
        listDataHeader.add(Deobfuscator.getString(31));
        listDataHeader.add(Deobfuscator.getString(32));
        listDataHeader.add(Deobfuscator.getString(33));
        listDataHeader.add(Deobfuscator.getString(34));
        listDataHeader.add(Deobfuscator.getString(35));


        // Adding child data
        List<Chapter> Chapter1 = new ArrayList<Chapter>();
        // The Chapter constructor takes the file path first and the display name second; the
        // indices run in pairs from 36 to 67, one pair per chapter.
        Chapter1.add(new Chapter(Deobfuscator.getString(36), Deobfuscator.getString(37)));


        List<Chapter> Chapter2 = new ArrayList<Chapter>();
        Chapter2.add(new Chapter(Deobfuscator.getString(38), Deobfuscator.getString(39)));

        List<Chapter> Chapter3 = new ArrayList<Chapter>();
        Chapter3.add(new Chapter(Deobfuscator.getString(40), Deobfuscator.getString(41)));

        List<Chapter> Chapter4 = new ArrayList<Chapter>();
        Chapter4.add(new Chapter(Deobfuscator.getString(42), Deobfuscator.getString(43)));

        List<Chapter> Chapter5 = new ArrayList<Chapter>();
        Chapter5.add(new Chapter(Deobfuscator.getString(44), Deobfuscator.getString(45)));

        List<Chapter> Chapter6 = new ArrayList<Chapter>();
        Chapter6.add(new Chapter(Deobfuscator.getString(46), Deobfuscator.getString(47)));

        List<Chapter> Chapter7 = new ArrayList<Chapter>();
        Chapter7.add(new Chapter(Deobfuscator.getString(48), Deobfuscator.getString(49)));

        List<Chapter> Chapter8 = new ArrayList<Chapter>();
        Chapter8.add(new Chapter(Deobfuscator.getString(50), Deobfuscator.getString(51)));

        List<Chapter> Chapter9 = new ArrayList<Chapter>();
        Chapter9.add(new Chapter(Deobfuscator.getString(52), Deobfuscator.getString(53)));

        List<Chapter> Chapter10 = new ArrayList<Chapter>();
        Chapter10.add(new Chapter(Deobfuscator.getString(54), Deobfuscator.getString(55)));

        List<Chapter> Chapter11 = new ArrayList<Chapter>();
        Chapter11.add(new Chapter(Deobfuscator.getString(56), Deobfuscator.getString(57)));

        List<Chapter> Chapter12 = new ArrayList<Chapter>();
        Chapter12.add(new Chapter(Deobfuscator.getString(58), Deobfuscator.getString(59)));

        List<Chapter> Chapter13 = new ArrayList<Chapter>();
        Chapter13.add(new Chapter(Deobfuscator.getString(60), Deobfuscator.getString(61)));

        List<Chapter> Chapter14 = new ArrayList<Chapter>();
        Chapter14.add(new Chapter(Deobfuscator.getString(62), Deobfuscator.getString(63)));

        List<Chapter> Chapter15 = new ArrayList<Chapter>();
        Chapter15.add(new Chapter(Deobfuscator.getString(64), Deobfuscator.getString(65)));

        List<Chapter> Chapter16 = new ArrayList<Chapter>();
        Chapter16.add(new Chapter(Deobfuscator.getString(66), Deobfuscator.getString(67)));

        // Header index 0 maps to Chapter1, and so on up to index 15 mapping to Chapter16. This
        // needs at least sixteen headers, or get throws IndexOutOfBoundsException.
        listDataChild.put(listDataHeader.get(0), Chapter1);
        listDataChild.put(listDataHeader.get(1), Chapter2);
        listDataChild.put(listDataHeader.get(2), Chapter3);
        listDataChild.put(listDataHeader.get(3), Chapter4);
        listDataChild.put(listDataHeader.get(4), Chapter5);
        listDataChild.put(listDataHeader.get(5), Chapter6);
        listDataChild.put(listDataHeader.get(6), Chapter7);
        listDataChild.put(listDataHeader.get(7), Chapter8);
        listDataChild.put(listDataHeader.get(8), Chapter9);
        listDataChild.put(listDataHeader.get(9), Chapter10);
        listDataChild.put(listDataHeader.get(10), Chapter11);
        listDataChild.put(listDataHeader.get(11), Chapter12);
        listDataChild.put(listDataHeader.get(12), Chapter13);
        listDataChild.put(listDataHeader.get(13), Chapter14);
        listDataChild.put(listDataHeader.get(14), Chapter15);
        listDataChild.put(listDataHeader.get(15), Chapter16);


    }

    @Override
    public void onBackPressed() {
        // The message and the three button labels come from string resources, and each button gets
        // its own listener class below.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit, new ExitDialogListener())
                .setNeutralButton(R.string.rate, new RateDialogListener())
                .setNegativeButton(R.string.cancel, new DismissDialogListener())
                .show();
    }

    /**
     * Exit choice: moveTaskToBack(true) sends the whole task to the background, and finish then
     * destroys this activity.
     */
    class ExitDialogListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // The true argument lets the task move back even when this is not its root activity.
            BookExpandableListViewActivity.this.moveTaskToBack(true);
            dialog.dismiss();
            BookExpandableListViewActivity.this.finish();
        }
    }

    class RateDialogListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Tries the market: scheme first. If no app handles it, ActivityNotFoundException is
            // caught and the same package id is opened as a Play Store web address instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id="
                                + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "http://play.google.com/store/apps/details?id="
                                + getPackageName())));
            }
            // Rating also dismisses the dialog and ends this screen, so returning from the store
            // does not show the list again.
            dialog.dismiss();
            BookExpandableListViewActivity.this.finish();
        }
    }

    class DismissDialogListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Cancel only closes the dialog and leaves the activity running.
            dialog.dismiss();
        }
    }
}
