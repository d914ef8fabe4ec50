/*
 * Downloads an image over HTTP, decodes it with power-of-two subsampling, rotates it by its EXIF
 * orientation, and scales its longest side down to at most 3000 pixels. It then returns a
 * grayscale, contrast-stretched, sharpened copy. fetchAndPreprocess runs these steps in a fixed
 * order, and each step takes the previous bitmap. decodeBitmap and downscaleIfHuge recycle their
 * input when they return a different bitmap, so callers must not hold on to intermediate bitmaps.
 */
package com.zalmera.sign2.ai;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches an image URL, applies EXIF orientation, caps dims, then grayscale + contrast
 * stretch and a mild sharpen for noisy photos.
 */
public final class OcrImagePreprocessor {
    private OcrImagePreprocessor() {}

    /** Upper bound on the longest side so huge scans do not allocate giant ARGB buffers. */
    private static final int SAFE_MAX_DIM = 3000;
    /**
     * Shared by every call: retries on connection failure, allows 15 s to connect and 20 s per
     * read, and caps the whole call at 30 s.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .callTimeout(30, TimeUnit.SECONDS)
        .build();

    /** Blocking I/O + CPU; run from background thread. */
    @NonNull
    public static Bitmap fetchAndPreprocess(@NonNull String imageUrl) throws IOException {
        byte[] raw = fetchBytes(imageUrl);
        Bitmap bmp = decodeBitmap(raw);
        // Subsampling only halves while the result stays at or above the cap, so the decoded
        // bitmap can still be too large. For a 7000-pixel side the sample size is 2, giving 3500,
        // and this step brings it to exactly 3000.
        bmp = downscaleIfHuge(bmp, SAFE_MAX_DIM);
        bmp = enhanceForOcr(bmp);
        return bmp;
    }

    @NonNull
    private static byte[] fetchBytes(@NonNull String url) throws IOException {
        Request req = new Request.Builder()
            .url(url)
            .header("Cache-Control", "no-cache")
            .header("User-Agent", "MobileAI-OCR/1.0 (Android)")
            .build();
        // try-with-resources closes the response on every path, including the thrown IOExceptions.
        // Any non-2xx status becomes an IOException carrying the code.
        try (Response r = HTTP.newCall(req).execute()) {
            if (!r.isSuccessful()) {
                throw new IOException("HTTP " + r.code());
            }
            ResponseBody b = r.body();
            if (b == null) {
                throw new IOException("Empty body");
            }
            // Reads the whole body into memory.
            return b.bytes();
        }
    }

