/*
 * Renders HTML into TextViews. buildRichText prepares a RichText configuration (underline spans
 * converted, full caching, white placeholder, fit-center scaling) and hands each loaded image's
 * size to an ImageReadyCallback. The load methods add an image-click handler that opens
 * ActivityNavigator's image pager, then bind the result to a TextView. The size callbacks prefer
 * img-tag sizes and pass them to calculateImageSize, which picks a display width and keeps the
 * aspect ratio. setHtmlText instead uses Html.fromHtml and swaps each URL span for a LinkSpan that
 * opens NormalWebActivity.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import app.ui.link.LinkSpan;
import app.util.ScreenUtil;
import com.dalrotia.practice.activity.NormalWebActivity;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.RichType;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.List;

public class RichTextImageUtils {
    
    // 创建基本的富文本配置
    public static RichTextConfig.RichTextConfigBuild buildRichText(String content, 
            ImageReadyCallback callback, Object tag) {
        
        // Null or empty content becomes "", so both the underline conversion and RichText.from
        // receive a string.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        
        content = HtmlTextUtils.replaceUnderlineSpans(content);
        
        return RichText.from(content)
                .bind(tag)
                .type(RichType.html)
                .cache(CacheType.all)
                .placeHolder(new DrawableGetter() {
                    @Override
                    public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
                        ColorDrawable drawable = new ColorDrawable(Color.WHITE);
                        // The placeholder is as wide as the TextView and half as tall, e.g. a 600
                        // px view gives a 600×300 white block. With no view, or before layout, the
                        // width is 0.
                        int width = textView != null ? textView.getWidth() : 0;
                        drawable.setBounds(0, 0, width, width / 2);
                        return drawable;
                    }
                })
                .resetSize(false)
                .autoFix(false)
                .fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {
                    }

                    @Override
                    public void onLoading(ImageHolder holder) {
                    }

                    @Override
                    public void onSizeReady(ImageHolder holder, int w, int h, ImageHolder.SizeHolder sizeHolder) {
                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int w, int h) {
                        // Only onImageReady does anything. With a null callback, the image keeps
                        // whatever size RichText gives it.
                        if (callback != null) {
                            callback.onImageReady(holder, w, h);
                        }
                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {
                    }
                })
                .scaleType(ImageHolder.ScaleType.fit_center);
    }
    
    // 设置纯文本/HTML内容到TextView
    public static void setHtmlText(TextView textView, String text) {
        // Empty text leaves the view's current text in place, and the link handling below still
        // runs on it.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(Html.fromHtml(text));
        }
        
        // Without LinkMovementMethod, the link spans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence charSequence = textView.getText();
        
        if (charSequence instanceof Spannable) {
            Spannable spannable = (Spannable) charSequence;
            URLSpan[] urlSpans = spannable.getSpans(0, charSequence.length(), URLSpan.class);
            // Only the URLSpans are removed from the copy. Styling from Html.fromHtml stays,
            // and the links are added back as re-created link spans.
            SpannableStringBuilder builder = new SpannableStringBuilder(charSequence);
            // Only the URLSpans are removed from the copy. Any other styling produced by fromHtml
            // stays.
            for (URLSpan oldSpan : urlSpans) {
                builder.removeSpan(oldSpan);
            }
            
            for (final URLSpan urlSpan : urlSpans) {
                LinkSpan linkSpan = new LinkSpan(urlSpan.getURL(), new LinkSpan.ClickListener() {
                    @Override
                    public void onClick(View widget) {
                        // The intent is built from the clicked widget's context but started from
                        // textView's context. The URL travels under the extra key "to_web_rul",
                        // exactly as spelled.
                        Context context = widget.getContext();
                        Intent intent = new Intent(context, NormalWebActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("to_web_rul", urlSpan.getURL());
                        intent.putExtras(bundle);
                        textView.getContext().startActivity(intent);
                    }
                });
                // Positions are read from the original spannable, which still holds the URLSpans.
                // EXCLUSIVE_EXCLUSIVE stops the link from growing when text is inserted at its
                // edges.
                builder.setSpan(linkSpan, spannable.getSpanStart(urlSpan), 
                        spannable.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            
            // Without this final setText, the view would keep showing the old URLSpans.
            textView.setText(builder);
        }
    }
    
    // 加载带图片预览功能的富文本
    public static void loadImageWithPreview(final Context context, String html, TextView textView, Object tag) {
        Object tag_ = tag;
        buildRichText(html, createDefaultSizeCallback(), tag_)
                .imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int index) {
                        // The pager receives the full list of image URLs and the index of the
                        // tapped image.
                        ActivityNavigator.showImagePager(context, imageUrls, index);
                    }
                }).into(textView);
    }
    
    // 加载带图片预览功能和指定宽度的富文本
    public static void loadImageWithPreviewWidth(final Context context, String html, TextView textView, int width, Object tag) {
        Object tag_ = tag;
        buildRichText(html, createSizeCallback(width), tag_)
                .imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int index) {
                        ActivityNavigator.showImagePager(context, imageUrls, index);
                    }
                }).into(textView);
    }
    
    // 加载带图片预览功能的富文本（不绑定标签）
    public static void loadImage(Context context, String html, TextView textView) {
        // Same as loadImageWithPreview, with no tag bound.
        loadImageWithPreview(context, html, textView, null);
    }
    
    // 加载富文本
    public static void loadRichImage(String html, TextView textView, Object tag) {
        // No click handler is attached here, so tapping an image opens no pager.
        buildRichText(html, createDefaultSizeCallback(), tag).into(textView);
    }
    
    // 创建图片尺寸回调（宽度参数未使用）
    public static ImageReadyCallback createSizeCallback(final int width) {
        return new ImageReadyCallback() {
            @Override
            public void onImageReady(ImageHolder holder, int w, int h) {
                // Width and height written in the img tag take priority over the w and h of the
                // loaded image.
                if (holder.haveWidHeightInImgTag()) {
                    onImageSized(holder, holder.getWidthInImgTag(), holder.getHeightInImgTag());
                } else {
                    onImageSized(holder, w, h);
                }
            }
        };
    }
    
    // 创建默认的图片尺寸回调
    public static ImageReadyCallback createDefaultSizeCallback() {
        return new ImageReadyCallback() {
            @Override
            public void onImageReady(ImageHolder holder, int w, int h) {
                // Same rule as createSizeCallback: sizes from the img tag win over the loaded
                // sizes.
                if (holder.haveWidHeightInImgTag()) {
                    onImageSized(holder, holder.getWidthInImgTag(), holder.getHeightInImgTag());
                } else {
                    onImageSized(holder, w, h);
                }
            }
        };
    }
    
    // 调整图片大小
    public static void onImageSized(ImageHolder holder, int imgWidth, int imgHeight) {
        calculateImageSize(holder, imgWidth, imgHeight);
    }
    
    // 计算图片尺寸
    public static void calculateImageSize(ImageHolder holder, int imgWidth, int imgHeight) {
        double screenWidth = ScreenUtil.getScreenWidth();
        // ratio stores height over width so that the height can be derived from the new width at
        // the end.
        double ratio = imgHeight / (double) imgWidth;
        double scale = screenWidth / (double) imgWidth;
        
        // scale is how many times the image fits across the screen. Images up to 1.1 times
        // narrower than the screen, and all wider ones, take 90% of it. Up to 3 times narrower,
        // they take the screen minus 32 dp. Smaller images grow by 1.6 to 2.2 times their own
        // width. E.g. on a 1080 px screen a 400 px image (scale 2.7) becomes 1080 px minus 32 dp
        // wide, and a 300 px image (scale 3.6) becomes 480 px.
        if (scale <= 1.0) {
            imgWidth = (int) (screenWidth * 0.9f);
        } else if (scale > 1.0 && scale <= 1.1) {
            imgWidth = (int) (screenWidth * 0.9f);
        } else if (scale > 1.1 && scale < 2.0) {
            imgWidth = (int) (screenWidth - ScreenUtil.dpToPx(32.0F));
        } else if (scale >= 2.0 && scale < 3.0) {
            imgWidth = (int) (screenWidth - ScreenUtil.dpToPx(32.0F));
        } else if (scale >= 3.0 && scale < 4.0) {
            imgWidth = (int) (imgWidth * 1.6f);
        } else if (scale >= 4.0 && scale < 5.0) {
            imgWidth = (int) (imgWidth * 1.8f);
        } else if (scale >= 5.0 && scale < 6.0) {
            imgWidth = (int) (imgWidth * 2.0f);
        } else if (scale >= 6.0) {
            imgWidth = (int) (imgWidth * 2.2f);
        } else {
            // 比例无法计算时保持原始尺寸
            holder.setWidth(imgWidth);
            // This branch is reached only when scale is NaN, e.g. when the screen width and the
            // image width are both 0, because every other value falls into one of the ranges
            // above. The given size is kept as it is.
            holder.setHeight(imgHeight);
            return;
        }
        
        // The height follows from the new width and the original ratio, so the aspect ratio holds,
        // e.g. a 300×150 image widened to 480 becomes 480×240.
        imgHeight = (int) (imgWidth * ratio);
        holder.setWidth(imgWidth);
        holder.setHeight(imgHeight);
    }
    
    // 图片准备完成的回调接口
    public interface ImageReadyCallback {
        /**
         * Called by buildRichText's fix callback each time an image finishes loading, with the
         * width and height RichText reports for it.
         */
        void onImageReady(ImageHolder holder, int width, int height);
    }
}
