/*
 * Binds one employer settlement order into a list row and forwards taps on the row's controls to
 * one shared item listener. bindOrder fills the avatar, name, ID, status, sex, age, identity,
 * height, weight, three money amounts and the job order number, reading every field through a null
 * check on the order. It also sets whether the checkbox is enabled and how the prepayment button
 * looks, from the order's active-prepaid flag and the caller's checked and selectable flags. Each
 * bind makes this holder the click handler for five child views. onClick passes the tapped view,
 * with a position one below the adapter position, to the listener taken from the base holder.
 */
package app.business.evaluation.holder;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import app.cache.tools.ColorHelper;
import app.cache.tools.ImageUtils;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import kotlin.jvm.internal.Intrinsics;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerSettlementOrderInfo;
import com.norvetra.worker.module.business.R;

/**
 * The holder is its own click handler, so the listener held by the base class is the only way taps
 * leave the row.
 */
public final class EmployerSettlementOrderHolder extends BaseClickHolder {
    public EmployerSettlementOrderHolder(final View itemView) {
        super(itemView);
        // Kotlin runtime check that throws if itemView is null; it runs only after super has
        // already received the view.
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    /**
     * Must run on every bind of a row, including a recycled one, because each view's text,
     * visibility or enabled state is rewritten here. checked comes from the caller, which owns the
     * selection state. selectable only matters for an unchecked order with active prepayment.
     */
    public final void bindOrder(final EmployerSettlementOrderInfo orderInfo, final boolean checked, final boolean selectable) {
        ((CheckBox) this.itemView.findViewById(R.id.mChkCheck)).setOnClickListener((View.OnClickListener)this);
        this.itemView.findViewById(R.id.mTvJobOrderId).setOnClickListener((View.OnClickListener)this);
        this.itemView.findViewById(R.id.mIvMore).setOnClickListener((View.OnClickListener)this);
        this.itemView.findViewById(R.id.mTvContactEmployer).setOnClickListener((View.OnClickListener)this);
        this.itemView.findViewById(R.id.mTvPrepayment).setOnClickListener((View.OnClickListener)this);
        ((CheckBox) this.itemView.findViewById(R.id.mChkCheck)).setChecked(checked);
        final ImageUtils lazyInstance = ImageUtils.Companion.getLazyInstance();
        final Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // A null order passes a null image source together with the avatar placeholder resource.
        lazyInstance.loadWithPlaceholder(context, (ShapedImageView)this.itemView.findViewById(R.id.mCivAvatar), (orderInfo == null) ? null : orderInfo.getHeadpic(), R.mipmap.ic_avatar);
        ((TextView) this.itemView.findViewById(R.id.mTvUserName)).setText((CharSequence) ((orderInfo == null) ? null : orderInfo.getUsername()));
        final TextView textView = (TextView) this.itemView.findViewById(R.id.mTvUserId);
        final StringBuilder sb = new StringBuilder();
        sb.append("(ID:");
        // Appending a null Object writes the text null, so a null order shows (ID:null).
        sb.append((orderInfo == null) ? null : (Object) orderInfo.getTalentUserId());
        sb.append(')');
        textView.setText((CharSequence)sb.toString());
        // Statuses 1 to 5 each map to a fixed label. Any other value, or a null order, leaves the
        // view's current text untouched.
        if (orderInfo != null && orderInfo.getStatus() == 1) {
            ((TextView) this.itemView.findViewById(R.id.mTvStatus)).setText("\u5f85\u5230\u5c97");
        }
        else if (orderInfo != null && orderInfo.getStatus() == 2) {
            ((TextView)this.itemView.findViewById(R.id.mTvStatus)).setText("\u5df2\u5230\u5c97");
        }
        else if (orderInfo != null && orderInfo.getStatus() == 3) {
            ((TextView)this.itemView.findViewById(R.id.mTvStatus)).setText("\u5df2\u9884\u4ed8");
        }
        else if (orderInfo != null && orderInfo.getStatus() == 4) {
            ((TextView)this.itemView.findViewById(R.id.mTvStatus)).setText("\u5df2\u5b8c\u5de5");
        }
        else if (orderInfo != null && orderInfo.getStatus() == 5) {
            ((TextView)this.itemView.findViewById(R.id.mTvStatus)).setText("\u5df2\u7ed3\u7b97");
        }
        // Sex 0 and 1 each pick a fixed label. Any other value, or a null order, sets empty text,
        // so a recycled row shows nothing.
        if (orderInfo != null && orderInfo.getSex() == 0) {
            ((TextView) this.itemView.findViewById(R.id.mTvSex)).setText("\u5973");
        }
        else if (orderInfo != null && orderInfo.getSex() == 1) {
            ((TextView)this.itemView.findViewById(R.id.mTvSex)).setText("\u7537");
        }
        else {
            ((TextView)this.itemView.findViewById(R.id.mTvSex)).setText("");
        }
        final TextView textView2 = (TextView) this.itemView.findViewById(R.id.mTvAge);
        final StringBuilder sb2 = new StringBuilder();
        Integer value;
        if (orderInfo == null) {
            value = null;
        }
        else {
            value = orderInfo.getAge();
        }
        // A null order appends the text null before the age suffix; unlike height and weight, the
        // age view is never hidden.
        sb2.append(value);
        sb2.append('\u5c81');
        textView2.setText((CharSequence)sb2.toString());
        // Identity 1 hides the tag and 2 shows it with a fixed label. Other values leave the tag's
        // text and visibility as they were last set.
        if (orderInfo != null && orderInfo.getUserIdentity() == 1) {
            this.itemView.findViewById(R.id.mTvIdentity).setVisibility(View.GONE);
        }
        else if (orderInfo != null && orderInfo.getUserIdentity() == 2) {
            ((TextView) this.itemView.findViewById(R.id.mTvIdentity)).setText("\u5b66\u751f");
            this.itemView.findViewById(R.id.mTvIdentity).setVisibility(View.VISIBLE);
        }
        final TextView textView3 = (TextView) this.itemView.findViewById(R.id.mTvHeight);
        final StringBuilder sb3 = new StringBuilder();
        Object o;
        if (orderInfo == null) {
            o = null;
        }
        else {
            o = orderInfo.getHeight();
        }
        sb3.append(o);
        sb3.append("cm");
        textView3.setText((CharSequence)sb3.toString());
        final TextView textView4 = (TextView) this.itemView.findViewById(R.id.mTvWeight);
        final StringBuilder sb4 = new StringBuilder();
        Object o2;
        if (orderInfo == null) {
            o2 = null;
        }
        else {
            o2 = orderInfo.getWeight();
        }
        sb4.append(o2);
        sb4.append("kg");
        textView4.setText((CharSequence)sb4.toString());
        // Height and weight are read again as ints so their visibility can be tested. A null order
        // counts as 0, which hides both views along with the text built above.
        int height;
        if (orderInfo == null) {
            height = 0;
        }
        else {
            height = orderInfo.getHeight();
        }
        int weight;
        if (orderInfo == null) {
            weight = 0;
        }
        else {
            weight = orderInfo.getWeight();
        }
        // The separator line follows the height view. For example, height 0 and weight 60 hide the
        // height and its line but show 60kg.
        if (height > 0) {
            this.itemView.findViewById(R.id.mTvHeight).setVisibility(View.VISIBLE);
            this.itemView.findViewById(R.id.line_height).setVisibility(View.VISIBLE);
        }
        else {
            this.itemView.findViewById(R.id.mTvHeight).setVisibility(View.GONE);
            this.itemView.findViewById(R.id.line_height).setVisibility(View.GONE);
        }
        if (weight > 0) {
            this.itemView.findViewById(R.id.mTvWeight).setVisibility(View.VISIBLE);
        }
        else {
            this.itemView.findViewById(R.id.mTvWeight).setVisibility(View.GONE);
        }
        final TextView textView5 = (TextView) this.itemView.findViewById(R.id.mTvTotalPrepaid);
        final StringBuilder sb5 = new StringBuilder();
        Double value2;
        if (orderInfo == null) {
            value2 = null;
        }
        else {
            value2 = orderInfo.getPrepaidAmount();
        }
        // Each of the three amounts goes through the shared money formatter, followed by the same
        // fixed currency suffix character.
        sb5.append(PriceFormatter.MoneyFormatter.format(value2));
        sb5.append("\u5143");
        textView5.setText((CharSequence)sb5.toString());
        final TextView textView6 = (TextView) this.itemView.findViewById(R.id.mTvSettledAmount);
        final StringBuilder sb6 = new StringBuilder();
        Double value3;
        if (orderInfo == null) {
            value3 = null;
        }
        else {
            value3 = orderInfo.getSettledAmount();
        }
        sb6.append(PriceFormatter.MoneyFormatter.format(value3));
        sb6.append("\u5143");
        textView6.setText((CharSequence)sb6.toString());
        final TextView textView7 = (TextView) this.itemView.findViewById(R.id.mTvTotalSettlement);
        final StringBuilder sb7 = new StringBuilder();
        Double value4;
        if (orderInfo == null) {
            value4 = null;
        }
        else {
            value4 = orderInfo.getTotalSettledAmount();
        }
        sb7.append(PriceFormatter.MoneyFormatter.format(value4));
        sb7.append("\u5143");
        textView7.setText((CharSequence)sb7.toString());
        ((TextView) this.itemView.findViewById(R.id.mTvJobOrderId)).setText("\u5de5\u5355\u53f7\uff1a" + ((orderInfo == null) ? null : orderInfo.getJobOrderId()));
        // Example: activePrepaid true, checked false and selectable false give a disabled box.
        // activePrepaid false disables the box even when checked is true, so that tick can no
        // longer be removed here.
        boolean activePrepaid = false;
        if (orderInfo != null) {
            activePrepaid = orderInfo.getActivePrepaid();
        }
        // A checked order stays toggleable; an unchecked one only when selection is allowed
        if (activePrepaid) {
            if (checked) {
                ((CheckBox) this.itemView.findViewById(R.id.mChkCheck)).setEnabled(true);
            }
            else {
                ((CheckBox) this.itemView.findViewById(R.id.mChkCheck)).setEnabled(selectable);
            }
        }
        else {
            ((CheckBox) this.itemView.findViewById(R.id.mChkCheck)).setEnabled(false);
        }
        // Only the look changes here: F7A730 border and text when prepayment is active, DDDDDD
        // border with 999999 text otherwise. The button stays clickable in both cases.
        if (activePrepaid) {
            ((TextView) this.itemView.findViewById(R.id.mTvPrepayment)).setBackgroundResource(R.drawable.border_f7a730_radius_27);
            ((TextView) this.itemView.findViewById(R.id.mTvPrepayment)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_F7A730));
        }
        else {
            ((TextView) this.itemView.findViewById(R.id.mTvPrepayment)).setBackgroundResource(R.drawable.border_dddddd_radius_27);
            ((TextView) this.itemView.findViewById(R.id.mTvPrepayment)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_999999));
        }
    }

    @Override
    public void onClick(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener may be unset, in which case the tap is dropped.
        final AdapterView.OnItemClickListener listener = this.getListener();
        if (listener != null) {
            // The tapped child is passed, not the row, so the listener tells the five controls
            // apart by view id. The position is shifted down by one, so adapter position 3 reports
            // 2. The AdapterView argument is null and the id is 0.
            listener.onItemClick((AdapterView)null, view, this.getAdapterPosition() - 1, 0L);
        }
    }

    @Override
    public boolean onLongClick(final View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
