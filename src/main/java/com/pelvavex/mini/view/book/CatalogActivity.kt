/*
 * Shows a book's table of contents as an expandable grouped list and opens a chapter's video album
 * on tap. The book id from the intent goes to the view model's loadCatalog, and the result fills
 * the view model's observable book fields and its groupList, which the adapter shows. fillCatalog
 * and onAlbumEvent both mark the groups holding the last watched album as expanded, and
 * onAlbumEvent also scrolls to that group. The buy button opens the book's shop link in a shop app
 * if one is installed, and in a web page otherwise.
 */
package com.pelvavex.mini.view.book

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.CatalogActivityBinding
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.openWebPage
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.CatalogEntity
import com.pelvavex.mini.model.data.CatalogGroupEntity
import com.pelvavex.mini.model.data.ChapterEntity
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.book.viewmodel.CatalogViewModel
import com.pelvavex.mini.view.scan.ScanActivity
import event.AlbumEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.refresh.RefreshHandler

class CatalogActivity : BaseActivity<CatalogActivityBinding>(), RefreshHandler {


    private val viewModel: CatalogViewModel by viewModel()
    private lateinit var adapter: CatalogAdapter

    /**
     * Empty until initView reads the intent extra. onNewIntent replaces it, and every load sends
     * it to loadCatalog.
     */
    private var bookId: String = ""


    override fun getLayoutId() = R.layout.catalog_activity

