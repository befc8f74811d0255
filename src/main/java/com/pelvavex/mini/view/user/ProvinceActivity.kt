/*
 * A multi-level region picker. Breadcrumb entries for the chosen levels sit in a top list, and the
 * choices for the current level sit in a multi-type list below. On refresh it restores the stored
 * address into the view model's levels, then shows either the province list from Constants or the
 * children of the previous level's code, which are fetched from the view model. Picking a city at
 * levels 0 to 2 pushes a new empty level and loads its children. A pick at level 3, the location
 * button, or saving from the back dialog goes to commitProvince, which stores the code, posts an
 * AddressChangeEvent and finishes.
 */
package com.pelvavex.mini.view.user

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvavex.mini.BR
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.AddressSelectActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedObservable
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.CityBean
import com.pelvavex.mini.model.data.HotCityEntity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.user.viewmodel.ProvinceViewModel
import com.pelvavex.mini.view.widget.CommonTitleBar
import city.CityItem
import com.pelvavex.mini.view.widget.address.model.AddressItem
import com.pelvavex.mini.view.widget.address.model.AddressLocationWrapper
import com.pelvavex.mini.view.widget.address.model.HotCityItem
import com.pelvavex.mini.view.widget.address.model.TitleItem
import config.Constants
import event.AddressChangeEvent
import indexbar.CityIndexAdapter
import indexbar.CityIndexAdapterImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import listener.OnBindListener
import permission.PermissionManager
import presenter.ItemPresenter
import ui.refresh.RefreshHandler
import app.util.ListUtils

/**
 * Acts as item presenter for both adapters, so every click in either list arrives in onItemClick
 * and is dispatched by view id.
 */
class ProvinceActivity : BaseActivity<AddressSelectActivityBinding>(), ItemPresenter<Any>, RefreshHandler {
    private val mViewModel by viewModel<ProvinceViewModel>()

    /**
     * Created only on the first showCityList call and reused after that; it only sorts the city
     * list before rows are built.
     */
    private var cityAdapter: CityIndexAdapter? = null

    /**
     * 定位
     */
    private var mLocationClient: AMapLocationClient? = null

    /**
     * Binds one row per entry of mViewModel.levels. Tapping a row (parentLL) jumps back to that
     * level.
     */
    private val mTopAdapter by lazy {
        SingleTypeAdapter(this, R.layout.item_address_top, mViewModel.levels).apply {
            setItemPresenter(this@ProvinceActivity)
        }
    }

