/*
 * Builds a frame animation from image assets and lets a caller step through the frames by hand.
 * The constructor decodes each file under dirName into a 24dp square frame that lasts 80 ms.
 * mCurrentIndex tracks the caller's position: nextFrame moves it, and getDrawable and
 * getFrameDuration read it, separately from the animation's own playback.
 */
package com.pelvavex.livingroom.apng;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * apng动画播放效果
 */
public class AnimatedApngDrawable extends AnimationDrawable {

  public FrameListener mListener;
  public int mCurrentIndex = 0;


  public AnimatedApngDrawable(Context context, String dirName, String[] files, FrameListener listener) {
    mListener = listener;

    AssetManager assetManager = context.getResources().getAssets();
    for (int i = 0; i < files.length; i++) {
      InputStream is = null;
      try {
        String file = files[i];
        is = assetManager.open(dirName + "/" + file);
        Bitmap bm = BitmapFactory.decodeStream(is);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bm);
        bitmapDrawable.setBounds(0, 0, ConvertUtils.dp2px(24), ConvertUtils.dp2px(24));
        addFrame(bitmapDrawable, 80);
        // The drawable's own bounds are set only when the first file loads; if that file fails,
        // they stay unset here.
        if (i == 0) {
          setBounds(0, 0, ConvertUtils.dp2px(24), ConvertUtils.dp2px(24));
        }
      } catch (IOException e) {
        // A file that fails to open is logged and skipped, so the frame count can be lower than
        // files.length.
        e.printStackTrace();
      } finally {
        if (is != null) {
          try {
            is.close();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  public Drawable getDrawable() {
    return getFrame(mCurrentIndex);
  }

  public int getFrameDuration() {
    return getDuration(mCurrentIndex);
  }

  // Always loop.
  public void nextFrame() {
    // Wraps to zero after the last frame: with 3 frames, index 2 goes to 0. With no frames loaded,
    // the modulo divides by zero and throws.
    mCurrentIndex = (mCurrentIndex + 1) % getNumberOfFrames();
    if (mListener != null) {
      mListener.onFrameAdvanced();
    }
  }

  public interface FrameListener {
    public void onFrameAdvanced();
  }
}
