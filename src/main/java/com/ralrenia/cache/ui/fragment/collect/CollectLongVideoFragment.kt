/*
 * Shows the user's collection folders in a pull-to-refresh list with an edit mode for selecting
 * and deleting them. onCreateView wraps the layout with LoadSir, and both its retry callback and
 * the refresh listener call loadData. loadData fetches the folder index on an IO thread and
 * delivers it, on the main thread, to a SheetFolderObserver tied to this fragment's lifecycle.
 * selectedItems holds the names of checked folders and is shared by the item click, select-all and
 * delete handlers, while the edit button's label serves as the edit-mode flag.
 */
package com.ralrenia.cache.ui.fragment.collect

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiService2
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.player.app.R
import com.ralrenia.cache.adapter.SheetFolderAdapter
import com.ralrenia.cache.base.LazyFragment
import com.ralrenia.cache.bean.BaseEntity
import com.ralrenia.cache.bean.SheetFolderList
import com.ralrenia.cache.ui.widget.DragBtnView
import dialog.ConfirmDialog
import kotlinx.android.synthetic.main.fragment_collect_long.*
import io.reactivex.Observable
import popup.FolderPopup

class CollectLongVideoFragment : LazyFragment() {
    private var loadService: LoadService<*>? = null

    private var popup: FolderPopup? = null
    private var deleteDialog: ConfirmDialog? = null
    /**
     * Holds btnEdit; its text, not a boolean field, records whether edit mode is on.
     */
    private var editButton: DragBtnView? = null
    var adapter: SheetFolderAdapter? = null
    @JvmField var sheetDialog: com.ralrenia.cache.dialog.base.BaseSheetDialog? = null

    override fun initView() {
        editButton = btnEdit
        //生成一个popup，传递一个上下文
        popup = FolderPopup(context as Activity)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SheetFolderAdapter()
        recyclerView.adapter = adapter
        editButton?.setText(R.string.edit)
        // Only refresh is enabled, because loadData takes no page argument and reloads the whole
        // folder list.
        mRefresh.setEnableLoadMore(false)
        val dialogContext = context
        // The dialog is built only when the fragment has a context. If it stays null, the delete
        // tap and the confirm listener below do nothing.
        deleteDialog = if (dialogContext != null) {
            ConfirmDialog(dialogContext, getString(R.string.sure_delete_video))
        } else {
            null
        }
        mRefresh.setOnRefreshListener {
            loadData()
        }
        editButton?.setOnClickListener {
            switchEditState()
        }
        tvDelete.setOnClickListener {
            //删除选中的收藏夹
            if (selectedItems.isNotEmpty()) {
                // The confirm dialog opens only when at least one folder is selected.
                deleteDialog?.show()
            }
        }
        tvBottom.setOnClickListener {
            //进入编辑状态
            switchEditState()
        }
        adapter?.setOnItemClickListener { _, _, index ->
            //选中或取消选中点击的收藏夹
            val name = adapter?.getItem(index)?.sheet_name ?: return@setOnItemClickListener
            // remove returns true if the name was present, so a second tap deselects and a first
            // tap adds. Selection is keyed by sheet_name, so folders sharing a name toggle
            // together.
            if (!selectedItems.remove(name)) {
                selectedItems.add(name)
            }
            // The row's isCheck mirrors set membership, and only that row is redrawn.
            adapter?.getItem(index)?.isCheck = name in selectedItems
            adapter?.notifyItemChanged(index)
        }
        //全选和全不选
        rbAll.setOnClickListener {
            // Clearing first keeps names from being added twice. Unchecking leaves the selection
            // empty, and checking with three folders gives three names.
            selectedItems.clear()
            if (rbAll.isChecked) {
                adapter?.data?.forEach {
                    selectedItems.add(it.sheet_name)
                }
            }
            com.google.android.material.search.SharedClickListener(15, this).onClick(rbAll)
        }
        // After a confirmed delete, the selection is emptied, edit mode is left, and the checked
        // folders are deleted on the server (DelegatingListener) and dropped from the list.
        deleteDialog?.listener = ConfirmDialog.OnConfirmListener {
            deleteDialog?.dismiss()
            selectedItems.clear()
            // switchEditState flips the mode based on the label, so from edit mode this returns to
            // the normal view.
            switchEditState()
            app.listener.DelegatingListener(0, this).onConfirm()
        }
        popup?.onItemClickListener = { _, _ ->
            popup?.dismiss()
        }
        // Folders created in the sheet dialog are appended to the adapter directly, without a
        // reload.
        sheetDialog = sheet.SheetFolderDialog().also { it.listener = sheet.SheetFolderDialog.Listener { f -> adapter?.addData(f) } }
        tv_add.setOnClickListener(com.google.android.material.search.KindClickListener(8, this))
    }

    /**
     * 切换编辑状态和非编辑状态
     */
    fun switchEditState() {
        // Edit mode is entered when the label reads "edit": the bottom bar is shown and the
        // adapter allows updates. Any other label leaves edit mode.
        if (editButton?.text.toString() == getString(R.string.edit)) {
            rlBottom.visibility = View.VISIBLE
            tvBottom.visibility = View.GONE
            editButton?.setText(R.string.complete)
            adapter?.setCanUpdate(true)
        } else {
            rlBottom.visibility = View.GONE
            tvBottom.visibility = View.VISIBLE
            editButton?.setText(R.string.edit)
            adapter?.setCanUpdate(false)
        }
        // Every row is redrawn because the edit state changes how all items display.
        adapter?.notifyDataSetChanged()
    }

    private val selectedItems: MutableList<String> = ArrayList()

    /**
     * 获取收藏夹列表
     */
    fun loadData() {
        val observable: Observable<BaseEntity<SheetFolderList>> = ApiService2
            .getApi()
            .getFolderIndex()
        observable
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(object :
                SheetFolderObserver(this@CollectLongVideoFragment, context) {
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //页面缺省状态
        val service = LoadSir.getDefault()
            .register(inflater.inflate(R.layout.fragment_collect_long, container, false)) {
                //点击重试时触发的操作
                loadData()
            }
        loadService = service
        // The LoadSir wrapper's layout is returned instead of the raw view, so its state pages can
        // cover the content.
        return service?.loadLayout
    }

    override fun onFirstLoad() {
        super.onFirstLoad()
        loadData()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
