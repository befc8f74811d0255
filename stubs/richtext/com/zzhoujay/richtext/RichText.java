// Stand-in for RichText (com.zzhoujay.richtext): RichText. Renders the HTML into the TextView with
// Android's Html; each <img> shows the placeholder, then the image loaded by Glide, sized by the
// fix callback, and clickable when an image click listener is set.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichText {
    private static final Pattern IMG = Pattern.compile("<img[^>]*?>", Pattern.CASE_INSENSITIVE);
    private static final Pattern SRC = Pattern.compile("src\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern WIDTH = Pattern.compile("\\bwidth\\s*=\\s*[\"']?(\\d+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern HEIGHT = Pattern.compile("\\bheight\\s*=\\s*[\"']?(\\d+)", Pattern.CASE_INSENSITIVE);
    private static File cacheDir;

    private final RichTextConfig config;
    private final TextView textView;
    private final List<ImageHolder> holders = new ArrayList<>();

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    public static void recycle() {
    }

    void generateAndSet() {
        List<String> urls = new ArrayList<>();
        Matcher img = IMG.matcher(config.source);
        while (img.find()) {
            String tag = img.group();
            Matcher src = SRC.matcher(tag);
            String url = src.find() ? src.group(1) : "";
            ImageHolder holder = new ImageHolder(url, holders.size(), number(WIDTH, tag), number(HEIGHT, tag), config.scaleType);
            holders.add(holder);
            urls.add(url);
        }
        final int[] index = {0};
        Spanned spanned = Html.fromHtml(config.source, source -> {
            ImageHolder holder = index[0] < holders.size() ? holders.get(index[0]) : new ImageHolder(source, index[0], 0, 0, config.scaleType);
            index[0]++;
            return load(holder);
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        if (config.onImageClickListener != null) {
            ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
            for (int i = 0; i < spans.length; i++) {
                final int position = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        config.onImageClickListener.imageClicked(urls, position);
                    }
                }, text.getSpanStart(spans[i]), text.getSpanEnd(spans[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }

    private static int number(Pattern pattern, String tag) {
        Matcher m = pattern.matcher(tag);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    private Drawable load(final ImageHolder holder) {
        final ImageDrawable drawable = new ImageDrawable();
        if (config.imageFixCallback != null) config.imageFixCallback.onInit(holder);
        Drawable placeHolder = config.placeHolder != null ? config.placeHolder.getDrawable(holder, config, textView) : null;
        if (placeHolder == null) {
            placeHolder = new ColorDrawable(0);
            placeHolder.setBounds(0, 0, Math.max(holder.getWidth(), 1), Math.max(holder.getHeight(), 1));
        }
        drawable.set(placeHolder, placeHolder.getBounds().width(), placeHolder.getBounds().height());
        if (config.imageFixCallback != null) config.imageFixCallback.onLoading(holder);
        try {
            Glide.with(textView.getContext()).asBitmap().load(holder.getSource()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    if (config.imageFixCallback != null) {
                        config.imageFixCallback.onSizeReady(holder, w, h, new ImageHolder.SizeHolder(w, h));
                    }
                    holder.setWidth(w);
                    holder.setHeight(h);
                    if (config.imageFixCallback != null) config.imageFixCallback.onImageReady(holder, w, h);
                    int width = holder.getWidth();
                    int height = holder.getHeight();
                    int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (config.autoFix && max > 0 && width > max) {
                        height = height * max / width;
                        width = max;
                    }
                    drawable.set(new BitmapDrawable(textView.getResources(), bitmap), width, height);
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (config.imageFixCallback != null) config.imageFixCallback.onFailure(holder, new Exception("load failed: " + holder.getSource()));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } catch (RuntimeException e) {
            if (config.imageFixCallback != null) config.imageFixCallback.onFailure(holder, e);
        }
        return drawable;
    }

    /** Shows whichever drawable is current (the placeholder, then the image) at the current size. */
    private static class ImageDrawable extends BitmapDrawable {
        private Drawable inner;

        @SuppressWarnings("deprecation")
        ImageDrawable() {
        }

        void set(Drawable drawable, int width, int height) {
            inner = drawable;
            inner.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
        }

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) inner.draw(canvas);
        }
    }
}
