/*
 * Edits an existing employer hiring post: it loads the post's details from the server, lets the
 * user change them through pickers and inputs, and sends the result back as a draft or as a
 * published post. On creation and on each new intent, loadReleaseData reads the post and its
 * status from the intent extras and requests the upload config and the post detail. fillForm then
 * copies the detail into the views and adopts the returned object as saveParm. Each picker reports
 * back through one of the listener interfaces the class implements, and those callbacks validate
 * the choice, update the text views and the private selection fields, and recompute the salary
 * figures. Network calls go through four view models whose LiveData results are observed once in
 * observeViewModels. submitRelease reads the views back, checks them more strictly for publishing
 * than for saving, fills saveParm in place and chooses one of four view model calls from
 * releaseStatus and the publish flag.
 */
package com.norvetra.worker.module.business.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvetra.worker.lib.common.app.App
import com.norvetra.worker.lib.common.base.BaseActivity
import com.norvetra.worker.lib.common.base.BaseFragment
import com.norvetra.worker.lib.common.data.SettlementInfo
import com.norvetra.worker.lib.common.data.UploadData
import com.norvetra.worker.lib.common.view.widget.LMRecyclerView
import com.norvetra.worker.lib.common.view.widget.RequiredTextView
import com.norvetra.worker.lib.coremodel.data.bean.AreaInfo
import com.norvetra.worker.lib.coremodel.data.bean.CityInfo
import com.norvetra.worker.lib.coremodel.data.bean.EmployerInfo
import com.norvetra.worker.lib.coremodel.data.bean.EmployerReleaseInfo
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.bean.ProvinceInfo
import com.norvetra.worker.lib.coremodel.data.bean.TalentCellInfo
import com.norvetra.worker.lib.coremodel.data.bean.WorkPicInfo
import com.norvetra.worker.lib.coremodel.data.parm.AreaTreeParm
import com.norvetra.worker.lib.coremodel.data.parm.SaveEmployerReleaseParm
import com.norvetra.worker.lib.coremodel.data.req.AreaTreeReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerReleaseDetailReq
import com.norvetra.worker.lib.coremodel.data.req.EmployersReq
import com.norvetra.worker.lib.coremodel.data.req.SystemTimeReq
import com.norvetra.worker.lib.coremodel.data.req.UploadConfigReq
import com.norvetra.worker.module.business.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.listener.AddressSelectListener
import app.listener.TextMessageListener as AgeSelectListener
import app.listener.CodeSelectListener
import app.listener.TextChangeListener as DatePickListener
import app.listener.EmployerSelectListener
import app.listener.SettlementListener
import app.listener.NoticeListener as TimePickListener
import app.listener.StartStopListener as TipDialogListener
import app.listener.ItemCheckListener as UploadListener
import app.listener.ItemClickListener as WorkingHoursListener
import app.cache.tools.ToastUtils
import app.cache.tools.DateUtils
import app.cache.tools.ViewUtils
import app.cache.tools.LogUtils
import app.cache.tools.PriceFormatter
import app.cache.tools.ColorHelper
import app.cache.tools.ScreenUtils
import app.cache.tools.JsonUtils
import app.cache.tools.NetworkMonitor
import app.core.base.lib.common.util.NavigationUtils
import com.norvetra.worker.lib.common.util.PictureUtils
import app.base.lib.common.kit.filter.DecimalInputFilter
import app.base.lib.common.kit.filter.NumberRangeInputFilter
import com.norvetra.worker.lib.common.module.UploadModule
import app.work.adapter.WorkPicAdapter
import app.ui.dialog.TimePickerDialog2
import app.ui.dialog.WorkingHoursPickerDialog
import app.ui.dialog.AgeRequirementPickerDialog
import app.ui.dialog.TipDialog
import app.ui.dialog.LoadingDialog
import app.ui.dialog.SettlementPickerDialog
import app.base.lib.common.kit.view.dialog.SexRequirementDialog
import com.norvetra.worker.lib.common.ui.dialog.ProvincePickerDialog as AreaPickerDialog
import app.base.lib.common.kit.view.dialog.EmployerPickerDialog
import app.ui.dialog.DatePickerDialog
import app.ui.dialog.PopupPosition
import app.base.lib.common.model.factory.InjectorUtils
import app.viewmodel.CommonViewModel
import com.norvetra.worker.lib.coremodel.viewmodel.EmployerReleaseVM as EmployerReleaseViewModel
import app.viewmodel.EmployerViewModel
import app.viewmodel.FileViewModel
import app.livebus.LiveBus
import f.e.a.c.a.callback.OptionListener
import app.listener.ItemSelectListener as IdentitySelectListener
import business.dialog.EducationPickerDialog
import business.dialog.IdentityRequirementDialog
import app.base.lib.business.module.view.dialog.WorkTimeNoticePopup
import java.util.ArrayList

/**
 * Implements many listener interfaces so that every dialog, widget and adapter can be given `this`
 * as its callback. Two of the interfaces each supply an onItemClick and two supply an
 * onCheckedChanged, so those overloads are told apart only by their parameter lists. A maintainer
 * adding a dialog must check that its callback signature does not clash with an existing one.
 */