    /**
     * Any item that is not a location wrapper, title or city maps to type 3. That is how the plain
     * Int placeholder added in showCityList becomes the hot-city grid row.
     */
    private val mAdapter by lazy {
        // 条目类型：0 定位，1 标题，2 城市，3 热门城市
        MultiTypeAdapter(this, mViewModel.items, object : MultiTypeAdapter.MultiViewTyper {
            override fun getItemType(item: Any): Int = when (item) {
                is AddressLocationWrapper -> 0
                is TitleItem -> 1
                is CityItem -> 2
                else -> 3
            }
        }).apply {
            putItemLayout(0, R.layout.item_address_location)
            putItemLayout(1, R.layout.item_address_title)
            putItemLayout(2, R.layout.item_address_dialog)
            putItemLayout(3, R.layout.item_address_hotcity)
            setItemPresenter(this@ProvinceActivity)
            setOnBindListener(object : OnBindListener {
                override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    // 热门城市条目绑定 ViewModel
                    if (viewType == 3) {
                        // The hot-city row has no per-item data; its binding takes no variables, so
                        // HotCityChildBinder gives its grid the view model's hotCities.
                        holder?.binding?.setVariable(BR.vm, mViewModel)
                        HotCityChildBinder(this@ProvinceActivity).onBind(holder, position, viewType)
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.address_select_activity
    }

    /**
     * Both recycler views take their data from view model lists. Later screens change only those
     * lists, never the adapters.
     */
    override fun initView() {
        binding.run {
            provinceViewModel = mViewModel
            refresh = this@ProvinceActivity
            topRecyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mTopAdapter
            }
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            titleBar.setDelegate(object : CommonTitleBar.ClickDelegate {
                override fun onTitleClick() {}

                override fun onRightClick() {}

                override fun onLeftClick() {
                    onBackPressed()
                }

                override fun onRightSecondaryClick() {}
            })
        }
    }

    /**
     * The isRefresh flag is ignored; every refresh reloads both the hot cities and the address
     * data.
     */
    @SuppressLint("CheckResult")
    override fun refreshData(isRefresh: Boolean) {
        loadHotList()
        loadAddressCodeInfo()
    }

    override fun onRefresh() {
        refreshData(true)
    }

    @SingleClick
    override fun onItemClick(v: View?, item: Any) {
        when (v?.id) {
            R.id.reLocationTV -> {
                //重新定位
                requestLocation()
            }
            R.id.locationBTN -> {
                item as AddressLocationWrapper
                commitProvince(item.adCode)
            }
            R.id.addressItemLL -> {
                item as CityItem
                // The current level's AddressItem is changed in place, so the top list shows the
                // new name and selected state through its observable fields.
                val cur = mViewModel.levels[mViewModel.currentLevel]
                cur.code = item.code
                cur.name.set(item.name)
                cur.hasSelected.set(true)

                // Levels 0, 1 and 2 drill down and level 3 commits. So at most four levels exist,
                // and a city picked at level 3 is saved directly.
                if (mViewModel.currentLevel < 3) {
                    //查找自身所属父级， 删除所属父级所有子级
                    if (mViewModel.levels.size > mViewModel.currentLevel + 1) {
                        ListUtils.removeRange(
                            mViewModel.levels,
                            mViewModel.currentLevel + 1,
                            mViewModel.levels.size - 1 - mViewModel.currentLevel
                        )
                    }
                    mViewModel.currentLevel++
                    mViewModel.levels.add(AddressItem(mViewModel.currentLevel))
                    mViewModel.notifyLevelChanged(mViewModel.currentLevel)
                    loadAreaList(item.code)
                } else {
                    commitProvince(item.code)
                }
            }
            R.id.parentLL -> {
                item as AddressItem
                // Only moves the cursor. Deeper levels stay until a new city is picked, and only
                // then does the truncation above remove them.
                mViewModel.currentLevel = mViewModel.levels.indexOf(item)
                mViewModel.notifyLevelChanged(mViewModel.currentLevel)
                if (mViewModel.currentLevel == 0)
                //一级目录
                    showCityList(Constants.getProvinceList())
                else
                    loadAreaList(mViewModel.levels[mViewModel.currentLevel - 1].code)
            }
            // Rebuilds the levels from a single hot city. The first two characters of its code
            // become the level-0 code and the first four the level-1 code: "abcdef" gives "ab" and
            // "abcd". An empty level 2 is then added and its children are loaded.
            R.id.hotTV -> {
                //热门地址选中事件
                item as HotCityItem
                //更新地址选中状态
                mViewModel.levels.clear()
                mViewModel.levels.add(
                    AddressItem().apply {
                        name.set(item.city.parent)
                        code = item.city.code.substring(0..1)
                        hasSelected.set(true)
                    }
                )
                mViewModel.levels.add(
                    AddressItem(1).apply {
                        name.set(item.city.name)
                        code = item.city.code.substring(0..3)
                        hasSelected.set(true)
                    }
                )
                mViewModel.currentLevel = 2
                mViewModel.levels.add(AddressItem(2))
                mViewModel.notifyLevelChanged(mViewModel.currentLevel)
                loadAreaList(mViewModel.levels[1].code)
            }
        }
    }

    /**
     * Runs only when all three location permissions are already granted; otherwise it does nothing
     * and asks for nothing. The client is created once and reused. The listener and the
     * single-shot option are set again on every call.
     */
    private fun requestLocation() {
        if (PermissionManager.hasPermissions(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            )
        ) {
            if (mLocationClient == null) {
                mLocationClient = AMapLocationClient(applicationContext)
            }
            // run returns the value of setOnceLocation, and that value is what is passed to
            // setLocationOption.
            val mLocationOption = AMapLocationClientOption().run {
                //设置单次定位
                setOnceLocation(true)
            }
            mLocationClient?.setLocationListener(::handleLocation)
            mLocationClient?.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient?.startLocation()
        }
    }

    /**
     * Failed fixes (non-zero errorCode) are dropped. On success an existing location row at index
     * 0 is updated in place; otherwise a new one is inserted at index 0. Because showCityList
     * clears items, a reload removes the row until the next fix arrives.
     */
    private fun handleLocation(location: AMapLocation){
        if (location.errorCode == 0) {
            if (mViewModel.items[0] is AddressLocationWrapper)
                (mViewModel.items[0] as AddressLocationWrapper).apply {
                    this.location.set(location.address)
                    adCode = location.adCode
                    province = location.province
                    city = location.city
                    district = location.district
                }
            else
                mViewModel.items.add(0, AddressLocationWrapper().apply {
                    this.location.set(location.address)
                    adCode = location.adCode
                    province = location.province
                    city = location.city
                    district = location.district
                })
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * 加载地址
     */
    private fun loadAddressCodeInfo() {
        // The view model is reset before the request. On success the levels are rebuilt from the
        // server data, so currentLevel decides which list is shown next. On error only the status
        // is set to -1 and no list is shown.
        mViewModel.reset()
        mViewModel.addressCodeInfo().autoDisposeDelayedObservable(this).subscribe(
            {
                mViewModel.clearLevels()
                mViewModel.setAddressData(it.data)
                mViewModel.restoreLevel()
                if (mViewModel.currentLevel == 0) {
                    //一级目录
                    showCityList(Constants.getProvinceList())
                } else {
                    loadAreaList(mViewModel.levels[mViewModel.currentLevel - 1].code)
                }
            },
            {
                mViewModel.setStatus(-1)
            }
        )
    }

    /**
     * An empty data field shows nothing and keeps the current items. A request error only shows a
     * toast, and the pushed empty level stays in the top list.
     */
    private fun loadAreaList(code: String) {
        mViewModel.areaList(code).autoDisposeDelayedObservable(this).subscribe(
            {
                it.data?.run {
                    showCityList(this)
                }
            },
            {
                showToast("加载失败，请重新选择")
            }
        )
    }

    /**
     * Rebuilds items from scratch. Level 0 gets a hot-city title, the placeholder row and a
     * province title, then starts a new location fix. Deeper levels get only the province title.
     */
    private fun showCityList(list: List<CityBean>) {
        if (cityAdapter == null) {
            cityAdapter = CityIndexAdapterImpl()
        }
        mViewModel.items.clear()
        if (mViewModel.currentLevel == 0) {
            //热门城市
            mViewModel.items.run {
                add(TitleItem("热门城市"))
                add(0)
                add(TitleItem("所在省份/地区"))
            }
            //刷新定位
            requestLocation()
        } else {
            mViewModel.items.add(TitleItem("所在省份/地区"))
        }
        // cityList holds the same CityBean objects that are passed in, so the flags and formatted
        // ids set below change those beans too.
        mViewModel.cityList.clear()
        mViewModel.cityList.addAll(list)
        cityAdapter!!.sortData(mViewModel.cityList)

        // 遍历 加入到所需的数据集中并显示
        val indexSet = HashMap<String, Int>()
        for (entity in mViewModel.cityList) {
            if (!indexSet.contains(entity.baseIndexTag)) {
                indexSet[entity.baseIndexTag] = 1
                entity.isFirstLetter = true
            } else {
                entity.isFirstLetter = false
            }
            // Ids are reformatted only below level 0. This happens before the CityItem is built,
            // so its code and the selection match use the formatted id.
            if (mViewModel.currentLevel > 0)
                entity.id = mViewModel.formatCode(entity.id)
            mViewModel.items.add(CityItem(entity.id, entity.city).apply {
                // Preselects the row whose code equals the code already stored on the current
                // level, so returning to a level shows its earlier choice.
                if (code == mViewModel.levels[mViewModel.currentLevel].code)
                    selectState.set(true)
            })
        }
    }

    /**
     * Leaves without asking when there are no levels, when nothing is selected, or when the
     * deepest selected code equals the stored user location. Otherwise it offers to save that
     * deepest selected code.
     */
    override fun onBackPressed() {
        //如果没有则直接返回
        if (mViewModel.levels.isEmpty()) {
            super.onBackPressed()
        } else {
            val items = mViewModel.levels
            val selectedAddress = items.filter { it.hasSelected.get() }
            val realJump = selectedAddress.isEmpty() ||
                    selectedAddress.last().code == AccountUtils.getUserInfo()!!.location
            if (realJump) {
                finish()
            } else {
                MaterialDialog(this).show {
                    message(text = "是否保存当前已选地区？")
                    positiveButton(text = "保存") { _ ->
                        commitProvince(selectedAddress.last().code)
                    }
                    negativeButton { dismiss() }
                }
            }
        }
    }

    /**
     * When str equals the current province value, nothing is saved and the screen just closes. A
     * logged-in user's code goes to the server first, and the local user info is saved only after
     * success. A logged-out user's code is saved locally right away. Both paths store the first
     * two characters as province, post the event and finish.
     */
    private fun commitProvince(str: String) {
        //提交地址
        if (str != AccountUtils.userInfoLiveData.value?.province) {
            LoadingDialogHelper.showLoading(context)
            if (AccountUtils.isLogin()) {
                mViewModel.updateLocation(str).autoDisposeDelayedObservable(this).subscribe(
                    {
                        LoadingDialogHelper.dismissLoading()
                        AccountUtils.getUserInfo()!!.apply {
                            this.province = str.substring(0..1)
                            this.location = str
                        }.also(AccountUtils::saveUserInfo)
                        EventBus.getDefault().post(AddressChangeEvent(0))
                        finish()
                    },
                    {
                        LoadingDialogHelper.dismissLoading()
                        showToast("提交失败，请重新选择")
                    }
                )
            } else {
                LoadingDialogHelper.dismissLoading()
                AccountUtils.getUserInfo()!!.apply {
                    this.province = str.substring(0..1)
                    this.location = str
                }.also(AccountUtils::saveUserInfo)
                EventBus.getDefault().post(AddressChangeEvent(0))
                finish()
            }
        } else {
            //使用当前省份直接finish
            finish()
        }
    }

    /**
     * Stops and destroys the location client and clears the reference, so no location callback
     * reaches this activity after it is gone.
     */
    override fun onDestroy() {
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
        super.onDestroy()
    }

    /**
     * The JSON is read on the IO dispatcher and parsed on the main dispatcher. hotCities is
     * therefore cleared and refilled on the main thread, which the hot-city row then shows.
     */
    private fun loadHotList() {
        lifecycleScope.launch(Dispatchers.Main) {
            val result = lifecycleScope.async(Dispatchers.IO) { readHotCityJson() }
            val gson = Gson()
            gson.fromJson<List<HotCityEntity>>(
                result.await(),
                object : TypeToken<List<HotCityEntity?>>() {}.type
            ).run {
                mViewModel.hotCities.clear()
                map { mViewModel.hotCities.add(HotCityItem(it)) }
            }
        }
    }

}
