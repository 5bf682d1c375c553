/*
 * Shows one release status tab, whose status number is fixed by newInstance. The status picks the
 * row adapter and its mode, and it goes into every list request. Row buttons send refresh,
 * take-off or delete requests. Any of these that succeeds runs onRefresh, so the list is reloaded
 * from page 1. Other clicks on a row open the editor with that row and the tab's status.
 */
package com.norvetra.worker.module.business.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.base.lib.common.model.factory.InjectorUtils
import app.business.adapter.EmployerReleaseAdapter
import app.business.adapter.EmployerReleaseAdapter3
import app.cache.tools.ToastUtils
import com.norvetra.worker.lib.coremodel.data.bean.EmployerReleaseInfo
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseDeleteParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseOffShelfParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseRefreshParm
import com.norvetra.worker.lib.coremodel.viewmodel.EmployerReleaseVM
import com.norvetra.worker.module.business.R
import com.norvetra.worker.module.business.view.activity.HireUpdateReleaseActivity

/**
 * A tab of 雇用发布: the employer's releases in one status (1 draft, 2 released, 3 taken off, 4 rejected).
 * HireReleaseActivity reloads it on LiveBus "REFRESH_HIRE_RELEASE" (posted by the editor).
 */
class HireReleaseFragment : BusinessListFragment<EmployerReleaseInfo>() {

    /**
     * Every access returns the same EmployerReleaseVM kept for this fragment.
     */
    private val viewModel
        get() = ViewModelProvider(this, InjectorUtils.provideEmployerReleaseViewModelFactory(this)).get(EmployerReleaseVM::class.java)

    /**
     * requireArguments throws if the fragment was made without newInstance; there is no default
     * status.
     */
    private val status get() = requireArguments().getInt("STATUS_KEY")

    companion object {
        // Example: status 2 gives the released tab, which uses EmployerReleaseAdapter in mode 1.
        // Status 1 or 3 gives mode 0, and status 4 gets EmployerReleaseAdapter3.
        fun newInstance(status: Int) = HireReleaseFragment().apply { arguments = Bundle().apply { putInt("STATUS_KEY", status) } }
    }

    override fun getLayoutId() = R.layout.fragment_hire_release

    override val listId = R.id.mRvHireRelease

    // Released rows offer refresh and take off (mode 1); drafts and taken-off rows release again or delete.
    override fun createAdapter() = if (status == 4) EmployerReleaseAdapter3(requireActivity(), this)
        else EmployerReleaseAdapter(requireActivity(), this).apply { setMode(if (status == 2) 1 else 0) }

    /**
     * Besides the list, the three action results are observed in one loop with the same handling.
     */
    override fun observeViewModels() {
        viewModel.releaseList.bindList { it.data }
        for (result in listOf(viewModel.refreshResult, viewModel.offShelfResult, viewModel.deleteResult)) {
            result.observe(viewLifecycleOwner) {
                // A successful action reloads the tab from page 1, so the changed row moves or
                // disappears; a failure only shows the message.
                if (it is HttpResult.Success) onRefresh() else if (it is HttpResult.Error) ToastUtils.showToast(it.message)
            }
        }
    }

    /**
     * The tab's status is copied into the parameter through the qualified this, since the
     * parameter has a status field of its own.
     */
    override fun fetch(token: String, page: Int) =
        viewModel.fetchEmployerRelease(token, EmployerReleaseParm().apply { status = this@HireReleaseFragment.status; pageNum = page })

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Clicks on positions without an item are ignored.
        val info = mAdapter?.getItem(position) ?: return
        when (view?.id) {
            R.id.mTvRefresh -> viewModel.employerReleaseRefresh(token(), EmployerReleaseRefreshParm().apply { releaseId = info.id })
            R.id.mTvOffShelf -> viewModel.employerReleaseOffShelf(token(), EmployerReleaseOffShelfParm().apply { releaseId = info.id })
            R.id.mTvDelete -> viewModel.employerReleaseDelete(token(), EmployerReleaseDeleteParm().apply { releaseId = info.id })
            // The row (or 发布 on it) opens the editor; it updates a draft (status 1) in place.
            else -> if (id == 0L) HireUpdateReleaseActivity.start(requireActivity() as AppCompatActivity, info, status)
        }
    }
}
