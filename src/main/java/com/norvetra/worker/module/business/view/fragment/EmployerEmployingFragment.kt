/*
 * Shows the employer's jobs that are in the employing state as a paged list, using the
 * BusinessListFragment pattern. The rows come from EmployerJobViewModel's employing result, and
 * each page is requested with an EmployerEmployingParm.
 */
package com.norvetra.worker.module.business.view.fragment

import androidx.lifecycle.ViewModelProvider
import app.business.adapter.EmployerEmployingAdapter
import app.viewmodel.EmployerJobViewModel
import app.viewmodel.factory.FeedbackFactory
import com.norvetra.worker.lib.coremodel.data.bean.EmployerEmployingInfo
import com.norvetra.worker.lib.coremodel.data.parm.EmployerEmployingParm
import com.norvetra.worker.module.business.R

/** EmployerEmployingFragment1 */
class EmployerEmployingFragment : BusinessListFragment<EmployerEmployingInfo>() {

    /**
     * The getter builds a provider on each access, but ViewModelProvider returns the one instance
     * kept for this fragment, so observe and fetch share it.
     */
    private val viewModel get() = ViewModelProvider(this, FeedbackFactory(this)).get(EmployerJobViewModel::class.java)

    companion object {
        fun newInstance() = EmployerEmployingFragment()
    }

    override fun getLayoutId() = R.layout.fragment_employer_employing

    override val listId = R.id.mRvEmployerEmploying

    override fun createAdapter() = EmployerEmployingAdapter(requireActivity(), this)

    override fun observeViewModels() = viewModel.getEmployingResult().bindList { it.data }

    /**
     * Only pageNum is set on the parameter; the token goes with the call.
     */
    override fun fetch(token: String, page: Int) = viewModel.fetchEmployerEmploying(token, EmployerEmployingParm().apply { pageNum = page })
}
