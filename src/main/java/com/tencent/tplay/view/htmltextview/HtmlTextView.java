/*
 * A TextView that renders an HTML string as styled text and makes its links respond to taps. When
 * local drawables are requested, image sources are looked up by resource name through ResGetUtil
 * instead of being fetched.
 */
package com.tencent.tplay.view.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.tplay.tool.ResGetUtil;

/**
 * 显示HTML内容的TextView，其中的链接可以点击
 */
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * <a href>变为URLSpan；useLocalDrawables为true时，<img src>按名字取本地drawable
     */
    public void setHtmlFromString(String html, boolean useLocalDrawables) {
        Html.ImageGetter getter = null;
        if (useLocalDrawables) {
            getter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    int id = ResGetUtil.getDrawable(getContext(), source);
                    // An id of 0 means the name matched no drawable, so null is returned instead
                    // of calling getDrawable with an invalid id.
                    Drawable d = id == 0 ? null : getResources().getDrawable(id, null);
                    if (d != null) {
                        // Bounds must be set for the image to take up space in the text, and the
                        // intrinsic size keeps the resource's own dimensions.
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    }
                    return d;
                }
            };
        }
        setText(Html.fromHtml(html, getter, null));
        // Without LinkMovementMethod the URLSpans would be drawn as links but would ignore taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
