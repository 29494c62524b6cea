/*
 * Fits text made of a prefix, content and suffix into a given width and line count by measuring it
 * with StaticLayout and cutting the content until it fits. setQuotedText wraps the content in
 * curly quotes and colours the quoted part. setEllipsizedText does the same cutting without quotes
 * or colour. Both reuse two instance builders and finish by setting the max width and text on this
 * view. The static ellipsizeText repeats the unquoted steps with fresh builders and another
 * TextView's paint, returning the result instead of displaying it.
 */
package com.telroro.kanjiaestate.intelligence.view.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import android.support.v7.widget.AppCompatTextView;

public class StaticLayoutTextView extends AppCompatTextView {
    private CharSequence content;
    private CharSequence prefix;
    private CharSequence suffix;
    private int maxWidth;
    private int maxLines;
    /**
     * Scratch builder for the content (with quotes in setQuotedText); emptied at the start of each
     * call and trimmed in place.
     */
    private StringBuilder quotedText = new StringBuilder();
    /**
     * Full prefix + content + suffix text that is measured and finally handed to setText.
     */
    private SpannableStringBuilder layoutText = new SpannableStringBuilder();

    public StaticLayoutTextView(Context context) {
        this(context, null);
    }

    public StaticLayoutTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StaticLayoutTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * prefix and suffix must be non-null because their lengths fix the span and cut offsets;
     * measurement uses this view's current paint, so text size and typeface should be set before
     * calling.
     */
    public void setQuotedText( CharSequence content,  CharSequence prefix,  CharSequence suffix, int maxWidth, int maxLines) {
        this.content = content;
        quotedText.delete(0, quotedText.length());
        // The quotes belong to quotedText, so every offset below counts them: content of length n
        // gives quotedText of length n + 2.
        quotedText.append('\u201c').append(content).append('\u201d');
        this.prefix = prefix;
        this.suffix = suffix;
        this.maxWidth = maxWidth;
        this.maxLines = maxLines;
        layoutText.clear();
        layoutText.append(prefix);
        layoutText.append(quotedText);
        layoutText.append(suffix);
        layoutText.clearSpans();
        // The colour covers only the quoted part, from the end of the prefix to the start of the
        // suffix.
        layoutText.setSpan(new ForegroundColorSpan(Color.parseColor("#031A1F")),
                prefix.length(),
                layoutText.length() - suffix.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Measures the whole text at maxWidth with line-spacing multiplier 1, no extra spacing and
        // font padding included.
        StaticLayout layout = new StaticLayout(
                layoutText,
                getPaint(),
                maxWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1,
                0,
                true);
        if (layout.getLineCount() > maxLines) {
            // getLineEnd(maxLines) is the end offset of the first line past the limit; subtracting
            // the prefix length turns it into an offset within quotedText.
            int exceedIndex = layout.getLineEnd(maxLines);
            int contentExceedIndex = exceedIndex - prefix.length();
            int contentEnd = contentExceedIndex - quotedText.length();
            // contentIndex is how far that offset runs past quotedText into the suffix, clamped to
            // 0..suffix length, so the cut point never lies beyond quotedText's end.
            int contentIndex = Math.min(Math.max(contentEnd, 0), suffix.length());
            int ellipsisIndex = contentExceedIndex - contentIndex;
            // Replaces everything from one before the cut point up to, but not including, the
            // closing quote with "...". Example: prefix "AB", content "hello world" (quotedText
            // length 13), and an overflow line ending at offset 10 give contentExceedIndex 8,
            // contentEnd -5, contentIndex 0 and a cut at 8, so replace(7, 12) leaves “hello ...”.
            quotedText.replace(ellipsisIndex - 1, quotedText.length() - 1, "...");
            // Each pass removes one more character, even on the first pass, and re-measures until
            // the text fits maxLines; from “hello ...” the first pass removes the space, giving
            // “hello...”.
            do {
//                删除最后一个字符，保留后面的引号
                quotedText.delete(quotedText.length() - 5, quotedText.length() - 4);
                layoutText.replace(prefix.length(), layoutText.length() - suffix.length(), quotedText);
                // Replacing the middle text moves the quoted range, so the span is cleared and set
                // again on the new bounds each pass.
                layoutText.clearSpans();

                layoutText.setSpan(new ForegroundColorSpan(Color.parseColor("#031A1F")),
                        prefix.length(),
                        layoutText.length() - suffix.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                layout = new StaticLayout(
                        layoutText,
                        getPaint(),
                        maxWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        1,
                        0,
                        true);

            }
            while (layout.getLineCount() > maxLines);
        }

        // Caps the view at the measured width so its own wrapping matches the layout just
        // computed.
        setMaxWidth(maxWidth);
        setText(layoutText);
    }

    /**
     * Same cutting as setQuotedText, but the content is used as given, with no quotes and no
     * colour span, so the dots run to the end of the content.
     */
    public void setEllipsizedText(CharSequence content, CharSequence prefix, CharSequence suffix, int maxWidth, int maxLines) {
        this.content = content;
        quotedText.delete(0, quotedText.length());
        quotedText.append(content);
        this.prefix = prefix;
        this.suffix = suffix;
        this.maxWidth = maxWidth;
        this.maxLines = maxLines;
        layoutText.clear();
        layoutText.append(prefix);
        layoutText.append(quotedText);
        layoutText.append(suffix);

        StaticLayout layout = new StaticLayout(
                layoutText,
                getPaint(),
                maxWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1,
                0,
                true);
        if (layout.getLineCount() > maxLines) {
            int exceedIndex = layout.getLineEnd(maxLines);
            int contentExceedIndex = exceedIndex - prefix.length();
            int contentEnd = contentExceedIndex - quotedText.length();
            int contentIndex = Math.min(Math.max(contentEnd, 0), suffix.length());
            int ellipsisIndex = contentExceedIndex - contentIndex;
            // With no closing quote to keep, everything from the cut point is replaced: content
            // "abcdefgh" cut at 5 becomes "abcde...".
            quotedText.replace(ellipsisIndex, quotedText.length(), "...");
            do {
                // length - 4 is the last content character before the three dots, so "abcde..."
                // becomes "abcd...".
                quotedText.delete(quotedText.length() - 4, quotedText.length() - 3);
                layoutText.replace(prefix.length(), layoutText.length() - suffix.length(), quotedText);
                layout = new StaticLayout(
                        layoutText,
                        getPaint(),
                        maxWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        1,
                        0,
                        true);
            }
            while (layout.getLineCount() > maxLines);
        }

        setMaxWidth(maxWidth);
        setText(layoutText);
    }


    /**
     * Stateless form of setEllipsizedText for any TextView: it measures with that view's paint and
     * sets its max width, but returns the cut text instead of setting it, so the caller must call
     * setText.
     */
    public static SpannableStringBuilder ellipsizeText(CharSequence content,
                                                       CharSequence prefix,
                                                       CharSequence suffix,
                                                       int maxWidth,
                                                       int maxLines,
                                                       TextView textView) {

        // New builders on every call, so calls share no state with each other or with
        // StaticLayoutTextView instances.
        StringBuilder quotedText = new StringBuilder();
        SpannableStringBuilder layoutText = new SpannableStringBuilder();

        quotedText.delete(0, quotedText.length());
        quotedText.append(content);
        layoutText.clear();
        layoutText.append(prefix);
        layoutText.append(quotedText);
        layoutText.append(suffix);

        StaticLayout layout = new StaticLayout(
                layoutText,
                textView.getPaint(),
                maxWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1,
                0,
                true);
        if (layout.getLineCount() > maxLines) {
            // Same cut-point arithmetic as the instance methods: the offset past the limit,
            // shifted by the prefix length, minus any spill into the suffix.
            int exceedIndex = layout.getLineEnd(maxLines);
            int contentExceedIndex = exceedIndex - prefix.length();
            int contentEnd = contentExceedIndex - quotedText.length();
            int contentIndex = Math.min(Math.max(contentEnd, 0), suffix.length());
            int ellipsisIndex = contentExceedIndex - contentIndex;
            quotedText.replace(ellipsisIndex, quotedText.length(), "...");
            do {
                quotedText.delete(quotedText.length() - 4, quotedText.length() - 3);
                layoutText.replace(prefix.length(), layoutText.length() - suffix.length(), quotedText);
                layout = new StaticLayout(
                        layoutText,
                        textView.getPaint(),
                        maxWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        1,
                        0,
                        true);
            }
            while (layout.getLineCount() > maxLines);
        }
        // Only the width is applied here; the returned builder is the measured text.
        textView.setMaxWidth(maxWidth);
        return layoutText;
    }
}