    override fun initView() {
        binding.viewModel = viewModel
        binding.refresh = this
        bookId = intent.getStringExtra("intent_extra_normal") ?: ""
        adapter = CatalogAdapter(this)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.isFocusable = false
        recyclerView.adapter = adapter
        // A group with no chapters acts as a single item and opens its own album. A group with
        // chapters only toggles its expansion.
        adapter.setOnHeaderClickListener { groupedAdapter, _, groupPosition ->
            val entity = viewModel.groupList[groupPosition]
            if (entity.children == null || entity.children.isEmpty()) {
                onClickGroup(entity.group)
            } else {
                val catalogAdapter = groupedAdapter as CatalogAdapter
                if (catalogAdapter.isGroupExpanded(groupPosition)) {
                    catalogAdapter.collapseGroup(groupPosition, true)
                } else {
                    catalogAdapter.expandGroup(groupPosition, true)
                }
            }
        }
        adapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            onClickChild(groupPosition, childPosition)
        }
    }

    /**
     * A new intent for this running activity swaps the book id and reloads. A missing extra leaves
     * the id empty.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run {
            bookId = getStringExtra("intent_extra_normal") ?: ""
        }
        refreshData(true)
    }

    override fun onRefresh() {
        refreshData(true)
    }

    /**
     * isRefresh is not read here, so every call reloads the whole catalog and shows loading first.
     */
    override fun refreshData(isRefresh: Boolean) {
        viewModel.showLoading()
        viewModel.loadCatalog(bookId)
            .autoDisposeDelayedSingle(this)
            .subscribe({
                // A response without data is an error with the server's message (state -2). A
                // failed request uses the exception message (state -1).
                if (it.data != null) {
                    viewModel.hideLoading()
                    it.data?.let { data ->
                        viewModel.run {
                            bookName.set(data.booksName)
                            opened.set(data.isOpen)
                            bookUrl.set(data.booksUrl)
                            learnCount.set(data.learnCount)
                            coverImg.set(data.coverImg)
                            questionCount.set(data.questionCount.toString())
                            videoCount.set(data.videoCount.toString())
                            freeYn.set(data.freeYn)
                            // Kept so that onAlbumEvent can compare and update the last watched
                            // album without reloading.
                            catalogEntity.set(data)
                            this@CatalogActivity.fillCatalog(data)
                        }
                    }
                } else {
                    showToast("${it.msg}")
                    viewModel.setErrorState(-2)
                }
            }, { e ->
                showToast("${e.message}")
                viewModel.setErrorState(-1)
            })
    }

    // Detects an installed app through the package manager
    private fun isAppInstalled(packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException when the package is absent, and that becomes
        // false. Other exceptions are not caught.
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Rebuilds groupList from scratch and copies the book-level lastAlbumId into every group and
     * chapter.
     */
    private fun fillCatalog(entity: CatalogEntity) {
        viewModel.groupList.clear()
        // 0 is replaced by -1 so that it never matches an album_id. Example: with lastAlbumId 0, a
        // group with album_id 0 would otherwise start expanded, yet onClickGroup treats ids ≤ 0 as
        // having no video.
        if (entity.lastAlbumId == 0) {
            entity.lastAlbumId = -1
        }
        if (entity.catalog != null) {
            viewModel.groupList.addAll(entity.catalog.map {
                it.lastAlbumId = entity.lastAlbumId
                // A group starts expanded when it or any of its chapters matches the last watched
                // album, so the user sees where they stopped.
                var expand = false
                if (it.child != null && it.child.isNotEmpty()) {
                    it.child.forEach { chapterEntity ->
                        chapterEntity.lastAlbumId = entity.lastAlbumId
                        if (chapterEntity.lastAlbumId == chapterEntity.album_id) {
                            expand = true
                        }
                    }
                }
                if (it.lastAlbumId == it.album_id) {
                    expand = true
                }
                CatalogGroupEntity(it, expand)
            })
            // The adapter only gets new groups when catalog is non-null.
            adapter.setGroups(viewModel.groupList)
        }
    }

    @SingleClick
    private fun onClickGroup(group: ChapterEntity) {
        // unlockYn 0 stops here with a toast asking the user to scan a code, so locked groups
        // never open an album.
        if (group.unlockYn == 0) {
            showToast("扫码开通视频讲解")
            return
        }
        if (group.album_id > 0) {
            IntentKeys.openAlbum(this, null, 1, tag = tag, source = 11, albumId = group.album_id)
        } else {
            showToast("暂无视频")
        }
    }

    @SingleClick
    private fun onClickChild(groupPosition: Int, childPosition: Int) {
        // Locking is checked on the parent group, not on the chapter itself.
        if (viewModel.groupList[groupPosition].group.unlockYn == 0) {
            showToast("扫码开通视频讲解")
            return
        }
        // Positions come from the adapter's click callback and index straight into groupList,
        // which must match what the adapter was given.
        val chapterEntity = viewModel.groupList[groupPosition].children[childPosition]
        if (chapterEntity.album_id > 0) {
            IntentKeys.openAlbum(this, null, 1, tag = tag, source = 11, albumId = chapterEntity.album_id)
        } else {
            showToast("暂无视频")
        }
    }

    /**
     * Only the buy and scan views are handled. Other ids are ignored.
     */
    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buyTv -> {
                val bookUrl = viewModel.bookUrl.get()
                openShopUrl(bookUrl!!)
            }
            R.id.text_scanCode -> {
                startActivity(Intent(this, ScanActivity::class.java))
            }
            else -> {
            }
        }
    }

    /**
     * Reads the shop id and the goods id from the URL's query parameters and prefers the goods id
     * when both exist.
     */
    private fun openShopUrl(url: String) {
        val shopUri = Uri.parse(url)
        val shopId = shopUri.getQueryParameter("shopId")
        val goodsId = shopUri.getQueryParameter("id")
        // Does nothing silently when the link carries neither id.
        if (shopId.isNullOrEmpty() && goodsId.isNullOrEmpty()) {
            return
        }
        val packageName = getString(R.string.taobao_package_name)
        val isAppInstalled = isAppInstalled(packageName)
        // With the app installed, a deep link built from a string resource is launched with
        // ACTION_VIEW.
        if (isAppInstalled) {
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
            }
            val taoUrl: String
            if (!goodsId.isNullOrEmpty()) {
                taoUrl = getString(R.string.taobao_app_goods, goodsId)
            } else {
                taoUrl = getString(R.string.taobao_app_shop, shopId)
            }
            intent.data = Uri.parse(taoUrl)
            startActivityForResult(intent, 1001)
        } else {
            // Without the app, a URL that already starts with "http" is opened as is. Otherwise a
            // web URL is built from the goods id or, failing that, the shop id. The earlier return
            // guarantees the shop id exists in that case.
            var showUrl = url
            if (!goodsId.isNullOrEmpty()) {
                if (!showUrl.startsWith("http")) {
                    showUrl = getString(R.string.taobao_web_goods, goodsId)
                }
            } else {
                if (!showUrl.startsWith("http")) {
                    showUrl = getString(R.string.taobao_web_shop, shopId)
                }
            }
            openWebPage(showUrl)
        }
    }

    /**
     * Delivered on the main thread, so touching the adapter and RecyclerView here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumEvent(event: AlbumEvent) {
        val entity = viewModel.catalogEntity.get()
        if (entity != null) {
            // A repeated event for the same album is ignored before any state changes.
            if (entity.lastAlbumId == event.albumId) {
                return
            }
            entity.lastAlbumId = event.albumId
            // The catalog entity's lastAlbumId is already updated before this check, so events
            // with another tag still change what later events compare against.
            if (tag != event.tag) return
            // Only user type 1 gets the list re-marked and scrolled.
            if (AccountUtils.getUserType() != 1) return
            // viewPosition counts one header per group plus the chapters of expanded groups until
            // the matching group is reached. Example: chapter counts 3 and 2, the first expanded,
            // with a match in the second group gives -1+1+3+1 = 4, the second header.
            var headerIndex = -1
            // Adapter position of the group holding the last watched album
            var viewPosition = -1
            viewModel.run {
                groupList.forEachIndexed { index, catalogGroupEntity ->
                    if (headerIndex == -1) {
                        viewPosition += 1
                    }
                    // Every group and chapter gets the new lastAlbumId. Expansion is only ever set
                    // to true here, so groups expanded earlier stay open.
                    catalogGroupEntity.group.run {
                        lastAlbumId = event.albumId
                        if (lastAlbumId == album_id) {
                            catalogGroupEntity.isExpand = true
                            headerIndex = index
                        }
                        if (child != null && child.isNotEmpty()) {
                            child.forEach {
                                it.lastAlbumId = event.albumId
                                if (it.lastAlbumId == it.album_id) {
                                    catalogGroupEntity.isExpand = true
                                    headerIndex = index
                                }
                            }
                            if (headerIndex == -1 && catalogGroupEntity.isExpand) {
                                viewPosition += child.size
                            }
                        }
                    }
                }
            }
            // Redraws the whole list because expansion state may have changed in any number of
            // groups.
            adapter.notifyDataSetChanged()
            // When no group holds the album, the list stays where it is.
            if (headerIndex != -1) {
                binding.recyclerView.scrollToPosition(viewPosition)
            }
        }
    }
}
