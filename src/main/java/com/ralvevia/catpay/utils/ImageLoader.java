/*
 * Wraps Glide 3 request chains that load a URL, a Bitmap, or a URL into a caller's Target. Each
 * method fixes one mix of caching, placeholder, error image, fixed size, cropping and transition.
 * Every chain starts at Glide.with and ends at into, and Glide takes care of threading and
 * lifecycle. The remaining methods manage the caches: they clear the disk and memory caches on the
 * thread each one needs, delete a cache folder under external storage, and sum the internal cache
 * folder into a readable size string.
 */
package com.ralvevia.catpay.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ralvevia.catpay.R;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DecimalFormat;

public class ImageLoader {
    public static void loadImage(String url, ImageView imgView) {
        // Takes the context from the view itself. DiskCacheStrategy.ALL keeps both the source and
        // the resized result on disk, and error_big appears only if the load fails.
        com.bumptech.glide.Glide.with(imgView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.error_big).into(imgView);
    }
    
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imgView, int resource) {
        // resource is set only as the error image; no placeholder is given while the load runs.
        com.bumptech.glide.Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).error(resource).into(imgView);
    }
    
    public static void loadImageWithPlaceholders(Context context, String url, ImageView imgView, int resource) {
        // The same drawable serves as the placeholder during loading and as the error image
        // afterwards.
        com.bumptech.glide.Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(resource).error(resource).into(imgView);
    }
    
    public static void loadImageWithPlaceholderOnly(String url, ImageView imgView, int resource) {
        com.bumptech.glide.Glide.with(imgView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(resource).error(resource).into(imgView);
    }
    
    public static void loadSmallErrorImage(String url, ImageView imgView) {
        com.bumptech.glide.Glide.with(imgView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.error_small).error(R.drawable.error_small).into(imgView);
    }
    
    public static void loadImageResized(Context context, String url, int width, int height, ImageView imgView) {
        // override fixes the decoded size in pixels whatever the view's bounds are. No disk
        // strategy is set, so Glide's default applies.
        com.bumptech.glide.Glide.with(context).load(url).override(width, height).into(imgView);
    }
    
    public static void loadImageWithPlaceholderAndError(Context context, String url, ImageView imgView, int resPlaceholder, int resError) {
        com.bumptech.glide.Glide.with(context).load(url).placeholder(resPlaceholder).error(resError).into(imgView);
    }
    
    public static void loadImageResizedWithPlaceholders(Context context, String url, int width, int height, ImageView imgView, int resPlaceholder, int resError) {
        com.bumptech.glide.Glide.with(context).load(url).override(width, height).placeholder(resPlaceholder).error(resError).into(imgView);
    }
    
    public static void loadImageSkipMemory(Context context, String url, ImageView imgView) {
        // skipMemoryCache bypasses the memory cache, so each call decodes again from disk or from
        // the network.
        com.bumptech.glide.Glide.with(context).load(url).skipMemoryCache(true).into(imgView);
    }
    
    public static void loadImagePriorityNormal(Context context, String url, ImageView imgView) {
        com.bumptech.glide.Glide.with(context).load(url).priority(Priority.NORMAL).into(imgView);
    }
    
    public static void loadImageDiskCache(Context context, String url, ImageView imgView) {
        com.bumptech.glide.Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgView);
    }
    
    public static void loadImageCrossFade(Context context, String url, ImageView imgView, int resource) {
        // crossFade animates the change from the placeholder or previous drawable to the loaded
        // image.
        com.bumptech.glide.Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).error(resource).crossFade().into(imgView);
    }
    
    public static void loadBitmapImage(Context context, Bitmap bitmap, ImageView imgView, int resPlaceholder, int resError) {
        // The bitmap is re-encoded to PNG bytes, which Glide then decodes again. A null bitmap
        // passes a null model.
        com.bumptech.glide.Glide.with(context).load(bitmapToBytes(bitmap)).placeholder(resPlaceholder).diskCacheStrategy(DiskCacheStrategy.ALL).error(resError).into(imgView);
    }
    
    private static byte[] bitmapToBytes(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }
    
    public static void loadImageThumbnail(Context context, String url, ImageView imgView, int placeholderResId, int errorResId) {
        com.bumptech.glide.Glide.with(context).load(url).placeholder(placeholderResId).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().error(errorResId).into(imgView);
    }
    
    public static void loadImageSizedPlaceholders(Context context, String url, int width, int height, ImageView imgView, int placeholderResId, int errorResId) {
        // fitCenter scales the image to fit inside width by height without cropping any of it.
        com.bumptech.glide.Glide.with(context).load(url).placeholder(placeholderResId).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().fitCenter().override(width, height).error(errorResId).into(imgView);
    }
    
    public static void loadImageFullOptions(Context context, String url, int width, int height, ImageView imgView, int placeholderResId, int errorResId, int radius) {
        // asBitmap decodes to a static Bitmap, so an animated GIF shows only its first frame.
        // centerCrop fills the override size and cuts off the excess.
        com.bumptech.glide.Glide.with(context).load(url).asBitmap().placeholder(placeholderResId).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().override(width, height).error(errorResId).into(imgView);
    }
    
    public static void loadImageCenterCropped(Context context, String url, ImageView imgView, int placeholderResId, int errorResId) {
        com.bumptech.glide.Glide.with(context).load(url).placeholder(placeholderResId).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().centerCrop().error(errorResId).into(imgView);
    }
    
    public static void loadImageWithListener(Context context, String url, ImageView imgView,
            com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> listener) {
        com.bumptech.glide.Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).listener(listener).into(imgView);
    }
    
    public static void loadImageSizedDiskCache(Context context, String url, int width, int height, ImageView imgView) {
        com.bumptech.glide.Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).override(width, height).into(imgView);
    }
    
    public static void loadImageWithResource(Context context, String url, int res, ImageView imgView) {
        // fallback shows res when url is null instead of attempting a load. A non-null url that
        // fails has no error image here.
        com.bumptech.glide.Glide.with(context).load(url).fallback(res).into(imgView);
    }
    
    public static void loadImageThumbnailFade(Context context, String url, ImageView imgView) {
        // thumbnail(0.1f) loads a copy at one tenth of the target size alongside the full request
        // and shows it until the full image arrives.
        com.bumptech.glide.Glide.with(context).load(url).thumbnail(0.1f).crossFade().into(imgView);
    }
    
    public static void loadImageThumbnailFadeAt(Context context, String url, ImageView imgView, int res) {
        com.bumptech.glide.Glide.with(context).load(url).thumbnail(0.1f).crossFade().error(res).into(imgView);
    }
    
    public static void loadBitmap(Context context, String url, ImageView imgView) {
        com.bumptech.glide.Glide.with(context).load(url).centerCrop().into(imgView);
    }
    
    public static void loadImageCircle(Context context, String url, ImageView imgView) {
        // Shows the result with no transition animation and no transformation applied.
        com.bumptech.glide.Glide.with(context).load(url).dontAnimate().into(imgView);
    }
    
    public static void loadImageRetained(Context context, String url, ImageView imgView) {
        com.bumptech.glide.Glide.with(context).load(url).asBitmap().into(imgView);
    }
    
    public static void loadImageWithListenerOnly(Context context, String url, ImageView imgView,
            com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> listener) {
        com.bumptech.glide.Glide.with(context).load(url).listener(listener).into(imgView);
    }
    
    public static void loadImageIntoTarget(Context context, String url,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target) {
        // Delivers the centre-cropped drawable to the caller's Target instead of an ImageView, so
        // the target decides how to show it.
        com.bumptech.glide.Glide.with(context).load(url).centerCrop().into(target);
    }
    
    public static void clearDiskCache(final Context context) {
        try {
            // Glide's clearDiskCache must run off the main thread, so a main-thread call hands it
            // to a new thread and returns before the clearing finishes.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(() -> clearDiskCacheAsync(context)).start();
            } else {
                com.bumptech.glide.Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private static void clearDiskCacheAsync(Context context) {
        com.bumptech.glide.Glide.get(context).clearDiskCache();
    }
    
    public static void clearMemoryCache(Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // clearMemory must run on the main thread; when called from any other thread, this
                // method clears nothing.
                com.bumptech.glide.Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void clearAllCaches(Context context) {
        clearDiskCache(context);
        clearMemoryCache(context);
        // Also deletes the image_manager_disk_cache folder under external cache storage. On a
        // main-thread call, the disk clear above may still be running on its own thread at this
        // point.
        deleteRecursively(context.getExternalCacheDir() + "/image_manager_disk_cache", true);
    }
    
    public static String getCacheSize(Context context) {
        try {
            // Measures the folder under the internal cache directory. Any exception yields an
            // empty string.
            File file = new File(context.getCacheDir() + "/image_manager_disk_cache");
            return formatFileSize(calculateFolderSize(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    
    private static String formatFileSize(long fileSize) {
        String fileSizeString = "";
        DecimalFormat df = new DecimalFormat("#.00");
        // Divides by powers of 1024 and prints two decimals: 512 gives "512.00B", 1536 gives
        // "1.50KB" and 3145728 gives "3.00MB".
        if (fileSize == 0) {
            fileSizeString = "0B";
        } else if (fileSize < 1024) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / 1073741824) + "GB";
        }
        return fileSizeString;
    }
    
    private static long calculateFolderSize(File folder) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a missing or unreadable folder. The loop's exception is
            // then caught, so that folder adds 0 and its parent still sums the rest.
            File[] fileList = folder.listFiles();
            for (File file : fileList) {
                if (file.isDirectory()) {
                    size = size + calculateFolderSize(file);
                } else {
                    size = size + file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
    
    private static void deleteRecursively(String directoryPath, boolean isDeleteSelf) {
        if (TextUtils.isEmpty(directoryPath)) return;
        try {
            File directory = new File(directoryPath);
            // Children are removed depth-first, so the directory is already empty when
            // isDeleteSelf is applied. A directory that still has entries afterwards is kept.
            if (directory.isDirectory()) {
                File[] files = directory.listFiles();
                for (File file : files) {
                    deleteRecursively(file.getAbsolutePath(), true);
                }
            }
            // Passing false keeps the top directory and removes only its contents; each recursive
            // call passes true.
            if (isDeleteSelf) {
                if (!directory.isDirectory()) {
                    directory.delete();
                } else {
                    if (directory.listFiles().length == 0) {
                        directory.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
