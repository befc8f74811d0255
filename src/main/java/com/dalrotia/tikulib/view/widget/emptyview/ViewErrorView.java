/*
 * Shows an error or empty-data state inside a RelativeLayout: an image, a message, an optional
 * action button and an optional back arrow. Every constructor inflates the layout and looks up the
 * child views, so the public view fields are set before a caller can reach them. Callers either
 * set the public fields and call updateView, or pass a ViewConfig to setConfig, which copies its
 * values into those fields and then calls updateView itself. errorType picks the image and text
 * set, and a res value of -1 keeps a default or leaves a view as it is.
 */
package com.dalrotia.tikulib.view.widget.emptyview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.tikulib.R;
import com.dalrotia.view.widget.ShapeTextView;

import ui.item.ViewConfig;

/**
 * ViewErrorView 布局中没有数据， 有网
 * 没有数据、没有网*/
public class ViewErrorView extends RelativeLayout {


    /**
     * Read only by updateView, so a new value shows on screen only after updateView runs again.
     */
    public int errorType = 3; // 0 无网络; 2 服务器错误; 3 无数据; 4 自定义; 其他 数据错误
    /**
     * Read in types 3 and 4: -1 picks the default icon in type 3 and leaves the current image
     * alone in type 4.
     */
    public int imageRes;
    public int textRes;
    /**
     * In type 3 a non-empty text replaces whatever textRes put into the message.
     */
    public String text;
    public int primaryTextRes;
    public int secondaryTextRes;

    public ImageView nodataImage;//无数据的图片
    public TextView emptyDataText;//无数据文字
    public ImageView errorBackView;//返回按钮

    public ShapeTextView netErrorText;

    public OnClickListener refreshListener;//刷新数据
    public OnClickListener retryListener;//左侧按钮点击
    public OnClickListener backListener = null;
    public boolean showBackButton = false;

    public ViewErrorView(Context context) {
        super(context);
        initView(context);
    }

    public ViewErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's children to this view, so the
        // findViewById calls below search them and must run after the inflate.
        View view = inflater.inflate(R.layout.layout_error_net, this);
        errorBackView = (ImageView) view.findViewById(R.id.error_view_back);
        netErrorText = view.findViewById(R.id.tv_error_net);
        emptyDataText = view.findViewById(R.id.tv_empty_nodata);
        nodataImage = view.findViewById(R.id.iv_image_nodata);
    }



    public void updateView() {
        // The back arrow is handled before the type switch, so it applies to every errorType; a
        // null backListener leaves any earlier listener in place.
        errorBackView.setVisibility(showBackButton ? VISIBLE : GONE);
        if (backListener != null) {
            errorBackView.setOnClickListener(backListener);
        }
        // Java matches the numbered cases wherever they stand, so default only catches 1 and
        // values other than 0, 2, 3 and 4; for example errorType 5 shows the data-error image with
        // the refresh button.
        switch (errorType) {
            case 0:  // 无网
                netErrorText.setVisibility(VISIBLE);
                if (refreshListener != null) {
                    netErrorText.setOnClickListener(refreshListener);
                }
                netErrorText.setText(R.string.tvstring_error_refresh);
                emptyDataText.setText(R.string.tvstring_error_net);
                nodataImage.setImageResource(R.mipmap.icon_error_net);

                break;
            default:  // 数据错误
                netErrorText.setVisibility(VISIBLE);
                if (refreshListener != null) {
                    netErrorText.setOnClickListener(refreshListener);
                }
                netErrorText.setText(R.string.tvstring_error_refresh);
                emptyDataText.setText(R.string.tvstring_error_data);
                nodataImage.setImageResource(R.mipmap.icon_error_data);
                break;
            case 2: //服务器错误
                // Server errors hide the button, so refreshListener is not attached in this case.
                netErrorText.setVisibility(GONE);
                emptyDataText.setText(R.string.tvstring_error_server);
                nodataImage.setImageResource(R.mipmap.icon_error_server);
                break;
            case 3: //无数据 有网
                netErrorText.setVisibility(GONE);

                int defaultImage = R.mipmap.icon_no_save_data;
                int defalutTextRes = R.string.mypaper_nosave;

                // Example: imageRes -1 shows icon_no_save_data; any other value goes straight to
                // setImageResource.
                if(imageRes !=-1) {
                    nodataImage.setImageResource(imageRes);
                } else {
                    nodataImage.setImageResource(defaultImage);
                }

                if(textRes != -1) {
                    emptyDataText.setText(textRes);
                } else {
                    emptyDataText.setText(defalutTextRes);
                }

                if(!TextUtils.isEmpty(text)) {
                    emptyDataText.setText(text);
                }

                break;
            case 4: //无数据有网
                // Type 4 only changes views whose res is not -1; with primaryTextRes -1 the button
                // keeps the visibility and text an earlier call left.
                if(primaryTextRes != -1) {
                    netErrorText.setVisibility(VISIBLE);
                    netErrorText.setText(primaryTextRes);
                }
                if(retryListener != null) {
                    netErrorText.setOnClickListener(retryListener);
                }
                if(imageRes != -1) {
                    nodataImage.setImageResource(imageRes);
                }
                if(secondaryTextRes != -1) {
                    emptyDataText.setText(secondaryTextRes);
                }
                break;
        }
    }

    public void setConfig(ViewConfig config) {
        // Values come from the ViewConfig getters as they stand, e.g. getMaxLines gives errorType
        // and getPosition gives imageRes; updateView runs last so the whole set shows at once.
        this.errorType = config.getMaxLines();
        this.primaryTextRes = config.getIconRes();
        this.textRes = config.getSpanSize();
        this.text = config.getLabel();
        this.secondaryTextRes = config.getTextRes();
        this.imageRes = config.getPosition();

        this.refreshListener = config.getRightClickListener();
        this.retryListener = config.getLeftClickListener();
        this.backListener = config.getClickListener();
        this.showBackButton = config.isCloseOnClick();
        updateView();
    }

}
