/*
 * Shows a full-page state panel for network, data or server errors or an empty list. The
 * constructors inflate a fixed layout into this view and cache its back icon, retry button,
 * message text and image. setConfig copies every value out of an EEmptyViewConfig and immediately
 * calls setErrorPageData. That method chooses the text, image and button state from errorCode.
 * Listeners are only ever attached, never removed, so a later call with a null listener keeps the
 * earlier one.
 */
package com.ui.libui.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ShapeTextView;

import app.core.UserSession;

public class EViewErrorView extends RelativeLayout {

    private ShapeTextView retryTextview;
    private TextView tvNodata;
    private ImageView ivNodata;
    private ImageView back;
    /**
     * Starts at 3, the same as the builder default, so calling setErrorPageData before any config
     * shows the empty-favorites layout.
     */
    private int errorCode = 3;
    /**
     * Public, so callers may set it directly and call setErrorPageData again without a new config.
     */
    public View.OnClickListener reLoadClick;
    public View.OnClickListener myClick;
    public View.OnClickListener backClick = null;//返回图标的点击事件
    private boolean backVisible = false;//返回图标是否显示
    private int showEmptyString;//显示的文字内容id
    private int showOtherEmptyString;//显示的其他的文字内容id
    private int showImageId;
    private int showBtnString;
    public EViewErrorView(Context context) {
        super(context);
        init(context);
    }
    public EViewErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EViewErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Passing this as the root attaches the inflated layout as children of this RelativeLayout.
     * The returned view is therefore this view itself, and all four lookups rely on those ids
     * existing in the layout.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.exercise_learn_layout_error_net, this);
        back = layout.findViewById(R.id.error_view_back);
        retryTextview = layout.findViewById(R.id.tv_error_net);
        tvNodata = layout.findViewById(R.id.tv_empty_nodata);
        ivNodata = layout.findViewById(R.id.iv_image_nodata);
    }


    public void setConfig(EEmptyViewConfig config){
        errorCode = config.getErrorCode();
        showBtnString = config.getBtnStringId();
        showEmptyString = config.getDefaultEmptyStringId();
        showOtherEmptyString = config.getOtherEmptyStringId();
        showImageId = config.getDefaultImageId();
        reLoadClick = config.getRefreshClick();
        myClick = config.getMyClick();
        backClick = config.getBackClick();
        backVisible = config.isBackVisible();
        // Applied at once, so a config takes effect without a separate call.
        setErrorPageData();
    }

    /**
     * 错误页面显示
     */
    public void setErrorPageData() {
        back.setVisibility(backVisible?VISIBLE:GONE);
        // A null backClick leaves any listener set by an earlier call in place rather than
        // clearing it.
        if(backClick != null)
        back.setOnClickListener(backClick);
        // The default label sits before cases 2, 3 and 4, but Java still matches those exactly;
        // only codes other than 0, 2, 3 and 4 (for example 1 or 5) reach the data-error branch.
        switch (errorCode) {
            case 0:
                //网络错误
                retryTextview.setVisibility(VISIBLE);
                if(reLoadClick != null)
                retryTextview.setOnClickListener(reLoadClick);
                retryTextview.setText(R.string.exercise_tvstring_error_refresh);
                // Normal, pressed and stroke colors all use the same skin main color.
                retryTextview.setNormalPressAndStroke(getMainColor(),getMainColor(),getMainColor());
                tvNodata.setText(R.string.exercise_tvstring_error_net);
                ivNodata.setImageResource(R.mipmap.icon_error_net);
                break;
            default:
                //数据错误
                retryTextview.setVisibility(VISIBLE);
                if(reLoadClick != null)
                retryTextview.setOnClickListener(reLoadClick);
                retryTextview.setText(R.string.exercise_tvstring_error_refresh);
                retryTextview.setNormalPressAndStroke(getMainColor(),getMainColor(),getMainColor());
                tvNodata.setText(R.string.exercise_tvstring_error_data);
                ivNodata.setImageResource(R.mipmap.icon_error_data);
                break;
            case 2:
                //服务器错误
                retryTextview.setVisibility(GONE);
                tvNodata.setText(R.string.exercise_tvstring_error_server);
                ivNodata.setImageResource(R.mipmap.icon_error_server);
                break;
            case 3:
                //收藏为空的显示
                int imageSaveId = R.mipmap.icon_no_save_data;
                int saveString = R.string.exercise_mypaper_nosave;
                retryTextview.setVisibility(GONE);
                // A -1 from the config falls back to the favorites image, and likewise to the
                // favorites text below.
                if(showImageId != -1)
                ivNodata.setImageResource(showImageId);
                else
                ivNodata.setImageResource(imageSaveId);
                if(showEmptyString != -1){
                    tvNodata.setText(showEmptyString);
                }else
                tvNodata.setText(saveString);
                break;
            // Only non -1 values and a non-null listener are applied here. Otherwise the widgets
            // keep what the layout or an earlier call set, including the button's visibility when
            // showBtnString is -1.
            case 4:
                //自设置按钮布局
                if(showBtnString != -1){
                    retryTextview.setVisibility(VISIBLE);
                    retryTextview.setText(showBtnString);
                }

                if(myClick != null)
                    retryTextview.setOnClickListener(myClick);
                if(showImageId != -1)
                    ivNodata.setImageResource(showImageId);
                if(showOtherEmptyString != -1)
                    tvNodata.setText(showOtherEmptyString);
                break;
        }
    }

    public int getMainColor(){
        // UserSession.getSkinMainColor() supplies a color resource id, which is resolved to an
        // ARGB color int here.
        return getContext().getResources().getColor(UserSession.getSkinMainColor());
    }

}
