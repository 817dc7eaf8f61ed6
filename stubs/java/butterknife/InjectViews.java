package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

/** Stand-in for ButterKnife 6's @InjectViews (see ButterKnife): binds a list field to the views with the ids. */
@Retention(CLASS)
@Target(FIELD)
public @interface InjectViews {
    int[] value();
}
