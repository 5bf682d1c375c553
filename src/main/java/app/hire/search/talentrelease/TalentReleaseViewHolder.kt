/*
 * Fills one talent search-result card from a SearchTalentReleaseInfo, looking up each child view
 * by id on every bind and writing its text or visibility. The whole cell and the guild label both
 * use this holder as their click listener, and long clicks are not consumed. Because views are
 * reused, any branch that sets nothing leaves the earlier text in place.
 */
package app.hire.search.talentrelease

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cache.tools.ImageUtils
import app.cache.tools.PriceFormatter
import app.holder.BaseClickHolder
import com.norvetra.worker.lib.common.view.widget.FlowLayout
import com.norvetra.worker.lib.common.view.widget.ShapedImageView
import com.norvetra.worker.lib.coremodel.data.bean.SearchTalentReleaseInfo
import com.norvetra.worker.module.hire.R

class TalentReleaseViewHolder(itemView: View) : BaseClickHolder(itemView) {

    fun bind(info: SearchTalentReleaseInfo?) {
        val inflater = LayoutInflater.from(itemView?.context)
        itemView.findViewById<ConstraintLayout>(R.id.mClTalentReleaseCell).setOnClickListener(this)
        itemView.findViewById<TextView>(R.id.mTvTalentGuild).setOnClickListener(this)
        itemView.findViewById<TextView>(R.id.mTvTitle).text = info?.title
        // Settlement method 1 adds an hourly price suffix and 2 adds a per-order suffix; any other
        // value leaves the price label unchanged.
        if (info?.settlementMethod == 1) {
            itemView.findViewById<TextView>(R.id.mTvUnitPrice).text = PriceFormatter.format(info.price) + "元/小时"
        } else if (info?.settlementMethod == 2) {
            itemView.findViewById<TextView>(R.id.mTvUnitPrice).text = PriceFormatter.format(info.price) + "元/单"
        }
        // Sex codes 0, 1 and 2 map to the female, male and other labels; other codes leave the
        // label unchanged.
        if (info?.sex == 0) {
            itemView.findViewById<TextView>(R.id.mTvSex).text = "女"
        } else if (info?.sex == 1) {
            itemView.findViewById<TextView>(R.id.mTvSex).text = "男"
        } else if (info?.sex == 2) {
            itemView.findViewById<TextView>(R.id.mTvSex).text = "其他"
        }
        itemView.findViewById<TextView>(R.id.mTvAge).text = "${info?.age}岁"
        itemView.findViewById<TextView>(R.id.mTvWorkYears).text = info?.workYears
        itemView.findViewById<TextView>(R.id.mTvEducation).text = info?.highestEducation
        // Null height or weight counts as 0, so that field and its divider are hidden.
        val weight = info?.weight ?: 0
        val height = info?.height ?: 0
        if (height > 0) {
            itemView.findViewById<TextView>(R.id.mTvHeight).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.line_height).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.mTvHeight).text = "${info?.height}cm"
        } else {
            itemView.findViewById<TextView>(R.id.mTvHeight).visibility = View.GONE
            itemView.findViewById<View>(R.id.line_height).visibility = View.GONE
        }
        // The weight block runs after the height block and sets the shared line_height divider
        // again, so weight wins: with height 170 and weight 0, the label reads 170cm but the
        // divider is gone.
        if (weight > 0) {
            itemView.findViewById<TextView>(R.id.mTvWeight).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.line_height).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.mTvWeight).text = "${info?.weight}kg"
        } else {
            itemView.findViewById<TextView>(R.id.mTvWeight).visibility = View.GONE
            itemView.findViewById<View>(R.id.line_height).visibility = View.GONE
        }

        itemView.findViewById<TextView>(R.id.mTvUserName).text = info?.username
        itemView.findViewById<TextView>(R.id.mTvTalentCreditScore).text = "信用分: " + info?.talentCreditScore
        itemView.findViewById<TextView>(R.id.mTvTalentGuild).text = info?.guildName
        // INVISIBLE rather than GONE keeps the guild label's space in the layout when there is no
        // guild name.
        if (TextUtils.isEmpty(info?.guildName)) {
            itemView.findViewById<TextView>(R.id.mTvTalentGuild).visibility = View.INVISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.mTvTalentGuild).visibility = View.VISIBLE
        }
        // An at-home listing shows the online label; otherwise it shows the district list with
        // commas turned into "、" (for example "A,B" becomes "A、B"), or the city when the district
        // is empty.
        if (info?.isAtHome == true) {
            itemView.findViewById<TextView>(R.id.mTvServiceArea).text = "线上"
        } else {
            if (TextUtils.isEmpty(info?.workDistrict)) {
                itemView.findViewById<TextView>(R.id.mTvServiceArea).text = info?.workCity
            } else {
                itemView.findViewById<TextView>(R.id.mTvServiceArea).text = info?.workDistrict?.replace(",","、")
            }
        }
        // The avatar loads through the lazily created ImageUtils instance, with ic_avatar as the
        // placeholder.
        ImageUtils.getLazyInstance().value.loadWithPlaceholder(
            itemView.context,
            itemView.findViewById<ShapedImageView>(R.id.mCivAvatar),
            info?.headpic,
            R.mipmap.ic_avatar
        )
        // Clearing first stops certificate tags from a previous bind of this reused holder from
        // piling up.
        itemView.findViewById<FlowLayout>(R.id.mFlQualification).removeAllViews()
        val tagCount = info?.certificateNames?.size ?: 0
        if (info?.certificateNames == null || tagCount <= 0) {
            // Invisible placeholder keeps the row height when there are no certificates
            val layout = inflater?.inflate(R.layout.fl_search_talent_release_cell, null) as TextView
            layout.visibility = View.INVISIBLE
            itemView.findViewById<FlowLayout>(R.id.mFlQualification).addView(layout)
        } else {
            // Each certificate name inflates its own tag view in list order.
            info?.certificateNames?.forEach { tagName ->
                val layout = inflater?.inflate(R.layout.fl_search_talent_release_cell, null) as TextView
                layout.text = tagName
                itemView.findViewById<FlowLayout>(R.id.mFlQualification).addView(layout)
            }
        }
    }

    /**
     * Returning false lets long clicks pass through unhandled.
     */
    override fun onLongClick(v: View): Boolean {
        return false
    }
}
