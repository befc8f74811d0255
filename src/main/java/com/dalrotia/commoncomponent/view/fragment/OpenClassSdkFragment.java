/*
 * A lazily loaded fragment that first fetches a navigation configuration, then fetches pages of
 * content for one page, and renders both through a HomePageBuilder. requestData calls
 * loadNavigation until a navigation response with code 0 sets loaded. After that it calls loadPage
 * with the stored shop, station and page ids. loadNavigation either loads the page itself, when
 * there is no global navigation, or gives the raw response to the builder. navReady is set once
 * page content has rendered. handleNavigationChange, triggered by a sticky EventBus event, waits
 * for that flag on a background thread before it refreshes the navigation on the UI thread. A true
 * "getNav" LiveEventBus message clears loaded so that navigation is fetched again.
 */
package com.dalrotia.commoncomponent.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.dalrotia.commoncomponent.R;
import com.dalrotia.commoncomponent.event.ChangeClassNavigationEvent;
import com.dalrotia.commoncomponent.helper.HomePageBuilder;
import com.dalrotia.commoncomponent.helper.SdkHelper;
import com.dalrotia.commoncomponent.util.SdkUtil;
import com.dalrotia.cp_navigation.view.popwindow.TipDialog;
import com.dalrotia.cp_product.communication.BaseProductCommuniaction;
import com.dalrotia.data.bean.DefaultChildren;
import com.dalrotia.data.bean.DefaultHasSpecifiChildren;
import com.dalrotia.data.bean.GlobalNav;
import com.dalrotia.data.bean.RNavigationDataBean;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.pelvavex.base.lib.SpUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Scheduler;

import app.net2.ApiClient;
import app.net2.HttpCallback;
import app.net2.HttpHelper;

import app.ui.dialog.ToolbarConfig;
import app.util6.UserInfoUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import scheduler.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import landaria.zjbase.BaseLazyFragment;
import landaria.zjwidget.emptyview.CommonViewErrorView;

public class OpenClassSdkFragment extends BaseLazyFragment {
	/**
	 * One shared instance: getInstance creates it on first use, and clearInstance resets it so the
	 * next call builds a new fragment.
	 */
	public static OpenClassSdkFragment instance;

	/**
	 * Gates loadPage, which does nothing until a navigation response with code 0 has set this
	 * flag.
	 */
	public boolean loaded = false;
	public static OpenClassSdkFragment getInstance() {
		if (instance == null) {
			instance = new OpenClassSdkFragment();
		}
		return instance;
	}

	@BindView(R.id.emptyView)
	public CommonViewErrorView emptyView;
	@BindView(R.id.contentEmptyView)
	public CommonViewErrorView contentEmptyView;
	@BindView(R.id.mViewLayout)
	public LinearLayout mViewLayout;
	@BindView(R.id.mViewLayoutNav)
	public LinearLayout mViewLayoutNav;
	@BindView(R.id.srlRefresh)
	public SmartRefreshLayout srlRefresh;
	@BindView(R.id.contentLayout)
	public LinearLayout contentLayout;
	@BindView(R.id.topFrameLayout)
	public ViewGroup topFrameLayout;


	public HomePageBuilder navigationHelper;
	public Scheduler scheduler;

	public String pageId;
	public String examId;
	public String shopId;
	public String stationId;
	public String navPath;
	public String pageName;

	/**
	 * Compared with the new pageId so that switching to another page restarts paging at 1.
	 */
	public String lastPageId;

	/**
	 * Volatile because the HTTP callback sets it while awaitNavReady reads it on a separate
	 * thread.
	 */
	public volatile boolean navReady = false;

	@Override
	public int getLayout() {
		return R.layout.appearance_zj_sdk_home_fragment;
	}

