/*
 * Renders HTML into TextViews in two ways. setHtmlText uses the platform Html parser and sends
 * every link to NormalWebActivity. The display methods build a RichText configuration with
 * createRichTextConfig and attach it to the view. That configuration turns off the library's own
 * resizing and forwards each loaded image to an OnImageReadyListener: createDefaultSizeCallback
 * sizes it with computeImageSize, and createSizeCallback with computeImageSizeForWidth. Both
 * routines scale against DisplayUtils.getScreenWidth(), so results depend on the device.
 */
package com.dalrotia.tikulib.utils;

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

import app.navigation2.HtmlTextUtils;
import app.ui.link.LinkSpan;

import com.dalrotia.tikulib.view.activity.NormalWebActivity;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.RichType;
import com.zzhoujay.richtext.callback.DrawableGetter;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.List;

public class RichTextUtils {

    /**
     * Receives each image once the library reports its size, and is expected to write the final
     * width and height into the holder.
     */
    public interface OnImageReadyListener {
        void onImageReady(ImageHolder imageHolder, int imageWidth, int imageHeight);
    }

    /**
     * 合并配置的方法
     */
    public static RichTextConfig.RichTextConfigBuild createRichTextConfig(String html, OnImageReadyListener imageSizeReadyNotifier, Object lifecycleOwner) {
        // Null or empty HTML becomes an empty string, so the builder always gets text.
        String safeHtml = TextUtils.isEmpty(html) ? "" : html;
        return RichText.from(HtmlTextUtils.replaceUnderlineSpans(safeHtml))
                .bind(lifecycleOwner)
                .type(RichType.html)
                .cache(CacheType.all)
                .placeHolder(new DrawableGetter() {
                    @Override
                    public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
                        // The placeholder is a white block as wide as the TextView and half as
                        // tall, e.g. 1080 by 540; a null view, or one not yet laid out, gives a
                        // zero-size box.
                        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                        // 注意：这里如果需要动态高度的placeholder，可以在这里处理
                        colorDrawable.setBounds(0, 0, textView != null ? textView.getWidth() : 0,
                                               textView != null ? textView.getWidth() / 2 : 0);
                        return colorDrawable;
                    }
                })
                .resetSize(false)
                .autoFix(false)
                .fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {}
                    
                    @Override
                    public void onLoading(ImageHolder holder) {}
                    
                    @Override
                    public void onSizeReady(ImageHolder holder, int measuredWidth, int measuredHeight, ImageHolder.SizeHolder sizeHolder) {}
                    
                    // With resetSize and autoFix turned off above, sizing is left to this
                    // listener, which writes width and height into the holder; a null listener
                    // leaves the holder as the library set it.
                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {
                        if (imageSizeReadyNotifier != null) {
                            imageSizeReadyNotifier.onImageReady(holder, width, height);
                        }
                    }
                    
