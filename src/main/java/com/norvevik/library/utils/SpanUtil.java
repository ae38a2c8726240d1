/*
 * Builds styled text in one SpannableStringBuilder that every chained call appends to or marks up,
 * and showIn finally hands it to a TextView. The add methods style exactly the range they append,
 * while the set methods search the whole text built so far.
 */
package com.norvevik.library.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Chained builder of styled text. The add* calls append a section; the set* calls style the last
 * section whose text matches.
 */
public class SpanUtil {

    public static SpanBuilder create() {
        return new SpanBuilder();
    }

    public static class SpanBuilder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();

        public SpanBuilder addSection(String text) {
            builder.append(text);
            return this;
        }

        public SpanBuilder addForeColorSection(String text, int color) {
            int start = builder.length();
            builder.append(text);
            // EXCLUSIVE_EXCLUSIVE keeps later sections from growing this span, since every append
            // happens right at its end.
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpanBuilder addStyleSection(String text, int style) {
            int start = builder.length();
            builder.append(text);
            builder.setSpan(new StyleSpan(style), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpanBuilder addImage(Context context, int resId) {
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            int start = builder.length();
            // A single space stands in for the picture; without a drawable, the space stays as
            // plain text.
            builder.append(" ");
            if (drawable != null) {
                // ImageSpan draws within the drawable's bounds, so the intrinsic size is set
                // first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                builder.setSpan(new ImageSpan(drawable), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public SpanBuilder setForeColor(String text, int color) {
            return span(text, new ForegroundColorSpan(color));
        }

        public SpanBuilder setRelSize(String text, float size) {
            return span(text, new RelativeSizeSpan(size));
        }

        public SpanBuilder setStyle(String text, int style) {
            return span(text, new StyleSpan(style));
        }

        private SpanBuilder span(String text, Object what) {
            if (text == null || text.isEmpty()) {
                return this;
            }
            // lastIndexOf searches the whole text, not just one section: after "ab" and "cab" the
            // text is "abcab", and setForeColor("ab", c) styles positions 3..5. Text that is not
            // found is skipped.
            int start = builder.toString().lastIndexOf(text);
            if (start >= 0) {
                builder.setSpan(what, start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public void showIn(TextView textView) {
            textView.setText(builder);
        }
    }
}
