/*
 * Clicking next calls checkCancelAccount with the signed-in user's token, and the observer reads
 * the server's answer. The fragment moves the host's ViewPager itself, finding it by the id
 * mVpCancelAccount. The host layout must therefore hold that pager, with the confirmation page at
 * index 1.
 */
package com.norvetra.worker.module.mine.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.cache.tools.ToastUtils
import app.device.util.FactoryProvider
import app.viewmodel.UserViewModel
import com.norvetra.worker.lib.common.app.App
import com.norvetra.worker.lib.common.base.BaseFragment
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.module.mine.R

/**
 * First page of CancelAccountActivity: what cancelling the account means. "Next" asks the server
 * whether this account may be cancelled (user/checkCancelAccount); yes turns the host's pager to
 * CancelAccountFragment, no shows the server's reason and stays here.
 */
class CancelAccountNotesFragment : BaseFragment(), View.OnClickListener {

    companion object {
        fun newInstance(): BaseFragment = CancelAccountNotesFragment()
    }

    private val userViewModel: UserViewModel by viewModels { FactoryProvider.INSTANCE.getUserViewModelFactory(this) }

    override fun getLayoutId(): Int = R.layout.frag_cancel_account_notes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.mTvNext).setOnClickListener(this)
        userViewModel.getCancelAccountCheck().observe(viewLifecycleOwner) { result ->
            if (result is HttpResult.Success) {
                val check = result.value?.data
                // Only a literal true passes; false, a null status or a missing body all go to the
                // message branch.
                if (check?.status == true) {
                    // Index 1 is the second page, the confirmation.
                    requireActivity().findViewById<ViewPager>(R.id.mVpCancelAccount).currentItem = 1
                } else {
                    // With no check body the toast is given null.
                    ToastUtils.show(check?.msg)
                }
            } else if (result is HttpResult.Error) {
                ToastUtils.show(result.message)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.mTvNext) {
            userViewModel.checkCancelAccount(App.get().loginReq?.data?.token)
        }
    }
}
