package com.veldanex.class11bhautikvigyan.providers.Book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.veldanex.class11bhautikvigyan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The 1300dp height lets all sixteen headers be laid out as children at once, which the getChildAt
 * calls rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1300dp")
public class BookExpandableListViewActivityTest {

    private Activity activity;
    private ExpandableListView list;

    /** Starts the launcher activity that the manifest names, as the device's launcher does. */
    private void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // list is laid out.
        activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
                launch).setup().get();
        list = activity.findViewById(R.id.expListView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapRow(int position) {
        // One number serves as position, child index and id, which names the tapped row only while
        // the list's first shown row is row 0.
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsSixteenBoldHeadersAndTheBanner() throws Exception {
        start();
        assertEquals(16, list.getChildCount());
        for (int i = 0; i < 16; i++) {
            TextView header = (TextView) list.getChildAt(i);
            // Header i reads "string" + (20 + i), so the first is string20 and the sixteenth
            // string35.
            assertEquals("string" + (20 + i), header.getText().toString());
            assertEquals(Typeface.BOLD, header.getTypeface().getStyle());
        }
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void aGroupExpandsToItsChapterAndCollapses() throws Exception {
        start();
        tapRow(2);
        assertTrue(list.isGroupExpanded(2));
        // Group 2's first chapter takes position 3, right under its header.
        assertEquals("string41", ((TextView) list.getChildAt(3)).getText().toString());
        tapRow(2);
        assertEquals(16, list.getChildCount());
        // Collapsed, position 3 holds the fourth header again: 20 + 3 gives string23.
        assertEquals("string23", ((TextView) list.getChildAt(3)).getText().toString());
    }

    @Test
    public void tappingAChapterOpensItsPdfScreen() throws Exception {
        start();
        tapRow(2);
        // Position 3 is now group 2's first chapter; tapping it starts the PDF screen with the
        // same extras that FullScreenPDFActivityTest uses.
        tapRow(3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenPDFActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("string40", intent.getStringExtra("filePath"));
        assertEquals("string41", intent.getStringExtra("fileDisplayName"));
    }

    /** Starts the list, taps the back icon and presses the dialog's button {@code which}. */
    private AlertDialog pressInExitDialog(int which) throws Exception {
        start();
        activity.findViewById(R.id.btn_backiconlist).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void exitFinishes() throws Exception {
        pressInExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheMarketPageElseTheWebPage() throws Exception {
        pressInExitDialog(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(Uri.parse("market://details?id=com.veldanex.class11bhautikvigyan"),
                shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id="
                + "com.veldanex.class11bhautikvigyan");
        // A browser entry registered for the web URI makes it the only one of the two links that
        // resolves.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With activity checking on, starting an intent that nothing resolves throws, so the
        // market link fails and the rate button must fall back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A fresh start() builds a new activity, so the asserts below see only this press.
        pressInExitDialog(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelClosesTheDialogAndTheListStays() throws Exception {
        assertFalse(pressInExitDialog(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertFalse(activity.isFinishing());
    }
}
