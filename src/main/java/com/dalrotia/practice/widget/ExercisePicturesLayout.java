/*
 * Lays out up to nine exercise pictures as a grid and opens a full-size pager when one is tapped.
 * setData stores three parallel lists: thumbnail URIs, full-size URIs, and "W * H" size strings.
 * Once the view has a width (after the first onSizeChanged), updateLayout picks a grid shape,
 * sizes the nine reused ImageViews, places them by translation, loads thumbnails with Glide and
 * sets this view's own height. The image views and the "+N" overlay share one LayoutParams object,
 * so every update resizes all of them together. onClick rebuilds the valid picture list and maps
 * the tapped slot to its position in that list.
 */
package com.dalrotia.practice.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dalrotia.exercise.R;

import app.navigation2.ActivityNavigator;
import app.util.ListUtils;

import correct.usable.CorrectItem;
import correct.usable.Dimens;

import density.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 练习题图片的布局控件
 */
public class ExercisePicturesLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Number of pooled ImageViews; pictures beyond this count are summarised by the "+N" overlay
     * on the last slot.
     */
    public static final int MAX_DISPLAY_COUNT = 9;

    /**
     * Gap in pixels between grid cells, converted from 4dp; at density 2.625 this is 10.5 + 0.5,
     * truncated to 11.
     */
    public final int spacing;

    /**
     * Default pixel edge of a lone picture, converted from 216dp; kept when its size string does
     * not split into two parts.
     */
    public final int singleImageSize;

    //每张图片的size ,格式为W*H
    public List<String> sizeList;
    //缩略图
    public List<Uri> thumbDataList;

    //原图集合
    public List<Uri> dataList;


    /**
     * One params object for every shown cell and the overlay; changing it in updateLayout resizes
     * all of them at once.
     */
    public final LayoutParams imageLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    public final List<ImageView> imageViews = new ArrayList<>();
    /**
     * Maps slot number to visible ImageView, rebuilt on each update; keys are put in order
     * 0..picCount-1.
     */
    public final SparseArray<ImageView> imageViewIndex = new SparseArray<>();
    public final TextView overflowText;
    /**
     * Set by the first size change; before that getWidth() is 0 and grid cell sizes would be
     * meaningless.
     */
    public boolean laidOut;

    public ExercisePicturesLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        singleImageSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 216, metrics) + 0.5f);
        spacing = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics) + 0.5f);

        // All nine views are created once and reused; each starts GONE and reports taps to
        // onClick.
        for (int i = 0; i < MAX_DISPLAY_COUNT; i++) {
            final ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setVisibility(GONE);
            imageView.setOnClickListener(this);
            addView(imageView);
            imageViews.add(imageView);
        }

        // 超多的文字提示
        overflowText = new TextView(context);
        overflowText.setTextColor(Color.WHITE);
        overflowText.setTextSize(24);
        overflowText.setGravity(Gravity.CENTER);
        overflowText.setBackgroundColor(0x66000000);
        overflowText.setVisibility(GONE);
        // Added after the image views, so it is drawn above the ninth cell.
        addView(overflowText);
    }


    /**
     * Returns null when either list is missing or their lengths differ; strings must read "W * H"
     * with spaces around the asterisk, otherwise the split yields one part and indexing fails.
     * Items failing isValid are dropped, so the array can be shorter than dataList.
     */
    public final CorrectItem[] buildPictureInfos(List<Uri> dataList, List<String> sizeList) {
        if (dataList == null || sizeList == null || dataList.size() != sizeList.size()) return null;
        List<CorrectItem> result = new ArrayList<>();
        for (int i = 0, size = dataList.size(); i < size; i++) {
            String[] size_ = sizeList.get(i).split(" \\* ");
            CorrectItem item = new CorrectItem(dataList.get(i).toString(), Integer.valueOf(size_[0].trim()), Integer.valueOf(size_[1].trim()));
            if (item.isValid()) {
                result.add(item);
            }
        }
        return ListUtils.toArray(result, CorrectItem.class);
    }

    /**
     * update layout with set data.
     */
    public final void updateLayout() {
        // picCount counts every thumbnail, including those beyond nine, so the grid shape and the
        // overlay number both use the full count.
        int picCount = thumbDataList != null ? thumbDataList.size() : 0;
        if (thumbDataList == null || thumbDataList.size() < 1) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        //thumbDataList 的size 永远不能大于dataList
        if (thumbDataList.size() > dataList.size()) {
            throw new IllegalArgumentException("dataList.size(" + dataList.size() + ") > thumbDataList.size(" + thumbDataList.size() + ")");
        }

        // 每行（包括最后一行）显示几张图片
        final int column = picCount <= 1 ? 1 : (picCount == 4 ? 2 : 3);

        // 一共有多少行图片
        final int row = picCount <= 6 ? (picCount <= 3 ? 1 : 2) : 3;

        //只有一张图片的处理
        int imageSize = picCount == 1 ? singleImageSize : (int) ((1F * getWidth() - spacing * (column - 1)) / column);
        imageLayoutParams.width = imageLayoutParams.height = imageSize;

        // A lone picture is sized from its "W*H" string; without exactly two parts it stays a
        // 216dp square.
        if (picCount == 1) {
            String size = sizeList.get(0);
            String[] widthHeight = TextUtils.isEmpty(size) ? new String[0] : size.split("[*]");
            if (widthHeight.length == 2) {
                imageLayoutParams.width = Integer.parseInt(widthHeight[0].trim());
                imageLayoutParams.height = Integer.parseInt(widthHeight[1].trim());
                if (imageLayoutParams.width > imageLayoutParams.height) {
                    // A landscape picture within the wide ratio limit keeps its shape at 192dp
                    // wide: 800*400 becomes 192dp by 96dp. Wider ones get a fixed 192 by 108dp
                    // box.
                    if ((double) imageLayoutParams.width / imageLayoutParams.height <= Dimens.aspectWide) {
//                        横长图
                        imageLayoutParams.height = (int) ((double) imageLayoutParams.height / imageLayoutParams.width * DensityUtil.dpToPx(192));
                        imageLayoutParams.width = DensityUtil.dpToPx(192);
                    } else if ((double) imageLayoutParams.width / imageLayoutParams.height > Dimens.aspectWide) {
//                        极长图
                        imageLayoutParams.width = DensityUtil.dpToPx(192);
                        imageLayoutParams.height = DensityUtil.dpToPx(108);
                    }
                } else if (imageLayoutParams.width < imageLayoutParams.height) {
                    // A portrait picture narrower than the limit gets a fixed 72 by 216dp box;
                    // otherwise the width scales against 216dp while the height is set to 200dp.
                    if ((double) imageLayoutParams.width / imageLayoutParams.height < Dimens.aspectNarrow) {
//                        竖长图
                        imageLayoutParams.height = DensityUtil.dpToPx(216);
                        imageLayoutParams.width = DensityUtil.dpToPx(72);
                    } else if ((double) imageLayoutParams.width / imageLayoutParams.height >= Dimens.aspectNarrow) {
//                        正常图
                        imageLayoutParams.width = (int) ((double) imageLayoutParams.width / imageLayoutParams.height * DensityUtil.dpToPx(216));
                        imageLayoutParams.height = DensityUtil.dpToPx(200);
                    }
                } else {
//                    正常图
                    imageLayoutParams.width = DensityUtil.dpToPx(192);
                    imageLayoutParams.height = DensityUtil.dpToPx(192);
                }
            }
        }

        // 判断是否有第10张图片，如果有，第九张位置显示"+N"
        overflowText.setVisibility(picCount > MAX_DISPLAY_COUNT ? VISIBLE : GONE);
        overflowText.setText("+ " + (picCount - MAX_DISPLAY_COUNT));
        overflowText.setLayoutParams(imageLayoutParams);

        // Cleared first so slots hidden by this update cannot be matched in onClick.
        imageViewIndex.clear();
        for (int i = 0, size = imageViews.size(); i < size; i++) {
            final ImageView imageView = imageViews.get(i);
            if (i < picCount) {
                // A lone picture is shown whole inside its sized box, while grid cells are cropped
                // to fill their square.
                if (picCount == 1) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                imageView.setVisibility(VISIBLE);
                imageViewIndex.put(i, imageView);
                Uri uri = thumbDataList.get(i);
                StringBuilder result = new StringBuilder(String.valueOf(uri));
                // Asks the image server for a thumbnail already resized to the cell's pixel height
                // and width.
                result.append("?x-oss-process=image/resize,m_fill,h_")
                        .append(imageLayoutParams.height)
                        .append(",w_")
                        .append(imageLayoutParams.width);
                imageView.setLayoutParams(imageLayoutParams);
                BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
                imageView.setBackgroundResource(R.mipmap.dynamic_placeholder);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.dynamic_placeholder)
                        .error(R.mipmap.dynamic_placeholder)
                        .dontAnimate()
                        .override(imageLayoutParams.width, imageLayoutParams.height);
                Glide.with(getContext()).asDrawable().load(result.toString()).apply(requestOptions).into(imageView);
                // Row-major placement: with 3 columns and 336px cell plus gap, slot 4 sits at x =
                // 1 * 336, y = 1 * 336.
                imageView.setTranslationX(i % column * (imageSize + spacing));
                imageView.setTranslationY(i / column * (imageSize + spacing));
            } else {
                imageView.setVisibility(GONE);
            }
            // Puts the overlay over the ninth cell, whose index 8 lands in row 3, column 3 of a
            // three-column grid.
            if (i == MAX_DISPLAY_COUNT - 1) {
                overflowText.setTranslationX(i % column * (imageSize + spacing));
                overflowText.setTranslationY(i / column * (imageSize + spacing));
            }
        }

        // Sets the height of this view's existing LayoutParams; 5 pictures at 326px with 10px gaps
        // give 2 * 326 + 10 = 662. A lone picture uses its own computed height instead.
        getLayoutParams().height = row * imageSize + spacing * (row - 1);
        if (picCount == 1) {
            getLayoutParams().height = imageLayoutParams.height;
        }
    }

    /**
     * The first size change is the earliest point where getWidth() is known, so the grid is built
     * here and rebuilt on every resize.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        laidOut = true;
        updateLayout();
    }

    /**
     * The three lists must be parallel by index; before the first layout they are only stored and
     * onSizeChanged draws them.
     */
    public void setData(List<Uri> thumbDataList, List<Uri> dataList, List<String> sizeList) {
        this.thumbDataList = thumbDataList;
        this.dataList = dataList;
        this.sizeList = sizeList;
        if (laidOut) {
            updateLayout();
        }
    }

    /**
     * Does nothing without full-size URIs or when no item survives validation.
     */
    @Override
    public void onClick(View v) {
        if (this.dataList == null || this.dataList.size() == 0) {
            return;
        }

        final CorrectItem[] result = buildPictureInfos(dataList, sizeList);
        if (result == null || result.length <= 0) {
            return;
        }
        // Index follows insertion order 0..picCount-1 in imageViewIndex, is moved back past earlier
        // dropped items, then is clamped to the picture array, which can be shorter.
        int index = v instanceof ImageView ? imageViewIndex.indexOfValue(((ImageView) v)) : 0;
        // Example: items 0 to 2 with item 1 invalid; tapping slot 2 gives index 2, one dropped
        // item, index 1, which is item 2's place in result.
        int dropped = 0;
        for (int j = 0; j < index; j++) {
            String[] size_ = sizeList.get(j).split(" \\* ");
            if (!new CorrectItem(dataList.get(j).toString(), Integer.valueOf(size_[0].trim()), Integer.valueOf(size_[1].trim())).isValid()) {
                dropped++;
            }
        }
        index -= dropped;
        if (index < 0) {
            index = 0;
        }
        if (index >= result.length) {
            index = result.length - 1;
        }
        // Opens the pager at the clamped index over all valid pictures' texts from collectTexts.
        if (!result[index].isValid()) {
            return;
        }
        String[] uris = CorrectItem.collectTexts(result);
        if (uris != null && uris.length > 0) {
            ActivityNavigator.showImagePager(getContext(), Arrays.asList(uris), index);
        }
    }
}