    @NonNull
    private static Bitmap decodeBitmap(@NonNull byte[] data) throws IOException {
        // The bounds-only pass reads the dimensions without allocating pixels. A non-positive
        // width or height means the bytes are not a decodable image.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Bitmap decode failed");
        }
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Disables density scaling, so the only size change comes from inSampleSize.
        opt.inScaled = false;
        opt.inSampleSize = sampleSizeFor(bounds.outWidth, bounds.outHeight, SAFE_MAX_DIM);
        Bitmap out = BitmapFactory.decodeByteArray(data, 0, data.length, opt);
        if (out == null) {
            throw new IOException("Bitmap decode failed");
        }
        // EXIF is parsed from the same bytes. Any failure leaves the bitmap unrotated instead of
        // failing the decode.
        try {
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(data));
            int o = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
            int deg = exifToDegrees(o);
            if (deg != 0) {
                Matrix mtx = new Matrix();
                mtx.postRotate(deg);
                Bitmap r = Bitmap.createBitmap(out, 0, 0, out.getWidth(), out.getHeight(), mtx, true);
                // createBitmap can hand back its source, so the source is recycled only when a new
                // bitmap was made.
                if (r != out) {
                    out.recycle();
                }
                out = r;
            }
        } catch (Throwable ignored) {
            // maintain original
        }
        return out;
    }

    /**
     * Doubles s while the longest side divided by 2s still reaches maxDim, so the subsampled size
     * never drops below the cap. With integer division, 7000 gives 2 and 3000 gives 1.
     */
    private static int sampleSizeFor(int w, int h, int maxDim) {
        int m = Math.max(w, h);
        int s = 1;
        while (m / (s * 2) >= maxDim) {
            s *= 2;
        }
        return s;
    }

    /**
     * Only the three pure rotations are handled. Flip and transpose orientations return 0 and are
     * left unchanged.
     */
    private static int exifToDegrees(int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    @NonNull
    private static Bitmap downscaleIfHuge(@NonNull Bitmap b, int maxDim) {
        int w = b.getWidth();
        int h = b.getHeight();
        int m = Math.max(w, h);
        if (m <= maxDim) {
            return b;
        }
        // Keeps the aspect ratio. For example, 3500x2000 gives s≈0.857, which yields 3000x1714.
        double s = (double) maxDim / m;
        int nw = (int) Math.round(w * s);
        int nh = (int) Math.round(h * s);
        Bitmap o = Bitmap.createScaledBitmap(b, nw, nh, true);
        if (o != b) {
            b.recycle();
        }
        return o;
    }

    /**
     * Grayscale, 2%–98% percentile contrast stretch, then a 3x3 sharpen.
     */
    @NonNull
    private static Bitmap enhanceForOcr(@NonNull Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap g = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(g);
        Paint p = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Zero saturation makes R, G and B equal, so later steps read only the red channel as the
        // gray level.
        cm.setSaturation(0f);
        p.setColorFilter(new ColorMatrixColorFilter(cm));
        p.setFilterBitmap(true);
        c.drawBitmap(src, 0, 0, p);

        int n = w * h;
        int[] g8 = new int[n];
        g.getPixels(g8, 0, w, 0, 0, w, h);
        int lowP = (int) percentileFromGray(g8, 0.02);
        int highP = (int) percentileFromGray(g8, 0.98);
        for (int i = 0; i < n; i++) {
            int r = Color.red(g8[i]);
            // Maps lowP to 0 and highP to 255. max(1, …) avoids dividing by zero on a flat image.
            // With lowP 20 and highP 220, a gray of 120 gives 127.5, which truncates to 127.
            double o = (r - lowP) * 255.0 / Math.max(1, highP - lowP);
            int v = (int) o;
            if (v < 0) {
                v = 0;
            } else if (v > 255) {
                v = 255;
            }
            g8[i] = Color.rgb(v, v, v);
        }
        Bitmap cont = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cont.setPixels(g8, 0, w, 0, 0, w, h);
        // The center weight of 5 minus four neighbors sums to 1, so flat areas keep their value
        // and edges are boosted.
        float[] k = new float[] {0f, -1f, 0f, -1f, 5f, -1f, 0f, -1f, 0f};
        return applyConvolution3x3(cont, k);
    }

    /**
     * Builds a 256-bin histogram of the red channel and returns the first level whose cumulative
     * count reaches round(length·p). For 1000 pixels at p=0.02 the target is 20. When the target
     * rounds to 0, level 0 is returned.
     */
    private static double percentileFromGray(@NonNull int[] rgb, double p) {
        int[] hist = new int[256];
        for (int p0 : rgb) {
            int r = Color.red(p0);
            hist[r]++;
        }
        int target = (int) Math.round(rgb.length * p);
        int sum = 0;
        for (int i = 0; i < 256; i++) {
            sum += hist[i];
            if (sum >= target) {
                return i;
            }
        }
        return 255.0;
    }

    @NonNull
    private static Bitmap applyConvolution3x3(@NonNull Bitmap src, @NonNull float[] k) {
        int w = src.getWidth();
        int h = src.getHeight();
        int n = w * h;
        final int[] a = new int[n];
        final int[] o = new int[n];
        src.getPixels(a, 0, w, 0, 0, w, h);

        // Only interior pixels are convolved, because the 3x3 window would fall outside the image
        // on the border.
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                float rs = 0f, gs = 0f, bs = 0f;
                // t walks the kernel row by row, matching the order of dy outside and dx inside.
                final int i[] = new int[] {-1, 0, 1};
                int t = 0;
                for (int dy : i) {
                    for (int dx : i) {
                        int px = a[(y + dy) * w + (x + dx)];
                        float kk = k[t++];
                        rs += Color.red(px) * kk;
                        gs += Color.green(px) * kk;
                        bs += Color.blue(px) * kk;
                    }
                }
                o[y * w + x] = Color.rgb(
                    clampTo8(rs), clampTo8(gs), clampTo8(bs));
            }
        }
        // Copies the top and bottom rows, then the left and right columns, unchanged from the
        // input, so border pixels are not left as zeros.
        System.arraycopy(a, 0, o, 0, w);
        System.arraycopy(a, (h - 1) * w, o, (h - 1) * w, w);
        for (int y = 1; y < h - 1; y++) {
            o[y * w] = a[y * w];
            o[y * w + (w - 1)] = a[y * w + (w - 1)];
        }
        Bitmap r = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        r.setPixels(o, 0, w, 0, 0, w, h);
        return r;
    }

    /**
     * Rounds the weighted sum, then clamps it to 0–255, since negative kernel weights can push it
     * outside that range.
     */
    private static int clampTo8(float sum) {
        int v = Math.round(sum);
        if (v < 0) {
            return 0;
        }
        if (v > 255) {
            return 255;
        }
        return v;
    }
}
