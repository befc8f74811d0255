/*
 * Encodes bitmaps as JPEG bytes or Base64 text and shrinks them toward a size limit given in
 * kilobytes. compressToLimit first measures the full-quality JPEG. If that is too large it tries
 * scaleDown, which re-decodes with a sample size from calculateInSampleSize. If the result is
 * still too large it uses qualityCompress, which lowers JPEG quality in steps of 10.
 * decodeSampledFile uses the same two-pass decode on a file, reading only the bounds first.
 */
package com.dalrotia.tikulib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import app.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    public static final int JPEG_QUALITY = 100;
    public static final int MAX_SIZE_KB = 1024;

    /**
     * Every size check in this class measures this JPEG at JPEG_QUALITY, so a size means encoded
     * bytes, not pixels in memory.
     */
    public static byte[] toJpegBytes(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, outputStream);

        return outputStream.toByteArray();
    }

    public static String toBase64(Bitmap bitmap) {
        byte[] result = toJpegBytes(bitmap);

        // NO_WRAP keeps the Base64 text on a single line.
        String base64 = Base64.encodeToString(result, Base64.NO_WRAP);

        Logger.info("-----tag，base64之后大小为" + base64.getBytes().length);

        return base64;
    }

    /**
     * Only the longer side is compared; a square image is compared by its width. For 4000x3000
     * with a 512 target the result is 7, and the decoder rounds this down to 4, a power of two.
     */
    public static int calculateInSampleSize(int reqWidth, int reqHeight, int width, int height) {

        // Arguments come target first, then original size; for 1080x1920 with a 512x512 target the
        // height branch gives 1920 / 512 = 3.
        int inSampleSize = 1;

        if (width >= height && width > reqWidth) {

            inSampleSize = width / reqWidth;

        } else if (width < height && height > reqHeight) {

            inSampleSize = height / reqHeight;

        }

        if (inSampleSize <= 0) {

            inSampleSize = 1;

        }
        Logger.info("-----tag，targetWidth:" + reqWidth + ",targetHeight:" + reqHeight + ",originalWidth:" + width + ",originalHeight:" + height);

        return inSampleSize;

    }

    /**
     * maxSize is in kilobytes, so 1024 allows 1,048,576 bytes; scaling is tried before any quality
     * loss, and quality drops only if the scaled JPEG is still too large.
     */
    public static Bitmap compressToLimit(Bitmap bitmap, int maxSize) {
        byte[] result = toJpegBytes(bitmap);

        Logger.info("-----tag，实际大小" + result.length + ";最大限制" + maxSize * 1024);

        if (result.length > maxSize * 1024) {
            Bitmap scaled = scaleDown(bitmap, 512, 512);

            result = toJpegBytes(scaled);

            if (result.length > maxSize * 1024) {
                return qualityCompress(scaled, maxSize);
            } else {
                return scaled;
            }
        } else {
            Logger.info("-----tag，不需要压缩");

            return bitmap;
        }
    }

    public static Bitmap qualityCompress(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int quality = 100;

        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

        // Stop at quality 0; Bitmap.compress rejects negative quality values
        while (outputStream.toByteArray().length > maxSize * 1024 && quality > 0) {
            // Quality runs 100, 90 and so on down to 0, eleven encodings at most, and reset clears
            // the buffer so each length measures only the latest encoding.
            quality -= 10;

            outputStream.reset();

            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        }

        // The returned bitmap is decoded from the last encoding, so it keeps that quality's JPEG
        // artifacts at the same pixel size.
        Bitmap result = BitmapFactory.decodeStream(new ByteArrayInputStream(outputStream.toByteArray()), null, null);
        Logger.info("-----tag，质量压缩，质量参数" + quality + ",压缩后大小" + toJpegBytes(result).length);
        return result;
    }

    public static Bitmap scaleDown(Bitmap bitmap, int width, int height) {

        final BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;

        byte[] bytes = toJpegBytes(bitmap);

        // This first decode only fills outWidth and outHeight without allocating pixels; they
        // match the bitmap's own dimensions.
        BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), null, options);

        options.inJustDecodeBounds = false;

        options.inSampleSize = calculateInSampleSize(width, height, options.outWidth, options.outHeight);

        Bitmap result = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes), null, options);

        Logger.info("-----tag，尺寸压缩，采样率" + options.inSampleSize + ",压缩后大小" + toJpegBytes(result).length);

        return result;
    }

    public static Bitmap decodeSampledFile(String pathName, int reqWidth, int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(pathName, options);

        options.inJustDecodeBounds = false;

        options.inSampleSize = calculateInSampleSize(reqWidth, reqHeight, options.outWidth, options.outHeight);

        return BitmapFactory.decodeFile(pathName, options);
    }

    public static int getAllocatedBytes(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

}
