/*
 * Shows a full-area placeholder for network failure, server error, empty data or caller-defined
 * content, with an optional back arrow and an action button. Each constructor inflates the layout
 * into this view and caches its child views. Callers then either assign the public fields and call
 * refreshView, or pass a ToolbarConfig to setConfig, which copies its values into those fields and
 * renders at once. The errorType field selects the branch of refreshView that sets the button,
 * message and icon.
 */
package landaria.zjwidget.emptyview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.finance.common.R;

import app.ui.dialog.ToolbarConfig;

import landaria.zjconstruction.view.widget.ShapeTextView;

/**
 * 文 件 名: CommonViewErrorView
 * 功能描述: 网络未连接时，无交易记录等空提示结果
 */
public class CommonViewErrorView extends RelativeLayout {
    /**
     * Back arrow; each refreshView call sets its visibility from showBackButton.
     */
    public ImageView backImage;
    /**
     * Holds the icon, message and button; setErrorMarginTop shifts this container down.
     */
    public LinearLayout errorContent;
    // 刷新重试按钮
    public ShapeTextView netErrorText;
    // 页面图标
    public ImageView nodataImage;
    // 信息提示
    public TextView emptyText;
    // 错误类型 0-网络未连接 2-服务异常 3-暂无数据 4-自定义显示内容 其他-数据异常
    public int errorType = 3;
    // 是否显示返回按钮
    public boolean showBackButton = false;
    // 提示文字、按钮文字、自定义提示文字
    public int textResId, errorTextResId, emptyTextResId;
    // 自己设置文本
    public String errorMessage;
    // 提示图标
    public int imageResId;
    // 返回按钮监听器
    public View.OnClickListener backClickListener = null;
    // 刷新按钮监听器
    public View.OnClickListener refreshClickListener;
    // 刷新自定义按钮监听器
    public View.OnClickListener actionClickListener;

    /**
     * Inflates the layout with this view as parent, so its views attach here directly, then caches
     * the children. Every constructor calls it first, because refreshView, showRefreshButton and
     * setErrorMarginTop use these references without null checks.
     */
    public final void initView(Context context) {
        LayoutInflater localLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View localObject = localLayoutInflater.inflate(R.layout.zjgcommon_layout_error_net, this);
        backImage = (ImageView) localObject.findViewById(R.id.error_view_back);
        errorContent = (LinearLayout) localObject.findViewById(R.id.error_content);
        netErrorText = localObject.findViewById(R.id.tv_error_net);
        emptyText = (TextView) localObject.findViewById(R.id.tv_empty_nodata);
        nodataImage = (ImageView) localObject.findViewById(R.id.iv_image_nodata);
    }

    public CommonViewErrorView(Context paramContext) {
        super(paramContext);
        initView(paramContext);
    }

