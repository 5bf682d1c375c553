/*
 * Shows the talent's finished jobs as a paged list, using the BusinessListFragment pattern.
 * Ticking a row's check box adds that job to the adapter's selected map or removes it from the
 * map, keyed by the job id.
 */
package com.norvetra.worker.module.business.view.fragment

import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import app.business.adapter.TalentJobFinishAdapter
import app.viewmodel.TalentJobViewModel
import app.viewmodel.factory.OrderFactory
import com.norvetra.worker.lib.coremodel.data.bean.TalentJobFinishInfo
import com.norvetra.worker.lib.coremodel.data.parm.TalentJobFinishParm
import com.norvetra.worker.module.business.R

/** TalentJobFinishFragment1 */
class TalentJobFinishFragment : BusinessListFragment<TalentJobFinishInfo>() {

    /**
     * Every access returns the same TalentJobViewModel kept for this fragment.
     */
    private val viewModel get() = ViewModelProvider(this, OrderFactory(this)).get(TalentJobViewModel::class.java)

    companion object {
        fun newInstance() = TalentJobFinishFragment()
    }

    override fun getLayoutId() = R.layout.fragment_talent_job_finish

    override val listId = R.id.mRvJobFinish

    override fun createAdapter() = TalentJobFinishAdapter(requireActivity(), this)

    override fun observeViewModels() = viewModel.jobFinish.bindList { it.data }

    override fun fetch(token: String, page: Int) = viewModel.fetchTalentJobFinish(token, TalentJobFinishParm().apply { pageNum = page })

    /** The check box picks the row: it goes into or out of the adapter's selection. */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = mAdapter?.getItem(position)
        // Only clicks on the check box change the selection. The cast below holds because
        // createAdapter always returns a TalentJobFinishAdapter.
        if (view?.id == R.id.mChkCheck && item != null) {
            (mAdapter as TalentJobFinishAdapter).selectedMap.apply { if ((view as CheckBox).isChecked) put(item.id, item) else remove(item.id) }
            // Redraws the list so the rows reflect the changed selection.
            mAdapter?.notifyDataSetChanged()
        }
    }
}