class HireUpdateReleaseActivity : BaseActivity(), View.OnClickListener, WorkingHoursListener,
    RadioGroup.OnCheckedChangeListener, SettlementListener, TimePickListener,
    CompoundButton.OnCheckedChangeListener, AddressSelectListener, EmployerSelectListener,
    AdapterView.OnItemClickListener, UploadListener, CodeSelectListener, AgeSelectListener,
    OptionListener, DatePickListener, IdentitySelectListener {

    companion object {
        /**
         * Builds the launch intent with the release record as a serializable extra under
         * INTENT_DATA_KEY and the status under STATUS_KEY. loadReleaseData reads the same two keys
         * back, so the key strings must stay in step. A status of 1 later sends submitRelease to
         * the update calls instead of the save calls.
         */
        fun start(activity: AppCompatActivity, releaseInfo: EmployerReleaseInfo?, status: Int) {
            val intent = Intent(activity, HireUpdateReleaseActivity::class.java)
            intent.putExtra("INTENT_DATA_KEY", releaseInfo)
            intent.putExtra("STATUS_KEY", status)
            activity.startActivity(intent)
        }
    }

    /**
     * Each view model is created lazily through its injector factory on first access. That first
     * access happens in observeViewModels, which initViews calls during onCreate, so all four
     * exist before any request is made.
     */
    private val hireViewModel: CommonViewModel by viewModels {
        InjectorUtils.provideCommonViewModelFactory(this)
    }
    private val uploadViewModel: FileViewModel by viewModels {
        InjectorUtils.provideFileViewModelFactory(this)
    }
    private val employerViewModel: EmployerViewModel by viewModels {
        InjectorUtils.provideEmployerViewModelFactory(this)
    }
    private val releaseViewModel: EmployerReleaseViewModel by viewModels {
        InjectorUtils.provideEmployerReleaseViewModelFactory(this)
    }

    /**
     * Shared by every network call. It is shown before a request and dismissed at the top of each
     * result handler and in onItemChecked. It is null until initViews creates it, and every use
     * goes through a safe call.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Server time in milliseconds from the latest system time response, stored by showDateDialog.
     * onNotice and isStartTimeValid compare picked times against it, so it stays 0 until a date or
     * time picker has been opened at least once.
     */
    private var currentTime: Long = 0
    /**
     * Cached area tree, seeded from App in loadReleaseData and replaced by whatever list
     * createAreaDialog receives. The area tree is requested from the server only while this is
     * null or empty.
     */
    private var provinces: List<ProvinceInfo>? = null
    /**
     * Current work-area selection. After fillForm these objects hold names only, which is enough
     * because submitRelease sends only the names.
     */
    private var province: ProvinceInfo? = null
    private var city: CityInfo? = null
    private var area: AreaInfo? = null

    private var worksAdapter: WorkPicAdapter? = null
    /**
     * Set by onClick before the system time request, so that showDateDialog and the onTextChanged
     * and onNotice callbacks know which field the open picker serves.
     */
    private var pickerMode = 0  // 0-日期开始  1-日期结束  2-时间开始  3-时间结束

    /**
     * Holds 1, 2 or 3, the codes built in buildSettlementList, and is null until a method is
     * chosen or loaded. updateSalaryAmounts resets it to 0 when weekly settlement no longer fits
     * the dates, and submitRelease treats 0 as not chosen when publishing.
     */
    private var settlementMethod: Int? = null
    private var sexRequirement: Int = 2  //0-女  1-男  2-不限
    /**
     * An empty string means no limit. onMessage and onOptionChosen store "" for the unrestricted
     * choice, so the server receives an empty value instead of the label.
     */
    private var ageRequirement: String? = null
    private var eduRequirement: String? = null
    /**
     * Set only by the employer picker. While it is null, submitRelease leaves saveParm.employerId
     * at its loaded value.
     */
    private var employer: EmployerInfo? = null
    /**
     * Set only through the TALENT_TYPE event. While it is null, the loaded jobCategoryId in
     * saveParm is sent unchanged.
     */
    private var talentType: TalentCellInfo? = null

    /**
     * The request body. It is the object returned inside the detail response, so any field the
     * form never touches keeps its loaded value. It stays null until fillForm runs, and every
     * write to it before then, including the one in onItemSelected, does nothing.
     */
    private var saveParm: SaveEmployerReleaseParm? = null
    /**
     * These four dialogs are created on first use by the get...Dialog helpers and then reused, so
     * each keeps its own last selection between openings.
     */
    private var identityDialog: IdentityRequirementDialog? = null
    private var sexDialog: SexRequirementDialog? = null
    private var eduDialog: EducationPickerDialog? = null
    private var ageDialog: AgeRequirementPickerDialog? = null

    /**
     * Loaded from the detail's type field. Only the value 2 turns on the same-day three-hour check
     * in isStartTimeValid. It is read from the loaded data, not from the emergency switch.
     */
    private var releaseType = 1  // 普通
    /**
     * Hours picked by hand in the working-hours dialog. It is cleared whenever the start or end
     * time changes, so the next dialog falls back to the span computed by getWorkHours.
     */
    private var customWorkHours: String? = null

    /**
     * Null until the config request succeeds. uploadWorkPictures requests the config first when
     * this is missing, and onUploadConfigResult resumes the upload once it arrives.
     */
    private var uploadConfig: UploadConfigReq? = null
    /**
     * True while fillForm writes the views, so the unit price and paid hour watchers skip
     * recomputing. fillForm sets it to false at the end. Because it starts as true, the watchers
     * do nothing until a detail has been loaded.
     */
    private var isReady = true
    /**
     * Read from STATUS_KEY with a default of 0. Only the value 1 selects the update endpoints in
     * submitRelease.
     */
    private var releaseStatus = 0
    /**
     * Queue of picked images that are uploaded one at a time. Its first element is always the item
     * being uploaded, and onItemChecked removes it after a successful upload when more remain.
     */
    private var selectedMedia: MutableList<LocalMedia> = ArrayList()

    private var releaseInfo: EmployerReleaseInfo? = null

    /**
     * setFullScreen is called before super.onCreate. initViews must run before loadReleaseData,
     * because loadReleaseData uses the adapter and the loading dialog that initViews creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setFullScreen(false)
        super.onCreate(savedInstanceState)
        initViews()
        loadReleaseData(intent)
    }

    override fun getLayoutId(): Int = R.layout.activity_hire_update_release

    /**
     * Dispatches clicks by view id. The date and time fields do not open pickers directly: they
     * set pickerMode and request the server time, and onSystemTimeResult then opens the right
     * picker, so the picker bounds come from server time and not from the device clock. Fields
     * that depend on earlier ones refuse to open until those are filled.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.mIvBack) {
            onBackPressed()
            return
        }
        if (id == R.id.mTvEmployer) {
            requestEmployers()
            return
        }
        if (id == R.id.mTvTalentType) {
            // The current text is passed so the picker can show it. The choice comes back through
            // the TALENT_TYPE event observed in observeTalentType, not through a result callback
            // here.
            TalentTypeActivity.start(this, findViewById<TextView>(R.id.mTvTalentType).text.toString())
            return
        }
        if (id == R.id.mTvWorkArea) {
            // Uses the cached tree when there is one. Otherwise the dialog is opened from
            // onAreaTreeResult after the request returns.
            if (this.provinces == null || this.provinces!!.isEmpty()) {
                requestAreaTree()
            } else {
                val dialog = createAreaDialog(this.provinces)
                dialog.show()
            }
            return
        }
        if (id == R.id.mTvStartDate) {
            pickerMode = 0
            requestSystemTime()
            return
        }
        if (id == R.id.mTvEndDate) {
            pickerMode = 1
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.mTvStartDate).text.toString())) {
                ToastUtils.showError("请选择开始日期")
                return
            }
            requestSystemTime()
            return
        }
        if (id == R.id.mTvStartTime) {
            pickerMode = 2
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.mTvStartDate).text.toString())) {
                ToastUtils.showError("请选择开始日期")
                return
            }
            requestSystemTime()
            return
        }
        if (id == R.id.mTvEndTime) {
            pickerMode = 3
            val startDate = findViewById<TextView>(R.id.mTvStartDate).text.toString()
            val startTime = findViewById<TextView>(R.id.mTvStartTime).text.toString()
            if (TextUtils.isEmpty(startDate)) {
                ToastUtils.showError("请选择开始日期")
                return
            }
            if (TextUtils.isEmpty(startTime)) {
                ToastUtils.showError("请选择日开工时间")
                return
            }
            requestSystemTime()
            return
        }
        if (id == R.id.mIvWorkTimeNotice) {
            // Pixel offsets for the notice popup, which is anchored below and to the left of the
            // info icon.
            val xx = ScreenUtils.dpToPx(
                this,
                ColorHelper.getDimension(R.dimen.dp_10) * 1.0f
            )
            val yy = ScreenUtils.dpToPx(this, ColorHelper.getDimension(R.dimen.dp_0))
            val popup = WorkTimeNoticePopup(this)
            popup.show(
                findViewById<ImageView>(R.id.mIvWorkTimeNotice),
                PopupPosition.Position.BOTTOM_LEFT,
                xx, yy
            )
            return
        }
        if (id == R.id.mClPaidHour) {
            getWorkingHoursDialog().show()
            return
        }
        if (id == R.id.mClSettlementMethod) {
            // Both dates are required because buildSettlementList decides from the span between
            // them whether weekly settlement is offered.
            val startDate = findViewById<TextView>(R.id.mTvStartDate).text.toString()
            val endDate = findViewById<TextView>(R.id.mTvEndDate).text.toString()
            if (TextUtils.isEmpty(startDate)) {
                ToastUtils.showError("请选择开始日期")
                return
            }
            if (TextUtils.isEmpty(endDate)) {
                ToastUtils.showError("请选择结束日期")
                return
            }
            createSettlementDialog().show()
            return
        }
        if (id == R.id.mClRequireIdentity) {
            getIdentityPickerDialog()?.show()
            return
        }
        if (id == R.id.mClSexRequirement) {
            getSexPickerDialog()?.show()
            return
        }
        if (id == R.id.mClAgeRequirement) {
            getAgePickerDialog()?.show()
            return
        }
        if (id == R.id.mClEduRequirement) {
            getEduPickerDialog("学历要求")?.show()
            return
        }
        if (id == R.id.mTvSave) {
            // false saves a draft with looser validation, and true in the next branch publishes
            // the post with every field checked.
            submitRelease(false)
            return
        }
        if (id == R.id.mTvRelease) {
            submitRelease(true)
        }
    }

    /**
     * Receives the date picked in DatePickerDialog, in yyyy.MM.dd format, for pickerMode 0 (start)
     * or 1 (end). A rejected date leaves the field unchanged. When the other end is already set,
     * the day count is recomputed and the salaries are updated before the new date is written into
     * its field.
     */
    override fun onTextChanged(date: String) {
        LogUtils.logDebug(TAG, "OnDatePick-date = $date")
        if (pickerMode == 0) {
            // 判断开始时间是否小于结束时间
            val endData = findViewById<TextView>(R.id.mTvEndDate).text.toString()
            if (!TextUtils.isEmpty(endData)) {
                if (DateUtils.isAfterDate(date, endData, "yyyy.MM.dd")) {
                    ToastUtils.showError("开始日期不能在结束日期之后，请重新选择")
                    return
                }
                val dayCount = DateUtils.getDiffDay(date, endData)
                // Spans over 30 days are rejected. The end date picker opened by showDateDialog
                // also caps its range at 29 days after the start.
                if (dayCount > 30) {
                    ToastUtils.showError("开始时间不能选择结束时间30天以前")
                    return
                }
                findViewById<TextView>(R.id.mTvDayCount).text = dayCount.toString()
                updateSalaryAmounts()
            }
            findViewById<TextView>(R.id.mTvStartDate).text = date
        } else if (pickerMode == 1) {
            // 判断结束时间，是否大于开始时间
            val startData = findViewById<TextView>(R.id.mTvStartDate).text.toString()
            if (!TextUtils.isEmpty(startData)) {
                if (DateUtils.isAfterDate(startData, date, "yyyy.MM.dd")) {
                    ToastUtils.showError("结束日期不能在开始日期之前，请重新选择")
                    return
                }
                val dayCount = DateUtils.getDiffDay(startData, date)
                if (dayCount > 30) {
                    ToastUtils.showError("结束时间不能选择开始时间30天以后")
                    return
                }
                findViewById<TextView>(R.id.mTvDayCount).text = dayCount.toString()
                updateSalaryAmounts()
            }
            findViewById<TextView>(R.id.mTvEndDate).text = date
        }

        checkDeadlineDate()
    }

    override fun onNotice(time: String) {
        LogUtils.logDebug(TAG, "OnTimePicker-time = $time")
        if (pickerMode == 2) {
            // 日完工时间未选择时，判断日开工时间是否满足紧急发布的3小时限制
            val endTime = findViewById<TextView>(R.id.mTvEndTime).text.toString()
            // With no end time yet, the start is checked only against the current server time,
            // formatted as HH:mm from currentTime. isStartTimeValid enforces this only for
            // releaseType 2 when the start date is today.
            if (TextUtils.isEmpty(endTime)) {
                val nowTime = DateUtils.formatStamp(
                    currentTime,
                    "HH:mm"
                )
                if (!isStartTimeValid(
                        nowTime ?: "",
                        time
                    )
                ) {
                    ToastUtils.showError("紧急发布日开工时间必须在当前时间3小时之后，请重新选择")
                    return
                }
            } else {
                // 结束时间已经选择后，判断是否满足开始时间不能小小于结束时间18小时以上
                if (!isEndTimeValid(
                        time,
                        endTime
                    )
                ) {
                    ToastUtils.showError("日开工时间，不能在日完工时间18小时之前，请重新选择")
                    return
                }
            }
            findViewById<TextView>(R.id.mTvStartTime).text = time
            // Clearing the manual hours lets the working-hours dialog propose the span between the
            // new start and end times.
            customWorkHours = null
        } else if (pickerMode == 3) {
            val startTime = findViewById<TextView>(R.id.mTvStartTime).text.toString()
            if (!isEndTimeValid(
                    startTime,
                    time
                )
            ) {
                ToastUtils.showError("日完工时间，不能超过日开工时间18小时，请重新选择")
                return
            }
            // When DateUtils.isBeforeOrEqualDate holds for the start and the end, the end is shown
            // with the 次日 (next day) prefix. getWorkHours and submitRelease strip that prefix
            // before parsing, and submitRelease uses the same test to set shiftType 2.
            if (DateUtils.isBeforeOrEqualDate(
                    startTime,
                    time,
                    "HH:mm"
                )
            ) {
                findViewById<TextView>(R.id.mTvEndTime).text = "次日$time"
            } else {
                findViewById<TextView>(R.id.mTvEndTime).text = time
            }
            customWorkHours = null
        }
        checkDeadlineDate()
    }

    /**
     * Age picker result. The label is always shown, but the 不限 (no limit) choice is stored as an
     * empty string.
     */
    override fun onMessage(selectAge: String) {
        findViewById<TextView>(R.id.mTvAgeRequirement).text = selectAge
        if (TextUtils.equals("不限", selectAge)) {
            ageRequirement = ""
        } else {
            ageRequirement = selectAge
        }
    }

    /**
     * Index 0 is treated as the unrestricted option and stored as empty. Any other option is
     * stored by its label.
     */
    override fun onOptionChosen(index: Int, education: String) {
        findViewById<TextView>(R.id.mTvEduRequirement).text = education
        if (index == 0) {
            this.eduRequirement = ""
        } else {
            this.eduRequirement = education
        }
    }

    override fun onItemClick(position: Int, hours: String) {
        customWorkHours = hours
        findViewById<TextView>(R.id.mTvPaidHour).text = hours
    }

    /**
     * For method 1 the settlement amount is one day's pay, unit price × paid hours, so 30 × 7.5
     * gives 225.00. For method 2 the daily pay is rounded to 2 decimals and multiplied by 7, so
     * 225.00 × 7 gives 1575.00. Method 3 changes only the label here. A null info sets
     * settlementMethod to null and matches no branch. updateSettlementMethodView then repeats the
     * label and amount from the stored method.
     */
    override fun onSettlementSelected(info: SettlementInfo?) {
        this.settlementMethod = info?.settlementMethod
        if (info?.settlementMethod == 1) {
            findViewById<TextView>(R.id.mTvSettlementMethod).text = "日结"

            val unitPriceStr = findViewById<EditText>(R.id.mEtUnitPrice).text.toString()
            val paidHourStr = findViewById<TextView>(R.id.mTvPaidHour).text.toString().replace("小时", "")
            if (!TextUtils.isEmpty(unitPriceStr) && !TextUtils.isEmpty(paidHourStr)) {
                val unitPrice = unitPriceStr.toDouble()
                val paidHour = paidHourStr.toDouble()
                val dayTotalPrice = unitPrice * paidHour

                findViewById<TextView>(R.id.mTvSettlementAmount).text = PriceFormatter.format(dayTotalPrice, 2)
            }
        } else if (info?.settlementMethod == 2) {
            findViewById<TextView>(R.id.mTvSettlementMethod).text = "周结(7天)"
            settlementMethod = 2

            val unitPrice = findViewById<EditText>(R.id.mEtUnitPrice).text.toString()
            val paidHourStr = findViewById<TextView>(R.id.mTvPaidHour).text.toString().replace("小时", "")
            if (!TextUtils.isEmpty(unitPrice) && !TextUtils.isEmpty(paidHourStr)) {
                val unitPriceD = unitPrice.toDouble()
                val paidHourD = paidHourStr.toDouble()
                val dayTotalPrice = unitPriceD * paidHourD
                val dayTotalPrice2 = PriceFormatter.round(dayTotalPrice, 2) * 7
                findViewById<TextView>(R.id.mTvSettlementAmount).text =
                    PriceFormatter.format(dayTotalPrice2, 2)
            }
        } else if (info?.settlementMethod == 3) {
            // 整单结
            findViewById<TextView>(R.id.mTvSettlementMethod).text = "整单结"
        }
        updateSettlementMethodView()
    }

    /**
     * Result of UploadModule.upload for the first queued image. On success the trailing
     * placeholder is removed, the uploaded picture appended, and a new placeholder added only if
     * the count before the upload was under 3. So 2 pictures plus a placeholder (count 3) become 3
     * pictures with no placeholder. A success with a non-positive index shows imgUrl in an error
     * toast.
     */
    override fun onItemChecked(index: Int, imgUrl: String?, isSuccess: Boolean) {
        loadingDialog?.dismiss()
        if (isSuccess) {
            if (index > 0) {
                LogUtils.logDebug(TAG, "url = $imgUrl")
                val info = WorkPicInfo()
                info.pic = imgUrl

                val count = worksAdapter?.dataCount ?: 0
                worksAdapter?.removeItem(count - 1)
                worksAdapter?.addItem(info)
                if (count < 3) {
                    worksAdapter?.addItem(WorkPicInfo())
                }
                worksAdapter?.notifyDataSetChanged()

                // The upload chain continues with the next image. The last image is not removed,
                // so it stays in selectedMedia until onActivityResult clears the queue.
                if (selectedMedia.size > 1) {
                    selectedMedia.removeAt(0)
                    uploadWorkPictures()
                }
            } else {
                ToastUtils.showError("图片上传失败-error = $imgUrl")
            }
        }
    }

    /**
     * The at-home switch relabels the area and address fields and marks them as optional. The
     * public phone switch shows or hides the phone row. fillForm sets these switches too, which
     * fires this callback, so loaded values get the same hints and row visibility.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        if (compoundButton?.id == R.id.mToggleDoAtHome) {
            if (isChecked) {
                findViewById<RequiredTextView>(R.id.mRtvWorkAddress).setTextValue(" 发布城市")
                findViewById<TextView>(R.id.mTvWorkArea).hint = "默认全国(可选城市)"
                findViewById<EditText>(R.id.mEtAddress).hint = "收货地址(非必填，默认线上)"
            } else {
                findViewById<RequiredTextView>(R.id.mRtvWorkAddress).setTextValue(" 工作地区")
                findViewById<TextView>(R.id.mTvWorkArea).hint = "请选择工作地区"
                findViewById<EditText>(R.id.mEtAddress).hint = "详细地址(必填)"
            }
        } else if (compoundButton?.id == R.id.mToggleEmergencyRelease) {
            checkDeadlineDate()
        } else if (compoundButton?.id == R.id.mTogglePublicTel) {
            if (isChecked) {
                ViewUtils.setVisible(findViewById<ConstraintLayout>(R.id.mClTel))
            } else {
                ViewUtils.setGone(findViewById<ConstraintLayout>(R.id.mClTel))
            }
        }
    }

    /**
     * Writes the identity choice straight into saveParm. Before fillForm, saveParm is null and the
     * choice is only shown. fillForm reads the codes 1, 2 and 3 back into labels.
     */
    override fun onItemSelected(selection: Int, identityRequirementTxt: String) {
        findViewById<TextView>(R.id.mTvRequireIdentity).text = identityRequirementTxt
        saveParm?.identityRequirement = selection
    }

    /**
     * Dialog index to stored code runs in reverse: 0 gives 2 (any), 1 gives 1, and 2 gives 0,
     * using the codes noted on sexRequirement. Any other value keeps the previous code.
     */
    override fun onCodeSelected(value: Int, gender: String) {
        findViewById<TextView>(R.id.mTvSexRequirement).text = gender
        if (value == 0) {
            sexRequirement = 2
        } else if (value == 1) {
            sexRequirement = 1
        } else if (value == 2) {
            sexRequirement = 0
        }
    }

    /**
     * A null info is the picker's request to add a new employer. It opens NewEmployerActivity and
     * leaves the current selection unchanged.
     */
    override fun onEmployerSelected(info: EmployerInfo?, position: Int) {
        if (info == null) {
            NewEmployerActivity.start(this)
        } else {
            findViewById<TextView>(R.id.mTvEmployer).text = info.name
            this.employer = info
        }
    }

    /**
     * Handles adapter clicks on picture cells. Only the last cell can add pictures, and only while
     * it is the empty placeholder. The selector may return 4 - count images; for one picture plus
     * the placeholder (count 2) that is 2 more, keeping the total at 3.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val count = worksAdapter?.dataCount ?: 0
        if (view?.id == R.id.mIvWorkPic || view?.id == R.id.mIvWorkPicBorder) {
            if (position == count - 1) {
                val picPath = worksAdapter?.getItem(position) as WorkPicInfo?
                if (!TextUtils.isEmpty(picPath?.pic)) return
                val selectedCount = 4 - count
                if (selectedCount == 0) {
                    ToastUtils.showError("最多添加3张")
                    return
                }
                PictureUtils.selectPicture(this, false, true, false, selectedCount)
            }
        } else if (view?.id == R.id.mIvWorkPicDel) {
            // After a delete, a placeholder is appended again only when 1 or 2 items remain and
            // the last one is a real picture, so a second placeholder is never added.
            worksAdapter?.removeItem(position)
            worksAdapter?.notifyItemRemoved(position)

            val newCount = worksAdapter?.dataCount ?: 0
            if (newCount > 0 && newCount < 3) {
                val picPath = worksAdapter?.getItem(newCount - 1) as WorkPicInfo?
                if (TextUtils.isEmpty(picPath?.pic)) return
                worksAdapter?.addItem(WorkPicInfo())
                worksAdapter?.notifyItemInserted(newCount)
            }
        }
    }

    /**
     * Only request code 188 is handled here, and only with RESULT_OK. The picked media replace the
     * upload queue and start the upload chain. The first result is logged as JSON.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                val res = PictureSelector.obtainMultipleResult(data)
                LogUtils.logDebug(
                    BaseFragment.TAG,
                    "onActivityResult-res = " + JsonUtils.toJson(res[0])
                )
                selectedMedia.clear()
                selectedMedia.addAll(res)

                uploadWorkPictures()

                PictureSelector.obtainMultipleResult(data).clear()
            }
        }
    }

    /**
     * Hourly pay forces daily settlement (1) and piece pay forces whole-order settlement (3),
     * which matches the only method buildSettlementList offers first for each. It also runs when
     * fillForm checks a radio button in code.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.mRbHourlySalary) {
            findViewById<ConstraintLayout>(R.id.mClHourlySalary).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.mClPieceSalary).visibility = View.GONE
            findViewById<TextView>(R.id.mTvSettlementMethod).text = "日结"
            settlementMethod = 1
            updateSalaryAmounts()
        } else if (checkedId == R.id.mRbPieceSalary) {
            findViewById<ConstraintLayout>(R.id.mClPieceSalary).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.mClHourlySalary).visibility = View.GONE
            findViewById<TextView>(R.id.mTvSettlementMethod).text = "整单结"
            settlementMethod = 3
            updateSalaryAmounts()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the upload module singleton that uploadWorkPictures used with this activity as
        // its callback.
        UploadModule.getInstance().release()
    }

    override fun onAddressSelected(
        province: ProvinceInfo?,
        city: CityInfo?,
        area: AreaInfo?
    ) {
        // All three null is the dialog's clear action. Otherwise the field shows the province,
        // city and district names joined with no separator, and the objects are kept for
        // submitRelease.
        if (province == null && city == null && area == null) {
            this.province = null
            this.city = null
            this.area = null
            findViewById<TextView>(R.id.mTvWorkArea).text = ""
        } else {
            findViewById<TextView>(R.id.mTvWorkArea).text =
                    province?.name + "" + city?.name + "" + area?.name
            this.province = province
            this.city = city
            this.area = area
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads from the new intent's extras. loadReleaseData adds another placeholder cell
        // first, and fillForm clears and rebuilds the list once the detail arrives.
        loadReleaseData(intent)
    }

    /**
     * Registers each result handler once, with the activity as lifecycle owner. Both draft results
     * lead to showSaveSuccessDialog. Of the two publish results, only the update path posts
     * REFRESH_HIRE_RELEASE.
     */
    private fun observeViewModels() {
        hireViewModel.areaTree.observe(this) { onAreaTreeResult(it) }
        uploadViewModel.uploadConfig.observe(this) { onUploadConfigResult(it) }
        releaseViewModel.saveDraftsResult.observe(this) { onSaveResult(it) }
        releaseViewModel.saveReleaseResult.observe(this) { onPublishResult(it) }
        releaseViewModel.updateDraftsResult.observe(this) { onUpdateResult(it) }
        releaseViewModel.updateReleaseResult.observe(this) { onReleaseResult(it) }
        employerViewModel.employersResult.observe(this) { onEmployersResult(it) }
        releaseViewModel.releaseDetail.observe(this) { onDetailResult(it) }
        hireViewModel.systemTime.observe(this) { onSystemTimeResult(it) }
    }

    private fun observeTalentType() {
        // The TALENT_TYPE event carries the TalentCellInfo picked in TalentTypeActivity.
        // onTalentTypeSelected casts the value to that type.
        LiveBus.getEventByTag("TALENT_TYPE").observe(this) {
            onTalentTypeSelected(it)
        }
    }

    //region 地区数据回调
    private fun onAreaTreeResult(res: HttpResult<*>) {
        // Every result handler below follows the same pattern. It dismisses the shared loading
        // dialog, then on HttpResult.Success casts value to the expected response type and acts on
        // it, or on HttpResult.Error shows the message in a toast.
        loadingDialog?.dismiss()
        if (res is HttpResult.Success) {
            val data = res.value as AreaTreeReq
            // createAreaDialog also caches the list in provinces, so later clicks open the dialog
            // without a new request.
            val dialog = createAreaDialog(data.data)
            dialog.show()
        } else if (res is HttpResult.Error) {
            ToastUtils.showError(res.message.toString())
        }
    }
    //endregion

    //region 上传配置回调
    private fun onUploadConfigResult(res: HttpResult<*>) {
        loadingDialog?.dismiss()
        if (res is HttpResult.Success) {
            // Stores the config and retries the upload at once. After the initial config request
            // from loadReleaseData the queue is empty, so uploadWorkPictures returns without doing
            // anything.
            setUploadConfig(res.value as UploadConfigReq)
            uploadWorkPictures()
        } else if (res is HttpResult.Error) {
            ToastUtils.showError(res.message.toString())
        }
    }
    //endregion

    //region 保存回调
    private fun onSaveResult(res: HttpResult<*>) {
        loadingDialog?.dismiss()
        if (res is HttpResult.Success) {
            showSaveSuccessDialog()
        } else if (res is HttpResult.Error) {
            ToastUtils.showError(res.message.toString())
        }
    }
    //endregion

    //region 发布回调
    private fun onPublishResult(res: HttpResult<*>) {
        loadingDialog?.dismiss()
        if (res is HttpResult.Success) {
            showPublishSuccessDialog()
        } else if (res is HttpResult.Error) {
            ToastUtils.showError(res.message.toString())
        }
    }
    //endregion

    //region 更新回调
    private fun onUpdateResult(res: HttpResult<*>) {
        loadingDialog?.dismiss()
        if (res is HttpResult.Success) {
            showSaveSuccessDialog()
        } else if (res is HttpResult.Error) {
            ToastUtils.showError(res.message.toString())
        }
    }

    private fun onReleaseResult(res: HttpResult<*>) {
        loadingDialog?.dismiss()
        if (res is HttpResult.Success) {
            // Only the update-and-publish path posts this refresh event before the success dialog.
            LiveBus.postValue("REFRESH_HIRE_RELEASE")
            showPublishSuccessDialog()
        } else if (res is HttpResult.Error) {
            ToastUtils.showError(res.message.toString())
        }
    }
    //endregion

    //region 雇主列表回调
    private fun onEmployersResult(res: HttpResult<*>) {
        loadingDialog?.dismiss()
        if (res is HttpResult.Success) {
            val data = res.value as EmployersReq
            val employerDialog = createEmployerDialog(data.data)
            employerDialog.show()
        } else if (res is HttpResult.Error) {
            ToastUtils.showError(res.message.toString())
        }
    }
    //endregion

    //region 详情回调
    private fun onDetailResult(res: HttpResult<*>) {
        loadingDialog?.dismiss()
        if (res is HttpResult.Success) {
            val data = res.value as EmployerReleaseDetailReq
            fillForm(data)
        } else if (res is HttpResult.Error) {
            ToastUtils.showError(res.message.toString())
        }
    }
    //endregion

    //region 系统时间回调
    private fun onSystemTimeResult(res: HttpResult<*>) {
        loadingDialog?.dismiss()
        if (res is HttpResult.Success) {
            val data = res.value as SystemTimeReq
            // A missing time falls back to 0L, which showDateDialog then stores as currentTime.
            showDateDialog(data.data?.currentTime ?: 0L)
        } else if (res is HttpResult.Error) {
            ToastUtils.showError(res.message.toString())
        }
    }
    //endregion

    private fun loadReleaseData(intent: Intent?) {
        // Takes the cached area tree from App, adds an empty WorkPicInfo as the add-picture cell,
        // reads the extras and sends the config and detail requests. Both requests show the same
        // loading dialog, and whichever returns first dismisses it.
        provinces = App.get().provinces
        worksAdapter?.addItem(WorkPicInfo())
        worksAdapter?.notifyDataSetChanged()
        // releaseInfo may be null, in which case requestReleaseDetail passes a null id.
        releaseInfo = intent?.getSerializableExtra("INTENT_DATA_KEY") as EmployerReleaseInfo?
        releaseStatus = intent?.getIntExtra("STATUS_KEY", 0)  ?: 0
        requestUploadConfig()
        requestReleaseDetail()
    }

    private fun requestSystemTime() {
        loadingDialog?.show()
        // The token comes from the stored login and is null when there is no login or no data. The
        // same extraction is repeated in each request method below.
        val loginInfo = App.get().getLoginReq()
        var token: String? = null
        if (loginInfo != null) {
            val req = loginInfo.data
            if (req != null) {
                token = req.token
            }
        }
        hireViewModel.fetchSystemTime(token)
    }

    private fun requestAreaTree() {
        loadingDialog?.show()
        val parm = AreaTreeParm()
        // Level 3 is sent, and the picker reports three levels back through onAddressSelected.
        parm.level = 3
        hireViewModel.fetchAreaTreeData(parm)
    }

    private fun requestUploadConfig() {
        loadingDialog?.show()
        val loginInfo = App.get().getLoginReq()
        var token: String? = null
        if (loginInfo != null) {
            val req = loginInfo.data
            if (req != null) {
                token = req.token
            }
        }
        uploadViewModel.fetchUploadConfig(token)
    }

    private fun requestReleaseDetail() {
        val loginInfo = App.get().getLoginReq()
        var token: String? = null
        if (loginInfo != null) {
            val req = loginInfo.data
            if (req != null) {
                token = req.token
            }
        }
        loadingDialog?.show()
        releaseViewModel.fetchEmployerReleaseDetail(token, releaseInfo?.id)
    }

    private fun requestEmployers() {
        loadingDialog?.show()
        val loginInfo = App.get().getLoginReq()
        var token: String? = null
        if (loginInfo != null) {
            val req = loginInfo.data
            if (req != null) {
                token = req.token
            }
        }
        employerViewModel.getEmployers(token)
    }

    private fun fillForm(data: EmployerReleaseDetailReq) {
        // isReady is raised first so the hours and price watchers do not recompute amounts from
        // half-filled fields. The amounts are instead shown as stored on the server. Setting
        // switches and radio buttons here still fires their listeners.
        isReady = true
        // saveParm becomes the loaded object itself, and submitRelease later changes it in place.
        saveParm = data.data
        releaseType = data.data?.type ?: 0

        // The area objects carry names only, because they are used only for names in
        // createAreaDialog and submitRelease.
        province = ProvinceInfo()
        province?.name = data.data?.workProvince
        city = CityInfo()
        city?.name = data.data?.workCity
        area = AreaInfo()
        area?.name = data.data?.workDistrict

        // Only non-null loaded values replace the defaults, so sexRequirement stays 2 when the
        // server sends none.
        if (data.data?.settlementMethod != null) {
            settlementMethod = data.data?.settlementMethod ?: 0
        }
        if (data.data?.sexRequirement != null) {
            sexRequirement = data.data?.sexRequirement ?: 0
        }
        if (data.data?.eduRequirement != null) {
            eduRequirement = data.data?.eduRequirement
        }
        if (data.data?.ageRequirement != null) {
            ageRequirement = data.data?.ageRequirement
        }
        updateSettlementMethodView()

        findViewById<TextView>(R.id.mTvEmployer).text = data.data?.employerName
        findViewById<TextView>(R.id.mTvTalentType).text = data.data?.jobCategoryName
        findViewById<EditText>(R.id.mEtTitle).setText(data.data?.title)
        findViewById<EditText>(R.id.mEtEmploymentCount).setText(data.data?.peopleCount?.toString())

        // The area text shows city plus district only when both are present. The province is not
        // shown, but it is kept in province for submission.
        if (!TextUtils.isEmpty(data.data?.workCity)) {
            if (!TextUtils.isEmpty(data.data?.workDistrict)) {
                findViewById<TextView>(R.id.mTvWorkArea).text =
                    (data.data?.workCity ?: "") + (data.data?.workDistrict ?: "")
            } else {
                findViewById<TextView>(R.id.mTvWorkArea).text = ""
            }
        } else {
            findViewById<TextView>(R.id.mTvWorkArea).text = ""
        }
        findViewById<EditText>(R.id.mEtAddress).setText(data.data?.address)
        // Type 2 marks an emergency release, the same code submitRelease writes when the switch is
        // on.
        findViewById<Switch>(R.id.mToggleEmergencyRelease).isChecked = saveParm?.type == 2

        val isNonStudent = (data.data?.identityRequirement == 1)  // 1-非学生  2-学生  3-不限
        if (isNonStudent) {
            findViewById<TextView>(R.id.mTvRequireIdentity).text = "非学生"
        } else {
            if (data.data?.identityRequirement == 2) {
                findViewById<TextView>(R.id.mTvRequireIdentity).text = "学生"
            } else if (data.data?.identityRequirement == 3) {
                findViewById<TextView>(R.id.mTvRequireIdentity).text = "不限"
            }
        }
        findViewById<Switch>(R.id.mToggleDoAtHome).isChecked = data.data?.isAtHome ?: false
        findViewById<TextView>(R.id.mTvStartDate).text = data.data?.jobStartTime
        findViewById<TextView>(R.id.mTvEndDate).text = data.data?.jobEndTime
        findViewById<TextView>(R.id.mTvStartTime).text = data.data?.startTime
        val startTime = data.data?.startTime
        // Uses the same next-day test and 次日 prefix as onNotice, so loaded and picked end times
        // look alike.
        if (DateUtils.isBeforeOrEqualDate(
                startTime,
                data.data?.endTime,
                "HH:mm"
            )
        ) {
            findViewById<TextView>(R.id.mTvEndTime).text = "次日" + data.data?.endTime
        } else {
            findViewById<TextView>(R.id.mTvEndTime).text = data.data?.endTime
        }

        // The day count and paid hours are written only when positive. Paid hours are formatted to
        // one decimal with the 小时 suffix that the readers strip again.
        if ((data.data?.totalDays ?: 0) > 0) {
            findViewById<TextView>(R.id.mTvDayCount).text = data.data?.totalDays.toString()
        }
        if ((data.data?.paidHour ?: 0.0) > 0) {
            findViewById<TextView>(R.id.mTvPaidHour).text =
                PriceFormatter.formatPrecision(data.data?.paidHour ?: 0.0, 1) + "小时"
        }

        findViewById<RadioButton>(R.id.mRbHourlySalary).isChecked =
            data.data?.payrollMethod == 1
        findViewById<RadioButton>(R.id.mRbPieceSalary).isChecked =
            data.data?.payrollMethod == 2

        findViewById<EditText>(R.id.mEtUnitPrice).setText(data.data?.price?.toString())
        findViewById<TextView>(R.id.mTvDailySalary).text =
            PriceFormatter.format(data.data?.dailySalary, 2)

        // The hourly total is recomputed as daily salary × days, so 200.00 × 5 gives 1000.00.
        // totalAmount fills only the piece total field.
        if ((data.data?.dailySalary ?: 0.0) > 0 && (data.data?.totalDays ?: 0) > 0) {
            findViewById<TextView>(R.id.mTvDayTotalPrice).text = PriceFormatter.format(
                (data.data?.dailySalary ?: 0.0) * (data.data?.totalDays ?: 0),
                2
            )
        }

        findViewById<TextView>(R.id.mTvPieceTotalSalary).text =
            PriceFormatter.format(data.data?.totalAmount, 2)
        if (data.data?.settlementMethod == 1) {
            findViewById<TextView>(R.id.mTvSettlementMethod).text = "日结"
        } else if (data.data?.settlementMethod == 2) {
            findViewById<TextView>(R.id.mTvSettlementMethod).text = "周结"
        } else if (data.data?.settlementMethod == 3) {
            findViewById<TextView>(R.id.mTvSettlementMethod).text = "整单结"
        }
        findViewById<TextView>(R.id.mTvSettlementAmount).text =
            PriceFormatter.format(data.data?.settlementAmount, 2)

        if (data.data?.sexRequirement == 0) {
            findViewById<TextView>(R.id.mTvSexRequirement).text = "女"
        } else if (data.data?.sexRequirement == 1) {
            findViewById<TextView>(R.id.mTvSexRequirement).text = "男"
        } else if (data.data?.sexRequirement == 2) {
            findViewById<TextView>(R.id.mTvSexRequirement).text = "不限"
        }
        findViewById<TextView>(R.id.mTvAgeRequirement).text = data.data?.ageRequirement ?: "不限"
        findViewById<TextView>(R.id.mTvEduRequirement).text = data.data?.eduRequirement ?: "不限"
        // The picture list is rebuilt from the URLs, with a placeholder cell when there are fewer
        // than 3. picCount counts the raw list, including any empty entries that toWorkPicInfos
        // drops.
        worksAdapter?.clear()
        worksAdapter?.addAll(toWorkPicInfos(data.data?.pics))
        val picCount = data.data?.pics?.size ?: 0
        if (picCount < 3) {
            worksAdapter?.addItem(WorkPicInfo())
        }
        worksAdapter?.notifyDataSetChanged()
        if (!TextUtils.isEmpty(data.data?.workDescription)) {
            findViewById<EditText>(R.id.mEtDescription).setText(data.data?.workDescription)
        }

        findViewById<Switch>(R.id.mTogglePublicTel).isChecked =
            data.data?.isOpenContactPhone ?: false
        val contactPhone = data.data?.contactPhone
        if (!TextUtils.isEmpty(contactPhone)) {
            findViewById<EditText>(R.id.mEtTel).setText(contactPhone)
        }
        // The watchers become active only once the form is fully filled.
        isReady = false
    }

    /**
     * Checks the form top to bottom and stops with a toast at the first failure. Talent type and
     * title are required for both drafts and publishing; the other checks apply only when isSubmit
     * is true. Derived amounts are read back from their text views, with commas removed so they
     * parse, instead of being recomputed.
     */
    private fun submitRelease(isSubmit: Boolean) {
        val employer = findViewById<TextView>(R.id.mTvEmployer).text.toString()
        if (TextUtils.isEmpty(employer) && isSubmit) {
            ToastUtils.showError("请选择雇主信息")
            return
        }
        val talentType = findViewById<TextView>(R.id.mTvTalentType).text.toString()
        if (TextUtils.isEmpty(talentType)) {
            ToastUtils.showError("请选择雇用的人才类型")
            return
        }
        val title = findViewById<EditText>(R.id.mEtTitle).text.toString()
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showError("请输入岗位名称")
            return
        }
        val employmentCount = findViewById<EditText>(R.id.mEtEmploymentCount).text.toString()
        if (TextUtils.isEmpty(employmentCount) && isSubmit) {
            ToastUtils.showError("请输入需要雇用的人数")
            return
        }
        val workArea = findViewById<TextView>(R.id.mTvWorkArea).text.toString()
        // The area is required only when publishing with the at-home switch off.
        if (TextUtils.isEmpty(workArea) && isSubmit && !findViewById<Switch>(R.id.mToggleDoAtHome).isChecked) {
            ToastUtils.showError("请选择服务区域")
            return
        }
        val address = findViewById<EditText>(R.id.mEtAddress).text.toString()
        val startDate = findViewById<TextView>(R.id.mTvStartDate).text.toString()
        if (TextUtils.isEmpty(startDate) && isSubmit) {
            ToastUtils.showError("请选择开始日期")
            return
        }
        val endDate = findViewById<TextView>(R.id.mTvEndDate).text.toString()
        if (TextUtils.isEmpty(endDate) && isSubmit) {
            ToastUtils.showError("请选择结束日期")
            return
        }
        val dayStartWorkTime = findViewById<TextView>(R.id.mTvStartTime).text.toString()
        if (TextUtils.isEmpty(dayStartWorkTime) && isSubmit) {
            ToastUtils.showError("请选择日开工时间")
            return
        }
        val dayFinishedWorkTime = findViewById<TextView>(R.id.mTvEndTime).text.toString()
        if (TextUtils.isEmpty(dayFinishedWorkTime) && isSubmit) {
            ToastUtils.showError("请选择日完工时间")
            return
        }
        val dayWorkHours =
            findViewById<TextView>(R.id.mTvPaidHour).text.toString().replace("小时", "")
        if (TextUtils.isEmpty(dayWorkHours) && isSubmit) {
            ToastUtils.showError("请输入日工作时长")
            return
        }
        val strUnitPrice = findViewById<EditText>(R.id.mEtUnitPrice).text.toString()
        if (isSubmit) {
            if (TextUtils.isEmpty(strUnitPrice)) {
                ToastUtils.showError("请输入您的报酬单价")
                return
            } else {
                // The price is rounded to 2 decimals before the check, so a price that rounds to
                // zero is rejected.
                val unitPrice = PriceFormatter.round(strUnitPrice.toDouble(), 2)
                if (unitPrice <= 0) {
                    ToastUtils.showError("报酬单价必须大于0")
                    return
                }
            }
        }
        if (settlementMethod == 0) {
            if (isSubmit) {
                ToastUtils.showError("请选择结算方式")
                return
            }
        }
        val additionalTel = findViewById<EditText>(R.id.mEtTel).text.toString()
        // The phone number is required only when the public phone switch is on and the post is
        // being published.
        if (TextUtils.isEmpty(additionalTel) && findViewById<Switch>(R.id.mTogglePublicTel).isChecked) {
            if (isSubmit) {
                ToastUtils.showError("请输入联系方式")
                return
            }
        }
        val settlementAmountStr =
            findViewById<TextView>(R.id.mTvSettlementAmount).text.toString()
                .replace(",", "")

        val dailySalaryStr =
            findViewById<TextView>(R.id.mTvDailySalary).text.toString().replace(",", "")

        val dayTotalPriceStr =
            findViewById<TextView>(R.id.mTvDayTotalPrice).text.toString().replace(",", "")

        val pieceTotalSalaryStr =
            findViewById<TextView>(R.id.mTvPieceTotalSalary).text.toString().replace(",", "")

        val userInfo = App.get().getUserInfo()
        // Publishing is blocked while realNameStatus is 0. In that case no request is sent, the
        // loading dialog never shows, and the prompt links to identity auth.
        if (userInfo != null && (userInfo.realNameStatus == 0) && isSubmit) {
            showRealNameDialog()
            return
        }

        loadingDialog?.show()
        val loginInfo = App.get().getLoginReq()
        var token: String? = null
        if (loginInfo != null) {
            val req = loginInfo.data
            if (req != null) {
                token = req.token
            }
        }

        // 雇主信息
        if (this.employer != null) {
            // Employer and talent ids are overwritten only when they were picked in this session.
            // Otherwise the loaded ids in saveParm are sent.
            saveParm?.employerId = this.employer?.id
        }
        // 人才类型
        if (this.talentType != null) {
            saveParm?.jobCategoryId = this.talentType?.id
        }
        // 发布类型
        if (findViewById<Switch>(R.id.mToggleEmergencyRelease).isChecked) {
            // The release type follows the switch: 2 when it is on, 1 when it is off.
            saveParm?.type = 2
        } else {
            saveParm?.type = 1
        }
        // 性别要求
        saveParm?.sexRequirement = sexRequirement
        saveParm?.ageRequirement = ageRequirement
        saveParm?.eduRequirement = eduRequirement
        saveParm?.title = title
        // An empty count, allowed for drafts, is sent as null.
        if (!TextUtils.isEmpty(employmentCount)) {
            saveParm?.peopleCount = employmentCount.toInt()
        } else {
            saveParm?.peopleCount = null
        }
        saveParm?.workProvince = province?.name
        saveParm?.workCity  = city?.name
        saveParm?.workDistrict = area?.name
        saveParm?.address  = address

        saveParm?.isAtHome = findViewById<Switch>(R.id.mToggleDoAtHome).isChecked

        saveParm?.jobStartTime = startDate
        saveParm?.jobEndTime = endDate
        saveParm?.startTime = dayStartWorkTime
        // The 次日 prefix is stripped so the server gets a plain HH:mm value.
        if (!TextUtils.isEmpty(dayFinishedWorkTime)) {
            saveParm?.endTime =
                dayFinishedWorkTime.replace("次日", "")
        }
        // totalDays is set only for a positive span. Otherwise the loaded value stays in saveParm.
        if (DateUtils.getDiffDay(startDate, endDate) > 0) {
            saveParm?.totalDays = DateUtils.getDiffDay(startDate, endDate)
        }

        // shiftType is 2 when the same test that adds the 次日 prefix holds, and 1 otherwise.
        if (DateUtils.isBeforeOrEqualDate(
                dayStartWorkTime,
                dayFinishedWorkTime.replace("次日", ""),
                "HH:mm"
            )
        ) {
            saveParm?.shiftType = 2
        } else {
            saveParm?.shiftType = 1
        }

        if (!TextUtils.isEmpty(dayWorkHours)) {
            saveParm?.paidHour = dayWorkHours.toDouble()
        }
        if (!TextUtils.isEmpty(strUnitPrice)) {
            saveParm?.price = PriceFormatter.round(strUnitPrice.toDouble(), 2)
        } else {
            saveParm?.price = null
        }

        // totalAmount comes from the hourly total field or the piece total field, depending on
        // payroll method 1 or 2. A non-positive or empty value leaves the loaded amount in place,
        // and the same holds for dailySalary and settlementAmount below.
        if (findViewById<RadioButton>(R.id.mRbHourlySalary).isChecked) {
            saveParm?.payrollMethod = 1
            if (!TextUtils.isEmpty(dayTotalPriceStr)) {
                val dayTotalPrice = PriceFormatter.round(dayTotalPriceStr.toDouble(), 2)
                if (dayTotalPrice > 0) {
                    saveParm?.totalAmount = dayTotalPrice
                }
            }
        } else {
            saveParm?.payrollMethod = 2
            if (!TextUtils.isEmpty(pieceTotalSalaryStr)) {
                val pieceTotalSalary = PriceFormatter.round(pieceTotalSalaryStr.toDouble(), 2)
                if (pieceTotalSalary > 0) {
                    saveParm?.totalAmount = pieceTotalSalary
                }
            }
        }

        if (!TextUtils.isEmpty(dailySalaryStr)) {
            val dailySalary = PriceFormatter.round(dailySalaryStr.toDouble(), 2)
            if (dailySalary > 0) {
                saveParm?.dailySalary = dailySalary
            }
        }
        saveParm?.settlementMethod = settlementMethod
        if (!TextUtils.isEmpty(settlementAmountStr)) {
            val settlementAmount = PriceFormatter.round(settlementAmountStr.toDouble(), 2)
            if (settlementAmount > 0) {
                saveParm?.settlementAmount = settlementAmount
            }
        }

        saveParm?.isOpenContactPhone = findViewById<Switch>(R.id.mTogglePublicTel).isChecked
        if (findViewById<Switch>(R.id.mTogglePublicTel).isChecked) {
            saveParm?.contactPhone = additionalTel
        } else {
            saveParm?.contactPhone = null
        }

        // getPicUrls skips the empty placeholder cell, so only uploaded URLs are sent.
        saveParm?.pics = getPicUrls()
        saveParm?.workDescription =
            findViewById<EditText>(R.id.mEtDescription).text.toString()
        // releaseStatus 1 uses the update calls and any other status uses the save calls, and
        // isSubmit then chooses release or drafts. Results come back through the observers
        // registered in observeViewModels.
        if (releaseStatus == 1) {
            if (isSubmit) {
                releaseViewModel.updateEmployerRelease(token, saveParm)
            } else {
                releaseViewModel.updateEmployerDrafts(token, saveParm)
            }
        } else {
            if (isSubmit) {
                releaseViewModel.saveEmployerRelease(token, saveParm)
            } else {
                releaseViewModel.saveEmployerDrafts(token, saveParm)
            }
        }
    }
    
    private fun initViews() {
        // 初始化ViewModel监听
        observeViewModels()
        // 初始化事件监听
        observeTalentType()

        loadingDialog = LoadingDialog(this)

        worksAdapter = WorkPicAdapter(this, this)
        findViewById<LMRecyclerView>(R.id.mRvWorksPic).adapter = worksAdapter
        
        // Every click target routes to onClick, while the two switches and the salary radio group
        // route to the onCheckedChanged overloads.
        findViewById<ImageView>(R.id.mIvBack).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvEmployer).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvTalentType).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvWorkArea).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvStartDate).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvEndDate).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvStartTime).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvEndTime).setOnClickListener(this)
        findViewById<ImageView>(R.id.mIvWorkTimeNotice).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.mClPaidHour).setOnClickListener(this)

        findViewById<ConstraintLayout>(R.id.mClSettlementMethod).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.mClRequireIdentity).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.mClAgeRequirement).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.mClEduRequirement).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.mClSexRequirement).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvSave).setOnClickListener(this)
        findViewById<TextView>(R.id.mTvRelease).setOnClickListener(this)
        findViewById<Switch>(R.id.mToggleDoAtHome).setOnCheckedChangeListener(this)
        findViewById<RadioGroup>(R.id.mRgSalary).setOnCheckedChangeListener(this)
        findViewById<Switch>(R.id.mTogglePublicTel).setOnCheckedChangeListener(this)
        
        // The unit price input is limited by DecimalInputFilter(5, 2), and the employment count by
        // NumberRangeInputFilter to 0–100.
        findViewById<EditText>(R.id.mEtUnitPrice).filters =  arrayOf(DecimalInputFilter(5, 2))
        val rangeFilter = NumberRangeInputFilter()
        rangeFilter.setMax(100.0)
        rangeFilter.setMin(0)
        findViewById<EditText>(R.id.mEtEmploymentCount).filters =  arrayOf(rangeFilter)

        findViewById<EditText>(R.id.mEtDescription).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                
            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length over 200, for example 35/200.
                findViewById<TextView>(R.id.mTvDescriptionCount).text = "${p0?.length}/200"
            }

        })

        findViewById<TextView>(R.id.mTvPaidHour).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Both watchers skip while isReady is true, which is during fillForm and before
                // the first detail arrives. After that, any edit to the unit price or paid hours
                // recomputes every amount.
                if (isReady()) return
                updateSalaryAmounts()
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        findViewById<EditText>(R.id.mEtUnitPrice).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (isReady()) return
                updateSalaryAmounts()
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
    }

    /**
     * Preselects the current names and sets the hint from the at-home switch. As a side effect it
     * stores the list into provinces.
     */
    private fun createAreaDialog(provinceList: List<ProvinceInfo>?): AreaPickerDialog {
        val dialog = AreaPickerDialog(this)
        dialog.setClearText("清除")
        dialog.setProvinces(provinceList)
        dialog.setListener(this)
        this.provinces = provinceList
        if (province != null) {
            dialog.setProvinceName(province?.name)
        }
        if (city != null) {
            dialog.setCityName(city?.name)
        }
        if (area != null) {
            dialog.setAreaName(area?.name)
        }
        if (findViewById<Switch>(R.id.mToggleDoAtHome).isChecked) {
            dialog.setHint("选择发布城市")
        } else {
            dialog.setHint("选择工作地区")
        }
        return dialog
    }

    private fun createEmployerDialog(employers: List<EmployerInfo>?): EmployerPickerDialog {
        val dialog = EmployerPickerDialog(this)
        dialog.setEmployers(employers)
        dialog.setListener(this)
        return dialog
    }

    private fun createDatePickerDialog(
        title: String?,
        startDate: String?,
        endDate: String?
    ): DatePickerDialog {
        // The title and date bounds are computed by showDateDialog, and the picked date returns
        // through onTextChanged.
        val dialog = DatePickerDialog(this)
        dialog.title = title
        dialog.startDate = startDate
        dialog.endDate = endDate
        dialog.listener = this
        return dialog
    }

    private fun createTimePickerDialog(
        title: String,
        timesStamp: Long,
        emergency: Boolean,
        selectedHour: String?,
        selectedMinute: String?,
        startHour: Int,
        endHour: Int,
        todayLimited: Boolean,
        isMinutePicker: Boolean,
        isLastItem: Boolean
    ): TimePickerDialog2 {
        // Applies the bounds computed in showDateDialog. isMinutePicker becomes allowZeroMinute
        // and isLastItem becomes lastSlotEnabled. The start date is read from its field when the
        // dialog is created. The picked time returns through onNotice.
        val dialog = TimePickerDialog2(this)
        dialog.title = title
        dialog.emergencyRelease = emergency
        dialog.startTime = timesStamp
        dialog.startDate = findViewById<TextView>(R.id.mTvStartDate).text.toString()
        dialog.setSelectedHour(selectedHour)
        dialog.setSelectedMinute(selectedMinute)
        dialog.startHour = startHour
        dialog.endHour = endHour
        dialog.todayLimited = todayLimited
        dialog.allowZeroMinute = isMinutePicker
        dialog.lastSlotEnabled = isLastItem
        dialog.listener = this
        return dialog
    }

    private fun getIdentityPickerDialog(): IdentityRequirementDialog? {
        // Created on first use and kept for reuse, like the sex, education and age dialogs below.
        if (identityDialog == null) {
            identityDialog = IdentityRequirementDialog(this)
            identityDialog?.setListener(this)
        }
        return identityDialog
    }

    private fun getSexPickerDialog(): SexRequirementDialog? {
        if (sexDialog == null) {
            sexDialog = SexRequirementDialog(this)
            sexDialog?.setListener(this)
        }
        return sexDialog
    }

    private fun getEduPickerDialog(title: String?): EducationPickerDialog? {
        if (eduDialog == null) {
            eduDialog = EducationPickerDialog(this)
            eduDialog?.setListener(this)
            // The title is applied only when the dialog is first created, so a different title on
            // a later call has no effect.
            eduDialog?.setTitleText(title)
        }
        return eduDialog
    }

    private fun getAgePickerDialog(): AgeRequirementPickerDialog? {
        if (ageDialog == null) {
            ageDialog = AgeRequirementPickerDialog(this)
            ageDialog?.listener = this
        }
        return ageDialog
    }

    /**
     * Recomputes every shown amount from the unit price, paid hours and day count. The piece total
     * is the unit price, the daily salary is price × hours, the hourly total is the rounded daily
     * salary × days, and the settlement amount depends on the method. For example 30 × 7.5 gives
     * 225.00 a day, and over 5 days 1125.00.
     */
    private fun updateSalaryAmounts() {
        val unitPriceStr = findViewById<EditText>(R.id.mEtUnitPrice).text.toString()
        val paidHourStr = findViewById<TextView>(R.id.mTvPaidHour).text.toString().replace("小时", "")

        val dayCountStr = findViewById<TextView>(R.id.mTvDayCount).text.toString()
        // The piece total equals the unit price alone, because the count is fixed at 1.
        if (!TextUtils.isEmpty(unitPriceStr) && !TextUtils.equals("null", unitPriceStr) && unitPriceStr != null) {
            val unitPrice = unitPriceStr.toDouble()
            val count = 1
            val name2 = unitPrice * count
            findViewById<TextView>(R.id.mTvPieceTotalSalary).text =
                PriceFormatter.format(name2, 2)
        }
        if (!TextUtils.isEmpty(unitPriceStr) && !TextUtils.isEmpty(paidHourStr)) {
            val unitPrice = unitPriceStr.toDouble()
            val paidHour = paidHourStr.toDouble()
            val dayTotalPrice = unitPrice * paidHour
            findViewById<TextView>(R.id.mTvDailySalary).text =
                PriceFormatter.format(dayTotalPrice, 2)

            // The daily salary is rounded to 2 decimals before it is multiplied by the days, the
            // same as in the weekly settlement calculation.
            if (!TextUtils.isEmpty(dayCountStr)) {
                val dayCount = dayCountStr.toInt()
                findViewById<TextView>(R.id.mTvDayTotalPrice).text =
                    PriceFormatter.format(PriceFormatter.round(dayTotalPrice, 2) * dayCount, 2)
            }
        }
        if (!TextUtils.isEmpty(unitPriceStr) && !TextUtils.isEmpty(paidHourStr)) {
            if (settlementMethod == 1) {
                val unitPrice = unitPriceStr.toDouble()
                val paidHour = paidHourStr.toDouble()
                val dayTotalPrice = unitPrice * paidHour

                findViewById<TextView>(R.id.mTvSettlementAmount).text =
                    PriceFormatter.format(dayTotalPrice, 2)
            } else if (settlementMethod == 2) {
                // Weekly settlement is reset to 0 with an empty label when either date is missing
                // or the span is under 7 days, which is the same threshold buildSettlementList
                // uses to offer it.
                val startDate = findViewById<TextView>(R.id.mTvStartDate).text.toString()
                val endDate = findViewById<TextView>(R.id.mTvEndDate).text.toString()
                if (TextUtils.isEmpty(startDate)) {
                    settlementMethod = 0
                    findViewById<TextView>(R.id.mTvSettlementMethod).text = ""
                    return
                }
                if (TextUtils.isEmpty(endDate)) {
                    settlementMethod = 0
                    findViewById<TextView>(R.id.mTvSettlementMethod).text = ""
                    return
                }
                if (DateUtils.getDiffDay(startDate, endDate) < 7) {
                    settlementMethod = 0
                    findViewById<TextView>(R.id.mTvSettlementMethod).text = ""
                    return
                }

                if (!TextUtils.isEmpty(unitPriceStr) && !TextUtils.isEmpty(paidHourStr)) {
                    val unitPrice = unitPriceStr.toDouble()
                    val paidHour = paidHourStr.toDouble()
                    val dayTotalPrice = unitPrice * paidHour
                    val dayTotalPrice2 = PriceFormatter.round(dayTotalPrice, 2) * 7
                    findViewById<TextView>(R.id.mTvSettlementAmount).text =
                        PriceFormatter.format(dayTotalPrice2, 2)
                }
            } else if (settlementMethod == 3) {
                // Whole-order settlement equals the unit price. Because of the enclosing check, it
                // is computed only when paid hours are set as well.
                if (!TextUtils.isEmpty(unitPriceStr)) {
                    val unitPrice = unitPriceStr.toDouble()
                    val count = 1
                    val name2 = unitPrice * count
                    findViewById<TextView>(R.id.mTvSettlementAmount).text =
                        PriceFormatter.format(name2, 2)
                }
            }
        }
    }

    private fun checkDeadlineDate() {
        LogUtils.logDebug(TAG, "cacuDeadlineDate()......")
        val startDate = findViewById<TextView>(R.id.mTvStartDate).text.toString()
        val startTime = findViewById<TextView>(R.id.mTvStartTime).text.toString()
        if (TextUtils.isEmpty(startDate)) {
            LogUtils.logDebug(TAG, "cacuDeadlineDate()......startDate is empty")
            return
        }
        if (TextUtils.isEmpty(startTime)) {
            LogUtils.logDebug(TAG, "cacuDeadlineDate()......startTime is empty")
        }
    }

    private fun updateSettlementMethodView() {
        // Sets the settlement label from settlementMethod and, for methods 1 and 2, the amount,
        // using the same formulas as onSettlementSelected. For method 3 only the label changes,
        // and its amount comes from updateSalaryAmounts.
        if (settlementMethod == 1) {
            findViewById<TextView>(R.id.mTvSettlementMethod).text = "日结"
            val unitPriceStr = findViewById<EditText>(R.id.mEtUnitPrice).text.toString()
            val paidHourStr = findViewById<TextView>(R.id.mTvPaidHour).text.toString().replace("小时", "")
            if (!TextUtils.isEmpty(unitPriceStr) && !TextUtils.isEmpty(paidHourStr)) {
                val unitPrice = unitPriceStr.toDouble()
                val paidHour = paidHourStr.toDouble()
                val dayTotalPrice = unitPrice * paidHour

                findViewById<TextView>(R.id.mTvSettlementAmount).text =
                    PriceFormatter.format(dayTotalPrice, 2)
            }
        } else if (settlementMethod == 2) {
            findViewById<TextView>(R.id.mTvSettlementMethod).text = "周结(7天)"

            val unitPrice = findViewById<EditText>(R.id.mEtUnitPrice).text.toString()
            val paidHourStr = findViewById<TextView>(R.id.mTvPaidHour).text.toString().replace("小时", "")
            if (!TextUtils.isEmpty(unitPrice) && !TextUtils.isEmpty(paidHourStr)) {
                val unitPriceD = unitPrice.toDouble()
                val paidHourD = paidHourStr.toDouble()
                val dayTotalPrice = unitPriceD * paidHourD
                val dayTotalPrice2 = PriceFormatter.round(dayTotalPrice, 2) * 7
                findViewById<TextView>(R.id.mTvSettlementAmount).text =
                    PriceFormatter.format(dayTotalPrice2, 2)
            }
        } else if (settlementMethod == 3) {
            // 整单结
            findViewById<TextView>(R.id.mTvSettlementMethod).text = "整单结"
        }
    }

    /**
     * Uploads only the first queued image, and onItemChecked calls back here for the next one.
     * Without config it requests the config and returns, and onUploadConfigResult calls back once
     * the config arrives.
     */
    private fun uploadWorkPictures() {
        if (uploadConfig == null) {
            requestUploadConfig()
            return
        }
        if (selectedMedia.size == 0) return
        if (!NetworkMonitor.isNetworkAvailable(this)) {
            ToastUtils.showText(R.string.network_error)
            return
        }

        val data = UploadData()
        // The directory, bucket and endpoint all come from the "works" entry of the config's
        // modelMap.
        data.dir = uploadConfig?.data?.modelMap?.get("works")?.dir
        data.bucketName = uploadConfig?.data?.modelMap?.get("works")?.bucket
        data.ossEndPoint = uploadConfig?.data?.modelMap?.get("works")?.endpoint
        data.localMedia = selectedMedia[0]

        loadingDialog?.show()
        UploadModule.getInstance().upload(data, this)
    }

    private fun showPublishSuccessDialog() {
        val tipDialog = TipDialog(this)
        tipDialog.setTitle("温馨提示")
        tipDialog.setContent("您已成功发布雇用信息")
        tipDialog.setCancelText("留在此页")
        tipDialog.setOkText("前往查看")
        tipDialog.setListener(object :
            TipDialogListener {
            // Confirm opens the release list with argument 0 and closes this screen. Cancel keeps
            // the user on this page.
            override fun onStart() {
                HireReleaseActivity.start(this@HireUpdateReleaseActivity, 0)
                onBackPressed()
            }

            override fun onStop() {}
        })
        tipDialog.show()
    }

    private fun showSaveSuccessDialog() {
        val tipDialog = TipDialog(this)
        tipDialog.setTitle("温馨提示")
        tipDialog.setContent("成功保存，可在操作台-雇主-雇用发布-编辑中查看")
        tipDialog.setCancelText("留在此页")
        tipDialog.setOkText("前往查看")
        tipDialog.setListener(object :
            TipDialogListener {
            // Same as the publish dialog, except that the release list opens with argument 2.
            override fun onStart() {
                HireReleaseActivity.start(this@HireUpdateReleaseActivity, 2)
                onBackPressed()
            }

            override fun onStop() {}
        })
        tipDialog.show()
    }

    /**
     * A null list, an empty list and blank URLs all produce no items.
     */
    private fun toWorkPicInfos(pics: List<String>?): List<WorkPicInfo> {
        val list: MutableList<WorkPicInfo> = ArrayList()
        if (pics == null) return list
        if (pics.isEmpty()) return list
        for (pic: String? in pics) {
            if (!TextUtils.isEmpty(pic)) {
                val info = WorkPicInfo()
                info.pic = pic
                list.add(info)
            }
        }
        return list
    }

    private fun createSettlementDialog(): SettlementPickerDialog {
        val dialog = SettlementPickerDialog(this)
        dialog.settlements = buildSettlementList()
        dialog.listener = this
        return dialog
    }

    /**
     * Hourly pay offers daily settlement, plus weekly settlement when the span is at least 7 days.
     * Piece pay offers only whole-order settlement. Missing dates return an empty list after a
     * toast.
     */
    private fun buildSettlementList(): ArrayList<SettlementInfo> {
        val list = ArrayList<SettlementInfo>()
        if (findViewById<RadioButton>(R.id.mRbHourlySalary).isChecked) {
            val startDate = findViewById<TextView>(R.id.mTvStartDate).text.toString()
            val endDate = findViewById<TextView>(R.id.mTvEndDate).text.toString()
            if (TextUtils.isEmpty(startDate)) {
                ToastUtils.showError("请选择开始日期")
                return list
            }
            if (TextUtils.isEmpty(endDate)) {
                ToastUtils.showError("请选择结束日期")
                return list
            }

            val settlement1 = SettlementInfo()
            settlement1.settlementMethod = 1
            settlement1.settlementName = "日结"
            list.add(settlement1)

            if (DateUtils.getDiffDay(startDate, endDate) >= 7) {
                val settlement2 = SettlementInfo()
                settlement2.settlementMethod = 2
                settlement2.settlementName = "周结"
                list.add(settlement2)
            }
        } else {
            val settlement2 = SettlementInfo()
            settlement2.settlementMethod = 3
            settlement2.settlementName = "整单结"
            list.add(settlement2)
        }
        return list
    }

    private fun showRealNameDialog() {
        val tipDialog = TipDialog(this)
        tipDialog.setTitle("温馨提示")
        tipDialog.setContent(
            "您还未做身份认证，暂时发布不了岗位哦~"
        )
        tipDialog.setCancelText("放弃认证")
        tipDialog.setOkText("前往认证")
        tipDialog.setListener(object : TipDialogListener {
            override fun onStart() {
                // Confirm opens the identity auth screen and leaves this screen open, so the user
                // can publish after verifying.
                NavigationUtils.goIdentityAuthActivity(this@HireUpdateReleaseActivity)
            }

            override fun onStop() {
            }
        })
        tipDialog.show()
    }

    private fun setTalentType(info: TalentCellInfo?) {
        this.talentType = info
    }

    private fun onTalentTypeSelected(o: Any?) {
        // Stores the pick so submitRelease can send its id, and shows its name.
        val talent = o as TalentCellInfo
        setTalentType(talent)
        findViewById<TextView>(R.id.mTvTalentType).text = talentType?.name
    }

    /**
     * Opens the picker for the current pickerMode, with server time as now. In mode 0, a normal
     * start date ranges from now + 2 days to now + 31 days.
     */
    private fun showDateDialog(time: Long) {
        currentTime = time
        if (pickerMode == 0) {
            var startDate: String? = DateUtils.addDaysToDate(
                time,
                2,
                "yyyy.MM.dd"
            )
            var endDate: String? = DateUtils.addDaysToDate(
                currentTime,
                31,
                "yyyy.MM.dd"
            )
            // With the emergency switch on, after 20:30 the start date range is tomorrow only.
            // Otherwise it runs from now, with HH:mm attached, to tomorrow.
            if (findViewById<Switch>(R.id.mToggleEmergencyRelease).isChecked) {
                val currentHour = DateUtils.formatStamp(
                    currentTime,
                    "HH"
                )?.toInt() ?: 0
                val currentMinute = DateUtils.formatStamp(
                    currentTime,
                    "mm"
                )?.toInt() ?: 0

                LogUtils.logDebug(TAG, "showDateDialog-currentHour = $currentHour")
                LogUtils.logDebug(TAG, "showDateDialog-currentMinute = $currentMinute")
                // At 21:05 or at 20:45 the range is tomorrow only. At exactly 20:30 the last
                // branch applies, because 30 is not greater than 30.
                if (currentHour > 20) {
                    startDate = DateUtils.addDaysToDate(
                        currentTime,
                        1,
                        "yyyy.MM.dd"
                    )
                    endDate = DateUtils.addDaysToDate(
                        currentTime,
                        1,
                        "yyyy.MM.dd"
                    )
                } else if (currentHour == 20 && currentMinute > 30) {
                    startDate = DateUtils.addDaysToDate(
                        currentTime,
                        1,
                        "yyyy.MM.dd"
                    )
                    endDate = DateUtils.addDaysToDate(
                        currentTime,
                        1,
                        "yyyy.MM.dd"
                    )
                } else {
                    startDate = DateUtils.formatStamp(
                        currentTime,
                        "yyyy.MM.dd.HH:mm"
                    )
                    endDate = DateUtils.addDaysToDate(
                        currentTime,
                        1,
                        "yyyy.MM.dd"
                    )
                }
            }
            LogUtils.logDebug(TAG, "showDateDialog-startDate = $startDate")
            LogUtils.logDebug(TAG, "showDateDialog-endDate = $endDate")
            val dialog = createDatePickerDialog("开始日期", startDate, endDate)
            dialog.show()
        } else if (pickerMode == 1) {
            val startDate =
                findViewById<TextView>(R.id.mTvStartDate).text.toString()
            // In mode 1 the end date ranges from the chosen start to start + 29 days.
            val startDate1 = DateUtils.parseTimeMillis(
                startDate,
                "yyyy.MM.dd"
            )
            val endDate = DateUtils.addDaysToDate(
                startDate1,
                29,
                "yyyy.MM.dd"
            )

            LogUtils.logDebug(TAG, "showDateDialog-startDate = $startDate")
            LogUtils.logDebug(TAG, "showDateDialog-endDate = $endDate")
            val dialog = createDatePickerDialog("结束日期", startDate, endDate)
            dialog.show()
        } else if (pickerMode == 2) {
            val startDate =
                findViewById<TextView>(R.id.mTvStartDate).text.toString()

            val sameDay = DateUtils.isSameDay(
                startDate.replace(".", "-"),
                currentTime
            )
            val startHour: Int
            val selectedHour: String
            var startMinute = "00"
            var plusHours = 3
            val endHour = 23
            if (findViewById<Switch>(R.id.mToggleEmergencyRelease).isChecked) {
                val currentHour = DateUtils.formatStamp(
                    currentTime,
                    "HH"
                )?.toInt() ?: 0
                val currentMinute = DateUtils.formatStamp(
                    currentTime,
                    "mm"
                )?.toInt() ?: 0
                // For an emergency start on the same day as now, the earliest hour is now + 3 at
                // :30 when the minute is at most 30, or now + 4 at :00 when it is above 30. So
                // 14:10 gives 17 with :30, and 14:40 gives 18 with :00.
                if (sameDay) {
                    if (currentMinute > 30) {
                        plusHours = 4
                    } else {
                        startMinute = "30"
                    }
                    startHour = currentHour + plusHours
                    selectedHour = startHour.toString()
                } else {
                    // On another day after 20:30, the earliest hour is taken from the formatted
                    // time 3 or 4 hours ahead. At 21:40 the time 4 hours ahead formats as 01:40,
                    // so the start hour is 1 with :00.
                    if (currentHour > 20) {
                        var sh: String? = DateUtils.addHoursFromStamp(
                            currentTime,
                            3,
                            "HH:mm"
                        )
                        if (currentMinute > 30) {
                            sh = DateUtils.addHoursFromStamp(
                                currentTime,
                                4,
                                "HH:mm"
                            )
                        }
                        startHour = sh?.split(":")?.get(0)?.toInt() ?: 0
                        LogUtils.logDebug(TAG, "showDateDialog-roll3HDate = $sh")
                        selectedHour = startHour.toString()
                        startMinute = "00"
                    } else if (currentHour == 20 && currentMinute > 30) {
                        var sh: String? = DateUtils.addHoursFromStamp(
                            currentTime,
                            3,
                            "HH:mm"
                        )
                        if (currentMinute > 30) {
                            sh = DateUtils.addHoursFromStamp(
                                currentTime,
                                4,
                                "HH:mm"
                            )
                        }
                        startHour = sh?.split(":")?.get(0)?.toInt() ?: 0
                        LogUtils.logDebug(
                            TAG,
                            "showDateDialog-roll3HDate = $sh"
                        )
                        selectedHour = startHour.toString()
                        startMinute = "00"
                    } else {
                        selectedHour = "08"
                        startMinute = "00"
                        startHour = 0
                    }
                }
            } else {
                // Without the emergency switch, 08:00 is preselected and there is no lower hour
                // bound (startHour 0).
                selectedHour = "08"
                startMinute = "00"
                startHour = 0
            }

            LogUtils.logDebug(TAG, "showDateDialog-currentTime = $currentTime")
            LogUtils.logDebug(TAG, "showDateDialog-startHour = $startHour")
            LogUtils.logDebug(TAG, "showDateDialog-endHour = $endHour")
            val dialog = createTimePickerDialog(
                "日开工时间", currentTime,
                findViewById<Switch>(R.id.mToggleEmergencyRelease).isChecked,
                selectedHour,
                startMinute,
                startHour,
                endHour,
                true,
                true,
                true
            )
            dialog.show()
        } else if (pickerMode == 3) {
            val startTime = findViewById<TextView>(R.id.mTvStartTime).text.toString()
            if (TextUtils.isEmpty(startTime)) {
                ToastUtils.showError("请选择日开工时间")
                return
            }
            val selectedHour: String
            val selectedMinute: String
            // With the emergency switch on, the start time is preselected; otherwise 18:00 is.
            if (findViewById<Switch>(R.id.mToggleEmergencyRelease).isChecked) {
                selectedHour = startTime.split(":")[0]
                selectedMinute = startTime.split(":")[1]
            } else {
                selectedMinute = "00"
                selectedHour = "18"
            }
            val nearly1H = DateUtils.addHoursFromDate(
                startTime,
                1,
                "HH:mm"
            )
            // The bounds run from the hour of start + 1h to the hour of start + 18h, both read
            // from HH:mm strings. A start of 08:30 gives 09:30 and 02:30, so startHour 9, endHour
            // 2 and endMinute 30. That makes isMinutePicker false and leaves isLastItem true.
            val startHour = nearly1H?.split(":")?.get(0)?.toInt() ?: 0
            val nearly18H = DateUtils.addHoursFromDate(startTime, 18, "HH:mm")
            val endHour = nearly18H?.split(":")?.get(0)?.toInt() ?: 0
            val endMinute = nearly18H?.split(":")?.get(1)?.toInt() ?: 0

            var isLastItem = true
            val isMinutePicker: Boolean
            // A start on the hour, such as 08:00, gives endMinute 0, so isMinutePicker is true and
            // isLastItem is false.
            if (endMinute != 0) {
                isMinutePicker = endMinute != 30
            } else {
                isMinutePicker = true
                isLastItem = false
            }
            LogUtils.logDebug(TAG, "showDateDialog-startHour = $startHour")
            LogUtils.logDebug(TAG, "showDateDialog-endHour = $endHour")
            val dialog = createTimePickerDialog(
                "日完工时间",
                currentTime,
                findViewById<Switch>(R.id.mToggleEmergencyRelease).isChecked,
                selectedHour,
                selectedMinute,
                startHour,
                endHour,
                false,
                isMinutePicker,
                isLastItem
            )
            dialog.show()
        }
    }

    // 两个时间相差不超过18小时
    private fun isEndTimeValid(
        startTime: String,
        selectTime: String
    ): Boolean {
        // Used both for a start time checked against an existing end and for an end time checked
        // against the start.
        return !DateUtils.isDiffOver18Hours(startTime, selectTime)
    }

    private fun isStartTimeValid(
        startTime: String,
        selectTime: String
    ): Boolean {
        // The three-hour lead is enforced only when releaseType is 2 and the start date is today
        // by server time; every other case passes. Here startTime is the current time string that
        // onNotice passes in.
        if (releaseType == 2) {
            val startDate = findViewById<TextView>(R.id.mTvStartDate).text.toString()
            if (!TextUtils.isEmpty(startDate)) {
                val isToday = DateUtils.isSameDay(
                    startDate.replace(".", "-"),
                    currentTime
                )
                LogUtils.logDebug(TAG, "checkStartTime-isToday = $isToday")
                if (isToday) {
                    return DateUtils.isDiffAtLeast3Hours(startTime, selectTime)
                }
            }
        }
        return true
    }

    /**
     * Derives the span from the two HH:mm fields in whole hours, adding 24 when the end hour is
     * smaller; the minutes only choose the half-hour suffix. For 22:30 to 次日06:00 the difference
     * is 6 + 24 − 22 = 8, and minutes 30/00 give 7.5小时. For 08:00 to 17:30 the result is 9.5小时.
     * Any other minute pair gives null.
     */
    private fun getWorkHours(): String? {
        LogUtils.logDebug(TAG, "getWorkHours()......")
        val startTime = findViewById<TextView>(R.id.mTvStartTime).text.toString()
        val endTime = findViewById<TextView>(R.id.mTvEndTime).text.toString()
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            val startHour = startTime.split(":")[0].toInt()
            val startMinute = startTime.split(":")[1].toInt()
            val endHour = endTime.split(":")[0].replace("次日", "").toInt()
            val endMinute = endTime.split(":")[1].toInt()

            val isBeforeStartTime = endHour < startHour

            LogUtils.logDebug(TAG, "getWorkHours-isBeforeStartTime = $isBeforeStartTime")
            var diffHour = endHour - startHour
            var mWorkHours: String? = null
            if (isBeforeStartTime) {
                diffHour = endHour + 24 - startHour
            }
            LogUtils.logDebug(TAG, "getWorkHours-diffHour = $diffHour")
            if (startMinute == 0 && endMinute == 0) {
                mWorkHours = diffHour.toString() + "小时"
                LogUtils.logDebug(TAG, "getWorkHours-mWorkHours-00_00 = $mWorkHours")
            } else if (startMinute == 30 && endMinute == 30) {
                mWorkHours = diffHour.toString() + "小时"
                LogUtils.logDebug(TAG, "getWorkHours-mWorkHours-30_30 = $mWorkHours")
            } else if (startMinute == 30 && endMinute == 0) {
                mWorkHours = (diffHour - 1).toString() + ".5小时"
                LogUtils.logDebug(TAG, "getWorkHours-mWorkHours-30_00 = $mWorkHours")
            } else if (startMinute == 0 && endMinute == 30) {
                mWorkHours = diffHour.toString() + ".5小时"
                LogUtils.logDebug(TAG, "getWorkHours-mWorkHours-00_30 = $mWorkHours")
            }
            return mWorkHours
        }
        return null
    }

    private fun getWorkingHoursDialog(): WorkingHoursPickerDialog {
        // A new dialog is built each time. It preselects the hand-picked hours if there are any,
        // and otherwise the span computed from the start and end times.
        val workHoursTemp = getWorkHours()
        LogUtils.logDebug(TAG, "getWorkingHoursPickerDialog()...mWorkHours = $workHoursTemp")
        val dialog = WorkingHoursPickerDialog(this)
        dialog.listener = this
        if (!TextUtils.isEmpty(customWorkHours)) {
            dialog.setSelectedHours(customWorkHours)
        } else {
            dialog.setSelectedHours(workHoursTemp)
        }
        return dialog
    }

    private fun setUploadConfig(config: UploadConfigReq) {
        this.uploadConfig = config
    }

    private fun isReady(): Boolean {
        return isReady
    }

    /**
     * With a count of 1 only the placeholder exists, so the list is empty. Otherwise every
     * non-empty URL is added in adapter order.
     */
    private fun getPicUrls(): List<String> {
        val list: MutableList<String> = ArrayList()
        val count = worksAdapter?.dataCount ?: 0
        if (count > 1) {
            val itemList = worksAdapter?.itemList
            if (itemList != null) {
                for (info: WorkPicInfo in itemList) {
                    if (!TextUtils.isEmpty(info.pic)) {
                        info.pic?.let { list.add(it) }
                    }
                }
            }
        }
        return list
    }
}
