/*
 * Binds one talent release record into a list row: it fills the title, price, date range and
 * invite count, builds one tag per service area, then shows or hides the action buttons for the
 * release status. The four action TextViews pass their clicks to this holder, whose click handling
 * comes from BaseClickHolder. Each bind looks every view up again with findViewById and clears the
 * tag container first, so a reused row starts from its current data rather than piling up tags.
 * Long clicks are not consumed.
 */
package app.business.evaluation.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.cache.tools.PriceFormatter
import app.holder.BaseClickHolder
import com.norvetra.worker.lib.common.view.widget.FlowLayout
import com.norvetra.worker.lib.coremodel.data.bean.TalentReleaseInfo
import com.norvetra.worker.module.business.R

class TalentReleaseViewHolder2(itemView: View) : BaseClickHolder(itemView) {

    fun bind(info: TalentReleaseInfo?, status: Int) {
        val layoutInflater = LayoutInflater.from(itemView.context)
        // Listeners are set again on every bind; each call replaces the one from the previous
        // bind, so reuse adds no duplicates.
        itemView.findViewById<TextView>(R.id.mTvRefresh).setOnClickListener(this)
        itemView.findViewById<TextView>(R.id.mTvOffShelf).setOnClickListener(this)
        itemView.findViewById<TextView>(R.id.mTvRelease).setOnClickListener(this)
        itemView.findViewById<TextView>(R.id.mTvDelete).setOnClickListener(this)

        // Shows the release and expiry times joined by a hyphen, for example release "a" and
        // expiry "b" give "a-b".
        itemView.findViewById<TextView>(R.id.mTvReleaseDate).text = "${info?.releaseTime}-${info?.expireTime}"
        itemView.findViewById<TextView>(R.id.mTvInviteCount).text = "收到邀请:${info?.inviteCount}份"

        itemView.findViewById<TextView>(R.id.mTvTitle).text = info?.title
        // Only settlementMethod 1 gets the per-hour suffix; any other value, or a null info, takes
        // the per-order branch.
        if (info?.settlementMethod == 1) {
            itemView.findViewById<TextView>(R.id.mTvInvitePrice).text = PriceFormatter.format(info.price) + "/小时"
        } else {
            itemView.findViewById<TextView>(R.id.mTvInvitePrice).text = PriceFormatter.format(info?.price) + "/单"
        }
        // Cleared first because a recycled holder still holds the previous record's tags.
        itemView.findViewById<FlowLayout>(R.id.mFlSericeArea).removeAllViews()
        // Tags are chosen by priority: isAtHome true gives one nationwide tag, else a non-empty
        // workDistrict gives one tag per comma-separated entry, else a non-empty workCity gives
        // one tag, else the container stays empty.
        if (info?.isAtHome == true) {
            // Inflated with a null parent, so layout attributes on the cell's root are ignored and
            // the FlowLayout applies its own defaults.
            val textView = layoutInflater.inflate(R.layout.fl_talent_release_cell, null) as TextView
            textView.text = "全国"
            itemView.findViewById<FlowLayout>(R.id.mFlSericeArea).addView(textView)
        } else if (!TextUtils.isEmpty(info?.workDistrict)) {
            // For workDistrict "A,B" the loop adds tags "A" and "B"; a value without a comma goes
            // to the single-tag branch.
            if (info?.workDistrict?.contains(",")!!) {
                val serviceAreaList = info?.workDistrict?.split(",")!!
                for (serviceArea in serviceAreaList) {
                    val textView = layoutInflater.inflate(R.layout.fl_talent_release_cell, null) as TextView
                    textView.text = serviceArea
                    itemView.findViewById<FlowLayout>(R.id.mFlSericeArea).addView(textView)
                }
            } else {
                val textView = layoutInflater.inflate(R.layout.fl_talent_release_cell, null) as TextView
                textView.text = info?.workDistrict
                itemView.findViewById<FlowLayout>(R.id.mFlSericeArea).addView(textView)
            }
        } else if (!TextUtils.isEmpty(info?.workCity)) {
            val textView = layoutInflater.inflate(R.layout.fl_talent_release_cell, null) as TextView
            textView.text = info?.workCity
            itemView.findViewById<FlowLayout>(R.id.mFlSericeArea).addView(textView)
        }

        // Show the action buttons that fit the release status
        when (status) {
            1 -> {
                itemView.findViewById<TextView>(R.id.mTvRefresh).visibility = View.GONE
                itemView.findViewById<View>(R.id.line_refresh).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.mTvOffShelf).visibility = View.GONE
                itemView.findViewById<View>(R.id.line_off_shelf).visibility = View.GONE

                itemView.findViewById<TextView>(R.id.mTvRelease).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.line_release).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.mTvDelete).visibility = View.VISIBLE

                itemView.findViewById<TextView>(R.id.mTvReleaseDate).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.mTvInviteCount).visibility = View.GONE
            }

            2 -> {
                itemView.findViewById<TextView>(R.id.mTvRefresh).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.line_refresh).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.mTvOffShelf).visibility = View.VISIBLE
                // The off-shelf divider stays hidden even though the off-shelf button is shown.
                itemView.findViewById<View>(R.id.line_off_shelf).visibility = View.GONE

                itemView.findViewById<TextView>(R.id.mTvRelease).visibility = View.GONE
                itemView.findViewById<View>(R.id.line_release).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.mTvDelete).visibility = View.GONE

                itemView.findViewById<TextView>(R.id.mTvReleaseDate).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.mTvInviteCount).visibility = View.VISIBLE
            }

            3 -> {
                itemView.findViewById<TextView>(R.id.mTvRefresh).visibility = View.GONE
                itemView.findViewById<View>(R.id.line_refresh).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.mTvOffShelf).visibility = View.GONE
                itemView.findViewById<View>(R.id.line_off_shelf).visibility = View.GONE

                itemView.findViewById<TextView>(R.id.mTvRelease).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.line_release).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.mTvDelete).visibility = View.GONE

                itemView.findViewById<TextView>(R.id.mTvReleaseDate).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.mTvInviteCount).visibility = View.VISIBLE

                // Only statuses 3 and 4 set this label; statuses 1 and 2 leave the release button
                // with whatever text the layout or a previous bind gave it.
                itemView.findViewById<TextView>(R.id.mTvRelease).text = "编辑发布"
            }

            4 -> {
                itemView.findViewById<TextView>(R.id.mTvRefresh).visibility = View.GONE
                itemView.findViewById<View>(R.id.line_refresh).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.mTvOffShelf).visibility = View.GONE
                itemView.findViewById<View>(R.id.line_off_shelf).visibility = View.GONE

                itemView.findViewById<TextView>(R.id.mTvRelease).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.line_release).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.mTvDelete).visibility = View.VISIBLE

                itemView.findViewById<TextView>(R.id.mTvReleaseDate).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.mTvInviteCount).visibility = View.GONE

                itemView.findViewById<TextView>(R.id.mTvRelease).text = "编辑发布"
            }
        }
    }

    /**
     * Returning false leaves the long press unconsumed, so the system can still treat it as a
     * normal press.
     */
    override fun onLongClick(v: View): Boolean {
        return false
    }
}
