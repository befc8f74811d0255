/*
 * Inflates a layout holding a chat switch and a sign-in row into this LinearLayout and turns their
 * interactions into calls on one OnSwitchClickListener. Tapping the sign-in container calls
 * onSignIn, and each checked change of the switch calls onSwitchChat with the new state. The
 * listener may be set at any time with setListener; until then both events are dropped.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.suke.widget.SwitchButton;

public class ZGLScMoreView extends LinearLayout {
    private static final String TAG = ZGLScMoreView.class.getSimpleName();


    /**
     * Exposed publicly so callers can read or preset the switch state and reach the container
     * directly.
     */
    public SwitchButton mSwitchChat;
    public LinearLayout mContainerSignIn;

    private OnSwitchClickListener mClickListener;


    public ZGLScMoreView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLScMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLScMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLScMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(final Context context) {
        // Inflating with a null root ignores the layout's own root layout parameters, which is why
        // addView supplies MATCH_PARENT for both dimensions below.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_sc_more, null);
        this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mSwitchChat = view.findViewById(R.id.switch_chat);
        mContainerSignIn = view.findViewById(R.id.rl_signin);

        mContainerSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after init still receives events.
                if (mClickListener != null) {
                    mClickListener.onSignIn();
                }
            }
        });

        mSwitchChat.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (mClickListener != null) {
                    mClickListener.onSwitchChat(isChecked);
                }
            }
        });
    }

    public void setListener(OnSwitchClickListener listener) {
        mClickListener = listener;
    }

    /**
     * One callback serves both controls; implementers must provide both methods even if they only
     * care about one.
     */
    public interface OnSwitchClickListener {

        void onSwitchChat(boolean isChecked);

        void onSignIn();
    }
}