                    @Override
                    public void onFailure(ImageHolder holder, Exception exception) {}
                })
                .scaleType(ImageHolder.ScaleType.fit_center);
    }

    public static void setHtmlText(final TextView textView, String html) {
        if (!TextUtils.isEmpty(html)) {
            // Empty HTML leaves the view's current text in place, and that text is still processed
            // for links below.
            textView.setText(Html.fromHtml(html));
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            // Spans are read from the original text before the copy is cleared, so their start and
            // end positions can still be looked up on text.
            final URLSpan[] spans = ((Spannable) text).getSpans(0, text.length(), URLSpan.class);
            // Every span is removed from the copy, not only URLSpans; only the link ranges get a
            // span back below.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();//should clear old spans
            for (final URLSpan span : spans) {
                LinkSpan linkSpan = new LinkSpan(span.getURL(), new LinkSpan.ClickListener() {
                    @Override
                    public void onClick(View widget) {
                        // Each click opens NormalWebActivity with the link's URL under the extra
                        // key "to_web_rul", and the receiving activity must read that exact key.
                        Intent intent = new Intent(widget.getContext(), NormalWebActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("to_web_rul", span.getURL());
                        intent.putExtras(bundle);
                        textView.getContext().startActivity(intent);
                    }
                });
                // The new span covers the same start and end as the URLSpan it replaces.
                style.setSpan(linkSpan, ((Spannable) text).getSpanStart(span), ((Spannable) text).getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        }
    }

    /**
     * 设置富文本，默认可点击图片   支持生命周期绑定
     */
    public static void displayRichTextWithImageClick(final Context context, String html, TextView textView, Object lifecycleOwner) {
        // Uses the default size callback, so images are sized by computeImageSize; a tap passes
        // every image URL and the tapped index to ActivityNavigator.previewImages.
        RichTextUtils.createRichTextConfig(html, RichTextUtils.createDefaultSizeCallback(), lifecycleOwner)
                .imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {
                        ActivityNavigator.previewImages(context, imageUrls, position);
                    }
                })
                .into(textView);
    }

    /**
     * 设置富文本，图片点击可查看大图    如果没有设置宽度则设置，设置了宽度则按照图片尺寸显示
     */
    public static void displayRichTextWithWidth(final Context context, String html, TextView textView, int width, Object lifecycleOwner) {
        // Same as displayRichTextWithImageClick, except images are sized by
        // computeImageSizeForWidth, which uses width only for very narrow images.
        RichTextUtils.createRichTextConfig(html, RichTextUtils.createSizeCallback(width), lifecycleOwner)
                .imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {
                        ActivityNavigator.previewImages(context, imageUrls, position);
                    }
                })
                .into(textView);
    }

    /**
     * 矫正图片大小
     *  @param  imageHolder
     * @param width
     * @param height
     */
    public static void computeImageSize(ImageHolder imageHolder, int width, int height) {
        int desWidth, desHeight;
        // Example on a 1080 px screen: a 500 px image gives a ratio of 2.16 and a width of 1080
        // minus 32dp in pixels; a 200 px image gives 5.4 and a width of 400.
        double screenWidth = DisplayUtils.getScreenWidth();
        // Aspect ratio used to derive the height from whichever width is chosen.
        double scale = height / (width * 1d);
        double screenScale = screenWidth / (width * 1d);
        int padding = 0;
        // Images at least as wide as the screen, and those only slightly narrower, get 90% of the
        // screen width.
        if (screenScale <= 1) {
            desWidth = (int) (screenWidth * 0.9f);
        } else if (screenScale > 1 && screenScale <= 1.1) {
            desWidth = (int) (screenWidth * .9f);
        } else if (screenScale > 1.1 && screenScale < 2) {
            padding = DisplayUtils.dpToPx(32f);
            desWidth = (int) (screenWidth - padding);
        } else if (screenScale >= 2 && screenScale < 3) {
            padding = DisplayUtils.dpToPx(32f);
            desWidth = (int) (screenWidth - padding);
        } else if (screenScale >= 3 && screenScale < 4) {
            // From a ratio of 3 upward the image is enlarged by a fixed factor of its own width
            // rather than fitted to the screen.
            desWidth = (int) (width * 1.6f);
        } else if (screenScale >= 4 && screenScale < 5) {
            desWidth = (int) (width * 1.8f);
        } else if (screenScale >= 5 && screenScale < 6) {
            desWidth = (int) (width * 2f);
        } else if (screenScale >= 6) {
            desWidth = (int) (width * 2.2f);
        } else {
            imageHolder.setWidth(width);
            imageHolder.setHeight(height);
            return;
        }
        // The height keeps the source aspect ratio and is truncated to an int.
        desHeight = (int) (desWidth * scale);
        imageHolder.setWidth(desWidth);
        imageHolder.setHeight(desHeight);
    }

    /**
     * 矫正图片大小 按照传入的宽度进行计算
     *
     * @param width
     * @param imageHolder
     * @param rawWidth
     * @param rawHeight
     */
    public static void computeImageSizeForWidth(int width, ImageHolder imageHolder, int rawWidth, int rawHeight) {
        int desWidth, desHeight;
        double screenWidth = DisplayUtils.getScreenWidth();
        // Same tiers as computeImageSize up to a ratio of 5; the width argument is used only in
        // the last branch.
        double scaleHeight = rawHeight / (rawWidth * 1d);
        double scaleRealToVirtual = screenWidth / (rawWidth * 1d);
        int padding = 0;
        if (scaleRealToVirtual <= 1) {
            desWidth = (int) (screenWidth * 0.9f);
            desHeight = (int) (desWidth * scaleHeight);
        } else if (scaleRealToVirtual > 1 && scaleRealToVirtual <= 1.1) {
            desWidth = (int) (screenWidth * .9f);
            desHeight = (int) (desWidth * scaleHeight);
        } else if (scaleRealToVirtual > 1.1 && scaleRealToVirtual < 2) {
            padding = DisplayUtils.dpToPx(32f);
            desWidth = (int) (screenWidth - padding);
            desHeight = (int) (desWidth * scaleHeight);
        } else if (scaleRealToVirtual >= 2 && scaleRealToVirtual < 3) {
            padding = DisplayUtils.dpToPx(32f);
            desWidth = (int) (screenWidth - padding);
            desHeight = (int) (desWidth * scaleHeight);
        } else if (scaleRealToVirtual >= 3 && scaleRealToVirtual < 4) {
            desWidth = (int) (rawWidth * 1.6f);
            desHeight = (int) (desWidth * scaleHeight);
        } else if (scaleRealToVirtual >= 4 && scaleRealToVirtual < 5) {
            desWidth = (int) (rawWidth * 1.8f);
            desHeight = (int) (desWidth * scaleHeight);
        } else {
            // 传入的值作为高度，宽度按原图比例计算
            desWidth = (int) (width / (rawHeight / (rawWidth * 1f)));
            desHeight = width;
        }
        imageHolder.setWidth(desWidth);
        imageHolder.setHeight(desHeight);
    }

    /**
     * 调整图片大小
     *
     * @param imageHolder
     * @param imageWidth
     * @param imageHeight
     */
    public static void adjustImageSize(ImageHolder imageHolder, int imageWidth, int imageHeight) {
        // Delegates straight to computeImageSize.
        computeImageSize(imageHolder, imageWidth, imageHeight);
    }


    /**
     * 设置图片回调
     */
    public static OnImageReadyListener createSizeCallback(int width) {
        return new OnImageReadyListener() {
            @Override
            public void onImageReady(ImageHolder imageHolder, int imageWidth, int imageHeight) {
                // The img tag's width and height attributes take precedence over the decoded
                // image's size.
                if (imageHolder.haveWidHeightInImgTag()) {
                    computeImageSizeForWidth(width, imageHolder, imageHolder.getWidthInImgTag(), imageHolder.getHeightInImgTag());
                } else {
                    computeImageSizeForWidth(width, imageHolder, imageWidth, imageHeight);
                }
            }
        };
    }

    /**
     * 设置默认的图片回调（用于修复图片宽高）
     */
    public static OnImageReadyListener createDefaultSizeCallback() {
        return new OnImageReadyListener() {
            @Override
            public void onImageReady(ImageHolder imageHolder, int imageWidth, int imageHeight) {
                // Same precedence as createSizeCallback: tag attributes first, otherwise the
                // decoded image size.
                if (imageHolder.haveWidHeightInImgTag()) {
                    adjustImageSize(imageHolder, imageHolder.getWidthInImgTag(), imageHolder.getHeightInImgTag());
                } else {
                    adjustImageSize(imageHolder, imageWidth, imageHeight);
                }
            }
        };
    }

    public static void displayRichText(Context context, String content, TextView textView) {
        // No lifecycle owner is bound here.
        RichTextUtils.displayRichTextWithImageClick(context, content, textView, null);
    }

    /**
     * 设置RichText   无点击图片
     */
    public static void displayRichTextNoClick(String html, TextView textView, Object lifecycleOwner) {
        // Same sizing as displayRichTextWithImageClick, but without an image click handler.
        createRichTextConfig(html, createDefaultSizeCallback(), lifecycleOwner).into(textView);
    }
}
