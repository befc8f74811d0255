/*
 * Shows an error or empty state made of a back icon, an image, a message and a retry button, which
 * initView inflates into this layout from every constructor. Callers usually go through setConfig,
 * which copies an ItemOptions into the public fields and then calls updateView. updateView reads
 * those fields and errorType to pick the text, image and button state. Fields may also be set
 * directly, but nothing changes on screen until updateView runs.
 */
package com.dalrotia.component_exercise_book.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.view.options.ItemOptions;

import com.dalrotia.view.widget.ShapeTextView;
import com.pelvavex.component_exercise_book.R;

public class EViewErrorView  extends RelativeLayout {
    public ImageView backView;
    public ShapeTextView retryButton;
    public TextView emptyText;
    public ImageView emptyImage;

    /**
     * The default of 3 is the no-data case in updateView.
     */
    public int errorType = 3;
    public View.OnClickListener backListener = null;

    //自定义一些配置
    public int retryTextResId;
    /**
     * Resource id fields use -1 to mean not set, so updateView keeps the built-in text or image.
     */
    public int noDataTextResId;
    public int tipTextResId;
    public int imageResId;
    public boolean showBack = false;

    public View.OnClickListener retryListener;
    public View.OnClickListener actionListener;

    public EViewErrorView(Context context) {
        super(context);
        initView(context);
    }

    public EViewErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public EViewErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.exercise_learn_layout_error_net, this);
        backView = view.findViewById(R.id.error_view_back);
        retryButton = view.findViewById(R.id.tv_error_net);
        emptyText = view.findViewById(R.id.tv_empty_nodata);
        emptyImage = view.findViewById(R.id.iv_image_nodata);
    }

    /**
     * Listeners are attached only when non-null, so a null one leaves any earlier listener in
     * place.
     */
    public void updateView(){
        backView.setVisibility(showBack ? View.VISIBLE : View.GONE);
        if(backListener != null)
            backView.setOnClickListener(backListener);
        // Type 0 is the network message, 2 the server message with no retry, 3 the no-data message
        // and 4 a custom setup. Any other value, such as 1, falls to the load-failure message with
        // retry.
        switch(this.errorType){
            case 0:
                //网络错误
                retryButton.setVisibility(View.VISIBLE);
                if(retryListener != null)
                    retryButton.setOnClickListener(retryListener);
                retryButton.setText("重新加载");
                // The normal, pressed and stroke colors all use the main color.
                retryButton.setNormalPressAndStroke(getMainColor(), getMainColor(), getMainColor());
                emptyText.setText("网络不给力");
                emptyImage.setImageResource(R.mipmap.exercise_book_icon_error_net);
                break;
            default:
                //加载失败
                retryButton.setVisibility(View.VISIBLE);
                if(retryListener != null)
                    retryButton.setOnClickListener(retryListener);
                retryButton.setText("重新加载");
                retryButton.setNormalPressAndStroke(getMainColor(), getMainColor(), getMainColor());
                emptyText.setText("加载失败请稍候重试");
                emptyImage.setImageResource(R.mipmap.exercise_book_icon_error_data);
                break;
            case 2:
                //服务器错误
                retryButton.setVisibility(View.GONE);
                emptyText.setText("服务器好像出了点问题，努力抢修中...");
                emptyImage.setImageResource(R.mipmap.exercise_book_icon_error_server);
                break;
            case 3:
                //无数据
                retryButton.setVisibility(View.GONE);
                // Uses the caller's image when imageResId is set, otherwise the default no-data
                // icon; the text follows the same rule with noDataTextResId.
                int image = R.mipmap.exercise_book_icon_no_save_data;
                if(imageResId != -1){
                    image = imageResId;
                    emptyImage.setImageResource(image);
                }else{
                    emptyImage.setImageResource(image);
                }
                if(noDataTextResId != -1)
                    emptyText.setText(noDataTextResId);
                else
                    emptyText.setText("暂无相关题目");
                break;
            case 4:
                //自定义
                if(retryTextResId != -1){
                    retryButton.setVisibility(View.VISIBLE);
                    retryButton.setText(retryTextResId);
                }
                if(actionListener != null)
                    retryButton.setOnClickListener(actionListener);
                if(imageResId != -1)
                    emptyImage.setImageResource(imageResId);
                if(tipTextResId != - 1)
                    emptyText.setText(tipTextResId);
                break;
        }
    }

    /**
     * Maps option fields by position, not by meaning. Gravity is the error type, spanCount the
     * retry text, column the no-data text, row the tip text and position the image. The right
     * click is the retry listener, the left click the custom action, the plain click the back
     * action, and enabled controls the back icon.
     */
    public void setConfig(ItemOptions options){
        this.errorType = options.getGravity();
        this.retryTextResId = options.getSpanCount();
        this.noDataTextResId = options.getColumn();
        this.tipTextResId = options.getRow();
        this.imageResId = options.getPosition();
        this.retryListener = options.getRightClickListener();
        this.actionListener = options.getLeftClickListener();
        this.backListener = options.getClickListener();
        this.showBack = options.isEnabled();
        updateView();
    }

    /**
     * Looks the color up from the view's context resources on each call.
     */
    public int getMainColor() {
        return getContext().getResources().getColor(R.color.exercise_book_main_color);
    }
}
