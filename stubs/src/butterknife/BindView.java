// Stand-in for ButterKnife's @BindView: marks a field bound to a view id (the _ViewBinding classes do the binding).
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    /** The view id. */
    int value();
}
