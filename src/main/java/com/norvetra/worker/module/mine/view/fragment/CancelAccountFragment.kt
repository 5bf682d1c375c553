/*
 * A single button sends the cancellation request with the signed-in user's token and an empty
 * CancelAccountParm. The fragment holds its own UserViewModel and observes the result on its view
 * lifecycle. On success it opens the success screen and finishes the host, so back cannot return
 * into the cancellation flow.
 */
package com.norvetra.worker.module.mine.view.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.cache.tools.ToastUtils
import app.device.util.FactoryProvider
import app.viewmodel.UserViewModel
import com.norvetra.worker.lib.common.app.App
import com.norvetra.worker.lib.common.base.BaseFragment
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.CancelAccountParm
import com.norvetra.worker.module.mine.R
import com.norvetra.worker.module.mine.view.activity.CancelAccountSuccessActivity

/**
 * Second page of CancelAccountActivity, reached once the check allowed it: the last confirmation.
 * Confirming cancels the account (user/cancelAccount); done opens CancelAccountSuccessActivity in
 * place of the host, refused shows the server's message.
 */
class CancelAccountFragment : BaseFragment(), View.OnClickListener {

    companion object {
        fun newInstance(): BaseFragment = CancelAccountFragment()
    }

    /**
     * Scoped to this fragment, so it is a separate instance from the notes page's view model.
     */
    private val userViewModel: UserViewModel by viewModels { FactoryProvider.INSTANCE.getUserViewModelFactory(this) }

    override fun getLayoutId(): Int = R.layout.frag_cancel_account

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.mTvCancelAccount).setOnClickListener(this)
        // Tied to the view lifecycle, so no result reaches a destroyed view.
        userViewModel.getCancelAccount().observe(viewLifecycleOwner) { result ->
            if (result is HttpResult.Success) {
                // The host must be an AppCompatActivity, or this cast throws.
                val host = requireActivity() as AppCompatActivity
                CancelAccountSuccessActivity.Companion.start(host)
                host.finish()
            } else if (result is HttpResult.Error) {
                ToastUtils.show(result.message)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.mTvCancelAccount) {
            // A null token is passed when no one is signed in.
            userViewModel.cancelAccount(App.get().loginReq?.data?.token, CancelAccountParm())
        }
    }
}
