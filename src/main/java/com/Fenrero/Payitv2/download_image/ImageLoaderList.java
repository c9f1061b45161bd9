/*
 * DisplayImage records which URL each view last asked for and shows a bitmap already in memory at
 * once. Otherwise it queues a task on a three-thread pool. The task reads the cached file or
 * downloads it, decodes it, stores it in memory and posts back to the main thread. There the
 * bitmap is set only if the view still maps to that URL. Both maps are synchronized wrappers
 * because pool threads and the main thread use them.
 */
package com.Fenrero.Payitv2.download_image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from URLs into ImageViews off the main thread, keeping each download in the app's
 * cache directory and the decoded bitmap in memory. When a view is reused for another URL, the
 * older result is dropped.
 */
public class ImageLoaderList {
    /**
     * Keyed by URL. Nothing in this class removes entries, so the map grows with every distinct
     * image loaded.
     */
    private final Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
    /**
     * Weak keys let a discarded ImageView drop out of the map; the value is the latest URL
     * requested for that view.
     */
    private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    /**
     * At most three downloads run at once; further requests wait in the executor's queue.
     */
    private final ExecutorService executorService = Executors.newFixedThreadPool(3);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final File cacheDir;

    public ImageLoaderList(Context context) {
        cacheDir = new File(context.getCacheDir(), "ImageLoaderList");
        // The mkdirs result is ignored. If the directory cannot be made, opening the output file
        // later throws, and getBitmap returns null.
        cacheDir.mkdirs();
    }

    public void DisplayImage(final String url, final ImageView imageView) {
        // Recorded first, so a later request for the same view replaces this one even while this
        // one is still loading.
        imageViews.put(imageView, url);
        Bitmap cached = memoryCache.get(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = getBitmap(url);
                if (bitmap != null) {
                    memoryCache.put(url, bitmap);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Stale results are dropped: if the view was rebound to another URL
                        // meanwhile, its entry no longer equals this url. The bitmap stays in
                        // memoryCache either way.
                        if (bitmap != null && url.equals(imageViews.get(imageView))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private Bitmap getBitmap(String url) {
        // The file name is the decimal hashCode of the URL. A file that exists but does not decode
        // is fetched again and overwritten.
        File file = new File(cacheDir, String.valueOf(url.hashCode()));
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap != null) {
            return bitmap;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setInstanceFollowRedirects(true);
            // An HTTP error status makes getInputStream throw, so control goes to the catch.
            InputStream is = conn.getInputStream();
            OutputStream os = new FileOutputStream(file);
            Utils.CopyStream(is, os);
            os.close();
            is.close();
            conn.disconnect();
            // Decoding from the written file means a bitmap only ever comes from a full copy on
            // disk.
            return BitmapFactory.decodeFile(file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            // The partial file is removed so the next request downloads again instead of decoding
            // a broken copy.
            file.delete();
            return null;
        }
    }
}
