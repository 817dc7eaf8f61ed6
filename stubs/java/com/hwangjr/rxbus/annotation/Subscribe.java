// Stand-in for com.hwangjr.rxbus.annotation.Subscribe (RxBus, not served by any registry): marks a
// one-argument method of a registered object that receives posted events of its argument's type.
package com.hwangjr.rxbus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
}
