/*
 * Lets the user pick a talent type from a two-level category tree: the left list shows categories
 * and the right list shows the talent types of the selected category. onCreate sets up both lists,
 * starts observing the ViewModel's talentType result and then requests it. When the data arrives,
 * the category that contains the name passed in the intent is selected, or the first category if
 * none does. From then on, every click reaches onItemClick: a click on a cell returns that cell,
 * and any other click switches the category. The `types` field holds the tree that showType reads
 * by index.
 */
package com.norvetra.worker.module.business.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.lib.common.model.factory.InjectorUtils
import app.cache.tools.ToastUtils
import app.livebus.LiveBus
import app.viewmodel.CommonViewModel
import app.work.adapter.TalentItemAdapter
import app.work.adapter.TalentTypeAdapter
import com.norvetra.worker.lib.common.base.BaseActivity
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.bean.TalentCellInfo
import com.norvetra.worker.lib.coremodel.data.bean.TalentTypeInfo
import com.norvetra.worker.module.business.R

/**
 * Chooses the talent type of a job posting from the job category tree (common/getJobCategoryTree):
 * categories on the left, their talent types on the right. The chosen TalentCellInfo goes back on
 * the LiveBus tag "TALENT_TYPE" and the screen closes. Opened with the name shown so far, which is
 * preselected.
 */
class TalentTypeActivity : BaseActivity(), AdapterView.OnItemClickListener {

    companion object {
        /**
         * The talentType may be null; in that case usually no child name matches it, so the first
         * category is selected and no cell is marked.
         */
        @JvmStatic
        fun start(activity: AppCompatActivity, talentType: String?) {
            val intent = Intent(activity, TalentTypeActivity::class.java)
            intent.putExtra("INTENT_DATA_KEY", talentType)
            activity.startActivity(intent)
        }
    }

    /**
     * Built by `by viewModels`, so the instance is kept in this activity's ViewModelStore and
     * survives configuration changes.
     */
    private val commonViewModel: CommonViewModel by viewModels {
        InjectorUtils.provideCommonViewModelFactory(this)
    }
    /**
     * Starts empty, so showType before the first Success finds no category through getOrNull and
     * leaves the right list cleared.
     */
    private var types: List<TalentTypeInfo> = emptyList()
    private var typeAdapter: TalentTypeAdapter? = null
    private var cellAdapter: TalentItemAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_talent_type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.mIvBack).setOnClickListener { onBackPressed() }
        typeAdapter = TalentTypeAdapter(this, this)
        cellAdapter = TalentItemAdapter(this, this, 0)
        findViewById<RecyclerView>(R.id.mRvTalentType).apply {
            layoutManager = LinearLayoutManager(this@TalentTypeActivity)
            adapter = typeAdapter
        }
        findViewById<RecyclerView>(R.id.mRvTalentCell).apply {
            layoutManager = LinearLayoutManager(this@TalentTypeActivity)
            adapter = cellAdapter
        }
        // The observer is registered before fetchTalentTypeData so the answer is not missed. An
        // Error only shows a toast and leaves both lists as they were.
        commonViewModel.talentType.observe(this) { res ->
            if (res is HttpResult.Success) {
                types = res.value.data ?: emptyList()
                val shown = intent.getStringExtra("INTENT_DATA_KEY")
                // Example: if the shown name is a child of the second category, index is 1. If no
                // category holds it, indexOfFirst gives -1 and maxOf turns that into 0, the first
                // category. A null childs list counts as no match.
                val index = types.indexOfFirst { t -> t.childs?.any { it.name == shown } == true }
                typeAdapter?.addAll(types)
                showType(maxOf(index, 0))
            } else if (res is HttpResult.Error) {
                ToastUtils.showError(res.message)
            }
        }
        commonViewModel.fetchTalentTypeData()
    }

    /**
     * Marks category `index`, refills the right list with that category's children, and marks the
     * child whose name equals the intent's name by its id. If no child matches, null is passed, so
     * no cell is marked.
     */
    private fun showType(index: Int) {
        typeAdapter?.setSelectedType(index)
        typeAdapter?.notifyDataSetChanged()
        cellAdapter?.clear()
        // If the index is out of range or childs is null, the right list stays empty after the
        // clear.
        types.getOrNull(index)?.childs?.let { cellAdapter?.addAll(it) }
        val shown = intent.getStringExtra("INTENT_DATA_KEY")
        cellAdapter?.setSelectedId(types.getOrNull(index)?.childs?.firstOrNull { it.name == shown }?.id)
        cellAdapter?.notifyDataSetChanged()
    }

    /**
     * Any click whose view is not the cell text is treated as a category click, and `position` is
     * then used as a category index.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (view?.id == R.id.mTvTalentCell) {
            // If the item is not available the method returns and the screen stays open.
            val cell = cellAdapter?.getItem(position) as TalentCellInfo? ?: return
            // The value is posted before finish so the opener receives it even though this
            // activity is closing.
            LiveBus.postValue("TALENT_TYPE", cell)
            finish()
        } else {
            showType(position)
        }
    }
}
