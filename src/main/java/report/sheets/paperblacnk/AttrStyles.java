package report.sheets.paperblacnk;

/**
 * Attribute sets of the custom views, taken from the generated R.
 */
public final class AttrStyles {

    public static final class Styleable {
        /**
         * MarqueeView's attributes in index order: mvAnimDuration, mvDirection, mvFont, mvGravity,
         * mvInterval, mvSingleLine, mvTextColor, mvTextSize.
         */
        public static final int[] MarqueeViewStyle = R.styleable.MarqueeViewStyle;
    }
}