	public void loadPage(String shop, String station, String page, boolean showDialog) {
		if (!loaded) {
			return;
		}
		// An empty page id still stops the refresh indicator and the dialog, so the UI does not
		// hang in a loading state.
		if (TextUtils.isEmpty(page)) {
			finishRefreshA(0);
			dismissLoadingDialog();
			return;
		}
		if (showDialog) {
			showLoadingDialog();
		}

		shopId = shop;
		stationId = station;
		pageId = page;
		// Reloading the same page keeps the current pageIndex. Loading page "7" after page "5"
		// resets it to 1.
		if (!pageId.equals(lastPageId)) {
			pageIndex = 1;
		}
		lastPageId = pageId;

		HttpHelper.request(ApiClient.getService().getExamHomeList(
				shop,
				station,
				page,
				examId,
				SdkUtil.getUserInfo().getUserPhone(),
				UserInfoUtils.getUserIdAsInt(),
				pageIndex, pageSize), new HttpCallback() {
			@Override
			public void onError(int code, String msg) {
				super.onError(code, msg);
				// On failure the inner empty view shows the error code, and the surrounding
				// content layout stays visible.
				showEmptyContent(true, code);
				dismissLoadingDialog();
			}

			@Override
			public void onSuccess(String data) {
				dismissLoadingDialog();
				// The view may be destroyed before the response arrives. onDestroyView nulls
				// contentLayout, so this check skips all view work in that case.
				if (getActivity() == null || getActivity().isFinishing() || contentLayout == null) {
					return;
				}
				// The first page replaces everything shown before it. Later pages are appended to
				// the existing views.
				if (pageIndex == 1) {
					mViewLayout.removeAllViews();
					mViewLayout.setPadding(0, 0, 0, 0);
					topFrameLayout.removeAllViews();
				}
				try {
					JSONObject jsonObject = new JSONObject(data);
					SdkHelper sdkHelper = SdkHelper.INSTANCE;
					if (jsonObject.optInt("code") == 0) {
						JSONObject dataObj = jsonObject.optJSONObject("data");
						if (dataObj != null) {
							JSONArray list = dataObj.optJSONArray("list");
							// The refresh layout is told how many items came back, or 0 when the
							// list is absent.
							finishRefreshA(list != null ? list.length() : 0);
							JSONObject pageCfg = (JSONObject) dataObj.opt("pageConfig");
							if (pageCfg != null) {
								pageName = pageCfg.optString("page_name");
							}

						}


						emptyView.setVisibility(View.GONE);
						contentLayout.setVisibility(View.VISIBLE);
						// !showDialog is true for the reloads from requestData and false for the
						// first load that loadNavigation starts with a dialog.
						navigationHelper.addViewList(getActivity(), scheduler, mViewLayout, topFrameLayout, data, !showDialog, BaseProductCommuniaction.Companion.create(1,9));

						navReady = true;
						return;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Reached when the response code is not 0 or the JSON cannot be parsed. Both cases
				// show the empty content view with code 1.
				showEmptyContent(true, 1);
			}
		});
	}

	/**
	 * A sticky subscription also receives an event that was posted before this fragment
	 * registered.
	 */
	@Subscribe(sticky = true)
	public void onNavigationEvent(ChangeClassNavigationEvent event) {
		System.out.println("-----open class sdk frg receive update navigation event.");
		handleNavigationChange(event);
	}

	public void clearInstance () {
		instance = null;
	}

	/**
	 * Unlike showErrorView, this keeps the content visible and shows only the inner empty view,
	 * with retry going to onRetryClicked.
	 */
	public void showEmptyContent(boolean show, int code) {
		if (contentLayout == null) {
			return;
		}
		finishRefreshA(0);
		emptyView.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
		contentEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
		contentEmptyView.setConfig(new ToolbarConfig
				.Builder()
				.setTitleResId(R.mipmap.zicon_tip_ques_zixun)
				.setLines(code)
				.setText("   ")
				.setNegativeListener(this::onRetryClicked)
				.build());
	}

	/**
	 * Polling runs on a new thread so that the sleeps in awaitNavReady never block the UI thread.
	 */
	public final void handleNavigationChange(ChangeClassNavigationEvent event) {
		new Thread() {
			@Override
			public void run() {
				// If the content is still not ready after the wait, the event is dropped and the
				// navigation is not refreshed.
				if (awaitNavReady()) {
					FragmentActivity activity = getActivity();
					if (activity == null) {
						return;
					}
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							System.out.println("-----open class update nav-----");
							navigationHelper.refreshNavigation(event.getHasSpecifi(), event.getDefaultChildren(), event.getHasSpecifiChildren());
						}
					});
				}
			}
		}.start();
	}

	// Waits for the page content to finish loading, polling once a second for a few tries.
	public final boolean awaitNavReady() {
		int retry = 0;
		// retry counts 0 to 3 inside the loop and exits at 4, so the wait is at most four
		// one-second sleeps. An interrupt adds 2 instead of 1.
		while (!navReady && retry <= 3) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				retry++;
			}
			retry++;
		}
		return navReady;
	}

	@Override
	public void requestData() {
		if (loaded) {
			// A reload uses the stored ids and shows no dialog, which also makes loadPage pass
			// true as the builder's seventh argument.
			loadPage(shopId, stationId, pageId, false);
		} else {
			loadNavigation();
		}
	}

	@Override
	public void initData() {
		super.initData();
		SpUtil Companion = SpUtil.INSTANCE;
		// getActivity must be non-null here, because SpUtil is initialised with the application it
		// returns.
		Companion.init(getActivity().getApplication());
		scheduler = SchedulerProvider.INSTANCE.getScheduler();
	}

	@Override
	public void initView() {
		bindRefreshLayout(srlRefresh);
		navigationHelper = new HomePageBuilder();
		// The observer is tied to the view lifecycle, so it stops when the view is destroyed.
		LiveEventBus.get("getNav", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean needLoader) {
				if (needLoader) {
					loaded = false;
					requestData();
				}
			}
		});
		// The isRegistered check prevents registering twice, because EventBus throws on a second
		// registration.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}



	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulling this field makes any HTTP callback that arrives later return before it touches
		// views.
		contentLayout = null;
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
			// This clears every sticky event on the default bus, not only the ones this fragment
			// subscribes to.
			EventBus.getDefault().removeAllStickyEvents();
		}
	}

	@Override
	public void showErrorView(int code) {
		// After the view is destroyed, contentLayout is null and the error is ignored.
		if (contentLayout == null) {
			return;
		}
		finishRefreshA(0);
		emptyView.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.GONE);
		// The full-screen error replaces the content, and its retry button runs requestData again.
		emptyView.setConfig(new ToolbarConfig
				.Builder()
				.setTitleResId(R.mipmap.zicon_tip_ques_zixun)
				.setLines(code)
				.setText("   ")
				.setNegativeListener(this::onErrorRetryClicked)
				.build());
	}

	public void loadNavigation() {
		showLoadingDialog();
		HttpHelper.request(
				ApiClient.getService().getHomeNav(2, SdkUtil.getUserInfo().getUserId(), SdkUtil.getUserInfo().getUserPhone()),
				new HttpCallback() {
					@Override
					public void onError(int code, String msg) {
						super.onError(code, msg);
						showErrorView(code);
						dismissLoadingDialog();
					}

					@Override
					public void onSuccess(String navigationResponse) {
						if (getActivity() == null || getActivity().isFinishing() || contentLayout == null) {
							dismissLoadingDialog();
							return;
						}
						try {
							JSONObject nativeNavigation = new JSONObject(navigationResponse);
							SdkHelper sdkHelper = SdkHelper.INSTANCE;
							if (nativeNavigation.optInt("code") == 0) {
								// loaded is set before the data is checked, so later requestData
								// calls go to loadPage even if the data turns out to be missing.
								loaded = true;
								emptyView.setVisibility(View.GONE);
								contentLayout.setVisibility(View.VISIBLE);
								mViewLayoutNav.removeAllViews();
								Gson gson = new Gson();
								JSONObject jsonObject = nativeNavigation.optJSONObject("data");
								if (jsonObject != null) {
									RNavigationDataBean navigationDataBean = gson.fromJson(jsonObject.toString(), RNavigationDataBean.class);
									if (navigationDataBean != null) {
										// examId is sent with every later loadPage request.
										examId = String.valueOf(navigationDataBean.getExam_id());
										if (navigationDataBean.getGlobalNav() != null
												&& navigationDataBean.getGlobalNav().getDefaultHasSpecifiChildren() != null) {
											navPath = navigationDataBean.getGlobalNav().getDefaultHasSpecifiChildren().getPath();
										}

										//弹框提醒
										GlobalNav globalNav = navigationDataBean.getGlobalNav();
										if (globalNav != null) {
											// A specifi_status of 1 opens a tip popup that only
											// closes through the popup's own controls, not through
											// back or an outside touch.
											if (globalNav.getSpecifi_status() == 1) {
												String toastMesage = globalNav.getToast_message();
												TipDialog tipDialog = new TipDialog(activity, toastMesage);
												XPopup.Builder builder = new XPopup.Builder(activity)
														.isDestroyOnDismiss(true);
												builder
														.dismissOnBackPressed(false)
														.dismissOnTouchOutside(false)
														.hasShadowBg(false)
														.enableDrag(true)
														.asCustom(tipDialog)
														.show();
											}
										}

									}
									// Without global navigation, the ids come from the response
									// and the page loads with a dialog. With global navigation,
									// the builder renders the navigation from the raw response
									// instead.
									if (!navigationDataBean.getHas_globalNav()) {
										shopId = String.valueOf(navigationDataBean.getShop_id());
										stationId = String.valueOf(navigationDataBean.getStation_id());
										pageId = String.valueOf(navigationDataBean.getPage_id());
										loadPage(shopId, stationId, pageId, true);
									} else {
										dismissLoadingDialog();
										navigationHelper.addNavigation(getActivity(), scheduler, mViewLayoutNav, navigationResponse, SdkUtil.getUserInfo().isVisitor(), "");
									}
								} else {
									// Error code 3 covers a missing data object, a non-zero
									// response code and a JSON parse failure.
									showErrorView(3);
									dismissLoadingDialog();
								}
							} else {
								showErrorView(3);
								dismissLoadingDialog();
							}
						} catch (JSONException e) {
							e.printStackTrace();
							showErrorView(3);
							dismissLoadingDialog();
						}
					}
				});
	}

	/**
	 * Both retry buttons run the same flow as requestData, which is navigation or page depending
	 * on loaded.
	 */
	private void onRetryClicked(View view) {
		requestData();
	}

	private void onErrorRetryClicked(View view) {
		requestData();
	}

	public void resetNavigation() {
		navigationHelper.resetNavigation();
	}

	/**
	 * Refreshes the navigation directly, without the wait on navReady that handleNavigationChange
	 * adds.
	 */
	public void updateNavigation(int hasSpecifi, DefaultChildren defaultChildren, DefaultHasSpecifiChildren hasSpecifiChildren) {
		navigationHelper.refreshNavigation(hasSpecifi, defaultChildren, hasSpecifiChildren);
	}

	/**
	 * Holds page_name from the last page response's pageConfig, or null before any page response
	 * has included one.
	 */
	public String getPageName () {
		return this.pageName;
	}
}
