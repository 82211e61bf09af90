/*
 * onCreate copies the asset into the cache and opens a PdfRenderer on the copy. The list adapter
 * reads that one renderer for the page count and for each row's bitmap, and onDestroy closes it.
 * On any failure the activity shows a toast and finishes before a list exists, so renderer stays
 * null.
 */
package com.veldanex.class11bhautikvigyan.providers.Book;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import io.michaelrocks.paranoid.Obfuscate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the PDF named by the "filePath" extra (a file in the app's assets) full screen, its pages
 * one under another, titled with the "fileDisplayName" extra. A page is rendered only when its row
 * is shown.
 */
@Obfuscate
public class FullScreenPDFActivity extends Activity {

    private PdfRenderer renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setTitle(getIntent().getStringExtra("fileDisplayName"));

        try {
            // PdfRenderer needs a seekable descriptor, and assets may be compressed: copy first.
            File file = new File(getCacheDir(), "chapter.pdf");
            InputStream in = getAssets().open(getIntent().getStringExtra("filePath"));
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            // Stops when read returns -1; each pass writes only the n bytes read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            // The renderer owns the descriptor and closes it with itself.
            renderer = new PdfRenderer(
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (IOException e) {
            // Reached when the asset does not exist, when the copy fails, or when the renderer
            // cannot parse the file.
            Toast.makeText(this, "This chapter could not be opened", Toast.LENGTH_LONG).show();
            finish();
            // Returning keeps the list from being built around a null renderer.
            return;
        }

        ListView pages = new ListView(this);
        pages.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return renderer.getPageCount();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the list offers one; every row here is an ImageView,
                // so the cast holds.
                ImageView image = convertView == null ? new ImageView(FullScreenPDFActivity.this)
                        : (ImageView) convertView;
                image.setAdjustViewBounds(true);
                // The renderer keeps one page open at a time.
                PdfRenderer.Page page = renderer.openPage(position);
                // Before the first layout the list's width is 0, so the page's own width is used
                // instead.
                int width = parent.getWidth() > 0 ? parent.getWidth() : page.getWidth();
                // Height keeps the page's ratio by integer division: a 612 by 792 page at width
                // 1080 gives 1080 * 792 / 612 = 1397.
                Bitmap bitmap = Bitmap.createBitmap(width,
                        width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                // Filled white first, so the page shows on white rather than on the new bitmap's
                // transparent pixels.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // Must come before the next getView, whose openPage would otherwise meet a page
                // still open.
                page.close();
                image.setImageBitmap(bitmap);
                return image;
            }
        });
        setContentView(pages);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (renderer != null) {
            renderer.close();
        }
    }
}
