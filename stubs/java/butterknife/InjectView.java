package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

/** Stand-in for ButterKnife 6's @InjectView (see ButterKnife): binds a field to the view with the id. */
@Retention(CLASS)
@Target(FIELD)
public @interface InjectView {
    int value();
}
