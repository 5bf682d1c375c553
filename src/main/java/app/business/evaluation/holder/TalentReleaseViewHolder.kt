/*
 * Fills one row for a talent release with a rejection reason, title, price and service-area chips.
 * Each bind sets the holder itself as the delete view's click listener, so that click is handled
 * by the holder. The long-click callback returns false, so long presses are not consumed.
 */
package app.business.evaluation.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.cache.tools.PriceFormatter
import app.holder.BaseClickHolder
import com.norvetra.worker.lib.common.view.widget.FlowLayout
import com.norvetra.worker.lib.coremodel.data.bean.TalentReleaseInfo
import com.norvetra.worker.module.business.R

@SuppressLint("SetTextI18n")
class TalentReleaseViewHolder(itemView: View) : BaseClickHolder(itemView) {

    fun bind(record: TalentReleaseInfo?) {
        val inflater = LayoutInflater.from(itemView.context)
        // This is re-set on every bind, which replaces any listener from an earlier bind of the
        // same recycled row.
        itemView.findViewById<TextView>(R.id.mTvDelete).setOnClickListener(this)
        // A null or empty remark falls back to a fixed default reason, so the reason view is never
        // left empty.
        if (TextUtils.isEmpty(record?.remark)) {
            itemView.findViewById<TextView>(R.id.mTvReason).text = "发布消息违规"
        } else {
            itemView.findViewById<TextView>(R.id.mTvReason).text = record?.remark
        }
        itemView.findViewById<TextView>(R.id.mTvTitle).text = record?.title

        // settlement method 1 is hourly, anything else is per order
        if (record?.settlementMethod == 1) {
            itemView.findViewById<TextView>(R.id.mTvUnitPrice).text = (PriceFormatter.MoneyFormatter.format(record?.price)) + "/小时"
        } else {
            itemView.findViewById<TextView>(R.id.mTvUnitPrice).text = (PriceFormatter.MoneyFormatter.format(record?.price)) + "/单"
        }
        // The chips are cleared before refilling, because this holder is reused for other records.
        itemView.findViewById<FlowLayout>(R.id.mFlSericeArea).removeAllViews()
        // The chips are chosen in order: remote work gives one nationwide chip, and a district
        // list such as "A,B" gives two chips, "A" and "B". A single district gives one chip, and
        // an empty district falls back to one chip holding workCity.
        if (record?.isAtHome == true) {
            val skillTextView = inflater.inflate(R.layout.fl_talent_release_cell, null) as TextView
            skillTextView.text = "全国"
            itemView.findViewById<FlowLayout>(R.id.mFlSericeArea).addView(skillTextView)
        } else if (!TextUtils.isEmpty(record?.workDistrict)) {
            if (record?.workDistrict?.contains(",") == true) {
                val districtStr = record.workDistrict!!
                val districts = districtStr.split(",")
                for (district in districts) {
                    val skillTextView = inflater.inflate(R.layout.fl_talent_release_cell, null) as TextView
                    skillTextView.text = district
                    itemView.findViewById<FlowLayout>(R.id.mFlSericeArea).addView(skillTextView)
                }
            } else {
                val skillTextView = inflater.inflate(R.layout.fl_talent_release_cell, null) as TextView
                skillTextView.text = record?.workDistrict
                itemView.findViewById<FlowLayout>(R.id.mFlSericeArea).addView(skillTextView)
            }
        } else {
            val skillTextView = inflater.inflate(R.layout.fl_talent_release_cell, null) as TextView
            skillTextView.text = record?.workCity
            itemView.findViewById<FlowLayout>(R.id.mFlSericeArea).addView(skillTextView)
        }
    }

    override fun onLongClick(v: View): Boolean {
        return false
    }

}
