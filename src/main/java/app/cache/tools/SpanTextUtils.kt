/*
 * Styles TextView text with spans, either colouring or underlining each non-overlapping occurrence
 * of a substring, or swapping URL spans for the underline-free variant. Both match loops find
 * occurrences with indexOf and span the length given by getDisplayLength.
 */
package app.cache.tools

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.norvetra.worker.lib.common.view.widget.URLSpanNoUnderline

/**
 * @ClassName: SpanTextUtils
 *
 */
object SpanTextUtils {

	//需要调用 setMovementMethod(LinkMovementMethod.getInstance())才能生效

	/**
	 * 这里面一个汉字的长度是 1, 字母的长度是1
	 *
	 */
	fun getDisplayLength(str: String): Int {
		var text = str
		val regex = "[\\u4e00-\\u9fa5]"
		// Each ideograph in this range becomes one asterisk, so the count equals the string's char
		// length; for example, two ideographs plus "ab" gives 4.
		text = text.replace(regex.toRegex(), "*")
		return text.length
	}

	/**
	 * 高亮匹配的字段
	 */
	fun highlightText(textView: TextView, color: Int, text: String, spanText: String) {
		// 空的匹配串会让查找停在原地
		if (TextUtils.isEmpty(spanText)) {
			textView.text = text
			return
		}
		val spanLength = getDisplayLength(spanText)
		val spanStr = SpannableString(text)
		var start = 0
		var end: Int
		while (start != -1) {
			start = text.indexOf(spanText, start)
			if (start == -1) break
			end = start + spanLength
			spanStr.setSpan(
				ForegroundColorSpan(color),
				start,
				end,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE
			)
			// Searching resumes after the match, so matches never overlap: "aa" in "aaa" colours
			// only indices 0 to 2.
			start = end
		}
		textView.text = spanStr
	}

	/**
	 * 加下滑线
	 */
	fun underlineText(textView: TextView, text: String, spanText: String) {
		// Empty text or pattern returns without touching the TextView, unlike highlightText, which
		// still sets the text.
		if (TextUtils.isEmpty(text)) return
		if (TextUtils.isEmpty(spanText)) return
		val spanLength = getDisplayLength(spanText)
		val spanStr = SpannableString(text)
		var start = 0
		var end: Int
		while (start != -1) {
			start = text.indexOf(spanText, start)
			if (start == -1) break
			end = start + spanLength
			spanStr.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			start = end
		}
		textView.text = spanStr
	}

	/**
	 * URLSpan 不要下划线
	 */
	fun replaceUrlSpans(textView: TextView) {
		val text = textView.text
		// Plain String text is not Spannable, so nothing changes then.
		if (text is Spannable) {
			val spannable = text
			val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
			for (urlSpan in urlSpans) {
				// Bounds are read before removal because a removed span no longer reports
				// positions.
				val start = spannable.getSpanStart(urlSpan)
				val end = spannable.getSpanEnd(urlSpan)
				spannable.removeSpan(urlSpan)
				val newUrlSpan = URLSpanNoUnderline(urlSpan.url)
				spannable.setSpan(newUrlSpan, start, end, 0)
			}
			textView.text = spannable
		}
	}
}
