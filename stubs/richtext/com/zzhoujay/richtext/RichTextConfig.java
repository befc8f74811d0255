// Stand-in for RichText (com.zzhoujay.richtext): RichTextConfig and its builder (members the app calls).
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

public final class RichTextConfig {
    public final String source;
    public final RichType richType;
    public final CacheType cacheType;
    public final boolean autoFix;
    public final boolean resetSize;
    public final ImageHolder.ScaleType scaleType;
    public final DrawableGetter placeHolder;
    public final ImageFixCallback imageFixCallback;
    public final OnImageClickListener onImageClickListener;
    public final Object tag;

    private RichTextConfig(RichTextConfigBuild b) {
        source = b.source;
        richType = b.richType;
        cacheType = b.cacheType;
        autoFix = b.autoFix;
        resetSize = b.resetSize;
        scaleType = b.scaleType;
        placeHolder = b.placeHolder;
        imageFixCallback = b.imageFixCallback;
        onImageClickListener = b.onImageClickListener;
        tag = b.tag;
    }

    public static final class RichTextConfigBuild {
        final String source;
        RichType richType = RichType.html;
        CacheType cacheType = CacheType.all;
        boolean autoFix = true;
        boolean resetSize;
        ImageHolder.ScaleType scaleType = ImageHolder.ScaleType.none;
        DrawableGetter placeHolder;
        ImageFixCallback imageFixCallback;
        OnImageClickListener onImageClickListener;
        Object tag;

        RichTextConfigBuild(String source) {
            this.source = source == null ? "" : source;
        }

        public RichTextConfigBuild type(RichType type) {
            richType = type;
            return this;
        }

        public RichTextConfigBuild bind(Object tag) {
            this.tag = tag;
            return this;
        }

        public RichTextConfigBuild cache(CacheType cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            this.autoFix = autoFix;
            return this;
        }

        public RichTextConfigBuild resetSize(boolean resetSize) {
            this.resetSize = resetSize;
            return this;
        }

        public RichTextConfigBuild scaleType(ImageHolder.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public RichTextConfigBuild placeHolder(DrawableGetter placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public RichTextConfigBuild fix(ImageFixCallback callback) {
            imageFixCallback = callback;
            return this;
        }

        public RichTextConfigBuild imageClick(OnImageClickListener listener) {
            onImageClickListener = listener;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(this), textView);
            richText.generateAndSet();
            return richText;
        }
    }
}
