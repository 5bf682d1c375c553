/*
 * Shows the employer's finished jobs as a paged list, using the BusinessListFragment pattern.
 * Ticking a row's check box adds that job to the adapter's selection map or removes it from the
 * map, keyed by the job id.
 */
package com.norvetra.worker.module.business.view.fragment

import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import app.business.adapter.EmployerJobFinishAdapter
import app.viewmodel.EmployerJobViewModel
import app.viewmodel.factory.FeedbackFactory
import com.norvetra.worker.lib.coremodel.data.bean.EmployerJobFinishInfo
import com.norvetra.worker.lib.coremodel.data.parm.EmployerJobFinishParm
import com.norvetra.worker.module.business.R

/** EmployerJobFinishFragment1 */
class EmployerJobFinishFragment : BusinessListFragment<EmployerJobFinishInfo>() {

    /**
     * Every access returns the same EmployerJobViewModel kept for this fragment.
     */
    private val viewModel get() = ViewModelProvider(this, FeedbackFactory(this)).get(EmployerJobViewModel::class.java)

    companion object {
        fun newInstance() = EmployerJobFinishFragment()
    }

    override fun getLayoutId() = R.layout.fragment_employer_job_finish

    override val listId = R.id.mRvJobFinish

    override fun createAdapter() = EmployerJobFinishAdapter(requireActivity(), this)

    override fun observeViewModels() = viewModel.getJobFinishResult().bindList { it.data }

    override fun fetch(token: String, page: Int) = viewModel.fetchEmployerJobFinish(token, EmployerJobFinishParm().apply { pageNum = page })

    /** The check box picks the row: it goes into or out of the adapter's selection. */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = mAdapter?.getItem(position)
        // Only clicks on the check box change the selection. The cast below holds because
        // createAdapter always returns an EmployerJobFinishAdapter.
        if (view?.id == R.id.mChkCheck && item != null) {
            (mAdapter as EmployerJobFinishAdapter).selectedJobs.apply { if ((view as CheckBox).isChecked) put(item.id, item) else remove(item.id) }
            // Redraws the list so the rows reflect the changed selection.
            mAdapter?.notifyDataSetChanged()
        }
    }
}
