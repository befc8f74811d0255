/*
 * Base activity whose onCreate sets the subclass layout, pushes the activity onto ActivityStack,
 * applies status bar and keyboard settings, optionally registers on EventBus, then calls
 * initViewsAndEvents and loadData in that order before building the empty, error and loading
 * layout. onDestroy undoes the registration, dismisses the loading dialog and removes the activity
 * from the stack. Touch dispatch hides the keyboard when a press lands outside the focused
 * EditText, and back presses go to BackPressUtils before the default handling.
 */
package com.quanoto.base.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quanoto.base.R;
import com.quanoto.base.view.EmptyLayout;
import com.quanoto.base.view.DialogView;

import org.greenrobot.eventbus.EventBus;

import log.AppLog;

import permission.PermissionManager;
import app.util7.ActivityStack;
import app.util7.BackPressUtils;
import app.util7.CommonUtils;
import app.util7.KeyboardUtils;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

	public Activity mContext;

	private DialogView mProgressDialog;
	private EmptyLayout emptyLayout;

	// 记录必要的触摸的点
	private float oldX = 0;
	private float oldY = 0;
	
	public abstract void initViewsAndEvents();
	public abstract int getContentViewLayoutId();
	public abstract void loadData();

	/**
	 * 状态栏是否透明
	 */
	public boolean isNeedTranslucentStatus() {
		return true;
	}

	/**
	 * 是否需要黑色状态欄
	 */
	public boolean isNeedStatusBarBlack() {
		return true;
	}
	/**
	 * 是否自动隐藏软键盘
	 */
	public boolean isAutoHideSoftEnable() {
		return true;
	}
	/**
	 * 页面跳转是否需要动画
	 */
	public boolean isNeedAnimation() {
		return true;
	}
	public boolean isRegisterEventBus() {
		return false;
	}
	/**
	 * 初始化空视图资源
	 */
	public void initEmptyResource() {
	}
	/**
	 * @return 返回需要空视图的布局
	 */
	public View isNeedEmpty() {
		return null;
	}

	/**
	 * Built once, and only when isNeedEmpty returns a view; until then every set and show method
	 * for these views does nothing.
	 */
	private void initEmptyLayout() {
		if (emptyLayout == null) {
			emptyLayout = new EmptyLayout(this);
			emptyLayout.setContentView(isNeedEmpty());
		}
	}

	public void setEmtyClickListner(View.OnClickListener listener) {
		if(emptyLayout != null) {
			emptyLayout.setEmptyClickListener(listener);
		}
	}

	public void setErrorClickListner(View.OnClickListener listener) {
		if(emptyLayout != null) {
			emptyLayout.setErrorClickListener(listener);
		}
	}

	/**
	 * @param refreshText 刷新按钮字体
	 */
	public void setEmptyBtnRes(String refreshText) {
		if(emptyLayout != null) {
			emptyLayout.setRefreshText(refreshText);
		}
	}
	public void setEmptyRes(String emptyText, int imageRes) {
		if(emptyLayout != null) {
			emptyLayout.setEmptyText(emptyText);
			emptyLayout.setEmptyImageRes(imageRes);
		}
	}
	public void setErrorRes(String errorText, int imageRes) {
		if(emptyLayout != null) {
			emptyLayout.setErrorMessage(errorText);
			emptyLayout.setErrorImageRes(imageRes);
		}
	}

	public void setLoadingRes(String loadingText, int imageRes) {
		if(emptyLayout != null) {
			emptyLayout.setLoadingMessage(loadingText);
			emptyLayout.setLoadingImageRes(imageRes);
		}
	}

	/**
	 * 显示空视图
	 */
	public void showEmptyView() {
		if(emptyLayout != null) {
			emptyLayout.showEmpty();
		}
	}

	/**
	 * 显示错误视图
	 */
	public void showErrorView() {
		if(emptyLayout!= null) {
			emptyLayout.showError();
		}
	}

	/**
	 * 显示无网络视图
	 */
	public void showNoNetView() {
		if(emptyLayout != null) {
			setErrorRes("当前无网络", R.mipmap.ic_nonet);
			emptyLayout.showError();
		}
	}

	/**
	 * 显示内容视图
	 */
	public void showNormalContent() {
		if(emptyLayout != null) {
			emptyLayout.showContent();
		}
	}
	/**
	 * 显示加载视图
	 */
	public void showLoadingView() {
		if(emptyLayout != null ) {
			emptyLayout.showLoading();
		}
	}
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A layout id of 0 skips setContentView, leaving the subclass to set its content itself.
		if(getContentViewLayoutId() != 0) {
			setContentView(getContentViewLayoutId());
		}
		mContext = this;
		ActivityStack.getInstance().push(this);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		if(isNeedTranslucentStatus()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		if(isNeedStatusBarBlack()) {
			CommonUtils.setStatusBarDarkMode(this, true);
		}
		if(isRegisterEventBus()) {
			EventBus.getDefault().register(this);
		}
		// loadData runs before the empty layout exists, so show calls made during these two steps
		// are ignored.
		initViewsAndEvents();
		loadData();
		if(isNeedEmpty() != null) {
			initEmptyLayout();
			initEmptyResource();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// isRegisterEventBus must return the same value here as in onCreate, or register and
		// unregister will not pair up.
		if(isRegisterEventBus()) {
			EventBus.getDefault().unregister(this);
		}
		dismissLoading();
		ActivityStack.getInstance().finishActivity(this);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		try {
			if (!isAutoHideSoftEnable()) {
				return super.dispatchTouchEvent(ev);
			}
			// 获得当前得到焦点的View，并判断是否是EditText,和决定是否关闭输入法
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				try {
					oldX = ev.getX();
					oldY = ev.getY();
					View v = getCurrentFocus();// 获得当前得到焦点的View
					if (isHideInput(v, ev)) // 判断用户点击的是否是输入框以外的区域
						KeyboardUtils.hideKeyboard(mContext, v);// 隐藏输入法
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return super.dispatchTouchEvent(ev);
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// All permission results go to PermissionManager, and super forwards them to fragments.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionManager.onRequestPermissionsResult(this, requestCode,permissions, grantResults);
	}

	/**
	 * True only when the focused view is an EditText and the press falls outside its window
	 * bounds. Edges count as outside: for an EditText at left 100 with width 200, x = 150 keeps
	 * the keyboard while x = 100 or x = 300 hides it.
	 */
	private boolean isHideInput(View v, MotionEvent event) {
		boolean ret = false;
		if (v != null && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0],
					top = l[1],
					bottom = top + v.getHeight(),
					right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				ret = false;
			} else {
				ret = true;
			}
		}
		return ret;
	}

	public void showLoading() {
		if (null == mProgressDialog) {
			mProgressDialog = DialogView.create(this);
		}
		// The reused dialog has its message cleared, so a dialog shown earlier with a title
		// appears here without text.
		mProgressDialog.setMessage("");
		// A finishing activity's window is going away, so the dialog is not shown on it.
		if (!isFinishing()) {
			mProgressDialog.show();
		}
	}

	public void showLoading(String title) {
		if (TextUtils.isEmpty(title)) {
			showLoading();
			return;
		}
		// The dialog is rebuilt only when none exists or its message differs, and the old one is
		// dismissed first so it is not left showing.
		if (null == mProgressDialog || !mProgressDialog.getMessage().equals(title)) {
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
			}
			mProgressDialog = DialogView.createWithMessage(this, title);
		}
		if (!isFinishing()) {
			try {
				mProgressDialog.show();
			} catch (Throwable e) {
				AppLog.e("BaseActivity", e.toString());
			}
		}
	}

	public void dismissLoading() {
		// This also runs from onDestroy after finish(), so the dialog is dismissed before the
		// window goes away.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

    @Override
    public void onBackPressed() {
        // BackPressUtils gets the press first; only when it does not handle it does the activity
        // close, with the slide-out animation if isNeedAnimation allows.
        if (!BackPressUtils.handleActivityBackPressed(this)) {
            super.onBackPressed();
			if (isNeedAnimation()) {
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
        }
    }

}
