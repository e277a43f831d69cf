package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Kept at runtime so it can be read by reflection. It applies only to methods and defaults to
 * posting thread, non-sticky, priority 0.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {

    /**
     * Thread in which the subscriber method is invoked.
     * 订阅方法被调用的线程。
     */
    ThreadMode threadMode() default ThreadMode.POSTING;

    /**
     * Whether the subscriber receives sticky events.
     * 是否接收粘滞事件。
     */
    boolean sticky() default false;

    /**
     * Subscriber priority. The default priority is 0.
     * 订阅者优先级，默认优先级为0。
     */
    int priority() default 0;
}
