/*
 * Shrinks Android bitmaps toward a byte budget and turns them into JPEG bytes or Base64 text.
 * Every size check goes through toJpegBytes, which re-encodes at QUALITY, so each measured size is
 * that of a full-quality JPEG. compressToLimit first calls scaleBitmap, which reads only the image
 * bounds, picks a sample rate with calculateSampleSize and decodes a smaller copy. If that copy is
 * still over the limit, it goes on to compressByQuality. decodeSampledFile uses the same two-pass
 * sampling on a file path.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    //JPEG 质量，范围是0～100
    public static final int QUALITY = 100;
    //每1024个字节为1K
    public static final int KILOBYTE = 1024;

    /**
     * bitmap转成byte[]
     */
    public static byte[] toJpegBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, baos);
        // Each call compresses the whole bitmap again, so callers that measure size repeatedly pay
        // a full JPEG encode each time.
        return baos.toByteArray();
    }

    /**
     * bitmap转成base64
     */
    public static String toBase64(Bitmap bitmap){
        // NO_WRAP：结果中不包含换行符
        String bitMapString = Base64.encodeToString(toJpegBytes(bitmap), Base64.NO_WRAP);
        // Base64 output is ASCII, so this byte count equals the string length, about four thirds
        // of the JPEG size.
        Logger.print("-----tag，" + "base64之后大小为" + bitMapString.getBytes().length);
        return bitMapString;
    }

    /**
     * 计算采样率
     * inSampleSize = 2表示图片宽高都为原来的二分之一，即图片为原来的四分之一
     */
    public static int calculateSampleSize(int width, int height, int outWidth, int outHeight) {
        int inSampleSize = 1;
        // Only the longer side is checked against its target. A square original is checked by its width.
        if (outWidth >= outHeight && outWidth > width) {
            // width/height are the targets and outWidth/outHeight the decoded original. Example:
            // target 512x512 and original 2000x1500 gives 2000/512 = 3 by integer division; the
            // decoder may lower this to a power of two.
            inSampleSize = outWidth / width;
        } else if (outWidth < outHeight && outHeight > height) {
            inSampleSize = outHeight / height;
        }
        // inSampleSize的值应该大于0.
        if (inSampleSize <= 0) {
            // A negative target makes the quotient negative; clamping to 1 falls back to a
            // full-size decode.
            inSampleSize = 1;
        }

        Logger.print("-----tag，" + "targetWidth:" + width + ",targetHeight:" + height + ",originalWidth:" + outWidth + ",originalHeight:" + outHeight);
        return inSampleSize;
    }

    /**
     * 根据大小压缩图片，调整压缩比例
     * 先尺寸再质量
     * 如果本身图片很小，是不需要压缩的
     */
    public static Bitmap compressToLimit(Bitmap bitmap, int kilobyteLimit) {
        // The measured size is at QUALITY 100, so an image already stored at lower quality can
        // measure larger than its source.
        int dataLength = toJpegBytes(bitmap).length;
        int dataLengthLimit = kilobyteLimit * KILOBYTE;
        Logger.print("-----tag，" + "实际大小" + dataLength + ";最大限制" + dataLengthLimit);
        if (dataLength > dataLengthLimit) {
            //先尺寸压缩
            Bitmap newBitmap = scaleBitmap(bitmap, 512, 512);
            int newSize = toJpegBytes(newBitmap).length;
            if (newSize > dataLengthLimit) {
                //后质量压缩
                return compressByQuality(newBitmap, kilobyteLimit);
            } else {
                return newBitmap;
            }
        } else {
            Logger.print("-----tag，" + "不需要压缩");
            return bitmap;
        }
    }

    /**
     * 质量压缩
     */
    public static Bitmap compressByQuality(Bitmap bitmap, int kilobyteLimit) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, baos);
        int qualityInUse = QUALITY;
        // The loop also stops once quality reaches 0, so there are at most ten re-encodes (90, 80,
        // … 0) and the result can still be over the limit.
        while (baos.toByteArray().length > kilobyteLimit * KILOBYTE && qualityInUse > 0) {
            qualityInUse -= 10;
            // Without reset the new JPEG would be appended after the old one, and the measured
            // length would include both.
            baos.reset();//重置baos，即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, qualityInUse, baos);//这里压缩，每次减少10。
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // The bitmap is decoded back from the chosen JPEG, so its pixels carry that quality loss.
        Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, null);
        // The logged size comes from a fresh encode at QUALITY, not the size tested in the loop.
        Logger.print("-----tag，" + "质量压缩，质量参数" + qualityInUse + ",压缩后大小" + toJpegBytes(newBitmap).length);
        return newBitmap;
    }

    /**
     * 尺寸压缩
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        //避免内存溢出
        options.inJustDecodeBounds = true;
        ByteArrayInputStream input = new ByteArrayInputStream(toJpegBytes(bitmap));
        BitmapFactory.decodeStream(input, null, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateSampleSize(width, height, options.outWidth, options.outHeight);
        // The first stream has already been read, so the bitmap is encoded again to give the real
        // decode fresh input.
        ByteArrayInputStream secondInput = new ByteArrayInputStream(toJpegBytes(bitmap));
        Bitmap newImage = BitmapFactory.decodeStream(secondInput, null, options);
        Logger.print("-----tag，" + "尺寸压缩，采样率" + options.inSampleSize + ",压缩后大小" + toJpegBytes(newImage).length);
        return newImage;
    }

    public static Bitmap decodeSampledFile(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only pass on the file so the sample rate can be computed before any pixels are
        // loaded.
        BitmapFactory.decodeFile(path,options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateSampleSize(width, height, options.outWidth, options.outHeight);
        return BitmapFactory.decodeFile(path, options);
    }

    public static int getByteCount(Bitmap bitmap) {
        // Reports the memory allocated for the pixels, not the size of any encoded form.
        return bitmap.getAllocationByteCount();
    }
}
