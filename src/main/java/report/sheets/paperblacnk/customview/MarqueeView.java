/*
 * Builds a ViewFlipper-based text marquee configured from XML. Both constructors funnel into
 * initAttributes, which reads interval, animation duration, text size, colour, font, gravity and
 * direction from the MarqueeViewStyle attributes. Only the flip interval is applied to the flipper
 * in this code. The rest stay in fields beside the message list, the click listener and the
 * typeface, which callers replace through the setters.
 */
package report.sheets.paperblacnk.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ViewFlipper;

import com.marquee.widget.DimensionUtils;
import com.widget.MessageFlipper;

import java.util.ArrayList;
import java.util.List;

import report.sheets.paperblacnk.AttrStyles;
import report.sheets.paperblacnk.R;

/**
 * 文本跑马灯
 */
public class MarqueeView<T> extends ViewFlipper {

    /**
     * Milliseconds between flips, passed to setFlipInterval at the end of initAttributes.
     */
    private int flipInterval = 3000;
    private boolean hasDuration = false;//是否设置了动画时长
    private int animDuration = 1000;
    private int textSize = 14;
    private int textColor = 0xff000000;
    private boolean singleLine = false;
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int direction = 0; //0 bottom 1 top 2 right 3 left
    /**
     * Enter and exit animations are chosen as a pair from direction, so the new line enters from
     * one side while the old one leaves by the opposite side.
     */
    private int inAnim = R.anim.anim_bottom_in;
    private int outAnim = R.anim.anim_top_out;
    private List<T> messages = new ArrayList<>();
    private boolean autoStart = false;
    private MessageFlipper.ItemClickListener onItemClickListener;
    private Typeface typeface;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }


    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        // The TypedArray must be recycled only after the last read, which happens just before the
        // interval is applied.
        TypedArray a = context.obtainStyledAttributes(attrs, AttrStyles.Styleable.MarqueeViewStyle, defStyleAttr, 0);
        flipInterval = a.getInteger(R.styleable.MarqueeViewStyle_mvInterval, flipInterval);
        // Recorded separately because getInteger with a default cannot tell an explicit value from
        // the fallback of 1000.
        hasDuration = a.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);

        animDuration = a.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);

        singleLine = a.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false);

        if (a.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension yields a float that is truncated to int before
            // DimensionUtils.convertTextSize rewrites it.
            textSize = (int) a.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
            textSize = DimensionUtils.convertTextSize(context, textSize);
        }

        textColor = a.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);

        int fontId = a.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0);

        // A resource id of 0 means no mvFont was given, so typeface keeps its current value.
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId);
        }

        // Values 0, 1 and 2 select left, centre and right alignment, each vertically centred; any
        // other value keeps the left default.
        int gravityValue = a.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0);

        switch (gravityValue) {
            case 0:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            default:
                break;
        }

        // An unknown direction number is stored but leaves the bottom-in/top-out animations; an
        // absent attribute sets that same pair.
        if (a.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = a.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction);
            switch (direction) {
                case 0:

                    inAnim = R.anim.anim_bottom_in;
                    outAnim = R.anim.anim_top_out;
                    break;
                case 1:
                    inAnim = R.anim.anim_top_in;
                    outAnim = R.anim.anim_bottom_out;
                    break;
                case 2:
                    inAnim = R.anim.anim_right_in;
                    outAnim = R.anim.anim_left_out;
                    break;
                case 3:
                    inAnim = R.anim.anim_left_in;
                    outAnim = R.anim.anim_right_out;
                    break;
                default:
                    break;

            }

        } else {
            inAnim = R.anim.anim_bottom_in;
            outAnim = R.anim.anim_top_out;
        }
        a.recycle();
        setFlipInterval(flipInterval);

    }


    public List<T> getMessages() {
        return messages;
    }

    public int getPosition() {
        // Reads the Integer tag of the currently shown child, so every child must carry an Integer
        // tag; a missing tag fails when unboxed.
        return (Integer) getCurrentView().getTag();
    }

    public void setMessages(List<T> messages) {
        // Stores the caller's list reference, so later changes to that list are seen through
        // getMessages.
        this.messages = messages;
    }

    public void setOnItemClickListener(MessageFlipper.ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
