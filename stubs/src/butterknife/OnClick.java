// Stand-in for ButterKnife's @OnClick: marks a method called on clicks of the given view ids (the _ViewBinding classes wire it).
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnClick {
    /** The view ids. */
    int[] value();
}
