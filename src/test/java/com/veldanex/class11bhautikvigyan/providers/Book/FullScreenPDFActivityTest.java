/*
 * Opens FullScreenPDFActivity straight from an intent with chosen extras, once with an asset that
 * exists and once with one that does not. The first test expects the asset string40 to parse as a
 * single page.
 */
package com.veldanex.class11bhautikvigyan.providers.Book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FullScreenPDFActivityTest {

    private ActivityController<FullScreenPDFActivity> controller;

    private Activity open(String filePath) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenPDFActivity.class)
                .putExtra("filePath", filePath)
                .putExtra("fileDisplayName", "string41");
        // setup() runs onCreate through resume, so on return the list is built or finish has been
        // called.
        controller = Robolectric.buildActivity(FullScreenPDFActivity.class, intent).setup();
        Activity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsTheChapterFullScreenARowAPage() {
        Activity activity = open("string40");
        assertEquals("string41", activity.getTitle().toString());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ListView pages = (ListView) content.getChildAt(0);
        assertEquals(1, pages.getCount());
        // A drawable shows that getView ran for row 0 and set its bitmap.
        assertNotNull(((ImageView) pages.getChildAt(0)).getDrawable());
        // Destroying runs onDestroy, which closes the renderer.
        controller.destroy();
    }

    @Test
    public void aFileNotInTheAssetsFinishesTheScreen() {
        // No asset has this name, so the copy throws in onCreate and the screen finishes.
        assertTrue(open("string99").isFinishing());
    }
}
