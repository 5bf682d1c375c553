/*
 * Fills one list row for a favourited release from an EmployerFavReleaseInfo, covering the title,
 * price, profile facts, optional height and weight, user and guild, service area, avatar and
 * certificate chips. bind looks up every view through findViewById on each call and overwrites it,
 * so a recycled row is refreshed in place. The price and sex fields are written only for the codes
 * listed below. For any other code they keep whatever the layout or an earlier bind left. Long
 * clicks are declined.
 */
package app.business.evaluation.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.cache.tools.ImageUtils
import app.cache.tools.PriceFormatter
import app.holder.BaseClickHolder
import com.norvetra.worker.lib.common.view.widget.FlowLayout
import com.norvetra.worker.lib.common.view.widget.ShapedImageView
import com.norvetra.worker.lib.coremodel.data.bean.EmployerFavReleaseInfo
import com.norvetra.worker.module.business.R

class EmployerFavReleaseViewHolder(itemView: View) : BaseClickHolder(itemView) {

    /**
     * Returning false leaves the long press unconsumed, so this row has no long-click action of
     * its own.
     */
    override fun onLongClick(v: View): Boolean {
        return false
    }

    @SuppressLint("SetTextI18n")
    fun bind(favInfo: EmployerFavReleaseInfo?) {
        // The inflater is created once per bind and reused for every certificate chip below.
        val inflater = LayoutInflater.from(itemView.context)
        val tvTitle = itemView.findViewById<TextView>(R.id.mTvTitle)
        tvTitle.text = favInfo?.title

        // settlement method 1 is hourly, 2 is per order
        if (favInfo?.settlementMethod == 1) {
            // The formatted price gets the hourly suffix for code 1 and the per-order suffix for
            // code 2. A null or other code leaves the price text untouched.
            itemView.findViewById<TextView>(R.id.mTvUnitPrice).text = (PriceFormatter.MoneyFormatter.format(favInfo?.price)) + "元/小时"
        } else if (favInfo?.settlementMethod == 2) {
            itemView.findViewById<TextView>(R.id.mTvUnitPrice).text = (PriceFormatter.MoneyFormatter.format(favInfo?.price)) + "元/单"
        }

        // Codes 0, 1 and 2 map to three fixed labels. Any other value, null included, skips all
        // three branches.
        if (favInfo?.sex == 0) {
            itemView.findViewById<TextView>(R.id.mTvSex).text = "女"
        } else if (favInfo?.sex == 1) {
            itemView.findViewById<TextView>(R.id.mTvSex).text = "男"
        } else if (favInfo?.sex == 2) {
            itemView.findViewById<TextView>(R.id.mTvSex).text = "其他"
        }

        itemView.findViewById<TextView>(R.id.mTvAge).text = "${favInfo?.age}岁"
        itemView.findViewById<TextView>(R.id.mTvWorkYears).text = favInfo?.workYears
        itemView.findViewById<TextView>(R.id.mTvEducation).text = favInfo?.highestEducation
        // From here favInfo, height and weight are required: each is dereferenced with !!, which
        // throws a NullPointerException on null. A height above 0 shows the height text and the
        // divider, while 0 or less hides both.
        if (favInfo!!.height!! > 0) {
            itemView.findViewById<TextView>(R.id.mTvHeight).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.line_height).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.mTvHeight).text = "${favInfo.height}cm"
        } else {
            itemView.findViewById<TextView>(R.id.mTvHeight).visibility = View.GONE
            itemView.findViewById<View>(R.id.line_height).visibility = View.GONE
        }

        // The line_height divider stands between height and weight, so it shows only when both do.
        if (favInfo.weight!! > 0) {
            itemView.findViewById<TextView>(R.id.mTvWeight).visibility = View.VISIBLE
            // The weight block runs after the height block, so its decision on the divider is
            // final. Height 170 with weight 60 shows it, while height 0 with weight 60 keeps it
            // hidden.
            itemView.findViewById<View>(R.id.line_height).visibility = if (favInfo.height!! > 0) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.mTvWeight).text = "${favInfo.weight}kg"
        } else {
            itemView.findViewById<TextView>(R.id.mTvWeight).visibility = View.GONE
            itemView.findViewById<View>(R.id.line_height).visibility = View.GONE
        }


        itemView.findViewById<TextView>(R.id.mTvUserName).text = favInfo.username
        itemView.findViewById<TextView>(R.id.mTvTalentCreditScore).text = "信用分: ${favInfo.talentCreditScore}"
        itemView.findViewById<TextView>(R.id.mTvGuild).text = favInfo.guildName

        // INVISIBLE rather than GONE keeps the guild view's space, so the row layout does not
        // shift when guildName is null or empty.
        if (TextUtils.isEmpty(favInfo.guildName)) {
            itemView.findViewById<TextView>(R.id.mTvGuild).visibility = View.INVISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.mTvGuild).visibility = View.VISIBLE
        }

        // Remote work shows a fixed online label. Otherwise a district list such as "A,B" is shown
        // as "A、B", and an empty district falls back to the city.
        if (favInfo.isAtHome) {
            itemView.findViewById<TextView>(R.id.mTvServiceArea).text = "线上"
        } else {
            if (TextUtils.isEmpty(favInfo.workDistrict)) {
                itemView.findViewById<TextView>(R.id.mTvServiceArea).text = favInfo.workCity
            } else {
                itemView.findViewById<TextView>(R.id.mTvServiceArea).text = favInfo.workDistrict?.replace(",", "、")
            }
        }

        ImageUtils.getLazyInstance().value.loadWithPlaceholder(itemView.context, itemView.findViewById<ShapedImageView>(R.id.mCivAvatar),
            favInfo.headpic, R.mipmap.ic_avatar)

        // Clearing first stops chips from a previous bind of this recycled row from piling up.
        itemView.findViewById<FlowLayout>(R.id.mFlQualification).removeAllViews()
        val certificateNames = favInfo.certificateNames
        if (null != certificateNames && certificateNames.size > 0) {
            for (certificateName in certificateNames) {
                val skillTextView = inflater.inflate(R.layout.fl_search_talent_release_cell, null) as TextView
                skillTextView.text = certificateName
                itemView.findViewById<FlowLayout>(R.id.mFlQualification).addView(skillTextView)
            }
        } else {
            // With a null or empty certificate list, one invisible chip is still added, so the
            // flow keeps one chip's height instead of collapsing.
            val skillTextView = inflater.inflate(R.layout.fl_search_talent_release_cell, null) as TextView
            skillTextView.visibility = View.INVISIBLE
            itemView.findViewById<FlowLayout>(R.id.mFlQualification).addView(skillTextView)
        }
    }
}