    public void refreshView() {
        // A listener is only replaced when the field is non-null, so a null field keeps whatever
        // listener the view already had.
        backImage.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
        if (backClickListener != null) {
            backImage.setOnClickListener(backClickListener);
        }
        switch (this.errorType) {
            case 0://网络不可用
                netErrorText.setVisibility(View.VISIBLE);
                if (refreshClickListener != null) {
                    netErrorText.setOnClickListener(refreshClickListener);
                }
                netErrorText.setText(R.string.common_tvstring_error_refresh);
                emptyText.setText(R.string.common_tvstring_error_net);
                nodataImage.setImageResource(R.mipmap.zicon_tip_ques_zixun);
                break;
            case 2://服务异常
                netErrorText.setVisibility(View.GONE);
                emptyText.setText(R.string.common_tvstring_error_server);
                nodataImage.setImageResource(R.mipmap.zicon_tip_ques_zixun);
                break;
            case 3://暂无数据
                netErrorText.setVisibility(View.GONE);
                //默认图
                int defaultRes = R.mipmap.zicon_tip_ques_zixun;
                // In these checks -1 marks an unset icon or text; any other value is passed on as
                // a resource id.
                if (imageResId != -1) {
                    nodataImage.setImageResource(imageResId);
                } else {
                    nodataImage.setImageResource(defaultRes);
                }
                if (textResId != -1) {
                    emptyText.setText(textResId);
                } else {
                    emptyText.setText("");
                }
                // A non-empty errorMessage is applied last, so it overrides the text from
                // textResId.
                if (!TextUtils.isEmpty(errorMessage)) {
                    emptyText.setText(errorMessage);
                }
                break;
            case 4://自定义显示内容
                // Custom mode changes only the parts whose ids are not -1 and never hides the
                // button. Anything left unset keeps its state from the earlier render. For
                // example, errorTextResId -1 after a type-0 render leaves the refresh button
                // visible with its old text.
                if (errorTextResId != -1) {
                    netErrorText.setVisibility(View.VISIBLE);
                    netErrorText.setText(errorTextResId);
                }
                if (actionClickListener != null) {
                    netErrorText.setOnClickListener(actionClickListener);
                }
                if (imageResId != -1) {
                    nodataImage.setImageResource(imageResId);
                }
                if (emptyTextResId != -1) {
                    emptyText.setText(emptyTextResId);
                }
                break;
            // Any type other than 0, 2, 3 or 4, such as 1, shows the data-error message with a
            // refresh button.
            default:
                netErrorText.setVisibility(View.VISIBLE);
                if (refreshClickListener != null) {
                    netErrorText.setOnClickListener(refreshClickListener);
                }
                netErrorText.setText(R.string.common_tvstring_error_refresh);
                emptyText.setText(R.string.common_tvstring_error_data);
                nodataImage.setImageResource(R.mipmap.zicon_tip_ques_zixun);
                break;
        }
    }

    /**
     * Shows the refresh button without touching the message or icon, so it can be layered over any
     * errorType.
     */
    public void showRefreshButton() {
        netErrorText.setVisibility(View.VISIBLE);
        if (refreshClickListener != null) {
            netErrorText.setOnClickListener(refreshClickListener);
        }
        netErrorText.setText(R.string.common_tvstring_error_refresh);
    }


    /**
     * Copies config values into the fields as the comments below describe, not as the getter names
     * suggest: getLines gives the type, getTextColor the button text, getTitleResId the icon. All
     * of these fields are overwritten, so values assigned directly beforehand are lost.
     */
    public void setConfig(ToolbarConfig toolbarConfig) {
        //布局错误类型
        errorType = toolbarConfig.getLines();
        //按钮文字
        errorTextResId = toolbarConfig.getTextColor();
        //暂无数据提示文字
        textResId = toolbarConfig.getMessageResId();
        //自定义类型提示文字
        emptyTextResId = toolbarConfig.getIconResId();
        //自定义tip体
        errorMessage = toolbarConfig.getText();
        //提示图标
        imageResId = toolbarConfig.getTitleResId();
        //刷新按钮
        refreshClickListener = toolbarConfig.getNegativeListener();
        //操作按钮
        actionClickListener = toolbarConfig.getPositiveListener();
        //返回按钮
        backClickListener = toolbarConfig.getNeutralListener();
        //显示返回按钮
        showBackButton = toolbarConfig.isCancelable();

        // Renders only after every field is assigned, so the chosen branch sees the new type and
        // ids together.
        refreshView();
    }

    public void setErrorMarginTop(int margin) {
        // The cast needs errorContent's parent to be a RelativeLayout; the margin is in pixels, as
        // with any LayoutParams.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) errorContent.getLayoutParams();
        layoutParams.topMargin = margin;
        errorContent.setLayoutParams(layoutParams);
    }

    /**
     * Used when the view is declared in XML; the attributes go only to the superclass.
     */
    public CommonViewErrorView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initView(paramContext);
    }

    public CommonViewErrorView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        initView(paramContext);
    }


}
